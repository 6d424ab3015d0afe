/*
 * A single gold package record: an int id and three amount strings, cost, gold and gold_give.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class GoldBean implements Serializable {
    /**
     * id has a getter but no setter, so it stays 0 unless deserialization or reflection fills it.
     */
    private int id;
    private String cost;
    private String gold;
    private String gold_give;

    public int getId() {
        return id;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getGold() {
        return gold;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }

    public String getGold_give() {
        return gold_give;
    }

    public void setGold_give(String gold_give) {
        this.gold_give = gold_give;
    }
}
