/*
 * Nests member rows two levels deep: SignMemberBean holds a ListBean, whose models field is a list
 * of ModelsBean. Each row carries profile fields as raw values. Three getters map the integer
 * codes user_auth, is_vip and sex to R.mipmap resource ids, and each returns 0 for any code it
 * does not know, so callers can treat 0 as "no icon".
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class SignMemberBean implements Serializable {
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

        /**
         * id, sex, is_vip and user_auth are ints, so an unset value reads as 0. Each icon getter
         * below maps 0 to 0.
         */
        public static class ModelsBean implements Serializable {
            private int id;
            private String age_scope;
            private String head_url;
            private String join_date;
            private String nick_name;
            private int sex;
            private int is_vip;
            private int user_auth;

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

            public String getJoin_date() {
                return join_date;
            }

            public void setJoin_date(String join_date) {
                this.join_date = join_date;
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

            public int getIs_vip() {
                return is_vip;
            }

            public void setIs_vip(int is_vip) {
                this.is_vip = is_vip;
            }

            /** Icon of the identity mark: 1 verified, 2 god; others none (0). */
            public int getUser_authIcon() {
                // Example: user_auth 2 fails the first test and matches the second, so the result
                // is icon_god.
                return user_auth == 1 ? com.elnoza.social.R.mipmap.icon_indentification : user_auth == 2 ? com.elnoza.social.R.mipmap.icon_god : 0;
            }

            /** VIP badge: 1, 2 (gold) and 3 each have an icon; others none (0). */
            public int getVipIcon() {
                // The chained ternaries test 1, then 2, then 3, so for is_vip 4 all three fail and
                // the result is 0. 0 is not a valid Android resource id, so callers must check for
                // it before loading an image.
                return is_vip == 1 ? com.elnoza.social.R.mipmap.vip_1 : is_vip == 2 ? com.elnoza.social.R.mipmap.vip_gold : is_vip == 3 ? com.elnoza.social.R.mipmap.vip_3 : 0;
            }

            /** Sex mark: 1 boy, 2 girl; others none (0). */
            public int getSexIcon() {
                // Uses the same _h icon pair as TaInfoBean.getSexHIcon. That method falls back to
                // the boy icon for other codes, whereas this one returns 0.
                return sex == 1 ? com.elnoza.social.R.mipmap.icon_boy_h : sex == 2 ? com.elnoza.social.R.mipmap.icon_girl_h : 0;
            }

            public int getUser_auth() {
                return user_auth;
            }

            public void setUser_auth(int user_auth) {
                this.user_auth = user_auth;
            }
        }
    }
}
