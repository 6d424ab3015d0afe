/*
 * Shows up to three media items in a grid. Video items get a play icon, and tapping an image opens
 * the media viewer at that position. Each item's MimeInfo goes to GlideUtils.loadGridWrap together
 * with the current cell count. The click listener is bound again on every getView, so a reused
 * cell always acts on the item it currently shows.
 */
package com.elnoza.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elnoza.social.R;
import com.elnoza.social.bean.MimeInfo;
import com.elnoza.social.utils.FastUtilsKt;
import com.elnoza.social.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GridImgAdapter extends BaseAdapter {
    private List<MimeInfo> listUrls;
    private Context mContext;
    private LayoutInflater inflater;

    public GridImgAdapter(Context mContext, List<MimeInfo> listUrls) {
        this.mContext = mContext;
        // show at most the first three items
        if (listUrls.size() > 3) {
            // A longer list is copied into a new list of its first three items, leaving the
            // caller's list untouched; a list of 5 becomes a new list of items 0 to 2. Shorter
            // lists are kept by reference.
            this.listUrls = new ArrayList<>();
            this.listUrls.add(listUrls.get(0));
            this.listUrls.add(listUrls.get(1));
            this.listUrls.add(listUrls.get(2));
        } else {
            this.listUrls = listUrls;
        }
        inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return listUrls.size();
    }

    /**
     * getItem returns only the URL, not the MimeInfo.
     */
    public String getItem(int position) {
        return listUrls.get(position).getUrl();
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_grid_image, parent, false);
            holder.iv_video_play = convertView.findViewById(R.id.iv_video_play);
            holder.image = convertView.findViewById(R.id.iv_bg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MimeInfo mimeInfo = listUrls.get(position);
        String url = mimeInfo.getUrl();
        // FastUtilsKt.isVideo decides from the URL alone. The icon is set in both branches so a
        // reused cell does not keep it from an earlier video.
        if(FastUtilsKt.isVideo(url)) {
            holder.iv_video_play.setVisibility(View.VISIBLE);
        }else {
            holder.iv_video_play.setVisibility(View.GONE);
        }
        // getCount here is between 0 and 3, the size after the constructor's trim.
        GlideUtils.loadGridWrap(mContext, mimeInfo, R.mipmap.icon_default_errorpic, holder.image, getCount());
        // A new listener replaces the earlier one on each bind, so the captured mimeInfo and
        // position match the item shown now.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer is started only when the adapter was built with an Activity context;
                // with any other Context a tap does nothing.
                if (mContext instanceof Activity) {
                    FastUtilsKt.startMedia((Activity) mContext, mimeInfo.getUrl(), position);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        ImageView iv_video_play;
    }
}
