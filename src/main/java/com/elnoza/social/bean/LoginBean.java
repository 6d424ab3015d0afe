/*
 * Holds a uid and a token string as plain get/set pairs, Serializable so an instance can be put in
 * an Intent or Bundle.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {
    private String uid;
    private String token;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
