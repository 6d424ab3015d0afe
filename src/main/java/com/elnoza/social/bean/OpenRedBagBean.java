/*
 * The result of opening a red bag: an int amount, an avatar url and a nickname, a string red bag
 * id and an int type.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class OpenRedBagBean implements Serializable {
    /**
     * An int with no unit or range given here, and 0 when absent.
     */
    private int amount;
    private String head_url;
    private String nick_name;
    private String redbag_id;
    /**
     * A plain int read as is. No values are checked or named in this class.
     */
    private int type;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getRedbag_id() {
        return redbag_id;
    }

    public void setRedbag_id(String redbag_id) {
        this.redbag_id = redbag_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
