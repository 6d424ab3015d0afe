/*
 * Bundles one party's details from three parts. The first is an ActivityBean with name, start
 * time, address, a DiffTime of hour and minute strings, a join flag and a type. The second is a
 * nested PartyBean with room, uid, counts and theme id. The third is the package's UserBean.
 * Inside this class, PartyBean names the nested PartyDetailBean.PartyBean, not the package's
 * top-level PartyBean. Each part may be null when absent, so callers must check it before reading
 * into it.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class PartyDetailBean implements Serializable {
    private ActivityBean activity;
    /**
     * Resolves to the nested PartyBean below, because within PartyDetailBean a member class
     * shadows the package's class of the same name.
     */
    private PartyBean party;
    /**
     * No nested UserBean is declared here, so this is the package's UserBean.
     */
    private UserBean user;

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public PartyBean getParty() {
        return party;
    }

    public void setParty(PartyBean party) {
        this.party = party;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class ActivityBean implements Serializable {
        private String name;
        /**
         * start_time is an unparsed string. DiffTime carries a separate hour and minute pair, and
         * nothing here keeps the two consistent.
         */
        private String start_time;
        private String address;
        private DiffTime diff_time;
        /**
         * join_flag is an int read as is. The nested party has its own is_join int, and the two
         * are not linked.
         */
        private int join_flag;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public DiffTime getDiff_time() {
            return diff_time;
        }

        public void setDiff_time(DiffTime diff_time) {
            this.diff_time = diff_time;
        }

        public int getJoin_flag() {
            return join_flag;
        }

        public void setJoin_flag(int join_flag) {
            this.join_flag = join_flag;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * hour and min are strings, so values such as "2" and "05" must be parsed before any
         * countdown arithmetic.
         */
        public static class DiffTime implements Serializable {
            private String hour;
            private String min;

            public String getHour() {
                return hour;
            }

            public void setHour(String hour) {
                this.hour = hour;
            }

            public String getMin() {
                return min;
            }

            public void setMin(String min) {
                this.min = min;
            }
        }
    }

    public static class PartyBean implements Serializable {
        private String id;
        /**
         * room_id and uid are strings and read null when absent.
         */
        private String room_id;
        private String uid;
        private String icon;
        private String content;
        /**
         * is_join, limit_num and person_num are ints that default to 0. Nothing checks person_num
         * against limit_num, so a full party is not detected here.
         */
        private int is_join;
        private int limit_num;
        private String name;
        private int person_num;
        private String sum_times;
        /**
         * theme_id is a String here but an int in NoticeInfoBean, so matching the two needs
         * conversion.
         */
        private String theme_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRoom_id() {
            return room_id;
        }

        public void setRoom_id(String room_id) {
            this.room_id = room_id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getIs_join() {
            return is_join;
        }

        public void setIs_join(int is_join) {
            this.is_join = is_join;
        }

        public int getLimit_num() {
            return limit_num;
        }

        public void setLimit_num(int limit_num) {
            this.limit_num = limit_num;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPerson_num() {
            return person_num;
        }

        public void setPerson_num(int person_num) {
            this.person_num = person_num;
        }

        public String getSum_times() {
            return sum_times;
        }

        public void setSum_times(String sum_times) {
            this.sum_times = sum_times;
        }

        public String getTheme_id() {
            return theme_id;
        }

        public void setTheme_id(String theme_id) {
            this.theme_id = theme_id;
        }
    }
}
