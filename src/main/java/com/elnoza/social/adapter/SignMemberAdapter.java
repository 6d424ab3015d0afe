/*
 * Lists signed-up members (SignMemberBean.ListBean.ModelsBean), each showing avatar, nickname, age
 * range and join date. Three icons (auth, VIP, sex) use drawable resource ids that come straight
 * from the bean, so the mapping from status to image lives in the bean. A status text on each row
 * opens ChatActivity for that member directly, without the CommonHttp check used by the other chat
 * buttons. A null list counts as zero rows.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.bean.SignMemberBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class SignMemberAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<SignMemberBean.ListBean.ModelsBean> mData;

    public SignMemberAdapter(Context mContext, List<SignMemberBean.ListBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows rather than a NullPointerException during layout.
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
            convertView = mLayoutInflater.inflate(R.layout.item_signup_layout, parent, false);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.iv_isvip = convertView.findViewById(R.id.iv_isvip);
            viewHolder.iv_auth = convertView.findViewById(R.id.iv_auth);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.iv_sex = convertView.findViewById(R.id.iv_sex);
            viewHolder.tv_age = convertView.findViewById(R.id.tv_age);
            viewHolder.tv_title = convertView.findViewById(R.id.tv_title);
            // The tv_chat field holds the view whose id is tv_status, and that view carries the
            // chat click.
            viewHolder.tv_chat = convertView.findViewById(R.id.tv_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        SignMemberBean.ListBean.ModelsBean bean = mData.get(position);

        ImgLoader.display(bean.getHead_url(), viewHolder.iv_head);
        viewHolder.tv_name.setText(bean.getNick_name());
        viewHolder.tv_age.setText(bean.getAge_scope());
        // A trailing space is appended to the join date text.
        viewHolder.tv_title.setText(bean.getJoin_date() + " ");

        // Each getter must return a valid drawable resource id, because setImageResource takes it
        // as is.
        viewHolder.iv_auth.setImageResource(bean.getUser_authIcon());
        viewHolder.iv_isvip.setImageResource(bean.getVipIcon());
        viewHolder.iv_sex.setImageResource(bean.getSexIcon());

        // The listener is replaced on every bind and captures the current bean, so a recycled row
        // chats with the member it now shows.
        viewHolder.tv_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChatActivity.class);
                // The id is passed as a string under "userId", the same key RecommFriendsAdapter
                // uses to open ChatActivity.
                intent.putExtra("userId", "" + bean.getId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_head;
        ImageView iv_isvip;
        ImageView iv_auth;
        TextView tv_name;
        ImageView iv_sex;
        TextView tv_age;
        TextView tv_title;
        TextView tv_chat;

    }
}
