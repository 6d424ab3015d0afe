/*
 * Shows a banner of images in a CycleViewPager, with a strip of thumbnail indicators and a
 * position label, and advances the pager on a timer. setImageResources(list, listener) rebuilds
 * the thumbnails, installs an ImageCycleAdapter that inflates one page per URL and hands image
 * loading and clicks to the listener, then starts the timer. The timer task moves mImageIndex
 * forward and sets the pager's item. The page listener copies the selected index back, highlights
 * the matching thumbnail and updates the label. Touching the pager stops the timer, and lifting
 * the finger or the pager settling restarts it.
 */
package com.elnoza.social.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnoza.social.R;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.FastUtilsKt;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageCycleView extends LinearLayout {
	/** 上下文 */
	private Context mContext = null;
	/** 轮播广告栏目 */
	private CycleViewPager mBannerPager = null;
	/** 广告图片队列 */
	private RoundedImageView[] mImageViews = null;
	/** 头像 */
	private RoundedImageView mImageView = null;
	/** 包含图标视图 */
	private ViewGroup mGroup = null ;
	/** 当前轮播页 */
	private int mImageIndex = 1;
	/** 手机密度 */
	private float mScale;
	/**
	 * Shows the current page as position over total, for example "2/5".
	 */
	private TextView tv_viewGroup;
	/** 轮播栏目事件监听器 */
	public interface ImageCycleViewListener {
		/** 加载图片资源 */
		void displayImage(String imageURL, ImageView imageView);
		/** 单击图片事件 */
		void onImageClick(String path, int postion, View imageView);
	}

	/** 滚动图片视图适配 */
	private ImageCycleAdapter mAdvAdapter;
	/** 滚动图片 */
	private Handler mHandler = new Handler();

	/** 滚动图片 */
	private Runnable mImageTimerTask = () -> {
        // The task runs once per post and does not repost itself; the next run is queued when the
        // pager settles to idle after this scroll. It does nothing until a thumbnail array exists.
        if (mImageViews != null) {
            ++mImageIndex;
            // mImageIndex stays within 1..length: with 3 images it goes 1, 2, 3, and on reaching 4
            // it returns to 1.
            if ( mImageIndex == mImageViews.length + 1 ) {
                mImageIndex = 1 ;
            }
            mBannerPager.setCurrentItem(mImageIndex);
        }
    };

	public ImageCycleView( Context context ) {
		super(context);		
	}
	
	public ImageCycleView( Context context, AttributeSet attrs ) {
		super(context, attrs);
		mContext = context;
        // 获取手机密度
        mScale = context.getResources().getDisplayMetrics().density;
	
		LayoutInflater.from(mContext).inflate(R.layout.view_banner_content, this);
		mBannerPager = findViewById(R.id.pager_banner);
		mBannerPager.setOnPageChangeListener(new GuidePageChangeListener());
		mBannerPager.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch( View v, MotionEvent event ) {				
				// Every action other than ACTION_UP, including ACTION_CANCEL, cancels the pending
				// advance, and ACTION_UP schedules a new one. Returning false leaves the event to
				// the pager so swiping still works.
				if ( event.getAction() != MotionEvent.ACTION_UP ) { 
					stopImageTimerTask();
				}
				else {
					startImageTimerTask();					
				}
				return false;
			}
		});		
		// 滚动图片右下指示器视图
		mGroup = findViewById(R.id.viewGroup);
		tv_viewGroup = findViewById(R.id.tv_viewGroup);
	}

	/**
	 *  设置单一显示视图
	 */
	public void setImageResources( int drawInt ) {
		// 设置滚动视图
		List<String> imageUrlList = new ArrayList<String>();
		// The one-entry list gives the adapter exactly one page, and drawInt is passed to
		// ImgLoader.displayImage for it. This variant builds no thumbnails and does not start the
		// timer.
		imageUrlList.add("");
		
		mAdvAdapter = new ImageCycleAdapter( mContext, imageUrlList, new ImageCycleViewListener() {
			@Override
			public void displayImage( String imageURL, ImageView imageView ) {
				ImgLoader.displayImage(imageURL, imageView, drawInt);
			}
				
			@Override
			public void onImageClick( String imageURL, int postion, View imageView ) {
			}
		} );
		mBannerPager.setAdapter( mAdvAdapter );
	}
	
	/**
	 * 设置显示资源
	 * @param imageUrlList 图片URL集合
	 * @param imageCycleViewListener 监听器
	 */
	public void setImageResources(List<String> imageUrlList, ImageCycleViewListener imageCycleViewListener) {
		// 清除所有子视图
		mGroup.removeAllViews();
		
		// 重新添加
		int count = imageUrlList.size();
		// mImageViews is replaced with one thumbnail per URL, so the timer and the page listener
		// take their bounds from the new count.
		mImageViews = new RoundedImageView[count];
		for ( int i = 0; i < count; i++ ) {
			mImageView = new RoundedImageView(mContext);
			// These sizes are raw pixels: 75 by 75, with 5 on each side, not scaled by mScale.
			int imageParams = 75;
			LayoutParams lp = new LayoutParams(imageParams, imageParams);
			lp.setMargins(5, 0, 5, 0);
			mImageView.setLayoutParams(lp);
			mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			int col = getResources().getColor(R.color.white);
			mImageView.setBorderColor(col);
			mImageView.setCornerRadius( 3f );
			mImageViews[ i ] = mImageView;
			// The first thumbnail starts with the 3f border that marks the selected page.
			if( i == 0 ) {
				mImageViews[i].setBorderWidth( 3f );
			} else {
				mImageViews[i].setBorderWidth( 0f );
			}
			
			ImgLoader.display(imageUrlList.get(i), mImageViews[ i ]);	
			mGroup.addView(mImageViews[ i ]);
		}		
		
		// 设置滚动视图
		mAdvAdapter = new ImageCycleAdapter( mContext, imageUrlList, imageCycleViewListener );
		mBannerPager.setAdapter( mAdvAdapter );		
		// An empty list installs an adapter with no pages and leaves the timer stopped.
		if ( imageUrlList.size() > 0 ) {
			startImageTimerTask();
		}		
	}
	
	/**
	 * 开始轮播(手动控制自动轮播与否，便于资源控制)
	 */
	public void startImageCycle() {
		startImageTimerTask();
	}
	
	/*
	 * 暂停轮播——用于节省资源
	 */
	public void pushImageCycle() {
		stopImageTimerTask();
	}
	
	/*
	 * 开始轮播图切换任务
	 */
	private void startImageTimerTask() {	
		// Removing any pending post first keeps at most one advance queued, so repeated starts do
		// not speed up the cycle.
		stopImageTimerTask();
		// 图片滚动
		mHandler.postDelayed(mImageTimerTask, 3000);
	}
	
	/*
	 * 停止轮播图切换任务
	 */
	private void stopImageTimerTask() {
		mHandler.removeCallbacks( mImageTimerTask );
	}
	
	/**
	 * 轮播图片状态监听器
	 */
	private final class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged( int state ) {
			// Reaching idle, whether after a swipe or after the timer's own setCurrentItem,
			// schedules the next advance.
			if ( state == ViewPager.SCROLL_STATE_IDLE ) {
				startImageTimerTask();
			}			
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			
		}

		@Override
		public void onPageSelected(int index) {
			if (mImageViews == null ) return;
			// Indexes 0 and length+1 are ignored. Any other index i highlights thumbnail i-1: with
			// 3 images, index 2 highlights thumbnail 1 and the label reads "2/3".
			if ( index == 0 || index == mImageViews.length + 1 ) {
				return;
			}
			// Syncing mImageIndex lets the timer continue from a page the user swiped to.
			mImageIndex = index;
			int newIndex = index - 1;

			mImageViews[newIndex].setBorderWidth( 3f );
			tv_viewGroup.setText(newIndex + 1 + "/" + mImageViews.length);
			for (int i = 0; i < mImageViews.length; i++) {
				if (newIndex != i) {
					mImageViews[i].setBorderWidth( 0f );
				}
			}
		}	
	}
	
	/**
	 * 内容页面适配器
	 */
	private class ImageCycleAdapter extends PagerAdapter {
		/** 图片视图缓存列表 */
		private ArrayList<View> mImageViewCacheList;
		/** 图片资源列表 */
		private List<String> mAdList;
		/** 广告图片点击监听器 */
		private ImageCycleViewListener mImageCycleViewListener;
		private Context mContext;
		
		public ImageCycleAdapter( Context context, List<String> adList, ImageCycleViewListener imageCycleViewListener ) {
			mContext = context;
			mAdList = adList;
			mImageCycleViewListener = imageCycleViewListener;
			mImageViewCacheList = new ArrayList<View>();
		}

		@Override
		public int getCount() {
			return mAdList.size();
		}

		/**
		 * 销毁数据
		 */
		@Override
		public void destroyItem( ViewGroup container, int position, Object view ) {
			// The page view itself is the key returned by instantiateItem, so it is cast back,
			// detached and dropped from the cache list.
			View imageView = (View) view;
			container.removeView( imageView );
			mImageViewCacheList.remove(imageView);				
		}

		/**
		 * 创建View
		 */
		@Override
		public Object instantiateItem( ViewGroup container, final int position ) {
			String imageUrl = mAdList.get(position);
			
			View imageLayout = null;
			// A cached view is reused when the list holds one; otherwise the page layout is
			// inflated.
			if (mImageViewCacheList.isEmpty()) {
				imageLayout = View.inflate(mContext, R.layout.layout_image_video, null);
			} else {
				imageLayout = mImageViewCacheList.remove(0);
			}

			RoundedImageView imageView = imageLayout.findViewById(R.id.ivPhoto);

			// The lambda captures this position, so a click reports the URL at that index along
			// with the tapped page view.
			imageLayout.setOnClickListener(v -> mImageCycleViewListener.onImageClick(mAdList.get(position), position, v));

			container.addView( imageLayout );

			// URLs ending in ".mp4" show the player overlay and load the image from
			// FastUtilsKt.getVideoShot; other URLs are loaded directly with the overlay hidden.
			// endsWith is case-sensitive, so ".MP4" is treated as an image.
			if (imageUrl.endsWith(".mp4")){
				imageLayout.findViewById(R.id.iv_player).setVisibility(VISIBLE);
				mImageCycleViewListener.displayImage(FastUtilsKt.getVideoShot(imageUrl), imageView);
			}else {
				imageLayout.findViewById(R.id.iv_player).setVisibility(GONE);
				mImageCycleViewListener.displayImage(imageUrl, imageView);
			}

			return imageLayout;
		}		
		@Override
		public boolean isViewFromObject( View arg0, Object arg1 ) {
			// Identity comparison works because instantiateItem returns the page view as its key.
			return arg0 == arg1;
		}		
	}	
}
