/*
 * Serializable answer for a chat friends list. The top level holds only list, and list holds the
 * page's models and a pages block. Each model gives a friend's id, nickname, head image URL, age
 * scope, VIP flag and sex, plus an isDelete flag with its own accessors.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class ChatFriendsBean implements Serializable {
    /**
     * Rows and paging sit one level down under list, so readers go through getList() first and
     * must allow it to be null.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private List<ModelsBean> models;

        /**
         * Refers to the outer class's nested ChatFriendsBean.PagesBean. It has a getter but no
         * setter.
         */
        private PagesBean pages;

        public PagesBean getPages() {
            return pages;
        }

        public List<ModelsBean> getModels() {
            return models;
        }

        public void setModels(List<ModelsBean> models) {
            this.models = models;
        }

        public static class ModelsBean implements Serializable {
            private int id;
            /**
             * Its accessors are named isDelete and setDelete rather than get/set, and it defaults
             * to false.
             */
            private boolean isDelete;

            public boolean isDelete() {
                return isDelete;
            }

            public void setDelete(boolean delete) {
                isDelete = delete;
            }
            private String age_scope;
            private String head_url;
            /**
             * Like id and sex, this is an int and reads 0 when never set.
             */
            private int is_vip;
            private String nick_name;
            private int sex;

            public int getId() {
                return id;
            }

            public void setId(int id) {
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
        }
    }

    /** Paging of a list answer: how many items the whole list holds. */
    public static class PagesBean implements Serializable {
        /**
         * Read-only here, since no setter exists; it reads 0 until filled in.
         */
        private int totalCount;

        public int getTotalCount() {
            return totalCount;
        }
    }
}
