/*
 * Pairs a string id with a display name, using either an empty constructor or one that sets both
 * fields.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class ScreenBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * The no-argument form leaves id and name null.
     */
    public ScreenBean() {}
    public ScreenBean(String id, String name) { this.id = id; this.name = name; }
}
