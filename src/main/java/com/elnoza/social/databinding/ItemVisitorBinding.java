/*
 * Declares the binding for item_visitor: five public view references for a visitor row and a
 * bindable UserBean model. A subclass supplies the views through the constructor and implements
 * setModel. getModel returns whatever was last stored in mModel. All inflate and bind overloads
 * resolve to R.layout.item_visitor, using DataBindingUtil's default component when none is given.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemVisitorBinding extends ViewDataBinding {


    public final Button btnChat;
    public final RoundedImageView ivHead;
    public final ImageView ivVip;
    public final TextView tvAgeScope;
    public final TextView tvNick;
    @Bindable
    protected UserBean mModel;

    /**
     * The five views must arrive in this parameter order; they are stored once and never replaced.
     */
    protected ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChat, RoundedImageView ivHead, ImageView ivVip, TextView tvAgeScope, TextView tvNick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChat = btnChat;
        this.ivHead = ivHead;
        this.ivVip = ivVip;
        this.tvAgeScope = tvAgeScope;
        this.tvNick = tvNick;
    }
    /**
     * The annotation allows null. The implementation decides how the model reaches the views.
     */
    public abstract void setModel(@Nullable UserBean Model);

    /**
     * Returns the stored model without triggering a bind; it is null until setModel stores one.
     */
    @Nullable
    public UserBean getModel() {
        return mModel;
    }

    @NonNull
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, root, attachToRoot, component);
    }
    @NonNull
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the row view without a parent, so it is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<ItemVisitorBinding>inflateInternal(inflater, R.layout.item_visitor, null, false, component);
    }
    public static ItemVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVisitorBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemVisitorBinding)bind(component, view, R.layout.item_visitor);
    }
}
