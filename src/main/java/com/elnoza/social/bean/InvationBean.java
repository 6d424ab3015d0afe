/*
 * Carries one record's data: ids, a title, two time values, a city, picture data, user fields and
 * a set of Integer flags. Most fields are boxed types, so an unset value stays null instead of 0.
 * Three helpers turn the codes in user_auth, is_vip and sex into Android mipmap resource ids,
 * returning 0 for null or an unknown code, so callers must treat 0 as no icon. The class is
 * Serializable, so its list and picInfo contents must serialize as well.
 */
package com.elnoza.social.bean;

import com.elnoza.social.R;

import java.io.Serializable;
import java.util.List;

public class InvationBean implements Serializable {

    /**
     * These fields have no access modifier, so other classes in this package can read and write
     * them directly, bypassing the accessors.
     */
    Integer id;
    Integer uid;
    String title;
    /**
     * Held as a Long next to the separate meeting_date_txt string; nothing here derives either
     * from the other, so they can disagree.
     */
    Long meeting_date;
    String city_name;
    String pic;
    /**
     * Typed as the inner picInfo class, so a picInfo can only exist with an enclosing InvationBean
     * instance.
     */
    picInfo pic_json;
    Integer is_anonymous;
    Integer is_join;
    Integer is_self;
    Integer is_end;
    String scope;
    String age_scope;
    Integer user_auth;
    String nick_name;
    Integer sex;
    String head_url;
    Integer is_vip;
    /**
     * A boxed Long, like meeting_date, so it is null until set.
     */
    Long createAt;
    Integer join_num;
    Integer is_send;
    String expect;

    /**
     * Only a getter and setter touch it; no code here fills it from meeting_date.
     */
    String meeting_date_txt;

    /**
     * Maps user_auth to a mipmap id; any value other than 1 or 2 gives 0, meaning no icon. The
     * switch unboxes user_auth, so it is checked for null first and an unset user_auth gives 0.
     */
    public int getUser_authIcon(){
        if(getUser_auth()==null){
            return 0;
        }
        switch (getUser_auth()) {
            case 1:
                return R.mipmap.icon_indentification;
            case 2:
                return R.mipmap.icon_god;
            default:
                return 0;
        }
    }

    /**
     * Works like the other icon helpers, but with three codes: for example is_vip 2 gives
     * R.mipmap.vip_gold, while 0, 4 or null gives 0.
     */
    public int getVipIcon(){
        // The null check must come first, because the switch below unboxes the Integer and would
        // throw NullPointerException on null.
        if(getIs_vip()==null){
            return 0;
        }
        switch (getIs_vip()) {
            case 1:
                return R.mipmap.vip_1;
            case 2:
                return R.mipmap.vip_gold;
            case 3:
                return R.mipmap.vip_3;
            default:
                return 0;
        }
    }

    /**
     * Values 1 and 2 map to the boy and girl icons, and others give 0. As in getUser_authIcon, sex
     * is checked for null before the switch unboxes it, so an unset sex gives 0.
     */
    public int getSexIcon(){
        if(getSex()==null){
            return 0;
        }
        switch (getSex()) {
            case 1:
                return R.mipmap.icon_boy_h;
            case 2:
                return R.mipmap.icon_girl_h;
            default:
                return 0;
        }
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getMeeting_date() {
        return meeting_date;
    }

    public void setMeeting_date(Long meeting_date) {
        this.meeting_date = meeting_date;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public picInfo getPic_json() {
        return pic_json;
    }

    public void setPic_json(picInfo pic_json) {
        this.pic_json = pic_json;
    }

    public Integer getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(Integer is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public Integer getIs_join() {
        return is_join;
    }

    public void setIs_join(Integer is_join) {
        this.is_join = is_join;
    }

    public Integer getIs_end() {
        return is_end;
    }

    public void setIs_end(Integer is_end) {
        this.is_end = is_end;
    }

    public Integer getIs_self() {
        return is_self;
    }

    public void setIs_self(Integer is_self) {
        this.is_self = is_self;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public Integer getUser_auth() {
        return user_auth;
    }

    public void setUser_auth(Integer user_auth) {
        this.user_auth = user_auth;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public Integer getSex() {
        return sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public String getAge_scope() {
        return age_scope;
    }

    public void setAge_scope(String age_scope) {
        this.age_scope = age_scope;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public Integer getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(Integer is_vip) {
        this.is_vip = is_vip;
    }

    public Integer getJoin_num() {
        return join_num;
    }

    public void setJoin_num(Integer join_num) {
        this.join_num = join_num;
    }

    public Integer getIs_send() {
        return is_send;
    }

    public void setIs_send(Integer is_send) {
        this.is_send = is_send;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public String getMeeting_date_txt() {
        return meeting_date_txt;
    }

    public void setMeeting_date_txt(String meeting_date_txt) {
        this.meeting_date_txt = meeting_date_txt;
    }

    public Long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Long createAt) {
        this.createAt = createAt;
    }

    /**
     * A non-static inner class, so each instance holds a hidden reference to its InvationBean, and
     * serializing it writes that outer object too.
     */
    public class picInfo implements Serializable{
        Integer pic_type;
        /**
         * Serializing this works only if the list and each MimeInfo element are serializable.
         */
        List<MimeInfo> mime_info;
        public Integer getPic_type() {
            return pic_type;
        }

        public void setPic_type(Integer pic_type) {
            this.pic_type = pic_type;
        }

        public List<MimeInfo> getMime_info() {
            return mime_info;
        }

        public void setMime_info(List<MimeInfo> mime_info) {
            this.mime_info = mime_info;
        }
    }




}
