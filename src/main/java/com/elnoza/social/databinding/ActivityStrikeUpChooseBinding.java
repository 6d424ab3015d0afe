/*
 * Holds typed references to the views of the activity_strike_up_choose layout, including a
 * CheckBox and a LabelsComponent, and the StrikeUpChooseModel they show. The inflate and bind
 * factories come in pairs: each short form adds DataBindingUtil's default component and calls the
 * overload that names R.layout.activity_strike_up_choose. A subclass hands in the views it has
 * found through the protected constructor and implements setModel.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.model.StrikeUpChooseModel;
import com.elnoza.social.view.LabelsComponent;

/**
 * Every view field is final and set once by the constructor, so the references stay fixed for the
 * life of the binding.
 */
public abstract class ActivityStrikeUpChooseBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbNotification;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LabelsComponent lbContainer;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final View vLine;

    /**
     * Value stored by the subclass's setModel and returned by getModel; it is null until a model
     * is set.
     */
    @Bindable
    protected StrikeUpChooseModel mModel;

    /**
     * The arguments have to come in this order, because each one is stored in the field of the
     * same name; _localFieldCount is the number of observable fields the subclass watches.
     */
    protected ActivityStrikeUpChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox cbNotification, ImageView ivArrow, LabelsComponent lbContainer, Space space,
        TextView textView2, TextView textView3, TextView textView4, TextView tvSave, View vLine) {
        // The base constructor must run before any field is assigned; it keeps the component and
        // root and uses the field count for later registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbNotification = cbNotification;
        this.ivArrow = ivArrow;
        this.lbContainer = lbContainer;
        this.space = space;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.tvSave = tvSave;
        this.vLine = vLine;
    }

    public abstract void setModel(@Nullable StrikeUpChooseModel model);

    @Nullable
    public StrikeUpChooseModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityStrikeUpChooseBinding inflate(@NonNull LayoutInflater inflater,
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
    public static ActivityStrikeUpChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation with a parent ends here, so this call and the two below are the only
        // places that name the layout id.
        return ViewDataBinding.<ActivityStrikeUpChooseBinding>inflateInternal(inflater, R.layout.activity_strike_up_choose, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStrikeUpChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityStrikeUpChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, leaving the root without parent layout
        // parameters until it is added to a hierarchy.
        return ViewDataBinding.<ActivityStrikeUpChooseBinding>inflateInternal(inflater, R.layout.activity_strike_up_choose, null, false, component);
    }

    @NonNull
    public static ActivityStrikeUpChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use {link #bind(View)}
     */
    @Deprecated
    public static ActivityStrikeUpChooseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_strike_up_choose, since
        // the base bind picks the binding by that layout.
        return (ActivityStrikeUpChooseBinding)bind(component, view, R.layout.activity_strike_up_choose);
    }
}
