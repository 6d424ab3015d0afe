/*
 * Abstract binding for the item_notice_conversation layout, holding the avatar image and four text
 * views as public fields plus one bindable NoticeBean.ModelsBean variable. The concrete subclass
 * implements setData and fills the views from that bean; getData returns whatever was last set, or
 * null before that. The static inflate and bind overloads all resolve to the library's
 * inflateInternal or bind with this layout, using the default component when none is given.
 */
package com.elnoza.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnoza.social.R;
import com.elnoza.social.bean.NoticeBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemNoticeConversationBinding extends ViewDataBinding {
        /**
         * Implemented by the subclass, which stores the value, marks it dirty and schedules a
         * rebind, so the views change only after bindings execute.
         */
        public abstract void setData(@Nullable NoticeBean.ModelsBean value);
        /**
         * Marked bindable so listeners registered on this binding are told when setData replaces
         * the value.
         */
        @Bindable
        protected NoticeBean.ModelsBean mData;

    @NonNull
    public final RoundedImageView ivHead;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvNick;
    @NonNull
    public final TextView tvSee;
    @NonNull
    public final TextView tvTitle;

    /**
     * The subclass passes the views it located in the inflated layout; each field is assigned once
     * here and never changes.
     */
    protected ItemNoticeConversationBinding(Object bindingComponent, View root, int localFieldCount
, @NonNull RoundedImageView ivHead, @NonNull TextView tvDate, @NonNull TextView tvNick, @NonNull TextView tvSee, @NonNull TextView tvTitle
) {
        super(bindingComponent, root, localFieldCount);
            this.ivHead = ivHead;
            this.tvDate = tvDate;
            this.tvNick = tvNick;
            this.tvSee = tvSee;
            this.tvTitle = tvTitle;
    }
        @Nullable
    public NoticeBean.ModelsBean getData() {
        return mData;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static ItemNoticeConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        return (ItemNoticeConversationBinding)
            inflateInternal(inflater,
            R.layout.item_notice_conversation, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNoticeConversationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeConversationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemNoticeConversationBinding)
            inflateInternal(inflater,
            R.layout.item_notice_conversation, null, false, component);
    }
    /**
     * Wraps a view already inflated from item_notice_conversation rather than inflating a new one.
     */
    public static ItemNoticeConversationBinding bind(@NonNull View view) {
        return bind(view,
            DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNoticeConversationBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemNoticeConversationBinding)bind(component, view,
            R.layout.item_notice_conversation);
    }
}
