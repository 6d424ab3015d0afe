/*
 * Shows a ranked list of StarListBean users, each with avatar and nickname, then a badge area
 * chosen by sex. Sex 1 shows a VIP level image and sex 2 shows an age range text. Rows reuse a
 * ViewHolder cached in the view's tag, so every field a branch touches is set explicitly.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.StarListBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RankListAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<StarListBean> mData;

    public RankListAdapter(Context mContext, List<StarListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of throwing before data
        // is assigned.
        return mData == null ? 0 : mData.size();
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // attachToRoot is false so that the list, not the inflater, adds the row to its
            // parent.
            convertView = mLayoutInflater.inflate(R.layout.item_starlist_layout, parent, false);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.ll_boy_lv = convertView.findViewById(R.id.ll_boy_lv);
            viewHolder.iv_isvip = convertView.findViewById(R.id.iv_isvip);
            viewHolder.ll_girl_age = convertView.findViewById(R.id.ll_girl_age);
            viewHolder.tv_age = convertView.findViewById(R.id.tv_age);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        StarListBean bean = mData.get(position);

        ImgLoader.display(bean.getHead_url(), viewHolder.iv_head);
        viewHolder.tv_name.setText(bean.getNick_name());
        // Sex values other than 1 and 2 match no case and leave both badge areas as they were.
        switch (bean.getSex()) {
            case 1:        //男生
                // Each branch sets the visibility of both areas, because a recycled row may last
                // have shown a user of the other sex.
                viewHolder.ll_boy_lv.setVisibility(View.VISIBLE);
                viewHolder.ll_girl_age.setVisibility(View.GONE);
                // Is_vip values 0 and -1 share the level-0 image, and values 1 to 3 load the
                // matching image; for example, 2 loads newvip2. Any other value loads nothing.
                switch (bean.getIs_vip()) {
                    case 0:
                    case -1:
                        Glide.with(mContext).load(R.mipmap.newvip0).into(viewHolder.iv_isvip);
                        break;
                    case 1:
                        Glide.with(mContext).load(R.mipmap.newvip1).into(viewHolder.iv_isvip);
                        break;
                    case 2:
                        Glide.with(mContext).load(R.mipmap.newvip2).into(viewHolder.iv_isvip);
                        break;
                    case 3:
                        Glide.with(mContext).load(R.mipmap.newvip3).into(viewHolder.iv_isvip);
                        break;
                }
                break;
            case 2:     //女生
                viewHolder.ll_boy_lv.setVisibility(View.GONE);
                viewHolder.ll_girl_age.setVisibility(View.VISIBLE);
                // A null or empty age range hides the text view. The other branch shows it again
                // explicitly, because an earlier bind of this recycled view may have hidden it.
                if (bean.getAge_scope() == null || bean.getAge_scope().equals("")) {
                    viewHolder.tv_age.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_age.setVisibility(View.VISIBLE);
                    viewHolder.tv_age.setText(bean.getAge_scope());
                }
                break;
        }
        return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_head;
        TextView tv_name;
        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        LinearLayout ll_girl_age;
        TextView tv_age;
        RoundedImageView iv_tou;

    }
}
