/*
 * Holds an int flag and a message string, each read and written through a plain getter and setter
 * with no checks.
 */
package com.elnoza.social.bean;

public class AnonymousBean {

    private int is_anonymous;
    private String  msg;

    public int getIs_anonymous() {
        return is_anonymous;
    }

    public void setIs_anonymous(int is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
