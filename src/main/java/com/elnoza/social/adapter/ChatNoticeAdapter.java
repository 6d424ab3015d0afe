/*
 * Binds notice rows with the sender's avatar and nickname, the title, the creation date and a
 * status button whose look and action depend on the notice's state and type. At state 0, types 1,
 * 2, 3, 8 and 9 get an enabled button that opens a screen picked by type, and any other type hides
 * it; states 1 and 2 show a disabled label with no background. Tapping the avatar opens the
 * sender's user zone on every row. Rows reuse a ViewHolder cached in the view tag, and the
 * listeners are set again on each bind so they capture that row's bean.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.DeseDetailActivity;
import com.elnoza.social.activity.NoticeDetailActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.NoticeBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ChatNoticeAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference; getCount treats a null list as empty.
     */
    private List<NoticeBean.ModelsBean> mData;

    public ChatNoticeAdapter(Context context, List<NoticeBean.ModelsBean> data) {
        mContext = context;
        mData = data;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_chatnotice_layout, parent, false);
            viewHolder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            viewHolder.tv_nickname = (TextView) convertView.findViewById(R.id.tv_nickname);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final NoticeBean.ModelsBean bean = mData.get(position);
        // getUser must be non-null, since its head URL, nickname and id are read without a check.
        ImgLoader.display(bean.getUser().getHead_url(), viewHolder.iv_head);
        viewHolder.tv_nickname.setText(bean.getUser().getNick_name());

        viewHolder.tv_date.setText(bean.getCreateAt());
        final int state = bean.getState();
        final int type = bean.getType();
        // For type 8 the title gets a fixed four-character prefix, and the span over characters 0
        // to 4 colours exactly that prefix; e.g. a title abc becomes a seven-character string
        // whose first four characters take the colour and whose last three keep the default.
        if(type == 8){
            viewHolder.tv_title.setText("回复你："+bean.getTitle());//设置指定片段颜色
            // The text is read back as a plain String so the span goes onto a fresh
            // SpannableString built from the final text.
            SpannableString spanString = new SpannableString(viewHolder.tv_title.getText().toString());
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#999999"));
            spanString.setSpan(span, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder.tv_title.setText(spanString);
        }else {
            // Setting the plain title also replaces any coloured span left from a recycled type-8
            // row.
            viewHolder.tv_title.setText(bean.getTitle());
        }
        if(state == 0){
            if(type==1||type==2||type==3||type==8||type ==9){
                //xxx回复你的欲望：xxx-type=8
                viewHolder.tv_status.setVisibility(View.VISIBLE);
                viewHolder.tv_status.setText("查看");
                viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_3c));
                viewHolder.tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.btn_oval_3c));
                // Re-enabled and restyled because a recycled row may have been set to the disabled
                // state-1 or state-2 look.
                viewHolder.tv_status.setEnabled(true);
                // type and bean are final so this anonymous listener reads the values of the row
                // being bound; each bind replaces the previous listener.
                viewHolder.tv_status.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only type 8 checks the network before opening; type 9 opens a chat, and
                        // types 1, 2 and 3 all fall to NoticeDetailActivity with the notice id and
                        // type.
                        if(type==8){
                            if(AppConfig.getInstance().isConnected(mContext)){
                                Intent intent = new Intent(mContext, DeseDetailActivity.class);
                                // String concatenation turns info_id into a String extra, so the
                                // receiving screen has to read it as a string.
                                intent.putExtra("deseId", ""+bean.getInfo_id());//欲望id
                                mContext.startActivity(intent);
                            }else {
                                ToastUtil.show("未连接网络");
                            }
                        }else if(type==9){
                            Intent intent = new Intent(mContext, ChatActivity.class);
                            intent.putExtra("chatType",1);
                            // The room id is passed under the userId key alongside chatType 1.
                            intent.putExtra("userId",bean.getExt().getRoom_id());
                            mContext.startActivity(intent);
                        }else {
                            Intent intent = new Intent(mContext, NoticeDetailActivity.class);
                            intent.putExtra("noticeid", bean.getId());
                            intent.putExtra("type", bean.getType());
                            mContext.startActivity(intent);
                        }
                    }
                });
            }else {
                // Any other type at state 0 has no action, so the button is hidden.
                viewHolder.tv_status.setVisibility(View.GONE);
            }
        }else if(state == 1){
            viewHolder.tv_status.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("已加入");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
            // Clearing the background and disabling the view turns the button into a plain status
            // label.
            viewHolder.tv_status.setBackground(null);
            viewHolder.tv_status.setEnabled(false);
        }else if(state == 2){
            viewHolder.tv_status.setVisibility(View.VISIBLE);
            viewHolder.tv_status.setText("已忽略");
            viewHolder.tv_status.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
            viewHolder.tv_status.setBackground(null);
            viewHolder.tv_status.setEnabled(false);
        }

        // Set on every row regardless of state; only the sender's id is placed in the TaInfoBean
        // handed to UserZoneActivity.
        viewHolder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, UserZoneActivity.class);
                TaInfoBean taInfoBean = new TaInfoBean();
                taInfoBean.setId(bean.getUser().getId());
                intent.putExtra("TaInfo", taInfoBean);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        RoundedImageView iv_head;
        TextView tv_nickname;
        TextView tv_title;
        TextView tv_date;
        TextView tv_status;
    }
}
