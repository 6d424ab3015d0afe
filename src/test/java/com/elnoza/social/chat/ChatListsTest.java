/*
 * Exercises the chat tab's lists, club member removal and the friend-request notice flow against
 * the in-process backend and the IM client. Each test makes its accounts through account, which
 * writes sex and nickname straight into the server's user store and, for the account under test,
 * also sets the app's login info, the cached user and the IM session. The IM client holds one
 * session at a time, so tests switch the acting IM user by logging out and in again. List rows are
 * read through laidOut, which forces a RecyclerView to lay out and lets the main looper run before
 * view holders are looked up by position.
 */
package com.elnoza.social.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.GroupMemberActivity;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.activity.MessageSystemActivity;
import com.elnoza.social.activity.NoticeDetailActivity;
import com.elnoza.social.bean.ChatFriendsBean;
import com.elnoza.social.bean.MessageUnReadCountBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.databinding.ItemConversationBinding;
import com.elnoza.social.databinding.ItemNoticeConversationBinding;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

/** J23 chat tab lists (and J24 a club's chat from them), J25 club members, J26 system notices. */
@RunWith(RobolectricTestRunner.class)
public class ChatListsTest {
    /**
     * JUnit makes a new instance for every test method, so this field is set again before each
     * test.
     */
    private final BackendServer server = TestSupport.server();

    /** A fresh account of the given sex, signed in (app config, user cache, IM) when asked. */
    private int account(int sex, String nick, boolean signIn) throws Exception {
        // signInNew gives the new account as {uid, token}, both strings; the uid is parsed for the
        // store lookups and returned.
        String[] a = TestAccounts.signInNew(server);
        int uid = Integer.parseInt(a[0]);
        server.store.user(uid).addProperty("sex", sex);
        server.store.user(uid).addProperty("nick_name", nick);
        // With signIn false the account exists only on the server; the tests make the other
        // account first and the signed-in one last, so the last one is the app's user.
        if (signIn) {
            AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
            UserBean me = new UserBean();
            me.setId(uid);
            me.setSex(sex);
            UserManager.INSTANCE.setUser(me);
            // Logs any earlier IM user out before logging in as this account; the password passed
            // is empty.
            EMClient.getInstance().logout(true, null);
            EMClient.getInstance().login(a[0], "", null);
        }
        return uid;
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView rv = root.findViewById(R.id.rvContent);
        if (rv == null) return null;
        // measure(0, 0) passes an UNSPECIFIED spec of size 0 both ways, and layout then forces a
        // 1080x5000 px box so enough rows are bound to find holders by position; idling the looper
        // 500 ms lets posted adapter updates and delayed work run.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return rv;
    }

    /** The name on the chat tab's conversation row at position, or null while there is none. */
    private static String nameAt(MainActivity host, int position) {
        // Returns null instead of throwing while the chat page, its list or the row doesn't exist
        // yet, which lets it be polled inside waitFor.
        RecyclerView rows = host.findViewById(R.id.chat_page_conversations) == null ? null : laidOut(host.findViewById(R.id.chat_page_conversations));
        View row = rows == null || rows.findViewHolderForAdapterPosition(position) == null ? null : rows.findViewHolderForAdapterPosition(position).itemView;
        // The name is read through the row's data binding, which ties this helper to the
        // conversation row layout.
        return row == null ? null : ((ItemConversationBinding) DataBindingUtil.getBinding(row)).tvNick.getText().toString();
    }

    @Test
    public void friendsPageListsAFriendAndOpensTheChat() throws Exception {
        int b = account(2, "Bee", false);
        // Bee is made first and Ann last, so Ann is the signed-in app user.
        int a = account(1, "Ann", true);
        JsonObject f = new JsonObject();
        f.addProperty("a", a);
        f.addProperty("b", b);
        // A friends record links a and b; the friends page is expected to list Bee because of it.
        server.store.insert("friends", f);
        // Bee writes in their club's group, then to Ann, whose device has never opened either chat: the rows show Bee's and the club's names.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(String.valueOf(b), "", null);
        // Created while Bee is the IM user, with Ann as member; the club record below ties this
        // group id to the name Chess that the conversation row is expected to show.
        String group = EMClient.getInstance().groupManager().createGroup("club", "", new String[]{String.valueOf(a)}, "", null).getGroupId();
        JsonObject club = new JsonObject();
        club.addProperty("name", "Chess");
        club.addProperty("room_id", group);
        server.store.insert("parties", club);
        EMMessage inClub = EMMessage.createTxtSendMessage("hi all", group);
        inClub.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().sendMessage(inClub);
        // Each send is waited on until it succeeds, so the message is stored before the IM user
        // changes.
        TestSupport.waitFor(() -> inClub.status() == EMMessage.Status.SUCCESS);
        EMMessage hi = EMMessage.createTxtSendMessage("hi", String.valueOf(a));
        EMClient.getInstance().chatManager().sendMessage(hi);
        TestSupport.waitFor(() -> hi.status() == EMMessage.Status.SUCCESS);
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(String.valueOf(a), "", null);
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.ll_menu_chat).performClick();
        // Bee's conversation is expected at position 1 and the club's at 2; position 0 is not
        // checked here.
        TestSupport.waitFor(() -> "Bee".equals(nameAt(host, 1)) && "Chess".equals(nameAt(host, 2)));
        // The club's chat is titled with its name, and Bee's message there names its sender.
        laidOut(host.findViewById(R.id.chat_page_conversations)).findViewHolderForAdapterPosition(2).itemView.performClick();
        ChatActivity clubChat = Robolectric.buildActivity(ChatActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        TestSupport.waitFor(() -> "Chess".contentEquals(((TextView) clubChat.findViewById(R.id.tv_title)).getText()));
        ListView messages = clubChat.findViewById(R.id.lvChatMessages);
        // The first message row is built straight from the adapter; in a group chat its sender
        // nickname has to be shown and visible.
        TextView sender = messages.getAdapter().getView(0, null, messages).findViewById(R.id.tvChatNick);
        assertEquals("Bee", sender.getText().toString());
        assertEquals(View.VISIBLE, sender.getVisibility());
        // The friends page may not exist or be filled yet, so the wait checks each step, and
        // laidOut lays the rows out again on every poll.
        TestSupport.waitFor(() -> host.findViewById(R.id.chat_page_friends) != null
                && laidOut(host.findViewById(R.id.chat_page_friends)) != null
                && laidOut(host.findViewById(R.id.chat_page_friends)).getAdapter().getItemCount() > 0);
        laidOut(host.findViewById(R.id.chat_page_friends)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(host).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The friend row passes the friend's uid, as a string, in the userId extra.
        assertEquals(String.valueOf(b), chat.getStringExtra("userId"));
    }

    @Test
    public void ownerRemovesAMemberFromClubAndGroup() throws Exception {
        int b = account(2, "Bee", false);
        int a = account(1, "Ann", true);
        // Ann, signed in, creates the group with Bee as member; the party record lists both uids
        // and makes Ann its owner through uid.
        String group = EMClient.getInstance().groupManager().createGroup("club", "", new String[]{String.valueOf(b)}, "", null).getGroupId();
        JsonObject party = new JsonObject();
        party.addProperty("uid", a);
        party.addProperty("room_id", group);
        JsonArray members = new JsonArray();
        members.add(a);
        members.add(b);
        party.add("members", members);
        // insert is relied on to add an id to the very object it stores: the id is read back from
        // party below, and members stays the same array the server edits.
        server.store.insert("parties", party);
        ChatFriendsBean.ListBean.ModelsBean member = new ChatFriendsBean.ListBean.ModelsBean();
        member.setId(b);
        ArrayList<ChatFriendsBean.ListBean.ModelsBean> all = new ArrayList<>();
        all.add(member);
        // allremember carries the members the screen lists, here only Bee, so the first row is
        // Bee's.
        Intent intent = new Intent().putExtra("groupname", "club").putExtra("party_id", party.get("id").getAsString())
                .putExtra("ownerid", String.valueOf(a)).putExtra("groupid", group).putExtra("allremember", all);
        GroupMemberActivity activity = Robolectric.buildActivity(GroupMemberActivity.class, intent).setup().get();
        // The title bar's right button is tapped before the row's delete icon; the test relies on
        // that order.
        activity.findViewById(R.id.tvRight).performClick();
        laidOut(activity.getWindow().getDecorView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete).performClick();
        // members is the array held in the store, so the server's removal of Bee shows up here,
        // and Ann's uid must be the one left.
        TestSupport.waitFor(() -> members.size() == 1);
        // The screen's own member list has to empty once the removal completes.
        TestSupport.waitFor(() -> activity.getMembers().isEmpty());
        assertEquals(a, members.get(0).getAsInt());
    }

    @Test
    public void friendRequestNoticeIsListedAndAgreedTo() throws Exception {
        int b = account(2, "Bee", false);
        // Bee is made first and Ann last, so Ann is the app user who receives the request.
        int a = account(1, "Ann", true);
        // B asks A to be friends: a notice of type 1 (friend request) from B for A.
        JsonObject ext = new JsonObject();
        ext.addProperty("kind", "friend");
        JsonObject from = new JsonObject();
        from.addProperty("id", b);
        from.addProperty("nick_name", "Bee");
        JsonObject notice = new JsonObject();
        notice.addProperty("uid", a);
        notice.addProperty("from_uid", b);
        notice.addProperty("type", 1);
        notice.addProperty("title", "好友申请");
        notice.add("ext", ext);
        notice.add("user", from);
        server.store.insert("notices", notice);
        Intent intent = new Intent().putExtra("unCountNumber", new MessageUnReadCountBean(1, 0, 0, 1));
        MessageSystemActivity list = Robolectric.buildActivity(MessageSystemActivity.class, intent).setup().get();
        // Polls until the notice list holds a row; laidOut runs the layout again on each poll.
        TestSupport.waitFor(() -> laidOut(list.getWindow().getDecorView()).getAdapter().getItemCount() > 0);
        ((ItemNoticeConversationBinding) DataBindingUtil.getBinding(laidOut(list.getWindow().getDecorView())
                .findViewHolderForAdapterPosition(0).itemView)).tvSee.performClick();
        // tvSee on the first row opens the notice's detail page; only the intent's target is
        // checked before the page is built from it.
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());

        NoticeDetailActivity activity = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        // The requester's nickname comes from the notice's user object, so seeing Bee shows the
        // notice was loaded.
        TestSupport.waitFor(() -> "Bee".contentEquals(((android.widget.TextView) activity.findViewById(R.id.tv_name)).getText()));
        activity.findViewById(R.id.btn_agree).performClick();
        // Agreeing finishes the page; the friends record is then expected with Bee, the requester,
        // as a and Ann as b.
        TestSupport.waitFor(activity::isFinishing);
        assertNotNull(server.store.first("friends", o -> o.get("a").getAsInt() == b && o.get("b").getAsInt() == a));
    }
}
