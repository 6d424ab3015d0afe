/*
 * Shows party entries as grid cells with an icon, a name, a member count and a sum_times value.
 * Recycled cells reuse a holder stored in the view tag, and every field is rewritten on each bind.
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
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.glide.ImgLoader;

import java.util.List;

public class PartyGridviewAdapter extends BaseAdapter {
    private List<PartyBean.ListBean.ModelsBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public PartyGridviewAdapter(Context mContext, List<PartyBean.ListBean.ModelsBean> data) {
        this.mContext = mContext;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // The list must not be null; there is no guard like the one in the other list adapters.
        return mData.size();
    }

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
        // A cell's child views are found only when it is first inflated; recycled cells read them
        // back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_party_grid, parent, false);
            holder.iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_people_count = (TextView) view.findViewById(R.id.tv_people_count);
            holder.tv_liwu_count = (TextView) view.findViewById(R.id.tv_liwu_count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        PartyBean.ListBean.ModelsBean bean = mData.get(position);
        // Every bind reloads the icon into the image view, replacing whatever the recycled cell
        // showed before.
        ImgLoader.display(bean.getIcon(), holder.iv_bg);
        holder.tv_name.setText(bean.getName());
        // The count gets a people suffix appended, e.g. 40 becomes 40人.
        holder.tv_people_count.setText(bean.getPerson_num() + "人");
        // sum_times is passed to setText as returned by the bean.
        holder.tv_liwu_count.setText(bean.getSum_times());
        return view;
    }


    /**
     * Caches the four child views of one cell so they are looked up only once per inflated view.
     */
    class ViewHolder {
        ImageView iv_bg;
        TextView tv_name, tv_people_count, tv_liwu_count;
    }
}
