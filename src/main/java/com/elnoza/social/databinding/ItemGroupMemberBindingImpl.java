/*
 * Fills an item_group_member row from a ModelsBean: the head image from its URL and sex, the
 * nickname and age range as text, and a delete icon shown only when the member is marked for
 * deletion. Setters and invalidateAll only record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes every model value to
 * the views at once. The constructor maps the inflated tree into six view slots, hands the typed
 * ones to the base class, and ends by invalidating so the first pass runs.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemGroupMemberBindingImpl extends ItemGroupMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnChat and ivDelete carry no expression, so they are found by id and placed in slots 4
        // and 5 of the bindings array.
        sViewsWithIds.put(R.id.btnChat, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemGroupMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, read by the casts in the next constructor: 0 root layout, 1 head image, 2
        // nickname, 3 age range, 4 chat button, 5 delete icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the expression-bound views, then tags the root
        // with this binding so bind on that view finds it again.
        this.mboundView0.setTag(null);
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
                // This is an assignment, not an OR, so any pending model bit is replaced by the
                // rebind-all bit 0x2. executeBindings treats both the same, because it only tests
                // dirtyFlags & 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, whether the model bit or the rebind-all bit, means the views may
            // still be stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false, so the caller learns the variable is
        // not part of this layout. A value of another type throws ClassCastException.
        if (14 == variableId) {
            setModel((com.elnoza.social.bean.ChatFriendsBean.ListBean.ModelsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elnoza.social.bean.ChatFriendsBean.ListBean.ModelsBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Sets only the model bit. For example, pending flags of 0x0 become 0x1, which passes
            // the 0x3 test on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // The flags are copied and zeroed under the lock. A setter called during the rest of
            // this pass therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.ChatFriendsBean.ListBean.ModelsBean model = mModel;
        java.lang.String modelHead_url = null;
        int modelSex = 0;
        java.lang.String modelNick_name = null;
        java.lang.String modelAge_scope = null;
        boolean modelIsDelete = false;
        // A null model leaves the defaults: a null URL and texts, sex 0 and isDelete false, so the
        // delete icon ends up hidden.
        if (model != null) {
            // read model.head_url
            modelHead_url = model.getHead_url();
            // read model.sex
            modelSex = model.getSex();
            // read model.nick_name
            modelNick_name = model.getNick_name();
            // read model.age_scope
            modelAge_scope = model.getAge_scope();
            // read model.isDelete
            modelIsDelete = model.isDelete();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, modelHead_url, modelSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, modelAge_scope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, modelNick_name);
            // GONE rather than INVISIBLE, so a hidden delete icon takes no space in the row.
            this.ivDelete.setVisibility(modelIsDelete ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
