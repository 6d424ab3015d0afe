/*
 * Four unread counters, total, system, activity and party, set one at a time or all together
 * through the four-argument constructor.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class MessageUnReadCountBean implements Serializable {
    private int total;
    private int system;
    private int activity;
    private int party;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getParty() {
        return party;
    }

    public void setParty(int party) {
        this.party = party;
    }
    public MessageUnReadCountBean() {}
    /**
     * Stores values as given. Nothing derives total from the other three, so total can differ from
     * system + activity + party, and negative numbers are not rejected.
     */
    public MessageUnReadCountBean(int total, int system, int activity, int party) { this.total = total; this.system = system; this.activity = activity; this.party = party; }
}
