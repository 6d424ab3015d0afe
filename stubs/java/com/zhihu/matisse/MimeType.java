// Stand-in for Matisse's com.zhihu.matisse.MimeType: the media kinds the picker knows, matched
// against a content Uri's type or file extension.
package com.zhihu.matisse;

import android.content.ContentResolver;
import android.net.Uri;

import java.util.EnumSet;
import java.util.Locale;
import java.util.Set;

/**
 * Matisse's own enum also has THREEGPP2 and TS, which this stub lacks, so ofVideo and ofAll return
 * fewer kinds here.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    MP4("video/mp4", "mp4", "m4v"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    MKV("video/x-matroska", "mkv"),
    WEBM("video/webm", "webm"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    boolean isImage() { return mimeTypeName.startsWith("image/"); }

    public static Set<MimeType> ofAll() { return EnumSet.allOf(MimeType.class); }

    public static Set<MimeType> ofImage() { return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP); }

    public static Set<MimeType> ofVideo() { return EnumSet.of(MPEG, MP4, QUICKTIME, THREEGPP, MKV, WEBM, AVI); }

    public boolean checkType(ContentResolver resolver, Uri uri) {
        if (uri == null) return false;
        String type = resolver == null ? null : resolver.getType(uri);
        if (mimeTypeName.equals(type)) return true;
        String path = uri.toString().toLowerCase(Locale.US);
        for (String ext : extensions) if (path.endsWith("." + ext)) return true;
        return false;
    }
}
