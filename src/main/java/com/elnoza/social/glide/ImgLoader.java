/*
 * Static helpers that load an image into an ImageView from a URL string, Uri, File or resource id,
 * all through one shared Glide RequestManager. The URL-based variants cache both source and
 * resized data on disk, show a placeholder while loading, skip Glide's fade animation and fall
 * back to an error drawable. The Uri, File, resource-id and video-thumb variants use Glide's
 * defaults. Only display(url, view), displayImage and displayHead skip a null view; the others
 * pass it straight to Glide.
 */
package com.elnoza.social.glide;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.App;
import com.elnoza.social.R;

import java.io.File;

public class ImgLoader {
	/**
	 * Built once when the class loads, from App.sInstance, so that field must already be set by
	 * the first call into this class; every method shares this manager.
	 */
	private static RequestManager sManager = Glide.with(App.sInstance);

	public static void display(String url, ImageView imageView) {
		if (imageView != null) {
			sManager.load(url)
					.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(R.color.transparent)
							.dontAnimate()
							.error(R.mipmap.icon_default_errorpic))
					.into(imageView);
		}
	}
	public static void displayImage(String url, ImageView imageView,int errorpicId) {
		if (imageView != null) {
			sManager.load(url)
					.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
							.placeholder(errorpicId)
							.dontAnimate()
							.error(errorpicId))
					.into(imageView);
		}
	}

	/*
	 * 会员头像
	 * */
	public static void displayHead(String url, ImageView imageView,int sex) {
		if (imageView != null) {
			// Only 1 selects the boy default head as the error image; every other value, including
			// 0 or unknown, selects the girl one.
			if (sex==1){//男
				sManager.load(url)
						.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
								.placeholder(R.color.transparent)
								.dontAnimate()
								.error(R.mipmap.bg_default_head_boy))
						.into(imageView);
			}else {
				sManager.load(url)
						.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
								.placeholder(R.color.transparent)
								.dontAnimate()
								.error(R.mipmap.bg_default_head_girl))
						.into(imageView);
			}

		}
	}


	/**
	 * Circle-cropped, with the error picture also used as placeholder and Glide's default disk
	 * caching.
	 */
	public static void displayCircle(String url, ImageView imageView) {
		sManager.load(url)
				.apply(RequestOptions.bitmapTransform(new CircleCrop())
						.placeholder(R.mipmap.icon_default_errorpic)
						.dontAnimate()
						.error(R.mipmap.icon_default_errorpic))
				.into(imageView);
	}

	public static void displayUri(Uri uri, ImageView imageView) {
		sManager.load(uri).into(imageView);
	}

	public static void displayWithError(String url, ImageView imageView, int errorpicId) {
		sManager.load(url)
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(errorpicId)
						.dontAnimate()
						.error(errorpicId))
				.into(imageView);
	}

	public static void display(File file, ImageView imageView) {
		sManager.load(file).into(imageView);
	}

	public static void display(int resId, ImageView imageView) {
		sManager.load(resId).into(imageView);
	}

	/**
	 * The string is treated as a local file path and wrapped in a file Uri, not loaded as a
	 * network URL.
	 */
	public static void displayVideoThumb(String url, ImageView imageView) {
		sManager.load(Uri.fromFile(new File(url))).into(imageView);
	}

	public static void display(String url, ImageView imageView, int errorpicId) {
		sManager.load(url)
				.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
						.placeholder(errorpicId)
						.dontAnimate()
						.error(errorpicId))
				.into(imageView);
	}

}
