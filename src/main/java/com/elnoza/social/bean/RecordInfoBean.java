/*
 * Holds a string id, a string path and three int values behind plain getters and setters, with no
 * checks and no links between fields.
 */
package com.elnoza.social.bean;

public class RecordInfoBean {
    private String activity_id;
    /**
     * This is a primitive int, so when it is never set it reads 0, which cannot be told apart from
     * an explicit 0.
     */
    private int activity_type;
    private String url_path;
    /**
     * Also a primitive, defaulting to 0, and the setter accepts any int, negatives included.
     */
    private int point_up;
    /**
     * Defaults to 0 like the other ints, and nothing here limits it to particular codes.
     */
    private int join_flag;

    public String getActivity_id() {
        return activity_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public int getActivity_type() {
        return activity_type;
    }

    public void setActivity_type(int activity_type) {
        this.activity_type = activity_type;
    }

    public String getUrl_path() {
        return url_path;
    }

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    public int getPoint_up() {
        return point_up;
    }

    public void setPoint_up(int point_up) {
        this.point_up = point_up;
    }

    public int getJoin_flag() {
        return join_flag;
    }

    public void setJoin_flag(int join_flag) {
        this.join_flag = join_flag;
    }
}
