/*
 * Keeps a visitor list row in sync with one UserBean. mapBindings finds the row's views once.
 * setModel stores the bean, sets a dirty bit and asks for a rebind. executeBindings then reads the
 * avatar URL, sex, VIP icon id, nickname and age range, and pushes them to the views through
 * DataBindingAdapters and TextViewBindingAdapter. mDirtyFlags is the state shared by the setter
 * and the binding pass, and it is only touched under the object's lock.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemVisitorBindingImpl extends ItemVisitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnChat is found by its id rather than by a binding tag and takes slot 5 of the six-slot
        // array; executeBindings never writes to it.
        sViewsWithIds.put(R.id.btnChat, 5);
    }
    /**
     * Starts with every bit set, so the binding already counts as pending before the constructor
     * calls invalidateAll. Bit 0x1 marks a new model and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemVisitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVisitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings locates these views by their layout tags; each tag is cleared once the view
        // is held.
        this.ivHead.setTag(null);
        this.ivVip.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAgeScope.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is dropped. No update is lost,
                // because executeBindings tests both bits with the same 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 14 is the model variable, the same id setModel announces; any other id returns false.
        // A value of the wrong type fails the cast with ClassCastException.
        if (14 == variableId) {
            setModel((com.elnoza.social.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elnoza.social.bean.UserBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setModel that runs during this
            // pass sets its bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAgeScope = null;
        int modelMaleVipIcon = 0;
        java.lang.String modelNickName = null;
        int modelSex = 0;
        com.elnoza.social.bean.UserBean model = mModel;
        java.lang.String modelHeadUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default. The head image gets a null URL
                // and sex 0, the VIP image gets resource 0, and both texts are set to null.
                if (model != null) {
                    // read model.ageScope
                    modelAgeScope = model.getAge_scope();
                    // read model.maleVipIcon
                    modelMaleVipIcon = model.getMaleVipIcon();
                    // read model.nickName
                    modelNickName = model.getNick_name();
                    // read model.sex
                    modelSex = model.getSex();
                    // read model.headUrl
                    modelHeadUrl = model.getHead_url();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, modelHeadUrl, modelSex);
            com.elnoza.social.utils.DataBindingAdapters.setLocalImageRecourse(this.ivVip, modelMaleVipIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, modelAgeScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, modelNickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
