/*
 * Lists topic models, each row showing a title, a count line and a rounded icon loaded with Glide,
 * with a fallback image on error. Rows are recycled through a ViewHolder kept in the view tag, and
 * a null list is shown as empty.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.elnoza.social.R;
import com.elnoza.social.bean.TopIcBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 话题
 */
public class TopicAdapter extends BaseAdapter {

    private Context mContext;
    private List<TopIcBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;

    public TopicAdapter(Context mContext, List<TopIcBean.ListBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list never calls getView or getItem for it.
        return mData == null? 0:mData.size();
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
            // Inflated with the parent but not attached, so the list view can add the row itself
            // and still apply the parent's layout params.
            rowView = mLayoutInflater.inflate(R.layout.item_topic_layout, viewGroup, false);
            holder.title = (TextView) rowView.findViewById(R.id.tv_title);
            holder.info = (TextView) rowView.findViewById(R.id.tv_info);
            holder.icon = (RoundedImageView) rowView.findViewById(R.id.iv_head);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        TopIcBean.ListBean.ModelsBean bean = mData.get(i);
        holder.title.setText(bean.getTitle());
        // The count line is the total followed by a fixed suffix. For example, a total of 12 shows
        // "12条得瑟".
        holder.info.setText(bean.getTotal() + "条得瑟");
        ((RequestBuilder) Glide.with(mContext).load(bean.getIcon()).error(R.mipmap.default_error)).into(holder.icon);
        return rowView;
    }

    class ViewHolder {
        TextView title;
        TextView info;
        RoundedImageView icon;
    }
}
