/*
 * Serializable record of one tag: its text content, a head_url string, an id and a left/top float
 * position, each with a plain getter and setter.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class WishTagBean implements Serializable {
    private String content;
    private String head_url;
    private int id;
    /**
     * left and top are stored as given, and nothing here fixes their unit or range. Both read 0
     * when never set.
     */
    private float left;
    private float top;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }
}
