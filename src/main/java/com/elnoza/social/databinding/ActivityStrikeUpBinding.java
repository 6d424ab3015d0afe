/*
 * Holds typed references to the views of the activity_strike_up layout and the StrikeUpModel they
 * display, plus static factories that either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument passes DataBindingUtil's default
 * component to the overload that takes one. That overload calls ViewDataBinding's inflateInternal
 * or bind with R.layout.activity_strike_up. A subclass hands in the views it has already found
 * through the protected constructor and implements setModel.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.model.StrikeUpModel;

/**
 * Abstract so that callers hold this view-holder type while a subclass supplies the binding logic;
 * every view field below is final and assigned exactly once in the constructor.
 */
public abstract class ActivityStrikeUpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivChooseStrikeUp;

    @NonNull
    public final ImageView ivProcedure;

    @NonNull
    public final ImageView ivStrikeUp;

    @NonNull
    public final RecyclerView rvStrikeUpCount;

    @NonNull
    public final RecyclerView rvStrikeUpProcedure;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvChooseStrikeUp;

    @NonNull
    public final TextView tvNeedCost;

    @NonNull
    public final TextView tvStrikeUp;

    @NonNull
    public final TextView tvStrikeUpCount;

    @NonNull
    public final TextView tvStrikeUpProcedure;

    @NonNull
    public final View vBg;

    /**
     * Last value given to setModel, which the subclass stores here before calling
     * notifyPropertyChanged; getModel returns null until a model has been set.
     */
    @Bindable
    protected StrikeUpModel mModel;

    /**
     * The view arguments must arrive in this order, since each one is stored in the field of the
     * same name. _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityStrikeUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ImageView ivChooseStrikeUp, ImageView ivProcedure, ImageView ivStrikeUp,
        RecyclerView rvStrikeUpCount, RecyclerView rvStrikeUpProcedure, Space space,
        TextView tvChooseStrikeUp, TextView tvNeedCost, TextView tvStrikeUp,
        TextView tvStrikeUpCount, TextView tvStrikeUpProcedure, View vBg) {
        // The base constructor has to run first; it keeps the component and root and uses
        // _localFieldCount for the observable fields the subclass later registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivChooseStrikeUp = ivChooseStrikeUp;
        this.ivProcedure = ivProcedure;
        this.ivStrikeUp = ivStrikeUp;
        this.rvStrikeUpCount = rvStrikeUpCount;
        this.rvStrikeUpProcedure = rvStrikeUpProcedure;
        this.space = space;
        this.tvChooseStrikeUp = tvChooseStrikeUp;
        this.tvNeedCost = tvNeedCost;
        this.tvStrikeUp = tvStrikeUp;
        this.tvStrikeUpCount = tvStrikeUpCount;
        this.tvStrikeUpProcedure = tvStrikeUpProcedure;
        this.vBg = vBg;
    }

    public abstract void setModel(@Nullable StrikeUpModel model);

    @Nullable
    public StrikeUpModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the new layout to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStrikeUpBinding>inflateInternal(inflater, R.layout.activity_strike_up, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStrikeUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityStrikeUpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no parent layout
        // parameters until something adds it to a hierarchy.
        return ViewDataBinding.<ActivityStrikeUpBinding>inflateInternal(inflater, R.layout.activity_strike_up, null, false, component);
    }

    @NonNull
    public static ActivityStrikeUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #bind(View)}
     */
    @Deprecated
    public static ActivityStrikeUpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding made for activity_strike_up, so
        // the view passed in has to come from that layout.
        return (ActivityStrikeUpBinding)bind(component, view, R.layout.activity_strike_up);
    }
}
