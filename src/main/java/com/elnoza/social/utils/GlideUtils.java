package com.elnoza.social.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnoza.social.bean.MimeInfo;

/** Glide loading for the picture grids of posts. */
public class GlideUtils {
    /** A single picture keeps its own shape; several are cropped to fill their cells. */
    public static void loadGridWrap(Context context, MimeInfo info, int errorRes, ImageView imageView, int count) {
        if (count == 1) {
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_START);
            Glide.with(context).load(info.getUrl()).error(errorRes).fitCenter().into(imageView);
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(info.getUrl()).error(errorRes).centerCrop().into(imageView);
        }
    }
}
