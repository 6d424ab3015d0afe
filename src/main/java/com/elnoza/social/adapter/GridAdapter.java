/*
 * Shows a grid of picked images whose URL strings are loaded by Glide. The entry "000000" is drawn
 * instead as the add-picture button, using a local drawable. The constructor can shorten the list
 * in place, so the caller's own list changes as well. getCount and getView read that same list on
 * every call.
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

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
    private ArrayList<String> listUrls;
    private Context mContext;
    private LayoutInflater inflater;
    public GridAdapter(Context mContext, ArrayList<String> listUrls) {
        this.mContext = mContext;
        this.listUrls = listUrls;
        // When exactly four entries are passed, the last one is removed from the caller's list
        // itself, whatever it holds. For example, [a, b, c, "000000"] becomes [a, b, c]. Lists of
        // three or fewer entries, or five or more, are left untouched.
        if(listUrls.size() == 4) {
            listUrls.remove(listUrls.size() - 1);
        }
        inflater = android.view.LayoutInflater.from(mContext);
    }

    public int getCount() {
        // The count follows the live size of the shared list, so items the caller adds later
        // appear after a redraw.
        return listUrls.size();
    }

    /**
     * getItem is typed as String, so callers get the URL without a cast.
     */
    public String getItem(int position) {

        return listUrls.get(position);
    }
    public long getItemId(int position) {
        return position;
    }
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_image, parent, false);
            holder.image = convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        String url = listUrls.get(position);
        // "000000" marks the add-picture slot
        if(url.equals("000000")) {
            // The marker cell uses a local drawable, after clearing any Glide load a recycled
            // cell still has pending.
            Glide.with(mContext).clear(holder.image);
            holder.image.setImageResource(R.mipmap.icon_add_pic);
        }else{
            // Real URLs load with center crop, and the same drawable is used as both placeholder
            // and error image.
            RequestOptions maps = new RequestOptions()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error);
            Glide.with(mContext)
                    .load(url)
                    .apply(maps.centerCrop())
                    .into(holder.image);
        }
        return convertView;
    }

    class ViewHolder {
        ImageView image;
    }


}
