/*
 * Carries a summary (desc, amount, num, get_num), one UserBean and a list of RecordInfoBean rows.
 * Each row holds an amount with its createAt time, head_url, nick_name and uid. The outer class
 * has getters only, while the rows also have setters.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class RedbagDetailBean implements Serializable {
    private String desc;
    private int amount;
    private int num;
    /**
     * num and get_num are separate int counts, and no relation between them is checked here; both
     * read 0 when unset.
     */
    private int get_num;
    private UserBean user;
    private List<RecordInfoBean> list;

    public String getDesc() {
        return desc;
    }

    public int getAmount() {
        return amount;
    }

    public int getNum() {
        return num;
    }

    public int getGet_num() {
        return get_num;
    }

    public UserBean getUser() {
        return user;
    }

    public List<RecordInfoBean> getList() {
        return list;
    }

    /**
     * RecordInfoBean implements Serializable because Java serialization of the outer bean walks
     * into list. Any element that is not serializable would make it throw
     * NotSerializableException.
     */
    public static class RecordInfoBean implements Serializable {
        private int amount;
        private String createAt;
        private String head_url;
        private String nick_name;
        private int uid;

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
