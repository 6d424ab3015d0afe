/*
 * Runs one chat screen. It reads its arguments, loads the conversation from the IM client into a
 * list and keeps that list fresh. Refreshes come from the client's message callbacks, from its own
 * sends and from EventBus events. The message and event listeners are registered in onViewCreated
 * and removed in onDestroyView, so callbacks only arrive while the view exists. Sending goes
 * through sendMessage, which sets the chat type, sends, saves and refreshes. Each list row is
 * built by a presenter picked from the message text or its attributes.
 */
package com.elnoza.social.fragment;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.BaseActivity;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.easemob.ChatRowConferenceInvitePresenter;
import com.elnoza.social.easemob.DemoHelper;
import com.elnoza.social.easemob.EaseChatInputMenu;
import com.elnoza.social.easemob.EaseChatRow;
import com.elnoza.social.easemob.EaseChatRowPresenter;
import com.elnoza.social.easemob.EaseUser;
import com.elnoza.social.easemob.EaseUserUtils;
import com.elnoza.social.easemob.EaseVoiceRecorderView;
import com.elnoza.social.easemob.SystemMessagePresenter;
import com.elnoza.social.easemob.WarnMessagePresenter;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.ChatManagerKt;
import com.elnoza.social.model.MessageEvent;
import com.elnoza.social.utils.CommonDialogInput;
import com.elnoza.social.utils.CommonDialogToast_button;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVoiceMessageBody;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat with one user (chat type 0), a group (1) or a chat room (2): the messages, the input
 * menu, and for a single chat the other user's header, greetings and the friend button.
 * Arguments: "userId" (the IM id of the user or group), "chatType", "from" ("match" or
 * "invation", the chat source sent with paid messages) and "word" (a text to send on opening).
 */
public class EaseChatFragment extends BaseFragment implements EMMessageListener {
    /**
     * 0 single chat, 1 group, 2 chat room; this picks the conversation type and the outgoing
     * message type.
     */
    int chatType;
    String toChatUsername;
    /**
     * 1 for "match", 2 for "invation", 0 for anything else.
     */
    int chatSoure;
    int gold;
    /**
     * Only its id is set, and only when the IM id is all digits; the friend requests use that id.
     */
    TaInfoBean taInfoBean;
    EaseChatInputMenu inputMenu;
    EaseVoiceRecorderView voiceRecorderView;
    /** Message 0 (sent on every text change) keeps the newest message in view while typing. */
    final Handler typingHandler = new Handler(Looper.getMainLooper(), msg -> {
        scrollToLast();
        return true;
    });

    /**
     * The adapter's data; refreshMessages replaces its contents with the whole conversation each
     * time.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private ListView listView;
    private TextView tvFriend;
    /**
     * Decides whether the friend button opens the delete dialog or the add dialog.
     */
    private boolean isFriend;
    /**
     * The last greeting picked, held until the send event arrives.
     */
    private String greeting;
    /**
     * Kept in a field so the greeting send path can reuse the same handling as typed text.
     */
    private ChatInputListener inputListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments are treated as an empty bundle, so every value falls back to its
        // default.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        toChatUsername = args.getString("userId", "");
        chatType = args.getInt("chatType", 0);
        String from = args.getString("from", "");
        // For example "match" gives 1 and "" gives 0.
        chatSoure = "match".equals(from) ? 1 : "invation".equals(from) ? 2 : 0;
        taInfoBean = new TaInfoBean();
        // isDigitsOnly returns true for an empty string, so the empty check keeps "" from reaching
        // Integer.valueOf.
        if (TextUtils.isDigitsOnly(toChatUsername) && !toChatUsername.isEmpty()) {
            taInfoBean.setId(Integer.valueOf(toChatUsername));
        }

        listView = view.findViewById(R.id.lvChatMessages);
        listView.setAdapter(adapter);
        voiceRecorderView = view.findViewById(R.id.voiceRecorder);
        inputMenu = view.findViewById(R.id.inputMenu);
        inputListener = new ChatInputListener(this);
        inputMenu.setChatInputMenuListener(inputListener);
        tvFriend = view.findViewById(R.id.tvChatFriend);
        View single = view.findViewById(R.id.llChatSingle);
        // Only a single chat shows the header, greeting button and friend button; group and room
        // chats hide that block and only set the title.
        if (chatType == 0) {
            view.findViewById(R.id.tvChatGreet).setOnClickListener(v ->
                    new ChatSayHiFragment().show(getChildFragmentManager(), "sayHi"));
            tvFriend.setOnClickListener(v -> onFriendClick());
            loadHeader();
        } else {
            single.setVisibility(View.GONE);
            DemoHelper.getInstance().loadContact((RxFragmentActivity) getActivity(), toChatUsername, bean -> {
                if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).setTitle(bean.getDst_nick_name());
            });
        }

        // Both registrations are undone in onDestroyView; leaving one out would keep this fragment
        // receiving callbacks after its view is gone.
        EMClient.getInstance().chatManager().addMessageListener(this);
        EventBus.getDefault().register(this);
        // The history is loaded before the opening word is sent, so the new message lands after
        // it.
        refreshMessages();
        String word = args.getString("word");
        if (!TextUtils.isEmpty(word)) sendTextMessage(word);
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private EMConversation conversation() {
        EMConversation.EMConversationType type = chatType == 0 ? EMConversation.EMConversationType.Chat
                : chatType == 1 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.ChatRoom;
        // The true argument creates the conversation when none exists yet, so a first chat still
        // gets an empty conversation.
        return EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
    }

    /** Shows the conversation's messages and marks them read. */
    void refreshMessages() {
        EMConversation conversation = conversation();
        messages.clear();
        if (conversation != null) {
            messages.addAll(conversation.getAllMessages());
            // Everything shown is marked read, and the main screen's unread badge is then
            // recounted to match.
            conversation.markAllMessagesAsRead();
        }
        adapter.notifyDataSetChanged();
        scrollToLast();
        if (getActivity() instanceof MainActivity) ((MainActivity) getActivity()).updateUnreadLabel();
    }

    private void scrollToLast() {
        // With 5 messages this selects index 4; an empty list is left alone.
        if (listView != null && adapter.getCount() > 0) listView.setSelection(adapter.getCount() - 1);
    }

    /** Header of a single chat: the other user's name, avatar and wish, from the server. */
    private void loadHeader() {
        DemoHelper.getInstance().loadContact((RxFragmentActivity) getActivity(), toChatUsername, bean -> {
            // The profile may arrive after the view is destroyed, so the callback stops when there
            // is no view.
            if (getView() == null) return;
            if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).setTitle(bean.getDst_nick_name());
            ((TextView) getView().findViewById(R.id.tvChatDesire)).setText(bean.getDesire_content());
            Glide.with(EaseChatFragment.this).load(bean.getDst_head_url())
                    .into((ImageView) getView().findViewById(R.id.ivChatHead));
        });
        RequestUtils.isFriend((RxFragmentActivity) getActivity(), taInfoBean.getId(), new MyObserver<Integer>(getActivity()) {
            @Override
            public void onSuccess(Integer friend) {
                // Only a value of 1 counts as a friend; null or any other value shows the add
                // button.
                showFriend(friend != null && friend == 1);
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    private void showFriend(boolean friend) {
        isFriend = friend;
        // The label follows the flag, so the text and the click action always change together.
        tvFriend.setText(friend ? "删除好友" : "加好友");
    }

    private void onFriendClick() {
        if (isFriend) {
            new CommonDialogToast_button(getActivity(), "确认删除好友", "删除好友后，将会在对方列表中消失，重新添加需要再次申请",
                    "删除", new DeleteFriendListener(this)).createMyDialog();
        } else {
            new CommonDialogInput(getActivity(), "申请理由", "请输入添加好友的理由", "确认添加",
                    new AddFriendInputListener(this)).createMyDialog();
        }
    }

    void addfriendsHttp(String reason) {
        // On success only a toast is shown; the button stays on add because the request still has
        // to be accepted.
        RequestUtils.my_apply_friend((RxFragmentActivity) getActivity(), taInfoBean.getId(), reason, new MyObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String data) {
                ToastUtil.show("好友申请已发送");
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    void deletefriendsHttp() {
        RequestUtils.my_cancel_friend((RxFragmentActivity) getActivity(), taInfoBean.getId(), new MyObserver<String>(getActivity()) {
            @Override
            public void onSuccess(String data) {
                // After a delete the button goes back to add.
                showFriend(false);
                ToastUtil.show("已删除好友");
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    /** A sender's profile arrived from the server (EaseUserUtils): the rows bind again with its name. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactLoaded(EaseUser user) {
        // Any loaded profile rebinds all rows, and MessageRow then reads the user cache again for
        // names and avatars.
        adapter.notifyDataSetChanged();
    }

    /** A greeting picked in ChatSayHiFragment. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGreetingPicked(MessageEvent event) {
        // Sticky events are replayed on registration, so the event is removed once consumed and is
        // not picked up again by a later chat screen.
        if ("chat_group_title".equals(event.getKey())) {
            EventBus.getDefault().removeStickyEvent(event);
            greeting = String.valueOf(event.getMessage());
        }
    }

    /** ChatSayHiFragment's send button: the picked greeting goes out like typed text. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGreetingSend(String key) {
        // The greeting is cleared after sending, so a second send event without a new pick sends
        // nothing.
        if ("sendChatMsg".equals(key)) {
            EventBus.getDefault().removeStickyEvent(key);
            if (!TextUtils.isEmpty(greeting)) inputListener.onSendMessage(greeting);
            greeting = null;
        }
    }

    void sendTextMessage(String content) {
        // An empty or null text sends nothing.
        if (TextUtils.isEmpty(content)) return;
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    void sendVoiceMessage(String filePath, int length) {
        sendMessage(EMMessage.createVoiceSendMessage(filePath, length, toChatUsername));
    }

    void sendBigExpressionMessage(String name, String identityCode) {
        // The text reads "[name]"; a name of "smile" sends "[smile]". The two attributes tell
        // receivers it is a big expression and which one.
        EMMessage message = EMMessage.createTxtSendMessage("[" + name + "]", toChatUsername);
        message.setAttribute("em_is_big_expression", true);
        message.setAttribute("em_expression_id", identityCode);
        sendMessage(message);
    }

    private void sendMessage(EMMessage message) {
        // Chat type 0 keeps the message's default single-chat type.
        if (chatType == 1) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == 2) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        ChatManagerKt.saveMessage((RxFragmentActivity) getActivity(), message);
        // The list is reloaded from the conversation so the message just sent appears.
        refreshMessages();
    }

    @Override
    public void onMessageReceived(List<EMMessage> list) {
        for (EMMessage message : list) {
            // In a single chat the conversation id is the sender, while in a group or room it is
            // the group id in the to field.
            String id = message.getChatType() == EMMessage.ChatType.Chat ? message.getFrom() : message.getTo();
            if (toChatUsername.equals(id)) {
                // post runs the Runnable on the main thread in place of the handler's callback, so
                // this refreshes the list instead of only scrolling.
                typingHandler.post(this::refreshMessages);
                // One matching message is enough, because the refresh reloads the whole
                // conversation.
                return;
            }
        }
    }

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {
    }

    @Override
    public void onMessageRead(List<EMMessage> list) {
    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {
    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {
        refreshMessages();
    }

    @Override
    public void onMessageChanged(EMMessage message, Object change) {
    }

    /**
     * Non-text bodies yield an empty string, so the presenter checks and the text rows never see
     * null.
     */
    private static String textOf(EMMessage message) {
        return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
    }

    private final EaseChatRowPresenter systemPresenter = new SystemMessagePresenter();
    private final EaseChatRowPresenter warnPresenter = new WarnMessagePresenter();
    private final EaseChatRowPresenter conferencePresenter = new ChatRowConferenceInvitePresenter();
    private final EaseChatRowPresenter messagePresenter = new EaseChatRowPresenter() {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            return new MessageRow(cxt, message, position, adapter);
        }

        @Override
        public void onBubbleClick(EMMessage message) {
            // Only voice bubbles react to a click; other messages do nothing.
            if (message.getBody() instanceof EMVoiceMessageBody) {
                MediaPlayer player = null;
                try {
                    player = new MediaPlayer();
                    player.setDataSource(((EMVoiceMessageBody) message.getBody()).getLocalUrl());
                    // Each click makes a new player, and it is released when playback ends or when
                    // setup fails.
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.prepare();
                    player.start();
                } catch (Exception e) {
                    if (player != null) player.release();
                    ToastUtil.show("语音无法播放");
                }
            }
        }
    };

    /**
     * The checks run in order: the quit text comes first, then the new-chat text, then a non-empty
     * conferenceId attribute. A message whose text is "club-group-quit" therefore gets the system
     * row even if it also has a conferenceId.
     */
    private EaseChatRowPresenter presenterFor(EMMessage message) {
        String text = textOf(message);
        if ("club-group-quit".equals(text)) return systemPresenter;
        if ("chat-single-new-chat".equals(text)) return warnPresenter;
        if (!message.getStringAttribute("conferenceId", "").isEmpty()) return conferencePresenter;
        return messagePresenter;
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            // A new row is built on every call. createChatRow also tags it and wires its click to
            // the chosen presenter.
            EaseChatRow row = presenterFor(message).createChatRow(parent.getContext(), message, position, this);
            row.setUpView(message, position);
            return row;
        }
    }

    /** A text, image or voice message: sent ones on the right, received ones on the left, in a group under their sender's name. */
    static class MessageRow extends EaseChatRow {
        private TextView tvContent;
        private ImageView ivImage;
        private ImageView ivAvatar;
        private TextView tvNick;

        MessageRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflateView() {
            inflater.inflate(R.layout.ease_row_message, this);
        }

        @Override
        protected void onFindViewById() {
            tvContent = findViewById(R.id.tvChatContent);
            ivImage = findViewById(R.id.ivChatImage);
            ivAvatar = findViewById(R.id.ivChatAvatar);
            tvNick = findViewById(R.id.tvChatNick);
        }

        @Override
        protected void onSetUpView() {
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            LinearLayout row = findViewById(R.id.llChatRow);
            // Right-to-left layout mirrors the row, which puts sent messages on the right and
            // received ones on the left.
            row.setLayoutDirection(sent ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
            tvContent.setBackgroundResource(sent ? R.color.chat_bubble_send : R.color.chat_bubble_receive);
            // The image is hidden by default, so only image messages show it.
            ivImage.setVisibility(GONE);
            if (message.getBody() instanceof EMImageMessageBody) {
                tvContent.setVisibility(GONE);
                ivImage.setVisibility(VISIBLE);
                // Image messages load from their remote URL and hide the text bubble.
                Glide.with(getContext()).load(((EMFileMessageBody) message.getBody()).getRemoteUrl()).into(ivImage);
            } else if (message.getBody() instanceof EMVoiceMessageBody) {
                // Shows the voice length in seconds; a 5 second clip reads as [语音] 5".
                tvContent.setText("[语音] " + ((EMVoiceMessageBody) message.getBody()).getLength() + "\"");
            } else {
                tvContent.setText(textOf(message));
            }
            // Sent messages skip the lookup. For a received message a null result starts a server
            // fetch whose event later rebinds the list through onContactLoaded.
            EaseUser user = sent ? null : EaseUserUtils.getUserInfo(message.getFrom());
            // The nickname shows only on received group or room messages whose sender is already
            // cached.
            tvNick.setVisibility(user != null && message.getChatType() != EMMessage.ChatType.Chat ? VISIBLE : GONE);
            if (user != null) tvNick.setText(user.getNickname());
            if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                Glide.with(getContext()).load(user.getAvatar()).into(ivAvatar);
            }
        }

        @Override
        protected void onViewUpdate(EMMessage msg) {
        }
    }
}
