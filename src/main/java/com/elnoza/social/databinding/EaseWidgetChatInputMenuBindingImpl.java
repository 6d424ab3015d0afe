/*
 * Implements EaseWidgetChatInputMenuBinding by switching between the emoji menu and the extend
 * menu according to an ObservableInt menu mode held by ChatInputModel. setModel marks the model
 * bit and requests a rebind. executeBindings reads model.getMenuMode(), registers a listener on
 * that ObservableInt and sets the two views' visibility from its value. When the ObservableInt
 * later changes, onFieldChange marks bit 0x1, so the next pass reruns without setModel being
 * called again.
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

public class EaseWidgetChatInputMenuBindingImpl extends EaseWidgetChatInputMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only flMenuContainer is found by id, at slot 3. The root, extMenu and emojiMenu fill
        // slots 0, 1 and 2 through their binding tags.
        sViewsWithIds.put(R.id.flMenuContainer, 3);
    }

    public EaseWidgetChatInputMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EaseWidgetChatInputMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: local id 0 is the menuMode ObservableInt that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elnoza.social.easemob.EaseChatExtendMenu) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.chatMenuContainer.setTag(null);
        this.emojiMenu.setTag(null);
        this.extMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 14 carries the model. Other ids return false and leave state unchanged.
        if (14 == variableId) {
            setModel((com.elnoza.social.easemob.ChatInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.elnoza.social.easemob.ChatInputModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only registered observable. Any other id returns false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeModelMenuMode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMenuMode(androidx.databinding.ObservableInt ModelMenuMode, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
        // report no change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableInt modelMenuMode = null;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock shared with setModel and
            // onChangeModelMenuMode, so changes arriving mid-pass stay marked.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.easemob.ChatInputModel model = mModel;
        int javaLangObjectModelMenuModeGet = 0;
        boolean javaLangObjectModelMenuMode1 = false;
        int modelMenuModeViewVISIBLE = 0;
        int modelMenuModeViewVISIBLEViewGONE = 0;
        boolean javaLangObjectModelMenuMode2 = false;

        // Mask 0x7 joins the menuMode bit, the model bit and the full-invalidate bit, so any one
        // of them reruns the whole block.
        if ((dirtyFlags & 0x7L) != 0) {


                        if (model != null) {
                            // read model.menuMode
                            modelMenuMode = model.getMenuMode();
                        }
                    // Runs even when modelMenuMode is null. In that case it drops the listener on
                    // any previously registered ObservableInt once the model or its menu mode goes
                    // away.
                    updateRegistration(0, modelMenuMode);


                    // A null model or a null menu mode leaves the value at 0, which matches
                    // neither 1 nor 2.
                    if (modelMenuMode != null) {
                        // read model.menuMode.get()
                        javaLangObjectModelMenuModeGet = modelMenuMode.get();
                    }


                    // read model.menuMode.get() == 2
                    javaLangObjectModelMenuMode1 = (javaLangObjectModelMenuModeGet) == (2);
                    // read model.menuMode.get() == 1
                    javaLangObjectModelMenuMode2 = (javaLangObjectModelMenuModeGet) == (1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangObjectModelMenuMode1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(javaLangObjectModelMenuMode2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read model.menuMode.get() == 2 ? View.VISIBLE : View.GONE
                    modelMenuModeViewVISIBLE = ((javaLangObjectModelMenuMode1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read model.menuMode.get() == 1 ? View.VISIBLE : View.GONE
                    modelMenuModeViewVISIBLEViewGONE = ((javaLangObjectModelMenuMode2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The two views are never both visible, because one value cannot equal both 1 and 2.
        // Example: menuMode 2 gives emojiMenu VISIBLE and extMenu GONE; 1 gives the reverse; 0 or
        // any other value hides both.
        if ((dirtyFlags & 0x7L) != 0) {

            this.emojiMenu.setVisibility(modelMenuModeViewVISIBLE);
            this.extMenu.setVisibility(modelMenuModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.menuMode
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.menuMode.get() == 2 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.menuMode.get() == 2 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.menuMode.get() == 1 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.menuMode.get() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
