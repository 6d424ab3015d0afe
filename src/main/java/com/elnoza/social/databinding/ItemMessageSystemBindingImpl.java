/*
 * Binds one row of a system-message list to eight settable variables and shows them as the row
 * background, nickname, time, and unread badge text and visibility. Each setter that feeds a view
 * stores its value, sets its own bit in mDirtyFlags and queues a rebind. executeBindings later
 * takes those bits and updates only the views whose masks match. invalidateAll sets 0x100, which
 * every mask in executeBindings includes, so it forces a full refresh. Setters and the binding
 * pass touch mDirtyFlags only inside synchronized(this), so a bit set during a pass is not lost.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by resource id rather than by a binding tag, mapped to their
        // slot in the bindings array, so ivAvatar lands in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 4);
    }
    /**
     * The root layout; its background colour follows isTop.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMessageSystemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 5-slot array: slots 0 to 3 from tagged
        // views, slot 4 from the id lookup above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the mapped views to the superclass in the order its constructor expects. The 0 means
     * no observable fields are tracked, which is why onFieldChange has nothing to handle.
     */
    private ItemMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the views that were found by tag. ivAvatar was found by id,
        // so it is left alone.
        this.mboundView0.setTag(null);
        this.tvNick.setTag(null);
        this.tvTime.setTag(null);
        this.tvUnreadMessage.setTag(null);
        // Ties this binding to the root so DataBindingUtil.getBinding(root) can find this
        // instance.
        setRootTag(root);
        // Queues the first full pass, so the views show the default null values even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, any pending bits with 0x100 alone, which is enough
                // because every mask below contains it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the numeric variable id. An unknown id leaves variableSet false, so the
        // caller learns that this layout has no such variable. A value of the wrong type fails its
        // cast with ClassCastException.
        boolean variableSet = true;
        if (27 == variableId) {
            setIsTop((java.lang.Boolean) variable);
        }
        else if (31 == variableId) {
            setHeader((com.elnoza.social.easemob.EaseUser) variable);
        }
        else if (29 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setConversation((com.hyphenate.chat.EMConversation) variable);
        }
        else if (7 == variableId) {
            setUnreadCount((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setShowUnread((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (32 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects the background work in executeBindings. notifyPropertyChanged runs before
     * the rebind is queued.
     */
    public void setIsTop(@Nullable java.lang.Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setHeader(@Nullable com.elnoza.social.easemob.EaseUser Header) {
        this.mHeader = Header;
    }
    /**
     * Bit 0x4 drives only the tvNick text.
     */
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setConversation(@Nullable com.hyphenate.chat.EMConversation Conversation) {
        this.mConversation = Conversation;
    }
    /**
     * Bit 0x10 drives only the badge text.
     */
    public void setUnreadCount(@Nullable java.lang.Integer UnreadCount) {
        this.mUnreadCount = UnreadCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x20 drives only the badge visibility.
     */
    public void setShowUnread(@Nullable java.lang.Boolean ShowUnread) {
        this.mShowUnread = ShowUnread;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMessage(@Nullable java.lang.CharSequence Message) {
        this.mMessage = Message;
    }
    /**
     * Bit 0x80 drives only the tvTime text.
     */
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a setter running during the
        // rest of this pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals, so the whole pass uses one set of values even if a setter
        // replaces a field meanwhile.
        java.lang.Boolean isTop = mIsTop;
        java.lang.String name = mName;
        java.lang.Integer unreadCount = mUnreadCount;
        java.lang.Boolean showUnread = mShowUnread;
        java.lang.String time = mTime;

        int androidxDatabindingViewDataBindingSafeUnboxUnreadCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxShowUnreadViewGONEViewVISIBLE = 0;
        boolean isTopBoolean = false;
        int isTopViewColorTextcolorF8ViewColorWhite = 0;
        boolean showUnreadBoolean = false;

        // Matches either setIsTop (0x1) or invalidateAll (0x100). safeUnbox turns a null isTop
        // into false, so a null gives the white background.
        if ((dirtyFlags & 0x101L) != 0) {


                // read isTop
                isTopBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isTop);
            if((dirtyFlags & 0x101L) != 0) {
                if(isTopBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read isTop ? @color/textcolor_f8 : @color/white
                isTopViewColorTextcolorF8ViewColorWhite = ((isTopBoolean) ? (getColorFromResource(mboundView0, R.color.textcolor_f8)) : (getColorFromResource(mboundView0, R.color.white)));
        }
        // A null unreadCount unboxes to 0, so the badge then reads "0".
        if ((dirtyFlags & 0x110L) != 0) {


                // read safeUnbox(unreadCount)
                androidxDatabindingViewDataBindingSafeUnboxUnreadCount = androidx.databinding.ViewDataBinding.safeUnbox(unreadCount);
        }
        // A null showUnread unboxes to false, so the badge stays GONE until true is set.
        if ((dirtyFlags & 0x120L) != 0) {


                // read safeUnbox(showUnread)
                showUnreadBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showUnread);
            if((dirtyFlags & 0x120L) != 0) {
                if(showUnreadBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(showUnread) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxShowUnreadViewGONEViewVISIBLE = ((showUnreadBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The resolved colour is wrapped in a ColorDrawable and set as the root background.
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(isTopViewColorTextcolorF8ViewColorWhite));
        }
        // For example, after only setName the snapshot is 0x4, so this block alone runs and just
        // the nickname changes.
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, name);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // show the count as text, not as a string resource id
            this.tvUnreadMessage.setText(java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxUnreadCount));
        }
        // Visibility is applied apart from the text, so changing only showUnread (0x20) leaves the
        // count text as it was.
        if ((dirtyFlags & 0x120L) != 0) {

            this.tvUnreadMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowUnreadViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
