/*
 * Renders up to five chat-group members as cells with an avatar and a nickname, taken from each
 * ModelsBean's head_url and nick_name. getCount limits the cells, and views are recycled through a
 * ViewHolder kept in the view tag. Glide loads each avatar with center crop, using one drawable as
 * both placeholder and error image.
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
import com.elnoza.social.bean.ChatFriendsBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class GVgroupDetailAdapter extends BaseAdapter {
    /**
     * The list is held by reference, so changes the caller makes to it show once the grid redraws.
     */
    private List<ChatFriendsBean.ListBean.ModelsBean> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public GVgroupDetailAdapter(Context mContext, List<ChatFriendsBean.ListBean.ModelsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // Math.min caps the grid: 8 members give 5 cells, 3 members give 3, and a null list gives
        // 0.
        return mList == null ? 0 : Math.min(mList.size(), 5);
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        GVgroupDetailAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new GVgroupDetailAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.em_grid_owner, parent, false);
            holder.iv_avatar = convertView.findViewById(R.id.iv_avatar);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (GVgroupDetailAdapter.ViewHolder) convertView.getTag();
        }
        // The position is below the capped count, so members after the fifth are never read.
        ChatFriendsBean.ListBean.ModelsBean modelsBean = mList.get(position);

        RequestOptions maps = new RequestOptions()
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error);
        Glide.with(mContext)
                .load(modelsBean.getHead_url())
                .apply(maps.centerCrop())
                .into(holder.iv_avatar);
        // The name is set on every bind so that a reused cell does not keep the previous member's
        // nickname.
        holder.tv_name.setText(modelsBean.getNick_name());
        return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_avatar;
        TextView tv_name;
    }
}
