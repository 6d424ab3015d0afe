package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

/**
 * Binds one ClubBean: its image into ivClub, name, people count and gifts into the texts. ivGift
 * is found by id and left to the screen.
 */
public class ItemRecommendClubBindingImpl extends ItemRecommendClubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGift, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecommendClubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 ivClub, 2 tvClubName, 3 tvPersonCount, 4 tvGifts, 5 ivGift.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendClubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.ivClub.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClubName.setTag(null);
        this.tvGifts.setTag(null);
        this.tvPersonCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.elnoza.social.BR.club == variableId) {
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.elnoza.social.BR.club);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clubImage = null;
        java.lang.String clubClubName = null;
        java.lang.String clubPersonCount = null;
        java.lang.String clubGifts = null;
        com.elnoza.social.bean.ClubBean club = mClub;

        if ((dirtyFlags & 0x3L) != 0) {
                if (club != null) {
                    // read club.image
                    clubImage = club.getImage();
                    // read club.clubName
                    clubClubName = club.getClubName();
                    // read club.personCount
                    clubPersonCount = club.getPersonCount();
                    // read club.gifts
                    clubGifts = club.getGifts();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.elnoza.social.utils.DataBindingAdapters.loadRoundedImage(this.ivClub, clubImage, 5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClubName, clubClubName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonCount, clubPersonCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGifts, clubGifts);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): club
        flag 1 (0x2L): null
    flag mapping end*/
}
