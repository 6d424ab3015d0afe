/*
 * Implements DialogLikeEachOtherBinding by mapping the inflated dialog_like_each_other tree into a
 * five-slot array and handing the four id-tagged views to the parent constructor. setVariable
 * routes two numeric variable ids to the TaInfoBean setters, which only store the reference.
 * invalidateAll sets a single dirty flag. executeBindings clears it and updates no views.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class DialogLikeEachOtherBindingImpl extends DialogLikeEachOtherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array returned by mapBindings; slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svaGift2, 1);
        sViewsWithIds.put(R.id.svaGift, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.ivPrivateChat, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogLikeEachOtherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogLikeEachOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so no local field ids exist. The casts must follow the
        // slot numbers above: for example, slot 3 is ivClose and slot 1 is svaGift2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class uses. Any nonzero value makes hasPendingBindings
                // report true until executeBindings clears it.
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false without touching any state. A value of the wrong type throws
        // ClassCastException from the cast.
        if (5 == variableId) {
            setTaInfo2((com.elnoza.social.bean.TaInfoBean) variable);
        }
        else if (6 == variableId) {
            setTaInfo1((com.elnoza.social.bean.TaInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTaInfo2(@Nullable com.elnoza.social.bean.TaInfoBean TaInfo2) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mTaInfo2 = TaInfo2;
    }

    @Override
    public void setTaInfo1(@Nullable com.elnoza.social.bean.TaInfoBean TaInfo1) {
        this.mTaInfo1 = TaInfo1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the same lock invalidateAll uses, so a
            // concurrent invalidateAll leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
