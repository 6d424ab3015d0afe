/*
 * Empties the internal cache folder and, when external storage is mounted, the external cache
 * folder, leaving both folders in place.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/** Clears the app's cache folders. */
public class CleanDataUtils {
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void deleteDir(File dir) {
        // A missing path, a path that is not a directory, or a listing that cannot be read leaves
        // nothing to do.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Subfolders are emptied first because File.delete fails on a non-empty directory.
            if (child.isDirectory()) {
                deleteDir(child);
            }
            child.delete();
        }
    }
}
