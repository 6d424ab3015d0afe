/*
 * Opens a system chooser for images, with a camera entry when asked, and turns what comes back
 * into local file paths. Content Uris are copied into the cache; a camera shot is read from the
 * path kept by ImageCaptureManager, which survives recreation through the saved state. In MULTI
 * mode, earlier paths that still exist, or are http addresses, go first, and new picks are added
 * only until the maximum is reached.
 */
package com.elnoza.social.imagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picks photos through the system's pick intent (the device gallery, and the camera when asked),
 * copies them to files and returns their paths as "select_result". In MULTI mode the paths given
 * with setSelectedPaths stay first; the total never passes the maximum.
 */
public class PhotoPickerActivity extends Activity {
    private static final int REQUEST_PICK = 1;
    private ImageCaptureManager captureManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        captureManager = new ImageCaptureManager(this);
        // After recreation the chooser is already running, so only the camera path is restored and
        // no second chooser is started.
        if (savedInstanceState != null) {
            captureManager.setCurrentPhotoPath(savedInstanceState.getString("photo"));
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Several images may be picked only in MULTI mode.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi());
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra(PhotoPickerIntent.EXTRA_CAMERA, false)) {
            try {
                // The capture intent becomes an extra entry beside the gallery apps.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureManager.dispatchTakePictureIntent()});
            } catch (IOException ignored) {
                // No camera file: the gallery alone is offered.
            }
        }
        startActivityForResult(chooser, REQUEST_PICK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera file path across process death or recreation while the chooser is open.
        outState.putString("photo", captureManager.getCurrentPhotoPath());
    }

    private boolean multi() {
        return SelectModel.MULTI.name().equals(getIntent().getStringExtra(PhotoPickerIntent.EXTRA_MODEL));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but OK, including a back press, cancels the whole pick.
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // Multiple picks arrive as ClipData; a single pick arrives as getData.
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        // A missing max means 9, and a value below 1 becomes 1.
        int max = Math.max(1, getIntent().getIntExtra(PhotoPickerIntent.EXTRA_MAX, 9));
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> before = getIntent().getStringArrayListExtra(PhotoPickerIntent.EXTRA_SELECTED);
        if (multi() && before != null) {
            // Earlier paths whose file is gone are dropped, but http addresses are kept without a
            // check.
            for (String p : before) if (new File(p).exists() || p.startsWith("http")) result.add(p);
        }
        // A camera result brings no Uri; the photo counts only if its file is non-empty.
        if (uris.isEmpty() && captureManager.getCurrentPhotoPath() != null
                && new File(captureManager.getCurrentPhotoPath()).length() > 0) {
            result.add(captureManager.getCurrentPhotoPath());
        }
        for (Uri uri : uris) {
            // Example: with 8 earlier paths, a maximum of 9 and two new picks, only the first pick
            // is copied.
            if (result.size() >= max) break;
            String path = copy(uri);
            if (path != null) result.add(path);
        }
        while (result.size() > max) result.remove(result.size() - 1);
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickerIntent.EXTRA_RESULT, result));
        finish();
    }

    private String copy(Uri uri) {
        // A file Uri already names a readable path, so it is returned without copying.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File dir = new File(getCacheDir(), "picked");
        dir.mkdirs();
        // nanoTime keeps names distinct when several Uris are copied in one loop.
        File out = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            // A null stream from the resolver counts as a failed copy, and that Uri is skipped.
            if (in == null) return null;
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns 0 or -1.
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }
}
