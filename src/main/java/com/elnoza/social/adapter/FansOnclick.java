package com.elnoza.social.adapter;

/** A fan row's follow button: follow is the row's current follow flag, uid the fan's id. */
public interface FansOnclick {
    void OnItemClick(int follow, String uid);
}
