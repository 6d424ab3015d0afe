/*
 * Connects the item_card_user layout to one UserMeetBean. The constructor collects twelve view
 * slots, setBean stores the bean, and executeBindings later copies the bean's nick name and age
 * scope into tvNick and tvAgeScope. Two bits in mDirtyFlags drive the work: setBean sets 0x1 and
 * invalidateAll sets 0x2, and either bit makes executeBindings write both texts. The other nine
 * views are only looked up by id and handed to the superclass fields for callers to use.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemCardUserBindingImpl extends ItemCardUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots so mapBindings can place views that have an id but no
        // binding tag. Slots 3 to 11 come from this map; slot 0 is the root, and slots 1 and 2
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomCard, 3);
        sViewsWithIds.put(R.id.bottomCardInfo, 4);
        sViewsWithIds.put(R.id.bottomCardTitle, 5);
        sViewsWithIds.put(R.id.ivAuth, 6);
        sViewsWithIds.put(R.id.ivBackground, 7);
        sViewsWithIds.put(R.id.ivPrivateChat, 8);
        sViewsWithIds.put(R.id.ivVip, 9);
        sViewsWithIds.put(R.id.tvGps, 10);
        sViewsWithIds.put(R.id.vInfo, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCardUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 must exceed the highest slot index, 11 for vInfo, or storing that view
        // would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCardUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable fields are tracked. Each cast must
        // match the view type in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers that mapBindings read from the root and the two bound text
        // views.
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        this.tvAgeScope.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns the same
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the 0x2 bit, which also replaces the all-ones start
                // value. executeBindings treats 0x2 as rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from setBean or invalidateAll, counts as pending until executeBindings
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15 is accepted and routed to setBean. Any other id returns false,
        // telling the caller the variable is not part of this layout.
        if (15 == variableId) {
            setBean((com.elnoza.social.bean.UserMeetBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean, even when it is null, marks bit 0x1 and schedules a rebind. The views
     * change only when executeBindings runs, not during this call.
     */
    public void setBean(@Nullable com.elnoza.social.bean.UserMeetBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change inside a stored bean reaches the views only
        // after setBean or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the same lock the setters use. A setBean that
            // arrives during a pass sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.UserMeetBean bean = mBean;
        java.lang.String beanNick_name = null;
        java.lang.String beanAge_scope = null;
        // With a null bean both strings stay null and are still passed to setText below, so a null
        // bean overwrites the old texts.
        if (bean != null) {
            // read bean.nick_name
            beanNick_name = bean.getNick_name();
            // read bean.age_scope
            beanAge_scope = bean.getAge_scope();
        }
        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 = 1, so both texts update.
        // After invalidateAll, 0x2 & 0x3 = 2, with the same result. With flags 0, nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, beanAge_scope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, beanNick_name);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
