/*
 * Holds typed references to the activity_topic views (a back image, an SKLTabLayout, two topic
 * texts and a ViewPager) and the TopIcBean.ListBean.ModelsBean topic they show. The short inflate
 * and bind factories add DataBindingUtil's default component and call the overloads that name
 * R.layout.activity_topic. A subclass hands in the views it has found through the protected
 * constructor and implements setTopic.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnoza.social.R;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.view.SKLTabLayout;

/**
 * Every view field is final and set once by the constructor.
 */
public abstract class ActivityTopicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SKLTabLayout tbCategory;

    @NonNull
    public final TextView tvTopicDesc;

    @NonNull
    public final TextView tvTopicName;

    @NonNull
    public final ViewPager vpMessage;

    /**
     * Value stored by the subclass's setTopic and returned by getTopic; it is null until a topic
     * is set.
     */
    @Bindable
    protected TopIcBean.ListBean.ModelsBean mTopic;

    /**
     * Arguments have to come in this order, since each is stored in the field of the same name;
     * _localFieldCount is the number of observable fields watched, zero in the subclass.
     */
    protected ActivityTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, SKLTabLayout tbCategory, TextView tvTopicDesc, TextView tvTopicName,
        ViewPager vpMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tbCategory = tbCategory;
        this.tvTopicDesc = tvTopicDesc;
        this.tvTopicName = tvTopicName;
        this.vpMessage = vpMessage;
    }

    public abstract void setTopic(@Nullable TopIcBean.ListBean.ModelsBean topic);

    @Nullable
    public TopIcBean.ListBean.ModelsBean getTopic() {
        return mTopic;
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new layout to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This call and the two below are the only places that name R.layout.activity_topic.
        return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root has no parent layout parameters until it is added
        // to a hierarchy.
        return ViewDataBinding.<ActivityTopicBinding>inflateInternal(inflater, R.layout.activity_topic, null, false, component);
    }

    @NonNull
    public static ActivityTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #bind(View)}
     */
    @Deprecated
    public static ActivityTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_topic, since the base bind chooses
        // the binding by layout.
        return (ActivityTopicBinding)bind(component, view, R.layout.activity_topic);
    }
}
