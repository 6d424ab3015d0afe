/*
 * Holds one url string, null until it is set.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class MimeInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
