/*
 * Feeds a list widget one row per ThemeBean, showing each theme's name as text and its icon as an
 * image. Rows are recycled: a new row caches its two child views in a ViewHolder stored as the
 * view's tag, and later binds of that view read the holder back instead of searching again. The
 * list is held by reference, so its current size decides getCount.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.glide.ImgLoader;

import java.util.List;

public class PartyThemeAdapter extends BaseAdapter {
    private Context mContext;
    private List<ThemeBean> mList;
    private LayoutInflater inflater;

    public PartyThemeAdapter(Context mContext, List<ThemeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        // The inflater is built once from the context so that getView does not have to look it up
        // for every row.
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {

        // There is no null check, so the list passed to the constructor must be non-null.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever the list's order or length changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // The row is inflated with attachToRoot false so that it takes the parent's layout
            // params while the list adds it itself.
            convertView = inflater.inflate(R.layout.item_layout_partytheme, parent, false);
            viewHolder.iv_bg = convertView.findViewById(R.id.iv_bg);
            viewHolder.tv_choice = convertView.findViewById(R.id.tv_choice);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        ThemeBean bean = mList.get(position);
        if (!"".equals(bean)) {
            viewHolder.tv_choice.setText(bean.getName());
            // This runs on every bind, so a recycled row always gets the icon of the theme now
            // shown.
            ImgLoader.display(bean.getIcon(), viewHolder.iv_bg);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView iv_bg;
        TextView tv_choice;
    }
}
