/*
 * Binds a SettingItem and an isLast flag to a settings row: title and extra go to two text views,
 * and isLast hides the divider. Each setter sets its own dirty bit, 0x1 for setting and 0x2 for
 * isLast, while 0x4 means invalidate-all. executeBindings copies and clears the bits under the
 * lock, then updates only the views whose inputs changed. The arrow image has no binding
 * expression and is only looked up by id.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemSettingBindingImpl extends ItemSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ivArrow is found by view id instead of a binding tag and lands in slot 4, so its tag is
        // never cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivArrow, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 and 2 are the text views, 3 is the divider and 4
        // is the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both the 0x5 text mask and the 0x6 divider mask, so both groups
                // rebind.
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
        // Id 10 selects setting and id 4 selects isLast; unknown ids return false. A value of the
        // wrong type throws ClassCastException.
        if (10 == variableId) {
            setSetting((com.elnoza.social.model.SettingItem) variable);
        }
        else if (4 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.elnoza.social.model.SettingItem Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Changing only isLast sets 0x2, which matches mask 0x6 but not 0x5, so the text views are not
     * rewritten.
     */
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        com.elnoza.social.model.SettingItem setting = mSetting;
        java.lang.Boolean isLast = mIsLast;
        int vDividerInt8vDividerInt0 = 0;
        java.lang.String settingTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLast = false;
        java.lang.String settingExtra = null;

        // Strings are read only when setting changed or everything was invalidated; a null setting
        // leaves both null.
        if ((dirtyFlags & 0x5L) != 0) {


                if (setting != null) {
                    // read setting.title
                    settingTitle = setting.getTitle();
                    // read setting.extra
                    settingExtra = setting.getExtra();
                }
        }
        // safeUnbox turns a null isLast into false. For example, TRUE gives GONE, while FALSE or
        // null keeps the divider VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read ViewDataBinding.safeUnbox(isLast)
                androidxDatabindingViewDataBindingSafeUnboxIsLast = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsLast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewDataBinding.safeUnbox(isLast) ? View.GONE : View.VISIBLE
                vDividerInt8vDividerInt0 = ((androidxDatabindingViewDataBindingSafeUnboxIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Each view group is written only under its own mask, which keeps setting and isLast
        // updates independent.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, settingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, settingExtra);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.vDivider.setVisibility(vDividerInt8vDividerInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): isLast
    flag mapping end*/
}
