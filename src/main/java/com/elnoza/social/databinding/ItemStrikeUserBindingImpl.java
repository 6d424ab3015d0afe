/*
 * Copies a UserBean into the strike-user item views. setModel and invalidateAll only set bits in
 * mDirtyFlags and call requestRebind, so several changes can be gathered into one pass.
 * executeBindings then takes and clears those bits under a lock, reads the nickname, head URL,
 * sex, VIP icon and age scope from the model, and writes them to the views. The visibility of the
 * VIP icon and of the age-scope text also depends on the sex of the user held by
 * UserManager.INSTANCE, which is read only on a full rebind.
 */
package com.elnoza.social.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnoza.social.bean.UserBean;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.utils.DataBindingAdapters;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemStrikeUserBindingImpl extends ItemStrikeUserBinding  {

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
    private final ConstraintLayout mboundView0;

    public ItemStrikeUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: the root ConstraintLayout at 0 and the four bound views at
        // 1 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemStrikeUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
        );
        // Each mapped view's tag is cleared once the view has been located, so no tag value is
        // left behind.
        this.ivHead.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgeScope.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the full-rebind bit, so
        // the first pass refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It also passes the 0x3 model checks, so with no
                // model ever set the texts are set to null and the age scope is hidden.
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
        // Only id 14 is accepted, the same id setModel passes to notifyPropertyChanged. Any other
        // id returns false and changes nothing.
        if (14 == variableId) {
            setModel((UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and OR keeps any other pending bits.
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
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBean model = mModel;
        String modelAgeScope = null;
        String modelNickName = null;
        String modelHeadUrl = null;
        int modelMaleVipIcon = 0;
        int modelSex = 0;
        boolean hasAgeScope = false;
        boolean currentUserSexIs2 = false;
        int ivVipVisibility = 0;
        boolean showAgeScope = false;
        int tvAgeScopeVisibility = 0;

        // This runs when the model changed or on a full rebind. With a null model every field
        // keeps its default of null or 0, so hasAgeScope is false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    modelNickName = model.getNick_name();
                    modelMaleVipIcon = model.getMaleVipIcon();
                    modelAgeScope = model.getAge_scope();
                    modelSex = model.getSex();
                    modelHeadUrl = model.getHead_url();
                }

                hasAgeScope = !TextUtils.isEmpty(modelAgeScope);
            if(hasAgeScope) {
                    // Bits 0x8 and 0x4 record which age-scope branch was taken for this pass only.
                    // 0x8 allows the current-user sex check further down.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // This runs only on a full rebind, so after the current user's sex changes, setModel alone
        // leaves the VIP icon's visibility unchanged and invalidateAll is needed.
        if ((dirtyFlags & 0x2L) != 0) {
                // the VIP icon is only shown when the current user's sex is 2
                currentUserSexIs2 = UserManager.INSTANCE.getUser().getSex() == 2;
            if(currentUserSexIs2) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
                // 0 is View.VISIBLE and 8 is View.GONE. A current user with sex 2 gets 0; any
                // other sex gets 8.
                ivVipVisibility = currentUserSexIs2 ? 0 : 8;
        }
        // 0x8 is set only when the model's age scope is non-empty, so the current user is read
        // here only in that case.
        if ((dirtyFlags & 0x8L) != 0) {
                // the age scope is only shown when the current user's sex is 1
                showAgeScope = UserManager.INSTANCE.getUser().getSex() == 1;
        }
        // If the age scope is empty, showAgeScope is forced to false whatever the current user's
        // sex, giving visibility 8. If the age scope is non-empty and the current user's sex is 1,
        // it gives 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!hasAgeScope) {
                    showAgeScope = false;
                }
            if(showAgeScope) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
                tvAgeScopeVisibility = showAgeScope ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The images and texts are always rewritten together when the model changes. The VIP
            // icon's resource comes from the model, but its visibility is set separately below.
            DataBindingAdapters.loadHeadImage(this.ivHead, modelHeadUrl, modelSex);
            DataBindingAdapters.setLocalImageRecourse(this.ivVip, modelMaleVipIcon);
            TextViewBindingAdapter.setText(this.tvAgeScope, modelAgeScope);
            this.tvAgeScope.setVisibility(tvAgeScopeVisibility);
            TextViewBindingAdapter.setText(this.tvNick, modelNickName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The VIP icon's visibility is updated only on a full rebind, because ivVipVisibility
            // is computed only then.
            this.ivVip.setVisibility(ivVipVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
