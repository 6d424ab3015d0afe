/*
 * Pages a fixed list of ready-made views through a ViewPager, with page N being the list's view at
 * N. The pager adds a view when it instantiates the page and removes it when the page is
 * destroyed. Because the view itself is returned as the page key, isViewFromObject is a plain
 * identity check.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PerfectInfoAdapter extends PagerAdapter {

    private Context mContext;
    private List<View> mViewList;

    public PerfectInfoAdapter(Context mContext, List<View> mViewList) {
        this.mContext = mContext;
        this.mViewList = mViewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
