/*
 * Intent that starts PhotoPickerActivity, holding its options as extras: single or multiple mode,
 * camera entry, maximum total and earlier paths. Result paths come back under EXTRA_RESULT.
 */
package com.elnoza.social.imagepicker;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/** Starts PhotoPickerActivity; the chosen file paths come back as the "select_result" string list. */
public class PhotoPickerIntent extends Intent {
    static final String EXTRA_MODEL = "select_model";
    static final String EXTRA_CAMERA = "show_camera";
    static final String EXTRA_MAX = "max_total";
    static final String EXTRA_SELECTED = "selected_paths";
    /**
     * Public so callers can read the returned path list from the result intent.
     */
    public static final String EXTRA_RESULT = "select_result";

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(EXTRA_MODEL, model.name());
    }

    /**
     * Adds a camera entry to the chooser beside the gallery.
     */
    public void setShowCarema(boolean show) {
        putExtra(EXTRA_CAMERA, show);
    }

    public void setMaxTotal(int total) {
        putExtra(EXTRA_MAX, total);
    }

    /**
     * Read by the picker only in MULTI mode.
     */
    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(EXTRA_SELECTED, paths);
    }
}
