package com.elnoza.social.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean implements Serializable {
    private List<ModelsBean> models;

    public List<ModelsBean> getModels() {
        return models;
    }

    public void setModels(List<ModelsBean> models) {
        this.models = models;
    }

    public static class ModelsBean implements Serializable {
        private int id;
        private String age_scope;
        private List<String> arr_photo_url;
        private String city_txt;
        private int face_state;
        private String head_url;
        private String height;
        private String income_txt;
        private int is_vip;
        private String job;
        private String nick_name;
        private String remark;
        private int sex;
        private String weight;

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

        public List<String> getArr_photo_url() {
            return arr_photo_url;
        }

        public void setArr_photo_url(List<String> arr_photo_url) {
            this.arr_photo_url = arr_photo_url;
        }

        public String getCity_txt() {
            return city_txt;
        }

        public void setCity_txt(String city_txt) {
            this.city_txt = city_txt;
        }

        public int getFace_state() {
            return face_state;
        }

        public void setFace_state(int face_state) {
            this.face_state = face_state;
        }

        public String getHead_url() {
            return head_url;
        }

        public void setHead_url(String head_url) {
            this.head_url = head_url;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getIncome_txt() {
            return income_txt;
        }

        public void setIncome_txt(String income_txt) {
            this.income_txt = income_txt;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getNick_name() {
            return nick_name;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }
}
