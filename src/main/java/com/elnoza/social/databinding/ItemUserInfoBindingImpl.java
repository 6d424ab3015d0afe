/*
 * Binds a UserInfoItem and an image URL onto the item_user_info views using a dirty-bit scheme.
 * Each setter stores its value, sets its bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the instance lock and refreshes only the views whose
 * inputs changed. The item drives the name, the hint-or-extra text, the arrow visibility and the
 * visibility of the view in slot 5, while the URL drives the rounded image and its visibility. The
 * constructor marks a full rebind, so the first pass fills every view.
 */
package com.elnoza.social.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserInfoBindingImpl extends ItemUserInfoBinding {

  /**
   * With no included layouts and no id-only views, mapBindings finds all six views by their
   * binding tags alone.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView2;

  @NonNull
  private final android.widget.ImageView mboundView3;

  @NonNull
  private final android.view.View mboundView5;

  public ItemUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Six slots: the root at 0, textView2 at 1, the hint/extra text at 2, the image at 3, ivArrow
    // at 4 and at 5 the view whose visibility follows isLast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  @SuppressLint("RestrictedApi")
  private ItemUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the binding tags that mapBindings used to find each view, so they do not stay on the
    // views.
    this.ivArrow.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView5 = (android.view.View) bindings[5];
    this.mboundView5.setTag(null);
    this.textView2.setTag(null);
    // Tags the root so that a later bind(view) on it can find this binding.
    setRootTag(root);
    // Replaces the all-ones starting flags with the full-rebind bit alone and schedules the first
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit; both the 0x5 and 0x6 masks in executeBindings include it, so
      // every view refreshes.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a setter or invalidateAll has run since the last executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Matches the ids used by notifyPropertyChanged below, 2 for userInfo and 11 for imageUrl; a
    // value of the wrong type throws ClassCastException, and any other id returns false.
    if (2 == variableId) {
      setUserInfo((com.elnoza.social.model.UserInfoItem) variable);
    }
    else if (11 == variableId) {
      setImageUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.elnoza.social.model.UserInfoItem UserInfo) {
    // The field is written before the bit is set, so the pass that requestRebind schedules sees
    // the new item.
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setImageUrl(@Nullable java.lang.String ImageUrl) {
    this.mImageUrl = ImageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  @SuppressLint("RestrictedApi")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot, then zero, under the lock: a setter that runs during this pass sets fresh bits
    // that are kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elnoza.social.model.UserInfoItem userInfo = mUserInfo;
    java.lang.String imageUrl = mImageUrl;
    int userInfoShowArrowGoneViewVISIBLEViewGONE = 0;
    java.lang.String userInfoExtra = null;
    boolean contentEmpty = false;
    boolean userInfoShowArrow = false;
    java.lang.String userInfoHint = null;
    java.lang.String userInfoName = null;
    boolean imageUrlEmpty = false;
    int imageUrlEmptyViewGoneViewVISIBLE = 0;
    java.lang.String userInfoHintExtra = null;
    boolean userInfoIsLast = false;
    int userInfoIsLastViewGoneViewVISIBLE = 0;

    // 0x5 means userInfo changed (0x1) or a full rebind (0x4).
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null item every string stays null and both flags stay false.
                if (userInfo != null) {
                    // read userInfo.extra
                    userInfoExtra = userInfo.getExtra();
                    // read userInfo.showArrow
                    userInfoShowArrow = userInfo.getShowArrow();
                    // read userInfo.name
                    userInfoName = userInfo.getName();
                    // read userInfo.isLast
                    userInfoIsLast = userInfo.isLast();
                }
        // Bits 0x8 to 0x400 record which branch each condition took; of these, only 0x10 is read
        // again below.
        if((dirtyFlags & 0x5L) != 0) {
            if(userInfoShowArrow) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(userInfoIsLast) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // read TextUtils.isEmpty(userInfo.extra)
        contentEmpty = android.text.TextUtils.isEmpty(userInfoExtra);
        // read userInfo.showArrow ? View.VISIBLE : View.GONE
        userInfoShowArrowGoneViewVISIBLEViewGONE = ((userInfoShowArrow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read userInfo.isLast ? View.GONE : View.VISIBLE
        userInfoIsLastViewGoneViewVISIBLE = ((userInfoIsLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Sets 0x10 when extra is null or empty, the only case in which the hint is fetched
            // below.
            if((dirtyFlags & 0x5L) != 0) {
                if(contentEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
    }
    // 0x6 means imageUrl changed (0x2) or a full rebind (0x4).
    if ((dirtyFlags & 0x6L) != 0) {



            // read TextUtils.isEmpty(imageUrl)
            imageUrlEmpty = android.text.TextUtils.isEmpty(imageUrl);
        if((dirtyFlags & 0x6L) != 0) {
            if(imageUrlEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


        // read TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE
        imageUrlEmptyViewGoneViewVISIBLE = ((imageUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Example: extra "" with hint "Add" sets 0x10, so the text shows "Add"; extra "Bio" sets 0x8
    // instead, and the hint is never read.
    if ((dirtyFlags & 0x10L) != 0) {

            if (userInfo != null) {
                // read userInfo.hint
                userInfoHint = userInfo.getHint();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // read TextUtils.isEmpty(userInfo.extra) ? userInfo.hint : userInfo.extra
            userInfoHintExtra = ((contentEmpty) ? (userInfoHint) : (userInfoExtra));
    }
    // A null item still reaches here: the arrow goes GONE, the slot-5 view goes VISIBLE and both
    // texts are cleared.
    if ((dirtyFlags & 0x5L) != 0) {

        this.ivArrow.setVisibility(userInfoShowArrowGoneViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoHintExtra);
        this.mboundView5.setVisibility(userInfoIsLastViewGoneViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, userInfoName);
    }
    // An empty or null URL hides the image, yet loadRoundedImage is still called with that value.
    if ((dirtyFlags & 0x6L) != 0) {

        this.mboundView3.setVisibility(imageUrlEmptyViewGoneViewVISIBLE);
            com.elnoza.social.utils.DataBindingAdapters.loadRoundedImage(this.mboundView3, imageUrl);
    }
  }
  // bit 0: userInfo changed, bit 1: imageUrl changed, bit 2: full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
