/*
 * Tests invitation flows end to end against the local backend: invitations and sign-ups are
 * inserted straight into the server's store, and screens are driven as whichever account is signed
 * in at that moment. Because account() always replaces the app's login, the order of sign-ins in
 * each test decides who acts as author and who as signer. Tests switch login partway through to
 * view the other side. Results are checked through started intents, adapter rows, toasts and the
 * store's records.
 */
package com.elnoza.social.invitations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.InvitationActivity;
import com.elnoza.social.activity.MyInvationedActivity;
import com.elnoza.social.activity.SignMemberActivity;
import com.elnoza.social.activity.SignupUserActivity;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonObject;

import androidx.fragment.app.Fragment;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J36 invitations: sign-up (chat, the author's list), the author's answer to a sign-up, delete and report. */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest {
    private final BackendServer server = TestSupport.server();

    /**
     * Each call creates a new account and makes it the app's login, replacing any earlier one.
     */
    private String[] account() throws Exception {
        String[] a = TestAccounts.signInNew(server);
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        return a;
    }

    private int signIn() throws Exception {
        return Integer.parseInt(account()[0]);
    }

    /**
     * Stores a non-anonymous invitation by uid with a fixed title and category, and returns its id
     * as a string.
     */
    private String invitation(int uid) {
        JsonObject v = new JsonObject();
        v.addProperty("uid", uid);
        v.addProperty("title", "Coffee?");
        v.addProperty("desire_category_id", "1");
        v.addProperty("pic", "");
        v.addProperty("is_anonymous", 0);
        return server.store.insert("activities", v).get("id").getAsString();
    }

    /**
     * Stores a pending sign-up (status 0) and returns the stored object. Later checks read status
     * from it, which reflects the server's answer only while the store keeps that same object.
     */
    private JsonObject signUp(int uid, String id) {
        JsonObject su = new JsonObject();
        su.addProperty("uid", uid);
        su.addProperty("activity_id", id);
        su.addProperty("status", 0);
        return server.store.insert("signups", su);
    }

    @Test
    public void signingUpOpensAChatWithTheAuthorWhoSeesTheSigner() throws Exception {
        String[] au = account();
        int author = Integer.parseInt(au[0]);
        String id = invitation(author);
        // Signing in again makes the viewer someone other than the author.
        int me = signIn();
        InvitationActivity list = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        TestSupport.waitFor(() -> list.findViewById(R.id.listview) != null && ((ListView) list.findViewById(R.id.listview)).getCount() > 0);
        ListView rows = list.findViewById(R.id.listview);
        // getView builds a fresh row view for position 0 straight from the adapter, so no layout
        // pass is needed.
        TextView join = rows.getAdapter().getView(0, null, rows).findViewById(R.id.btn_isjoin);
        assertEquals("报名", join.getText().toString());
        join.performClick();
        TestSupport.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(author), chat.getStringExtra("userId"));
        // Switches back to the author to look at the sign-up list from that side.
        AppConfig.getInstance().setLoginInfo(au[0], au[1], true);
        SignupUserActivity signers = Robolectric.buildActivity(SignupUserActivity.class, new Intent().putExtra("article_id", Integer.parseInt(id))).setup().get();
        ListView users = signers.findViewById(R.id.listview);
        TestSupport.waitFor(() -> users.getCount() == 1);
        // The single signer row must be the account that signed up.
        assertEquals(me, ((com.elnoza.social.bean.SignMemberBean.ListBean.ModelsBean) users.getAdapter().getItem(0)).getId());
    }

    @Test
    public void myInvitationsShowWhatIPublishedAndWhatIJoined() throws Exception {
        // The first account publishes one invitation; then a second account publishes its own and
        // joins the first.
        String other = invitation(signIn());
        int me = signIn();
        invitation(me);
        signUp(me, other);
        MyInvationedActivity activity = Robolectric.buildActivity(MyInvationedActivity.class).setup().get();
        assertEquals("我的邀约", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ((TabLayout) activity.findViewById(R.id.tb_Category)).getTabAt(1).select(); // the joined tab loads when shown
        List<RecyclerView> tabs = new ArrayList<>();
        TestSupport.waitFor(() -> {
            tabs.clear();
            // The list is rebuilt on each poll because tab fragments get their views only when
            // created; both tabs must show rows.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.getView() != null) tabs.add(f.getView().findViewById(R.id.rvContent));
            return tabs.size() == 2 && tabs.stream().allMatch(rv -> rv.getAdapter().getItemCount() > 0);
        });
        // Index 1 is taken as the joined tab, by fragment manager order.
        RecyclerView joined = tabs.get(1);
        joined.measure(0, 0);
        // Measuring and laying out makes the first view holder exist.
        joined.layout(0, 0, 1080, 3000);
        TextView contact = joined.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_isjoin);
        assertEquals("联系Ta", contact.getText().toString());
    }

    @Test
    public void authorAgreesToOneSignUpAndIgnoresAnother() throws Exception {
        int a = signIn();
        int b = signIn();
        // The author signs in last, so the sign-up screens act as the author.
        int author = signIn();
        String id = invitation(author);
        JsonObject agreed = signUp(a, id);
        JsonObject ignored = signUp(b, id);
        // noticeid carries the sign-up's id, not the invitation's.
        SignMemberActivity first = Robolectric.buildActivity(SignMemberActivity.class, new Intent().putExtra("noticeid", agreed.get("id").getAsInt())).setup().get();
        TestSupport.waitFor(() -> "Coffee?".contentEquals(((TextView) first.findViewById(R.id.tv_othername)).getText())); // the invitation's title
        first.findViewById(R.id.btn_agree).performClick();
        TestSupport.waitFor(first::isFinishing);
        SignMemberActivity second = Robolectric.buildActivity(SignMemberActivity.class, new Intent().putExtra("noticeid", ignored.get("id").getAsInt())).setup().get();
        second.findViewById(R.id.tv_hulve).performClick();
        TestSupport.waitFor(second::isFinishing);
        // Agreeing sets status 1 and ignoring sets status 2 on the stored sign-ups.
        assertEquals(1, agreed.get("status").getAsInt());
        assertEquals(2, ignored.get("status").getAsInt());
    }

    /** Opens a row's menu and taps its one item, which must read label. */
    private static void menu(ListView rows, int row, String label) {
        // The more icon on the fresh row opens a one-item menu dialog, which is read back as the
        // latest dialog.
        rows.getAdapter().getView(row, null, rows).findViewById(R.id.iv_more).performClick();
        Button item = ShadowDialog.getLatestDialog().findViewById(R.id.btn_item);
        assertEquals(label, item.getText().toString());
        item.performClick();
    }

    @Test
    public void iDeleteMyInvitationAndReportSomeoneElses() throws Exception {
        String other = invitation(signIn());
        // The second sign-in is the app's user, so this invitation is the one it may delete.
        String mine = invitation(signIn());
        InvitationActivity list = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        TestSupport.waitFor(() -> list.findViewById(R.id.listview) != null && ((ListView) list.findViewById(R.id.listview)).getCount() > 1);
        ListView rows = list.findViewById(R.id.listview); // newest first: mine, then the other
        menu(rows, 1, "举报");
        // Reporting opens a second dialog for the reason, which is now the latest.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.et_input)).setText("spam");
        reason.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The report is found by article_id, skipping records without one.
        assertEquals("spam", server.store.first("reports", o -> other.equals(o.has("article_id") ? o.get("article_id").getAsString() : null)).get("remark").getAsString());
        int before = rows.getCount();
        menu(rows, 0, "删除");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        // Deleting must drop one row from the list and the invitation from the store.
        TestSupport.waitFor(() -> rows.getCount() == before - 1);
        assertNull(server.store.get("activities", mine));
    }
}
