/*
 * Robolectric tests that drive the app's matching screens against a test backend: wish matching
 * and its daily free quota, sending and receiving super-like gifts, adding, editing and deleting
 * wishes, face scores, meet-card swipes, strike-up sends and filters, and the wish hub's entry
 * points. Each test creates accounts through the account helpers, signs one of them in on the
 * device, and seeds wishes or cards where it needs them. It then builds an activity or shows a
 * dialog, clicks views, and waits for the asynchronous answer. Finally it checks the screen, the
 * toasts or the rows the server stored.
 */
package com.elnoza.social.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import com.elnoza.social.activity.ClubVideoActivity;
import com.elnoza.social.activity.InvitationActivity;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.activity.RelationshipActivity;
import com.elnoza.social.activity.StrikeUpChooseActivity;
import com.elnoza.social.activity.StrikeUpUsersActivity;
import androidx.core.content.ContextCompat;
import android.view.ViewGroup;
import com.elnoza.social.activity.ToStrikeUpActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.activity.WishInfoActivity;
import com.elnoza.social.fragment.FaceScoreDialog;
import com.elnoza.social.fragment.MeetCardFragment;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.hosts.HostsTest.Host;
import com.elnoza.social.pay.PayDialog;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.StrikeUpActivity;
import com.elnoza.social.activity.WishMatchActivity;
import com.elnoza.social.bean.SuperGiftCountBean;
import com.elnoza.social.bean.SuperLikeGiftBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.databinding.ActivityStrikeUpBinding;
import com.elnoza.social.fragment.StrikeSendDialog;
import com.elnoza.social.fragment.SuperGiftDialog;
import com.elnoza.social.fragment.SuperLikeDialog;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** J27 strike-up, J28 wish match, J29 super-like gift (sent, then received). */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    /**
     * The backend that answers the screens' requests here. Tests write to its store to seed users,
     * wishes and cards, and read it back to check what a click caused.
     */
    private final BackendServer server = TestSupport.server();

    /** A fresh account of the given sex: {uid, token}. */
    private String[] account(int sex) throws Exception {
        // signInNew returns the uid and token as strings. The sex is written only to the server's
        // copy of the user, not to the device.
        String[] a = TestAccounts.signInNew(server);
        server.store.user(a[0]).addProperty("sex", sex);
        return a;
    }

    /** Signs an account in on the device (app config and user cache) and returns its id. */
    private static int signIn(String[] a, int sex) {
        // Two device stores are set: AppConfig gets the uid and token, and UserManager gets a
        // UserBean carrying only the id and sex. Calling this again for another account, as the
        // gift test does, replaces the device's current user.
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        UserBean me = new UserBean();
        me.setId(Integer.parseInt(a[0]));
        me.setSex(sex);
        UserManager.INSTANCE.setUser(me);
        return Integer.parseInt(a[0]);
    }

    /**
     * Returns the new account's numeric id, and with signIn true also makes it the device's user.
     * Tests that need several accounts create the others with false first, so the one signed in
     * last is the active user.
     */
    private int account(int sex, boolean signIn) throws Exception {
        String[] a = account(sex);
        return signIn ? signIn(a, sex) : Integer.parseInt(a[0]);
    }

    /**
     * Returns the first attached fragment of the type, or null. The main looper is idled first
     * because DialogFragment.show commits its transaction asynchronously, so a just-shown dialog
     * would not yet be in the manager's list.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * Inserts a visible wish (is_show 1) straight into the store for uid. The wish-match test
     * gives both users category 77 and expects them to be paired.
     */
    private void wish(int uid, int category) {
        JsonObject w = new JsonObject();
        w.addProperty("uid", uid);
        w.addProperty("content", "travel");
        w.addProperty("category_id", category);
        w.addProperty("is_show", 1);
        server.store.insert("wishes", w);
    }

    @Test
    public void wishMatchOpensChatWithTheMatchedUser() throws Exception {
        // B is created first with a wish and left signed out. A is then signed in with a wish in
        // the same category, so A's match should open a chat with B.
        int b = account(2, false);
        wish(b, 77);
        int a = account(1, true);
        wish(a, 77);
        // The match answer arrives asynchronously, so the test waits for a started activity
        // instead of checking right after setup().
        WishMatchActivity activity = Robolectric.buildActivity(WishMatchActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent carries the matched user's id as a string extra, not an int.
        assertEquals(String.valueOf(b), chat.getStringExtra("userId"));
        // The day's two other free matches, then a refused one: the main screen shows its VIP prompt.
        for (int k = 0; k < 2; k++) {
            // Each of these matches counts against the day's free quota; the test only waits for
            // each to start something.
            WishMatchActivity more = Robolectric.buildActivity(WishMatchActivity.class).setup().get();
            TestSupport.waitFor(() -> shadowOf(more).peekNextStartedActivity() != null);
        }
        // The main screen is built before the fourth match, so the prompt has a screen to appear
        // on.
        Robolectric.buildActivity(MainActivity.class).setup();
        WishMatchActivity refused = Robolectric.buildActivity(WishMatchActivity.class).setup().get();
        // The refused match finishes its own activity. The wait also needs a latest dialog that
        // has a btn_sub view, and both texts are then read from that same dialog.
        TestSupport.waitFor(() -> refused.isFinishing() && ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub) != null);
        assertEquals("开通VIP", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub)).getText().toString());
        assertEquals("今日免费匹配次数已用完，开通VIP获得更多次数", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void superGiftIsSentAndTheReceiverIsLedToTheSendersChat() throws Exception {
        // B keeps its raw account pair because it is signed in on the device later to receive the
        // gift; A, signed in now, is the sender.
        String[] bAccount = account(2);
        int b = Integer.parseInt(bAccount[0]);
        int a = account(1, true);
        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        TaInfoBean ta = new TaInfoBean();
        ta.setId(b);
        // A one-element array lets the anonymous observer pass the gift out of its callback, so
        // the second send can reuse it.
        SuperLikeGiftBean[] got = new SuperLikeGiftBean[1];
        RequestUtils.getSuperLikeGift(activity, new MyObserver<SuperLikeGiftBean>(activity, true) {
            @Override
            public void onSuccess(SuperLikeGiftBean gift) {
                got[0] = gift;
                new SuperGiftDialog().setGift(gift).setTaInfo(ta).show(activity.getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
            }
        });
        TestSupport.waitFor(() -> shown(activity, SuperGiftDialog.class) != null);
        SuperGiftDialog dialog = shown(activity, SuperGiftDialog.class);
        // The main looper is advanced a second before the click, as the other dialog clicks in
        // these tests are, so work the dialog posted has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dialog.requireView().findViewById(R.id.btScore).performClick();
        // The dialog removes itself once the send has answered. Only then are the toast and the
        // stored super_likes row from A to B checked.
        TestSupport.waitFor(() -> !dialog.isAdded());
        assertEquals("超级喜欢赠送成功~", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.store.first("super_likes", o -> o.get("uid").getAsInt() == a && o.get("dst").getAsInt() == b));
        // the day's second one costs gold this account lacks: the top-up prompt, nothing sent
        new SuperGiftDialog().setGift(got[0]).setTaInfo(ta).show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown(activity, SuperGiftDialog.class).requireView().findViewById(R.id.btScore).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("金币余额不足"));
        // There is still exactly one super_likes row from A: the refused second send stored
        // nothing.
        assertEquals(1, server.store.find("super_likes", o -> o.get("uid").getAsInt() == a).size());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick(); // "去充值" offers the gold list
        // The gold list opens as a PayDialog fragment on the same host.
        TestSupport.waitFor(() -> shown(activity, PayDialog.class) != null);

        // B starts the app: MainActivity asks for unseen super likes and shows them; "see" opens A's chat.
        signIn(bAccount, 2);
        // B is now the device user, so this request asks for B's unseen super likes. The dialog is
        // shown only for a count above zero, so with a zero count the wait below would never be
        // met.
        RequestUtils.getSuperGifts(activity, new MyObserver<SuperGiftCountBean>(activity) {
            @Override
            public void onSuccess(SuperGiftCountBean result) {
                if (result.getCount() > 0) new SuperLikeDialog().setGiftCount(result).show(activity.getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
            }
        });
        TestSupport.waitFor(() -> shown(activity, SuperLikeDialog.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shown(activity, SuperLikeDialog.class).requireView().findViewById(R.id.ivSee).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The intent started from the "see" button names A, the sender, as the chat's userId.
        assertEquals(String.valueOf(a), shadowOf(activity).getNextStartedActivity().getStringExtra("userId"));
    }
    /** Picks the first wish group in the picker the button opens. */
    private static void pickGroup(WishInfoActivity activity, int button) {
        // The picker opens as the latest dialog. Clicking item 0 of its grid picks the first
        // group, and the short idle lets the new row reach the list.
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView groups = ShadowDialog.getLatestDialog().findViewById(R.id.gv_wish_group);
        groups.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the view with that id inside list row k. The list is measured at 1080 wide and up to
     * 5000 tall and laid out again on every poll, so rows added by an asynchronous answer become
     * children. For example, k = 1 waits until getChildCount() is 2.
     */
    private static View row(WishInfoActivity activity, int k, int id) {
        ListView list = activity.findViewById(R.id.list_wish);
        TestSupport.waitFor(() -> { // lay the list out until row k stands
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.getChildCount() > k;
        });
        return list.getChildAt(k).findViewById(id);
    }

    /**
     * Counts every stored wish of uid, shown or not.
     */
    private int wishes(int uid) {
        return server.store.find("wishes", w -> w.get("uid").getAsInt() == uid).size();
    }

    @Test
    public void wishesAreAddedUpToTwoAndTheChosenOneOpensTheMatch() throws Exception {
        int a = account(1, true);
        WishInfoActivity activity = Robolectric.buildActivity(WishInfoActivity.class).setup().get();
        // The wish groups must load first, because the picker that pickGroup opens lists them.
        TestSupport.waitFor(() -> activity.getWishGroupList().size() > 0);
        pickGroup(activity, R.id.layout_btn_add);
        row(activity, 0, R.id.et_word); // the new row stands, so the adapter holds it
        activity.findViewById(R.id.btn_done).performClick();
        // Pressing Done on the empty new row is refused with this toast, and the row stays for the
        // text set next.
        assertEquals("请输入心愿", ShadowToast.getTextOfLatestToast());
        ((EditText) row(activity, 0, R.id.et_word)).setText("看电影");
        activity.findViewById(R.id.btn_done).performClick();
        TestSupport.waitFor(() -> activity.getStatus() == WishInfoActivity.WishActionType.SHOW); // the add has answered
        assertEquals(1, wishes(a));
        // btn_add_more opens the picker again and adds a second row, which becomes row 1.
        pickGroup(activity, R.id.btn_add_more);
        ((EditText) row(activity, 1, R.id.et_word)).setText("去旅行");
        activity.findViewById(R.id.btn_done).performClick();
        // The change of the done button's text to the match label marks that the second add has
        // answered.
        TestSupport.waitFor(() -> activity.getStatus() == WishInfoActivity.WishActionType.SHOW && "去匹配".contentEquals(((TextView) activity.findViewById(R.id.btn_done)).getText()));
        assertEquals(2, wishes(a));
        // With two wishes stored, the add-more button is hidden; this is the limit of two in the
        // test's name.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_add_more).getVisibility());
        // Tapping row 1's background chooses the second wish. Done then opens the match, and the
        // chosen wish is stored with is_show 1.
        row(activity, 1, R.id.item_bg).performClick();
        activity.findViewById(R.id.btn_done).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(WishMatchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, server.store.first("wishes", w -> "去旅行".equals(w.get("content").getAsString())).get("is_show").getAsInt());
    }

    @Test
    public void withNoWishesGoingToTheMatchOpensNothing() throws Exception {
        account(1, true);
        WishInfoActivity activity = Robolectric.buildActivity(WishInfoActivity.class).setup().get();
        TestSupport.waitFor(() -> activity.getWishGroupList().size() > 0);
        // With the groups loaded but no wish written, Done starts no activity at all.
        activity.findViewById(R.id.btn_done).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aWishIsEditedAndTheChosenOneDeleted() throws Exception {
        int a = account(1, true);
        wish(a, 1);
        wish(a, 2);
        // The screen opens with the edit extra set to true and the two seeded wishes, and the test
        // waits until both are in its list.
        WishInfoActivity activity = Robolectric.buildActivity(WishInfoActivity.class, new Intent().putExtra("edit", true)).setup().get();
        TestSupport.waitFor(() -> activity.getWishList().size() == 2);
        row(activity, 0, R.id.btn_edit).performClick();
        ((EditText) row(activity, 0, R.id.et_word)).setText("爬山");
        activity.findViewById(R.id.btn_done).performClick();
        TestSupport.waitFor(() -> activity.getStatus() == WishInfoActivity.WishActionType.SHOW); // the edit has answered
        assertNotNull(server.store.first("wishes", w -> w.get("uid").getAsInt() == a && "爬山".equals(w.get("content").getAsString())));
        // Row 1's edit button is clicked before its delete icon. The wait on the screen's list
        // shrinking to one comes before the store checks, which expect only the edited wish to
        // remain.
        row(activity, 1, R.id.btn_edit).performClick();
        row(activity, 1, R.id.iv_delete).performClick();
        TestSupport.waitFor(() -> activity.getWishList().size() == 1);
        assertEquals(1, wishes(a));
        assertEquals("爬山", server.store.first("wishes", w -> w.get("uid").getAsInt() == a).get("content").getAsString());
    }

    @Test
    public void aFaceScoreIsSavedAndTheProfileShowsIt() throws Exception {
        int b = account(2, false);
        account(1, true);
        // A opens B's profile. The Id extra is passed as an int.
        UserZoneActivity zone = Robolectric.buildActivity(UserZoneActivity.class, new Intent().putExtra("Id", b)).setup().get();
        TestSupport.waitFor(() -> zone.findViewById(R.id.vFaceScore) != null);
        // Before any score is given, the view shows the label text rather than a number.
        assertEquals("颜值", ((TextView) zone.findViewById(R.id.vFaceScore)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        zone.findViewById(R.id.vFaceScore).performClick();
        TestSupport.waitFor(() -> shown(zone, FaceScoreDialog.class) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Scoring from the dialog stores a scores row with a_uid B, and the profile view then
        // shows the score text that the wait looks for.
        shown(zone, FaceScoreDialog.class).requireView().findViewById(R.id.btScore).performClick();
        TestSupport.waitFor(() -> "8.0分".equals(((TextView) zone.findViewById(R.id.vFaceScore)).getText().toString()));
        assertNotNull(server.store.first("scores", o -> o.get("a_uid").getAsInt() == b));
    }

    @Test
    public void meetCardSwipesAreRecordedUntilTheQuotaDialog() throws Exception {
        account(2, false);
        account(2, false);
        int a = account(1, true);
        // Nine cards are already recorded for A, with dstids -1 to -9. The test expects exactly
        // one more swipe to be recorded and the next swipe to bring the quota dialog.
        for (int k = 1; k <= 9; k++) {
            JsonObject card = new JsonObject();
            card.addProperty("uid", a);
            card.addProperty("dstid", -k);
            server.store.insert("cards", card);
        }
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        MeetCardFragment meet = new MeetCardFragment();
        // commitNow attaches the fragment synchronously, so its RecyclerView can be found right
        // after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, meet).commitNow();
        RecyclerView cards = host.findViewById(R.id.rLMeet);
        // More than one card must be loaded, since the test makes two swipes.
        TestSupport.waitFor(() -> cards.getAdapter().getItemCount() > 1);
        int first = meet.getMDataSource().get(0).getId();
        // The swipe callback is called directly, with no view holder, at position 0 and to the
        // left.
        meet.onItemSwiped(null, 0, ItemTouchHelper.LEFT);
        TestSupport.waitFor(() -> server.store.first("cards", o -> o.get("uid").getAsInt() == a && o.get("dstid").getAsInt() == first) != null);
        meet.onItemSwiped(null, 0, ItemTouchHelper.LEFT);
        // The dialog is read without waiting, so it must already be showing when the second swipe
        // returns; otherwise findViewById would be called on null.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tv_title);
        assertEquals("今日卡片已用完", title.getText().toString());
    }

    @Test
    public void toStrikeUpOpensOnTheWishGroups() throws Exception {
        account(1, true);
        // The test only checks that the wish group list fills.
        ToStrikeUpActivity activity = Robolectric.buildActivity(ToStrikeUpActivity.class).setup().get();
        RecyclerView groups = activity.findViewById(R.id.rvWishList);
        TestSupport.waitFor(() -> groups.getAdapter().getItemCount() > 0);
    }
    @Test
    public void wishHubShowsMyWishAndItsEntriesOpenTheirScreens() throws Exception {
        int a = account(1, true);
        wish(a, 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // iv_add opens the wish hub, which must show the text of A's seeded wish.
        main.findViewById(R.id.iv_add).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.tv_write_a_word) != null
                && "travel".contentEquals(((TextView) main.findViewById(R.id.tv_write_a_word)).getText()));
        while (shadowOf(main).getNextStartedActivity() != null) ;
        // The loop above drained every start made while opening the hub, so each entry below is
        // checked against the one activity its own click starts.
        Object[][] entries = {{R.id.ivChat, StrikeUpActivity.class}, {R.id.ivPlayTogether, InvitationActivity.class},
                {R.id.iv_svg_fly, WishMatchActivity.class}, {R.id.my_fans_list, RelationshipActivity.class},
                {R.id.ivClub, ClubVideoActivity.class}}; // a new account is not yet let into the clubs
        for (Object[] entry : entries) {
            // The looper is idled before each click, so work left from the previous entry has run.
            shadowOf(Looper.getMainLooper()).idle();
            main.findViewById((Integer) entry[0]).performClick();
            TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(((Class<?>) entry[1]).getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
    @Test
    public void strikeUpShortOfGoldAsksForTopUpAndWithGoldItsReceiversAreListed() throws Exception {
        int b = account(2, false);
        int a = account(1, true);
        StrikeUpActivity activity = Robolectric.buildActivity(StrikeUpActivity.class).setup().get();
        RecyclerView words = activity.findViewById(R.id.rvStrikeUpProcedure);
        // The data-bound model is reached through the content view's first child. Both the word
        // list and the model's cost must be loaded before the first send.
        ActivityStrikeUpBinding binding = DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        TestSupport.waitFor(() -> words.getAdapter() != null && words.getAdapter().getItemCount() > 0 && binding.getModel().getCost().get() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tvStrikeUp).performClick();
        StrikeSendDialog confirm = shown(activity, StrikeSendDialog.class);
        String text = ((TextView) confirm.requireView().findViewById(R.id.tv_content)).getText().toString();
        // The cost is the first number, preceded only by non-digits, right before 金币 in the
        // confirm text. For example, "x20金币y" gives 20. If the text does not match, replaceAll
        // leaves it whole and parseInt throws.
        int cost = Integer.parseInt(text.replaceAll("^\\D*(\\d+)金币.*$", "$1"));
        confirm.requireView().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null
                && ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString().contains("金币余额不足"));
        // A new account has 0 gold, and the refused send takes none of it.
        assertEquals(0, server.store.user(a).get("gold").getAsInt());

        // After A is given 1000 gold, the same send creates a strike task and takes exactly the
        // parsed cost.
        server.store.setPaid(a, 1000, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.tvStrikeUp).performClick();
        shown(activity, StrikeSendDialog.class).requireView().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> server.store.first("strike_tasks", t -> t.get("uid").getAsInt() == a) != null);
        assertEquals(1000 - cost, server.store.user(a).get("gold").getAsInt());
        String task = server.store.first("strike_tasks", t -> t.get("uid").getAsInt() == a).get("id").getAsString();
        // The receivers screen is opened with the task's id as the strikeId extra and must list at
        // least one user.
        StrikeUpUsersActivity users = Robolectric.buildActivity(StrikeUpUsersActivity.class, new Intent().putExtra("strikeId", task)).setup().get();
        RecyclerView list = users.findViewById(R.id.rvContent);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }
    @Test
    public void strikeUpFilterLabelsFollowTheLastSave() throws Exception {
        account(1, true);
        StrikeUpActivity strike = Robolectric.buildActivity(StrikeUpActivity.class).setup().get();
        for (int trip = 0; trip < 3; trip++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            strike.findViewById(R.id.ivChooseStrikeUp).performClick();
            // Each trip passes the intent that the strike screen just started into a new chooser
            // activity.
            ActivityController<StrikeUpChooseActivity> chooser = Robolectric.buildActivity(StrikeUpChooseActivity.class,
                    shadowOf(strike).getNextStartedActivity()).setup();
            StrikeUpChooseActivity choose = chooser.get();
            ViewGroup labels = choose.findViewById(R.id.lbContainer);
            TestSupport.waitFor(() -> labels.getChildCount() > 0);
            // The label's text colour shows whether it is picked: white means picked.
            TextView first = (TextView) labels.getChildAt(0);
            // picked on the first trip, unpicked on the second: the third shows it unpicked
            assertEquals(trip == 1, first.getCurrentTextColor() == ContextCompat.getColor(choose, R.color.white));
            // Each trip toggles the first label and saves. The chooser finishes on save and is
            // then torn down, so the next trip builds a fresh one that reads the last save.
            first.performClick();
            choose.findViewById(R.id.tvSave).performClick();
            assertTrue(choose.isFinishing());
            chooser.pause().stop().destroy();
        }
    }
}
