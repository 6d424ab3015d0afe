/*
 * Lists PriceBean plans as rows showing month count, cost and per-day cost, plus a label image
 * chosen by the month count. At most one row is marked as selected. changeState stores that row's
 * position and asks the list to rebind. getView then gives each row the checked or unchecked
 * background by comparing its position with the stored one.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.PriceBean;

import java.util.List;

public class PriceAdapter extends BaseAdapter {

    private Context mContext;
    private List<PriceBean> mList;
    private LayoutInflater inflater;
    /**
     * -1 means nothing is selected, since no row has a negative position; until changeState is
     * called, every row is unchecked.
     */
    private int selectposition = -1;

    public PriceAdapter(Context mContext, List<PriceBean> mList) {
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

        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_price, parent, false);
            viewHolder.tv_ji = convertView.findViewById(R.id.tv_ji);
            viewHolder.tv_day = convertView.findViewById(R.id.tv_day);
            viewHolder.tv_month = convertView.findViewById(R.id.tv_month);
            viewHolder.rl_bg = convertView.findViewById(R.id.rl_bg);
            viewHolder.iv_lable = convertView.findViewById(R.id.iv_lable);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PriceBean bean = mList.get(position);
        // The month count gets a fixed unit suffix, the cost a leading currency sign and the day
        // cost a per-day suffix. For example, month 3 shows "3个月".
        viewHolder.tv_month.setText(bean.getMonth() + "个月");
        viewHolder.tv_day.setText("￥" + bean.getCost());
        viewHolder.tv_ji.setText(bean.getDay_cost() + "/天");
        // Only 1, 3 and 12 months pick a label image. Other month counts leave iv_lable untouched
        // in this bind.
        if (bean.getMonth() == 1) {
            Glide.with(mContext).load(R.mipmap.newvip1).into(viewHolder.iv_lable);
        } else if (bean.getMonth() == 3) {
            Glide.with(mContext).load(R.mipmap.newvip2).into(viewHolder.iv_lable);
        } else if (bean.getMonth() == 12) {
            Glide.with(mContext).load(R.mipmap.newvip3).into(viewHolder.iv_lable);
        }

        // The background is set in both branches, so a recycled row never keeps the previous
        // item's selection look.
        if (selectposition == position) {
            viewHolder.rl_bg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_check));
        } else {
            viewHolder.rl_bg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_uncheck));
        }
        return convertView;
    }

    /**
     * Stores the selected position and triggers a rebind of the visible rows. Passing -1 clears
     * the selection.
     */
    public void changeState(int position) {
        selectposition = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iv_lable;
        TextView tv_ji;
        TextView tv_day;
        TextView tv_month;
        RelativeLayout rl_bg;

    }
}
