/*
 * Binds one UserBean to a relationship row: nickname, age range, avatar, VIP icon, and a flag
 * button with its own icon and text. setModel stores the bean, sets a dirty bit and asks for a
 * rebind. executeBindings later copies and clears the dirty bits under the object lock, reads the
 * bean getters once and pushes the values into the views. The flag button is hidden only when both
 * is_like and is_each are zero. mDirtyFlags is the state shared between setters and the binding
 * pass, and every access to it holds the lock on this object.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRelationshipBindingImpl extends ItemRelationshipBinding  {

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

    /**
     * mapBindings walks the inflated row and fills a six-slot array: index 0 is the root and 1 to
     * 5 are the tagged child views. The private constructor then unpacks that array.
     */
    public ItemRelationshipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRelationshipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor: btnFlag is slot 5, ivHead 1, ivVip
        // 3, tvAgeScope 4 and tvNick 2. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.btnFlag.setTag(null);
        this.ivHead.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAgeScope.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the bean fields, or empty defaults if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; together with the model bit 0x1 it forms the
                // 0x3 mask tested in executeBindings.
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
        // 14 is the only variable id this row accepts, and any other id returns false. A value
        // that is not a UserBean throws ClassCastException in the cast.
        if (14 == variableId) {
            setModel((com.elnoza.social.bean.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass clears the texts and hides the flag button.
     */
    public void setModel(@Nullable com.elnoza.social.bean.UserBean Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so field callbacks never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter called during this pass sets fresh
        // bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelMaleVipIcon = 0;
        int modelIsLike = 0;
        int modelSex = 0;
        java.lang.String modelAgeScope = null;
        java.lang.String modelRelationship = null;
        com.elnoza.social.bean.UserBean model = mModel;
        java.lang.String modelNickName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsLikeInt0 = false;
        java.lang.String modelHead_url = null;
        int modelRelationshipIcon = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0 = false;
        int modelIsEach = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model every local keeps its default of 0 or null.
                if (model != null) {
                    // read model.nickName
                    modelNickName = model.getNick_name();
                    // read model.maleVipIcon
                    modelMaleVipIcon = model.getMaleVipIcon();
                    // read model.is_like
                    modelIsLike = model.getIs_like();
                    // read model.relationship
                    modelRelationship = model.getRelationship();
                    // read model.age_scope
                    modelAgeScope = model.getAge_scope();
                    // read model.sex
                    modelSex = model.getSex();
                    // read model.relationshipIcon
                    modelRelationshipIcon = model.getRelationshipIcon();
                    // read model.head_url
                    modelHead_url = model.getHead_url();
                }


                // read ViewDataBinding.safeUnbox(model.isLike) == 0
                androidxDatabindingViewDataBindingSafeUnboxModelIsLikeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(modelIsLike)) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record which side of the is_like test was taken; only 0x8
                // causes is_each to be read below.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsLikeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when is_like is 0. Otherwise the visibility local stays 0, which is
        // View.VISIBLE, so the button shows whatever is_each holds.
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    // read model.isEach
                    modelIsEach = model.getIs_each();
                }


                // read (ViewDataBinding.safeUnbox(model.isLike) == 0) ? ViewDataBinding.safeUnbox(model.isEach) == 0
                androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0 = ((androidxDatabindingViewDataBindingSafeUnboxModelIsLikeInt0)) ? ((androidx.databinding.ViewDataBinding.safeUnbox(modelIsEach)) == (0)) : (androidxDatabindingViewDataBindingSafeUnboxModelIsLikeInt0);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: is_like 0 with is_each 0 gives true, so the button is GONE. is_like 0
                // with is_each 2 gives false, so it is VISIBLE. A null model reads both as 0 and
                // hides the button.
                if(androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read ((ViewDataBinding.safeUnbox(model.isLike) == 0) ? ViewDataBinding.safeUnbox(model.isEach) == 0 : ViewDataBinding.safeUnbox(model.isLike) == 0) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Every view is rewritten whenever either bit of 0x3 is set, because there is no per-field
        // dirtiness.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.btnFlag, modelRelationshipIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFlag, modelRelationship);
            this.btnFlag.setVisibility(androidxDatabindingViewDataBindingSafeUnboxModelIsEachInt0ViewGONEViewVISIBLE);
            // The avatar loader receives the sex value along with the URL.
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, modelHead_url, modelSex);
            com.elnoza.social.utils.DataBindingAdapters.setLocalImageRecourse(this.ivVip, modelMaleVipIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, modelAgeScope);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, modelNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
