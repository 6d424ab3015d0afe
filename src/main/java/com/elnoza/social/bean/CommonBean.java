/*
 * Holds a group of string identifiers and counts, an int flag and a key string, each behind a
 * plain getter and setter. Nothing here validates, converts or links one field to another.
 */
package com.elnoza.social.bean;

public class CommonBean {
    /**
     * The total is held as a String, so any arithmetic on it needs parsing first, and that fails
     * on null or non-numeric text.
     */
    private String point_total;
    private String record_id;
    private String redbag_id;
    private String comment_total;//评论数
    private String comment_id;//评论ID

    /**
     * This is a primitive int, so an instance that never had it set reads 0, not null.
     */
    private int is_notice;
    /**
     * It is stored and returned as given, with no checks or changes.
     */
    private String crypt_key;

    public String getPoint_total() {
        return point_total;
    }

    public void setPoint_total(String point_total) {
        this.point_total = point_total;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getRedbag_id() {
        return redbag_id;
    }

    public void setRedbag_id(String redbag_id) {
        this.redbag_id = redbag_id;
    }

    public String getComment_total() {
        return comment_total;
    }

    public void setComment_total(String comment_total) {
        this.comment_total = comment_total;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public int getIs_notice() {
        return is_notice;
    }

    public void setIs_notice(int is_notice) {
        this.is_notice = is_notice;
    }

    public String getCrypt_key() {
        return crypt_key;
    }

    public void setCrypt_key(String crypt_key) {
        this.crypt_key = crypt_key;
    }
}
