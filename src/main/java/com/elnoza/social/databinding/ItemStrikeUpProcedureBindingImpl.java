/*
 * Binds a StrikeBean to a row made of a ConstraintLayout root and two TextViews. One shows
 * strikeProcedure and the other shows strikePower. The bean's selected and enabled
 * ObservableBooleans drive the views' selected and enabled states. setProcedure, or setVariable
 * with id 20, stores the bean and sets bit 0x4. Changes to the two observables, registered in
 * slots 0 and 1, set 0x1 and 0x2, and invalidateAll sets 0x8. Any set bit causes executeBindings
 * to re-read every value and rewrite all the views.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemStrikeUpProcedureBindingImpl extends ItemStrikeUpProcedureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStrikeUpProcedureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root at 0, the procedure text at 1 and the power text at 2. All
        // three are kept private.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStrikeUpProcedureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for selected and slot 1 for enabled.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each mapped view has its binding tag cleared before setRootTag links the binding to the
        // root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit and falls inside the 0xf write mask.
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
        // 20 is the procedure property id; every other id returns false.
        if (20 == variableId) {
            setProcedure((com.elnoza.social.bean.StrikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProcedure(@Nullable com.elnoza.social.bean.StrikeBean Procedure) {
        this.mProcedure = Procedure;
        synchronized(this) {
            // The bit is ORed in under the lock so pending observable bits are kept. The listeners
            // for property 20 are then notified and a rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered with procedure.selected in executeBindings.
                return onChangeProcedureSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                // Slot 1 was registered with procedure.enabled.
                return onChangeProcedureEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProcedureSelected(androidx.databinding.ObservableBoolean ProcedureSelected, int fieldId) {
        // Only BR._all notifications set 0x1; returning true makes the base class schedule a
        // rebind.
        if (fieldId == com.elnoza.social.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProcedureEnabled(androidx.databinding.ObservableBoolean ProcedureEnabled, int fieldId) {
        // Handles enabled the same way as selected, but sets bit 0x2.
        if (fieldId == com.elnoza.social.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.StrikeBean procedure = mProcedure;
        java.lang.String procedureStrikeProcedure = null;
        java.lang.String procedureStrikePower = null;
        androidx.databinding.ObservableBoolean procedureSelected = null;
        androidx.databinding.ObservableBoolean procedureEnabled = null;
        boolean procedureSelectedGet = false;
        boolean procedureEnabledGet = false;
        // Every value is read on each pass, whichever bit triggered it.
        if (procedure != null) {
            // read procedure.strikeProcedure
            procedureStrikeProcedure = procedure.getStrikeProcedure();
            // read procedure.strikePower
            procedureStrikePower = procedure.getStrikePower();
            // read procedure.selected
            procedureSelected = procedure.getSelected();
            // read procedure.enabled
            procedureEnabled = procedure.getEnabled();
        }
        // Re-registers both slots on the current bean's observables. A null bean leaves them null,
        // which unregisters them, and both gets stay false.
        updateRegistration(0, procedureSelected);
        updateRegistration(1, procedureEnabled);
        if (procedureSelected != null) {
            // read procedure.selected.get()
            procedureSelectedGet = procedureSelected.get();
        }
        if (procedureEnabled != null) {
            // read procedure.enabled.get()
            procedureEnabledGet = procedureEnabled.get();
        }
        // 0xf matches any bit. For example, a selected flip gives flags 0x1, which passes the
        // mask, so both texts are rewritten along with the states.
        if ((dirtyFlags & 0xfL) != 0) {
            // The root and the procedure text both follow enabled; only the procedure text follows
            // selected.
            this.mboundView0.setEnabled(procedureEnabledGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, procedureStrikeProcedure);
            this.mboundView1.setSelected(procedureSelectedGet);
            this.mboundView1.setEnabled(procedureEnabledGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, procedureStrikePower);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): procedureSelected
        flag 1 (0x2L): procedureEnabled
        flag 2 (0x4L): procedure
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
