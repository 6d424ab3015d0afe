/*
 * Shows a list of party entries over a heavily blurred copy of each party's icon, with name,
 * member count, sum_times and activity name as text. Images load through Glide with a blur
 * transformation, and rows reuse a holder cached in the view tag.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;
import com.elnoza.social.bean.PartyBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PartyListviewAdapter extends BaseAdapter {
    private List<PartyBean.ListBean.ModelsBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public PartyListviewAdapter(Context mContext, List<PartyBean.ListBean.ModelsBean> data) {
        this.mContext = mContext;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of an exception.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Reads the list directly, so only positions below getCount are valid here.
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
        // Child views are looked up only when a new row is inflated; a recycled row reads them
        // back from its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_party_list, parent, false);
            holder.iv_bg = (RoundedImageView) view.findViewById(R.id.iv_bg);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_people_count = (TextView) view.findViewById(R.id.tv_people_count);
            holder.tv_liwu_count = (TextView) view.findViewById(R.id.tv_liwu_count);
            holder.tv_activity_name = (TextView) view.findViewById(R.id.tv_activity_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        PartyBean.ListBean.ModelsBean bean = mData.get(position);
        // Glide loads the icon, blurs it with radius 50 through the bitmap transformation, and
        // puts the result into the rounded background view. Glide binds the request to the target
        // view, so a recycled row gets its new image.
        Glide.with(mContext).load(bean.getIcon()).apply(RequestOptions.bitmapTransform(new BlurTransformation(50))).into(holder.iv_bg);
        holder.tv_name.setText(bean.getName());
        // The member count gets a people suffix, e.g. 25 shows as 25人.
        holder.tv_people_count.setText(bean.getPerson_num() + "人");
        holder.tv_liwu_count.setText(bean.getSum_times());
        // The activity name is set on every bind as well, so a recycled row never keeps an earlier
        // item's text.
        holder.tv_activity_name.setText(bean.getActivity_name());
        return view;
    }


    /**
     * Holds the blurred background view and the four text views of one row.
     */
    class ViewHolder {
        RoundedImageView iv_bg;
        TextView tv_name, tv_people_count, tv_liwu_count, tv_activity_name;
    }
}
