/*
 * A label made of an id and a name, built either empty or with both values at once.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class LabelsBean implements Serializable {
    private int id;
    private String name;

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
    /**
     * The no-argument constructor leaves id at 0 and name null.
     */
    public LabelsBean() {}
    public LabelsBean(int id, String name) { this.id = id; this.name = name; }
}
