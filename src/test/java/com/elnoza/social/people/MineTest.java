/*
 * Robolectric tests of the relationship, visitor, score and level screens and of the current and
 * older mine tabs, run against the shared test BackendServer. Accounts come from
 * ProfileTest.account, which signs the "me" account in, and relations are seeded as follows or
 * visits rows with link. Tests build the screens, lay them out at a fixed size and poll with
 * TestSupport.waitFor until names appear. unlockFirstThenSwitch holds the flow shared by the like
 * and look tests. Older fragments are hosted in HostsTest.Host, and activities started by a click
 * are rebuilt from the intent Robolectric captured.
 */
package com.elnoza.social.people;

import static com.elnoza.social.people.ProfileTest.account;
import static com.elnoza.social.people.ProfileTest.layout;
import static com.elnoza.social.people.ProfileTest.link;
import static com.elnoza.social.people.ProfileTest.server;
import static com.elnoza.social.people.ProfileTest.shown;
import static com.elnoza.social.people.ProfileTest.tap;
import static com.elnoza.social.people.ProfileTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.FollowFansActivity;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.activity.MyIdentityActivity;
import com.elnoza.social.activity.MyVisitorActivity;
import com.elnoza.social.activity.UserEditActivity;
import com.elnoza.social.activity.VisitorActivity;
import com.elnoza.social.activity.UserinfoEditActivity;
import com.elnoza.social.activity.MyScoreActivity;
import com.elnoza.social.activity.RelationshipActivity;
import com.elnoza.social.activity.UserLevelActivity;
import com.elnoza.social.bean.FollowFansBean;
import com.elnoza.social.bean.VisitorBean;
import com.elnoza.social.fragment.MeFragment;
import com.elnoza.social.fragment.MineFragment;
import com.elnoza.social.hosts.HostsTest;
import com.elnoza.social.view.HelpDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J20 relationships, J21 mine tab; the older visitors screen and older mine tabs. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Test
    public void fanUnlocksWithGoldThenMyLikesList() throws Exception {
        JsonObject fan = account("fanOne", false);
        JsonObject me = account("relMe", true);
        // follows rows run uid → f_uid, so this makes fanOne a fan of me.
        link("follows", "f_uid", fan, me);
        JsonObject liked = account("likedOne", false);
        link("follows", "f_uid", me, liked);
        RelationshipActivity activity = unlockFirstThenSwitch("like", me, "fanOne");
        assertEquals("我喜欢的", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        View root = activity.findViewById(R.id.flContent);
        TestSupport.waitFor(() -> { layout(root); return withText(root, "likedOne") != null; });
        // Back leaves the likes list for the fans list instead of closing the screen: fanOne shows
        // again and likedOne is gone.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertTrue(withText(root, "fanOne").isShown());
        assertNull(withText(root, "likedOne"));
    }

    /**
     * Opens RelationshipActivity on type for me with 100 gold, unlocks the first (locked) row with gold until
     * unlocked shows and 10 gold are spent, then switches to the other list with the title's right button.
     */
    private static RelationshipActivity unlockFirstThenSwitch(String type, JsonObject me, String unlocked) {
        // 100 gold makes the unlock affordable; the check below expects 90 after one 10-gold
        // unlock.
        server().store.setPaid(me.get("id").getAsInt(), 100, 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelationshipActivity.class).putExtra("type", type);
        RelationshipActivity activity = Robolectric.buildActivity(RelationshipActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcList);
        // Polls until the first row exists and its vUnSee cover is visible, meaning that row is
        // still locked.
        TestSupport.waitFor(() -> { layout(list); return list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.vUnSee).getVisibility() == View.VISIBLE; });
        // tap waits past the click throttle before clicking, so the row's throttled handler takes
        // the click.
        tap(list.getChildAt(0));
        // Confirms the unlock in the dialog it opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> { layout(list); return withText(list, unlocked) != null; });
        // me is the row account returned from the store, so the server's deduction shows in it:
        // 100 − 10 = 90.
        assertEquals(90, me.get("gold").getAsInt());
        // tvRight switches to the other list of the same type.
        activity.findViewById(R.id.tvRight).performClick();
        return activity;
    }

    /** The older relationships screen, reached from no menu today: its follow list comes from my/follows. */
    @Test
    public void olderFollowsScreenListsWhomIFollow() throws Exception {
        // me follows followedOne, so the follow list must hold exactly one entry carrying
        // followedOne's id.
        JsonObject liked = account("followedOne", false), me = account("followMe", true);
        link("follows", "f_uid", me, liked);
        FollowFansActivity activity = Robolectric.buildActivity(FollowFansActivity.class).setup().get();
        ListView follows = activity.findViewById(R.id.listview);
        TestSupport.waitFor(() -> follows.getCount() == 1);
        // List items are FollowFansBean models, compared by id.
        assertEquals(liked.get("id").getAsInt(), ((FollowFansBean.ListBean.ModelsBean) follows.getItemAtPosition(0)).getId());
    }

    /** The older mine tab (reached from no menu today): my name, then the identity page, the older profile editor and whom I visited. */
    @Test
    public void olderMineTabShowsMeAndOpensIdentityEditorAndVisits() throws Exception {
        // visits rows run uid → dst, so me visited ta; this feeds the visits list checked at the
        // end.
        JsonObject ta = account("visitedOne", false), me = account("olderMine", true);
        link("visits", "dst", me, ta);
        HostsTest.Host host = Robolectric.buildActivity(HostsTest.Host.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be found at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        TextView name = host.findViewById(R.id.tv_nickname);
        TestSupport.waitFor(() -> "olderMine".contentEquals(name.getText()));
        host.findViewById(R.id.rl_my_identity).performClick();
        // Builds the identity page from the intent the click started, since Robolectric only
        // records the start.
        MyIdentityActivity identity = Robolectric.buildActivity(MyIdentityActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("olderMine", ((TextView) identity.findViewById(R.id.tv_nickname)).getText().toString());
        shadowOf(host.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        // iv_nickname_edit is looked up on the host, so this is the mine tab's pen and not the
        // identity page's.
        host.findViewById(R.id.iv_nickname_edit).performClick();
        UserinfoEditActivity edit = Robolectric.buildActivity(UserinfoEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("renamedMine");
        edit.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(edit::isFinishing);
        // The editor's save wrote the new nick_name into the stored row.
        assertEquals("renamedMine", me.get("nick_name").getAsString());
        host.findViewById(R.id.rl_viewer).performClick();
        MyVisitorActivity visits = Robolectric.buildActivity(MyVisitorActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ListView list = visits.findViewById(R.id.listview);
        TestSupport.waitFor(() -> list.getCount() == 1);
        // The single visit row maps to ta's id.
        assertEquals(ta.get("id").getAsInt(), ((VisitorBean.ListBean.ModelsBean) list.getItemAtPosition(0)).getId());
    }

    /** The older visitors screen (started by nothing today) opens on its "谁看过我" page: who viewed me. */
    @Test
    public void olderVisitorsScreenListsWhoViewedMe() throws Exception {
        // viewer visited me; me gets 0 gold and 1 as setPaid's third value before the screen
        // loads.
        JsonObject viewer = account("viewerOne", false), me = account("viewedMe", true);
        link("visits", "dst", viewer, me);
        server().store.setPaid(me.get("id").getAsInt(), 0, 1);
        VisitorActivity activity = Robolectric.buildActivity(VisitorActivity.class).setup().get();
        // The pager root is laid out on each poll, since its list rows are created only during
        // layout.
        View root = activity.findViewById(R.id.vpPage);
        TestSupport.waitFor(() -> { layout(root); return withText(root, "viewerOne") != null; });
    }

    /** The older mine tab MeFragment (hosted by nothing today): shows me; the pen by my name opens the profile editor. */
    @Test
    public void olderMeTabShowsMeAndOpensEditor() throws Exception {
        // Signs olderMe in; its row is not needed further.
        account("olderMe", true);
        HostsTest.Host host = Robolectric.buildActivity(HostsTest.Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MeFragment()).commitNow();
        RecyclerView rows = host.findViewById(R.id.rvProfile);
        TestSupport.waitFor(() -> { layout(rows); return withText(rows, "olderMe") != null; });
        // The pen lives inside a recycler row, which exists only because the wait above laid the
        // list out.
        rows.findViewById(R.id.ivNameEdit).performClick();
        assertEquals(UserEditActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** The "look" side of J20: its own fragments (myLookerFragment, VisitorFragment) and unlock request. */
    @Test
    public void visitorUnlocksWithGoldThenMyVisitsList() throws Exception {
        JsonObject visitor = account("visitorOne", false), seen = account("seenOne", false);
        JsonObject me = account("lookMe", true);
        link("visits", "dst", visitor, me);
        link("visits", "dst", me, seen);
        RelationshipActivity activity = unlockFirstThenSwitch("look", me, "visitorOne");
        View root = activity.findViewById(R.id.flContent);
        TestSupport.waitFor(() -> { layout(root); return withText(root, "seenOne") != null; });
    }

    /**
     * One new fan (is_new 1) and one score row from that fan must show up as my name, the 1人喜欢我
     * count and a +1 badge.
     */
    @Test
    public void mineTabShowsMeAndNewFanAndOpensListsAndScores() throws Exception {
        JsonObject fan = account("mineFan", false);
        JsonObject me = account("mineMe", true);
        JsonObject f = new JsonObject(), score = new JsonObject();
        f.add("uid", fan.get("id"));
        f.add("f_uid", me.get("id"));
        f.addProperty("is_new", 1);
        server().store.insert("follows", f);
        score.add("uid", fan.get("id"));
        score.add("a_uid", me.get("id"));
        score.addProperty("score", "8");
        // updateAt is stored in seconds since the epoch, set to the current time.
        score.addProperty("updateAt", System.currentTimeMillis() / 1000);
        server().store.insert("scores", score);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The mine menu item puts the mine tab into fl_content.
        main.findViewById(R.id.ll_menu_mine).performClick();
        View tab = main.findViewById(R.id.fl_content);
        TestSupport.waitFor(() -> { layout(tab); return withText(tab, "mineMe") != null && withText(tab, "1人喜欢我") != null && withText(tab, "+1") != null; });
        RecyclerView rows = main.findViewById(R.id.rvTop);
        // The first top row must open RelationshipActivity on the like list.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(RelationshipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("like", next.getStringExtra("type"));

        // MyScoreActivity is built without an intent; the fan's name appears where its score is
        // listed.
        MyScoreActivity scores = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        View root = scores.getWindow().getDecorView();
        TestSupport.waitFor(() -> { layout(root); return withText(root, "mineFan") != null; });
    }

    @Test
    public void mineTabLevelRowOpensMyLevel() throws Exception {
        // Level fields are written straight onto the stored row before the tab loads it.
        JsonObject me = account("levelMe", true);
        me.addProperty("level", "3");
        me.addProperty("growth", 30);
        me.addProperty("lack_growth", 70);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_menu_mine).performClick();
        View tab = main.findViewById(R.id.fl_content);
        TestSupport.waitFor(() -> { layout(tab); return withText(tab, "levelMe") != null && withText(tab, "我的等级") != null; });
        RecyclerView rows = main.findViewById(R.id.rvBottom);
        // rvBottom's first row is the level row.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(UserLevelActivity.class.getName(), next.getComponent().getClassName());
        UserLevelActivity levelScreen = Robolectric.buildActivity(UserLevelActivity.class, next).setup().get();
        View level = levelScreen.getWindow().getDecorView();
        // The level 3 and growth 30 from the row appear in the level screen's text.
        assertNotNull(withText(level, "当前级别：Lv 3"));
        assertNotNull(withText(level, "成长值：30"));
        // tv_help shows a HelpDialog fragment whose content must mention how points are earned.
        level.findViewById(R.id.tv_help).performClick();
        TestSupport.waitFor(() -> shown(levelScreen, HelpDialog.class) != null);
        TextView help = shown(levelScreen, HelpDialog.class).requireView().findViewById(R.id.tv_content);
        assertTrue(help.getText().toString().contains("如何获得积分"));
    }
}
