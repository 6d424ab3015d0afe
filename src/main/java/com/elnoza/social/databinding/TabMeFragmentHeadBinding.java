/*
 * Declares the typed view holder for the tab_me_fragment_head layout: public final references to
 * the header's views plus a bindable UserBean. Callers get an instance through the static inflate
 * or bind factories, and every one of them ends in ViewDataBinding with
 * R.layout.tab_me_fragment_head. They then call setUser so the concrete subclass can push the
 * user's data into the views. The view references are fixed at construction, and only mUser
 * changes afterwards.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class TabMeFragmentHeadBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnSetting;
    @NonNull
    public final TextView btnVip;
    @NonNull
    public final LinearLayout cvLeft;
    @NonNull
    public final LinearLayout cvRight;
    @NonNull
    public final RelativeLayout itemAuth;
    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivNameEdit;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final RoundedImageView ivTou;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvIntegral;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvUnAuth;
    @Bindable
    protected UserBean mUser;

    /**
     * Receives views already located in the inflated hierarchy and stores them; _localFieldCount
     * tells the base class how many observable fields it must track.
     */
    protected TabMeFragmentHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnSetting, TextView btnVip, LinearLayout cvLeft, LinearLayout cvRight,
        RelativeLayout itemAuth, ImageView ivAuth, ImageView ivNameEdit, ImageView ivSex,
        RoundedImageView ivTou, ImageView ivVip, TextView tvAge, TextView tvBalance, TextView tvCoin,
        TextView tvIntegral, TextView tvNickName, TextView tvNumber, TextView tvUnAuth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSetting = btnSetting;
        this.btnVip = btnVip;
        this.cvLeft = cvLeft;
        this.cvRight = cvRight;
        this.itemAuth = itemAuth;
        this.ivAuth = ivAuth;
        this.ivNameEdit = ivNameEdit;
        this.ivSex = ivSex;
        this.ivTou = ivTou;
        this.ivVip = ivVip;
        this.tvAge = tvAge;
        this.tvBalance = tvBalance;
        this.tvCoin = tvCoin;
        this.tvIntegral = tvIntegral;
        this.tvNickName = tvNickName;
        this.tvNumber = tvNumber;
        this.tvUnAuth = tvUnAuth;
    }

    /**
     * Abstract so the concrete binding can both store the value and schedule the views to be
     * refreshed from it; null is accepted.
     */
    public abstract void setUser(@Nullable UserBean user);

    @Nullable
    public UserBean getUser() {
        return mUser;
    }

    @NonNull
    public static TabMeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component; attachToRoot behaves as in
        // LayoutInflater and adds the root view to the given parent when true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabMeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TabMeFragmentHeadBinding>inflateInternal(inflater, R.layout.tab_me_fragment_head, root, attachToRoot, component);
    }
    @NonNull
    public static TabMeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabMeFragmentHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<TabMeFragmentHeadBinding>inflateInternal(inflater, R.layout.tab_me_fragment_head, null, false, component);
    }
    @NonNull
    public static TabMeFragmentHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TabMeFragmentHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating; the cast holds only when the view
        // was inflated from tab_me_fragment_head.
        return (TabMeFragmentHeadBinding)bind(component, view, R.layout.tab_me_fragment_head);
    }
}
