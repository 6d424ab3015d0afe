package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.bean.InvationBean;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J36: publishing an invitation, which the list that started it then shows; one with no text is refused on the screen and nothing reaches the stand-in; anonymity needs a theme. */
@RunWith(RobolectricTestRunner.class)
public class AddInvitationActivityTest {

    @Test
    public void emptyTextIsRefused() {
        BackendServer server = TestSupport.server();
        int before = server.store.table("activities").size();
        AddInvitationActivity activity = Robolectric.buildActivity(AddInvitationActivity.class).setup().get();
        activity.findViewById(R.id.btn_sub).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.store.table("activities").size());
        activity.findViewById(R.id.switch_btn).performClick();
        assertEquals("请选择邀约主题", ShadowToast.getTextOfLatestToast());
    }

    private static void tap(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }

    @Test
    public void publishedInvitationReachesTheStandIn() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = TestAccounts.logInNew(server);
        server.store.user(uid).addProperty("nick_name", "Ann"); // the free-times check wants a filled-in profile
        InvitationActivity list = Robolectric.buildActivity(InvitationActivity.class).setup().get();
        TestSupport.waitFor(() -> list.findViewById(R.id.listview) != null);
        AddInvitationActivity activity = Robolectric.buildActivity(AddInvitationActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_word)).setText("Tea at five");
        activity.findViewById(R.id.rl_choosedate).performClick();
        tap(R.id.picker_nolimit);
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once the looper runs
        activity.findViewById(R.id.rl_chooserange).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lays the range wheel out, which marks its middle row
        tap(R.id.tv_confirm);
        assertEquals("不限", ((TextView) activity.findViewById(R.id.tv_range)).getText().toString());
        TestSupport.waitFor(() -> { // until the stand-in's cities fill the picker's first wheel
            activity.findViewById(R.id.rl_chooseaddress).performClick();
            ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.picker_submit).getParent().getParent();
            return ((ViewGroup) picker.getChildAt(1)).getChildAt(0).getVisibility() == View.VISIBLE;
        });
        tap(R.id.picker_submit);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_sub).performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("Tea at five", server.store.first("activities", o -> o.get("uid").getAsInt() == uid).get("title").getAsString());
        ListView rows = list.findViewById(R.id.listview); // the list that started it shows the new one on top
        TestSupport.waitFor(() -> rows.getCount() > 0 && "Tea at five".equals(((InvationBean) rows.getAdapter().getItem(0)).getTitle()));
    }
}
