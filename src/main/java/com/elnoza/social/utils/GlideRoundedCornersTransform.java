/*
 * A Glide BitmapTransformation that centre-crops the bitmap to the requested size and rounds its
 * corners by the pixel radius from the constructor. equals, hashCode and the disk cache key are
 * all built from the class name, radius and corner type. So Glide treats two instances with the
 * same values as the same transformation.
 */
package com.elnoza.social.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Crops to fill the target, then rounds the chosen corners by a radius in pixels. */
public class GlideRoundedCornersTransform extends BitmapTransformation {
    /**
     * ALL is the only constant, and transform rounds all four corners.
     */
    public enum CornerType {
        ALL
    }

    private final int radius;
    private final CornerType cornerType;

    public GlideRoundedCornersTransform(float radius, CornerType cornerType) {
        // The fraction is dropped: 12.8 becomes 12 pixels.
        this.radius = (int) radius;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first makes the radius apply to the final size rather than to the source
        // bitmap.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundedCornersTransform && ((GlideRoundedCornersTransform) o).radius == radius
                && ((GlideRoundedCornersTransform) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + radius + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key has to cover the same values as equals; without the radius, images cached with
        // one radius could be served for another.
        messageDigest.update((getClass().getName() + radius + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
