/*
 * Builds rows of recommended profiles with a first photo, name, an animated chat button, badges by
 * sex and optional remark, city, height/weight, income and job lines. Each optional line is hidden
 * when its text is empty. Each line sets its visibility in both outcomes, because recycled rows
 * carry the previous item's state. These text getters are compared with equals directly, so they
 * must not return null. Tapping the chat button opens ChatActivity only after two isSure
 * confirmations from CommonHttp.isCanSayHi.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.bean.RecommendBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.CommonHttp;

import java.util.List;

public class RecommFriendsAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<RecommendBean.ModelsBean> mData;

    public RecommFriendsAdapter(Context mContext, List<RecommendBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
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
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_friends_recommend, parent, false);
            viewHolder.fl_banner = convertView.findViewById(R.id.fl_banner);
            viewHolder.tv_name = convertView.findViewById(R.id.tv_name);
            viewHolder.ll_facestatus = convertView.findViewById(R.id.ll_facestatus);
            viewHolder.ll_boy_lv = convertView.findViewById(R.id.ll_boy_lv);
            viewHolder.iv_isvip = convertView.findViewById(R.id.iv_isvip);
            viewHolder.ll_girl_age = convertView.findViewById(R.id.ll_girl_age);
            viewHolder.tv_age = convertView.findViewById(R.id.tv_age);
            viewHolder.iv_view = convertView.findViewById(R.id.iv_view);
            viewHolder.iv_chat = convertView.findViewById(R.id.iv_chat);
            viewHolder.iv_head = convertView.findViewById(R.id.iv_head);
            viewHolder.iv_isonline = convertView.findViewById(R.id.iv_isonline);
            viewHolder.title = convertView.findViewById(R.id.title);
            viewHolder.tv_remark = convertView.findViewById(R.id.tv_remark);
            viewHolder.tv_height_weight = convertView.findViewById(R.id.tv_height_weight);
            viewHolder.tv_city = convertView.findViewById(R.id.tv_city);
            viewHolder.tv_income_cup = convertView.findViewById(R.id.tv_income_cup);
            viewHolder.tv_zhiye = convertView.findViewById(R.id.tv_zhiye);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        RecommendBean.ModelsBean bean = mData.get(position);

        // Each bean needs at least one photo URL, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        ImgLoader.display(bean.getArr_photo_url().get(0), viewHolder.iv_view);

        viewHolder.tv_name.setText(bean.getNick_name());

        // The chat button's background must be an AnimationDrawable or this cast throws. Looping
        // is forced on, and the animation is started again on every bind.
        AnimationDrawable animDraw2 = (AnimationDrawable) viewHolder.iv_chat.getBackground();
        animDraw2.setOneShot(false);//是否只播放一次
        animDraw2.start();

        // The face-state row can only show for sex 2 with face_state 1; sex 1 always hides it.
        switch (bean.getSex()) {
            case 1:
                viewHolder.ll_facestatus.setVisibility(View.GONE);
                viewHolder.ll_boy_lv.setVisibility(View.VISIBLE);
                viewHolder.ll_girl_age.setVisibility(View.GONE);
                // Is_vip values 0 and -1 share the level-0 image, and values 1 to 3 load the
                // matching image. Any other value loads nothing.
                switch (bean.getIs_vip()) {
                    case 0:
                    case -1:
                        Glide.with(mContext).load(R.mipmap.newvip0).into(viewHolder.iv_isvip);
                        break;
                    case 1:
                        Glide.with(mContext).load(R.mipmap.newvip1).into(viewHolder.iv_isvip);
                        break;
                    case 2:
                        Glide.with(mContext).load(R.mipmap.newvip2).into(viewHolder.iv_isvip);
                        break;
                    case 3:
                        Glide.with(mContext).load(R.mipmap.newvip3).into(viewHolder.iv_isvip);
                        break;
                }
                break;
            case 2:
                if (bean.getFace_state() == 1) {
                    viewHolder.ll_facestatus.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.ll_facestatus.setVisibility(View.GONE);
                }
                viewHolder.ll_boy_lv.setVisibility(View.GONE);
                viewHolder.ll_girl_age.setVisibility(View.VISIBLE);
                if (bean.getAge_scope() == null || bean.getAge_scope().equals("")) {
                    viewHolder.tv_age.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_age.setVisibility(View.VISIBLE);
                    viewHolder.tv_age.setText(bean.getAge_scope());
                }
                break;
        }

        // The avatar shows only together with a remark, and the remark is wrapped in double
        // quotes. For example, the remark hi is displayed as "hi".
        if(bean.getRemark().equals("")){
            viewHolder.tv_remark.setVisibility(View.GONE);
            viewHolder.iv_head.setVisibility(View.GONE);
        }else{
            viewHolder.tv_remark.setVisibility(View.VISIBLE);
            viewHolder.tv_remark.setText("\"" + bean.getRemark() + "\"");
            viewHolder.iv_head.setVisibility(View.VISIBLE);
            ImgLoader.display(bean.getHead_url(), viewHolder.iv_head);
        }

        if(bean.getCity_txt().equals("")){
            viewHolder.tv_city.setVisibility(View.GONE);
        }else{
            viewHolder.tv_city.setVisibility(View.VISIBLE);
            viewHolder.tv_city.setText(bean.getCity_txt());
        }

        // If both values are empty the line is hidden, if one is empty only the other is shown,
        // and otherwise they are joined with a slash. For example, 170 and 55 give "170/55".
        if(bean.getHeight().equals("") && bean.getWeight().equals("")){
            viewHolder.tv_height_weight.setVisibility(View.GONE);
        }else{
            viewHolder.tv_height_weight.setVisibility(View.VISIBLE);
            if(bean.getHeight().equals("")){
                viewHolder.tv_height_weight.setText(bean.getWeight());
            }else if(bean.getWeight().equals("")){
                viewHolder.tv_height_weight.setText(bean.getHeight()); 
            }else{
                viewHolder.tv_height_weight.setText(bean.getHeight()+"/"+bean.getWeight());
            }
        }

        // Income and job are always hidden for sex 2. For any other sex, each one shows only when
        // its text is non-empty.
        if(bean.getSex() == 2){
            viewHolder.tv_income_cup.setVisibility(View.GONE);
            viewHolder.tv_zhiye.setVisibility(View.GONE);
        }else{
            if(bean.getIncome_txt().equals("")){
                viewHolder.tv_income_cup.setVisibility(View.GONE);
            }else{
                viewHolder.tv_income_cup.setVisibility(View.VISIBLE);
                viewHolder.tv_income_cup.setText(bean.getIncome_txt());
            }

            if(bean.getJob().equals("")){
                viewHolder.tv_zhiye.setVisibility(View.GONE);
            }else{
                viewHolder.tv_zhiye.setVisibility(View.VISIBLE);
                viewHolder.tv_zhiye.setText(bean.getJob());
            }
        }

        // A new listener is set on every bind and captures this row's bean, so a recycled view
        // opens chat with the user it now shows.
        viewHolder.iv_chat.setOnClickListener(v -> {
            // The second isCanSayHi call starts only after the first one reports isSure.
            // ChatActivity opens only after the second one also reports isSure.
            CommonHttp.isCanSayHi(mContext, bean.getId(), new CommonHttp.OnCommonHttpListener() {
                @Override
                public void isSure() {
                    CommonHttp.isCanSayHi(mContext, bean.getId(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            // The id is turned into a string by concatenating it with an empty
                            // string, and is passed under the "userId" key.
                            intent.putExtra("userId", "" + bean.getId());
                            mContext.startActivity(intent);
                        }
                    });
                }
            });
         });
        return convertView;
    }

    class ViewHolder {
        RelativeLayout fl_banner;
        TextView tv_name;
        LinearLayout ll_facestatus;
        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        LinearLayout ll_girl_age;
        TextView tv_age;
        ImageView iv_view;
        ImageView iv_chat;
        ImageView iv_head;
        ImageView iv_isonline;
        TextView title;
        TextView tv_remark;
        TextView tv_height_weight;
        TextView tv_city;
        TextView tv_income_cup;
        TextView tv_zhiye;

    }
}
