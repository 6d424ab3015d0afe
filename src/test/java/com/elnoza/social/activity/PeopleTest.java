/*
 * Exercises the settings and profile screens against the test server. Each test signs in a fresh
 * phone number, drives one screen with Robolectric, and checks both what the screen shows or
 * starts and what the server's store holds afterwards. The settings rows live in a RecyclerView,
 * so tapSetting lays it out by hand and taps a row by adapter position, and firstSwitch does the
 * same for the notification screen. A screen opened from another is built from the intent that
 * screen started, as captured by Robolectric's shadow.
 */
package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.bean.NotificationConfigBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.databinding.ItemNotificationManageBinding;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J17 nickname editing, J22 settings: account info, log out, notification switches, clear cache, update check, cancel account; older settings. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

    /**
     * Signs the number in on the server, saves the returned pair as the app's login info, and
     * returns the user's record from the store for later checks.
     */
    private JsonObject signIn(String mobile) throws Exception {
        String[] a = TestAccounts.signIn(TestSupport.server(), mobile);
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        return TestSupport.server().store.first("users", u -> mobile.equals(u.get("mobile").getAsString()));
    }

    @Test
    public void nicknameSavesThroughUserUpdateAndEmptyIsRefused() throws Exception {
        JsonObject me = signIn("13900000011");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NickNameEditActivity.class)
                .putExtra("nickName", "old");
        NickNameEditActivity activity = Robolectric.buildActivity(NickNameEditActivity.class, intent).setup().get();
        EditText et = activity.findViewById(R.id.etContent);

        // An empty name is refused with a toast.
        et.setText("");
        activity.findViewById(R.id.tvRight).performClick();
        assertEquals("用户昵称不能为空", ShadowToast.getTextOfLatestToast());

        et.setText("newnick");
        activity.findViewById(R.id.tvRight).performClick();
        // Finishing marks the save as done, and only then is the stored nick_name checked.
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("newnick", me.get("nick_name").getAsString());
    }

    @Test
    public void accountInfoThenLogOutReturnsToLogin() throws Exception {
        JsonObject me = signIn("13900000012");
        // Loads the stored record into UserManager before the screens open, so the id and mobile
        // that the test expects come from the same record.
        UserManager.INSTANCE.setUser(new Gson().fromJson(me, UserBean.class));
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapSetting(activity, 0);
        // The account screen is built from the intent captured from the tap, as the system would
        // build it.
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(me.get("id").getAsString(), ((TextView) info.findViewById(R.id.tv_account_id)).getText().toString());
        assertEquals("13900000012", ((TextView) info.findViewById(R.id.tv_account_mobile)).getText().toString());
        tapSetting(activity, 8);
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The older settings screen, started as the older mine tab's rl_set does (no extras): about us, then log out. */
    @Test
    public void olderSettingsShowVersionAndLogOut() throws Exception {
        signIn("13900000016");
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        set.findViewById(R.id.rl_aboutus).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        assertEquals("2.6.1", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle(); // ButterKnife's debounce lets the next tap through
        set.findViewById(R.id.btn_logout).performClick();
        TestSupport.waitFor(() -> shadowOf(set).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtil.getInstance().getBooleanValue("is_login"));
    }

    /** Taps the settings row at the given position (0 account … 7 cancel account, 8 log out). */
    private static void tapSetting(SettingActivity activity, int position) {
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.rvContent);
        // measure(0, 0) passes unspecified specs. The fixed 1080 by 5000 px layout lets the list
        // create holders for rows up to 8, because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        // Runs the main looper's pending and delayed tasks for one second before the tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static CheckBox firstSwitch(NotificationManageActivity activity) {
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.rvContent);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        // Adapter position 1 holds the first switch row, and its binding gives the CheckBox.
        return ((ItemNotificationManageBinding) DataBindingUtil.getBinding(rv.findViewHolderForAdapterPosition(1).itemView)).cbNotification;
    }

    @Test
    public void notificationSwitchIsSavedAndShownAgain() throws Exception {
        int me = signIn("13900000013").get("id").getAsInt();
        // Starts from a default NotificationConfigBean, under which the first switch is checked.
        UserManager.INSTANCE.setNotificationConfig(new NotificationConfigBean());
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapSetting(settings, 3);
        Intent open = shadowOf(settings).getNextStartedActivity();
        NotificationManageActivity first = Robolectric.buildActivity(NotificationManageActivity.class, open).setup().get();
        assertTrue(firstSwitch(first).isChecked());
        firstSwitch(first).performClick();
        // The switch counts as saved once the store holds a notice_settings record for this user
        // with notice 1.
        TestSupport.waitFor(() -> TestSupport.server().store.first("notice_settings", o -> o.get("uid").getAsInt() == me
                && o.has("notice") && o.get("notice").getAsInt() == 1) != null);
        first.findViewById(R.id.ivBack).performClick();
        // A second screen built from the same intent shows the saved state rather than the
        // default.
        NotificationManageActivity again = Robolectric.buildActivity(NotificationManageActivity.class, open).setup().get();
        assertFalse(firstSwitch(again).isChecked());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolderAndUpdateCheckRuns() throws Exception {
        signIn("13900000014");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A one-byte file inside a subfolder checks that clearing also removes nested content.
        java.io.File cached = new java.io.File(activity.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        java.nio.file.Files.write(cached.toPath(), new byte[]{1});
        tapSetting(activity, 1);
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // Zero entries means the img folder itself is gone, not only its file.
        assertEquals(0, activity.getCacheDir().list().length);
        tapSetting(activity, 5); // update check: Bugly, with no network, has no upgrade strategy and answers nothing
        // The only toast is the one from clearing, so the update check showed none and the screen
        // stays open.
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void cancelAccountAfterCountdownRemovesIt() throws Exception {
        int me = signIn("13900000015").get("id").getAsInt();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapSetting(settings, 7);
        CancelActivity activity = Robolectric.buildActivity(CancelActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        Button cancel = activity.findViewById(R.id.btn_cancel);
        // The cancel button starts disabled and is enabled by the screen's countdown.
        assertFalse(cancel.isEnabled());
        // At most 150 rounds of 100 ms, so up to 15 s. Idling the looper each round lets the
        // countdown's tasks run.
        for (int k = 0; k < 150 && !cancel.isEnabled(); k++) { // ten real seconds on the screen's own timer
            Thread.sleep(100);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        cancel.performClick();
        // Confirms in the dialog that the cancel button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The account must be gone from the store, looked up by its id as a string.
        assertNull(TestSupport.server().store.user(String.valueOf(me)));
    }
}
