/*
 * Holds one price option: cost and day_cost as text, plus id, level and month as integers, each
 * exposed through a getter. The class is Serializable, so instances can be written out with Java
 * serialization.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class PriceBean implements Serializable {
    /**
     * cost is kept as a String, so no arithmetic is done on it here.
     */
    private String cost;
    private String day_cost;
    private int id;
    private int level;
    private int month;

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getDay_cost() {
        return day_cost;
    }

    public void setDay_cost(String day_cost) {
        this.day_cost = day_cost;
    }

    public int getLevel() {
        return level;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }
}
