/*
 * Serializable list of comments. models holds top-level comments, each with an id, text, creation
 * time, the author's icon, id and nickname, and a children list of replies. A reply has the same
 * fields plus the nickname of the user it answers. ChildCommentBean has no children field, so
 * replies nest only one level deep under a top-level comment.
 */
package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class CommentBean implements Serializable {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<ModelsBean> models;

    public List<ModelsBean> getModels() {
        return models;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }

    /**
     * A top-level comment. All its fields are strings, including id and create_user_id, unlike the
     * int ids in ChatFriendsBean.
     */
    public static class ModelsBean implements Serializable {
        private String id;
        private String content;
        /**
         * Kept as the string it was set to; nothing here parses it into a date.
         */
        private String createAt;
        private String create_user_icon;
        private String create_user_id;
        private String create_user_nickname;
        /**
         * Replies to this comment, possibly null when there are none.
         */
        private List<ChildCommentBean> children;

        public String getId() {
            return id;
        }

        public void setId(String id) {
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

        public String getCreate_user_icon() {
            return create_user_icon;
        }

        public void setCreate_user_icon(String create_user_icon) {
            this.create_user_icon = create_user_icon;
        }

        public String getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(String create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getCreate_user_nickname() {
            return create_user_nickname;
        }

        public void setCreate_user_nickname(String create_user_nickname) {
            this.create_user_nickname = create_user_nickname;
        }

        public List<ChildCommentBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildCommentBean> children) {
            this.children = children;
        }

        /**
         * Nested inside ModelsBean, so outside code names it
         * CommentBean.ModelsBean.ChildCommentBean.
         */
        public static class ChildCommentBean implements Serializable {
            private String id;
            private String content;
            private String createAt;
            private String create_user_icon;
            private String create_user_id;
            private String create_user_nickname;
            /**
             * The only field a reply has beyond a top-level comment's own set: the nickname of the
             * user being answered.
             */
            private String reply_user_nickname;

            public String getId() {
                return id;
            }

            public void setId(String id) {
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

            public String getCreate_user_icon() {
                return create_user_icon;
            }

            public void setCreate_user_icon(String create_user_icon) {
                this.create_user_icon = create_user_icon;
            }

            public String getCreate_user_id() {
                return create_user_id;
            }

            public void setCreate_user_id(String create_user_id) {
                this.create_user_id = create_user_id;
            }

            public String getCreate_user_nickname() {
                return create_user_nickname;
            }

            public void setCreate_user_nickname(String create_user_nickname) {
                this.create_user_nickname = create_user_nickname;
            }

            public String getReply_user_nickname() {
                return reply_user_nickname;
            }

            public void setReply_user_nickname(String reply_user_nickname) {
                this.reply_user_nickname = reply_user_nickname;
            }
        }
    }
}
