/*
 * Holds the binding for item_view_recycler, whose only exposed view is the RecyclerView rcList.
 * The inflate overloads forward to ViewDataBinding.inflateInternal with that layout, and the bind
 * overloads wrap an existing view. Overloads without a component supply DataBindingUtil's default
 * one. No bindable variable is declared, so rcList gets no values from the binding itself.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;

public abstract class ItemViewRecyclerBinding extends ViewDataBinding {


    public final RecyclerView rcList;

    /**
     * The RecyclerView comes from the subclass's slot array and is final once stored.
     */
    protected ItemViewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rcList = rcList;
    }
    @NonNull
    public static ItemViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemViewRecyclerBinding>inflateInternal(inflater, R.layout.item_view_recycler, root, attachToRoot, component);
    }
    @NonNull
    public static ItemViewRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the list is not attached and gets no parent layout params.
        return ViewDataBinding.<ItemViewRecyclerBinding>inflateInternal(inflater, R.layout.item_view_recycler, null, false, component);
    }
    public static ItemViewRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemViewRecyclerBinding)bind(component, view, R.layout.item_view_recycler);
    }
}
