/*
 * Lists group-chat titles with at most one row marked as checked, the row whose position equals
 * checkedi. Rows reuse a ViewHolder cached in the view tag, and setCheckedi moves the mark and
 * redraws the list.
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
import com.elnoza.social.bean.ChatGroupChildBean;

import java.util.List;

/**
 * 群聊Item
 */
public class ChatGroupItemAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChatGroupChildBean> mData;
    private LayoutInflater mLayoutInflater;
    /**
     * Position of the marked row; -1 matches no position, so no row is checked until setCheckedi
     * is called.
     */
    int checkedi =-1;

    public ChatGroupItemAdapter(Context context, List<ChatGroupChildBean> data) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(mContext);
    }
    public void setCheckedi(int i){
        checkedi =i;
        // Rebinding the visible rows clears the mark on the old position and shows it on the new
        // one in a single pass.
        notifyDataSetChanged();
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_chat_group, parent, false);
            viewHolder.content = (TextView) convertView.findViewById(R.id.content);
            viewHolder.checked = (ImageView) convertView.findViewById(R.id.is_checked);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ChatGroupChildBean groupChildBean = mData.get(position);
        viewHolder.content.setText(groupChildBean.getTitle());
        if(position==checkedi){
            viewHolder.checked.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so an unchecked row
            // is laid out the same as a checked one.
            viewHolder.checked.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        TextView content;
        ImageView checked;
    }
}
