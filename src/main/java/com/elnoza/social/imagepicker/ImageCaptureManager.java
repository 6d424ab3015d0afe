/*
 * Prepares a camera capture into a new file under the app cache and remembers that file's path.
 * The caller sends the returned intent, reads the path back once the camera returns, and can
 * restore the path after the activity is recreated.
 */
package com.elnoza.social.imagepicker;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/** Makes the camera intent that writes a new photo file, and remembers that file's path. */
public class ImageCaptureManager {
    private final Context context;
    private String currentPhotoPath;

    public ImageCaptureManager(Context context) {
        this.context = context;
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        File dir = new File(context.getCacheDir(), "camera");
        // The folder is created on first use; a failed mkdirs becomes an IOException for the
        // caller.
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        // The path is stored before the camera runs, because the result intent does not carry it.
        currentPhotoPath = photo.getAbsolutePath();
        // The authority must match the FileProvider declared for this package, or getUriForFile
        // throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write the photo through the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    public String getCurrentPhotoPath() {
        return currentPhotoPath;
    }

    public void setCurrentPhotoPath(String path) {
        currentPhotoPath = path;
    }
}
