/*
 * Holds a page of posts nested three levels deep: the outer bean's list holds models, and each
 * model has an int id, a list of picture strings, a creation date string, a title and the
 * package's UserBean. Every class here is Serializable, so the whole tree can be serialized,
 * provided each object it refers to is Serializable too. Nothing here checks values or fills
 * defaults, so list, models, arrPic and user stay null when absent.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class DynamicInvitationBean implements Serializable {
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
            private List<String> arrPic;
            /**
             * The creation date is kept as a raw string and is not parsed or checked here.
             */
            private String create_date;
            private String title;
            private UserBean user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public List<String> getArrPic() {
                return arrPic;
            }

            public void setArrPic(List<String> arrPic) {
                this.arrPic = arrPic;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }
        }
    }
}
