package com.elnoza.social.bean;

import java.io.Serializable;

public class InvationListBean<T> implements Serializable {
    private CommonListBean<T> mList;

    public CommonListBean<T> getMList() {
        return mList;
    }

    public void setMList(CommonListBean<T> mList) {
        this.mList = mList;
    }
}
