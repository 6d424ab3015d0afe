/*
 * Describes a theme by id, name, title, icon and type, with three constructors that fill in more
 * fields each.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class ThemeBean implements Serializable {
    private int type;
    private String icon;
    private int id;
    private String name;
    private String title;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public ThemeBean() {}
    /**
     * Copies name into title as well, so getName and getTitle return the same text until one of
     * them is changed.
     */
    public ThemeBean(int id, String name) { this.id = id; this.name = name; this.title = name; }
    /**
     * Delegates to the two-argument form first, so title also equals name here, and then sets icon
     * and type.
     */
    public ThemeBean(int id, String name, String icon, int type) { this(id, name); this.icon = icon; this.type = type; }
}
