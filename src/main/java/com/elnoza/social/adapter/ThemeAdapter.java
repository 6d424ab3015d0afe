/*
 * Shows theme tiles, each with a background image and a title, and marks at most one position as
 * selected: changeState stores that position and redraws, and getView hides the title and shows
 * the select icon on the matching tile. Rows are recycled through a ViewHolder kept in the view
 * tag.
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

public class ThemeAdapter extends BaseAdapter {
    private List<ThemeBean> mList;
    private LayoutInflater inflater;
    private Context mContext;
    /**
     * -1 matches no position, so no tile is marked until changeState is called.
     */
    private int selectposition = -1;

    public ThemeAdapter(Context mContext, List<ThemeBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        View rowView = view;
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = inflater.inflate(R.layout.item_layout_theme, viewGroup, false);
            holder.iv_bg = (ImageView) rowView.findViewById(R.id.iv_bg);
            holder.iv_select = (ImageView) rowView.findViewById(R.id.iv_select);
            holder.tv_choice = (TextView) rowView.findViewById(R.id.tv_choice);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        ThemeBean bean = mList.get(i);
        if (!"".equals(bean)) {
            holder.tv_choice.setText(bean.getTitle());
            ImgLoader.display(bean.getIcon(), holder.iv_bg);
        }
        // Both branches set both views, so a recycled tile drops the look of the row it showed
        // before. For example, after changeState(2) only tile 2 shows the icon.
        if (selectposition == i) {
            holder.tv_choice.setVisibility(View.GONE);
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.tv_choice.setVisibility(View.VISIBLE);
            holder.iv_select.setVisibility(View.GONE);
        }

        return rowView;
    }

    /**
     * Passing -1, or any position past the end, clears the mark. The redraw applies the change to
     * every visible tile.
     */
    public void changeState(int selectposition) {
        this.selectposition = selectposition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iv_bg, iv_select;
        TextView tv_choice;
    }
}
