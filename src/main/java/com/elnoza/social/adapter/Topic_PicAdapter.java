/*
 * Shows the same topic models as TopicAdapter, but as picture tiles with a title, an icon and a
 * count line. The icon loads through ImgLoader.displayWithError with the app logo as the fallback.
 * Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 图片-话题(瀑布流)
 */
public class Topic_PicAdapter extends BaseAdapter {
    private Context mContext;

    private List<TopIcBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;

    public Topic_PicAdapter(Context mContext, List<TopIcBean.ListBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero tiles, so getView and getItem are never reached for it.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        View rowView = view;
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = mLayoutInflater.inflate(R.layout.item_topic_pic_layout, viewGroup, false);
            holder.tv = (TextView) rowView.findViewById(R.id.tv);
            holder.iv_icon = (RoundedImageView) rowView.findViewById(R.id.iv_icon);
            holder.tv_total = (TextView) rowView.findViewById(R.id.tv_total);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }


        TopIcBean.ListBean.ModelsBean bean = mData.get(i);

        holder.tv.setText(bean.getTitle());

        // If loading fails, the tile shows the app logo, so it never stays blank or keeps a
        // recycled tile's picture.
        ImgLoader.displayWithError(bean.getIcon(), holder.iv_icon, R.mipmap.app_logo);

        // The total is followed by a fixed suffix. For example, 7 shows "7条嘚瑟".
        holder.tv_total.setText(bean.getTotal() + "条嘚瑟");

        return rowView;
    }

    class ViewHolder {
        TextView tv;
        TextView tv_total;
        RoundedImageView iv_icon;

    }
}
