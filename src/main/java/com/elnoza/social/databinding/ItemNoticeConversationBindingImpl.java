/*
 * Fills a notice row from a NoticeBean.ModelsBean: avatar, nickname, date, title text, a status
 * label and a see view. setData stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes both bits together, reads every field of
 * the bean and its user, and writes the results to the views. The dirty flags are shared between
 * the setters and executeBindings and are guarded by synchronizing on this binding.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNoticeConversationBindingImpl extends ItemNoticeConversationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the seven slots of the bindings array hold the layout's
        // bound views alone, with the root at 0 and the status label at 6.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemNoticeConversationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemNoticeConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which field: 1 avatar, 2 nickname, 3 title, 4
        // date, 5 see view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears each bound view's tag once mapping is done; setRootTag then stores this binding
        // on the root view.
        this.ivHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDate.setTag(null);
        this.tvNick.setTag(null);
        this.tvSee.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale. It is separate from 0x1, the data bit, but
                // executeBindings tests both through mask 0x3.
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
        // Id 3 is the same id setData reports through notifyPropertyChanged; any other id returns
        // false and leaves the binding unchanged.
        if (3 == variableId) {
            setData((com.elnoza.social.bean.NoticeBean.ModelsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elnoza.social.bean.NoticeBean.ModelsBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags,
            // so it cannot be lost between that read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when data or its user is null: texts null, sex 0, state 0, see view
        // INVISIBLE and status label GONE.
        int dataState = 0;
        boolean dataShowSeeOperation = false;
        com.elnoza.social.bean.NoticeBean.ModelsBean data = mData;
        java.lang.String dataUserHead_url = null;
        int dataUserSex = 0;
        int dataShowSeeOperationViewVISIBLEViewINVISIBLE = 0;
        java.lang.String dataUserNick_name = null;
        boolean dataStateInt1 = false;
        java.lang.String dataStatusText = null;
        boolean dataStateInt1DataStateInt2 = false;
        int dataStateInt1DataStateInt2ViewVISIBLEViewGONE = 0;
        java.lang.CharSequence dataContent = null;
        java.lang.String dataCreateAt = null;
        com.elnoza.social.bean.NoticeBean.ModelsBean.UserBean dataUser = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every value at its default instead of throwing.
                if (data != null) {
                    // read data.state
                    dataState = data.getState();
                    // read data.showSeeOperation()
                    dataShowSeeOperation = data.showSeeOperation();
                    // read data.statusText
                    dataStatusText = data.getStatusText();
                    // read data.user
                    dataUser = data.getUser();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.createAt
                    dataCreateAt = data.getCreateAt();
                }
            // Bits 0x4 to 0x80 only record which branch was taken, in this local copy; they never
            // reach mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataShowSeeOperation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (data.state) == (1)
                dataStateInt1 = (dataState) == (1);
                // read data.showSeeOperation() ? View.VISIBLE : View.INVISIBLE
                dataShowSeeOperationViewVISIBLEViewINVISIBLE = ((dataShowSeeOperation) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                if (dataUser != null) {
                    // read data.user.head_url
                    dataUserHead_url = dataUser.getHead_url();
                    // read data.user.nick_name
                    dataUserNick_name = dataUser.getNick_name();
                    // read data.user.sex
                    dataUserSex = dataUser.getSex();
                }
            // 0x20 is set for state 1 and 0x10 for any other state, including the default 0 when
            // data is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataStateInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

            // read (data.state) == (2), only needed when the state is not 1
            dataStateInt1DataStateInt2 = ((dirtyFlags & 0x10L)!= 0) && ((dataState) == (2));

        // Example: state 2 sets 0x10, the test for 2 is true and the label is VISIBLE; state 1
        // skips that test but is VISIBLE through dataStateInt1; state 3 or a null bean gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ((data.state) == (1)) || ((data.state) == (2))
                dataStateInt1DataStateInt2 = ((dataStateInt1) ? (true) : (dataStateInt1DataStateInt2));
                if(dataStateInt1DataStateInt2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }


                // read (((data.state) == (1)) || ((data.state) == (2))) ? View.VISIBLE : View.GONE
                dataStateInt1DataStateInt2ViewVISIBLEViewGONE = ((dataStateInt1DataStateInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar adapter receives the user's sex along with the URL; both are null or 0
            // when there is no user.
            com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivHead, dataUserHead_url, dataUserSex);
            // Both the text and the visibility of the status label are written, so a hidden label
            // still holds the latest status text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataStatusText);
            this.mboundView6.setVisibility(dataStateInt1DataStateInt2ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dataCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dataUserNick_name);
            // INVISIBLE rather than GONE keeps the see view's space in the layout when
            // showSeeOperation() is false.
            this.tvSee.setVisibility(dataShowSeeOperationViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataContent);
        }
    }

    /**
     * Nothing observable is bound, so every field change is reported as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
