/*
 * Carries a list of head strings and two counts, newTotal and total. The counts are stored
 * independently, and nothing ties them to each other or to the size of heads.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class MyTaNew implements Serializable {
    private List<String> heads;
    private int newTotal;
    private int total;

    public List<String> getHeads() {
        return heads;
    }

    public void setHeads(List<String> heads) {
        this.heads = heads;
    }

    public int getNewTotal() {
        return newTotal;
    }

    public void setNewTotal(int newTotal) {
        this.newTotal = newTotal;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
