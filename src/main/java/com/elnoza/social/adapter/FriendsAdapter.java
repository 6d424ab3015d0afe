package com.elnoza.social.adapter;

import android.content.Context;

import com.elnoza.social.bean.RecommendBean;

import java.util.List;

/** The friends list adapter; the same rows as RecommFriendsAdapter, under the name the friend tabs use. */
public class FriendsAdapter extends RecommFriendsAdapter {
    public FriendsAdapter(Context context, List<RecommendBean.ModelsBean> data) {
        super(context, data);
    }
}
