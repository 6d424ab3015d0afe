/*
 * Holds a page of notices: models is the item list, and pages is paging data typed as
 * ChatFriendsBean.PagesBean. Each ModelsBean carries the notice text, state, type, an optional Ext
 * with a room id, and a nested UserBean. showSeeOperation decides from the type, plus info_id or
 * the room id, whether a link is shown. Inside ModelsBean, the name UserBean means the nested
 * class, not the package's UserBean.
 */
package com.elnoza.social.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class NoticeBean implements Serializable {
    private List<ModelsBean> models;

    /**
     * pages has only a getter, so it is null unless deserialization or reflection fills it.
     */
    private ChatFriendsBean.PagesBean pages;

    public ChatFriendsBean.PagesBean getPages() {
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
        private String content;
        private String createAt;
        private Ext ext;
        /**
         * info_id is a string that is only tested for emptiness here, by showSeeOperation for
         * types 8 and 10.
         */
        private String info_id;
        /**
         * state is an int and statusText a separate string, and nothing here derives one from the
         * other.
         */
        private int state;
        private String statusText;
        private String title;
        private int type;
        /**
         * Resolves to the nested ModelsBean.UserBean below, because inside ModelsBean a member
         * class shadows a same-named class of the package.
         */
        private UserBean user;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateAt() {
            return createAt;
        }

        public void setCreateAt(String createAt) {
            this.createAt = createAt;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStatusText() {
            return statusText;
        }

        public void setStatusText(String statusText) {
            this.statusText = statusText;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * The "see" link shows when the notice has something to open: a post or a strike-up (types
         * 8 and 10) by info_id, a club chat (9) by its room; other types open the notice detail.
         */
        public boolean showSeeOperation() {
            // TextUtils.isEmpty is true for null and for zero length, so a missing id and an empty
            // id give the same answer. Trace: type 8 with no info_id returns false, type 9 with a
            // null ext returns false, and type 3 returns true whatever the other fields hold.
            switch (type) {
                case 8:
                case 10:
                    return !TextUtils.isEmpty(info_id);
                case 9:
                    // ext is checked first, so a type 9 notice without ext returns false instead
                    // of throwing.
                    return ext != null && !TextUtils.isEmpty(ext.getRoom_id());
            }
            return true;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Carries only the room id that showSeeOperation reads for type 9.
         */
        public static class Ext implements Serializable {
            private String room_id;

            public String getRoom_id() {
                return room_id;
            }

            public void setRoom_id(String room_id) {
                this.room_id = room_id;
            }
        }

        public static class UserBean implements Serializable {
            private int id;
            private String head_url;
            private String nick_name;
            /**
             * sex has a getter but no setter, unlike id, head_url and nick_name.
             */
            private int sex;

            public int getSex() {
                return sex;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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
        }
    }
}
