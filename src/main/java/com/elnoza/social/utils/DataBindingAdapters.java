/*
 * Data binding adapters that map custom layout attributes to ImageView and TextView setters,
 * mostly for loading images. Plain attributes set a URI, drawable, resource or color directly. The
 * bind* attributes send URLs to ImgLoader helpers, or to Glide with blur and rounded-corner
 * transforms. The rounded and blur adapters skip empty URLs, so the view keeps whatever it showed
 * before.
 */
package com.elnoza.social.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.glide.ImgLoader;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class DataBindingAdapters {

    @BindingAdapter("url")
    public static void setImageUri(ImageView view, String uriLoca) {
        // A null string clears the image instead of being handed to Uri.parse.
        if (uriLoca == null) {
            view.setImageURI(null);
        } else {
            view.setImageURI(Uri.parse(uriLoca));
        }
    }

    @BindingAdapter("uri")
    public static void setImageUri(ImageView view, Uri imageUri) {
        view.setImageURI(imageUri);
    }

    @BindingAdapter("imageDrawable")
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }

    @BindingAdapter("android:background")
    public static void setBackground(LinearLayout view, int color) {
        // Despite the parameter name, the int is used as a resource id, not as a color value.
        view.setBackgroundResource(color);
    }

    @BindingAdapter("resourceId")
    public static void setTextColor(TextView view, int color) {
        // The int is treated as a color resource id and resolved to a color value through
        // ExtensionsKt.getColor.
        view.setTextColor(ExtensionsKt.getColor(color));

    }

    @BindingAdapter("imageResource")
    public static void setImageResource(ImageView view, int resId) {
        view.setImageResource(resId);
    }
    @BindingAdapter("leftImageResource")
    public static void setImageResource(TextView view, int resId) {
        // Zero or negative ids are ignored, which leaves any existing left drawable in place.
        if (resId>0) {
            Drawable drawable = ExtensionsKt.getDrawable(resId);
            if (drawable!=null) {
                // setCompoundDrawables draws nothing without bounds, so the drawable's intrinsic
                // size is applied first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                view.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }


    @BindingAdapter("image")
    public static void setLocalImageRecourse(ImageView imageView, int resId) {
        // The view's context must be an Activity, or the cast throws ClassCastException.
        Glide.with((Activity) imageView.getContext()).load(resId).into(imageView);
    }

    //普通展示图片
    @BindingAdapter("bindImageUri")
    public static void loadImage(ImageView imageView, String url) {
        ImgLoader.display(url, imageView);
    }

    @BindingAdapter("bindImageUriResource")
    public static void loadImage(ImageView imageView, String url, int resId) {
        ImgLoader.displayImage(url, imageView, resId);
    }

    @BindingAdapter("bindHeadUri")
    public static void loadHeadImage(ImageView imageView, String uri, int resId) {
        ImgLoader.displayHead(uri, imageView, resId);
    }

    //普通展示圆角图片
    @BindingAdapter(value = {"bindRoundedUri"}, requireAll = false)
    public static void loadRoundedImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImgLoader.displayCircle(url, imageView);
        }
    }

    //普通展示圆角图片 可以设置圆角大小
    @BindingAdapter(value = {"bindRoundedUri", "bindRoundedCorner"}, requireAll = false)
    public static void loadRoundedImage(ImageView imageView, String url, int cornerSize) {
        if (!TextUtils.isEmpty(url)) {
            // The corner size is given in dp and converted to pixels. A radius-1 blur runs before
            // all four corners are rounded.
            MultiTransformation multi = new MultiTransformation(new BlurTransformation(1, 1), new GlideRoundedCornersTransform(ExtensionsKt.dpToPx(cornerSize), GlideRoundedCornersTransform.CornerType.ALL));
            Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
        }
    }

    //图片高斯模糊
    @BindingAdapter(value = {"bindBlurryUri", "bindBlurryCorner"}, requireAll = false)
    public static void loadBlurImage(ImageView imageView, String url, int cornerSize) {
        if (!TextUtils.isEmpty(url)) {
            // Same pipeline as the rounded loader but with blur radius 15, which blurs the picture
            // strongly; sampling 1 blurs at full resolution.
            MultiTransformation multi = new MultiTransformation(new BlurTransformation(15, 1), new GlideRoundedCornersTransform(ExtensionsKt.dpToPx(cornerSize), GlideRoundedCornersTransform.CornerType.ALL));
            Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(multi)).into(imageView);
        }
    }


}
