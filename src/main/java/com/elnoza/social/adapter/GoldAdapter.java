/*
 * Lists gold top-up packages. Each cell shows a ￥ price, the gold amount, an optional bonus line,
 * and a highlight for the single selected package. selectposition holds the chosen index, and
 * changeState updates it and redraws every visible cell. Views are reused through the ViewHolder
 * tag, so each bind resets both visibility and background.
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
import com.elnoza.social.bean.GoldBean;

import java.util.List;

public class GoldAdapter extends BaseAdapter {
    private List<GoldBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * -1 means that no package is selected at first.
     */
    private int selectposition = -1;
    public GoldAdapter(Context mContext, List<GoldBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // The list must be non-null, since no null guard is applied.
        return mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_gold, parent, false);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.tv_gold = convertView.findViewById(R.id.tv_gold);
            holder.rl_bg = convertView.findViewById(R.id.rl_bg);
            holder.give_money = convertView.findViewById(R.id.give_money);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoldBean goldBean = mList.get(position);
        holder.tv_price.setText("￥"+goldBean.getCost());

        holder.tv_gold.setText(goldBean.getGold() );

        // The bonus line is hidden only when gold_give is exactly "0". For example, "100" shows
        // "送100金币", while "00" or "" would still show the line. gold_give must be non-null because
        // equals is called on it.
        if (goldBean.getGold_give().equals("0")) {
            holder.give_money.setVisibility(View.GONE);
        } else {
            // The view is made visible again explicitly because a reused cell may have been hidden
            // for a package with no bonus.
            holder.give_money.setVisibility(View.VISIBLE);
            holder.give_money.setText("送"+ goldBean.getGold_give()+"金币");
        }
        if (selectposition == position) {
            holder.rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
        } else {
            // Unselected cells get the grey rounded background instead of none, so a reused
            // highlighted cell is fully reset.
            holder.rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f5_4));
        }
        return convertView;
    }

    /**
     * Sets the highlighted index and redraws; an out-of-range value such as -1 leaves every cell
     * unhighlighted.
     */
    public void changeState(int pos) {
        selectposition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView tv_price;
        TextView tv_gold;
        TextView give_money;
        RelativeLayout rl_bg;
    }
}
