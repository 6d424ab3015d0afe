/*
 * Implements DialogSuperLoveSendBinding by mapping the dialog_super_love_send tree into a ten-slot
 * array and tracking the gift and bean with three dirty bits. setGift and setBean store the value,
 * set their bit, notify observers and request a rebind. executeBindings then snapshots and clears
 * the bits and updates only the view groups whose bits are set. Gift fields go to ivFlower,
 * tvCoin, tvFlowers and tvHint, and bean fields go to ivHead.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.BR;
import com.elnoza.social.R;

public class DialogSuperLoveSendBindingImpl extends DialogSuperLoveSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here, in slots 6 to 9. Slots 1 to 5
        // hold ivHead, tvHint, ivFlower, tvFlowers and tvCoin, which mapBindings finds through
        // their binding tags.
        sViewsWithIds.put(R.id.vBackground, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.ivSuperLove, 8);
        sViewsWithIds.put(R.id.btScore, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSuperLoveSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSuperLoveSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags on the expression-bound views and on the root once mapping is done.
        this.ivFlower.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCoin.setTag(null);
        this.tvFlowers.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects both the gift block and the bean block in executeBindings,
                // because it falls inside both masks, 0x5 and 0x6.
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
        // Id 1 carries the gift and id 15 carries the bean. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setGift((com.elnoza.social.bean.SuperLikeGiftBean) variable);
        }
        else if (15 == variableId) {
            setBean((com.elnoza.social.bean.TaInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable com.elnoza.social.bean.SuperLikeGiftBean Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to snapshot and clear the
            // flags, so an update made during binding is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.elnoza.social.bean.TaInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each pass reads the current fields once, computes every value first and writes to the views
     * only afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftPrice = null;
        com.elnoza.social.bean.SuperLikeGiftBean gift = mGift;
        java.lang.String giftGiftIcon = null;
        android.text.SpannableString giftHint = null;
        int beanSex = 0;
        java.lang.String beanHeadUrl = null;
        com.elnoza.social.bean.TaInfoBean bean = mBean;
        java.lang.String giftGiftName = null;

        // Mask 0x5 combines the gift bit with the full-invalidate bit. Example: after only setBean
        // the flags are 0x2, and 0x2 & 0x5 is 0, so the gift getters are skipped and the four gift
        // views keep their current text and image.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null gift all four locals stay null, so the text views get null text and
                // loadImage receives a null icon.
                if (gift != null) {
                    // read gift.price
                    giftPrice = gift.getPrice();
                    // read gift.giftIcon
                    giftGiftIcon = gift.getGiftIcon();
                    // read gift.hint
                    giftHint = gift.getHint();
                    // read gift.giftName
                    giftGiftName = gift.getGiftName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, beanSex stays 0 and beanHeadUrl stays null, and both go to
                // loadHeadImage as they are.
                if (bean != null) {
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.head_url
                    beanHeadUrl = bean.getHead_url();
                }
        }
        // Uses the same mask as the read block, so views are written only when their source values
        // were just read.
        if ((dirtyFlags & 0x5L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.ivFlower, giftGiftIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, giftPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFlowers, giftGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHint, giftHint);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both values come from the same bean read, so the head image is refreshed only when
            // the bean bit or the full-invalidate bit is set.
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, beanHeadUrl, beanSex);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
