/*
 * Binds the conversation row: each setter stores one variable, records it in one bit of
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, computes only the values whose inputs changed, and writes them into the views.
 * Several views depend on more than one variable. The VIP badge and group label use both the
 * conversation type and the system-user flag, and the mention marker reuses the group-chat result.
 * 0x400 is set only by invalidateAll, and every mask in executeBindings includes it, so it forces
 * a full rebind, which the constructor triggers once.
 */
package com.elnoza.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;

public class ItemConversationBindingImpl extends ItemConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With neither table present, mapBindings finds every bound view through its binding tag
        // rather than by view id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The message text view has no public field; only this class writes to it, from the message
     * variable.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 13 slots, indices 0 to 12, with the tagged views;
        // slot 0 is the root layout and slot 4 the message view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices are not in field order: for example slot 2 is the avatar and slot 1 the
        // header icon, so changing tags in the layout means changing this list.
        super(bindingComponent, root, 0, (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the lookup tag each view carried once mapBindings has found it.
        this.ivAvatar.setTag(null);
        this.ivIcon.setTag(null);
        this.ivMention.setTag(null);
        this.ivSystem.setTag(null);
        this.ivVip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAgeScope.setTag(null);
        this.tvGroup.setTag(null);
        this.tvMention.setTag(null);
        this.tvNick.setTag(null);
        this.tvTime.setTag(null);
        this.tvUnreadMessage.setTag(null);
        // Ties this binding to the root view so that a later bind on the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending variable bits are replaced by 0x400 alone,
                // which every check in executeBindings includes, so the next pass rewrites every
                // view.
                mDirtyFlags = 0x400L;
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
        // Dispatches by variable id to the matching setter; an unknown id returns false without
        // storing anything, and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setUnreadCount((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setUser((com.elnoza.social.easemob.EaseUser) variable);
        }
        else if (13 == variableId) {
            setIsSystemUser((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setShowUnread((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setMessage((java.lang.CharSequence) variable);
        }
        else if (27 == variableId) {
            setIsTop((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setConversation((com.hyphenate.chat.EMConversation) variable);
        }
        else if (26 == variableId) {
            setIsHeader((java.lang.Boolean) variable);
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
     * Setter bits: unreadCount 0x1, user 0x2, isSystemUser 0x4, showUnread 0x8, message 0x10,
     * isTop 0x20, name 0x40, conversation 0x80, isHeader 0x100, time 0x200.
     */
    public void setUnreadCount(@Nullable String UnreadCount) {
        this.mUnreadCount = UnreadCount;
        // The bit is set under the same lock that executeBindings holds while it reads and clears
        // the flags, so a change made during a pass is kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setUser(@Nullable com.elnoza.social.easemob.EaseUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsSystemUser(@Nullable Boolean IsSystemUser) {
        this.mIsSystemUser = IsSystemUser;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setShowUnread(@Nullable Boolean ShowUnread) {
        this.mShowUnread = ShowUnread;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setMessage(@Nullable CharSequence Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIsTop(@Nullable Boolean IsTop) {
        this.mIsTop = IsTop;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setConversation(@Nullable com.hyphenate.chat.EMConversation Conversation) {
        this.mConversation = Conversation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setIsHeader(@Nullable Boolean IsHeader) {
        this.mIsHeader = IsHeader;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTime(@Nullable String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * No variable here is an observable field, so no field change ever marks a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them atomically, so a setter that runs while
        // the views are updated leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so one pass works from one consistent set of
        // values even if a setter runs meanwhile.
        java.lang.String unreadCount = mUnreadCount;
        com.elnoza.social.easemob.EaseUser user = mUser;
        java.lang.Boolean isSystemUser = mIsSystemUser;
        java.lang.Boolean showUnread = mShowUnread;
        java.lang.CharSequence message = mMessage;
        java.lang.Boolean isTop = mIsTop;
        java.lang.String name = mName;
        com.hyphenate.chat.EMConversation conversation = mConversation;
        java.lang.Boolean isHeader = mIsHeader;
        java.lang.String time = mTime;

        // The defaults reach the views only when the user is null, as vip icon 0, avatar null, sex
        // 0 and age range null.
        int userMaleVipIcon = 0;
        java.lang.String userAvatar = null;
        int userSex = 0;
        java.lang.String userAgeScope = null;
        int systemVisibility = 0;
        int unreadVisibility = 0;
        int backgroundColor = 0;
        com.hyphenate.chat.EMConversation.EMConversationType conversationType = null;
        boolean isNotChatRoom = false;
        boolean isGroupChat = false;
        int groupVisibility = 0;
        int vipVisibility = 0;
        int iconVisibility = 0;
        int avatarVisibility = 0;
        int mentionVisibility = 0;

        // A null user still passes the 0x402 check, so the defaults above are sent to the image
        // loader and the text view.
        if ((dirtyFlags & 0x402L) != 0 && user != null) {
            userMaleVipIcon = user.getMaleVipIcon();
            userAvatar = user.getAvatar();
            userSex = user.getSex();
            userAgeScope = user.getAge_scope();
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // A null flag unboxes to false, so the system label becomes GONE.
            systemVisibility = ViewDataBinding.safeUnbox(isSystemUser) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x408L) != 0) {
            unreadVisibility = ViewDataBinding.safeUnbox(showUnread) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // pinned conversations get a tinted background
            backgroundColor = ViewDataBinding.safeUnbox(isTop)
                    ? getColorFromResource(mboundView0, R.color.textcolor_f8)
                    : getColorFromResource(mboundView0, R.color.white);
        }
        // 0x484 covers conversation, isSystemUser and the full-rebind bit. For example, GroupChat
        // with a non-system user shows the group label and hides the badge, a ChatRoom hides both,
        // and a null conversation counts as neither a chat room nor a group, so the badge shows.
        if ((dirtyFlags & 0x484L) != 0) {
            if (conversation != null) {
                conversationType = conversation.getType();
            }
            isNotChatRoom = conversationType != com.hyphenate.chat.EMConversation.EMConversationType.ChatRoom;
            isGroupChat = conversationType == com.hyphenate.chat.EMConversation.EMConversationType.GroupChat;
            boolean notSystemUser = !ViewDataBinding.safeUnbox(isSystemUser);
            // group label only for group chats with a non-system user
            groupVisibility = (isGroupChat && notSystemUser) ? View.VISIBLE : View.GONE;
            // vip badge only for one-to-one chats with a non-system user
            vipVisibility = (isNotChatRoom && !isGroupChat && notSystemUser) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x500L) != 0) {
            boolean safeUnboxIsHeader = ViewDataBinding.safeUnbox(isHeader);
            iconVisibility = safeUnboxIsHeader ? View.VISIBLE : View.GONE;
            // The avatar becomes INVISIBLE rather than GONE, so it keeps its space in the row
            // while the header icon is shown.
            avatarVisibility = !safeUnboxIsHeader ? View.VISIBLE : View.INVISIBLE;
        }
        // Any bit in 0x480 is also in 0x484, so isGroupChat has been computed above whenever this
        // block runs.
        if ((dirtyFlags & 0x480L) != 0) {
            boolean hasAtMeMsg = false;
            if (isGroupChat) {
                // isGroupChat is true only when the conversation's type was read, which means the
                // conversation is non-null here.
                java.lang.String conversationId = conversation != null ? conversation.conversationId() : null;
                hasAtMeMsg = com.elnoza.social.easemob.EaseAtMessageHelper.get().hasAtMeMsg(conversationId);
            }
            mentionVisibility = hasAtMeMsg ? View.VISIBLE : View.GONE;
        }

        // The apply phase uses the same masks as the compute phase, so each view is written only
        // when one of its inputs changed.
        if ((dirtyFlags & 0x500L) != 0) {
            this.ivAvatar.setVisibility(avatarVisibility);
            this.ivIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {
                com.elnoza.social.utils.DataBindingAdapters.loadHeadImage(this.ivAvatar, userAvatar, userSex);
                com.elnoza.social.utils.DataBindingAdapters.setImageResource(this.ivVip, userMaleVipIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeScope, userAgeScope);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // Both mention views share one visibility so that they appear and disappear together.
            this.ivMention.setVisibility(mentionVisibility);
            this.tvMention.setVisibility(mentionVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            this.ivSystem.setVisibility(systemVisibility);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            // Written under the same mask as the compute block, because the badge and the label
            // depend on both the conversation and the system-user flag.
            this.ivVip.setVisibility(vipVisibility);
            this.tvGroup.setVisibility(groupVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            // The colour int is wrapped into a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, message);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, name);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The count text and its visibility use separate bits, so changing showUnread alone
            // does not rewrite the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnreadMessage, unreadCount);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            this.tvUnreadMessage.setVisibility(unreadVisibility);
        }
    }
    // dirty flag: bits 0x1-0x200 mark changed variables, 0x400 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
