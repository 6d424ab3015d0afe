/*
 * Holds a single string id, with a getter and a setter.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class SendMessageBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
