/*
 * Feeds a ListView with one item_visitor_layout row per VisitorBean model, reusing rows through a
 * ViewHolder kept in the view tag. Each bind shows the avatar through ImgLoader, the nickname, and
 * a detail block chosen by the sex code. Each row also gets a chat button that first runs
 * CommonHttp.isVip with the adapter's Context. When that check calls isSure, the tap starts
 * ChatActivity with the visitor's id as the "userId" extra. Unlike the follow lists, this adapter
 * takes no callback and handles the button action itself.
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

import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.bean.VisitorBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.CommonHttp;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VisitorAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Kept by reference from the constructor. A null list gives zero rows through getCount.
     */
    private List<VisitorBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;

    public VisitorAdapter(Context context, List<VisitorBean.ListBean.ModelsBean> data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they change whenever items shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating and looking up children happens only for a new row. Recycled rows fetch their
        // ViewHolder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // The parent is passed only for layout params, since the ListView attaches the row
            // itself.
            convertView = mLayoutInflater.inflate(R.layout.item_visitor_layout, parent, false);
            holder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            holder.ll_boy_lv = (LinearLayout) convertView.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip = (ImageView) convertView.findViewById(R.id.iv_isvip);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.tv_lv = (TextView) convertView.findViewById(R.id.tv_lv);
            holder.ll_girl_age = (LinearLayout) convertView.findViewById(R.id.ll_girl_age);
            holder.tv_conste = (TextView) convertView.findViewById(R.id.tv_conste);
            holder.btn_chat = (Button) convertView.findViewById(R.id.btn_chat);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VisitorBean.ListBean.ModelsBean bean = mData.get(position);
        ImgLoader.display(bean.getHead_url(), holder.iv_head);
        holder.tv_name.setText(bean.getNick_name());
        // Sex code 1 shows the level block, code 2 the age and conste block, and other codes hide
        // both.
        if (bean.getSex() == 1) {
            holder.ll_boy_lv.setVisibility(View.VISIBLE);
            holder.ll_girl_age.setVisibility(View.GONE);
            int is_vip = bean.getIs_vip();
            // Only is_vip 0 to 3 assigns a badge; other values keep the view's existing
            // background.
            if (is_vip == 0) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_0));
            } else if (is_vip == 1) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_1));
            } else if (is_vip == 2) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_2));
            } else if (is_vip == 3) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_3));
            }
            holder.tv_lv.setText(bean.getLevel());
        } else if (bean.getSex() == 2) {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.VISIBLE);
            // Empty or null fields are hidden so that stale text from a recycled row is not shown.
            if (bean.getAge() != null && !bean.getAge().equals("")) {
                holder.tv_age.setVisibility(View.VISIBLE);
                holder.tv_age.setText(bean.getAge());
            } else {
                holder.tv_age.setVisibility(View.GONE);
            }
            if (bean.getConste() != null && !bean.getConste().equals("")) {
                holder.tv_conste.setVisibility(View.VISIBLE);
                holder.tv_conste.setText(bean.getConste());
            } else {
                holder.tv_conste.setVisibility(View.GONE);
            }
        } else {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.GONE);
        }
        // The listener is reattached on each bind so it captures the current final bean, not the
        // one a recycled row showed earlier.
        holder.btn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chat opens only after the VIP check confirms
                CommonHttp.isVip(mContext, new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        // mContext is both the VIP check's context and the one that starts the
                        // activity, so it must be able to launch ChatActivity.
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        // The id becomes a String by concatenation, so id 42 is sent as "42" under
                        // the "userId" key.
                        intent.putExtra("userId", bean.getId() + "");
                        mContext.startActivity(intent);
                    }
                });
            }
        });
        return convertView;
    }

    /**
     * Caches child views found once at inflation so rebinding avoids repeated lookups.
     */
    class ViewHolder {
        RoundedImageView iv_head, iv_tou;
        LinearLayout ll_boy_lv, ll_girl_age;
        ImageView iv_isvip;
        TextView tv_name, tv_age, tv_lv, tv_conste;
        Button btn_chat;
    }
}
