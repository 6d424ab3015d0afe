/*
 * Exposes the item_people layout's 13 child views as public final fields and holds one TaInfoBean
 * as the bound variable. The protected constructor receives every view already cast by
 * ItemPeopleBindingImpl and assigns each one to its field once. The inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the overloads
 * that take one, which create or look up the binding for R.layout.item_people. The
 * implementation's setBean writes the bean's values into these views.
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

import com.elnoza.social.R;
import com.elnoza.social.bean.TaInfoBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemPeopleBinding extends ViewDataBinding {

    /**
     * Holds the bean last passed to setBean and stays null until then; getBean returns it
     * unchanged.
     */
    @Bindable
    protected TaInfoBean mBean;

    /**
     * The argument order must match the order in which the subclass casts its bindings array.
     * Swapping two views of the same type would still compile but would bind data to the wrong
     * view.
     */
    protected ItemPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount, com.makeramen.roundedimageview.RoundedImageView ivBackground, ImageView ivCert, com.makeramen.roundedimageview.RoundedImageView ivHead, ImageView ivPrivateChat, ImageView ivSex, ImageView ivSuperLove, ImageView ivVip, Space space, TextView tvFakeInfo, TextView tvInfo, TextView tvNick, TextView tvPrivateChat, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivCert = ivCert;
        this.ivHead = ivHead;
        this.ivPrivateChat = ivPrivateChat;
        this.ivSex = ivSex;
        this.ivSuperLove = ivSuperLove;
        this.ivVip = ivVip;
        this.space = space;
        this.tvFakeInfo = tvFakeInfo;
        this.tvInfo = tvInfo;
        this.tvNick = tvNick;
        this.tvPrivateChat = tvPrivateChat;
        this.tvRemark = tvRemark;
    }

    /**
     * Implementations store the bean in mBean and schedule a rebind. Null is accepted, and the
     * shown implementation then falls back to defaults: null text, zero resources and sex 0.
     */
    public abstract void setBean(@Nullable TaInfoBean bean);

    @Nullable
    public TaInfoBean getBean() {
        return mBean;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters for the new root.
     */
    @NonNull
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_people, root,
     * attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable Object component) {
        return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, root, attachToRoot, component);
    }

    /**
     * There is no parent, so the root view is not attached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_people, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        return ViewDataBinding.<ItemPeopleBinding>inflateInternal(inflater, R.layout.item_people, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_people instead of creating one.
     */
    public static ItemPeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemPeopleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the inherited lookup result for this layout id.
        return (ItemPeopleBinding) bind(component, view, R.layout.item_people);
    }


    @NonNull
    public final RoundedImageView ivBackground;
    @NonNull
    public final ImageView ivCert;
    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final ImageView ivPrivateChat;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final ImageView ivSuperLove;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final Space space;
    @NonNull
    public final TextView tvFakeInfo;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvPrivateChat;
    @NonNull
    public final TextView tvRemark;
}
