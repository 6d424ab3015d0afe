/*
 * Shows party cards in a RecyclerView, binding each card's icon, name, content text, member count
 * and total-times text from a list of model beans. Tapping the card image opens ClubDetailActivity
 * with that party's id. Every bind also starts a looping frame animation on the chat icon's
 * background.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnoza.social.R;
import com.elnoza.social.activity.ClubDetailActivity;
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.glide.ImgLoader;

import java.util.List;

public class ClubShowAdapter extends RecyclerView.Adapter<ClubShowAdapter.ViewHolder> {

    private Context mContext;
    private List<PartyBean.ListBean.ModelsBean> mData;

    public ClubShowAdapter(Context context, List<PartyBean.ListBean.ModelsBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets RecyclerView add the view itself while
        // the root still gets its layout params.
        View layoutView = LayoutInflater.from(mContext).inflate(R.layout.club_adapter, parent, false);
        return new ViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PartyBean.ListBean.ModelsBean modelsBean = mData.get(position);
        ImgLoader.display(modelsBean.getIcon(), holder.iv_bg);
        holder.tv_name.setText(modelsBean.getName());
        holder.tv_names.setText(modelsBean.getContent());
        // Concatenating the suffix gives a String for setText; e.g. a count of 12 shows as 12人.
        holder.tv_people_count.setText(modelsBean.getPerson_num() + "人");
        holder.tv_sun_times.setText(modelsBean.getSum_times());

        // The cast requires iv_chat's background in club_adapter to be an AnimationDrawable; any
        // other drawable throws ClassCastException here.
        AnimationDrawable animationDrawable = (AnimationDrawable) holder.iv_chat.getBackground();
        holder.iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ClubDetailActivity.class);
                intent.putExtra("partyid", modelsBean.getId());
                mContext.startActivity(intent);
            }
        });
        // setOneShot(false) makes the frames loop, and start is called on every bind; on a
        // drawable that is already running it has no effect.
        animationDrawable.setOneShot(false);
        animationDrawable.start();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives every row its own type, so RecyclerView
        // reuses a holder only for the same position and creates a new holder for each new
        // position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_names;
        TextView tv_name;
        ImageView iv_chat;
        ImageView iv_bg;
        TextView tv_people_count;
        TextView tv_sun_times;

        public ViewHolder(View convertView) {
            super(convertView);
            tv_names = (TextView) convertView.findViewById(R.id.tv_names);
            tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            iv_chat = (ImageView) convertView.findViewById(R.id.iv_chat);
            iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            tv_people_count = (TextView) convertView.findViewById(R.id.tv_people_count);
            tv_sun_times = (TextView) convertView.findViewById(R.id.tv_sun_times);
        }

    }
}
