package com.elnoza.social.CityPicker;

/** Called while the wheels turn, with the rows now under the selection line. */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
