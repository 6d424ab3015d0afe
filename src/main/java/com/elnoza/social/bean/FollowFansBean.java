/*
 * Carries a page of user entries wrapped as list, then models, with each model holding display
 * strings and numeric flags read as they come. is_each and is_vip are ints while is_Follow is a
 * boolean, and none of them is range-checked. Absent ints read as 0 and absent strings as null.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class FollowFansBean implements Serializable {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private List<ModelsBean> models;

        public List<ModelsBean> getModels() {
            return models;
        }

        public void setModels(List<ModelsBean> models) {
            this.models = models;
        }

        public static class ModelsBean implements Serializable {
            private int id;
            /**
             * age and level are strings, so any numeric use has to parse them first and must
             * handle null or non-numeric text.
             */
            private String age;
            private String conste;
            private String head_url;
            /**
             * Both flags are plain ints with no allowed values given here, so any value the data
             * carries is stored as is.
             */
            private int is_each;
            private int is_vip;
            private String level;
            private String nick_name;
            private int sex;
            /**
             * Defaults to false when nothing sets it. Unlike is_each and is_vip, it is a boolean,
             * so callers test it directly rather than against a number.
             */
            private boolean is_Follow;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAge() {
                return age;
            }

            public void setAge(String age) {
                this.age = age;
            }

            public String getConste() {
                return conste;
            }

            public void setConste(String conste) {
                this.conste = conste;
            }

            public String getHead_url() {
                return head_url;
            }

            public void setHead_url(String head_url) {
                this.head_url = head_url;
            }

            public int getIs_each() {
                return is_each;
            }

            public void setIs_each(int is_each) {
                this.is_each = is_each;
            }

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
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

            public boolean isIs_Follow() {
                return is_Follow;
            }

            public void setIs_Follow(boolean is_Follow) {
                this.is_Follow = is_Follow;
            }
        }
    }
}
