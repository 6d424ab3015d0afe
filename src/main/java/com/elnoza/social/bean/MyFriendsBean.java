/*
 * Groups FriendBean entries under one letter string. Nothing here sorts the friends or checks them
 * against the letter. Each friend holds an id, an age scope, an avatar url, vip and sex ints, and
 * a select flag.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class MyFriendsBean implements Serializable {
    private String letter;
    private List<FriendBean> friend;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public List<FriendBean> getFriend() {
        return friend;
    }

    public void setFriend(List<FriendBean> friend) {
        this.friend = friend;
    }

    public static class FriendBean implements Serializable {
        /**
         * The id is a String here, unlike the int ids of several other beans in this package, so
         * comparing it with an int id needs conversion.
         */
        private String id;
        private String age_scope;
        private String head_url;
        private int is_vip;
        private String nick_name;
        private int sex;
        /**
         * Starts false and changes only through setSelect. Being a plain boolean, changing it
         * notifies no observer, unlike the ObservableBoolean in LabelsHttpBean.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAge_scope() {
            return age_scope;
        }

        public void setAge_scope(String age_scope) {
            this.age_scope = age_scope;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
