/*
 * Holds a full user record as plain fields, each with a getter and a setter. It covers identity
 * (id, nick_name, head_url, sex and sex_txt), body and birthday details, city, job and income, fan
 * and follow counts, growth and level, weixin and service strings, and the photo list. Nothing is
 * derived here. Callers read raw codes such as sex and is_vip and map them themselves, unlike
 * TaInfoBean, which adds icon and text getters over a similar set of fields.
 */
package com.elnoza.social.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    private String age;
    /**
     * Declared as java.util.ArrayList rather than List, so the setter accepts only an ArrayList.
     * The getter returns the stored list object itself, so edits made through it change the bean.
     */
    private java.util.ArrayList<String> arr_photo_url;
    private String birthday;
    /**
     * city_id and city_txt are separate fields, and setting one leaves the other as it was.
     */
    private int city_id;
    private String city_txt;
    private String conste;
    /**
     * fan_num and follow_num are Strings, not ints, so counting or incrementing them needs parsing
     * by the caller.
     */
    private String fan_num;
    private String follow_num;
    /**
     * growth and lack_growth are two independent ints; nothing here keeps them in step with each
     * other or with level.
     */
    private int growth;
    private String head_url;
    private String height;
    private int id;
    /**
     * The income code sits beside income_txt, and each setter changes only its own field, so both
     * must be set to keep them in step.
     */
    private int income;
    private String income_txt;
    private int is_vip;
    private String job;
    private int lack_growth;
    private String level;
    private String nick_name;
    private String remark;
    private String sanwei;
    private String service;
    /**
     * sex holds the int code and sex_txt its text. TaInfoBean treats code 2 as female, but this
     * class applies no mapping and does not tie the two fields together.
     */
    private int sex;
    private String sex_txt;
    private String weight;
    private String weixin;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public java.util.ArrayList<String> getArr_photo_url() {
        return arr_photo_url;
    }

    public void setArr_photo_url(java.util.ArrayList<String> arr_photo_url) {
        this.arr_photo_url = arr_photo_url;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCity_id() {
        return city_id;
    }

    public void setCity_id(int city_id) {
        this.city_id = city_id;
    }

    public String getCity_txt() {
        return city_txt;
    }

    public void setCity_txt(String city_txt) {
        this.city_txt = city_txt;
    }

    public String getConste() {
        return conste;
    }

    public void setConste(String conste) {
        this.conste = conste;
    }

    public String getFan_num() {
        return fan_num;
    }

    public void setFan_num(String fan_num) {
        this.fan_num = fan_num;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public int getGrowth() {
        return growth;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIncome() {
        return income;
    }

    public void setIncome(int income) {
        this.income = income;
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

    public int getLack_growth() {
        return lack_growth;
    }

    public void setLack_growth(int lack_growth) {
        this.lack_growth = lack_growth;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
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

    public String getSanwei() {
        return sanwei;
    }

    public void setSanwei(String sanwei) {
        this.sanwei = sanwei;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSex_txt() {
        return sex_txt;
    }

    public void setSex_txt(String sex_txt) {
        this.sex_txt = sex_txt;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
