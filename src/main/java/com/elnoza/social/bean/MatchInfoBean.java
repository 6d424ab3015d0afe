package com.elnoza.social.bean;

import java.io.Serializable;

/**
 * An entry of NotificationBean.info: a nickname inside the notice text and what it opens, type 0 a
 * user (id is the uid) and type 1 a club (id is the club id).
 */
public class MatchInfoBean implements Serializable {
    private int id;
    private String nick;
    private int type;

    public int getId() {
        return id;
    }

    public String getNick() {
        return nick == null ? "" : nick;
    }

    public int getType() {
        return type;
    }
}
