/*
 * Abstract binding for the item_notification_manage layout with two bindable variables, a
 * NotificationItem and a Boolean isLast, and two public views, a CheckBox and a title TextView.
 * The subclass implements setItem and setIsLast and turns them into view updates. The getters
 * return the last values set, or null until then. All inflate and bind overloads resolve to the
 * library's inflateInternal or bind with this layout.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.model.NotificationItem;

public abstract class ItemNotificationManageBinding extends ViewDataBinding {
        @Bindable
        protected NotificationItem mItem;
        /**
         * A boxed Boolean, so it may be null; the subclass unboxes null as false.
         */
        @Bindable
        protected Boolean mIsLast;

    @NonNull
    public final CheckBox cbNotification;
    @NonNull
    public final TextView tvTitle;

    /**
     * The views are assigned once from the inflated layout and stay fixed for the life of the
     * binding.
     */
    protected ItemNotificationManageBinding(Object bindingComponent, View root, int localFieldCount
, @NonNull CheckBox cbNotification, @NonNull TextView tvTitle
) {
        super(bindingComponent, root, localFieldCount);
            this.cbNotification = cbNotification;
            this.tvTitle = tvTitle;
    }
        @Nullable
    public NotificationItem getItem() {
        return mItem;
    }
        @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }

    /**
     * attachToRoot true adds the inflated view to root; false only uses root for layout
     * parameters.
     */
    public static ItemNotificationManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ItemNotificationManageBinding)
            inflateInternal(inflater,
            R.layout.item_notification_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNotificationManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemNotificationManageBinding)
            inflateInternal(inflater,
            R.layout.item_notification_manage, null, false, component);
    }
    public static ItemNotificationManageBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNotificationManageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemNotificationManageBinding)bind(component, view,
            R.layout.item_notification_manage);
    }

    /**
     * Setters only record the value and schedule a rebind; view changes appear once bindings
     * execute.
     */
    public abstract void setItem(@Nullable NotificationItem Item);

    public abstract void setIsLast(@Nullable Boolean IsLast);
}
