/*
 * Implements the item_recommend_club binding by filling one rounded image and three texts from a
 * ClubBean. setClub or setVariable(12, …) stores the bean, sets dirty bit 0x1 and queues a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock, reads
 * four fields from the bean and writes them when either bit was set. A null club writes null into
 * all four views.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemRecommendClubBindingImpl extends ItemRecommendClubBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivGift is the only view found by id; slots 1 to 4 are the expression-bound views without
        // ids, held in the private fields below.
        sViewsWithIds.put(R.id.ivGift, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives club.image through loadRoundedImage.
     */
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    /**
     * Shows club.clubName.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows club.personNum, which is already a String.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows club.clubContent.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemRecommendClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, the four bound views and ivGift at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each marker tag frees the view's tag once the binding has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full pass as pending, replacing the all-ones start value.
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
        // 12 is the variable id mapped to club; other ids return false without touching state.
        if (12 == variableId) {
            setClub((com.elnoza.social.bean.ClubBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClub(@Nullable com.elnoza.social.bean.ClubBean Club) {
        this.mClub = Club;
        synchronized(this) {
            // OR keeps a pending 0x2, so setClub after invalidateAll leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn that variable 12 changed before the rebind is queued.
        notifyPropertyChanged(12);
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
            // Taking and zeroing the flags together under the lock means a setClub during the pass
            // re-marks the flags rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.ClubBean club = mClub;
        java.lang.String clubImage = null;
        java.lang.String clubClubName = null;
        java.lang.String clubPersonNum = null;
        java.lang.String clubClubContent = null;
        // With a null club, all four values stay null and are still written, which blanks the
        // texts of a recycled row.
        if (club != null) {
            // read club.image
            clubImage = club.getImage();
            // read club.clubName
            clubClubName = club.getClubName();
            // read club.personNum
            clubPersonNum = club.getPersonNum();
            // read club.clubContent
            clubClubContent = club.getClubContent();
        }
        // 0x3 covers both club (0x1) and invalidate-all (0x2), so any pending bit rewrites all
        // four views; e.g. flags 0x2 give 0x2 & 0x3 = 0x2, which is not zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // The url, possibly null, goes to DataBindingAdapters.loadRoundedImage along with the
            // view.
            com.elnoza.social.utils.DataBindingAdapters.loadRoundedImage(this.mboundView1, clubImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, clubClubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, clubPersonNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, clubClubContent);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
