/*
 * Drives a chat between two test accounts through ChatActivity and checks what the second account
 * receives. Account A is signed in to the app and to EMClient, then sends an empty input, a typed
 * text and a greeting picked from the greetings sheet. After each send the test waits until the
 * message count and send status match. The client then switches to B and reads the conversation
 * from A. The helpers reach views that cannot be found by id: the input menu's binding and the
 * sheet's list, which needs a manual layout.
 */
package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.databinding.EaseWidgetChatPrimaryMenuBinding;
import com.elnoza.social.easemob.EaseChatPrimaryMenu;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J24: A types a text and picks a greeting in ChatActivity; B's conversation with A holds both, unread. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Test
    public void textReachesTheOtherAccountUnreadAndEmptyTextIsNotSent() throws Exception {
        BackendServer server = TestSupport.server();
        String[] a = TestAccounts.signIn(server, "13900000201");
        String[] b = TestAccounts.signIn(server, "13900000202");
        server.store.setPaid(Integer.parseInt(a[0]), 100, 0);
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        EMClient.getInstance().login(a[0], "", null);

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("userId", b[0])).setup().get();
        EaseWidgetChatPrimaryMenuBinding input = DataBindingUtil.getBinding(
                ((ViewGroup) find(chat.findViewById(R.id.inputMenu))).getChildAt(0));
        EMConversation toB = EMClient.getInstance().chatManager().getConversation(b[0]);
        // The empty send comes first, and the later wait for exactly one message shows that it
        // added nothing.
        input.btnSend.performClick();
        input.etMessage.setText("hello");
        input.btnSend.performClick();
        // Waiting on SUCCESS as well as on the count makes sure the text has gone out before the
        // greeting is sent.
        TestSupport.waitFor(() -> toB.getAllMsgCount() == 1 && toB.getLastMessage().status() == EMMessage.Status.SUCCESS);
        // The greetings sheet: a greeting picked from its first tab goes out with 发送.
        chat.findViewById(R.id.tvChatGreet).performClick();
        TestSupport.waitFor(() -> greetings() != null && greetings().getChildCount() > 0);
        greetings().performItemClick(greetings().getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        TestSupport.waitFor(() -> toB.getAllMsgCount() == 2 && toB.getLastMessage().status() == EMMessage.Status.SUCCESS);

        // Logging out and back in as B means the conversation read next is B's, keyed by A's id.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(b[0], "", null);
        TestSupport.waitFor(() -> EMClient.getInstance().chatManager().getConversation(a[0]) != null);
        EMConversation fromA = EMClient.getInstance().chatManager().getConversation(a[0]);
        // Both messages are still unread, since nothing on B's side opened the conversation.
        assertEquals(2, fromA.getUnreadMsgCount());
        assertEquals("hello", ((EMTextMessageBody) fromA.getAllMessages().get(0).getBody()).getMessage());
        assertEquals("你好，很高兴认识你", ((EMTextMessageBody) fromA.getLastMessage().getBody()).getMessage());
    }

    /** The greetings sheet's list, laid out, once its first tab is there. */
    private static ListView greetings() {
        // Returns null until a dialog has been shown, so the polling lambda keeps waiting.
        if (ShadowDialog.getLatestDialog() == null) return null;
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The list has no child rows until it is measured and laid out. This runs on each poll, at
        // 720 px wide and at most 1280 px tall.
        sheet.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        sheet.layout(0, 0, 720, sheet.getMeasuredHeight());
        return sheet.findViewById(R.id.list_chat_group);
    }

    private static View find(View view) {
        // Depth-first search for the first EaseChatPrimaryMenu under the given view; returns null
        // when there is none.
        if (view instanceof EaseChatPrimaryMenu) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
