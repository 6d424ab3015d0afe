/*
 * Pushes a StrikeUpChooseModel onto the activity_strike_up_choose views: locationFirst sets the
 * checkbox, extra sets one text and labelText sets another. Two observable fields are watched,
 * locationFirst in slot 0 and extra in slot 1. A change in either, setModel, or invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under a
 * lock and updates only the views whose mask matches, where 0x1 is locationFirst, 0x2 extra, 0x4
 * model and 0x8 a full refresh.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ActivityStrikeUpChooseBindingImpl extends ActivityStrikeUpChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are missing from this map because the root, textView2, the extra text and
     * cbNotification are found by tag; the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.textView4, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.lbContainer, 8);
        sViewsWithIds.put(R.id.vLine, 9);
        sViewsWithIds.put(R.id.tvSave, 10);
    }
    /**
     * The root layout and the extra TextView have no field in the parent type; mboundView2
     * receives the extra text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityStrikeUpChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover every index from 0 to 10 used in the map and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStrikeUpChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots: 0 for locationFirst and 1 for extra.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.elnoza.social.view.LabelsComponent) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        this.cbNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit and invalidateAll replaces them with 0x8. Every
        // mask in executeBindings includes 0x8, so the first pass sets all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 already satisfies every mask used in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 names model here as well; any other id returns false, and a value of another type
        // fails in the cast.
        if (14 == variableId) {
            setModel((com.elnoza.social.model.StrikeUpChooseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elnoza.social.model.StrikeUpChooseModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 lies inside all three masks 0xd, 0xc and 0xe, so a new model refreshes the
            // checkbox and both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the updateRegistration calls in executeBindings, and each
                // cast assumes its slot holds the type registered there.
                return onChangeModelLocationFirst((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelExtra((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLocationFirst(androidx.databinding.ObservableBoolean modelLocationFirst, int fieldId) {
        // Field id 0 is what ObservableBoolean reports from set; other ids return false and
        // request nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelExtra(androidx.databinding.ObservableField<java.lang.String> modelExtra, int fieldId) {
        // Only field id 0, the change reported by set, marks the extra text dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means changes made during this pass set new bits and
        // cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelLocationFirstGet = false;
        java.lang.String modelExtraGet = null;
        androidx.databinding.ObservableBoolean modelLocationFirst = null;
        com.elnoza.social.model.StrikeUpChooseModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelExtra = null;
        java.lang.String modelLabelText = null;

        // 0xf is the union of the three masks below, so with none of those bits set there is
        // nothing to read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8: the checkbox value is reread when locationFirst changes,
            // when the model changes or on a full refresh, but not when only extra changes (0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        // read model.locationFirst
                        modelLocationFirst = model.getLocationFirst();
                    }
                    // Registering every time, even with null, moves the slot 0 listener to the
                    // current model's locationFirst.
                    updateRegistration(0, modelLocationFirst);


                    if (modelLocationFirst != null) {
                        // read model.locationFirst.get()
                        modelLocationFirstGet = modelLocationFirst.get();
                    }
            }
            // 0xc is 0x4 and 0x8. labelText is not observable, so changing it inside the same
            // model object leaves textView2 as it was until setModel or invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (model != null) {
                        // read model.labelText
                        modelLabelText = model.getLabelText();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8: extra is reread on its own change, a new model, or a full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (model != null) {
                        // read model.extra
                        modelExtra = model.getExtra();
                    }
                    // Slot 1 now follows the current model's extra field, or nothing if it is
                    // null.
                    updateRegistration(1, modelExtra);


                    if (modelExtra != null) {
                        // read model.extra.get()
                        modelExtraGet = modelExtra.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null model or null locationFirst leaves modelLocationFirstGet false, so the
            // checkbox is set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbNotification, modelLocationFirstGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or null extra leaves modelExtraGet null, which is passed to setText as
            // it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelExtraGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // modelLabelText is null when there is no model, and that null reaches setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelLabelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.locationFirst
        flag 1 (0x2L): model.extra
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
