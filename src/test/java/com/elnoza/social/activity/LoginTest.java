/*
 * Logs in through LoginActivity with a phone number and the SMS code that the test server stored
 * for it, then checks which screen follows. Before the stored user has sex set to 1, the next
 * screen is profile completion; after that, it is the main screen. A malformed number only gets a
 * toast, and no code is issued for it.
 */
package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.server.BackendServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J2: phone + SMS-code login; a new user completes the profile, a returning one goes to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Intent login(String phone) {
        BackendServer server = TestSupport.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        activity.findViewById(R.id.tv_get_code).performClick();
        // Polls until the server has stored a code for this phone, then types that code as a user
        // would after reading the message.
        TestSupport.waitFor(() -> server.store.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.et_code)).setText(server.store.smsCode(phone));
        activity.findViewById(R.id.btn_login).performClick();
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so the next login call waits for a
        // new start.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newUserGoesToProfileAndReturningUserToMain() {
        assertEquals(PerfectInfoActivity.class.getName(), login("13800000001").getComponent().getClassName());
        JsonObject user = TestSupport.server().store.first("users", u -> "13800000001".equals(u.get("mobile").getAsString()));
        // Editing the stored record between the two logins is what turns the same number from a
        // new user into a returning one.
        user.addProperty("sex", 1);
        assertEquals(MainActivity.class.getName(), login("13800000001").getComponent().getClassName());
    }

    @Test
    public void malformedPhoneIsRefused() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("12345");
        activity.findViewById(R.id.tv_get_code).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(TestSupport.server().store.smsCode("12345"));
    }
}
