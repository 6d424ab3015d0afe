/*
 * Concrete binding for the item_invation_list row. It maps seventeen slots and writes one
 * InvationBean onto five views: the auth, sex and VIP icons through
 * DataBindingAdapters.setImageResource, and the title and nickname through
 * TextViewBindingAdapter.setText. setData ORs dirty bit 0x1, notifies property 3 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the
 * lock, then refreshes all five views if either bit is set. A null InvationBean shows icon id 0
 * and null text.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemInvationListBindingImpl extends ItemInvationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Lists only views that are not written by executeBindings, at indices 6 to 16; the root and
    // the five bound views take indices 0 to 5.
    sViewsWithIds.put(R.id.iv_head, 6);
    sViewsWithIds.put(R.id.tv_unshowInfo, 7);
    sViewsWithIds.put(R.id.v_info, 8);
    sViewsWithIds.put(R.id.tv_age, 9);
    sViewsWithIds.put(R.id.btn_isjoin, 10);
    sViewsWithIds.put(R.id.tv_address, 11);
    sViewsWithIds.put(R.id.tv_date, 12);
    sViewsWithIds.put(R.id.tv_want, 13);
    sViewsWithIds.put(R.id.list_photo, 14);
    sViewsWithIds.put(R.id.tv_group_size, 15);
    sViewsWithIds.put(R.id.iv_more, 16);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemInvationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 slots: the root at 0, the bound views at 1 to 5 and the eleven id-mapped views at 6 to
    // 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ItemInvationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast matches the index table, e.g. btnIsjoin is index 10, ivAuth index 2 and tvName
    // index 1; a reordered layout would break these casts.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[2]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.GridView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        );
    // Only the five bound views and the root have their tags reset; the id-mapped views keep
    // theirs.
    this.ivAuth.setTag(null);
    this.ivSex.setTag(null);
    this.ivVip.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.themeName.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single full-refresh bit replaces any pending bits.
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
    // 3 is the data variable id; any other id returns false and sets nothing.
    if (3 == variableId) {
      setData((com.elnoza.social.bean.InvationBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.elnoza.social.bean.InvationBean Data) {
    this.mData = Data;
    synchronized(this) {
      // The lock pairs with the read-and-clear in executeBindings, so a bit set during a pass is
      // not lost.
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 3 hear of the change before the rebind is requested.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is tracked, so field changes never dirty this binding.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // One read of mData serves all five view updates, so they all reflect the same bean.
    com.elnoza.social.bean.InvationBean data = mData;
    // 0x3 is the data bit 0x1 or the invalidate bit 0x2; e.g. flags 0x1 after a later setData pass
    // this test.
    if ((dirtyFlags & 0x3L) != 0) {


      // Same mask as the outer test, so both always agree.
      if ((dirtyFlags & 0x3L) != 0) {

        // With data null, all three icons receive resource id 0, and
        // DataBindingAdapters.setImageResource decides what that shows.
        com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivAuth, data != null ? data.getUser_authIcon() : 0);
        com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivSex, data != null ? data.getSexIcon() : 0);
        com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivVip, data != null ? data.getVipIcon() : 0);
        // With data null both text views are given null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.themeName, data != null ? data.getTitle() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, data != null ? data.getNick_name() : null);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
