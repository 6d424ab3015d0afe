// Stand-in for Matisse's com.zhihu.matisse.SelectionCreator: collects the picker options the
// callers set; forResult starts the system pick intent (ACTION_GET_CONTENT for the chosen media
// kind, several items when more than one may be selected). Picker look options have no effect.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator showSingleMediaType(boolean single) { return this; }

    public SelectionCreator countable(boolean countable) { return this; }

    /**
     * Any value is kept, where Matisse throws IllegalArgumentException below 1; here the count
     * only chooses single or multiple picking, and the system picker does not cap how many items
     * come back.
     */
    public SelectionCreator maxSelectable(int max) { maxSelectable = max; return this; }

    public SelectionCreator restrictOrientation(int orientation) { return this; }

    public SelectionCreator imageEngine(GlideEngine engine) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator theme(int themeId) { return this; }

    public SelectionCreator capture(boolean enable) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

    public SelectionCreator addFilter(Filter filter) { return this; }

    public void forResult(int requestCode) {
        Activity activity = matisse.getActivity();
        if (activity == null) return;
        boolean images = false, videos = false;
        for (MimeType t : mimeTypes) {
            if (t.isImage()) images = true; else videos = true;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(images && !videos ? "image/*" : videos && !images ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
