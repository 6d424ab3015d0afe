package com.elnoza.social.httpapi;

import com.elnoza.social.bean.AnonymousBean;
import com.elnoza.social.bean.ArticleInfoBean;
import com.elnoza.social.bean.AudioWordsBean;
import com.elnoza.social.bean.ChatFriendsBean;
import com.elnoza.social.bean.ChatGroupBean;
import com.elnoza.social.bean.ChatUserBean;
import com.elnoza.social.bean.CityBean;
import com.elnoza.social.bean.ClubBean;
import com.elnoza.social.bean.CommentBean;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.bean.CommonListBean;
import com.elnoza.social.bean.GiftBean;
import com.elnoza.social.bean.GiftInfoBean;
import com.elnoza.social.bean.GoldBean;
import com.elnoza.social.bean.InvationBean;
import com.elnoza.social.bean.InvationListBean;
import com.elnoza.social.bean.LabelsHttpBean;
import com.elnoza.social.bean.LikeMeListBean;
import com.elnoza.social.bean.LoginBean;
import com.elnoza.social.bean.LookMeListBean;
import com.elnoza.social.bean.MessageUnReadCountBean;
import com.elnoza.social.bean.MyClubBean;
import com.elnoza.social.bean.MyFriendsBean;
import com.elnoza.social.bean.MyTaNew;
import com.elnoza.social.bean.MyWishListBean;
import com.elnoza.social.bean.NoticeBean;
import com.elnoza.social.bean.NoticeInfoBean;
import com.elnoza.social.bean.NotificationBean;
import com.elnoza.social.bean.NotificationConfigBean;
import com.elnoza.social.bean.OpenRedBagBean;
import com.elnoza.social.bean.FollowFansBean;
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.bean.UserInfoBean;
import com.elnoza.social.bean.VisitorBean;
import com.elnoza.social.bean.PartyDetailBean;
import com.elnoza.social.bean.PartyUpdateBean;
import com.elnoza.social.bean.PriceBean;
import com.elnoza.social.bean.RecommendBean;
import com.elnoza.social.bean.RecordInfoBean;
import com.elnoza.social.bean.RedBagBean;
import com.elnoza.social.bean.RedbagDetailBean;
import com.elnoza.social.bean.ScoreRecordBean;
import com.elnoza.social.bean.ScreenBean;
import com.elnoza.social.bean.SendMessageBean;
import com.elnoza.social.bean.SignMemberBean;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.StarBean;
import com.elnoza.social.bean.StarListBean;
import com.elnoza.social.bean.StrikeBean;
import com.elnoza.social.bean.SuperGiftCountBean;
import com.elnoza.social.bean.SuperLikeGiftBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.TaPartyBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.bean.UserMeetBean;
import com.elnoza.social.bean.VisitorWrapBean;
import com.elnoza.social.bean.WaitBean;
import com.elnoza.social.bean.WishGroupBean;
import com.elnoza.social.bean.WishInfoBean;
import com.elnoza.social.bean.WrapListBean;
import com.elnoza.social.httpapi.apiutils.BaseResponse;
import com.elnoza.social.pay.WXPayResp;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ApiUrl {
    /**
     * 通用请求 返回String 这种类型返回只是尝试同一返回进行解析  如果更改返回样式需要修改这里
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> String_Params(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 通用上传文件接口
     *
     * @param url  接口
     * @param part 文件集合
     * @return
     */
    @Multipart
    @POST
    Observable<BaseResponse<List<String>>> upload_Params(@Url String url, @Part
            List<MultipartBody.Part> part);

    /**
     * 查询个人信息
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<UserBean>> UserInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 查询谁赞了我列表
     * @param url     请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<LikeMeListBean<UserBean>>> likedList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 查询我赞了谁
     * @param url     请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<WrapListBean<UserBean>>> likeList(@Url String url, @FieldMap HashMap<String, Object> hashMap);
    /**
     * 查询获取个人信息
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<WaitBean>> FaceInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 注册设置个人信息
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<CommonBean>> Common(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取朋友身高体重品味性格
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> CheckPublic(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 新缘分
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TaInfoBean>> TaInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 邀请处理
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SendMessageBean>> SendStrike(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的邀请
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<InvationListBean<InvationBean>>> InvationList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 粉丝处理
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<StarBean>> Star(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取粉丝
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<StarListBean>>> StarList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取省市区
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<CityBean>>> City(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 顶部推荐车
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<RecommendBean>> Recommend(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 优质邀请
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<WrapListBean<StrikeBean>>> StrikeList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 登录
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<LoginBean>> Login(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取VIP购买可选金币
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<GoldBean>>> VipGoldList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 购买金币
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> GetGoldSList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取充值有效期
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<PriceBean>>> VipAllList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 公告列表
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<NoticeBean>> NoticeList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 查看公告
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<NoticeInfoBean>> NoticeInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 更新party
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<PartyUpdateBean>> PartyUpdate(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我发起的邀请
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<MyClubBean>>> MyClub(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 创建邀请
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> Club(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 邀请记录
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<ScreenBean>>> Screen(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 邀请对象列表
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<WrapListBean<ClubBean>>> PartyList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 邀请对象 Ta的邀请列表
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TaPartyBean>> PartyTaList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<PartyBean>> PartyThemeList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<FollowFansBean>> FollowFans(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<UserInfoBean>> UserInfoOlder(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    @FormUrlEncoded
    @POST
    Observable<BaseResponse<VisitorBean>> VisitorOlder(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 邀请详情
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<PartyDetailBean>> PartyInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取红包记录列表
     *
     * @param url 请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<RedbagDetailBean>> Redbag_Record_List(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 打开红包
     *
     * @param url 请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<OpenRedBagBean>> Redbag_Record_Open(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 抢红包
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<RedBagBean>> PartyRedbag(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 抽到红包的恭喜你，CP缘，列表
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<RecordInfoBean>> Activity_record_info(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 动态贴类型
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<ThemeBean>>> Theme(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的好友
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<MyFriendsBean>>> PartyMyFriend(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 动态类型
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TopIcBean>> SubjectList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 动态详情
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<TopIcBean.ListBean.ModelsBean>> SubjectDetail(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 报名列表
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SignMemberBean>> ArticleMembers(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 活动详情
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SquareBean.ListBean.ModelsBean>> ArticleDetail(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /*
     * 我的动态
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SquareBean>> ArticleList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 动态详情
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<ArticleInfoBean>> ArticleApplyInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 评论列表
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<CommentBean>> CommentList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 邀请类型
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<SquareBean>> MyDynamicInvitation(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 性格
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<LabelsHttpBean>>> UserCharacter(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 子性格
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<LabelsHttpBean.ChildBean>>> UserChildCharacter(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的礼物
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<GiftBean>> MyGift(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 好友
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<ChatFriendsBean>> MyFriend(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 上传文件
     *
     * @param url      请求Url
     * @param part 文件集合
     * @return
     */
    @Multipart
    @POST
    Observable<BaseResponse<String>> pulblic_uploadfile(@Url String url, @Part List<MultipartBody.Part> part);

    /**
     * 我的保镖
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<MyTaNew>> MyTaNew(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的粉丝
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<MyTaNew>> MyNewFans(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 解锁粉丝
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> freelockFans(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取高级匿名信息
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<AnonymousBean>> checkAnonymous(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的访客(普通)
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<VisitorWrapBean<UserBean>>> MyVisitor(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的访客(VIP)
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<VisitorWrapBean<UserBean>>> MyVisitorVip(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我访问过谁(普通)
     *
     * @param url      请求Url
     * @param hashMap 请求参数集合
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<LookMeListBean<UserBean>>> myLookerList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /*
获取心愿单列表
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<WishInfoBean>> getWishList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /***
     * 获取心愿单分组列表
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<WishGroupBean>>> getWishGroupList(@Url String url, @FieldMap HashMap<String, Object> hashMap);


    /**
     * 删除心愿单
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> deleteWish(@Url String url, @FieldMap HashMap<String, Object> hashMap);
    /**
     * 设置当前心愿单
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> setCurrentWish(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 新建心愿单
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> addWish(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /***
     * 编辑心愿单
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> editWish(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 心愿单匹配
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> wishMatch(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 获取心愿单匹配时间
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> getWishMatchTime(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 购买亲密卡
     * @param url
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> buyCard(@Url String url);

    /**
     * 刷一下
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<String>> swipCard(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 我的心愿单
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<MyWishListBean>>> getMyWishList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 互相聊天
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<UserMeetBean>>> getMeetUserList(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 群聊列表
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<ChatGroupBean>>> getChatGroup(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 系统消息
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<List<NotificationBean>>> notification(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 未读系统消息数量
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<MessageUnReadCountBean>> getUnReadSystemMsgCount(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 语音
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<AudioWordsBean>> getMyAudioWords(@Url String url, @FieldMap HashMap<String, Object> hashMap);

    /**
     * 校验是否有权限进入当前群
     * @param url
     * @param hashMap
     * @return
     */
    @FormUrlEncoded
    @POST
    Observable<BaseResponse<ChatUserBean>> getChatUserInfo(@Url String url, @FieldMap HashMap<String, Object> hashMap);


    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing that path. The same holds for every fixed path below, so the base URL must end
     * with a slash and carry any common prefix. The data comes back as a bare list of UserBean
     * rather than a wrapper. An element type the converter cannot fill makes the whole call end in
     * onError, not a partial list.
     */
    @FormUrlEncoded
    @POST("chatup-task/user-list")
    Observable<BaseResponse<List<UserBean>>> strikeUsers(@FieldMap HashMap<String, Object> hashMap);

    /**
     * The members come wrapped in WrapListBean, the same wrapper that likeList and StrikeList use.
     * Changing WrapListBean changes how all three responses are parsed. The map is passed through
     * unchanged, so whatever identifies the group must already be in it.
     */
    @FormUrlEncoded
    @POST("party/members")
    Observable<BaseResponse<WrapListBean<UserBean>>> groupMembers(@FieldMap HashMap<String, Object> hashMap);

    /**
     * This returns a single SuperLikeGiftBean, not a list. If the data field holds an array,
     * conversion fails and the Observable errors.
     */
    @FormUrlEncoded
    @POST("gift/super-like")
    Observable<BaseResponse<SuperLikeGiftBean>> getSuperLikeGift(@FieldMap HashMap<String, Object> hashMap);

    /**
     * The count arrives as a SuperGiftCountBean object rather than a bare number. This differs
     * from isFriend, which parses its data straight into an Integer.
     */
    @FormUrlEncoded
    @POST("user-gift/number")
    Observable<BaseResponse<SuperGiftCountBean>> getSuperGifts(@FieldMap HashMap<String, Object> hashMap);

    /**
     * Received and sent gifts share GiftInfoBean. Any field added to it for one list is expected
     * in the other, and a type change there breaks both calls.
     */
    @FormUrlEncoded
    @POST("user-gift/receive-list")
    Observable<BaseResponse<List<GiftInfoBean>>> receiveGiftList(@FieldMap HashMap<String, Object> hashMap);

    /**
     * This differs from receiveGiftList only in its path. Keep the two return types in step, since
     * callers handle both lists as GiftInfoBean.
     */
    @FormUrlEncoded
    @POST("user-gift/send-list")
    Observable<BaseResponse<List<GiftInfoBean>>> sendGiftList(@FieldMap HashMap<String, Object> hashMap);

    /**
     * The data is parsed into a boxed Integer. A non-numeric value fails conversion and arrives as
     * onError. A missing value may leave the data null, which throws if a caller unboxes it to
     * int.
     */
    @FormUrlEncoded
    @POST("my/is-friend")
    Observable<BaseResponse<Integer>> isFriend(@FieldMap HashMap<String, Object> hashMap);

    /**
     * This is the only call here that uses CommonListBean. Its list wrapper differs from
     * WrapListBean and VisitorWrapBean, so paging code written for those does not carry over
     * unchanged.
     */
    @FormUrlEncoded
    @POST("user-appearance/list")
    Observable<BaseResponse<CommonListBean<ScoreRecordBean>>> getScoreRecord(@FieldMap HashMap<String, Object> hashMap);

    /**
     * This reads the current settings as one NotificationConfigBean. The matching write is
     * saveNoticeConfig just below.
     */
    @FormUrlEncoded
    @POST("notice-settings/info")
    Observable<BaseResponse<NotificationConfigBean>> getNoticeConfig(@FieldMap HashMap<String, Object> hashMap);

    /**
     * The save returns only a String, not the stored settings. A caller that needs the state after
     * saving has to read it again rather than take it from this response.
     */
    @FormUrlEncoded
    @POST("notice-settings/save")
    Observable<BaseResponse<String>> saveNoticeConfig(@FieldMap HashMap<String, Object> hashMap);

    /**
     * The response data is parsed into WXPayResp. The field names in that class must match what
     * this path returns, or the fields stay unset without any error. As with every call here, a
     * second subscription posts the request again, which matters for a purchase.
     */
    @FormUrlEncoded
    @POST("vip/buy")
    Observable<BaseResponse<WXPayResp>> wxPay(@FieldMap HashMap<String, Object> hashMap);
}
