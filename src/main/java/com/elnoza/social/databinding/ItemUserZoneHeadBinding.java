/*
 * Declares the view fields and factory methods of the binding for the item_user_zone_head layout.
 * A subclass fills the public final view references through the constructor, in its exact
 * parameter order. It also implements setBean to store a TaInfoBean in mBean and schedule a
 * rebind. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_user_zone_head, and the bind overloads attach to a view that is already inflated.
 * Overloads without a component pass DataBindingUtil's default one.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.banner.ImageCycleView;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.view.LabelsComponent;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemUserZoneHeadBinding extends ViewDataBinding {


    /**
     * Views are public and final, so callers reach them directly. Each is set once from the
     * subclass's slot array.
     */
    public final TextView bottomCardInfo;
    public final TextView bottomCardTitle;
    public final ConstraintLayout clUserInfo;
    public final GridView gvGift;
    public final SVGAImageView iSVGAudio;
    public final ImageCycleView icvUser;
    public final ImageView ivAuth;
    public final ImageView ivSex;
    public final ImageView ivVip;
    public final LabelsComponent lcLabels;
    public final LinearLayout llLabels;
    public final LinearLayout tab;
    public final TextView tabDese;
    public final TextView tabInfo;
    public final TextView tvGiftNoData;
    public final TextView tvGiftTag;
    public final TextView tvGps;
    public final TextView tvInfo;
    public final TextView tvNick;
    public final TextView tvTag;
    public final TextView tvTagNoData;
    public final FrameLayout vAudio;
    public final View vDivider;
    public final View vDrawer;
    public final TextView vFaceScore;
    @Bindable
    protected TaInfoBean mBean;

    /**
     * _localFieldCount is the number of observable fields the binding watches. The view parameters
     * after it must stay in the same order as the subclass's casts, or views land in the wrong
     * fields.
     */
    protected ItemUserZoneHeadBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomCardInfo, TextView bottomCardTitle, ConstraintLayout clUserInfo, GridView gvGift, SVGAImageView iSVGAudio, ImageCycleView icvUser, ImageView ivAuth, ImageView ivSex, ImageView ivVip, LabelsComponent lcLabels, LinearLayout llLabels, LinearLayout tab, TextView tabDese, TextView tabInfo, TextView tvGiftNoData, TextView tvGiftTag, TextView tvGps, TextView tvInfo, TextView tvNick, TextView tvTag, TextView tvTagNoData, FrameLayout vAudio, View vDivider, View vDrawer, TextView vFaceScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCardInfo = bottomCardInfo;
        this.bottomCardTitle = bottomCardTitle;
        this.clUserInfo = clUserInfo;
        this.gvGift = gvGift;
        this.iSVGAudio = iSVGAudio;
        this.icvUser = icvUser;
        this.ivAuth = ivAuth;
        this.ivSex = ivSex;
        this.ivVip = ivVip;
        this.lcLabels = lcLabels;
        this.llLabels = llLabels;
        this.tab = tab;
        this.tabDese = tabDese;
        this.tabInfo = tabInfo;
        this.tvGiftNoData = tvGiftNoData;
        this.tvGiftTag = tvGiftTag;
        this.tvGps = tvGps;
        this.tvInfo = tvInfo;
        this.tvNick = tvNick;
        this.tvTag = tvTag;
        this.tvTagNoData = tvTagNoData;
        this.vAudio = vAudio;
        this.vDivider = vDivider;
        this.vDrawer = vDrawer;
        this.vFaceScore = vFaceScore;
    }
    /**
     * The implementation stores the bean and requests a rebind. null is allowed and binds default
     * values.
     */
    public abstract void setBean(@Nullable TaInfoBean Bean);

    @Nullable
    public TaInfoBean getBean() {
        return mBean;
    }

    @NonNull
    public static ItemUserZoneHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserZoneHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemUserZoneHeadBinding>inflateInternal(inflater, R.layout.item_user_zone_head, root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserZoneHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemUserZoneHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemUserZoneHeadBinding>inflateInternal(inflater, R.layout.item_user_zone_head, null, false, component);
    }
    /**
     * Expects a view inflated from item_user_zone_head; the result is cast to this binding type.
     */
    public static ItemUserZoneHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserZoneHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemUserZoneHeadBinding)bind(component, view, R.layout.item_user_zone_head);
    }
}
