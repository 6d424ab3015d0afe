package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

/** J11: a text post reaches the stand-in's article list; an empty one is refused. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseDeseTest {

    @Test
    public void textPostIsPublishedAndEmptyPostRefused() {
        JsonObject me = TestAccounts.signedIn(TestSupport.server(), "13900000071", "poster", "tok13900000071");
        AppConfig.getInstance().setLoginInfo(me.get("id").getAsString(), "tok13900000071", true);
        ReleaseDeseActivity activity = Robolectric.buildActivity(ReleaseDeseActivity.class).setup().get();

        activity.findViewById(R.id.tv_title_right).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_content)).setText("hello square");
        activity.findViewById(R.id.tv_title_right).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertTrue(TestSupport.server().store.find("posts", p -> "hello square".equals(p.get("title").getAsString())
                && p.get("uid").getAsInt() == me.get("id").getAsInt()).size() == 1);
    }
}
