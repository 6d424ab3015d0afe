/*
 * Drives the club and party screens against the in-process backend, checking both what the screens
 * show and the records the backend stores. signIn makes a new logged-in account and caches it as
 * the app user, party inserts a club owned by a uid with that uid as its only member, and intent
 * builds a screen's intent with one string extra. Flows that go through a dialog use input, which
 * fills the latest dialog's text field and taps send, and tapClubMenu, which opens a club page and
 * picks its menu entry. Tests that touch IM groups sign the same uid into the IM client with
 * imLogin or as, since app login and IM login are separate state.
 */
package com.elnoza.social.clubs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.ChoosePartyTypeActivity;
import com.elnoza.social.activity.HorizontialListView;
import com.elnoza.social.activity.NoticeDetailActivity;
import com.elnoza.social.activity.RubbishClubActivity;
import com.elnoza.social.activity.ClubDetailActivity;
import com.elnoza.social.activity.PartyPicActivity;
import com.elnoza.social.activity.Release_InvitationActivity;
import com.elnoza.social.activity.TogetherPlayActivity;
import com.elnoza.social.activity.ClubActivity;
import com.elnoza.social.activity.ClubVideoActivity;
import com.elnoza.social.activity.CreateClubActivity;
import com.elnoza.social.activity.MainActivity;
import com.elnoza.social.activity.InvitationFriendActivity;
import com.elnoza.social.activity.MyInvitationActivity;
import com.elnoza.social.activity.SignupUserActivity;
import com.elnoza.social.activity.PartyDetailActivity;
import com.elnoza.social.activity.PartyOfflineActivity;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.hyphenate.chat.EMClient;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J34 joining and reporting a club, J35 a party's page and offline activity, J37 the older "my invitations" list. */
@RunWith(RobolectricTestRunner.class)
public class ClubsTest {

    /**
     * logInNew gives only the uid; each call replaces the app's cached user, so in tests that call
     * signIn twice the second account is the one acting.
     */
    private static int signIn(BackendServer server) throws Exception {
        int uid = TestAccounts.logInNew(server);
        com.elnoza.social.bean.UserBean me = new com.elnoza.social.bean.UserBean(); // as login keeps user_info
        me.setId(uid);
        com.elnoza.social.model.UserManager.INSTANCE.user(me);
        return uid;
    }

    /** A club owned by uid with its chat room, as party/publish leaves it. */
    private static String party(BackendServer server, int uid) {
        // The club starts with its owner as its only member and a room_id built from the uid that
        // names no group created here; tests that need a real group overwrite room_id.
        JsonObject p = new JsonObject();
        p.addProperty("uid", uid);
        p.addProperty("name", "Hikers");
        p.addProperty("theme_id", "1");
        p.addProperty("room_id", "room" + uid);
        JsonArray members = new JsonArray();
        members.add(uid);
        p.add("members", members);
        // The id added by insert is returned as a string, the form in which the screens get it as
        // an extra.
        return server.store.insert("parties", p).get("id").getAsString();
    }

    private static Intent intent(Class<?> screen, String key, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, id);
    }

    @Test
    public void applyingToJoinAClubNotifiesItsOwner() throws Exception {
        BackendServer server = TestSupport.server();
        // The owner signs in only to get a uid; the second signIn makes the applicant the acting
        // user.
        int owner = signIn(server);
        String id = party(server, owner);
        signIn(server);
        ClubDetailActivity activity = Robolectric.buildActivity(ClubDetailActivity.class, intent(ClubDetailActivity.class, "partyid", id)).setup().get();
        Button apply = activity.findViewById(R.id.btn_apply);
        // Waits until the page has loaded and shows the apply label a non-member gets before
        // tapping.
        TestSupport.waitFor(() -> "申请加入".contentEquals(apply.getText()));
        apply.performClick();
        // Apply opens a text dialog; the reason typed must appear inside the content of the notice
        // stored for the owner.
        input("I like hiking");
        TestSupport.waitFor(() -> "发送请求成功，等待群主同意".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.first("notices", n -> n.get("uid").getAsInt() == owner).get("content").getAsString().contains("I like hiking"));
    }

    @Test
    public void aClubPageThatFailedToLoadIgnoresApplyAndCard() throws Exception {
        signIn(TestSupport.server());
        // The test relies on no club having id 999999, so the load fails and a toast is shown;
        // waiting for any toast marks the end of the load.
        ClubDetailActivity activity = Robolectric.buildActivity(ClubDetailActivity.class, intent(ClubDetailActivity.class, "partyid", "999999")).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        activity.findViewById(R.id.btn_apply).performClick();
        activity.findViewById(R.id.btn_card).performClick();
        // Neither the apply tap nor the card tap may start a screen while the page holds no club
        // data.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Makes account a (uid, token) the app's and the IM's signed-in user. */
    private static void as(String[] a) {
        // Sets the app login and switches the IM session to the same uid, so the calls after it
        // act as that account on both.
        com.elnoza.social.utils.AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        imLogin(Integer.parseInt(a[0]));
    }

    @Test
    public void ownerAcceptsTheApplicationAndTheApplicantOpensTheClubChat() throws Exception {
        BackendServer server = TestSupport.server();
        // Two accounts, each as {uid, token}; as switches between them through the rest of the
        // test.
        String[] owner = TestAccounts.signInNew(server), applicant = TestAccounts.signInNew(server);
        as(owner);
        // The owner creates an empty IM group and the club's room_id is replaced with its id, so
        // accepting the applicant can add them to a real group.
        String group = EMClient.getInstance().groupManager().createGroup("club", "", new String[]{}, "", null).getGroupId();
        String id = party(server, Integer.parseInt(owner[0]));
        // store.get is relied on to return the stored record, so this edits the club itself.
        server.store.get("parties", id).addProperty("room_id", group);
        as(applicant);
        ClubDetailActivity apply = Robolectric.buildActivity(ClubDetailActivity.class, intent(ClubDetailActivity.class, "partyid", id)).setup().get();
        TestSupport.waitFor(() -> "申请加入".contentEquals(((Button) apply.findViewById(R.id.btn_apply)).getText()));
        apply.findViewById(R.id.btn_apply).performClick();
        input("Let me in");
        // A one-element array lets the lambda keep the notice it found for use after the wait.
        JsonObject[] notice = new JsonObject[1];
        TestSupport.waitFor(() -> (notice[0] = server.store.first("notices", n -> n.get("uid").getAsString().equals(owner[0]))) != null);
        as(owner); // agrees on the page the notice list opens for a type 2 notice, with its extras
        // The detail page is built with noticeid and type 2 the way the notice list starts it for
        // a join request.
        NoticeDetailActivity agree = Robolectric.buildActivity(NoticeDetailActivity.class,
                new Intent().putExtra("noticeid", notice[0].get("id").getAsInt()).putExtra("type", 2)).setup().get();
        // tv_othername filling up shows the notice's details arrived; the reason shown must then
        // equal the text typed in the dialog.
        TestSupport.waitFor(() -> ((TextView) agree.findViewById(R.id.tv_othername)).getText().length() > 0);
        assertEquals("Let me in", ((TextView) agree.findViewById(R.id.tv_reason)).getText().toString());
        agree.findViewById(R.id.btn_agree).performClick();
        // IM group members are stored as strings, so the applicant's uid string is looked for, not
        // a number.
        TestSupport.waitFor(() -> server.store.get("im_groups", group).getAsJsonArray("members").contains(new JsonPrimitive(applicant[0])));
        as(applicant);
        ClubDetailActivity view = Robolectric.buildActivity(ClubDetailActivity.class, intent(ClubDetailActivity.class, "partyid", id)).setup().get();
        // Once a member, the applicant sees another label on the same button; tapping it opens the
        // group chat with the group id in the userId extra.
        TestSupport.waitFor(() -> "查看".contentEquals(((Button) view.findViewById(R.id.btn_apply)).getText()));
        view.findViewById(R.id.btn_apply).performClick();
        TestSupport.waitFor(() -> shadowOf(view).peekNextStartedActivity() != null);
        Intent chat = shadowOf(view).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(group, chat.getStringExtra("userId"));
    }

    @Test
    public void olderClubListShowsMyClubAndOpensCreateAfterTheCheck() throws Exception {
        BackendServer server = TestSupport.server();
        String mine = party(server, signIn(server));
        RubbishClubActivity clubs = Robolectric.buildActivity(RubbishClubActivity.class).setup().get(); // nothing starts it: no extras
        HorizontialListView strip = clubs.findViewById(R.id.club_show);
        // The strip has to hold exactly one item, the club just made.
        TestSupport.waitFor(() -> strip.getAdapter() != null && strip.getAdapter().getCount() == 1);
        ((android.view.ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        // The tap goes to the strip item's first child; the intent it starts carries the club id
        // as partyid.
        assertEquals(mine, shadowOf(clubs).getNextStartedActivity().getStringExtra("partyid"));
        // The right title button runs a check before opening CreateClubActivity, so the intent is
        // waited for instead of read at once.
        clubs.findViewById(R.id.tv_title_right).performClick();
        TestSupport.waitFor(() -> shadowOf(clubs).peekNextStartedActivity() != null);
        assertEquals(CreateClubActivity.class.getName(), shadowOf(clubs).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signs in uid on the IM stand-in too, as the app's login does. */
    private static void imLogin(int uid) {
        // Logs out any earlier IM user before logging in as uid, with an empty password.
        EMClient.getInstance().logout(true, null);
        EMClient.getInstance().login(String.valueOf(uid), "", null);
    }

    @Test
    public void clubGateSendsAManToTheVipPageUntilHeIsVip() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = signIn(server);
        // sex is set to 1 in the store before MainActivity loads the user; without is_vip the club
        // entry is expected to open ClubVideoActivity with status "1".
        server.store.user(uid).addProperty("sex", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // iv_add opens the menu that holds ivClub, which only appears after the tap, hence the
        // wait.
        main.findViewById(R.id.iv_add).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.ivClub) != null);
        main.findViewById(R.id.ivClub).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent video = shadowOf(main).getNextStartedActivity();
        assertEquals(ClubVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("status"));
        // After is_vip is set in the store and the looper has run, the next tap has to read the
        // updated user and open ClubActivity instead.
        server.store.user(uid).addProperty("is_vip", 1);
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ivClub).performClick();
        TestSupport.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(ClubActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clubListShowsMyClubsAndOpensTheNewestRecommended() throws Exception {
        BackendServer server = TestSupport.server();
        // Two clubs by two accounts: the first belongs to someone else, and the second is mine
        // because the last signIn decides the acting user.
        party(server, signIn(server));
        String mine = party(server, signIn(server));
        ClubActivity clubs = Robolectric.buildActivity(ClubActivity.class, new Intent().putExtra("uid", 0)).setup().get();
        RecyclerView rv = clubs.findViewById(R.id.rvContent);
        TestSupport.waitFor(() -> { // both lists loaded: the my-clubs row leads
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 5000);
            RecyclerView.ViewHolder first = rv.findViewHolderForAdapterPosition(0);
            // Three rows is the least the tap below needs, since it opens position 2, and the
            // first row must host its own nested rvContent list.
            return rv.getAdapter().getItemCount() >= 3 && first != null && first.itemView.findViewById(R.id.rvContent) != null;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // throttleClick takes clicks 500 ms after clock start
        // the my-clubs row: my one club and the space the row appends after it
        assertEquals(2, ((RecyclerView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvContent)).getAdapter().getItemCount());
        // Row 2 has to be the newest recommended club, which is mine because it was inserted last.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(clubs).getNextStartedActivity();
        assertEquals(ClubDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The extra is read with get and String.valueOf, so it matches whether partyid was put as
        // a string or as a number.
        assertEquals(mine, String.valueOf(detail.getExtras().get("partyid")));
    }

    @Test
    public void creatingAClubMakesItsGroupAndPublishesIt() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = signIn(server);
        imLogin(uid);
        CreateClubActivity activity = Robolectric.buildActivity(CreateClubActivity.class).setup().get();
        // With the name field still empty, the submit is refused with a toast.
        activity.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入俱乐部名称", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("Night owls");
        ((EditText) activity.findViewById(R.id.et_content)).setText("We walk at night");
        activity.findViewById(R.id.btn_sub).performClick();
        // The club record is read once the screen finishes; its room_id must name a group stored
        // in the backend's im_groups.
        TestSupport.waitFor(activity::isFinishing);
        // has("uid") skips records with no owner field before the uid is compared.
        JsonObject club = server.store.first("parties", o -> o.has("uid") && o.get("uid").getAsInt() == uid);
        assertEquals("Night owls", club.get("name").getAsString());
        assertNotNull(server.store.get("im_groups", club.get("room_id").getAsString()));
    }

    @Test
    public void ownerDissolvesTheClubAndItsGroup() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = signIn(server);
        imLogin(uid);
        // An empty group made by the owner becomes the club's room_id, so dissolving can remove
        // both the club and the group.
        String group = EMClient.getInstance().groupManager().createGroup("club", "", new String[]{}, "", null).getGroupId();
        String id = party(server, uid);
        server.store.get("parties", id).addProperty("room_id", group);
        // For the owner the button reads the member label and the menu's one entry is dissolve.
        ClubDetailActivity activity = tapClubMenu(id, "查看", "解散");
        TestSupport.waitFor(activity::isFinishing);
        // Both the club record and its IM group must be gone from the store.
        assertNull(server.store.get("parties", id));
        assertNull(server.store.get("im_groups", group));
    }

    @Test
    public void offlineActivityIsPublishedAndShownOnThePartyPage() throws Exception {
        BackendServer server = TestSupport.server();
        String id = party(server, signIn(server));
        // partType 2 is passed with the club id; name, address and money are the only fields
        // filled before submit.
        PartyOfflineActivity offline = Robolectric.buildActivity(PartyOfflineActivity.class, intent(PartyOfflineActivity.class, "party_id", id).putExtra("partType", 2)).setup().get();
        ((EditText) offline.findViewById(R.id.et_name)).setText("Night walk");
        ((EditText) offline.findViewById(R.id.et_address)).setText("Old bridge");
        ((EditText) offline.findViewById(R.id.et_money)).setText("20");
        offline.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(offline::isFinishing);
        PartyDetailActivity detail = Robolectric.buildActivity(PartyDetailActivity.class, intent(PartyDetailActivity.class, "partyid", id)).setup().get();
        TextView address = detail.findViewById(R.id.tv_address);
        // The party page has to show the published activity's address, and its button shows the
        // member label because the signed-in user owns the club.
        TestSupport.waitFor(() -> "Old bridge".contentEquals(address.getText()));
        assertEquals("查看", ((Button) detail.findViewById(R.id.btn_apply)).getText().toString());
    }

    @Test
    public void pictureActivityIsChosenAndPublishedWithItsPicture() throws Exception {
        BackendServer server = TestSupport.server();
        String id = party(server, signIn(server));
        ChoosePartyTypeActivity choose = Robolectric.buildActivity(ChoosePartyTypeActivity.class, intent(ChoosePartyTypeActivity.class, "party_id", id)).setup().get();
        // ll_pic picks the picture type, which btn_next then follows.
        choose.findViewById(R.id.ll_pic).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes a second click only after the looper runs
        choose.findViewById(R.id.btn_next).performClick();
        // The chosen type decides the next screen, here PartyPicActivity.
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(PartyPicActivity.class.getName(), next.getComponent().getClassName());
        PartyPicActivity pic = Robolectric.buildActivity(PartyPicActivity.class, next).setup().get();
        // Tapping the picture starts a picker; the test answers that intent with RESULT_OK and a
        // file URI, so no real picker runs.
        pic.findViewById(R.id.iv_pic).performClick();
        File file = File.createTempFile("pic", ".jpg");
        // Three bytes are enough because the file's content is never checked.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(pic).receiveResult(shadowOf(pic).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ((EditText) pic.findViewById(R.id.et_name)).setText("Sunset photos");
        pic.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(pic::isFinishing);
        // The stored activity must have type "1", the typed name and a non-empty start time that
        // the screen fills in by itself.
        JsonObject act = server.store.first("party_activities", o -> o.get("party_id").getAsString().equals(id));
        assertEquals("1", act.get("type").getAsString());
        assertEquals("Sunset photos", act.get("name").getAsString());
        assertTrue(act.get("start_time").getAsString().length() > 0);
    }

    @Test
    public void ownerInvitesAFriendIntoTheClubAndItsGroup() throws Exception {
        BackendServer server = TestSupport.server();
        // friend signs in first and owner last, so owner acts; imLogin makes owner the IM user
        // that creates the group.
        int friend = signIn(server);
        int owner = signIn(server);
        imLogin(owner);
        JsonObject f = new JsonObject();
        f.addProperty("a", owner);
        f.addProperty("b", friend);
        // A friends record makes the friend show up in the invite list.
        server.store.insert("friends", f);
        String group = EMClient.getInstance().groupManager().createGroup("club", "", new String[]{}, "", null).getGroupId();
        String id = party(server, owner);
        // The group id reaches the screen only through the room_id extra; the club record's own
        // room_id is left as party set it.
        InvitationFriendActivity activity = Robolectric.buildActivity(InvitationFriendActivity.class,
                intent(InvitationFriendActivity.class, "party_id", id).putExtra("room_id", group)).setup().get();
        ExpandableListView friends = activity.findViewById(R.id.exlv);
        TestSupport.waitFor(() -> friends.getExpandableListAdapter() != null && friends.getExpandableListAdapter().getGroupCount() > 0);
        ((CheckBox) activity.findViewById(R.id.cb_selectall)).setChecked(true);
        activity.findViewById(R.id.btn_chat).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertTrue(server.store.get("parties", id).getAsJsonArray("members").contains(new JsonPrimitive(friend)));
        // Club members are stored as numbers and IM group members as strings, so each is looked
        // for in its own form.
        assertTrue(server.store.get("im_groups", group).getAsJsonArray("members").contains(new JsonPrimitive(String.valueOf(friend))));
    }

    @Test
    public void playTogetherListsPostsAndOpensTheReleaseScreen() throws Exception {
        BackendServer server = TestSupport.server();
        // The author has an account but isn't the acting user; signIn after it makes uid act, so
        // the post belongs to someone else and can be signed up to.
        int author = Integer.parseInt(TestAccounts.signInNew(server)[0]), uid = signIn(server);
        JsonObject post = new JsonObject();
        post.addProperty("uid", author);
        post.addProperty("title", "play" + uid);
        post.addProperty("theme_id", 1); // the first tab's theme
        server.store.insert("posts", post);
        TogetherPlayActivity play = Robolectric.buildActivity(TogetherPlayActivity.class).setup().get();
        // Waits until the first tab's list exists and has rows.
        TestSupport.waitFor(() -> play.findViewById(R.id.listview) != null && ((ListView) play.findViewById(R.id.listview)).getCount() > 0);
        ListView rows = play.findViewById(R.id.listview); // someone else's newest post: I may sign up to it
        // Forces a 720x4000 px layout so the first row exists as a child view.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        // On another user's post, btn_isjoin_no has to carry the sign-up label.
        Button join = rows.getChildAt(0).findViewById(R.id.btn_isjoin_no);
        assertEquals("报名", join.getText().toString());
        join.performClick();
        // The dialog's text is sent, and a signups record for the post's id is then expected.
        input("I can drive");
        TestSupport.waitFor(() -> server.store.first("signups", o -> o.get("activity_id").getAsString().equals(post.get("id").getAsString())) != null);
        // iv_add opens the release screen, which has to start with its title set.
        play.findViewById(R.id.iv_add).performClick();
        Intent next = shadowOf(play).getNextStartedActivity();
        assertEquals(Release_InvitationActivity.class.getName(), next.getComponent().getClassName());
        Release_InvitationActivity release = Robolectric.buildActivity(Release_InvitationActivity.class, next).setup().get();
        assertEquals("发布邀约", ((TextView) release.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void myInvitationsListsOnlyMyInvitations() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = signIn(server);
        JsonObject signup = new JsonObject();
        // Two posts by the same user with types 0 and 1; each pass overwrites activity_id, so the
        // single sign-up points at the type 1 post.
        for (int type = 0; type < 2; type++) {
            JsonObject post = new JsonObject();
            post.addProperty("uid", uid);
            post.addProperty("title", "post" + type);
            post.addProperty("type", type);
            signup.addProperty("activity_id", server.store.insert("posts", post).get("id").getAsString()); // a sign-up to the last, the invitation
        }
        server.store.insert("signups", signup);
        MyInvitationActivity activity = Robolectric.buildActivity(MyInvitationActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // Waits until the list is visible and filled.
        TestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() > 0);
        // Only one of the two posts is listed, and the empty view is hidden.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_empty).getVisibility());
        TextView signups = list.getAdapter().getView(0, null, list).findViewById(R.id.tv_join_num_no);
        // The label's count in parentheses is 1, the single signups record; tapping it opens
        // SignupUserActivity.
        assertEquals("报名用户(1)", signups.getText().toString());
        signups.performClick();
        assertEquals(SignupUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types text into the latest input dialog and sends it. */
    private static void input(String text) {
        // Relies on the input dialog being the most recent one shown, with et_input and btn_sub
        // inside it.
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input)).setText(text);
        input.findViewById(R.id.btn_sub).performClick();
    }

    /** Opens club id's page, waits for its button to read button, then taps the "…" menu's one entry, which must read item. */
    private static ClubDetailActivity tapClubMenu(String id, String button, String item) {
        ClubDetailActivity activity = Robolectric.buildActivity(ClubDetailActivity.class, intent(ClubDetailActivity.class, "partyid", id)).setup().get();
        TestSupport.waitFor(() -> button.contentEquals(((Button) activity.findViewById(R.id.btn_apply)).getText()));
        // iv_sandian opens the menu dialog; its btn_item must read item before it is tapped.
        activity.findViewById(R.id.iv_sandian).performClick();
        Button entry = ShadowDialog.getLatestDialog().findViewById(R.id.btn_item);
        assertEquals(item, entry.getText().toString());
        entry.performClick();
        return activity;
    }

    private static String reportOf(BackendServer server, String party) {
        // Takes the first report whose party_id equals party; records without party_id compare
        // against null and are skipped, and a missing report ends the test with an exception.
        return server.store.first("reports", o -> party.equals(o.has("party_id") ? o.get("party_id").getAsString() : null)).get("remark").getAsString();
    }

    @Test
    public void anotherUserReportsAClub() throws Exception {
        BackendServer server = TestSupport.server();
        String id = party(server, signIn(server));
        // The second signIn makes a non-member act, whose menu offers report as its one entry.
        signIn(server);
        ClubDetailActivity activity = tapClubMenu(id, "申请加入", "举报");
        input("Fake club");
        TestSupport.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Fake club", reportOf(server, id));
    }

    @Test
    public void partyPageShowsItsInfoTakesAJoinRequestAndAReport() throws Exception {
        BackendServer server = TestSupport.server();
        int owner = signIn(server);
        // The owner's nickname is set so the owner name on the page can be checked.
        server.store.user(owner).addProperty("nick_name", "Olga");
        String id = party(server, owner);
        signIn(server);
        PartyDetailActivity detail = Robolectric.buildActivity(PartyDetailActivity.class, intent(PartyDetailActivity.class, "partyid", id)).setup().get();
        Button apply = detail.findViewById(R.id.btn_apply);
        TestSupport.waitFor(() -> "申请加入".contentEquals(apply.getText()));
        assertEquals("Hikers", ((TextView) detail.findViewById(R.id.tv_party_name)).getText().toString());
        assertEquals("Olga", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // Apply on the party page opens the same text dialog, and the reason has to end up in the
        // owner's notice.
        apply.performClick();
        input("Count me in");
        TestSupport.waitFor(() -> "申请成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store.first("notices", n -> n.get("uid").getAsInt() == owner).get("content").getAsString().contains("Count me in"));
        // On the party page the menu icon opens the report dialog directly, with no menu entry to
        // pick as on the club page.
        detail.findViewById(R.id.iv_sandian).performClick();
        input("Spam party");
        TestSupport.waitFor(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Spam party", reportOf(server, id));
    }
}
