/*
 * Runs the sign-up, verification and main-screen journeys under Robolectric against the local test
 * server. Each test signs in a fixed phone number and keeps that user's store row from user().
 * After driving the screens, it asserts on the row's fields, relying on that row being the object
 * the server updates. Screens are chained by hand: next() waits for an activity start and takes
 * its intent. The test then either builds the next activity from that intent or answers it with
 * receiveResult, in place of pickers, camera and recorder. The waitFor helpers poll because the
 * screens change only once the server has replied.
 */
package com.elnoza.social.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.*;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.fragment.MenuChatFragment;
import com.elnoza.social.fragment.PeopleFragment;
import com.elnoza.social.fragment.TabPostFragment;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/** J3 new-user profile, J4 older sign-up, J5 woman verification, J6 main tabs and badge, J7 home people lists. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() {
        // Called before anything else so the test server is up before the app's first request.
        TestSupport.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Each test uses its own phone number, so the user rows it asserts on never collide with
     * another test's.
     */
    private JsonObject signIn(String mobile) throws Exception {
        String[] a = TestAccounts.signIn(TestSupport.server(), mobile);
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        return user(mobile);
    }

    private static JsonObject user(String mobile) {
        // Returns the first user row with that mobile, the same object later assertions read after
        // the app has saved changes.
        return TestSupport.server().store.first("users", u -> mobile.equals(u.get("mobile").getAsString()));
    }

    /**
     * A blank 40x40 PNG, used wherever a screen needs real image bytes from a file or a stream.
     */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Writes the PNG into the app's cache dir and returns its path; reusing a name overwrites the
     * file.
     */
    private static String file(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(png());
        }
        return f.getPath();
    }

    /**
     * Polls until the supplier gives a non-null value, then calls it once more for the value it
     * returns.
     */
    private static <T> T waitFor(Supplier<T> s) {
        TestSupport.waitFor(() -> s.get() != null);
        return s.get();
    }

    /**
     * Waits for a started activity and consumes it, so the next call sees the start that comes
     * after it.
     */
    private static Intent next(Activity a) {
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void j3_profileThenWishRegisterThenMain() throws Exception {
        JsonObject me = signIn("13700000031");
        PerfectInfoActivity a = Robolectric.buildActivity(PerfectInfoActivity.class).setup().get();
        // PerfectInfoActivity opens this sheet at start, and its content moves from step to step
        // (sex, age, picture, nick). Each step's view is therefore waited for inside the same
        // dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        waitFor(() -> sheet.<View>findViewById(R.id.ll_woman)).performClick();
        sheet.findViewById(R.id.btn_sub).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick(); // "sex can't change" warning
        // Pressed again once the warning is confirmed, which takes the sheet on to the age step.
        sheet.findViewById(R.id.btn_sub).performClick();
        waitFor(() -> sheet.<View>findViewById(R.id.tv_90_hou)).performClick();
        waitFor(() -> sheet.<View>findViewById(R.id.btn_choosepic)).performClick();
        // The picture picker is answered with a select_result list holding one cached PNG path.
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(file("pick.png")))));
        // Registers image bytes for small.jpg under external storage; the next started activity is
        // answered with an empty intent, so the screen has to read the picture from that URI.
        shadowOf(a.getContentResolver()).registerInputStream(Uri.parse("file:///"
                + Environment.getExternalStorageDirectory().getPath() + "/small.jpg"), new ByteArrayInputStream(png()));
        shadowOf(a).receiveResult(next(a), Activity.RESULT_OK, new Intent());
        ((EditText) waitFor(() -> sheet.<View>findViewById(R.id.et_nick))).setText("nick3");
        sheet.findViewById(R.id.btn_sub_nick).performClick();
        // Next only becomes enabled once the nick has been saved.
        TestSupport.waitFor(() -> a.findViewById(R.id.btn_next).isEnabled());
        a.findViewById(R.id.btn_next).performClick();
        Intent wish = next(a);
        // me.get("sex") is appended as a JSON element, so the number 2 prints as 2, while a string
        // would print with quotes; choosing woman must store it as 2.
        assertEquals("nick3|2|90后", me.get("nick_name").getAsString() + "|" + me.get("sex") + "|" + me.get("age_scope").getAsString());
        // The head URL must point at the local server, which shows the picture was uploaded
        // through it.
        assertTrue(me.get("head_url").getAsString().startsWith("http://127.0.0.1"));
        WishInfoActivity w = Robolectric.buildActivity(WishInfoActivity.class, wish).setup().get();
        w.findViewById(R.id.tvRight).performClick();
        // Tapping tvRight on the wish screen must lead straight to MainActivity.
        assertEquals(MainActivity.class.getName(), next(w).getComponent().getClassName());
    }

    /** A gallery stand-in answering the picked image's file path, as MediaStore does. */
    public static class Gallery extends ContentProvider {
        /**
         * Set before the provider is registered; every query answers with this path.
         */
        static String path;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // One row holding the path in whatever columns were asked for, which fits only a
            // one-column projection such as the file path column.
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri u) { return "image/png"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void j4_olderSignUpSexBirthdayThenHeadAndNickToMain() throws Exception {
        JsonObject me = signIn("13700000041");
        ChooseSexActivity s = Robolectric.buildActivity(ChooseSexActivity.class).setup().get();
        s.findViewById(R.id.ll_woman).performClick();
        ((EditText) s.findViewById(R.id.et_year)).setText("1995");
        ((EditText) s.findViewById(R.id.et_month)).setText("05");
        ((EditText) s.findViewById(R.id.et_day)).setText("10");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // the sex tap's click debounce ends; the 500 ms lookup waits
        s.findViewById(R.id.btn_next).performClick(); // before the constellation lookup has run
        // Year, month and day are joined as "1995-05-10" and passed on under "birthday".
        assertEquals("1995-05-10", next(s).getStringExtra("birthday"));
        // A second tap on next once the constellation shows starts the head screen, which is built
        // from that start.
        TestSupport.waitFor(() -> ((TextView) s.findViewById(R.id.tv_constellation)).length() > 0);
        s.findViewById(R.id.btn_next).performClick();
        ChooseHeadActivity h = Robolectric.buildActivity(ChooseHeadActivity.class, next(s)).setup().get();
        h.findViewById(R.id.iv_heard).performClick();
        Gallery.path = file("head.png");
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(Gallery.class));
        shadowOf(h).receiveResult(next(h), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        TestSupport.waitFor(() -> ((ImageView) h.findViewById(R.id.iv_heard)).getDrawable() != null);
        ((EditText) h.findViewById(R.id.et_nickname)).setText("nick4");
        h.findViewById(R.id.btn_sub).performClick();
        assertEquals(MainActivity.class.getName(), next(h).getComponent().getClassName());
        // Sex 2 again for woman, and the birthday saved exactly as typed.
        assertEquals("nick4|2|1995-05-10", me.get("nick_name").getAsString() + "|" + me.get("sex") + "|" + me.get("birthday").getAsString());
        assertTrue(me.get("head_url").getAsString().startsWith("http://127.0.0.1"));
    }

    @Test
    public void j5_womanSendsThreePhotosAndVideoThenWaitsForReview() throws Exception {
        JsonObject me = signIn("13700000051");
        WomanWelcomeActivity welcome = Robolectric.buildActivity(WomanWelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.btn_sub).performClick();
        WWUploadPicActivity u = Robolectric.buildActivity(WWUploadPicActivity.class, next(welcome)).setup().get();
        GridView grid = u.findViewById(R.id.gridView);
        // Tapping the first grid cell opens the picker, which is answered with three file URIs in
        // one ClipData, as a multi-select returns them.
        grid.performItemClick(null, 0, 0);
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File(file("w1.png"))));
        clip.addItem(new ClipData.Item(Uri.fromFile(new File(file("w2.png")))));
        clip.addItem(new ClipData.Item(Uri.fromFile(new File(file("w3.png")))));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(u).receiveResult(next(u), Activity.RESULT_OK, picked);
        // All three pictures must land in the grid before moving on.
        TestSupport.waitFor(() -> grid.getAdapter().getCount() == 3);
        u.findViewById(R.id.btn_next).performClick();
        WWVideoActivity v = Robolectric.buildActivity(WWVideoActivity.class, next(u)).setup().get();
        v.findViewById(R.id.btn_record).performClick();
        // The recorder's result is a file URI for v.mp4.
        shadowOf(v).receiveResult(next(v), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(file("v.mp4")))));
        v.findViewById(R.id.btn_submit).performClick();
        WaitActivity w = Robolectric.buildActivity(WaitActivity.class, next(v)).setup().get();
        // Four entries are expected in url_path_info after three photos and one video were sent.
        assertEquals(4, me.getAsJsonObject("auth_info").getAsJsonObject("self_video").getAsJsonArray("url_path_info").size());
        TestSupport.waitFor(() -> "你的认证已提交".contentEquals(((TextView) w.findViewById(R.id.tv_status)).getText()));
    }

    @Test
    public void j6_tabsSwitchAndChatBadgeCountsUnreadNotices() throws Exception {
        JsonObject me = signIn("13700000061");
        // An unread notice of type 5 for this user, which the badge must count before the chat tab
        // is ever opened.
        JsonObject notice = new JsonObject();
        notice.addProperty("uid", me.get("id").getAsInt());
        notice.addProperty("type", 5);
        notice.addProperty("is_read", 0);
        TestSupport.server().store.insert("notices", notice);
        String meId = me.get("id").getAsString(), other = TestAccounts.signInNew(TestSupport.server())[0];
        // The chat client logs in as this user with an empty password so the badge can count
        // conversations.
        EMClient.getInstance().login(meId, "", null);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = m.findViewById(R.id.unread_msg_number);
        TestSupport.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText())); // the notice, chat tab never opened
        // Switches the chat client to the second account so that a message can be sent to this
        // user.
        EMClient.getInstance().login(other, "", null);
        EMMessage hi = EMMessage.createTxtSendMessage("hi", meId);
        EMClient.getInstance().chatManager().sendMessage(hi);
        // the main looper stays still while this device is the sender, so an arrival heard meanwhile
        // counts my conversations, not the sender's
        for (int k = 0; k < 400 && hi.status() != EMMessage.Status.SUCCESS; k++) Thread.sleep(50);
        EMClient.getInstance().login(meId, "", null);
        TestSupport.waitFor(() -> "2".contentEquals(badge.getText())); // and the message as it arrives
        FragmentManager fm = m.getSupportFragmentManager();
        m.findViewById(R.id.ll_menu_square).performClick();
        // The main screen's fragments use the tags "0" to "3": the square tab shows tag "1" and
        // hides the home tab "0".
        TestSupport.waitFor(() -> fm.findFragmentByTag("1") instanceof TabPostFragment && fm.findFragmentByTag("0").isHidden());
        m.findViewById(R.id.ll_menu_chat).performClick();
        TestSupport.waitFor(() -> fm.findFragmentByTag("3") instanceof MenuChatFragment && fm.findFragmentByTag("1").isHidden());
        // Opening the chat tab must leave the badge at 2.
        assertEquals("2", badge.getText().toString());
    }

    private static List<String> nicks(PeopleFragment f) {
        // Reads the nick names of the people the list currently holds, so waits can check who is
        // shown.
        return f.getMDataSource().stream().map(TaInfoBean::getNick_name).collect(Collectors.toList());
    }

    @Test
    public void j7_homeListsPeopleFiltersBySexAndTicksNotices() throws Exception {
        // The last sign-in becomes the app's login, so "me" is the viewer and the other two are
        // people in the lists.
        JsonObject him = signIn("13700000071"), her = signIn("13700000072"), me = signIn("13700000073");
        him.addProperty("sex", 1);
        him.addProperty("nick_name", "him7");
        her.addProperty("sex", 2);
        her.addProperty("nick_name", "her7");
        me.addProperty("sex", 1);
        for (JsonObject u : new JsonObject[]{him, her}) u.addProperty("head_url", "http://127.0.0.1:18080/uploads/h.jpg"); // 推荐 lists users with a head picture
        // Only her7 shares this user's city 301, so the same-city list must show her7 and not
        // him7.
        him.addProperty("city_id", 302);
        her.addProperty("city_id", 301);
        me.addProperty("city_id", 301);
        // A match row pairing him and her; the home notification must then name both of them.
        JsonObject match = new JsonObject();
        match.add("a", him.get("id"));
        match.add("b", her.get("id"));
        TestSupport.server().store.insert("matches", match);
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = m.getSupportFragmentManager().findFragmentByTag("0");
        // The home fragment's first child fragment is the people list that the filter later
        // narrows.
        PeopleFragment people = (PeopleFragment) waitFor(() -> home.getChildFragmentManager().getFragments().stream().findFirst().orElse(null));
        TestSupport.waitFor(() -> nicks(people).containsAll(Arrays.asList("him7", "her7")));
        TestSupport.waitFor(() -> ((TextView) m.findViewById(R.id.tvNotification)).getText().toString().contains("him7 和 her7"));
        ((androidx.viewpager.widget.ViewPager) m.findViewById(R.id.vpPeople)).setCurrentItem(1); // the 同城 tab
        PeopleFragment sameCity = (PeopleFragment) home.getChildFragmentManager().getFragments().stream()
                .filter(f -> "同城".equals(f.requireArguments().getString("tag"))).findFirst().get();
        TestSupport.waitFor(() -> nicks(sameCity).contains("her7") && !nicks(sameCity).contains("him7"));
        m.findViewById(R.id.ivFilter).performClick();
        Intent filter = next(m);
        ScreenActivity s = Robolectric.buildActivity(ScreenActivity.class, filter).setup().get();
        ((GridView) s.findViewById(R.id.gridview_sex)).performItemClick(null, 1, 1);
        s.findViewById(R.id.btn_sub).performClick();
        // The result goes back with code 0, the value of Activity.RESULT_CANCELED, together with
        // the filter screen's own result intent; the list must still narrow to her7.
        shadowOf(m).receiveResult(filter, 0, shadowOf(s).getResultIntent());
        TestSupport.waitFor(() -> !nicks(people).contains("him7") && nicks(people).contains("her7"));
    }
}
