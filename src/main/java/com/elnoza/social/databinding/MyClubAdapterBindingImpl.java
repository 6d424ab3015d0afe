/*
 * Keeps a club row in sync with one MyClubBean. setMyClub sets bit 0x1 and requests a rebind.
 * executeBindings then sends the club icon to both image views, with different integer arguments
 * to loadRoundedImage and loadBlurImage, and writes the people count and club name to the two text
 * views. The root RelativeLayout is held here only so its tag can be cleared.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyClubAdapterBindingImpl extends MyClubAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because all five views, the root included, are found by binding tags.
        sViewsWithIds = null;
    }
    /**
     * -1L keeps the binding pending until invalidateAll runs. Bit 0x1 marks a new club and 0x2 a
     * full refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public MyClubAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyClubAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow the layout's tag order, not the constructor's parameter order:
        // slot 2 is clubBg, slot 1 is ivBg, and slots 3 and 4 are the two text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clubBg.setTag(null);
        this.ivBg.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPeopleCount.setTag(null);
        this.tvPeopleDetail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending club bit is still covered, because
                // executeBindings tests both bits with the 0x3 mask.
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
        // Id 8 is the myClub variable, the same id setMyClub announces; other ids return false,
        // and a wrong value type fails the cast.
        if (8 == variableId) {
            setMyClub((com.elnoza.social.bean.MyClubBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClub(@Nullable com.elnoza.social.bean.MyClubBean MyClub) {
        this.mMyClub = MyClub;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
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
            // The flags are copied and cleared under the lock, so a setMyClub that runs during
            // this pass sets its bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myClubPeopleCount = null;
        java.lang.String myClubName = null;
        com.elnoza.social.bean.MyClubBean myClub = mMyClub;
        java.lang.String myClubIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null club the icon URL is null for both image loaders, and both texts are
                // set to null.
                if (myClub != null) {
                    // read myClub.peopleCount
                    myClubPeopleCount = myClub.getPeopleCount();
                    // read myClub.name
                    myClubName = myClub.getName();
                    // read myClub.icon
                    myClubIcon = myClub.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadRoundedImage(this.clubBg, myClubIcon, 5);
            com.elnoza.social.utils.DataBindingAdapters.loadBlurImage(this.ivBg, myClubIcon, 8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleCount, myClubPeopleCount);
            // The detail view receives the club name, read from getName, not a people figure.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeopleDetail, myClubName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): myClub
        flag 1 (0x2L): null
    flag mapping end*/
}
