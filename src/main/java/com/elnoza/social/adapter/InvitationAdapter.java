/*
 * Lists posts from SquareBean models, each with a theme tag, title, publish date and sign-up count
 * button. getView styles the theme tag by theme_id, sends taps on the count to the sign-up list
 * unless nobody has joined, and wires the three-dot icon to a bottom dialog. Every call from
 * getView passes isMine true, so the dialog's action reads delete; it asks for confirmation and,
 * after the server accepts, removes the item from mData and redraws. The delete request casts
 * mContext to RxFragmentActivity, so the adapter must live in such an activity.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.SignupUserActivity;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class InvitationAdapter extends BaseAdapter {
    private Context mContext;
    private List<SquareBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;
    /**
     * These hold the buttons of the most recently opened dialog and are reassigned on each
     * showPopupMenu call.
     */
    private Button btn_cancel, btn_item;

    public InvitationAdapter(Context mContext, List<SquareBean.ListBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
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
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_invivation_layout, parent, false);
            holder.theme_name = convertView.findViewById(R.id.theme_name);
            holder.tv_othername = convertView.findViewById(R.id.tv_othername);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.btn_num = convertView.findViewById(R.id.btn_num);
            holder.iv_sandian = convertView.findViewById(R.id.iv_sandian);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SquareBean.ListBean.ModelsBean bean = mData.get(position);
        holder.theme_name.setText(bean.getTheme_name());
        int type = bean.getTheme_id();
        // Ids 1 and 2 each have their own style, 3 and 5 share one, and 4 and 6 share another;
        // e.g. theme_id 5 gets the same tag colors as 3.
        if (type == 1) {
            holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_blue));
            holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_yd));
        } else if (type == 2) {
            holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_grayyellow));
            holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_lt));
        } else if (type == 3 || type == 5) {
            holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_grayred));
            holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_gj));
        } else if (type == 4 || type == 6) {
            holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.yellow));
            holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_sj));
        }
        holder.tv_othername.setText(bean.getTitle());
        holder.tv_date.setText("发布时间:" + bean.getDate());
        holder.btn_num.setText("报名用户(" + bean.getJoin_num() + ")");
        holder.btn_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero count shows a toast instead of opening an empty sign-up list.
                if (bean.getJoin_num() == 0)
                    ToastUtil.show("还没有人报名");
                else {
                    Intent intent = new Intent(mContext, SignupUserActivity.class);
                    intent.putExtra("article_id", bean.getId());
                    mContext.startActivity(intent);
                }
            }
        });
        //更多操作
        holder.iv_sandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除或者举报
                showPopupMenu(holder.iv_sandian, true, bean);
            }
        });
        return convertView;
    }

    /**
     * Builds a fresh bottom dialog per tap; cancel only dismisses it. The action button's label
     * follows isMine, but its click always dismisses and then goes to delete.
     */
    private void showPopupMenu(View view, boolean isMine, SquareBean.ListBean.ModelsBean bean) {
        CustomDialog mCustomDialog = new MyBottomDialog(mContext, R.layout.bottom_square_layout).creatMyDialog();
        btn_cancel = mCustomDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
        btn_item = mCustomDialog.findViewById(R.id.btn_item);
        if (isMine) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
                delete(bean);
            }
        });

    }

    /**
     * The server request is sent only from the confirmation callback; failure leaves mData
     * unchanged, and success removes the bean and calls notifyDataSetChanged so the rows refresh.
     */
    private void delete(SquareBean.ListBean.ModelsBean bean) {
        //确认是否删除
        new CommonDialogToast(mContext, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.activity_delete((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
                    @Override
                    public void onFalied(Throwable e, String s) {

                    }

                    @Override
                    public void onSuccess(String s) {
                        mData.remove(bean);
                        notifyDataSetChanged();
                    }
                });

            }
        }).createMyDialog();
    }

    class ViewHolder {
        TextView theme_name, tv_othername, tv_date;
        Button btn_num;
        ImageView iv_sandian;
    }
}
