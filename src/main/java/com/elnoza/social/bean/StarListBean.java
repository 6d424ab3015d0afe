/*
 * Holds one list row: age range, head image, vip level, nickname and sex code, with getters and
 * setters.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class StarListBean implements Serializable {
    private String age_scope;
    private String head_url;
    /**
     * is_vip and sex are raw int codes; this class has no getter that turns them into icons, so
     * callers map the codes themselves.
     */
    private int is_vip;
    private String nick_name;
    private int sex;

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

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
