/*
 * Pairs two UserBean values, female and man, with getters and setters; either can be null when
 * unset.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class StarBean implements Serializable {
    private UserBean female;
    private UserBean man;

    public UserBean getFemale() {
        return female;
    }

    public void setFemale(UserBean female) {
        this.female = female;
    }

    public UserBean getMan() {
        return man;
    }

    public void setMan(UserBean man) {
        this.man = man;
    }
}
