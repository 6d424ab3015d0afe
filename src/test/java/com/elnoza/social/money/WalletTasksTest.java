/*
 * Robolectric tests that drive the wallet, the daily red-packet editor, the daily bonus publisher
 * and the party task screen against the test BackendServer, then check the rows and gold balances
 * it stores. Each test logs a new account in through TestAccounts, seeds gold with store.setPaid,
 * builds the activity with Robolectric and clicks its views. It then polls with
 * TestSupport.waitFor until the asynchronous answer shows. Two helpers find the PayDialog fragment
 * and the shown dialog holding a given text, because several dialogs can be showing at once.
 * dailyBonusWithTimeChosen holds the setup shared by the two bonus tests.
 */
package com.elnoza.social.money;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.DailyBonusActivity;
import com.elnoza.social.activity.DayRedpaperUpdateActivity;
import com.elnoza.social.activity.DayTaskActivity;
import com.elnoza.social.activity.MyWalletActivity;
import com.elnoza.social.bean.PartyDetailBean;
import com.elnoza.social.pay.PayDialog;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.google.gson.JsonArray;
import com.hyphenate.chat.EMClient;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J31 wallet and top-up (billing stays unpaid), J33 party bonus and tasks (999 leads to top-up). */
@RunWith(RobolectricTestRunner.class)
public class WalletTasksTest {

    /**
     * Waits until the activity's fragment manager holds a PayDialog, then returns the first one;
     * the final get() cannot fail because the wait has already seen one.
     */
    private static PayDialog payDialog(FragmentActivity activity) {
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof PayDialog));
        return (PayDialog) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PayDialog).findFirst().get();
    }

    /** The shown dialog whose content holds text: the previous test's Alipay loading dialog may show later. */
    private static Dialog dialogWith(String text) {
        // Scans the dialogs Robolectric recorded as shown and returns the first in that list whose
        // tv_content contains text; dialogs without a tv_content view are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            TextView content = d.findViewById(R.id.tv_content);
            if (content != null && content.getText().toString().contains(text)) return d;
        }
        // Null when no shown dialog has that text yet, which lets callers poll this inside
        // waitFor.
        return null;
    }

    /**
     * Top-up path: the wallet shows the seeded 300 gold and the second pack is chosen in the
     * PayDialog. The server then records an unpaid order without changing the balance.
     */
    @Test
    public void walletShowsGoldAndTopUpOrderStaysUnpaid() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        // Seeds 300 gold so the balance check below has a known, non-zero value.
        server.store.setPaid(uid, 300, 0);
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        TextView records = activity.findViewById(R.id.tv_title_right);
        assertEquals("交易记录", records.getText().toString());
        assertEquals(View.VISIBLE, records.getVisibility());
        TextView gold = activity.findViewById(R.id.tv_gold);
        // The balance arrives asynchronously, so the text is polled instead of asserted at once.
        TestSupport.waitFor(() -> "300".contentEquals(gold.getText()));
        activity.findViewById(R.id.btn_recharge).performClick();
        PayDialog dialog = payDialog(activity);
        GridView grid = dialog.requireView().findViewById(R.id.gv_choice);
        // Position 1 selects the grid's second item, which the order below is expected to carry as
        // vip_id 12.
        grid.performItemClick(null, 1, 1);
        dialog.requireView().findViewById(R.id.btn_next).performClick();
        // Ordering is asynchronous: the find is repeated until at least one order for this uid
        // exists, and then the first one is read.
        TestSupport.waitFor(() -> !server.store.find("orders", o -> o.get("uid").getAsInt() == uid).isEmpty());
        JsonObject order = server.store.find("orders", o -> o.get("uid").getAsInt() == uid).get(0);
        assertEquals("12", order.get("vip_id").getAsString());
        // paid stays 0 and gold stays at 300, because no payment completes here and nothing is
        // credited.
        assertEquals(0, order.get("paid").getAsInt());
        assertEquals(300, server.store.user(uid).get("gold").getAsInt());
        TestSupport.waitFor(() -> !dialog.isAdded()); // the unpaid answer closes the top-up
        assertEquals("充值失败", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A 500-gold choice first fails for lack of gold and leads to the top-up. It succeeds once
     * 1000 gold are seeded, leaving a 500-gold task and 500 gold in the account.
     */
    @Test
    public void dailyRedPacketNeedsGoldThenIsSaved() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        // Stores a party owned by uid with theme 1 and no members, so the screen has a real id to
        // update.
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("theme_id", "1");
        p.add("members", new JsonArray());
        String id = server.store.insert("parties", p).get("id").getAsString();
        // The bean passed as the partybean extra carries only the id and theme, which must match
        // the stored row.
        PartyDetailBean bean = new PartyDetailBean();
        bean.setParty(new PartyDetailBean.PartyBean());
        bean.getParty().setId(id);
        bean.getParty().setTheme_id("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayRedpaperUpdateActivity.class).putExtra("partybean", bean);
        DayRedpaperUpdateActivity activity = Robolectric.buildActivity(DayRedpaperUpdateActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.tv_date)).length() > 0); // the stored packet has loaded
        ((GridView) activity.findViewById(R.id.gv_choice)).performItemClick(null, 1, 1);
        // btn_sub opens a confirm dialog whose own btn_sub sends the change.
        activity.findViewById(R.id.btn_sub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        // Waits for the shortage dialog by its text, since another dialog may be the latest shown.
        TestSupport.waitFor(() -> dialogWith("金币余额不足") != null);
        // Its confirm button leads to the top-up PayDialog, which payDialog then waits for.
        dialogWith("金币余额不足").findViewById(R.id.btn_sub).performClick();
        payDialog(activity);
        // Seeds 1000 gold directly on the server, so the retry succeeds without any payment.
        server.store.setPaid(uid, 1000, 0);
        activity.findViewById(R.id.btn_sub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject task = server.store.first("redbag_tasks", t -> t.get("party_id").getAsString().equals(id));
        // Grid position 1 maps to 500 gold: the stored task holds 500 and the balance drops from
        // 1000 to 500.
        assertEquals(500, task.get("gold").getAsInt());
        assertEquals(500, server.store.user(uid).get("gold").getAsInt());
    }

    /** Opens the daily bonus page for uid, holding 1000 gold, with its time already chosen. */
    private static DailyBonusActivity dailyBonusWithTimeChosen(BackendServer server, int uid) {
        server.store.setPaid(uid, 1000, 0);
        // Logs the EMClient in as uid, with an empty password and no callback, before the page is
        // built.
        EMClient.getInstance().login(String.valueOf(uid), "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DailyBonusActivity.class)
                .putExtra("icon", "i.png").putExtra("name", "Run").putExtra("content", "daily run");
        DailyBonusActivity activity = Robolectric.buildActivity(DailyBonusActivity.class, intent).setup().get();
        // Clicks the date row on every poll until the latest dialog is showing, so a click that
        // opens nothing is simply retried.
        TestSupport.waitFor(() -> {
            activity.findViewById(R.id.rl_choose_date).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        // Drains the main looper before the picker's confirm is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Confirms the picker with whatever time it currently shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        return activity;
    }

    /**
     * Publishing with grid position 1 stores a party named from the name extra, with times_type 1.
     * It takes 500 of the seeded 1000 gold.
     */
    @Test
    public void dailyBonusClubIsPublishedWithItsTimeAndGold() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        DailyBonusActivity activity = dailyBonusWithTimeChosen(server, uid);
        ((GridView) activity.findViewById(R.id.gv_choice)).performItemClick(null, 1, 1);
        activity.findViewById(R.id.btn_sub).performClick();
        // The activity finishes once the publish answer arrives, and only then are the stored rows
        // read.
        TestSupport.waitFor(activity::isFinishing);
        // o.has("uid") skips party rows without an owner, whose get would return null.
        JsonObject club = server.store.first("parties", o -> o.has("uid") && o.get("uid").getAsInt() == uid);
        assertEquals("Run", club.get("name").getAsString());
        assertEquals("1", club.get("times_type").getAsString());
        assertEquals(500, server.store.user(uid).get("gold").getAsInt());
    }

    /**
     * A custom 300 is entered, grid position 1 is picked, and then rl_bg is tapped. The final
     * balance of 700 (1000 minus 300) shows that the custom amount, not the grid's 500, was
     * charged.
     */
    @Test
    public void dailyBonusTakesTheCustomAmountWhenItIsChosenAgain() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        DailyBonusActivity activity = dailyBonusWithTimeChosen(server, uid);
        // Drains the main looper between steps so each dialog and click is handled before the next
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ll_custom_num).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input)).setText("300");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        ((GridView) activity.findViewById(R.id.gv_choice)).performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.rl_bg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals(700, server.store.user(uid).get("gold").getAsInt());
    }

    /**
     * A party whose members list holds uid receives a party_activities row with the typed text as
     * name and type 1.
     */
    @Test
    public void dayTaskIsPublishedToTheParty() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        JsonObject p = new JsonObject();
        JsonArray members = new JsonArray();
        members.add(uid);
        p.add("members", members);
        String id = server.store.insert("parties", p).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DayTaskActivity.class).putExtra("party_id", id);
        DayTaskActivity activity = Robolectric.buildActivity(DayTaskActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_content)).setText("post a photo");
        activity.findViewById(R.id.btn_sub).performClick();
        // Waits for the success toast before reading the stored row.
        TestSupport.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject task = server.store.first("party_activities", t -> t.get("party_id").getAsString().equals(id));
        assertEquals("post a photo", task.get("name").getAsString());
        assertEquals("1", task.get("type").getAsString());
    }
}
