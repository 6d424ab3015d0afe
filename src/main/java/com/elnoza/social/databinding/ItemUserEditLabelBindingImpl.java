/*
 * Refreshes the edit-label item from two variables. setShowLabels sets bit 0x1, setUserInfo sets
 * bit 0x2 and invalidateAll sets 0x4, and each then calls requestRebind. executeBindings takes and
 * clears those bits under a lock. Mask 0x5 (labels or full rebind) sets the LabelsComponent's
 * visibility from the unboxed Boolean. Mask 0x6 (user info or full rebind) sets the arrow's
 * visibility and the title text from the UserInfoItem. Because the masks are separate, changing
 * one variable leaves the other group's views untouched.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnoza.social.R;
import com.elnoza.social.model.UserInfoItem;
import com.elnoza.social.view.LabelsComponent;

public class ItemUserEditLabelBindingImpl extends ItemUserEditLabelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The Space has no expression bound to it, so it is found by its view id and placed in
        // slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemUserEditLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the title at 1, the arrow at 2, the labels at 3 and the space
        // at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUserEditLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LabelsComponent) bindings[3]
            , (Space) bindings[4]
            , (TextView) bindings[1]
        );
        this.ivArrow.setTag(null);
        this.lcLabels.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both the 0x5 and 0x6 masks, so a full rebind refreshes every
                // bound view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 25 and 2 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (25 == variableId) {
            setShowLabels((Boolean) variable);
        }
        else if (2 == variableId) {
            setUserInfo((UserInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLabels(@Nullable Boolean ShowLabels) {
        this.mShowLabels = ShowLabels;
        synchronized(this) {
            // OR keeps a pending user-info bit, so both groups can be refreshed in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(@Nullable UserInfoItem UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x2 falls only in the 0x6 mask, so the label visibility is not recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        Boolean showLabels = mShowLabels;
        int showLabelsInt0x1View0x8View0 = 0;
        boolean javaLangBooleangetValueShowLabels = false;
        String userInfoName = null;
        UserInfoItem userInfo = mUserInfo;
        boolean userInfoShowArrow = false;
        int userInfoShowArrowInt0x7View0x8View0 = 0;

        // safeUnbox turns null into false, so a null showLabels gives View.GONE (8) and only true
        // gives View.VISIBLE (0).
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLabels)
                javaLangBooleangetValueShowLabels = ViewDataBinding.safeUnbox(showLabels);
        if((dirtyFlags & 0x5L) != 0) {
            if(javaLangBooleangetValueShowLabels) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLabels) ? View.VISIBLE : View.GONE
                showLabelsInt0x1View0x8View0 = ((javaLangBooleangetValueShowLabels) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null userInfo, showArrow stays false and name stays null, so the arrow is
                // hidden and the title is cleared.
                if (userInfo != null) {
                    // read userInfo.showArrow
                    userInfoShowArrow = userInfo.getShowArrow();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                }

        if((dirtyFlags & 0x6L) != 0) {
            if(userInfoShowArrow) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        }

        // Example: if showArrow is true the value is 0 (View.VISIBLE); if it is false the value is
        // 8 (View.GONE).
        if ((dirtyFlags & 0x6L) != 0) {
                if(userInfoShowArrow) {
                        // read View.VISIBLE
                        userInfoShowArrowInt0x7View0x8View0 = 0;
                }
                else {
                        // read View.GONE
                        userInfoShowArrowInt0x7View0x8View0 = 8;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The arrow and title are written together because both come from userInfo.
            this.ivArrow.setVisibility(userInfoShowArrowInt0x7View0x8View0);
            TextViewBindingAdapter.setText(this.textView2, userInfoName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // This runs only for a labels change or a full rebind, so setting userInfo never
            // changes the labels' visibility.
            this.lcLabels.setVisibility(showLabelsInt0x1View0x8View0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
