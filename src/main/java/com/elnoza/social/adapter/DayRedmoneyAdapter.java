/*
 * Shows a list of coin amounts as selectable tiles, where at most one tile is highlighted. getView
 * labels each amount and picks the highlighted or plain background by comparing the row position
 * with selectposition. changeState is the only way to move the highlight, and it redraws the whole
 * list.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnoza.social.R;

import java.util.List;

public class DayRedmoneyAdapter extends BaseAdapter {

    private List<Integer> mList;
    private Context mContext;

    private LayoutInflater inflater;

    /**
     * -1 matches no row, so nothing is highlighted until changeState is called.
     */
    private int selectposition=-1;

    public DayRedmoneyAdapter(Context mContext, List<Integer> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_redmoney, parent, false);
            holder.tv_gold = (TextView) convertView.findViewById(R.id.tv_gold);
            holder.rl_bg = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unboxes the Integer, so a null entry in mList would throw NullPointerException here.
        int gold = mList.get(position);

        // For an amount of 10, the label reads "10 × 人数".
        holder.tv_gold.setText(gold+" × 人数");

        // Both branches set a background, so a recycled row never keeps the highlight from another
        // position.
        if (selectposition == position) {
            holder.rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
        } else {
            holder.rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f5_4));
        }

        return convertView;
    }

    class ViewHolder {

        TextView tv_gold;
        RelativeLayout rl_bg;
    }

    /**
     * Passing -1, or any position outside the list, clears the highlight.
     */
    public void changeState(int position) {
        selectposition = position;
        notifyDataSetChanged();
    }

}
