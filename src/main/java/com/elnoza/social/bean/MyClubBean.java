/*
 * A club summary made of icon, id and name strings plus two member-count strings.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class MyClubBean implements Serializable {
    private String icon;
    private String id;
    private String name;
    /**
     * peopleCount and person_num are separate, unlinked fields. A caller that reads one gets null
     * if only the other was filled, and both must be parsed before numeric use.
     */
    private String peopleCount;
    private String person_num;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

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

    public String getPeopleCount() {
        return peopleCount;
    }

    public void setPeopleCount(String peopleCount) {
        this.peopleCount = peopleCount;
    }

    public String getPerson_num() {
        return person_num;
    }

    public void setPerson_num(String person_num) {
        this.person_num = person_num;
    }
}
