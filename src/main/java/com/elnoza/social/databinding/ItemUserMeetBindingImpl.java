/*
 * Binds a TaInfoBean to a user card. It fills the nickname, info, remark and images, and it shows
 * or hides the private chat, certification, VIP and remark views. The constructor gathers the
 * layout's views into one array through mapBindings and hands them to ItemUserMeetBinding. It then
 * invalidates everything so the first pass binds the whole card. setBean and invalidateAll only
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, reads the bean once, and pushes every value to the views.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoza.social.R;

public class ItemUserMeetBindingImpl extends ItemUserMeetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but no expression to their slots in the bindings array. Slots 13 to
     * 15 follow the bound views in slots 0 to 12, which is why mapBindings is asked for 16 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.space, 13);
        sViewsWithIds.put(R.id.hand, 14);
        sViewsWithIds.put(R.id.bottom_card, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 11 has no public field in the base class, yet executeBindings still sets its
     * visibility, so it is kept here.
     */
    @NonNull
    private final android.widget.TextView mboundView11;

    public ItemUserMeetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemUserMeetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the order the base constructor expects.
        // The slot indices are not in field order (bindings[15] comes first), so each cast must
        // match the slot of that view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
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
        // Clears the tags that mapBindings used to locate the bound views, one per bound view.
        this.ivBackground.setTag(null);
        this.ivCert.setTag(null);
        this.ivHead.setTag(null);
        this.ivPrivateChat.setTag(null);
        this.ivSex.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.tvFakeInfo.setTag(null);
        this.tvInfo.setTag(null);
        this.tvNick.setTag(null);
        this.tvPrivateChat.setTag(null);
        this.tvRemark.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the card dirty so the first executeBindings pass fills every view. Until then
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones start value. 0x2 alone is
                // enough because executeBindings rebinds everything when 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a change has not yet been consumed by executeBindings. The
            // lock keeps this read consistent with setBean and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id that setBean also passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable did not apply here.
        if (15 == variableId) {
            setBean((com.elnoza.social.bean.TaInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass resets the card to default values. The bean is
     * stored before bit 0x1 is set, so a pass that sees the bit also sees the new bean.
     */
    public void setBean(@Nullable com.elnoza.social.bean.TaInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property 15 changed, then schedules the rebind instead of
        // binding at once.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so nothing is observed here and the method always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With 0x1 or 0x2 set, every view gets fresh values in one pass. With neither bit set, nothing
     * is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a setBean during the view updates sets a new bit
        // and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int BeanSexIcon = 0;
        boolean BeanIsSelf = false;
        java.lang.String BeanRemark = null;
        boolean BeanRemarkIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = false;
        int BeanCertVisibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        java.lang.String BeanUserInfo = null;
        int BeanSex = 0;
        int BeanRemarkIsEmptyViewGONEViewVISIBLE = 0;
        int BeanIsSelfViewGONEViewVISIBLE = 0;
        int BeanCertIcon = 0;
        java.lang.String BeanNick_name = null;
        int BeanMaleVipIcon = 0;
        java.lang.String BeanFirstPage = null;
        boolean BeanSexEquals2 = false;
        boolean BeanSexEquals1 = false;
        java.lang.String BeanHead_url = null;
        // Reads mBean once so all values come from the same bean even if setBean runs meanwhile.
        com.elnoza.social.bean.TaInfoBean Bean = mBean;
        int BeanVipVisibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default. isSelf is false so the chat
                // views show, the remark counts as empty, and sex 0 hides both the cert and VIP
                // icons.
                if (Bean != null) {
                    // read Bean.sexIcon
                    BeanSexIcon = Bean.getSexIcon();
                    // read Bean.isSelf()
                    BeanIsSelf = Bean.isSelf();
                    // read Bean.head_url
                    BeanHead_url = Bean.getHead_url();
                    // read Bean.remark
                    BeanRemark = Bean.getRemark();
                    // read Bean.userInfo
                    BeanUserInfo = Bean.getUserInfo();
                    // read Bean.certIcon
                    BeanCertIcon = Bean.getCertIcon();
                    // read Bean.nick_name
                    BeanNick_name = Bean.getNick_name();
                    // read Bean.sex
                    BeanSex = Bean.getSex();
                    // read Bean.firstPage
                    BeanFirstPage = Bean.getFirstPage();
                    // read Bean.maleVipIcon
                    BeanMaleVipIcon = Bean.getMaleVipIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanIsSelf) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Bean.isSelf() ? View.GONE : View.VISIBLE
                BeanIsSelfViewGONEViewVISIBLE = ((BeanIsSelf) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(Bean.remark)
                BeanRemarkIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue = android.text.TextUtils.isEmpty(BeanRemark);
                // read Bean.sex == 2
                BeanSexEquals2 = (BeanSex == 2);
                // read Bean.sex == 1
                BeanSexEquals1 = (BeanSex == 1);
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanRemarkIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanSexEquals2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanSexEquals1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(Bean.remark) ? View.GONE : View.VISIBLE
                BeanRemarkIsEmptyViewGONEViewVISIBLE = ((BeanRemarkIsEmptyJavaLangBooleanFalseJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Bean.sex == 2 ? View.VISIBLE : View.GONE
                BeanCertVisibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((BeanSexEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read Bean.sex == 1 ? View.VISIBLE : View.GONE
                BeanVipVisibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE = ((BeanSexEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elnoza.social.utils.DataBindingAdapters.loadImage(this.ivBackground, BeanFirstPage);
            // ivCert is shown only when sex equals 2, and ivVip only when sex equals 1. For
            // example, sex 2 shows cert and hides VIP, and sex 0 hides both.
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivCert, BeanCertIcon);
            this.ivCert.setVisibility(BeanCertVisibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            // ivHead uses the same remark-based visibility as tvRemark, so a null or empty remark
            // hides both.
            this.ivHead.setVisibility(BeanRemarkIsEmptyViewGONEViewVISIBLE);
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, BeanHead_url, BeanSex);
            // When isSelf is true, ivPrivateChat, the slot 11 text and tvPrivateChat are all set
            // to GONE together.
            this.ivPrivateChat.setVisibility(BeanIsSelfViewGONEViewVISIBLE);
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivSex, BeanSexIcon);
            this.ivVip.setVisibility(BeanVipVisibilityAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            // ivVip gets both its visibility and its icon on every pass, so no earlier bean's VIP
            // state remains.
            com.elnoza.social.utils.DataBindingAdapters.setLocalImageRecourse(this.ivVip, BeanMaleVipIcon);
            this.mboundView11.setVisibility(BeanIsSelfViewGONEViewVISIBLE);
            // tvFakeInfo and tvInfo always receive the same userInfo text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFakeInfo, BeanUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, BeanUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, BeanNick_name);
            this.tvPrivateChat.setVisibility(BeanIsSelfViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, BeanRemark);
            this.tvRemark.setVisibility(BeanRemarkIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(Bean.remark) ? View.GONE : View.VISIBLE == false
        flag 3 (0x8L): TextUtils.isEmpty(Bean.remark) ? View.GONE : View.VISIBLE == true
        flag 4 (0x10L): Bean.isSelf() ? View.GONE : View.VISIBLE == false
        flag 5 (0x20L): Bean.isSelf() ? View.GONE : View.VISIBLE == true
        flag 6 (0x40L): Bean.sex == 1 ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): Bean.sex == 1 ? View.VISIBLE : View.GONE == true
        flag 8 (0x100L): Bean.sex == 2 ? View.VISIBLE : View.GONE == false
        flag 9 (0x200L): Bean.sex == 2 ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
