/*
 * Shows a list of party entries, each with a rounded icon, a name, a member count and a sum_times
 * value. Rows are recycled through a holder cached in the view tag, and every field is set again
 * on each bind.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.TaPartyBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PartyListAdapter extends BaseAdapter {
    private List<TaPartyBean.ListBean.ModelsBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public PartyListAdapter(Context mContext, List<TaPartyBean.ListBean.ModelsBean> data) {
        this.mContext = mContext;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the adapter can be attached before data arrives.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Unlike getCount, this reads the list directly, so callers must only pass positions below
     * getCount.
     */
    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = null;
        // Inflates and finds views only for a new row; a recycled row gets its holder back from
        // the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_taparty_list, parent, false);
            holder.iv_heard = (RoundedImageView) view.findViewById(R.id.iv_heard);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_person_num = (TextView) view.findViewById(R.id.tv_person_num);
            holder.tv_sum_times = (TextView) view.findViewById(R.id.tv_sum_times);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        TaPartyBean.ListBean.ModelsBean bean = mData.get(position);
        // The icon is loaded into the rounded image view on every bind, overwriting the image the
        // recycled row held.
        ImgLoader.display(bean.getIcon(), holder.iv_heard);
        holder.tv_name.setText(bean.getName());
        // The member count is shown with a people suffix, e.g. 7 shows as 7人.
        holder.tv_person_num.setText(bean.getPerson_num() + "人");
        holder.tv_sum_times.setText(bean.getSum_times());
        return view;
    }


    /**
     * Caches one row's image and three text views so they are found only once per inflated row.
     */
    class ViewHolder {
        RoundedImageView iv_heard;
        TextView tv_name, tv_person_num, tv_sum_times;
    }
}
