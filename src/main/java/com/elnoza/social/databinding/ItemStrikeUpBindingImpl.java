/*
 * Implements the item_strike_up binding. It maps the root ConstraintLayout and three child views,
 * and stores a UserBean given through setUser or setVariable. On executeBindings it passes the
 * user's head_url and sex to the head image loader, and nick_name and age_scope to the two text
 * views. Two dirty bits drive it: setUser sets 0x1 and invalidateAll sets 0x2.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemStrikeUpBindingImpl extends ItemStrikeUpBinding {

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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemStrikeUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four tagged views: the root at 0, then ivHead at 1, tvNick at 2 and tvAgeScope at
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStrikeUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means the UserBean's fields are not observed. Changing a field on a
        // user that is already set does not refresh the row until setUser or invalidateAll runs
        // again.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags of the mapped children, as was done for the root.
        this.ivHead.setTag(null);
        this.tvNick.setTag(null);
        this.tvAgeScope.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it is enough to pass the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 33 is the property id this binding uses for user; the same id is passed to
        // notifyPropertyChanged.
        if (33 == variableId) {
            setUser((com.elnoza.social.bean.UserBean) variable);
        }
        else {
            // Any other id returns false, which tells the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.elnoza.social.bean.UserBean User) {
        this.mUser = User;
        synchronized(this) {
            // The bit is ORed in under the lock, so an earlier pending bit survives until
            // executeBindings takes both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 33, then schedules executeBindings instead of writing the
        // views right away.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // All four values are read before the flags are checked. A null user leaves the texts null
        // and sex at 0.
        com.elnoza.social.bean.UserBean user = mUser;
        java.lang.String userHead_url = null;
        int userSex = 0;
        java.lang.String userNick_name = null;
        java.lang.String userAge_scope = null;
        if (user != null) {
            // read user.head_url
            userHead_url = user.getHead_url();
            // read user.sex
            userSex = user.getSex();
            // read user.nick_name
            userNick_name = user.getNick_name();
            // read user.age_scope
            userAge_scope = user.getAge_scope();
        }
        // 0x3 matches either the user bit or invalidate-all. For example, after setUser alone the
        // flags are 0x1, 0x1 & 0x3 is 1, and all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // The head image needs both head_url and sex, so both are passed to the app's adapter.
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, userHead_url, userSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, userAge_scope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userNick_name);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
