/*
 * Nests topic models two levels deep: TopIcBean holds a ListBean, whose models list has one
 * ModelsBean per topic. Each topic has a string id, icon, pic, remark and title and an int total.
 * SquareBean's subjectList uses the same ModelsBean type for its elements, so topics attached to a
 * post share these fields.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class TopIcBean implements Serializable {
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
         * Serializable is needed here as well, because a serialized SquareBean post reaches these
         * objects through subjectList.
         */
        public static class ModelsBean implements Serializable {
            private String id;
            private String icon;
            private String pic;
            private String remark;
            private String title;
            /**
             * total is the only int field; it reads 0 when unset.
             */
            private int total;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
