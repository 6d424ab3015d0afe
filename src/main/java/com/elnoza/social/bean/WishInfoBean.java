/*
 * Carries a total count and two lists of WishTagBean. The list getters return the stored lists as
 * Collection<? extends WishTagBean>, which fits addAll, and they return null until the matching
 * setter runs.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public class WishInfoBean implements Serializable{

    private int total;
    private List<WishTagBean> part1;
    private List<WishTagBean> part2;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Collection<? extends WishTagBean> getPart1() {
        return part1;
    }

    public void setPart1(List<WishTagBean> part1) {
        this.part1 = part1;
    }

    public Collection<? extends WishTagBean> getPart2() {
        return part2;
    }

    public void setPart2(List<WishTagBean> part2) {
        this.part2 = part2;
    }
}
