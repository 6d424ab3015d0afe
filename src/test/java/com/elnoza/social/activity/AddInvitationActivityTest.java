package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.server.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J36: publishing an invitation with no text is refused on the screen and nothing reaches the stand-in; anonymity needs a theme. */
@RunWith(RobolectricTestRunner.class)
public class AddInvitationActivityTest {

    @Test
    public void emptyTextIsRefused() {
        BackendServer server = TestSupport.server();
        AddInvitationActivity activity = Robolectric.buildActivity(AddInvitationActivity.class).setup().get();
        activity.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.find("activities", o -> true).isEmpty());
        activity.findViewById(R.id.switch_btn).performClick();
        assertEquals("请选择邀约主题", ShadowToast.getTextOfLatestToast());
    }
}
