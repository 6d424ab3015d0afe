/*
 * Opens the user zone screen once CommonHttp's check calls isSure, starting it from the chat
 * fragment's activity with that fragment's taInfoBean under the "TaInfo" extra.
 */
package com.elnoza.social.fragment;

import android.content.Intent;

import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.utils.CommonHttp;

class TaZoneListener implements CommonHttp.OnCommonHttpListener {
    final EaseChatFragment fragment;

    TaZoneListener(EaseChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void isSure() {
        Intent intent = new Intent(fragment.getActivity(), UserZoneActivity.class);
        intent.putExtra("TaInfo", fragment.taInfoBean);
        fragment.getActivity().startActivity(intent);
    }

}
