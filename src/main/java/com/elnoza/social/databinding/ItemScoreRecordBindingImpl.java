/*
 * Binds one ScoreRecordBean to a score record row: avatar, nickname, a description shown in the
 * title view and a formatted time shown in the date view. setData stores the bean, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then copies and clears the bits under the lock, reads
 * five getters and writes all four views in one step.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemScoreRecordBindingImpl extends ItemScoreRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemScoreRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 for the root ConstraintLayout and 1 to 4 for the tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemScoreRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is ivHead 1, tvDate 4, tvNick 2 and tvTitle 3. Keep it in step with the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvNick.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs even if setData is never called, which leaves the texts null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; with the data bit 0x1 it makes the 0x3 mask
                // used below.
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
        // Only variable id 3 is accepted; any other id returns false and stores nothing.
        if (3 == variableId) {
            setData((com.elnoza.social.bean.ScoreRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass writes null texts and hands a null avatar with gender 0 to
     * the image loader.
     */
    public void setData(@Nullable com.elnoza.social.bean.ScoreRecordBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock lets a setData call during this pass set new bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGender = 0;
        java.lang.String dataNick = null;
        com.elnoza.social.bean.ScoreRecordBean data = mData;
        java.lang.String dataDesc = null;
        java.lang.String dataFormatTime = null;
        java.lang.String dataAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.gender
                    dataGender = data.getGender();
                    // read data.nick
                    dataNick = data.getNick();
                    // read data.desc
                    dataDesc = data.getDesc();
                    // read data.formatTime
                    dataFormatTime = data.getFormatTime();
                    // read data.avatar
                    dataAvatar = data.getAvatar();
                }
        }
        // All four views are written together whenever the data changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, dataAvatar, dataGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataFormatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dataNick);
            // The title view displays desc.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
