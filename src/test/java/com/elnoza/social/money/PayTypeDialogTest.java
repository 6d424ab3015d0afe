/*
 * A single Robolectric test shows the pay-channel dialog on a bare FragmentActivity with pay type
 * 2 preset, taps WeChat, and checks that the listener received 1 and that the dialog dismissed
 * itself.
 */
package com.elnoza.social.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnoza.social.R;
import com.elnoza.social.fragment.PayTypeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J30/J31: the pay-channel sheet of the VIP and top-up dialogs shows the current channel and reports the chosen one. */
@RunWith(RobolectricTestRunner.class)
public class PayTypeDialogTest {

    @Test
    public void choosingWechatReportsItAndCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda write the reported type.
        int[] chosen = {0};
        PayTypeDialog dialog = new PayTypeDialog().setPayType(2).setListener(type -> chosen[0] = type);
        dialog.show(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        View root = dialog.requireView();
        // Pay type 2 shows as the Alipay view being selected.
        assertTrue(root.findViewById(R.id.tvAlipay).isSelected());
        root.findViewById(R.id.tvWechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The WeChat choice is reported as type 1, and the dialog is no longer added.
        assertEquals(1, chosen[0]);
        assertFalse(dialog.isAdded());
    }
}
