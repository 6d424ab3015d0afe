/*
 * Adapts a list of WishGroupBean entries to ListView rows that show each group's icon, loaded with
 * Glide, and its name, reusing rows through a ViewHolder stored in the row's tag.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.WishGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 愿景--分组
 *
 */

public class WishGroupAdapter extends BaseAdapter {

	private Context mContext;
	private List<WishGroupBean> mlist = new ArrayList<>();

	public WishGroupAdapter(Context mContext, List<WishGroupBean> data) {
		this.mContext = mContext;
		// The given list reference is kept in place of the empty default, so later changes to that
		// list show up after notifyDataSetChanged.
		this.mlist = data;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int i) {
		return mlist.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup parent) {
		ViewHolder viewHolder;
		// Only a new row is inflated and has its views looked up; a recycled row gets them back
		// from its tag.
		if (view == null) {
			viewHolder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(R.layout.item_wish_group, parent, false);
			viewHolder.icon = view.findViewById(R.id.iv_group);
			viewHolder.title = view.findViewById(R.id.tv_group);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		WishGroupBean bean = mlist.get(i);
		// A null entry skips binding, so the row keeps the icon and name it showed before.
		if (bean != null) {
			Glide.with(mContext)
					.load(bean.getIcon())
					.into(viewHolder.icon);
			viewHolder.title.setText(bean.getCname());
		}
		return view;
	}

	class ViewHolder {
		ImageView icon;
		TextView title;
	}
}
