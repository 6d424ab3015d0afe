/*
 * Pushes the fields of one TaInfoBean into the item_people views. setBean stores the bean, sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When either bit is set,
 * executeBindings snapshots and clears the flags under the lock and reads every property from the
 * bean once. It then derives four visibility values from isSelf, remark and sex, and writes all
 * text, images and visibilities in one block. Images go through the app's DataBindingAdapters
 * methods, and text goes through the library's TextViewBindingAdapter.
 */
package com.elnoza.social.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemPeopleBindingImpl extends ItemPeopleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by tag: R.id.space goes to slot 13 and
        // R.id.iv_super_love to slot 14 of the bindings array. For that reason neither of them
        // gets setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.iv_super_love, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;

    public ItemPeopleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: 0 for the root, 1 to 12 for tagged views, and 13 and 14 for the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemPeopleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields in constructor order; for example, slot 1 is ivBackground, slot 2 is
        // ivHead and slot 5 is ivCert. Slot 11 is not passed up and stays in this class as
        // mboundView11.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tags that mapBindings used on each tagged view; ivSuperLove and space,
        // found by id, are left alone.
        this.ivBackground.setTag(null);
        this.ivCert.setTag(null);
        this.ivHead.setTag(null);
        this.ivPrivateChat.setTag(null);
        this.ivSex.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 11 has no public field, so only this class can reach it; it shares the private-chat
        // visibility value.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvFakeInfo.setTag(null);
        this.tvInfo.setTag(null);
        this.tvNick.setTag(null);
        this.tvPrivateChat.setTag(null);
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Makes sure the views show the null-bean defaults even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: bit 0x2 alone makes the next executeBindings refresh every
                // view.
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
        // Only the id that setBean also reports through notifyPropertyChanged is accepted; other
        // ids return false. A value that is not a TaInfoBean throws ClassCastException.
        if (15 == variableId) {
            setBean((com.elnoza.social.bean.TaInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.elnoza.social.bean.TaInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The lock guards only the flag update. mBean is written before it, and
            // executeBindings reads mBean after taking its own snapshot.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setBean during binding leaves new bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.bean.TaInfoBean bean = mBean;
        // These defaults stay in place when the bean is null: null strings, zero icons and sex,
        // and isSelf false.
        java.lang.String beanRemark = null;
        int beanSexIcon = 0;
        boolean beanIsSelf = false;
        java.lang.String beanHead_url = null;
        int beanSex = 0;
        java.lang.String beanUserInfo = null;
        int beanMaleVipIcon = 0;
        int beanCertIcon = 0;
        int beanNullImage = 0;
        java.lang.String beanFirstPage = null;
        java.lang.String beanNick_name = null;
        boolean textUtilsIsEmptyBeanRemark = false;
        boolean beanSexInt2 = false;
        boolean beanSexInt1 = false;
        int beanIsSelfViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyBeanRemarkViewGONEViewVISIBLE = 0;
        int beanSexInt2ViewVISIBLEViewGONE = 0;
        int beanSexInt1ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // The eleven getters run only for a non-null bean. With a null bean every local
                // keeps its default. isSelf false then makes the chat views VISIBLE, the null
                // remark hides tvRemark and ivHead, and sex 0 hides ivCert and ivVip.
                if (bean != null) {
                    // read bean.sexIcon
                    beanSexIcon = bean.getSexIcon();
                    // read bean.isSelf
                    beanIsSelf = bean.isSelf();
                    // read bean.head_url
                    beanHead_url = bean.getHead_url();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.userInfo
                    beanUserInfo = bean.getUserInfo();
                    // read bean.nullImage
                    beanNullImage = bean.getNullImage();
                    // read bean.certIcon
                    beanCertIcon = bean.getCertIcon();
                    // read bean.nick_name
                    beanNick_name = bean.getNick_name();
                    // read bean.sex
                    beanSex = bean.getSex();
                    // read bean.firstPage
                    beanFirstPage = bean.getFirstPage();
                    // read bean.maleVipIcon
                    beanMaleVipIcon = bean.getMaleVipIcon();
                }
            // Marks in the local copy which branch of the isSelf conditional applies, following
            // the flag mapping below; the final block still tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.isSelf ? View.GONE : View.VISIBLE
                beanIsSelfViewGONEViewVISIBLE = ((beanIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(bean.remark)
                textUtilsIsEmptyBeanRemark = TextUtils.isEmpty(beanRemark);
                // read bean.sex == 2
                beanSexInt2 = (beanSex) == (2);
                // read bean.sex == 1
                beanSexInt1 = (beanSex) == (1);
            // The remark test follows the same pattern: 0x8 when the remark is empty and 0x4
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(textUtilsIsEmptyBeanRemark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // sex == 2 sets 0x200 and any other value sets 0x100. For example, sex 1 gives 0x100
            // here and 0x80 in the next block.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSexInt2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanSexInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(bean.remark) ? View.GONE : View.VISIBLE
                textUtilsIsEmptyBeanRemarkViewGONEViewVISIBLE = ((textUtilsIsEmptyBeanRemark) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.sex == 2 ? View.VISIBLE : View.GONE
                beanSexInt2ViewVISIBLEViewGONE = ((beanSexInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.sex == 1 ? View.VISIBLE : View.GONE
                beanSexInt1ViewVISIBLEViewGONE = ((beanSexInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every bound view is rewritten whenever either relevant bit is set, so one setBean
        // refreshes them all together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes firstPage together with nullImage to the app's loadImage adapter for the
            // background.
            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.ivBackground, beanFirstPage, beanNullImage);
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivCert, beanCertIcon);
            // ivCert shows only for sex 2. For sex 1 or 0 it is GONE, whatever certIcon holds.
            this.ivCert.setVisibility(beanSexInt2ViewVISIBLEViewGONE);
            // ivHead follows the remark rule, not the head URL: it is GONE when the remark is null
            // or empty.
            this.ivHead.setVisibility(textUtilsIsEmptyBeanRemarkViewGONEViewVISIBLE);
            // The sex value goes to loadHeadImage along with the URL.
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, beanHead_url, beanSex);
            // The private-chat icon, mboundView11 and tvPrivateChat all share one value: GONE when
            // isSelf is true, VISIBLE otherwise.
            this.ivPrivateChat.setVisibility(beanIsSelfViewGONEViewVISIBLE);
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivSex, beanSexIcon);
            // ivVip shows only for sex 1, and its image goes through setLocalImageRecourse rather
            // than setImageResource.
            this.ivVip.setVisibility(beanSexInt1ViewVISIBLEViewGONE);
            com.elnoza.social.utils.DataBindingAdapters.setLocalImageRecourse(this.ivVip, beanMaleVipIcon);
            this.mboundView11.setVisibility(beanIsSelfViewGONEViewVISIBLE);
            // tvFakeInfo and tvInfo both show the same userInfo string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFakeInfo, beanUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, beanUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, beanNick_name);
            this.tvPrivateChat.setVisibility(beanIsSelfViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, beanRemark);
            // tvRemark hides itself when TextUtils.isEmpty finds the remark null or of length 0.
            this.tvRemark.setVisibility(textUtilsIsEmptyBeanRemarkViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(bean.remark) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(bean.remark) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bean.isSelf ? View.GONE : View.VISIBLE
        flag 5 (0x20L): bean.isSelf ? View.GONE : View.VISIBLE
        flag 6 (0x40L): bean.sex == 1 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.sex == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): bean.sex == 2 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): bean.sex == 2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
