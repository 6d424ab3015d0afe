package com.elnoza.social.adapter;

/** A followed row's button: its position, its current follow flag and the user's id. */
public interface FollowOnclick {
    void OnItemClick(int position, int type, String uid);
}
