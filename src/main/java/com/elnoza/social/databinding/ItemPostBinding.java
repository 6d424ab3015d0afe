/*
 * Exposes the 25 child views of the item_post layout as public final fields and holds one
 * SquareBean.ListBean.ModelsBean as the bound variable. The protected constructor receives each
 * view from a subclass, already cast, and stores it, so the fields are fixed for the life of the
 * binding. Callers create a binding with an inflate overload or attach one to an existing view
 * with bind. Overloads without a component argument fill in DataBindingUtil's default component
 * and forward. Writing model values into the views is left to the subclass through setModel.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.bean.SquareBean;

public abstract class ItemPostBinding extends ViewDataBinding {

    /**
     * Holds the model last handed to setModel and stays null until then; getModel returns this
     * field unchanged.
     */
    @Bindable
    protected SquareBean.ListBean.ModelsBean mModel;

    /**
     * The parameter order fixes which view lands in which field. Many parameters share a type, so
     * a misordered caller still compiles but wires the views wrongly. tvSex is typed ImageView.
     */
    protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAuth, ImageView ivCai, ImageView ivComment, com.makeramen.roundedimageview.RoundedImageView ivHead, ImageView ivLike, ImageView ivMore, ImageView ivTop, ImageView ivVip, ImageView ivZan, LinearLayout llLike, LinearLayout llUnLike, RecyclerView rvPhotos, TextView tvAgeScope, TextView tvCai, TextView tvCity, TextView tvComment, TextView tvContent, TextView tvCreteTime, TextView tvHello, TextView tvLike, TextView tvMore, TextView tvNick, ImageView tvSex, TextView tvZan, LinearLayout vTimeCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAuth = ivAuth;
        this.ivCai = ivCai;
        this.ivComment = ivComment;
        this.ivHead = ivHead;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivTop = ivTop;
        this.ivVip = ivVip;
        this.ivZan = ivZan;
        this.llLike = llLike;
        this.llUnLike = llUnLike;
        this.rvPhotos = rvPhotos;
        this.tvAgeScope = tvAgeScope;
        this.tvCai = tvCai;
        this.tvCity = tvCity;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvCreteTime = tvCreteTime;
        this.tvHello = tvHello;
        this.tvLike = tvLike;
        this.tvMore = tvMore;
        this.tvNick = tvNick;
        this.tvSex = tvSex;
        this.tvZan = tvZan;
        this.vTimeCity = vTimeCity;
    }

    /**
     * Subclasses store the model and schedule a rebind; the annotation allows null.
     */
    public abstract void setModel(@Nullable SquareBean.ListBean.ModelsBean model);

    @Nullable
    public SquareBean.ListBean.ModelsBean getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, the parent supplies only layout parameters.
     */
    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post, root,
     * attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot,
                                          @Nullable Object component) {
        // Creates the views from R.layout.item_post and returns the binding made for that layout.
        return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
    }

    /**
     * There is no parent, so the new root is not attached and gets no container layout parameters.
     */
    @NonNull
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_post, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object component) {
        return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
    }

    /**
     * Attaches to a view already inflated from item_post instead of creating new views.
     */
    public static ItemPostBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the inherited lookup result for this layout id.
        return (ItemPostBinding) bind(component, view, R.layout.item_post);
    }


    @NonNull
    public final ImageView ivAuth;
    @NonNull
    public final ImageView ivCai;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivHead;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final LinearLayout llLike;
    @NonNull
    public final LinearLayout llUnLike;
    /**
     * A RecyclerView field; this class stores it but sets no adapter or items on it.
     */
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TextView tvAgeScope;
    @NonNull
    public final TextView tvCai;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCreteTime;
    @NonNull
    public final TextView tvHello;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNick;
    /**
     * Typed ImageView, while the other tv fields here are TextViews.
     */
    @NonNull
    public final ImageView tvSex;
    @NonNull
    public final TextView tvZan;
    @NonNull
    public final LinearLayout vTimeCity;
}
