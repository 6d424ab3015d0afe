/*
 * Holds a list of gift entries wrapped as list, then models, with each entry made of gold, icon
 * and title strings. All three stay null when absent.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class GiftBean implements Serializable {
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
            /**
             * gold is kept as text, so a price such as "50" must be parsed to 50 by the caller
             * before any arithmetic, and parsing fails on null or non-numeric text.
             */
            private String gold;
            private String icon;
            private String title;

            public String getGold() {
                return gold;
            }

            public void setGold(String gold) {
                this.gold = gold;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
