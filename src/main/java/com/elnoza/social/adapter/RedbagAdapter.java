/*
 * Lists RedbagDetailBean record entries, each with an avatar, nickname, formatted time and amount.
 * Tapping the avatar asks CommonHttp.isCanUserDetail about that uid. Once the check reports
 * isSure, UserZoneActivity opens for that user. A null list counts as zero rows, but getItem and
 * getView index the list directly.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.RedbagDetailBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.CommonDataUtils;
import com.elnoza.social.utils.CommonHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RedbagAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<RedbagDetailBean.RecordInfoBean> mData;

    public RedbagAdapter(Context mContext, List<RedbagDetailBean.RecordInfoBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so the list can be shown before data arrives.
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
            // attachToRoot is false so that the list adds the row itself.
            convertView = mLayoutInflater.inflate(R.layout.item_redbag_layout, parent, false);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.tv_date = convertView.findViewById(R.id.tv_date);
            viewHolder.tv_gold = convertView.findViewById(R.id.tv_gold);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RedbagDetailBean.RecordInfoBean bean = mData.get(position);

        ImgLoader.display(bean.getHead_url(), viewHolder.iv_head);

        viewHolder.tv_name.setText(bean.getNick_name());

        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // opens the profile of the record it now shows.
        viewHolder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonHttp.isCanUserDetail(mContext, bean.getUid(), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(mContext, UserZoneActivity.class);
                        // A TaInfoBean with only its id set is passed under "TaInfo", and the raw
                        // uid under "uid". putExtra with a bean only compiles if the bean is
                        // Serializable or Parcelable.
                        TaInfoBean taInfoBean = new TaInfoBean();
                        taInfoBean.setId(bean.getUid());
                        intent.putExtra("TaInfo", taInfoBean);
                        intent.putExtra("uid", bean.getUid());
                        mContext.startActivity(intent);
                    }
                });

            }
        });

        // createAt is turned into display text by CommonDataUtils.getTimeStringstampString.
        viewHolder.tv_date.setText(CommonDataUtils.getTimeStringstampString(bean.getCreateAt()));
        // A plus sign is prepended to the amount; for example, 5 shows "+5".
        viewHolder.tv_gold.setText("+"+bean.getAmount());
         return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_head;
        TextView tv_name;
        TextView tv_date;
        TextView tv_gold;

    }
}
