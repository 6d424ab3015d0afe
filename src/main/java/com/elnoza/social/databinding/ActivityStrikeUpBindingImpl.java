/*
 * Pushes a StrikeUpModel and the current user onto the activity_strike_up views, redoing only the
 * work a dirty bit marks. setModel, invalidateAll and a change in the model's observable cost each
 * set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under a lock and writes values to the views. Bit 0x1 is the cost field, 0x2 the model and 0x4 a
 * full refresh. The cost text depends on all three bits; the strike-up image depends only on the
 * full refresh.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ActivityStrikeUpBindingImpl extends ActivityStrikeUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because the root,
     * ivStrikeUp and the cost text are found by their tags, which the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.space, 4);
        sViewsWithIds.put(R.id.vBg, 5);
        sViewsWithIds.put(R.id.tvStrikeUpCount, 6);
        sViewsWithIds.put(R.id.rvStrikeUpCount, 7);
        sViewsWithIds.put(R.id.tvStrikeUpProcedure, 8);
        sViewsWithIds.put(R.id.rvStrikeUpProcedure, 9);
        sViewsWithIds.put(R.id.ivProcedure, 10);
        sViewsWithIds.put(R.id.tvChooseStrikeUp, 11);
        sViewsWithIds.put(R.id.ivChooseStrikeUp, 12);
        sViewsWithIds.put(R.id.tvStrikeUp, 13);
        sViewsWithIds.put(R.id.tvNeedCost, 14);
    }
    /**
     * The root layout and the cost TextView have no field in the parent type, so they are kept
     * here; mboundView2 receives the cost text.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityStrikeUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 15 slots, one for each
        // index 0 to 14 used in sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStrikeUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields, matching registration slot 0 used for
        // model.cost. The array indexes follow the parent constructor's parameter order, not the
        // order of sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // The tags were needed only so mapBindings could find these views, so they are set back to
        // null.
        this.ivStrikeUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, and this call replaces them with 0x4, so the first
        // executeBindings loads both the user image and the cost text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 alone matches both masks in executeBindings
                // (0x7 and 0x4), so any other pending bit would add nothing.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before it runs are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings sets the flags back to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the variable id for model, the same id passed to notifyPropertyChanged. Any other
        // id returns false, and a value of another type fails in the cast.
        if (14 == variableId) {
            setModel((com.elnoza.social.model.StrikeUpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the reference as given. Set calls on the model's current cost field are seen through
     * the registration made in executeBindings, but if the model later swaps in a different cost
     * object, nothing notices until setModel runs again.
     */
    public void setModel(@Nullable com.elnoza.social.model.StrikeUpModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 falls only under the 0x7 mask, so a new model refreshes the cost text while the
            // user image waits for 0x4.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear about the model property before the views are rebound.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding model.cost, is the only slot ever registered; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelCost(androidx.databinding.ObservableField<java.lang.String> modelCost, int fieldId) {
        // Field id 0 is what ObservableField reports when set is called; any other id returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while the
        // views are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userStrikeUpBg = 0;
        com.elnoza.social.bean.UserBean user = null;
        java.lang.String modelCostGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelCost = null;
        com.elnoza.social.model.StrikeUpModel model = mModel;

        // Example: with only 0x1 set after a cost change, 0x1 & 0x7 is nonzero so the cost is
        // reread, while 0x1 & 0x4 is zero so the user image is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.cost
                    modelCost = model.getCost();
                }
                // Registering on every pass, even with null, moves the listener from any previous
                // cost field to the current one.
                updateRegistration(0, modelCost);


                if (modelCost != null) {
                    // read model.cost.get()
                    modelCostGet = modelCost.get();
                }
        }
        // The user comes from UserManager.INSTANCE and is read only on a full refresh. Nothing
        // here watches it, so a later change to strikeUpBg reaches the image only after
        // invalidateAll.
        if (((dirtyFlags & 0x4L) != 0)) {

                // read UserManager.INSTANCE.user
                user = com.elnoza.social.model.UserManager.INSTANCE.getUser();

                // Without a user, userStrikeUpBg stays 0, and that 0 is still passed to
                // setImageResource below.
                if (user != null) {
                    // read UserManager.INSTANCE.user.strikeUpBg
                    userStrikeUpBg = user.getStrikeUpBg();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivStrikeUp, userStrikeUpBg);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or null cost field leaves modelCostGet null, and that null is passed to
            // setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCostGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.cost
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
