/*
 * Binds a ChatInputModel to the chat input bar: three observables on the model decide which
 * controls are shown and which image the emoji button shows. Setting the model, or a change in any
 * of the observables, sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the flags under the lock, re-registers the observables, then applies every view at once.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class EaseWidgetChatPrimaryMenuBindingImpl extends EaseWidgetChatPrimaryMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound expressions. mapBindings puts them in slots 8 and 9 of
        // the array that the constructor reads.
        sViewsWithIds.put(R.id.rlBottom, 8);
        sViewsWithIds.put(R.id.flMoreContainer, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public EaseWidgetChatPrimaryMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, indices 0 to 9, as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EaseWidgetChatPrimaryMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags are cleared once the views are mapped. setRootTag then lets the root view be
        // traced back to this binding.
        this.mboundView0.setTag(null);
        this.btnVoice.setTag(null);
        this.btnKeyBoard.setTag(null);
        this.etMessage.setTag(null);
        this.tvVoice.setTag(null);
        this.ivEmoji.setTag(null);
        this.btnSend.setTag(null);
        this.btnMore.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial flags become one full refresh. 0x10 lies
                // within the 0x1f mask that executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, including right after construction, since invalidateAll
            // leaves 0x10 set until a bind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the same variable id that setModel passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows nothing was set.
        if (14 == variableId) {
            setModel((com.elnoza.social.easemob.ChatInputModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.elnoza.social.easemob.ChatInputModel Model) {
        // The field is set before the flag, so the rebind that follows reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelVoiceObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelInputObservable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModelEmojiObservable((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelVoiceObservable(androidx.databinding.ObservableBoolean ModelVoiceObservable, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Other field ids are ignored
        // and return false.
        if (fieldId == com.elnoza.social.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelInputObservable(androidx.databinding.ObservableBoolean ModelInputObservable, int fieldId) {
        if (fieldId == com.elnoza.social.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelEmojiObservable(androidx.databinding.ObservableInt ModelEmojiObservable, int fieldId) {
        if (fieldId == com.elnoza.social.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the bind sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elnoza.social.easemob.ChatInputModel model = mModel;
        androidx.databinding.ObservableBoolean modelVoiceObservable = null;
        androidx.databinding.ObservableBoolean modelInputObservable = null;
        androidx.databinding.ObservableInt modelEmojiObservable = null;
        boolean modelVoiceObservableGet = false;
        boolean modelInputObservableGet = false;
        int modelEmojiObservableGet = 0;
        // A null model leaves all three observables null, so voice and input read false and the
        // emoji resource reads 0.
        if (model != null) {
            // read model.voiceObservable
            modelVoiceObservable = model.getVoiceObservable();
            // read model.inputObservable
            modelInputObservable = model.getInputObservable();
            // read model.emojiObservable
            modelEmojiObservable = model.getEmojiObservable();
        }
        // Registration runs on every pass. It moves the listeners to whatever observables the
        // current model holds, or drops them when they are null.
        updateRegistration(0, modelVoiceObservable);
        updateRegistration(1, modelInputObservable);
        updateRegistration(2, modelEmojiObservable);
        if (modelVoiceObservable != null) {
            // read model.voiceObservable.get()
            modelVoiceObservableGet = modelVoiceObservable.get();
        }
        if (modelInputObservable != null) {
            // read model.inputObservable.get()
            modelInputObservableGet = modelInputObservable.get();
        }
        if (modelEmojiObservable != null) {
            // read model.emojiObservable.get()
            modelEmojiObservableGet = modelEmojiObservable.get();
        }
        // read model.voiceObservable.get() ? View.VISIBLE : View.GONE
        int voiceVISIBLE = ((modelVoiceObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read model.voiceObservable.get() ? View.GONE : View.VISIBLE
        int voiceGONE = ((modelVoiceObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read model.inputObservable.get() ? View.VISIBLE : View.GONE
        int inputVISIBLE = ((modelInputObservableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read model.inputObservable.get() ? View.GONE : View.VISIBLE
        int inputGONE = ((modelInputObservableGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // 0x1f covers every flag bit, so any change re-applies all seven views. Example: voice
        // true and input false hide btnVoice and etMessage, show btnKeyBoard and tvVoice, show
        // btnMore and hide btnSend.
        if ((dirtyFlags & 0x1fL) != 0) {
            this.btnKeyBoard.setVisibility(voiceVISIBLE);
            this.btnMore.setVisibility(inputGONE);
            this.btnSend.setVisibility(inputVISIBLE);
            this.btnVoice.setVisibility(voiceGONE);
            this.etMessage.setVisibility(voiceGONE);
            // The emoji int goes to DataBindingAdapters.setImageResource as it is. With no model
            // it passes 0.
            com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivEmoji, modelEmojiObservableGet);
            this.tvVoice.setVisibility(voiceVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelVoiceObservable
        flag 1 (0x2L): modelInputObservable
        flag 2 (0x4L): modelEmojiObservable
        flag 3 (0x8L): model
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
