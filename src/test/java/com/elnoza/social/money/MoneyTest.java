/*
 * Robolectric tests of the two VIP centre screens and of red packets against the test backend.
 * Tests make accounts with TestAccounts.logInNew, build a screen or open a dialog, wait for the
 * asynchronous answers, and check screen text, toasts or the redbags and redbag_records rows the
 * server stored.
 */
package com.elnoza.social.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.RedbagDetailActivity;
import com.elnoza.social.activity.SendRedbagActivity;
import com.elnoza.social.activity.VipCenterActivity;
import com.elnoza.social.bean.OpenRedBagBean;
import com.elnoza.social.utils.DialogRedbag;
import com.google.gson.JsonObject;
import com.elnoza.social.activity.VipCenter2Activity;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J30 VIP centres (membership from user_info, price list), J32 red packets (a letter refused, refusals, 999 unpaid, opening, details). */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private String vipType() {
        // A fresh centre is built on each call, so the label it returns reflects the server's
        // state at that moment, read once its text has loaded.
        VipCenter2Activity activity = Robolectric.buildActivity(VipCenter2Activity.class).setup().get();
        TextView type = activity.findViewById(R.id.tv_vip_type);
        TestSupport.waitFor(() -> type.getText().length() > 0);
        return type.getText().toString();
    }

    @Test
    public void unpaidAccountIsNoMemberUntilTestCodeSetsItPaid() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        assertEquals("您还未获得会员身份哦", vipType());
        // After setPaid(uid, 0, 2), a second, freshly built centre shows the member label instead.
        server.store.setPaid(uid, 0, 2);
        assertEquals("您好，尊贵的铂金VIP用户", vipType());
    }

    /** Taps send once ButterKnife's debounce has been re-enabled on the main looper. */
    private static void send(SendRedbagActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void redPacketUnder100IsRefused() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        // groupnum 5 gives the screen a group of five, which is the limit the receiver-count check
        // compares against.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedbagActivity.class)
                .putExtra("party_id", "1").putExtra("groupnum", 5);
        SendRedbagActivity activity = Robolectric.buildActivity(SendRedbagActivity.class, intent).setup().get();
        EditText money = activity.findViewById(R.id.et_money);
        money.getText().append("1a"); // typed as a keyboard would: the number field refuses the letter
        assertEquals("1", money.getText().toString());
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        ((EditText) activity.findViewById(R.id.et_person_num)).setText("2");
        ((EditText) activity.findViewById(R.id.et_content)).setText("happy");
        // The sends are checked in turn: an amount of 50 is too small, then 6 receivers exceed the
        // group of 5, then the note is empty. Each refusal is a toast.
        send(activity);
        assertEquals("红包金额需要大于100金币哦", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_money)).setText("200");
        ((EditText) activity.findViewById(R.id.et_person_num)).setText("6");
        send(activity);
        assertEquals("领取人数不得大于本群人数哦", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_person_num)).setText("2");
        ((EditText) activity.findViewById(R.id.et_content)).setText("");
        send(activity);
        assertEquals("请输入备注信息", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_content)).setText("happy");
        // With every field valid, the confirm dialog's button sends the request. The server
        // refuses it for lack of gold, so no redbags row exists for uid.
        send(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("金币余额不足"));
        assertTrue(server.store.find("redbags", b -> b.get("uid").getAsInt() == uid).isEmpty());
    }

    @Test
    public void openingRedPacketClaimsShareAndShowsDetails() throws Exception {
        BackendServer server = TestSupport.server();
        int sender = TestAccounts.logInNew(server);
        int uid = TestAccounts.logInNew(server);
        JsonObject b = new JsonObject();
        b.addProperty("uid", sender);
        b.addProperty("desc", "happy");
        // The packet holds 100 for 2 receivers and nobody has claimed it yet: amount and left are
        // 100, num and left_num are 2.
        for (String k : new String[]{"amount", "left"}) b.addProperty(k, 100);
        for (String k : new String[]{"num", "left_num"}) b.addProperty(k, 2);
        String id = server.store.insert("redbags", b).get("id").getAsString();
        OpenRedBagBean bean = new OpenRedBagBean();
        bean.setRedbag_id(id);
        bean.setType(4);
        // The activity only hosts the dialog.
        SendRedbagActivity host = Robolectric.buildActivity(SendRedbagActivity.class).setup().get();
        new DialogRedbag(host, bean).createMyDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Opening claims a share, and the detail link becomes visible once the answer is in.
        dialog.findViewById(R.id.iv_kai).performClick();
        TestSupport.waitFor(() -> dialog.findViewById(R.id.tv_detail).getVisibility() == View.VISIBLE);
        // The claim stored for uid is 50 of the 100.
        assertEquals(50, server.store.first("redbag_records", r -> r.get("uid").getAsInt() == uid).get("amount").getAsInt());
        dialog.findViewById(R.id.tv_detail).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        // The detail screen is built from the intent that the dialog's link started.
        RedbagDetailActivity detail = Robolectric.buildActivity(RedbagDetailActivity.class, next).setup().get();
        TextView amount = detail.findViewById(R.id.tv_amount);
        TestSupport.waitFor(() -> amount.getText().length() > 0);
        // The summary shows 1 of 2 shares claimed and 100 in all, and the next line shows this
        // user's own 50.
        assertEquals("已领取1/2个，共100金币", amount.getText().toString());
        assertEquals("50", ((TextView) detail.findViewById(R.id.tv_amount_self)).getText().toString());
    }

    @Test
    public void olderVipCenterOffersPriceListToUnpaidAccount() throws Exception {
        TestAccounts.logInNew(TestSupport.server());
        VipCenterActivity activity = Robolectric.buildActivity(VipCenterActivity.class).setup().get();
        TextView label = activity.findViewById(R.id.tv_vip);
        // An unpaid account is offered membership. Picking the first price and confirming ends in
        // the failure toast.
        TestSupport.waitFor(() -> "获取会员身份".contentEquals(label.getText()));
        activity.findViewById(R.id.rl_getvip).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gv) != null);
        GridView prices = ShadowDialog.getLatestDialog().findViewById(R.id.gv);
        assertTrue(prices.getAdapter().getCount() > 0);
        prices.performItemClick(null, 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor(() -> "充值失败".equals(ShadowToast.getTextOfLatestToast())); // the unpaid answer
    }
}
