/*
 * Abstract binding for the item_no_more layout, which has no bound views or variables and so
 * offers only factory methods. Every inflate and bind overload ends in the library's
 * inflateInternal or bind call with R.layout.item_no_more, and the concrete subclass supplies the
 * binding behaviour. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() in its place.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public abstract class ItemNoMoreBinding extends ViewDataBinding {

    protected ItemNoMoreBinding(Object bindingComponent, View root, int localFieldCount
) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ItemNoMoreBinding)
            inflateInternal(inflater,
            R.layout.item_no_more, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied until the view is
     * added somewhere.
     */
    @NonNull
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemNoMoreBinding)
            inflateInternal(inflater,
            R.layout.item_no_more, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_no_more instead of inflating a new one.
     */
    public static ItemNoMoreBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoMoreBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemNoMoreBinding)bind(component, view,
            R.layout.item_no_more);
    }
}
