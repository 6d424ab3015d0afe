/*
 * Holds one user's profile as a Serializable value object covering identity, looks, membership,
 * wallet, counters, relationship flags and reviewed media. Most String getters replace a null
 * field with an empty string and store it. Several list and object getters create an empty value
 * on first read, so once a getter runs its field is no longer null. A few methods turn int codes
 * into drawable resource ids or display text. The nested AuthInfo and Wall types carry the
 * reviewed avatar, video, audio and photo wall; getHead_url and showHeadCheck read AuthInfo's head
 * entry through the field, so they never create it.
 */
package com.elnoza.social.bean;

import android.text.TextUtils;

import com.elnoza.social.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Values reach the fields only through setters, with no constructor or checks, so code fields such
 * as sex, is_vip or face_state hold whatever int was stored, and the mapping methods below fall
 * back to 0 or an empty string for codes they do not list.
 */
public class UserBean implements Serializable {
	private int id; //Int 类型 用户Id
	private int user_auth; //是否获得过系统身份的横幅
	private String head_url; // String 用户头像
	private String nick_name; // String 用户昵称
	private int sex; // Int 性别：1：男，2：女
	private String identity_dj; // String 用户身份
	private int is_online; // Int 在线类型：0：离线，1：在线
	private int is_vip; //Int 会员等级:1：普通会员、2：铂金会员、3:钻石会员
	private int face_state; //Int 认证状态:1：手动还是否通过2：是否真人3：是否上神
	private String age_scope; // String 年龄
	private String conste; // String 星座
	private String city; // String 所在城市
	private String level; // String  当前等级
	private AuthInfo auth_info;
	private List<LabelsHttpBean.ChildBean> characterInfo;
	private List<TaInfoBean.UserWish> user_desire;


	/**
	 * Unlike characterInfo or arr_photo_url, this getter has no empty default, so it returns null
	 * until setBullet_chat has been called.
	 */
	public List<bulletChat> getBullet_chat() {
		return bullet_chat;
	}
	public void setBullet_chat(List<bulletChat> bullet_chat) {
		this.bullet_chat = bullet_chat;
	}

	private List<bulletChat> bullet_chat;

	/**
	 * This class is inner, not static, so each instance keeps a hidden reference to its enclosing
	 * UserBean. It can only be created through one, and serializing it also writes that UserBean,
	 * which works because UserBean is Serializable too.
	 */
	public class bulletChat implements Serializable{
		int id;//聊天红包编号
		String title;//聊天红包标题
		int dstid;//此标题聊天红包的可领取人数
		int total;//此标题聊天红包的可领取总数

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public int getDstid() {
			return dstid;
		}

		public void setDstid(int dstid) {
			this.dstid = dstid;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}
	}

	public int getUser_auth() {
		return user_auth;
	}

	public void setUser_auth(int user_auth) {
		this.user_auth = user_auth;
	}

	public List<TaInfoBean.UserWish> getUser_desire() {
		return user_desire;
	}

	public void setUser_desire(List<TaInfoBean.UserWish> user_desire) {
		this.user_desire = user_desire;
	}

	private int visitor_num;//查看人数
	private int days;
	private int is_lock; //是否锁定该用户:0：未锁定1：已锁定
	private OtherData lock_info; //当is_lock为1时,获取的锁定信息
	private int unlock; //是否已付费解锁用户:0：未解锁1：已解锁

	public int getVisitor_num() {
		return visitor_num;
	}

	public void setVisitor_num(int visitor_num) {
		this.visitor_num = visitor_num;
	}

	public int getDays() {
		return days;
	}

	public void setDays(int days) {
		this.days = days;
	}

	public int getIs_lock() {
		return is_lock;
	}

	public void setIs_lock(int is_lock) {
		this.is_lock = is_lock;
	}

	public OtherData getLock_info() {
		return lock_info;
	}

	public void setLock_info(OtherData lock_info) {
		this.lock_info = lock_info;
	}

	public int getUnlock() {
		return unlock;
	}

	public void setUnlock(int unlock) {
		this.unlock = unlock;
	}

	private int is_like; //是否喜欢该用户:0：否1：是
	private int is_each; //是否互相喜欢:0：否1：是

	public int getIs_like() {
		return is_like;
	}

	public void setIs_like(int is_like) {
		this.is_like = is_like;
	}

	public int getIs_each() {
		return is_each;
	}

	public void setIs_each(int is_each) {
		this.is_each = is_each;
	}

	/**
	 * Creates and stores an empty AuthInfo when none is set, so the result is never null. After
	 * this call, showHeadCheck and getHead_url also see a non-null auth_info, though its head
	 * stays null until AuthInfo.getHead is called.
	 */
	public AuthInfo getAuth_info() {
		if (auth_info == null) {
			auth_info = new AuthInfo();
		}
		return auth_info;
	}

	public String getIdentity_dj() {
		return identity_dj;
	}

	public void setIdentity_dj(String identity_dj) { this.identity_dj = identity_dj; }

	public void setAuth_info(AuthInfo auth_info) {
		this.auth_info = auth_info;
	}

	public int getProgress() {
		return progress;
	}

	/**
	 * This setter and the other setters that take Integer unbox into an int field, so passing null
	 * throws NullPointerException instead of storing a default.
	 */
	public void setProgress(Integer progress) {
		this.progress = progress;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public int getLeft_day() {
		return left_day;
	}

	public void setLeft_day(Integer left_day) {
		this.left_day = left_day;
	}

	public String getCup() {
		if (cup == null) {
			cup = "";
		}
		return cup;
	}

	public void setCup(String cup) {
		this.cup = cup;
	}

	/**
	 * Stores the new empty list in the field, so items a caller adds to the returned list stay on
	 * this bean.
	 */
	public List<LabelsHttpBean.ChildBean> getCharacterInfo() {
		if (characterInfo == null) {
			characterInfo = new ArrayList<>();
		}
		return characterInfo;
	}

	public void setCharacterInfo(List<LabelsHttpBean.ChildBean> characterInfo) {
		this.characterInfo = characterInfo;
	}

	private int progress;
	private int status;
	private int left_day;//剩余入住天数！
	private String account;// String 帐号
	private String service;// String 服务时长
	private String income_txt;// String 收入范围
	private String cup; //String 罩杯

	/**
	 * Writing "" back into the field means repeated calls return the same object and a later
	 * serialization carries "" rather than null.
	 */
	public String getAccount() {
		if (account == null) {
			account = "";
		}
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getService() {
		if (service == null) {
			service = "";
		}
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public String getIncome_txt() {
		if (income_txt == null) {
			income_txt = "";
		}
		return income_txt;
	}

	public void setIncome_txt(String income_txt) {
		this.income_txt = income_txt;
	}

	public int getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Prefers the reviewed avatar path from auth_info.head whenever it is non-empty, and otherwise
	 * falls back to head_url, which may still be null because no default is applied. It reads
	 * auth_info and head directly rather than through getAuth_info or getHead, so calling it never
	 * creates either object.
	 */
	public String getHead_url() {
		if (auth_info != null && auth_info.head != null && !TextUtils.isEmpty(auth_info.head.getUrl_path())){
			return auth_info.head.getUrl_path();
		}
		return head_url;
	}

	public void setHead_url(String head_url) {
		this.head_url = head_url;
	}

	public String getNick_name() {
		if (nick_name == null) {
			nick_name = "";
		}
		return nick_name;
	}

	public void setNick_name(String nick_name) {
		this.nick_name = nick_name;
	}

	public int getSex() {
		return sex;
	}

	/**
	 * face_state 1 maps to icon_indentification and 2 to icon_god; every other value, including 0
	 * and 3, returns 0.
	 */
	public int getCertIcon() {
		switch (face_state) {
			case 1:
				return R.mipmap.icon_indentification;
			case 2:
				return R.mipmap.icon_god;
		}
		return 0;
	}

	public void setSex(Integer sex) {
		this.sex = sex;
	}

	public int getIs_online() {
		return is_online;
	}

	public void setIs_online(Integer is_online) {
		this.is_online = is_online;
	}

	public String getCity() {
		if (city == null) {
			city = "";
		}
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAge_scope() {
		if (age_scope == null) {
			age_scope = "";
		}
		return age_scope;
	}

	public void setAge_scope(String age_scope) {
		this.age_scope = age_scope;
	}

	public String getConste() {
		if (conste == null) {
			conste = "";
		}
		return conste;
	}

	public void setConste(String conste) {
		this.conste = conste;
	}

	public String getLevel() {
		if (level == null) {
			level = "";
		}
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	/**
	 * Returns the int field boxed as an Integer, so the result is never null.
	 */
	public Integer getIs_vip() {
		return is_vip;
	}

	public void setIs_vip(Integer is_vip) {
		this.is_vip = is_vip;
	}

	private String mobile; //String 电话
	private String birthday; //String 生日
	private String photo_url; //String 头像地址
	private String weixin; //String 微信
	private String height; //String 身高
	private String weight; //String 体重
	private String sanwei; //String 三围
	private String job; //String 行业
	private int income; //Int 收入
	private String car; //String 车辆

	public String getMobile() {
		if (mobile == null) {
			mobile = "";
		}
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getBirthday() {
		if (birthday == null) {
			birthday = "";
		}
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getPhoto_url() {
		if (photo_url == null) {
			photo_url = "";
		}
		return photo_url;
	}

	public void setPhoto_url(String photo_url) {
		this.photo_url = photo_url;
	}

	public String getWeixin() {
		if (weixin == null) {
			weixin = "";
		}
		return weixin;
	}

	public void setWeixin(String weixin) {
		this.weixin = weixin;
	}

	public String getHeight() {
		if (height == null) {
			height = "";
		}
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getWeight() {
		if (weight == null) {
			weight = "";
		}
		return weight;
	}

	public void setWeight(String weight) {
		this.weight = weight;
	}

	public String getSanwei() {
		if (sanwei == null) {
			sanwei = "";
		}
		return sanwei;
	}

	public void setSanwei(String sanwei) {
		this.sanwei = sanwei;
	}

	public String getJob() {
		if (job == null) {
			job = "";
		}
		return job;
	}

	public void setJob(String job) {
		this.job = job;
	}

	public int getIncome() {
		return income;
	}

	public void setIncome(Integer income) {
		this.income = income;
	}

	public String getCar() {
		if (car == null) {
			car = "";
		}
		return car;
	}

	public void setCar(String car) {
		this.car = car;
	}

	private int city_id; //Int 城市ID
	private String remark; //String 自我介绍
	private int state; //Int 用户状态 1：否 2：主播 3：客服
	private String sex_txt; //String 性别 类型： 1：男，2：女
	private String city_txt; //String 城市文本
	private String face_txt; //String 认证文本
	private int over_count; //Int 私定约会次数

	public int getCity_id() {
		return city_id;
	}

	public void setCity_id(Integer city_id) {
		this.city_id = city_id;
	}

	public String getRemark() {
		if (remark == null) {
			remark = "";
		}
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getState() {
		return state;
	}

	public void setState(Integer state) {
		this.state = state;
	}

	public String getSex_txt() {
		if (sex_txt == null) {
			sex_txt = "";
		}
		return sex_txt;
	}

	public void setSex_txt(String sex_txt) {
		this.sex_txt = sex_txt;
	}

	public int getFace_state() {
		return face_state;
	}

	public void setFace_state(Integer face_state) {
		this.face_state = face_state;
	}

	public String getFace_txt() {
		if (face_txt == null) {
			face_txt = "";
		}
		return face_txt;
	}

	public void setFace_txt(String face_txt) {
		this.face_txt = face_txt;
	}

	public String getCity_txt() {
		if (city_txt == null) {
			city_txt = "";
		}
		return city_txt;
	}

	public void setCity_txt(String city_txt) {
		this.city_txt = city_txt;
	}

	public int getOver_count() {
		return over_count;
	}

	public void setOver_count(Integer over_count) {
		this.over_count = over_count;
	}

	public String getVip_date() {
		if (vip_date == null) {
			vip_date = "";
		}
		return vip_date;
	}

	public void setVip_date(String vip_date) {
		this.vip_date = vip_date;
	}

	public int getArticle_cost_gold() {
		return article_cost_gold;
	}

	public void setArticle_cost_gold(Integer article_cost_gold) {
		this.article_cost_gold = article_cost_gold;
	}

	public int getGold() {
		return gold;
	}

	public void setGold(Integer gold) {
		this.gold = gold;
	}

	public int getIntegral() {
		return integral;
	}

	public void setIntegral(Integer integral) {
		this.integral = integral;
	}

	public int getGrowth() {
		return growth;
	}

	public void setGrowth(Integer growth) {
		this.growth = growth;
	}

	public int getLack_growth() {
		return lack_growth;
	}

	public void setLack_growth(Integer lack_growth) {
		this.lack_growth = lack_growth;
	}

	public String getFriend_num() {
		if (friend_num == null) {
			friend_num = "";
		}
		return friend_num;
	}

	public void setFriend_num(String friend_num) {
		this.friend_num = friend_num;
	}

	public int getOver_party_count() {
		return over_party_count;
	}

	public void setOver_party_count(Integer over_party_count) {
		this.over_party_count = over_party_count;
	}

	public int getReward_cost_gold() {
		return reward_cost_gold;
	}

	public void setReward_cost_gold(Integer reward_cost_gold) {
		this.reward_cost_gold = reward_cost_gold;
	}

	public String getFollow_num() {
		if (follow_num == null) {
			follow_num = "";
		}
		return follow_num;
	}

	public void setFollow_num(String follow_num) {
		this.follow_num = follow_num;
	}

	public String getFan_num() {
		if (fan_num == null) {
			fan_num = "";
		}
		return fan_num;
	}

	public void setFan_num(String fan_num) {
		this.fan_num = fan_num;
	}

	private String vip_date; //String 有效期
	private int article_cost_gold; //Int 文章解锁金额
	private int gold; //Int 金币
	private int integral; //Int 积分
	private int growth; //Int 成长值
	private int lack_growth; //Int 距离下一等级成长值
	private String friend_num; //String 密友数量
	private int over_party_count; //Int 聚会数量
	private int reward_cost_gold; //Int 私定约会金币
	private String follow_num; //String 关注数量
	private String fan_num; //String 粉丝数量

	/**
	 * Builds its text from the raw growth field, so a bean with no growth set reads "成长值：0".
	 */
	public String getGrowthInfo() {
		return "成长值：" + growth;
	}

	public String nextLevelInfo() {
		return "距下一级：" + lack_growth;
	}

	/**
	 * Casting growth to float avoids integer division. For example, growth 30 and lack_growth 70
	 * give 30 / 100 * 100 = 30, growth 1 and lack_growth 2 give 33.3 truncated to 33, and
	 * lack_growth 0 with growth above 0 gives 100. When both are 0 the result is 0/0 = NaN, and
	 * Java's cast of NaN to int yields 0.
	 */
	public int percent() {
		float p = growth / ((float) growth + lack_growth) * 100F;
		return (int) p;
	}

	/**
	 * Goes through getLevel, so a null level becomes "" and the text ends right after "Lv ".
	 */
	public String getCurrentLevel() {
		return "当前级别：Lv " + getLevel();
	}

	private ArrayList<String> arr_photo_url;// 图片地址


	public ArrayList<String> getArr_photo_url() {
		if (arr_photo_url == null) {
			arr_photo_url = new ArrayList<>();
		}
		return arr_photo_url;
	}

	public void setArr_photo_url(ArrayList<String> arr_photo_url) {
		this.arr_photo_url = arr_photo_url;
	}

	/**
	 * Codes 0 and -1 return 0, 1 to 3 return the matching badge, and any other code also returns
	 * 0.
	 */
	public int getMaleVipIcon() {
		switch (is_vip) {
			case 0:
			case -1:
				return 0;
			case 1:
				return R.mipmap.vip_1;
			case 2:
				return R.mipmap.vip_gold;
			case 3:
				return R.mipmap.vip_3;
		}
		return 0;
	}

	/**
	 * This method is the counterpart of getMaleVipIcon: for codes 0 and -1 it returns the get-VIP
	 * prompt icon, and for 1 to 3 it returns 0. For any code from -1 to 3, exactly one of the two
	 * methods gives a non-zero id.
	 */
	public int getMaleVipStatusIcon() {
		switch (is_vip) {
			case 0:
			case -1:
				return R.mipmap.icon_getvip;
			default:
				return 0;
		}
	}

	/**
	 * The -1 label falls through to default, so non-members and any unknown code get an empty
	 * string.
	 */
	public String getMaleVipText() {
		switch (is_vip) {
			case 1:
				return "普通会员";
			case 2:
				return "铂金会员";
			case 3:
				return "钻石会员";
			case -1:
			default:
				return "";
		}
	}

	/**
	 * is_like is checked first, so a user with both is_like and is_each set to 1 shows "超级喜欢", not
	 * "互相喜欢". If neither flag is 1, the result is empty.
	 */
	public String getRelationship() {
		if (is_like == 1) {
			return "超级喜欢";
		} else if (is_each == 1) {
			return "互相喜欢";
		}
		return "";
	}

	/**
	 * Only sex 1 selects the woman background; 2, 0 or any other value gets the man background.
	 */
	public int getStrikeUpBg() {
		if (sex == 1) {
			return R.mipmap.bg_strike_up_with_woman;
		}
		return R.mipmap.bg_strike_up_with_man;
	}


	/**
	 * Uses the same order as getRelationship, so the icon always matches the text: superlike
	 * first, then heart, else 0.
	 */
	public int getRelationshipIcon() {
		if (is_like == 1) {
			return R.mipmap.icon_superlike;
		} else if (is_each == 1) {
			return R.mipmap.icon_heart;
		}
		return 0;
	}


	/**
	 * Returns one fixed resource no matter what the bean's state is.
	 */
	public int getLevelBg() {
		return R.mipmap.bg_level_rule;
	}





	/**
	 * Static nested holder, so it can be created and serialized without a UserBean. The getters
	 * for head, video, audio and wall create and store an empty object on first read.
	 * getSelf_video has no such default and can return null.
	 */
	public static class AuthInfo implements Serializable {

		private AuthInfoBean head; //头像
		private AuthInfoBean video; //视频
		private AuthInfoBean audio; //音频
		private Wall wall; //个人墙
		private AuthInfoBean self_video; //自拍视频

		public AuthInfoBean getSelf_video() {
			return self_video;
		}

		public void setSelf_video(AuthInfoBean self_video) {
			this.self_video = self_video;
		}

		public AuthInfoBean getHead() {
			if (head == null) {
				head = new AuthInfoBean();
			}
			return head;
		}

		public void setHead(AuthInfoBean head) {
			this.head = head;
		}

		public AuthInfoBean getVideo() {
			if (video == null) {
				video = new AuthInfoBean();
			}
			return video;
		}

		public void setVideo(AuthInfoBean video) {
			this.video = video;
		}

		public AuthInfoBean getAudio() {
			if (audio == null) {
				audio = new AuthInfoBean();
			}
			return audio;
		}

		public void setAudio(AuthInfoBean audio) {
			this.audio = audio;
		}

		public Wall getWall() {
			if (wall == null) {
				wall = new Wall();
			}
			return wall;
		}

		public void setWall(Wall wall) {
			this.wall = wall;
		}
	}

	/**
	 * This is true only when auth_info and its head both exist and the head status equals "0".
	 * TextUtils.equals returns false for a null status instead of throwing. Because it reads the
	 * fields directly, an AuthInfo created empty by getAuth_info still gives false.
	 */
	public boolean showHeadCheck() {
		return auth_info != null && (auth_info.head != null) && TextUtils.equals("0", auth_info.head.getStatus());
	}

	/**
	 * Its getters for id, auth_type and status default to "0", while url_path and remark default
	 * to "". A Wall that was never filled in therefore reads as auth_type "0" and status "0".
	 */
	public static class Wall implements Serializable {
		private String id; //ID
		private String url_path; //图片地址
		private String auth_type; //0待审核 1审核成功 2审核失败
		private String remark; //审核备注
		private String status; //审核状态

		/**
		 * Starts as an empty list, but setUrl_path_info can store null, so the getter repeats the
		 * null check.
		 */
		private List<String> url_path_info = new ArrayList<>(); //图片地址数组

		public String getId() {
			if (id == null) {
				id = "0";
			}
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getUrl_path() {
			if (url_path == null) {
				url_path = "";
			}
			return url_path;
		}

		public void setUrl_path(String url_path) {
			this.url_path = url_path;
		}

		public String getAuth_type() {
			if (auth_type == null) {
				auth_type = "0";
			}
			return auth_type;
		}

		public void setAuth_type(String auth_type) {
			this.auth_type = auth_type;
		}

		public String getRemark() {
			if (remark == null) {
				remark = "";
			}
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public String getStatus() {
			if (status == null) {
				status = "0";
			}
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public List<String> getUrl_path_info() {
			if (url_path_info == null) {
				url_path_info = new ArrayList<>();
			}
			return url_path_info;
		}

		public void setUrl_path_info(List<String> url_path_info) {
			this.url_path_info = url_path_info;
		}
	}

	/**
	 * Plain holder whose getters return content and category_name as stored, null included,
	 * without the empty-string defaults used by UserBean.
	 */
	public static class UsesWish implements Serializable{
		private String content;
		private String category_name;
		private int total;

		public String getContent() {
			return content;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public String getCategory_name() {
			return category_name;
		}

		public void setCategory_name(String category_name) {
			this.category_name = category_name;
		}

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}
	}
}
