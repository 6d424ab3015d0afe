/*
 * Carries a page of parties wrapped as list, then models. Each model has a string id, activity
 * name, content, icon and name, an int person_num and a sum_times string. This top-level class is
 * distinct from PartyDetailBean.PartyBean, which adds fields such as room_id and limit_num, so the
 * two are not interchangeable.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class PartyBean implements Serializable {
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
             * The id is a String, so comparing it with int ids needs conversion.
             */
            private String id;
            private String activity_name;
            private String content;
            private String icon;
            private String name;
            /**
             * An int here but a string in MyClubBean, so counts from the two beans need conversion
             * before they can be compared.
             */
            private int person_num;
            /**
             * A string that is not parsed here, so numeric use must parse it and handle null.
             */
            private String sum_times;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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
        }
    }
}
