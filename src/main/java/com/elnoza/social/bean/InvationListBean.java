package com.elnoza.social.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvationListBean<T> implements Serializable {
    @SerializedName("list") // the page comes under "list", as WrapListBean reads it
    private CommonListBean<T> mList;

    public CommonListBean<T> getMList() {
        return mList;
    }

    public void setMList(CommonListBean<T> mList) {
        this.mList = mList;
    }
}
