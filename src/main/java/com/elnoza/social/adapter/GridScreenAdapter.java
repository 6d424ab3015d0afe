/*
 * Shows ScreenBean names as a grid of text buttons with at most one highlighted. getView inflates
 * or recycles a cell through ViewHolder, sets the name, and picks the black oval with white text
 * for the selected position or the light oval with grey text for the rest. changeState stores the
 * selection and calls notifyDataSetChanged, so visible cells restyle on the next getView pass.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.ScreenBean;

import java.util.List;

public class GridScreenAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ScreenBean> mList;
    /**
     * -1 matches no position, so no cell is highlighted until changeState is called.
     */
    private int selectposition = -1;

    public GridScreenAdapter(Context mContext, List<ScreenBean> mList) {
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_gridscreen, parent, false);
            holder.btn = convertView.findViewById(R.id.btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScreenBean mBean = mList.get(position);
        holder.btn.setText(mBean.getName());
        // Both branches set background and text color, so a recycled cell never keeps the previous
        // row's highlight.
        if (selectposition == position) {
            holder.btn.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_black));
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.btn.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
            holder.btn.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
        }
        return convertView;
    }

    /**
     * Any value that matches no position clears the highlight; e.g. in a 3-item grid
     * changeState(5) leaves nothing selected.
     */
    public void changeState(int pos) {
        selectposition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView btn;
    }

}
