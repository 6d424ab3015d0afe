/*
 * Intent that starts PhotoPreviewActivity with the photo paths and the page to show first. The
 * remaining paths come back under EXTRA_RESULT.
 */
package com.elnoza.social.imagepicker;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Starts PhotoPreviewActivity, where photos can be removed; the rest come back as "preview_result". */
public class PhotoPreviewIntent extends Intent {
    static final String EXTRA_PHOTOS = "photo_paths";
    static final String EXTRA_CURRENT = "current_item";
    static final String EXTRA_VIEW_ONLY = "view_only";
    /**
     * Public so callers can read the remaining list from the result intent.
     */
    public static final String EXTRA_RESULT = "preview_result";

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setPhotoPaths(List<String> paths) {
        // A copy into an ArrayList, because the string list extra needs one, whatever List type is
        // passed.
        putStringArrayListExtra(EXTRA_PHOTOS, new ArrayList<>(paths));
    }

    public void setCurrentItem(int position) {
        putExtra(EXTRA_CURRENT, position);
    }
}
