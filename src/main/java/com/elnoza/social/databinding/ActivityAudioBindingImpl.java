/*
 * Keeps the audio screen's views in step with an AudioModel by recording what changed in a bit
 * mask and applying only those changes in executeBindings. setModel and the model's three
 * observables (duration, play icon, play status) each set their own bit under a lock on this
 * binding, and a rebind is then requested. executeBindings takes and clears the mask, reads the
 * model, and re-registers listeners on whichever observables it reads. It then updates the
 * duration text, the play button image and the visibility of the done and restart controls.
 * invalidateAll sets a bit that forces every branch to run.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.BR;
import com.elnoza.social.R;

public class ActivityAudioBindingImpl extends ActivityAudioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id; the numbers are their slots in the
        // bindings array, after slots 0 to 6, which hold the tagged views that have expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRefresh, 7);
        sViewsWithIds.put(R.id.tvRefresh, 8);
        sViewsWithIds.put(R.id.tvAudioTitle, 9);
        sViewsWithIds.put(R.id.tvAudioContent, 10);
        sViewsWithIds.put(R.id.cvProcess, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-slot array, one slot per indexed
        // view, which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching local field ids 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.elnoza.social.view.CircleView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.ivDone.setTag(null);
        this.ivPlay.setTag(null);
        this.ivRestart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvDone.setTag(null);
        this.tvRestart.setTag(null);
        // Attaches this binding to the root so a later lookup on that view can return it.
        setRootTag(root);
        // Schedules the first full pass so the views reflect the current, possibly null, model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just bit 0x10; every mask tested in
                // executeBindings includes 0x10, so all three branches run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit counts as pending, including one set by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is ignored and false is returned.
        if (14 == variableId) {
            setModel((com.elnoza.social.model.AudioModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elnoza.social.model.AudioModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model refreshes duration, icon and status
            // together.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id this class accepts in setVariable, so property listeners on this
        // binding learn that the model was replaced.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: 0 for
        // duration, 1 for play icon, 2 for play status; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelPlayIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeModelPlayStatus((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDuration(androidx.databinding.ObservableField<java.lang.String> ModelDuration, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField and ObservableInt report on
        // set) marks the bit; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlayIcon(androidx.databinding.ObservableInt ModelPlayIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlayStatus(androidx.databinding.ObservableInt ModelPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change that lands while views are
            // being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDurationGet = null;
        com.elnoza.social.model.AudioModel model = mModel;
        int modelPlayIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> modelDuration = null;
        int modelPlayStatusGet = 0;
        int modelPlayStatusGetValue = 0;
        androidx.databinding.ObservableInt modelPlayIcon = null;
        androidx.databinding.ObservableInt modelPlayStatus = null;
        boolean modelPlayStatusGetValueInt1 = false;
        int modelPlayStatusVisibility = 0;

        // 0x1f covers bits 0 to 4: the three observables, the model and invalidateAll.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is duration (0x1), model (0x8) or full invalidation (0x10). For example,
            // setting a new duration string gives mask 0x1, so only the duration text is
            // rewritten, and a play icon change alone (0x2) skips this read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (model != null) {
                        // read model.duration
                        modelDuration = model.getDuration();
                    }
                    // Registering slot 0 on each pass moves the listener to the current model's
                    // field; a null here drops the listener, and the duration text becomes null.
                    updateRegistration(0, modelDuration);


                    if (modelDuration != null) {
                        // read model.duration.get()
                        modelDurationGet = modelDuration.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (model != null) {
                        // read model.playIcon
                        modelPlayIcon = model.getPlayIcon();
                    }
                    updateRegistration(1, modelPlayIcon);


                    if (modelPlayIcon != null) {
                        // read model.playIcon.get()
                        modelPlayIconGet = modelPlayIcon.get();
                    }
            }
            // Example: play status 2 gives 2 > 1, so the four done and restart views become
            // VISIBLE; 0, 1 or a null model (read as 0) gives GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (model != null) {
                        // read model.playStatus
                        modelPlayStatus = model.getPlayStatus();
                    }
                    updateRegistration(2, modelPlayStatus);


                    if (modelPlayStatus != null) {
                        // read model.playStatus.get()
                        modelPlayStatusGet = modelPlayStatus.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(model.playStatus.get())
                modelPlayStatusGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelPlayStatusGet);

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.playStatus.get()) > 1
                modelPlayStatusGetValueInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelPlayStatusGetValue) > 1;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(modelPlayStatusGetValueInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(model.playStatus.get()) > 1 ? android.view.View.VISIBLE : android.view.View.GONE
                    modelPlayStatusVisibility = ((modelPlayStatusGetValueInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The four done and restart views always receive one shared visibility value.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.ivDone.setVisibility(modelPlayStatusVisibility);
            this.ivRestart.setVisibility(modelPlayStatusVisibility);
            this.tvDone.setVisibility(modelPlayStatusVisibility);
            this.tvRestart.setVisibility(modelPlayStatusVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The icon int goes straight to the project's image adapter; a null model or null
            // playIcon passes 0.
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivPlay, modelPlayIconGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs only for the 0x19 bits; a null model or null duration field sets the text to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDurationGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.duration
        flag 1 (0x2L): model.playIcon
        flag 2 (0x4L): model.playStatus
        flag 3 (0x8L): model
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(model.playStatus.get()) > 1 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(model.playStatus.get()) > 1 ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
