/*
 * Feeds a ListView with one item_followfans_layout row per FollowFansBean model, reusing rows
 * through a ViewHolder kept as each row's tag. getView fills in the avatar through ImgLoader, the
 * nickname, a detail block chosen by the sex code, and a follow-state button. Tapping the button
 * hands the row's is_each value and the user id, as a String, to the FansOnclick callback supplied
 * at construction. The adapter keeps the caller's list by reference, so the caller edits that list
 * and then notifies the adapter for the rows to refresh.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.bean.FollowFansBean;
import com.elnoza.social.glide.ImgLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FansAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor stores this reference directly. It may be null, in which case getCount
     * reports zero rows and nothing is bound.
     */
    private List<FollowFansBean.ListBean.ModelsBean> mData;
    /**
     * Called directly from every button click without a null check, so it must be set before any
     * row's button can be tapped.
     */
    private FansOnclick ffclick;
    private LayoutInflater mLayoutInflater;

    public FansAdapter(Context context, List<FollowFansBean.ListBean.ModelsBean> data, FansOnclick ffclick) {
        mContext = context;
        mData = data;
        this.ffclick = ffclick;
        mLayoutInflater = LayoutInflater.from(mContext);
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
        // The position doubles as the id, so ids do not follow an item when the list is reordered
        // or items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Only a fresh row is inflated and has its child views looked up. A recycled convertView
        // already carries its ViewHolder as its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            // With attachToRoot false, the parent supplies the layout params while the ListView
            // adds the row itself.
            convertView = mLayoutInflater.inflate(R.layout.item_followfans_layout, parent, false);
            holder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            holder.ll_boy_lv = (LinearLayout) convertView.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip = (ImageView) convertView.findViewById(R.id.iv_isvip);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.tv_lv = (TextView) convertView.findViewById(R.id.tv_lv);
            holder.ll_girl_age = (LinearLayout) convertView.findViewById(R.id.ll_girl_age);
            holder.tv_conste = (TextView) convertView.findViewById(R.id.tv_conste);
            holder.btn_flag = (Button) convertView.findViewById(R.id.btn_flag);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FollowFansBean.ListBean.ModelsBean bean = mData.get(position);
        ImgLoader.display(bean.getHead_url(), holder.iv_head);
        holder.tv_name.setText(bean.getNick_name());
        // Sex code 1 shows the level block with a badge chosen from is_vip. Code 2 shows the age
        // and conste block. Any other code hides both blocks.
        if (bean.getSex() == 1) {
            holder.ll_boy_lv.setVisibility(View.VISIBLE);
            holder.ll_girl_age.setVisibility(View.GONE);
            int is_vip = bean.getIs_vip();
            // Only is_vip values 0 to 3 set a badge; any other value leaves the view's current
            // background in place.
            if (is_vip == 0) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_0));
            } else if (is_vip == 1) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_1));
            } else if (is_vip == 2) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_2));
            } else if (is_vip == 3) {
                holder.iv_isvip.setBackground(mContext.getResources().getDrawable(R.mipmap.vip_3));
            }
            holder.tv_lv.setText(bean.getLevel());
        } else if (bean.getSex() == 2) {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.VISIBLE);
            // Each field is hidden when null or empty. This keeps a recycled row from showing the
            // age or conste of the user it held before.
            if (bean.getAge() != null && !bean.getAge().equals("")) {
                holder.tv_age.setVisibility(View.VISIBLE);
                holder.tv_age.setText(bean.getAge());
            } else {
                holder.tv_age.setVisibility(View.GONE);
            }
            if (bean.getConste() != null && !bean.getConste().equals("")) {
                holder.tv_conste.setVisibility(View.VISIBLE);
                holder.tv_conste.setText(bean.getConste());
            } else {
                holder.tv_conste.setVisibility(View.GONE);
            }
        } else {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.GONE);
        }
        final int each = bean.getIs_each();// 0对方关注了您 1相互关注
        // Both branches set colour, background and text together. An is_each value other than 0 or
        // 1 changes none of them, so the button keeps whatever the row last showed.
        if (each == 0) {
            holder.btn_flag.setTextColor(mContext.getResources().getColor(R.color.textcolor_3c));
            holder.btn_flag.setBackground(mContext.getResources().getDrawable(R.drawable.btn_oval_3c));
            holder.btn_flag.setText("回关");
        } else if (each == 1) {
            holder.btn_flag.setTextColor(mContext.getResources().getColor(R.color.line_gray));
            holder.btn_flag.setBackground(mContext.getResources().getDrawable(R.drawable.btnbg_oval_ea));
            holder.btn_flag.setText("相互关注");
        }
        // A new listener is attached on every bind, so a recycled button acts on the current bean.
        // The captured each and bean are final copies from this bind. The id is turned into a
        // String by concatenation, so id 42 is passed as "42".
        holder.btn_flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ffclick.OnItemClick(each, bean.getId() + "");
            }
        });
        return convertView;
    }

    /**
     * Holds the child views found once at inflation, so rebinding a recycled row skips
     * findViewById.
     */
    class ViewHolder {
        RoundedImageView iv_head, iv_tou;
        LinearLayout ll_boy_lv, ll_girl_age;
        ImageView iv_isvip;
        TextView tv_name, tv_age, tv_lv, tv_conste;
        Button btn_flag;
    }
}
