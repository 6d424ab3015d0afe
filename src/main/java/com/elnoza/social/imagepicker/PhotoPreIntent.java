package com.elnoza.social.imagepicker;

import android.content.Context;

/** Shows photos in PhotoPreviewActivity without the remove button. */
public class PhotoPreIntent extends PhotoPreviewIntent {
    public PhotoPreIntent(Context context) {
        super(context);
        putExtra(EXTRA_VIEW_ONLY, true);
    }
}
