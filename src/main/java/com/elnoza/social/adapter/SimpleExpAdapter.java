/*
 * Shows friends grouped under index letters in an expandable list: each group row shows its
 * letter, and each child row shows one friend's nick name, avatar, a sex-dependent badge area and
 * a selection checkbox. Both view methods recycle rows through one ViewHolder type kept in the
 * view tag, and group rows fill only its mTextView. Ticking a checkbox writes the state into that
 * friend's bean and redraws the list, so the beans in the list passed in are where the caller
 * reads the selection back from.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.MyFriendsBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * 可扩展的ListView适配器
 */
public class SimpleExpAdapter extends BaseExpandableListAdapter {
    private Context mActivity;
    /**
     * Held by reference from the constructor. The outer index is the group position, and the index
     * into each element's getFriend() list is the child position, so the counts and lookups below
     * read straight from these sizes.
     */
    private List<MyFriendsBean> mDataEntities;
    private LayoutInflater mLayoutInflater;

    public SimpleExpAdapter(List<MyFriendsBean> mDataEntities, Context mActivity) {
        this.mDataEntities = mDataEntities;
        this.mActivity = mActivity;
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    @Override
    public int getGroupCount() {
        return mDataEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of that group's friend list, so a group with an empty list
        // shows only its letter row.
        return mDataEntities.get(groupPosition).getFriend().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mDataEntities.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mDataEntities.get(groupPosition).getFriend().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child positions into one long through the base class, so ids follow
        // positions rather than anything stored in the bean.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.exlv_item_group, parent, false);
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tv_exlv_group);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Appending "" turns the letter into a String, so the CharSequence overload of setText is
        // used whatever type getLetter returns.
        viewHolder.mTextView.setText(mDataEntities.get(groupPosition).getLetter() + "");
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.exlv_item_child, parent, false);
            viewHolder.mTextView = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.ll_boy_lv = (LinearLayout) convertView.findViewById(R.id.ll_boy_lv);
            viewHolder.iv_isvip = (ImageView) convertView.findViewById(R.id.iv_isvip);
            viewHolder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            viewHolder.ll_girl_age = (LinearLayout) convertView.findViewById(R.id.ll_girl_age);
            viewHolder.cb = (CheckBox) convertView.findViewById(R.id.cb);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Final so the checkbox listener created below can capture this friend's bean.
        final MyFriendsBean.FriendBean info = mDataEntities.get(groupPosition).getFriend().get(childPosition);
        viewHolder.mTextView.setText(info.getNick_name());
        ImgLoader.display(info.getHead_url(), viewHolder.iv_head);

        int sex = info.getSex();

        // Sex values 1 and 2 each show one of the two layouts. Any other value hides both, so a
        // recycled row keeps neither.
        if (sex == 1) {
            viewHolder.ll_boy_lv.setVisibility(View.VISIBLE);
            viewHolder.ll_girl_age.setVisibility(View.GONE);

            int is_vip = info.getIs_vip();

            // VIP levels 0 and -1 share the newvip0 image, and 1 to 3 each load their own. Any
            // other value loads nothing, so the image view keeps whatever it last showed.
            if (is_vip == 0 || is_vip == -1) {
                Glide.with(mActivity).load(R.mipmap.newvip0).into(viewHolder.iv_isvip);
            } else if (is_vip == 1) {
                Glide.with(mActivity).load(R.mipmap.newvip1).into(viewHolder.iv_isvip);
            } else if (is_vip == 2) {
                Glide.with(mActivity).load(R.mipmap.newvip2).into(viewHolder.iv_isvip);
            } else if (is_vip == 3) {
                Glide.with(mActivity).load(R.mipmap.newvip3).into(viewHolder.iv_isvip);
            }
        } else if (sex == 2) {
            viewHolder.ll_boy_lv.setVisibility(View.GONE);
            viewHolder.ll_girl_age.setVisibility(View.VISIBLE);


            // A null or empty age range hides the age text, so a recycled row never shows another
            // friend's age.
            if (info.getAge_scope() == null || info.getAge_scope().equals("")) {
                viewHolder.tv_age.setVisibility(View.GONE);
            } else {
                viewHolder.tv_age.setVisibility(View.VISIBLE);
                viewHolder.tv_age.setText(info.getAge_scope());
            }
        } else {
            viewHolder.ll_boy_lv.setVisibility(View.GONE);
            viewHolder.ll_girl_age.setVisibility(View.GONE);
        }


        // Clears the listener before setChecked. Otherwise checking a recycled box would fire the
        // listener of the friend the row showed before and write this friend's state into that
        // friend's bean.
        viewHolder.cb.setOnCheckedChangeListener(null);
        viewHolder.cb.setChecked(info.isSelect());

        viewHolder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                info.setSelect(isChecked);
                // Redraws every row so other views that depend on the select flags are rebound.
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means the list does not report child clicks, so selection changes only
        // through the checkbox.
        return false;
    }


    /**
     * Shared by group and child rows; group rows set only mTextView, and child rows set all seven
     * fields.
     */
    class ViewHolder {
        TextView mTextView;
        RoundedImageView iv_head;
        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        TextView tv_age;
        LinearLayout ll_girl_age;
        CheckBox cb;
    }
}
