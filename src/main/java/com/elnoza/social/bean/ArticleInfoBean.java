/*
 * Serializable holder for an article's title, its theme name and numeric theme id, a reason string
 * and the author as a UserBean. Getters and setters do no checks, so strings and user may be null
 * and theme_id is 0 when never set.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class ArticleInfoBean implements Serializable {
    private String reason;
    private String theme;
    private int theme_id;
    private String title;
    private UserBean user;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public int getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(int theme_id) {
        this.theme_id = theme_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }
}
