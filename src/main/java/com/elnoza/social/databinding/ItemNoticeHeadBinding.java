/*
 * Abstract binding for the item_notice_head layout with no variables, exposing two text views,
 * tvAll and tvClear, as public fields so callers can use them directly. The concrete subclass
 * fills these fields from the inflated layout. Every inflate and bind overload resolves to the
 * library's inflateInternal or bind with R.layout.item_notice_head, using the default component
 * when none is passed.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public abstract class ItemNoticeHeadBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvClear;

    /**
     * Both views are assigned once, from what the subclass found in the inflated layout.
     */
    protected ItemNoticeHeadBinding(Object bindingComponent, View root, int localFieldCount
, @NonNull TextView tvAll, @NonNull TextView tvClear
) {
        super(bindingComponent, root, localFieldCount);
            this.tvAll = tvAll;
            this.tvClear = tvClear;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * view.
     */
    public static ItemNoticeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ItemNoticeHeadBinding)
            inflateInternal(inflater,
            R.layout.item_notice_head, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no container layout parameters are applied.
     */
    @NonNull
    public static ItemNoticeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemNoticeHeadBinding)
            inflateInternal(inflater,
            R.layout.item_notice_head, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_notice_head instead of creating one.
     */
    public static ItemNoticeHeadBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeHeadBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemNoticeHeadBinding)bind(component, view,
            R.layout.item_notice_head);
    }
}
