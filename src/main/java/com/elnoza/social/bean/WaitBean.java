/*
 * Serializable record of an id, a remark and an int status, each with a plain getter and setter
 * and no checks.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class WaitBean implements Serializable {
    private String id;
    private String remark;
    /**
     * Reads 0 when never set.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
