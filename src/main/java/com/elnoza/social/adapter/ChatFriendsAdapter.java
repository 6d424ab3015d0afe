/*
 * Fills each row of a chat-friends list from a list of model beans, inflating the row layout only
 * for new views and caching its child views in a ViewHolder kept as the view's tag. getView binds
 * avatar and nickname, then switches on the sex code: code 1 shows the level block with an icon
 * chosen by VIP level, code 2 shows the age block, and any other code hides both. The adapter
 * keeps the list reference it was given, so a caller that changes that list must call
 * notifyDataSetChanged itself.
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
import com.elnoza.social.bean.ChatFriendsBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 聊天好友
 */
public class ChatFriendsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference, not copied; a null list is treated as empty by getCount.
     */
    private List<ChatFriendsBean.ListBean.ModelsBean> mData;

    public ChatFriendsAdapter(Context context, List<ChatFriendsBean.ListBean.ModelsBean> data) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only a freshly inflated row looks up its children; a recycled row reuses the holder
        // saved in its tag, so findViewById is not repeated while scrolling.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // attachToRoot is false because the ListView adds the returned row itself, while
            // passing parent still lets the root's layout params apply.
            convertView = mLayoutInflater.inflate(R.layout.item_chatfriends_layout, parent, false);
            viewHolder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.ll_boy_lv = (LinearLayout) convertView.findViewById(R.id.ll_boy_lv);
            viewHolder.iv_isvip = (ImageView) convertView.findViewById(R.id.iv_isvip);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            viewHolder.ll_girl_age = (LinearLayout) convertView.findViewById(R.id.ll_girl_age);
            viewHolder.iv_chat = (ImageView) convertView.findViewById(R.id.iv_chat);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChatFriendsBean.ListBean.ModelsBean bean = mData.get(position);
        ImgLoader.display(bean.getHead_url(), viewHolder.iv_head);
        viewHolder.tv_name.setText(bean.getNick_name());
        // Each branch sets both blocks' visibility explicitly, because a recycled row may still
        // show the other block from the item it held before.
        int sex = bean.getSex();
        if (sex == 1) {//男性
            viewHolder.ll_boy_lv.setVisibility(View.VISIBLE);
            viewHolder.ll_girl_age.setVisibility(View.GONE);
            int is_vip = bean.getIs_vip();
            //vip 会员等级图标
            if (is_vip == 1) {
                Glide.with(mContext).load(R.mipmap.newvip1).into(viewHolder.iv_isvip);
            } else if (is_vip == 2) {
                Glide.with(mContext).load(R.mipmap.newvip2).into(viewHolder.iv_isvip);
            } else if (is_vip == 3) {
                Glide.with(mContext).load(R.mipmap.newvip3).into(viewHolder.iv_isvip);
            } else if (is_vip == 0 || is_vip == -1) {
                Glide.with(mContext).load(R.mipmap.newvip0).into(viewHolder.iv_isvip);
            }
        } else if (sex == 2) {//女性
            viewHolder.ll_boy_lv.setVisibility(View.GONE);
            viewHolder.ll_girl_age.setVisibility(View.VISIBLE);
            // A null or empty age range hides only the age text; the surrounding age block stays
            // visible.
            if (bean.getAge_scope() == null || bean.getAge_scope().equals("")) {
                viewHolder.tv_age.setVisibility(View.GONE);
            } else {
                viewHolder.tv_age.setVisibility(View.VISIBLE);
                viewHolder.tv_age.setText(bean.getAge_scope());
            }
        } else {
            viewHolder.ll_boy_lv.setVisibility(View.GONE);
            viewHolder.ll_girl_age.setVisibility(View.GONE);
        }
        return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_tou;
        RoundedImageView iv_head;
        ImageView iv_isvip;
        LinearLayout ll_boy_lv;
        LinearLayout ll_girl_age;
        TextView tv_name;
        TextView tv_age;
        ImageView iv_chat;
    }
}
