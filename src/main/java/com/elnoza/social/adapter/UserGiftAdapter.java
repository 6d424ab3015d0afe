/*
 * Lists the gifts a user holds. Each row shows the gift icon loaded with Glide, the gift title and
 * a count written as "X n". Rows are recycled through a ViewHolder kept in the view tag.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;
import com.elnoza.social.bean.GiftInfoBean;

import java.util.ArrayList;
import java.util.List;

public class UserGiftAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The empty list set here is replaced by the constructor argument at construction, so the
     * counts always come from the caller's list.
     */
    private List<GiftInfoBean> mlist = new ArrayList<>();

    public UserGiftAdapter(Context mContext, List<GiftInfoBean> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        View rowView = view;

        if (rowView == null) {
            holder = new ViewHolder();
            // The inflater is built from the context for each new row rather than stored in a
            // field. Recycled rows skip this step.
            rowView = LayoutInflater.from(mContext).inflate(R.layout.item_user_gift, viewGroup, false);

            holder.icon = (ImageView) rowView.findViewById(R.id.iv_gift);
            holder.title = (TextView) rowView.findViewById(R.id.tv_gift_name);
            holder.num = (TextView) rowView.findViewById(R.id.tv_gift_num);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }


        GiftInfoBean giftInfoBean = mlist.get(i);

        // A null entry skips all binding, so the row is returned showing whatever it held before.
        if (giftInfoBean != null) {
            // The same default image serves as placeholder while loading and as the error image,
            // and centerCrop fills the icon bounds.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .centerCrop();

            Glide.with(mContext).load(giftInfoBean.getIcon())
                    .apply(options).into(holder.icon);

            holder.title.setText(giftInfoBean.getTitle());

            // For example, a gift count of 3 shows "X 3".
            holder.num.setText("X " + giftInfoBean.getNum());


        }


        return rowView;
    }

    class ViewHolder {
        ImageView icon;
        TextView title, num;
    }
}
