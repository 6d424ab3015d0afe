/*
 * Shows a grid of picture URLs, each loaded with Glide as a center-cropped image, with one image
 * used both while loading and on failure. An entry equal to the marker string is drawn as the
 * add-picture icon instead of being loaded. The constructor trims the list to five entries when it
 * arrives with exactly six.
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

public class Grid_userEditAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> listUrls;

    public Grid_userEditAdapter(Context mContext, List<String> listUrls) {
        this.mContext = mContext;
        this.listUrls = listUrls;
        // The stored reference is the caller's list, so this removal also shortens that list; e.g.
        // six entries become five and getCount returns 5. Only a size of exactly six is trimmed.
        if (listUrls.size() == 6)
            listUrls.remove(listUrls.size() - 1);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return listUrls.size();
    }

    @Override
    public String getItem(int position) {
        return listUrls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            holder.image = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String mBean = listUrls.get(position);
        // "000000" marks the add-picture slot
        if (mBean.equals("000000")) {
            // Clearing the pending Glide request on this view first stops an earlier load on a
            // recycled cell from later replacing the add icon.
            Glide.with(mContext).clear(holder.image);
            holder.image.setImageResource(R.mipmap.icon_add_pic);
        } else {
            // Drops the previous row's image before the new request applies its placeholder.
            holder.image.setImageResource(0);
            RequestOptions mOptions = new RequestOptions()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop();
            Glide.with(mContext)
                    .load(mBean)
                    .apply(mOptions)
                    .into(holder.image);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView image;
    }

}
