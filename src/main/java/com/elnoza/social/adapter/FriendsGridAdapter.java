/*
 * Shows a grid with one cell per URL string in the list. Glide loads each URL into a rounded
 * image, and a play icon appears over entries that end in "mp4". The list is kept by reference, so
 * the grid reflects the caller's list as it stands. getView inflates item_layout_pic only when
 * Android supplies no view to reuse; otherwise it reads the ViewHolder back from the view's tag.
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FriendsGridAdapter extends BaseAdapter {
    private List<String> mList;
    private Context mContext;
    private LayoutInflater inflater;

    public FriendsGridAdapter(Context mContext, List<String> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // A null list yields an empty grid instead of a crash, so getItem and getView are not
        // reached for it.
        return mList == null ? 0 : mList.size();
    }

    public Object getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FriendsGridAdapter.ViewHolder holder = null;
        if (convertView == null) {
            holder = new FriendsGridAdapter.ViewHolder();
            convertView = inflater.inflate(R.layout.item_layout_pic, parent, false);
            holder.iv_bg = convertView.findViewById(R.id.iv_bg);
            holder.iv_play = convertView.findViewById(R.id.iv_play);
            convertView.setTag(holder);
        }else {
            holder = (FriendsGridAdapter.ViewHolder) convertView.getTag();
        }
        String url = mList.get(position);
        // This is a plain, case-sensitive suffix test: "clip.mp4" shows the icon, but "clip.MP4"
        // and "clip.mp4?t=1" do not.
        if (url.endsWith("mp4")) {
            // Visibility is set in both branches because a recycled cell may still show the icon
            // from an earlier video item.
            holder.iv_play.setVisibility(View.VISIBLE);
        } else {
            holder.iv_play.setVisibility(View.GONE);
        }
        // The same drawable serves as the placeholder while loading and as the image when the load
        // fails.
        RequestOptions maps = new RequestOptions()
                .placeholder(R.mipmap.icon_default_errorpic)
                .error(R.mipmap.icon_default_errorpic);
        Glide.with(mContext)
                .load(url)
                .apply(maps.centerCrop())
                .into(holder.iv_bg);
        return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_bg;
        ImageView iv_play;
    }
}
