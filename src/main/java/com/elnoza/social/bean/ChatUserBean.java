/*
 * Holds two image URL strings, a nickname and a content text, plus a list of OtherInfo entries.
 * Each entry has a title, a string flag and its own list of clubInfo id and name pairs, so the
 * data forms a three-level tree set and read only through accessors.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing works only if each list's runtime type and all its elements are serializable;
 * otherwise writing throws NotSerializableException.
 */
public class ChatUserBean implements Serializable{
    private String head_url;
    private String dst_head_url;
    private String dst_nick_name;
    private String desire_content;
    private List<OtherInfo> other;

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getDst_head_url() {
        return dst_head_url;
    }

    public void setDst_head_url(String dst_head_url) {
        this.dst_head_url = dst_head_url;
    }

    public String getDst_nick_name() {
        return dst_nick_name;
    }

    public void setDst_nick_name(String dst_nick_name) {
        this.dst_nick_name = dst_nick_name;
    }

    public String getDesire_content() {
        return desire_content;
    }

    public void setDesire_content(String desire_content) {
        this.desire_content = desire_content;
    }

    public List<OtherInfo> getOther() {
        return other;
    }

    public void setOther(List<OtherInfo> other) {
        this.other = other;
    }

    /**
     * This is a non-static inner class, so each instance can only be created from a ChatUserBean
     * and keeps a hidden reference to it, and serializing it also writes that outer object.
     */
    public class OtherInfo implements Serializable {
        private String title;
        /**
         * Kept as a String, not a boolean or int, so any test on it compares text.
         */
        private String is_match;
        private List<clubInfo> info;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_match() {
            return is_match;
        }

        public void setIs_match(String is_match) {
            this.is_match = is_match;
        }

        public List<clubInfo> getInfo() {
            return info;
        }

        public void setInfo(List<clubInfo> info) {
            this.info = info;
        }

        /**
         * Nested the same way inside OtherInfo, so each instance references an OtherInfo, which in
         * turn references its ChatUserBean.
         */
        public class clubInfo implements Serializable{
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
