package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J17 nickname editing, J22 settings log out. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest {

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

        et.setText("");
        activity.findViewById(R.id.tvRight).performClick();
        assertEquals("用户昵称不能为空", ShadowToast.getTextOfLatestToast());

        et.setText("newnick");
        activity.findViewById(R.id.tvRight).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("newnick", me.get("nick_name").getAsString());
    }

    @Test
    public void logOutReturnsToLogin() throws Exception {
        signIn("13900000012");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(R.id.rvContent);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rv.findViewHolderForAdapterPosition(rv.getAdapter().getItemCount() - 1).itemView.performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
