/*
 * Models a paged feed of posts. SquareBean holds a ListBean, whose models list has one ModelsBean
 * per post and whose pages field gives the totalCount. Each post keeps its text, pictures,
 * counters and is_ flags as raw ints and strings, along with a UserBean author and a list of
 * TopIcBean topic models. maxlines, which starts at Integer.MAX_VALUE, and the flag checkzhankai
 * are mutable per-post state that callers set and read back. isSelf returns false when user is
 * null; otherwise it compares the text form of the author's id with AppConfig's uid.
 */
package com.elnoza.social.bean;

import com.elnoza.social.utils.AppConfig;

import java.io.Serializable;
import java.util.List;

public class SquareBean implements Serializable {
    /**
     * list, and the models inside it, can be null when unset, so callers walking list, models and
     * each post must check every level.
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

        public List<ModelsBean> getModels() {
            return models;
        }

        public void setModels(List<ModelsBean> models) {
            this.models = models;
        }

        /**
         * Every level of the feed is Serializable because Java serialization walks each
         * non-transient field down to each post. maxlines and checkzhankai are not transient, so
         * they are written out too.
         */
        public static class ModelsBean implements Serializable {
            private int id;
            private String address;
            /**
             * arrPic is a list of picture strings, and pic is a separate single string. Each
             * getter returns its own field as stored, possibly null.
             */
            private List<String> arrPic;
            private int comment_total;
            private String create_date;
            private String date;
            private String expect;
            /**
             * The is_ fields stay ints and are never turned into booleans here, so callers compare
             * the values themselves; an unset flag reads as 0.
             */
            private int is_anonymous;
            private int is_join;
            private int is_like;
            /**
             * The is_point_down and is_point_up flags are stored apart from the point_down and
             * point_up counts. Each setter updates only its own field, so changing a flag leaves
             * its count unchanged.
             */
            private int is_point_down;
            private int is_point_up;
            private int is_recommend;
            private int join_num;
            private int like_num;
            private int point_down;
            private int point_up;
            private String payment_txt;
            private String pic;
            private String remark;
            /**
             * subjectList uses TopIcBean's topic model type, so the topics on a post carry the
             * same id, icon, pic, remark, title and total fields as the topic list.
             */
            private List<TopIcBean.ListBean.ModelsBean> subjectList;
            private int theme_id;
            private String theme_name;
            private String title;
            private UserBean user;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getArrPic() {
                return arrPic;
            }

            public void setArrPic(List<String> arrPic) {
                this.arrPic = arrPic;
            }

            public int getComment_total() {
                return comment_total;
            }

            public void setComment_total(int comment_total) {
                this.comment_total = comment_total;
            }

            public String getCreate_date() {
                return create_date;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getExpect() {
                return expect;
            }

            public void setExpect(String expect) {
                this.expect = expect;
            }

            public int getIs_anonymous() {
                return is_anonymous;
            }

            public void setIs_anonymous(int is_anonymous) {
                this.is_anonymous = is_anonymous;
            }

            public int getIs_join() {
                return is_join;
            }

            public void setIs_join(int is_join) {
                this.is_join = is_join;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getIs_point_down() {
                return is_point_down;
            }

            public void setIs_point_down(int is_point_down) {
                this.is_point_down = is_point_down;
            }

            public int getIs_point_up() {
                return is_point_up;
            }

            public void setIs_point_up(int is_point_up) {
                this.is_point_up = is_point_up;
            }

            public int getIs_recommend() {
                return is_recommend;
            }

            public void setIs_recommend(int is_recommend) {
                this.is_recommend = is_recommend;
            }

            public int getJoin_num() {
                return join_num;
            }

            public void setJoin_num(int join_num) {
                this.join_num = join_num;
            }

            public int getLike_num() {
                return like_num;
            }

            public void setLike_num(int like_num) {
                this.like_num = like_num;
            }

            public int getPoint_down() {
                return point_down;
            }

            public void setPoint_down(int point_down) {
                this.point_down = point_down;
            }

            public int getPoint_up() {
                return point_up;
            }

            public void setPoint_up(int point_up) {
                this.point_up = point_up;
            }

            public String getPayment_txt() {
                return payment_txt;
            }

            public void setPayment_txt(String payment_txt) {
                this.payment_txt = payment_txt;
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

            public List<TopIcBean.ListBean.ModelsBean> getSubjectList() {
                return subjectList;
            }

            public void setSubjectList(List<TopIcBean.ListBean.ModelsBean> subjectList) {
                this.subjectList = subjectList;
            }

            public int getTheme_id() {
                return theme_id;
            }

            public void setTheme_id(int theme_id) {
                this.theme_id = theme_id;
            }

            public String getTheme_name() {
                return theme_name;
            }

            public void setTheme_name(String theme_name) {
                this.theme_name = theme_name;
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
            /**
             * Defaults to Integer.MAX_VALUE, which acts as no line limit until a caller sets a
             * smaller value; the value set is kept per post.
             */
            private int maxlines = Integer.MAX_VALUE;
            /**
             * Starts false and is changed only through setCheckzhankai.
             */
            private boolean checkzhankai;
            public int getMaxlines() { return maxlines; }
            public void setMaxlines(int maxlines) { this.maxlines = maxlines; }
            public boolean isCheckzhankai() { return checkzhankai; }
            public void setCheckzhankai(boolean checkzhankai) { this.checkzhankai = checkzhankai; }
            /**
             * city_name has a getter but no setter in this class, and it is a field separate from
             * address.
             */
            private String city_name;
            public String getCity_name() { return city_name; }
            /** True for a post of the signed-in user. */
            public boolean isSelf() { return user != null && String.valueOf(user.getId()).equals(AppConfig.getInstance().getUid()); }
        }

        /**
         * pages sits on ListBean beside models, so one object gives both the rows of this page and
         * the totalCount.
         */
        private PagesBean pages;
        public PagesBean getPages() { return pages; }

        /**
         * RecommendBean also uses this type for its own pages field.
         */
        public static class PagesBean implements Serializable {
            /**
             * An int, so a missing total reads as 0.
             */
            private int totalCount;
            public int getTotalCount() { return totalCount; }
        }
    }
}
