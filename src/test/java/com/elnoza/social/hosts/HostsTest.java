/*
 * Runs the app's main host screens end to end against a local backend under Robolectric. Each test
 * seeds accounts and rows through the server's store or its HTTP API, then launches a real
 * activity or the bare Host with one fragment. It waits on asynchronous loads with
 * TestSupport.waitFor, then checks the view, the next started intent or the records the server
 * kept. Sign-in state lives in the AppConfig and UserManager singletons, so me() must run before
 * any screen that reads the current user. WeChat answers are packed by fromWeChat into the intent
 * the SDK's message channel delivers to an entry activity.
 */
package com.elnoza.social.hosts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.fragment.FriendsNewFragment;
import com.elnoza.social.fragment.MeetCardFragment;
import com.elnoza.social.fragment.SuperLikeDialog;
import com.elnoza.social.model.MessageEvent;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.pay.PayDialog;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.websocket.JWebSocketClientService;
import com.elnoza.social.wxapi.WXEntryActivity;
import com.elnoza.social.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J7 notice ticker, J8 wish hub, J9 meet cards, J39 WeChat result entries, J40 push socket. */
@RunWith(RobolectricTestRunner.class)
public class HostsTest {
    /** A bare screen for the fragments and dialogs that the tests host as the app's screens do. */
    public static class Host extends RxFragmentActivity {
    }

    private final BackendServer server = TestSupport.server();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates and signs in a fresh account on the server without making it the app's user; index 0
     * is the user id and index 1 the token, as the callers below use them.
     */
    private String[] account() throws Exception {
        return TestAccounts.signInNew(server);
    }

    /**
     * Same as account() but also stores the login in AppConfig, so screens started afterwards act
     * as this user.
     */
    private String[] me() throws Exception {
        String[] a = account();
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        return a;
    }

    /**
     * Posts a form to the local backend under the given token. kv holds name/value pairs in turn,
     * so it needs an even length, and the response is closed unread.
     */
    private static void post(String path, String token, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("token", token);
        for (int k = 0; k < kv.length; k += 2) form.add(kv[k], kv[k + 1]);
        new OkHttpClient().newCall(new Request.Builder().url("http://127.0.0.1:18080/" + path)
                .post(form.build()).build()).execute().close();
    }

    /**
     * Depth-first search that returns the first view in pre-order whose text equals text, or null;
     * contentEquals lets styled text match too.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int k = 0; v instanceof ViewGroup && k < ((ViewGroup) v).getChildCount(); k++) {
            View found = withText(((ViewGroup) v).getChildAt(k), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void wishTabShowsOthersWishTagsAndATagOpensItsUser() throws Exception {
        me();
        // Picks the opposite sex to the signed-in user (1 becomes 2, any other value becomes 1),
        // so both seeded users are of the other sex.
        int sex = UserManager.INSTANCE.getUser().getSex() == 1 ? 2 : 1;
        String[] b = account(), c = account();
        for (String[] u : new String[][]{b, c}) {
            server.store.user(u[0]).addProperty("sex", sex);
            post("user-desire/create", u[1], "content", "wish " + u[0], "category_id", "1");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_add).performClick();
        // Runs the work posted by the tab switch before polling the tag cloud's contents.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ViewGroup cloud = main.findViewById(R.id.wish_tag_cloud);
        TestSupport.waitFor(() -> withText(cloud, "wish " + b[0]) != null && withText(cloud, "wish " + c[0]) != null);
        while (shadowOf(main).getNextStartedActivity() != null) ;
        ((View) withText(cloud, "wish " + b[0]).getParent()).performClick();
        // The drain loop above throws away activities started during setup, and the click goes to
        // the tag's parent, so this intent is the one the tag opened.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserZoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Integer.parseInt(b[0]), next.getIntExtra("Id", 0));
    }

    @Test
    public void meetCardsListOthersAndACardOpensItsUserAsAVisit() throws Exception {
        String[] a = me();
        String[] b = account();
        server.store.user(b[0]).addProperty("sex", UserManager.INSTANCE.getUser().getSex() == 1 ? 2 : 1);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeetCardFragment()).commitNow();
        RecyclerView cards = host.findViewById(R.id.rLMeet);
        // Cards arrive asynchronously, and the explicit measure and layout below are what create
        // the child views to click.
        TestSupport.waitFor(() -> cards.getAdapter().getItemCount() > 0);
        cards.measure(0, 0);
        cards.layout(0, 0, 1080, 1920);
        // Clicks whichever card was laid out last; its user id is read back from the intent rather
        // than assumed.
        cards.getChildAt(cards.getChildCount() - 1).performClick();
        TestSupport.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserZoneActivity.class.getName(), next.getComponent().getClassName());
        int shown = next.getIntExtra("Id", 0);
        // Opening the card must also have stored a visit from the signed-in user to the shown
        // user.
        assertTrue(server.store.first("visits", v -> v.get("uid").getAsInt() == Integer.parseInt(a[0])
                && v.get("dst").getAsInt() == shown) != null);
    }

    /** The older friends tab (reached from no menu today): its party page lists the first theme's parties; a party opens its detail. */
    @Test
    public void olderFriendsTabListsThemeParties() throws Exception {
        me();
        for (int k = 0; k < 10; k++) { // the friends page beside it shows each recommended user's first photo
            JsonObject u = server.store.user(account()[0]);
            // Gives the ten users sex 1 and 2 in turn.
            u.addProperty("sex", 1 + k % 2);
            u.getAsJsonArray("arr_photo_url").add("http://127.0.0.1:18080/uploads/p.jpg");
        }
        JsonObject party = new JsonObject();
        party.addProperty("name", "Theme one party");
        party.addProperty("theme_id", "1");
        // The party row's id from the store is what the detail intent must carry.
        String id = server.store.insert("parties", party).get("id").getAsString();
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FriendsNewFragment()).commitNow();
        // Once the grid has rows, its first position is clicked through the item-click path with
        // no child view.
        TestSupport.waitFor(() -> host.findViewById(R.id.gridview) != null && ((GridView) host.findViewById(R.id.gridview)).getCount() > 0);
        ((GridView) host.findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        assertEquals(id, shadowOf(host).getNextStartedActivity().getStringExtra("partyid"));
    }

    /**
     * Builds a WeChat response intent the way the SDK's channel does. The response is written to a
     * Bundle, routed to the given entry class in this package and sent through MMessageActV2. The
     * intent Robolectric recorded as started is returned for the caller to launch.
     */
    private Intent fromWeChat(BaseResp resp, Class<?> entry) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void wechatPayAndAuthResultsReachTheAppAndTheEntriesClose() {
        PayResp paid = new PayResp();
        paid.errCode = 0;
        // An entry activity must already be finishing after onCreate has handled the response.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(paid, WXPayEntryActivity.class)).create().get().isFinishing());
        // The result travels as a sticky EventBus event, so it can still be read after the entry
        // has closed; the auth step below replaces it.
        assertEquals("MESSAGE_WX_PAY_SUCCESS", EventBus.getDefault().getStickyEvent(MessageEvent.class).getKey());

        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code";
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(auth, WXEntryActivity.class)).create().get().isFinishing());
        MessageEvent event = EventBus.getDefault().getStickyEvent(MessageEvent.class);
        assertEquals("MESSAGE_WX_BIND", event.getKey());
        assertEquals("wx-code", ((SendAuth.Resp) event.getMessage()).code);
    }

    @Test
    public void superLikePushPopsUpTheGiftAndMarksTheMineTab() throws Exception {
        String[] a = me();
        String[] b = account();
        // Puts a user holding only the signed-in id into UserManager, the user the push must
        // reach.
        UserBean user = new UserBean();
        user.setId(Integer.parseInt(a[0]));
        UserManager.INSTANCE.setUser(user);
        ServiceController<JWebSocketClientService> socket = Robolectric.buildService(JWebSocketClientService.class).create();
        // Makes binding to the socket service return this service's binder, so MainActivity
        // connects to the instance the test controls.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, JWebSocketClientService.class),
                socket.get().onBind(new Intent()));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.waitFor(() -> socket.get().getClient().isOpen());
        Thread.sleep(500);
        // The other account sends a super like to the signed-in user through the backend, which
        // must reach the app over the open socket.
        post("my/send-super-like", b[1], "receive_uid", a[0], "gift_id", "1");
        // Both the mine-tab dot and a SuperLikeDialog must appear before the dialog's gift text is
        // checked.
        TestSupport.waitFor(() -> main.findViewById(R.id.iv_mine_dot).getVisibility() == View.VISIBLE
                && main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SuperLikeDialog));
        Fragment dialog = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SuperLikeDialog).findFirst().get();
        assertEquals("收到了1份“超级喜欢”礼物", ((TextView) dialog.requireView().findViewById(R.id.tvGift)).getText().toString());
        // Destroys the service so its socket does not outlive the test.
        socket.destroy();
    }

    @Test
    public void wechatPayCancelClosesTheTopUpDialogWithItsFailureToast() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        PayDialog dialog = new PayDialog();
        // The top-up dialog is shown and settled first, so the payment result has an open dialog
        // to close.
        dialog.show(host.getSupportFragmentManager());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PayResp cancelled = new PayResp();
        // -2 is the WeChat SDK's user-cancel code.
        cancelled.errCode = -2;
        Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(cancelled, WXPayEntryActivity.class)).create();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("充值失败！", ShadowToast.getTextOfLatestToast());
        // The cancel must dismiss the dialog as well as show the failure toast.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void noticeTickerMovesToTheNextNoticeAndANicknameOpensThatUser() throws Exception {
        String[] a = me();
        // Granted before MainActivity starts, so it starts with location access already given.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        String[] b = account(), c = account();
        String tick = "tick" + b[0], tock = "tock" + c[0];
        server.store.user(b[0]).addProperty("nick_name", tick);
        server.store.user(c[0]).addProperty("nick_name", tock);
        // Inserts the match both ways, b with c and c with b, which gives the ticker two notices
        // to move between.
        for (String[] pair : new String[][]{{b[0], c[0]}, {c[0], b[0]}}) {
            JsonObject match = new JsonObject();
            match.addProperty("a", Integer.parseInt(pair[0]));
            match.addProperty("b", Integer.parseInt(pair[1]));
            server.store.insert("matches", match);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView ticker = main.findViewById(R.id.tvNotification);
        // The ticker must show one notice and then move to the other; each notice holds both
        // names, in swapped order.
        TestSupport.waitFor(() -> ticker.getText().toString().equals(tock + " 和 " + tick + " 互相喜欢了"));
        TestSupport.waitFor(() -> ticker.getText().toString().equals(tick + " 和 " + tock + " 互相喜欢了"));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // After the drain above, the only started activity will be the one from the span click.
        android.text.Spanned text = (android.text.Spanned) ticker.getText();
        // Clicks only the span that begins at c's nickname in the current notice, so the user
        // opened must be c.
        for (android.text.style.ClickableSpan span : text.getSpans(0, text.length(), android.text.style.ClickableSpan.class))
            if (text.getSpanStart(span) == text.toString().indexOf(tock)) span.onClick(ticker);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserZoneActivity.class.getName(), next.getComponent().getClassName());
        // Here the user travels as a serialized TaInfoBean extra rather than as an Id int.
        assertEquals(Integer.parseInt(c[0]), ((TaInfoBean) next.getSerializableExtra("TaInfo")).getId());
    }

    @Test
    public void alipayAnswerWithoutSuccessStatusShowsPayFailedAndGrantsNothing() throws Exception {
        String[] a = me();
        com.elnoza.social.activity.VipCenter2Activity vip = Robolectric.buildActivity(com.elnoza.social.activity.VipCenter2Activity.class).setup().get();
        // Renewing opens a VipDialog whose next button starts a payment; the answer carries no
        // success status, so a failure toast is awaited.
        vip.findViewById(R.id.btn_renew).performClick();
        TestSupport.waitFor(() -> vip.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.elnoza.social.fragment.VipDialog));
        Fragment dialog = vip.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.elnoza.social.fragment.VipDialog).findFirst().get();
        dialog.requireView().findViewById(R.id.btn_next).performClick();
        TestSupport.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.store.first("orders", o -> o.get("uid").getAsInt() == Integer.parseInt(a[0]));
        // The order the server created for this user is recorded as pay type 2 and stays unpaid.
        assertEquals("2", order.get("pay_type").getAsString());
        assertEquals(0, order.get("paid").getAsInt());
    }
}
