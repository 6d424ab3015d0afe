/*
 * Binds the item_photo_wall layout to one image URL string and exposes its two image views,
 * ivDelete and ivImage. The constructor receives both views from ItemPhotoWallBindingImpl and
 * stores them in final fields. Inflate and bind overloads without a component add
 * DataBindingUtil's default component and forward to the overloads that take one, which create or
 * find the binding for R.layout.item_photo_wall.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public abstract class ItemPhotoWallBinding extends ViewDataBinding {

    /**
     * Holds the URL last given to setImageUrl and stays null until one is set; getImageUrl returns
     * it unchanged.
     */
    @Bindable
    protected String mImageUrl;

    /**
     * ivDelete comes first, then ivImage, and the subclass must pass them in that order because
     * both share the same type.
     */
    protected ItemPhotoWallBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, ImageView ivImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDelete = ivDelete;
        this.ivImage = ivImage;
    }

    /**
     * Implementations store the URL and schedule a rebind. Null is accepted and is handed on to
     * the image loader.
     */
    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return mImageUrl;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_photo_wall, root,
     * attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Creates the views from R.layout.item_photo_wall and returns the binding made for that
        // layout.
        return ViewDataBinding.<ItemPhotoWallBinding>inflateInternal(inflater, R.layout.item_photo_wall, root, attachToRoot, component);
    }

    /**
     * There is no parent, so the root is neither attached nor given container layout parameters.
     */
    @NonNull
    public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_photo_wall, null, false,
     * component)
     */
    @NonNull
    @Deprecated
    public static ItemPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        return ViewDataBinding.<ItemPhotoWallBinding>inflateInternal(inflater, R.layout.item_photo_wall, null, false, component);
    }

    /**
     * Binds to an existing view that was inflated from item_photo_wall.
     */
    public static ItemPhotoWallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemPhotoWallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the inherited lookup result for this layout id.
        return (ItemPhotoWallBinding) bind(component, view, R.layout.item_photo_wall);
    }


    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivImage;
}
