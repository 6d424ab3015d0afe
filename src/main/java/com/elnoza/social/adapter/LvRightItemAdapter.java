/*
 * Shows each friend entry as a single text row holding that entry's letter. It reuses recycled row
 * views through a cached holder.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.MyFriendsBean;

import java.util.List;

public class LvRightItemAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<MyFriendsBean> mEntities;
    private Context context;

    public LvRightItemAdapter(Context context, List<MyFriendsBean> mEntities) {
        this.context = context;
        this.mEntities = mEntities;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return mEntities.size();
    }

    @Override
    public MyFriendsBean getItem(int position) {
        return mEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // Inflates and looks up the text view only for a new row; a recycled row gets its holder
        // back from the tag.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.lv_right_item, parent, false);
            holder = new ViewHolder();
            holder.tvLvRightItem = (TextView) view.findViewById(R.id.tv_lv_right_item);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        MyFriendsBean myFriendsBean = getItem(position);
        initializeViews(myFriendsBean, holder);
        return view;
    }

    private void initializeViews(MyFriendsBean myFriendsBean, final ViewHolder holder) {
        // String.valueOf makes the letter text before it is set; if getLetter returned an int,
        // setText(int) would read it as a resource id instead.
        holder.tvLvRightItem.setText(String.valueOf(myFriendsBean.getLetter()));
    }

    protected class ViewHolder {
        private TextView tvLvRightItem;
    }

}
