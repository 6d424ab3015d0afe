/*
 * Checks under Robolectric that AppConfig login info is written to SpUtil and cleared again, and
 * checks CommonUtil's numeric test and its comma joining of ids.
 */
package com.elnoza.social.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void loginInfoIsStoredAndCleared() {
        AppConfig.getInstance().setLoginInfo("7", "tk", true);
        // The value for "uid" is expected at index 0 because it is the first key passed.
        assertEquals("7", SpUtil.getInstance().getMultiStringValue("uid", "token")[0]);
        AppConfig.getInstance().clearLoginInfo();
        assertNull(AppConfig.getInstance().getUid());
    }

    @Test
    public void chatGoldReplyAndIdLists() {
        assertTrue(CommonUtil.isNumeric("120"));
        assertFalse(CommonUtil.isNumeric("ok"));
        assertEquals("3,7", CommonUtil.ListStringtoString(Arrays.asList("3", "7")));
    }
}
