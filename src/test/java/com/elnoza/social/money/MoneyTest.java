package com.elnoza.social.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.elnoza.social.activity.SendRedbagActivity;
import com.elnoza.social.activity.VipCenter2Activity;
import com.elnoza.social.server.BackendServer;
import com.elnoza.social.server.TestAccounts;
import com.elnoza.social.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J30 and J32: the VIP centre shows membership from user_info; a red packet under 100 gold is refused. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    private static int signIn(BackendServer server) throws Exception {
        String[] a = TestAccounts.signIn(server, "139" + (10000000 + System.nanoTime() % 90000000L));
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        return Integer.parseInt(a[0]);
    }

    private String vipType() {
        VipCenter2Activity activity = Robolectric.buildActivity(VipCenter2Activity.class).setup().get();
        TextView type = activity.findViewById(R.id.tv_vip_type);
        TestSupport.waitFor(() -> type.getText().length() > 0);
        return type.getText().toString();
    }

    @Test
    public void unpaidAccountIsNoMemberUntilTestCodeSetsItPaid() throws Exception {
        BackendServer server = TestSupport.server();
        int uid = signIn(server);
        assertEquals("您还未获得会员身份哦", vipType());
        server.store.setPaid(uid, 0, 2);
        assertEquals("您好，尊贵的铂金VIP用户", vipType());
    }

    @Test
    public void redPacketUnder100IsRefused() throws Exception {
        BackendServer server = TestSupport.server();
        signIn(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendRedbagActivity.class)
                .putExtra("party_id", "1").putExtra("groupnum", 5);
        SendRedbagActivity activity = Robolectric.buildActivity(SendRedbagActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_money)).setText("50");
        ((EditText) activity.findViewById(R.id.et_person_num)).setText("2");
        ((EditText) activity.findViewById(R.id.et_content)).setText("happy");
        activity.findViewById(R.id.btn_send).performClick();
        assertEquals("红包金额需要大于100金币哦", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.find("redbags", b -> true).isEmpty());
    }
}
