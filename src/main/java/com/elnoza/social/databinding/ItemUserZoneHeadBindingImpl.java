/*
 * Binds a TaInfoBean to the user zone header: nickname, info text, sex icon, and whether the audio
 * area shows. The constructor maps 26 view slots, passes them to ItemUserZoneHeadBinding and
 * invalidates everything so the first pass binds the header. setBean and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings takes and clears the bits and,
 * when 0x1 or 0x2 is present, reads the bean once and updates the five bound views.
 */
package com.elnoza.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnoza.social.R;

public class ItemUserZoneHeadBindingImpl extends ItemUserZoneHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 6 to 25 hold views that have ids but no expression. Slots 0 to 5 are the root and
        // the five bound views, giving the 26 slots passed to mapBindings.
        sViewsWithIds.put(R.id.icvUser, 6);
        sViewsWithIds.put(R.id.clUserInfo, 7);
        sViewsWithIds.put(R.id.vDrawer, 8);
        sViewsWithIds.put(R.id.ivAuth, 9);
        sViewsWithIds.put(R.id.ivVip, 10);
        sViewsWithIds.put(R.id.vFaceScore, 11);
        sViewsWithIds.put(R.id.tvGps, 12);
        sViewsWithIds.put(R.id.bottom_card_title, 13);
        sViewsWithIds.put(R.id.bottom_card_info, 14);
        sViewsWithIds.put(R.id.vDivider, 15);
        sViewsWithIds.put(R.id.tab, 16);
        sViewsWithIds.put(R.id.tab_info, 17);
        sViewsWithIds.put(R.id.tab_dese, 18);
        sViewsWithIds.put(R.id.llLabels, 19);
        sViewsWithIds.put(R.id.tv_tag, 20);
        sViewsWithIds.put(R.id.tv_tag_no_data, 21);
        sViewsWithIds.put(R.id.lcLabels, 22);
        sViewsWithIds.put(R.id.tv_gift_tag, 23);
        sViewsWithIds.put(R.id.tv_gift_no_data, 24);
        sViewsWithIds.put(R.id.gv_gift, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemUserZoneHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemUserZoneHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters. bindings[14] becomes bottomCardInfo and bindings[13] becomes
        // bottomCardTitle, so slot numbers do not follow field order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.GridView) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (com.elnoza.social.banner.ImageCycleView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.elnoza.social.view.LabelsComponent) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        // Only the root and the views that receive values are cleared here, since only they were
        // located by tag.
        this.iSVGAudio.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo.setTag(null);
        this.tvNick.setTag(null);
        this.vAudio.setTag(null);
        setRootTag(root);
        // Forces a full first pass; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the all-ones start value and is enough to make
                // executeBindings update every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A leftover bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 matches the id passed to notifyPropertyChanged in setBean. Any other id is refused
        // with false.
        if (15 == variableId) {
            setBean((com.elnoza.social.bean.TaInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so a pass that sees the bit reads the new bean.
     * null is accepted and clears the header.
     */
    public void setBean(@Nullable com.elnoza.social.bean.TaInfoBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 15, then schedules the rebind instead of binding at once.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setBean during the view updates sets a new
            // bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once so every value comes from the same bean.
        com.elnoza.social.bean.TaInfoBean Bean = mBean;
        int BeanShowAudioVisibleInvisible = 0;
        int BeanSexHIcon = 0;
        boolean BeanShowAudio = false;
        java.lang.String BeanNick_name = null;
        java.lang.String BeanUserInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, showAudio stays false, the icon stays 0 and both texts stay
                // null, so the audio views turn INVISIBLE and the texts clear.
                if (Bean != null) {
                    // read Bean.showAudio()
                    BeanShowAudio = Bean.showAudio();
                    // read Bean.userInfo
                    BeanUserInfo = Bean.getUserInfo();
                    // read Bean.nick_name
                    BeanNick_name = Bean.getNick_name();
                    // read Bean.sexHIcon
                    BeanSexHIcon = Bean.getSexHIcon();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(BeanShowAudio) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read Bean.showAudio() ? View.VISIBLE : View.INVISIBLE
                BeanShowAudioVisibleInvisible = ((BeanShowAudio) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, showAudio true makes both iSVGAudio and vAudio VISIBLE. When false they
            // become INVISIBLE rather than GONE, so they keep their space in the layout and nearby
            // views do not shift.
            this.iSVGAudio.setVisibility(BeanShowAudioVisibleInvisible);
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivSex, BeanSexHIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, BeanUserInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, BeanNick_name);
            this.vAudio.setVisibility(BeanShowAudioVisibleInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.showAudio() ? View.VISIBLE : View.INVISIBLE == false
        flag 3 (0x8L): Bean.showAudio() ? View.VISIBLE : View.INVISIBLE == true
    flag mapping end*/
}
