/*
 * Holds three string ids, two int values and a text string, each behind a plain getter and setter,
 * with no checks or derived values.
 */
package com.elnoza.social.bean;

public class RedBagBean {
    private String id;
    private String party_id;
    private String theme_id;
    /**
     * A primitive int that defaults to 0; times_type_txt is stored apart from it, and nothing here
     * keeps the two in step.
     */
    private int times_type;
    /**
     * Any int is accepted, including zero or negatives; no range is enforced here.
     */
    private int gold;
    /**
     * Set on its own; the setter for times_type does not update it.
     */
    private String times_type_txt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParty_id() {
        return party_id;
    }

    public void setParty_id(String party_id) {
        this.party_id = party_id;
    }

    public String getTheme_id() {
        return theme_id;
    }

    public void setTheme_id(String theme_id) {
        this.theme_id = theme_id;
    }

    public int getTimes_type() {
        return times_type;
    }

    public void setTimes_type(int times_type) {
        this.times_type = times_type;
    }

    public int getGold() {
        return gold;
    }

    public void setGold(int gold) {
        this.gold = gold;
    }

    public String getTimes_type_txt() {
        return times_type_txt;
    }

    public void setTimes_type_txt(String times_type_txt) {
        this.times_type_txt = times_type_txt;
    }
}
