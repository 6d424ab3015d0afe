/*
 * Shows a preview of at most three image URLs from the list. Each URL is loaded by Glide with
 * center crop into a recycled item_layout_pic cell. Entries past the third are never bound because
 * getCount caps the grid.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;

import java.util.List;

public class FriendsGridHomeAdapter extends BaseAdapter {
    private List<String> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public FriendsGridHomeAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // A null list gives 0 cells.
        if (mList == null) return 0;
        // Caps the count at three: a list of 5 gives 3 cells, and a list of 2 gives 2.
        return mList.size() > 3 ? 3: mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FriendsGridHomeAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new FriendsGridHomeAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_pic, parent, false);
            holder.iv_bg = convertView.findViewById(R.id.iv_bg);
            // Only the image view is looked up, so the holder carries that single field.
            convertView.setTag(holder);
        }else {
            holder = (FriendsGridHomeAdapter.ViewHolder) convertView.getTag();
        }
        // The position is always below the capped count, so this get stays within the first three
        // entries.
        String url = mList.get(position);
        RequestOptions maps = new RequestOptions()
                .placeholder(R.mipmap.default_error)
                .error(R.mipmap.default_error);
        // Loading into a reused cell's image view replaces that view's earlier Glide request, so a
        // stale image does not land in the new position.
        Glide.with(mContext)
                .load(url)
                .apply(maps.centerCrop())
                .into(holder.iv_bg);
        return convertView;
    }

    class ViewHolder {
        ImageView iv_bg;
    }
}
