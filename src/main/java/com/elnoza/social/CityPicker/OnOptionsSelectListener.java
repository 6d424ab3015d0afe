package com.elnoza.social.CityPicker;

import android.view.View;

/** Called when the user confirms a choice: the chosen row of each column (0 for a column not shown). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
