/*
 * Builds a horizontally scrolling row of radio-button menu items above a ViewPager, both filled
 * from the BaseAdapter given to setAdapter. A page swipe checks the matching button, and every
 * check, whether from a tap, a swipe or the initial setup, runs one listener that moves the pager,
 * scrolls the button to the screen's center and tells the adapter the position. Both lists are
 * read again from the adapter on each notifyDataSetChanged. Padding and swipe settings are plain
 * fields read whenever items are built or checked.
 */
package com.elnoza.social.hscrollmenu;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnoza.social.R;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.WishGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 水平滚动菜单, 包裹有一个内容区域(ViewPager)<br>
 * 设置水平滚动菜单的适配器BaseAdapter即可自动加载菜单项和内容区域<br>
 * 菜单项的点击事件或内容区域的滑动事件, 都会被分发到BaseAdapter的onPageChanged()方法中<br>
 * 可以设置菜单项左右上下的padding值, 在点击某一项时, 该项会自动填充四个padding值<br>
 * 可以设置内容区域是否能左右滑动<br>
 */
public class HorizontalScrollMenu extends LinearLayout {
	private Context mContext;
	private BaseAdapter mAdapter;
	private RadioGroup rg_items;
	private MyViewPager vp_content;
	private HorizontalScrollView hsv_menu;
	/**
	 * Items as the adapter returns them; ThemeBean and WishGroupBean are recognised, anything else
	 * gets id 0 and empty text.
	 */
	private List<?> mItems;
	private List<View> mPagers;
	
	/**
	 * One flag per menu position, false until that position has been selected once; reallocated on
	 * every initView.
	 */
	private boolean[] mVisitStatus;
	
	/**
	 * Kept in the same order as mItems, so an index here is also the pager position.
	 */
	protected List<RadioButton> rb_items = new ArrayList<RadioButton>();
	
	/**
	 * Pixel padding applied to each button when built and again whenever it is checked, so
	 * changing it affects only later builds or checks.
	 */
	private int mPaddingLeft = 20;
	private int mPaddingTop = 0;
	private int mPaddingRight = 20;
	private int mPaddingBottom = 0;
	/**
	 * Also the smooth-scroll flag for setCurrentItem, so turning swiping off makes taps jump pages
	 * without animation.
	 */
	private boolean mSwiped = true;
	
	private RadioGroup.OnCheckedChangeListener mItemListener = new RadioGroup.OnCheckedChangeListener() {
        
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            RadioButton rbButton = (RadioButton) group.findViewById(checkedId);
            rbButton.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
            
            // Linear search for the checked button's index; 0 is kept if it is not in rb_items.
            int position = 0;
            for(int i = 0 ; i < rb_items.size(); i++){
        		 if(rb_items.get(i) == rbButton){
        			 position = i;
        		 }
        	 }
             vp_content.setCurrentItem(position, mSwiped);
             moveItemToCenter(rbButton);
             
             // Reports false the first time a position is selected and true on later visits, then
             // records the visit.
             mAdapter.onPageChanged(position, mVisitStatus[position]);
             mVisitStatus[position] = true;
        }
    };
    
    private ViewPager.OnPageChangeListener mPageListener = new ViewPager.OnPageChangeListener() {
        
        @Override
        public void onPageSelected(int position) {
            // Checking the button re-enters mItemListener, which is how swipes reach the adapter;
            // its setCurrentItem then targets the page already shown.
            rb_items.get(position).setChecked(true);
        }
        
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
        
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };
    
	
	public HorizontalScrollMenu(Context context) {
		this(context, null);
	}
	
	public HorizontalScrollMenu(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public HorizontalScrollMenu(Context mContext, AttributeSet attrs, int defStyle) {
		super(mContext, attrs, defStyle);
		this.mContext = mContext;
		
		// Inflated into this view, so the layout must contain the RadioGroup, pager and scroll
		// view under these ids.
		View root = LayoutInflater.from(mContext).inflate(R.layout.horizontal_scroll_menu, this, true);
		
		rg_items = (RadioGroup) root.findViewById(R.id.rg_items);
		vp_content = (MyViewPager) root.findViewById(R.id.vp_content);
		hsv_menu = (HorizontalScrollView) root.findViewById(R.id.hsv_menu);
	}
	
	/**
	 * 设置水平滚动菜单的适配器
	 * @param mAdapter
	 */
	public void setAdapter(BaseAdapter mAdapter) {
		if(mAdapter != null) {
			// The adapter learns of this menu before its lists are read, so it can call back into
			// it.
			mAdapter.setHorizontalScrollMenu(this);
			this.mAdapter = mAdapter;
			initView(mAdapter);
		}
	}
	
	private void initView(BaseAdapter adapter) {
        if(adapter == null) {
            return;
        }
        
        // Lists come from the field, not the argument, which only guards against null.
        mItems = mAdapter.getMenuItems();
        // Allocated before the buttons are built because the initial check in initMenuItems
        // already indexes it.
        mVisitStatus = new boolean[mItems.size()];
        initMenuItems(mItems);
        
        mPagers = mAdapter.getContentViews();
        initContentViews(mPagers);
    }
	
    /**
     * 通知菜单数据改变了
     *
     * @param adapter
     */
    public void notifyDataSetChanged(BaseAdapter adapter) {
        // Old buttons are dropped so the rebuild does not append to them; the pager adapter is
        // replaced only if the new content views are non-empty.
        rg_items.removeAllViews();
        rb_items.clear();
        initView(adapter);
    }
	
	/**
	 * 动态添加水平菜单项, 默认布局为单选框
	 * @param items
	 */
	private void initMenuItems(List<?> items) {

        Point outSize = new Point();
        ((WindowManager)mContext. getSystemService(Context.WINDOW_SERVICE)) .getDefaultDisplay().getSize(outSize);
        int w = outSize.x;
        int h = outSize.y;

        Log.e("w",w+"");
        Log.e("h",h+"");

        // 按屏幕高度选择菜单项尺寸
        int bth;
        int btw;
        // Screen height picks a fixed button size in pixels: 1280 or less gives 162 by 250, 1920
        // or more gives 231 by 357, anything between, such as 1600, gives 190 by 294.
        if (h<=1280){
            bth = 250;
            btw = 162;
        }else if (h>=1920){
            bth = 357;
            btw = 231;
        }else {
            bth = 294;
            btw = 190;
        }

		// Without items no listener or buttons are added; the get(0) below would fail on an empty
		// list.
		if(items == null || items.size() == 0) {
			return;
		}
		// Registered before the first button is checked so that check reaches the adapter as
		// onPageChanged(0, false).
		rg_items.setOnCheckedChangeListener(mItemListener);
		for(Object item : items) {
            RadioButton rb = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.menu_item, null);
            rb.setLayoutParams(new RadioGroup.LayoutParams(btw,bth));
            switchbg(rb, itemId(item));
            rb.setText(itemName(item));
            rb.setGravity(Gravity.CENTER);
            rb.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
            rg_items.addView(rb);
            rb_items.add(rb);
		}
		// This runs before initContentViews, so the pager may still hold the previous adapter or
		// none.
		rb_items.get(0).setChecked(true); 
	}

	/** The theme id of a menu item: ThemeBean and WishGroupBean carry one, other items count as 0. */
	private int itemId(Object item) {
		if (item instanceof ThemeBean) return ((ThemeBean) item).getId();
		if (item instanceof WishGroupBean) return ((WishGroupBean) item).getId();
		return 0;
	}

	/** The word on a menu item: a ThemeBean's name, a WishGroupBean's cname, other items none. */
	private String itemName(Object item) {
		if (item instanceof ThemeBean) return ((ThemeBean) item).getName();
		if (item instanceof WishGroupBean) return ((WishGroupBean) item).getCname();
		return "";
	}

	/**
	 * Ids 1 to 5 pick one of five backgrounds; any other id keeps the background from menu_item.
	 */
	private void switchbg(RadioButton rb, int id) {
	    // 按主题id设置背景
        if (id == 1){
            rb.setBackground(mContext.getResources().getDrawable(R.drawable.radiobutton_1));
        }else if (id == 2){
            rb.setBackground(mContext.getResources().getDrawable(R.drawable.radiobutton_2));
        } else if (id == 3){
            rb.setBackground(mContext.getResources().getDrawable(R.drawable.radiobutton_3));
        } else if (id == 4){
            rb.setBackground(mContext.getResources().getDrawable(R.drawable.radiobutton_4));
        } else if (id == 5){
            rb.setBackground(mContext.getResources().getDrawable(R.drawable.radiobutton_5));
        }
    }

    /**
	 * 初始化内容区view, 使用ViewPager去实现
	 * @param views
	 */
	private void initContentViews(List<View> views) {
		// With no views the pager keeps whatever adapter and listener it had before.
		if(views == null || views.size() == 0) {
			return;
		}
		vp_content.setAdapter(new MyViewPagerAdapter(views));
		vp_content.setOnPageChangeListener(mPageListener);
	}
	
	/**
	 * 当前选中项居中显示
	 * @param clickView 被点击的View
	 */
	private void moveItemToCenter(RadioButton clickView) {
	    //顶部选中项居中
		DisplayMetrics outMetrics = getResources().getDisplayMetrics();
	    int width = outMetrics.widthPixels;
	    
	    int[] location = new int[2]; // x, y
	    clickView.getLocationInWindow(location);  //获取在当前窗口内的绝对坐标
	    int x = location[0];
	    int w = clickView.getWidth();
	    // Offset from the button's center to the screen's center: with a 1080 px screen and a 200
	    // px button at x 900, dx is 900 + 100 - 540 = 460.
	    int dx = x + w / 2 - width / 2;
	    hsv_menu.smoothScrollBy(dx, 0);		
	}
	
	/**
	 * 设置菜单项的背景全部为透明
	 */
	private void setMenuItemsNullBackground() {
		if(rg_items == null) {
			return;
		}
		for(int i = 0; i < rg_items.getChildCount(); i++) {
			// Overwrites every item's background, including those set by switchbg.
			rg_items.getChildAt(i).setBackgroundResource(android.R.color.transparent);
		}
	}
	
	/**
	 * 设置菜单项左填充
	 * @param left
	 */
	public void setMenuItemPaddingLeft(int left) {
		this.mPaddingLeft = left;
	}
	
	/**
	 * 设置菜单项上填充
	 * @param top
	 */
	public void setMenuItemPaddingTop(int top) {
		this.mPaddingTop = top;
	}

	/**
	 * 设置菜单项右填充
	 * @param right
	 */
	public void setMenuItemPaddingRight(int right) {
		this.mPaddingRight = right;
	}
	
	/**
	 * 设置菜单项下填充
	 * @param bottom
	 */
	public void setMenuItemPaddingBottom(int bottom) {
		this.mPaddingBottom = bottom;
	}
	
	/**
	 * 将setSwiped方法转发到MyViewPager
	 * 默认是true, 允许左右滑动内容, 设置false, 禁止左右滑动内容
	 * @param b
	 */
	public void setSwiped(boolean b) {
		this.mSwiped = b;
		vp_content.setSwiped(b);
	}
	
	
	
	/**
	 * 
	 *  负责页面切换的适配器
	 *
	 */
	static class MyViewPagerAdapter extends PagerAdapter {
	    
	    private List<View> mViews; // 每个Page显示的View
	    
	    public MyViewPagerAdapter(List<View> views) {
	        this.mViews = views;
	    }
	    
	    @Override
	    public int getCount() {
	        return mViews.size();
	    }

	    @Override
	    public boolean isViewFromObject(View view, Object object) {
	        // instantiateItem returns the view itself as the page key, so identity comparison is
	        // enough; the same View objects are added again on each instantiation.
	        return view == object;
	    }
	    
	    @Override
	    public void destroyItem(ViewGroup container, int position, Object object) {
	        // Removes by position rather than the passed object; both name the same view because
	        // instantiateItem returned it.
	        container.removeView(mViews.get(position));
	    }
	    
	    @Override
	    public Object instantiateItem(ViewGroup container, int position) {
	        container.addView(mViews.get(position));
	        return mViews.get(position);
	    }
	}
}
