/*
 * Shows each club as a row holding two images loaded from the same icon, along with the club name
 * and member count. A heavily blurred copy with 8dp rounded corners goes into iv_bg, and a lightly
 * blurred copy with 5dp corners goes into club_bg. The dip2px helper converts those corner sizes
 * from dp to pixels for the current screen density.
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
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;
import com.elnoza.social.bean.MyClubBean;
import com.elnoza.social.utils.GlideRoundedCornersTransform;

import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class MyClubShowAdapter extends BaseAdapter {
    private List<MyClubBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public MyClubShowAdapter(Context mContext, List<MyClubBean> data) {
        this.mContext = mContext;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // The list must not be null; its size is read without a check.
        return mData.size();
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
        final ViewHolder holder;
        View view = null;
        // Child views are looked up once per inflated row and kept in the tag for reuse when the
        // row is recycled.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.my_club_adapter, parent, false);
            holder.iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
            holder.club_bg = (ImageView) view.findViewById(R.id.club_bg);
            holder.tv_people_detail = (TextView) view.findViewById(R.id.tv_people_detail);
            holder.tv_people_count = (TextView) view.findViewById(R.id.tv_people_count);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        MyClubBean bean = mData.get(position);
        // MultiTransformation applies its steps in order, so the icon is blurred with radius 15
        // first, and only then are its corners rounded.
        MultiTransformation multiTransformation = new MultiTransformation<>(
                new BlurTransformation(15,1),
                new GlideRoundedCornersTransform(dip2px(mContext, 8), GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(mContext).load(bean.getIcon()).apply(RequestOptions.bitmapTransform(multiTransformation)).into(holder.iv_bg);

        // Blur radius 1 barely softens the image; its main effect here is the 5dp corner rounding.
        MultiTransformation multiTransformation1 = new MultiTransformation<>(
                new BlurTransformation(1,1),
                new GlideRoundedCornersTransform(dip2px(mContext, 5), GlideRoundedCornersTransform.CornerType.ALL));
        Glide.with(mContext).load(bean.getIcon()).apply(RequestOptions.bitmapTransform(multiTransformation1)).into(holder.club_bg);

        // The member count is followed by a people suffix, e.g. 12 shows as 12人.
        holder.tv_people_count.setText(bean.getPerson_num() + "人");
        holder.tv_people_detail.setText(bean.getName());
        return view;
    }


    class ViewHolder {
        ImageView iv_bg;
        TextView tv_people_count,tv_people_detail;
        ImageView club_bg;
    }
    /**
     * Multiplies by screen density and adds 0.5 before the int cast, so the result rounds to the
     * nearest pixel. For example, 5dp at density 1.5 gives 7.5 + 0.5 = 8, and 8dp at density 2.75
     * gives 22.0 + 0.5, which truncates to 22.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
