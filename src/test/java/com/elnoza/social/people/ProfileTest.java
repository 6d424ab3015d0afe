/*
 * Robolectric tests of the user profile, older profile, profile editor and report screens, plus
 * static helpers that MineTest also imports. account signs a fresh user up through TestAccounts
 * and, for me, stores it as the app's login. It returns the server's row, so later reads see the
 * server's writes. link adds follows or visits rows between two such rows. withText and row search
 * view trees for exact text, layout gives views a fixed frame so RecyclerViews create rows, tap
 * waits out the click throttle, and shown finds a fragment by type. Tests click through screens
 * and poll with TestSupport.waitFor until the store or the views change.
 */
package com.elnoza.social.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.Manifest;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.activity.UserDetailActivity;
import com.elnoza.social.activity.UserEditActivity;
import com.elnoza.social.activity.PhotoWallActivity;
import com.elnoza.social.activity.AudioActivity;
import com.elnoza.social.activity.ReportUserActivity;
import com.elnoza.social.databinding.ActivityAudioBinding;
import com.elnoza.social.databinding.ItemPhotoWallBinding;
import com.elnoza.social.fragment.ConstellationDialog;
import com.elnoza.social.fragment.InputDialog;
import com.elnoza.social.fragment.LabelsFragment;
import com.elnoza.social.fragment.LikeEachOtherDialog;
import com.elnoza.social.fragment.SimpleMoreDialog;
import com.elnoza.social.fragment.SuperGiftDialog;
import com.elnoza.social.model.AudioModel;
import androidx.databinding.DataBindingUtil;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J15 a user's profile, J16 older profile, J17/J18 constellation, labels, photo wall and voice, J19 report a user. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Every helper and test shares the one server that TestSupport provides.
     */
    static BackendServer server() {
        return TestSupport.server();
    }

    /** Signs a fresh account in as the app's user (when me) and gives it a profile; returns its stored row. */
    static JsonObject account(String nick, boolean me) throws Exception {
        // a[0] is the user's id used for the store lookup; a[0] and a[1] are handed to
        // setLoginInfo for the me account.
        String[] a = TestAccounts.signInNew(server());
        // Only the me account becomes the logged-in user; other accounts exist only as server
        // rows.
        if (me) AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        JsonObject u = server().store.user(a[0]);
        u.addProperty("nick_name", nick);
        u.addProperty("sex", 2);
        return u;
    }

    /**
     * Depth-first search for the first TextView whose characters equal text exactly. It returns
     * null when none matches, so callers can poll it.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            View f = withText(((ViewGroup) v).getChildAt(k), text);
            if (f != null) return f;
        }
        return null;
    }

    /** A tap on a throttleClick view: the shared throttle ignores taps within 500 ms of clock start. */
    static void tap(View v) {
        // Advances the main looper clock by 600 ms, past the 500 ms window, and runs whatever fell
        // due before the click.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        v.performClick();
    }

    /** A row of table from one account to another: follows (uid → f_uid) or visits (uid → dst). */
    static void link(String table, String key, JsonObject from, JsonObject to) {
        // The row holds only the two ids: from's id under uid and to's id under key.
        JsonObject o = new JsonObject();
        o.add("uid", from.get("id"));
        o.add(key, to.get("id"));
        server().store.insert(table, o);
    }

    static void layout(View v) {
        // Measures 1080 px wide exactly and up to 20000 px tall, then lays out at that size, so a
        // RecyclerView binds and attaches many rows at once; measure must come before layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 20000);
    }

    /**
     * Liking an unfollowed user flips the button text and stores a follows row from me to ta.
     * Private chat starts ChatActivity, and the posts tab lists ta's post.
     */
    @Test
    public void userZoneLikesSaysHiAndShowsPosts() throws Exception {
        JsonObject ta = account("zoneTa", false);
        JsonObject post = new JsonObject();
        post.addProperty("uid", ta.get("id").getAsInt());
        post.addProperty("title", "ta post text");
        // An empty arrPic array makes a text-only post.
        post.add("arrPic", new com.google.gson.JsonArray());
        server().store.insert("posts", post);
        int me = account("zoneMe", true).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserZoneActivity.class).putExtra("Id", ta.get("id").getAsInt());
        UserZoneActivity activity = Robolectric.buildActivity(UserZoneActivity.class, intent).setup().get();
        TextView love = activity.findViewById(R.id.ivLove);
        TestSupport.waitFor(() -> "喜欢".contentEquals(love.getText()));
        activity.findViewById(R.id.vLove).performClick();
        TestSupport.waitFor(() -> "取消喜欢".contentEquals(love.getText()));
        assertNotNull(server().store.first("follows", f -> f.get("uid").getAsInt() == me && f.get("f_uid").equals(ta.get("id"))));

        activity.findViewById(R.id.tvPrivateChat).performClick();
        // peek checks without consuming the intent; the get below consumes it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(ChatActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView rv = activity.findViewById(R.id.rvContent);
        layout(rv);
        // The posts tab is a throttled view, hence tap; child 1 of the list then holds the post.
        tap(rv.findViewById(R.id.tab_dese));
        TestSupport.waitFor(() -> { layout(rv); return rv.getChildCount() > 1 && withText(rv.getChildAt(1), "ta post text") != null; });
    }

    /**
     * Returns the first fragment of that type in the activity's support manager, or null, so tests
     * can poll for asynchronously shown dialogs.
     */
    static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentActivity a, Class<T> type) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /**
     * ta already follows me, so liking back opens the mutual-like dialog. Super-like then opens
     * the gift dialog, and the more menu sends a friend request whose notice ends with the typed
     * greeting.
     */
    @Test
    public void mutualLikeSuperLikeAndFriendRequestFromProfile() throws Exception {
        JsonObject ta = account("fondTa", false), me = account("fondMe", true);
        link("follows", "f_uid", ta, me);
        UserZoneActivity activity = Robolectric.buildActivity(UserZoneActivity.class, new Intent().putExtra("Id", ta.get("id").getAsInt())).setup().get();
        TestSupport.waitFor(() -> "喜欢".contentEquals(((TextView) activity.findViewById(R.id.ivLove)).getText()));
        activity.findViewById(R.id.vLove).performClick();
        TestSupport.waitFor(() -> shown(activity, LikeEachOtherDialog.class) != null);
        // ivSuperLove is throttled, hence tap.
        tap(activity.findViewById(R.id.ivSuperLove));
        TestSupport.waitFor(() -> shown(activity, SuperGiftDialog.class) != null);

        activity.findViewById(R.id.ivRight).performClick();
        TestSupport.waitFor(() -> shown(activity, SimpleMoreDialog.class) != null);
        row(shown(activity, SimpleMoreDialog.class).requireView().findViewById(R.id.rvMore), "添加好友").performClick();
        TestSupport.waitFor(() -> shown(activity, InputDialog.class) != null);
        View input = shown(activity, InputDialog.class).requireView();
        ((TextView) input.findViewById(R.id.etInput)).setText("hello");
        input.findViewById(R.id.tvConfirm).performClick();
        // The notice must go to ta with the title 好友申请; the store is polled until it is written.
        TestSupport.waitFor(() -> server().store.first("notices", n -> n.get("uid").equals(ta.get("id"))
                && "好友申请".equals(n.get("title").getAsString()) && n.get("content").getAsString().endsWith("hello")) != null);
    }

    /**
     * Once the name loads, the title menu's follow button reads 关注Ta, and clicking it stores a
     * follows row from me to ta.
     */
    @Test
    public void olderProfileShowsUserAndFollowsFromMenu() throws Exception {
        JsonObject ta = account("detailTa", false);
        int me = account("detailMe", true).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", ta.get("id").getAsInt());
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_name);
        TestSupport.waitFor(() -> "detailTa".contentEquals(name.getText()));
        activity.findViewById(R.id.iv_title_right).performClick();
        // The menu is a plain Dialog, so it is the latest one shown.
        Button follow = ShadowDialog.getLatestDialog().findViewById(R.id.btn_follow);
        assertEquals("关注Ta", follow.getText().toString());
        follow.performClick();
        TestSupport.waitFor(() -> server().store.first("follows", f -> f.get("uid").getAsInt() == me && f.get("f_uid").equals(ta.get("id"))) != null);
    }

    /**
     * An uid expected to match no stored user: after the error toast, tapping the menu must show
     * no new dialog.
     */
    @Test
    public void olderProfileOfAnUnknownUserOpensNoMenu() throws Exception {
        account("detailNobody", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("uid", 999999);
        UserDetailActivity activity = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // May be null if no dialog has been shown; assertSame still holds in that case.
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        activity.findViewById(R.id.iv_title_right).performClick();
        assertSame(shown, ShadowDialog.getLatestDialog());
    }

    /** The list row (a direct child of rv) that shows text, laid out first. */
    static View row(RecyclerView rv, String text) {
        // Lays the list out first so it has attached children to scan; it returns the direct child
        // that contains text anywhere inside it.
        layout(rv);
        for (int k = 0; k < rv.getChildCount(); k++) if (withText(rv.getChildAt(k), text) != null) return rv.getChildAt(k);
        return null;
    }

    /**
     * Runs one editor session over the me row. It deletes one of two photos, records and replaces
     * a voice take, and starts a video capture. It then picks a constellation and a label, each
     * saved back to the row.
     */
    @Test
    public void photoWallAndVoiceSaveThroughEditProfile() throws Exception {
        JsonObject me = account("wallMe", true);
        com.google.gson.JsonArray photos = new com.google.gson.JsonArray();
        photos.add("http://127.0.0.1:18080/uploads/a.jpg");
        photos.add("http://127.0.0.1:18080/uploads/b.jpg");
        // Two photos are put on the row before the editor loads it.
        me.add("arr_photo_url", photos);
        UserEditActivity edit = Robolectric.buildActivity(UserEditActivity.class).setup().get();
        RecyclerView list = edit.findViewById(R.id.rvUserInfo);
        TestSupport.waitFor(() -> row(list, "wallMe") != null);
        row(list, "上传照片").performClick();
        PhotoWallActivity wall = Robolectric.buildActivity(PhotoWallActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        RecyclerView grid = wall.findViewById(R.id.rvPhotoWall);
        layout(grid);
        ((ItemPhotoWallBinding) DataBindingUtil.getBinding(grid.getChildAt(0))).ivDelete.performClick();
        wall.findViewById(R.id.tvSave).performClick();
        TestSupport.waitFor(() -> me.getAsJsonArray("arr_photo_url").size() == 1);
        assertEquals("http://127.0.0.1:18080/uploads/b.jpg", me.getAsJsonArray("arr_photo_url").get(0).getAsString());

        row(list, "录制语音").performClick();
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        shadowOf(audio.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The first ivPlay starts recording to the model's audio path.
        audio.findViewById(R.id.ivPlay).performClick();
        AudioModel model = ((ActivityAudioBinding) DataBindingUtil.getBinding(((ViewGroup) audio.findViewById(android.R.id.content)).getChildAt(0))).getModel();
        java.nio.file.Files.write(new java.io.File(model.getAudioPath()).toPath(), new byte[]{1, 2, 3}); // what the recorder writes
        // Six seconds of recording pass on the main looper clock.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        // The second ivPlay stops the recording.
        audio.findViewById(R.id.ivPlay).performClick();
        String firstTake = model.getAudioPath();
        // Tells the shadow player the take lasts 6000 ms, so its playback has a known length.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(firstTake), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(6000, 0));
        audio.findViewById(R.id.ivPlay).performClick(); // listen to the take
        audio.findViewById(R.id.ivRestart).performClick(); // 重录 while it plays records a new take
        assertNotEquals(firstTake, model.getAudioPath());
        java.nio.file.Files.write(new java.io.File(model.getAudioPath()).toPath(), new byte[]{4, 5, 6});
        // Idles 8 s, longer than the 6000 ms reported for the first take.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(8));
        assertEquals(1, model.getPlayStatus().get()); // past the first take's length it still records
        // Stops the second take; ivDone then saves it, and the wait checks that audio_url points
        // under /uploads/.
        audio.findViewById(R.id.ivPlay).performClick();
        audio.findViewById(R.id.ivDone).performClick();
        TestSupport.waitFor(() -> me.has("audio_url") && me.get("audio_url").getAsString().contains("/uploads/"));

        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // FileManager fixed its folder under the storage of the first test that used it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(new java.io.File(com.elnoza.social.utils.FileManager.INSTANCE.getVIDEO()).getParentFile().getParentFile().toPath());
        // The video row opens a SimpleMoreDialog whose 拍摄 row starts a capture intent.
        row(list, "上传视频").performClick();
        TestSupport.waitFor(() -> shown(edit, SimpleMoreDialog.class) != null);
        row(shown(edit, SimpleMoreDialog.class).requireView().findViewById(R.id.rvMore), "拍摄").performClick();
        Intent camera = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        assertEquals(100L * 1024 * 1024, camera.getExtras().get(MediaStore.EXTRA_SIZE_LIMIT)); // bytes, read as a long

        row(list, "星座").performClick();
        TestSupport.waitFor(() -> shown(edit, ConstellationDialog.class) != null);
        ((GridView) shown(edit, ConstellationDialog.class).requireView().findViewById(R.id.gridview_xingzuo)).performItemClick(null, 2, 2);
        // Grid position 2 must set conste to 双子座 on the stored row.
        TestSupport.waitFor(() -> me.has("conste") && "双子座".equals(me.get("conste").getAsString()));
        row(list, "标签").performClick();
        TestSupport.waitFor(() -> shown(edit, LabelsFragment.class) != null);
        View labels = shown(edit, LabelsFragment.class).requireView();
        // Labels load asynchronously, so the view is laid out on each poll until 开朗 appears.
        TestSupport.waitFor(() -> { layout(labels); return withText(labels, "开朗") != null; });
        withText(labels, "开朗").performClick();
        labels.findViewById(R.id.tvSave).performClick();
        // One chosen label gives a characterInfo array of size 1.
        TestSupport.waitFor(() -> me.getAsJsonArray("characterInfo").size() == 1);
    }

    /**
     * A failed take, and a take whose screen is destroyed while it plays, both leave the play
     * status where it was.
     */
    @Test
    public void voiceTakeThatFailsOrIsLeftStopsItsCountdowns() throws Exception {
        account("takeMe", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ActivityController<AudioActivity> screen = Robolectric.buildActivity(AudioActivity.class).setup();
        AudioActivity audio = screen.get();
        AudioModel model = ((ActivityAudioBinding) DataBindingUtil.getBinding(((ViewGroup) audio.findViewById(android.R.id.content)).getChildAt(0))).getModel();
        audio.findViewById(R.id.ivPlay).performClick();
        // Two seconds pass with nothing written to the take's file.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        audio.findViewById(R.id.ivPlay).performClick(); // the recorder wrote nothing: 录音失败
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(3));
        assertEquals(0, model.getPlayStatus().get()); // the failed take's countdown does not end by recording again

        // A second take gets three bytes written and six seconds of recording, then is stopped.
        audio.findViewById(R.id.ivPlay).performClick();
        java.nio.file.Files.write(new java.io.File(model.getAudioPath()).toPath(), new byte[]{1, 2, 3});
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        audio.findViewById(R.id.ivPlay).performClick();
        // Gives this take a 6000 ms length so it can be played.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(model.getAudioPath()), new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(6000, 0));
        audio.findViewById(R.id.ivPlay).performClick();
        screen.pause().stop().destroy(); // closed while the take plays
        // 10 s pass, more than the 6 s take, after the screen is gone.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertEquals(3, model.getPlayStatus().get()); // neither the play countdown nor the player ends it
    }

    /**
     * Submitting with no reason shows the no-reason toast. Choosing the guanggao radio and
     * submitting stores a reports row with the target id and the button's text as remark.
     */
    @Test
    public void reportSendsChosenReason() throws Exception {
        JsonObject ta = account("reportTa", false);
        int me = account("reportMe", true).get("id").getAsInt();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportUserActivity.class).putExtra("user_id", ta.get("id").getAsString());
        ReportUserActivity activity = Robolectric.buildActivity(ReportUserActivity.class, intent).setup().get();
        activity.findViewById(R.id.btn_sub).performClick();
        assertEquals(activity.getString(R.string.report_user_no_reason), ShadowToast.getTextOfLatestToast());
        // Drains the main looper before a reason is chosen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RadioButton ad = activity.findViewById(R.id.guanggao);
        ad.performClick();
        activity.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(activity::isFinishing);
        JsonObject report = server().store.first("reports", o -> o.get("uid").getAsInt() == me);
        assertEquals(ta.get("id").getAsString(), report.get("target").getAsString());
        assertEquals(ad.getText().toString(), report.get("remark").getAsString());
    }
}
