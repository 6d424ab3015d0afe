/*
 * Binds a list of visitor records to ListView rows and reuses inflated rows through a ViewHolder
 * kept in each row's tag. getView fills in the avatar and nickname, then chooses a badge area by
 * sex: sex 1 shows a VIP-level image, sex 2 shows an age-range text, and any other value shows
 * neither. Tapping a row's chat button calls CommonHttp.isCanSayHi, and the callback it is given
 * starts ChatActivity for that visitor.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.bean.VisitorVipBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.CommonHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VisitorVipAdapter extends BaseAdapter {
    private Context mContext;
    private List<VisitorVipBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;

    public VisitorVipAdapter(Context mContext, List<VisitorVipBean.ListBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list reports zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is also its id, so an id follows the position and not the record.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its child views are looked up once, then stored as the row's
        // tag; a recycled row gets them back from the tag and skips findViewById.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_visitorvip_layout, parent, false);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.ll_boy_lv = convertView.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip = convertView.findViewById(R.id.iv_isvip);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_age = convertView.findViewById(R.id.tv_age);
            holder.ll_girl_age = convertView.findViewById(R.id.ll_girl_age);
            holder.btn_chat = convertView.findViewById(R.id.btn_chat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VisitorVipBean.ListBean.ModelsBean bean = mData.get(position);
        ImgLoader.display(bean.getHead_url(), holder.iv_head);
        holder.tv_name.setText(bean.getNick_name());
        // Each branch sets the visibility of both badge areas because a recycled row still shows
        // whatever the previous item left visible.
        if (bean.getSex() == 1) {
            holder.ll_boy_lv.setVisibility(View.VISIBLE);
            holder.ll_girl_age.setVisibility(View.GONE);
            // VIP levels -1 and 0 share the newvip0 image. A level outside -1..3 loads nothing
            // into iv_isvip, so it keeps whatever drawable it already holds.
            switch (bean.getIs_vip()) {
                case -1:
                case 0:
                    Glide.with(mContext).load(R.mipmap.newvip0).into(holder.iv_isvip);
                    break;
                case 1:
                    Glide.with(mContext).load(R.mipmap.newvip1).into(holder.iv_isvip);
                    break;
                case 2:
                    Glide.with(mContext).load(R.mipmap.newvip2).into(holder.iv_isvip);
                    break;
                case 3:
                    Glide.with(mContext).load(R.mipmap.newvip3).into(holder.iv_isvip);
                    break;
                default:
                    break;
            }
        } else if (bean.getSex() == 2) {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.VISIBLE);
            // A null or empty age range hides only tv_age; the ll_girl_age area stays visible.
            if (null == bean.getAge_scope() || "".equals(bean.getAge_scope())) {
                holder.tv_age.setVisibility(View.GONE);
            } else {
                holder.tv_age.setVisibility(View.VISIBLE);
                holder.tv_age.setText(bean.getAge_scope());
            }
        } else {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind so a click uses this position's bean and not one
        // from the row's earlier use.
        holder.btn_chat.setOnClickListener(v -> {
            // Opening the chat is left to the callback passed to CommonHttp.isCanSayHi; the id
            // goes into the intent as a string, so 42 becomes "42".
            CommonHttp.isCanSayHi(mContext, bean.getId(), () -> {
                Intent i = new Intent(mContext, ChatActivity.class);
                i.putExtra("userId", bean.getId() + "");
                mContext.startActivity(i);
            });
        });
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated.
     */
    class ViewHolder {
        RoundedImageView iv_head;
        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        TextView tv_name;
        TextView tv_age;
        LinearLayout ll_girl_age;
        Button btn_chat;
        RoundedImageView iv_tou;
    }
}
