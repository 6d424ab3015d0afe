/*
 * Holds one chat user's IM name and profile fields. The name is fixed at construction, while
 * nickname, avatar and sex have setters that UserDao fills from the database. The lookup helpers
 * hand these objects out by user name.
 */
package com.elnoza.social.easemob;

/**
 * A chat user as the conversation list shows it: IM user name plus the profile fields kept for it.
 */
public class EaseUser {
    /**
     * The map key in the contact cache and the primary key of the users table.
     */
    private final String username;
    private String nickname;
    private String avatar;
    private int sex;
    private String age_scope;
    private int is_cs;
    private int maleVipIcon;

    public EaseUser(String username) {
        this.username = username;
        // A new user shows the user name until a nickname is set; setNickname(null) later leaves
        // it null.
        this.nickname = username;
    }

    public String getUsername() {
        return username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAge_scope() {
        return age_scope;
    }

    public void setAge_scope(String age_scope) {
        this.age_scope = age_scope;
    }

    public int getIs_cs() {
        return is_cs;
    }

    public int getMaleVipIcon() {
        return maleVipIcon;
    }
}
