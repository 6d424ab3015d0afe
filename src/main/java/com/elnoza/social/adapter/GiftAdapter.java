/*
 * Lists gifts as cells with an icon, a title and a gold price, and highlights one selected gift
 * with a yellow oval stroke. The selection is a single index in selectposition. Callers change it
 * through changeState, which asks the grid to redraw, so the old highlight is cleared and the new
 * one drawn in the same pass. Icons load through ImgLoader.display, and views are reused through
 * the ViewHolder tag.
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

import com.elnoza.social.R;
import com.elnoza.social.bean.GiftBean;
import com.elnoza.social.glide.ImgLoader;

import java.util.List;

public class GiftAdapter extends BaseAdapter {
    private List<GiftBean.ListBean.ModelsBean> mList;
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * -1 matches no position, so no cell is highlighted until changeState is called.
     */
    private int selectposition = -1;
    public GiftAdapter(Context mContext, List<GiftBean.ListBean.ModelsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // The list must be non-null here, since there is no guard against null.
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
            convertView = inflater.inflate(R.layout.item_layout_gift, parent, false);
            holder.rl_bg = convertView.findViewById(R.id.rl_bg);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_price = convertView.findViewById(R.id.tv_price);
            holder.iv_icon = convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GiftBean.ListBean.ModelsBean modelsBean = mList.get(position);
        ImgLoader.display(modelsBean.getIcon(),holder.iv_icon);
        holder.tv_name.setText(modelsBean.getTitle());
        // Appends the 金币 suffix to the gold amount; a gold value of 520 is shown as "520金币".
        holder.tv_price.setText(modelsBean.getGold() + "金币");
        // Both branches set the background so that a reused cell that was highlighted loses its
        // stroke when it shows an unselected gift.
        if (selectposition == position) {
            holder.rl_bg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_yellow_stroke));
        } else {
            holder.rl_bg.setBackground(null);
        }
        return convertView;
    }

    /**
     * Any position outside the list, such as -1, clears the highlight. Passing the current index
     * again keeps it selected, since there is no toggle.
     */
    public void changeState(int pos) {
        selectposition = pos;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_price;
        RelativeLayout rl_bg;
    }
}
