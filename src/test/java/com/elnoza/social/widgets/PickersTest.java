/*
 * Drives the date and city pickers through real dialogs in a Robolectric activity. Each test
 * builds a picker whose callback records its result in a one-element array, then shows it and
 * clicks a button in the newest dialog. The test then asserts what the callback received.
 */
package com.elnoza.social.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;

import com.elnoza.social.CityPicker.OptionsPickerView;
import com.elnoza.social.R;
import com.elnoza.social.custompicker.OptionsPickerBuilder;
import com.elnoza.social.timepicker.CustomDatePicker;
import com.elnoza.social.timepicker.DateFormatUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is not in the build yet
public class PickersTest {
    /**
     * JUnit 4 makes a new instance of the class for each test method, so each test gets a fresh
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Looks in whichever dialog was shown last, so it must be called after the picker's show().
     */
    private static void click(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(id).performClick();
    }

    @Test
    public void datePickerKeepsItsRangeAndOffersNoLimit() {
        long begin = DateFormatUtils.str2Long("2024-01-10", false);
        long end = DateFormatUtils.str2Long("2024-03-05", false);
        // One-element arrays let the anonymous callback, which can capture only effectively final
        // locals, hand its result back.
        long[] picked = {0};
        boolean[] unlimited = {false};
        CustomDatePicker picker = new CustomDatePicker(activity, new CustomDatePicker.Callback() {
            public void onTimeSelected(long t) { picked[0] = t; }
            public void onUnlimited() { unlimited[0] = true; }
        }, begin, end);
        picker.setShowNolimit(true);
        // 2030-01-01 is after end, so the submitted time is expected to be clamped to 2024-03-05;
        // the 2000-01-01 start below is expected to clamp to begin, 2024-01-10.
        picker.show("2030-01-01");
        click(R.id.picker_submit);
        assertEquals("2024-03-05", DateFormatUtils.long2Str(picked[0], false));
        picker.show("2000-01-01");
        click(R.id.picker_submit);
        assertEquals("2024-01-10", DateFormatUtils.long2Str(picked[0], false));
        picker.show("2024-02-01");
        click(R.id.picker_nolimit);
        assertTrue(unlimited[0]);
    }

    @Test
    public void cityPickerReturnsTheChosenCity() {
        List<String> provinces = Arrays.asList("A", "B");
        List<List<String>> cities = Arrays.asList(Arrays.asList("A1"), Arrays.asList("B1", "B2", "B3"));
        int[] chosen = {-1, -1};
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> {
            chosen[0] = o1;
            chosen[1] = o2;
        }).setTitleText("城市选择").build();
        picker.setPicker(provinces, cities);
        // Index 1 is province "B", and city 2 in its list is "B3", which is where the indexes
        // returned to the callback must point.
        picker.setSelectOptions(1, 2);
        picker.show();
        click(R.id.picker_submit);
        assertEquals("B3", cities.get(chosen[0]).get(chosen[1]));
    }
}
