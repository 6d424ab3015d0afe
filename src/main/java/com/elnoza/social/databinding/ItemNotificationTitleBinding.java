/*
 * Ties the item_notification_title layout to a single NotificationItem variable. Callers get an
 * instance in one of two ways: an inflate overload creates the views from the layout, and bind
 * attaches to a view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the overload that takes one.
 * ItemNotificationTitleBindingImpl implements setItem, stores the value in mItem and pushes it
 * into the views, while getItem only reads that field back.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.model.NotificationItem;

public abstract class ItemNotificationTitleBinding extends ViewDataBinding {

    @Bindable
    protected NotificationItem mItem;

    /**
     * Only subclasses construct this; _localFieldCount is the number of observable fields the
     * binding watches and goes straight to ViewDataBinding.
     */
    protected ItemNotificationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must store the value in mItem and schedule a rebind. Null is allowed, and in
     * the shown implementation it gives the title view null text.
     */
    public abstract void setItem(@Nullable NotificationItem item);

    @Nullable
    public NotificationItem getItem() {
        return mItem;
    }

    /**
     * Inflates a new view hierarchy. With attachToRoot true the root is added to the given parent;
     * with false the parent only supplies layout parameters.
     */
    @NonNull
    public static ItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notification_title,
     * root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflation goes through ViewDataBinding with this layout id, which returns the binding
        // created for that layout; the explicit type argument fixes the static return type.
        return ViewDataBinding.<ItemNotificationTitleBinding>inflateInternal(inflater, R.layout.item_notification_title, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new root is neither attached nor given layout parameters
     * from a container.
     */
    @NonNull
    public static ItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notification_title,
     * null, false, component)
     */
    @NonNull
    @Deprecated
    public static ItemNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ItemNotificationTitleBinding>inflateInternal(inflater, R.layout.item_notification_title, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_notification_title instead of creating new views.
     */
    public static ItemNotificationTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ItemNotificationTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited three-argument bind looks up the binding for this layout id, and the cast
        // narrows its ViewDataBinding result to this type.
        return (ItemNotificationTitleBinding)bind(component, view, R.layout.item_notification_title);
    }
}
