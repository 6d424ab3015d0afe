/*
 * Shows a feed of user posts, one row per post, with the author's avatar, name, date, title and a
 * picture grid. getView binds each post and wires up three actions: opening pictures through
 * FastUtilsKt.startMedia, opening the author's profile once CommonHttp allows it, and a bottom
 * sheet whose action button leads to deleting the post. Deletion goes through a confirmation
 * dialog and then the article_delete request. On success, the post is removed from mData, which is
 * the list the caller passed in, and the feed is redrawn.
 */
package com.elnoza.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.DynamicInvitationBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.FastUtilsKt;
import com.elnoza.social.utils.MyBottomDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class DynamicAdapter extends BaseAdapter {

    private List<DynamicInvitationBean.ListBean.ModelsBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Reassigned each time a bottom sheet is shown, so they always refer to the most recently
     * created dialog's buttons.
     */
    private Button btn_item, btn_cancel;

    public DynamicAdapter(Context context, List<DynamicInvitationBean.ListBean.ModelsBean> list) {
        mContext = context;
        mData = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem still indexes mData directly.
        return null == mData ? 0 : mData.size();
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
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_dynamic_layout, parent, false);
            holder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.tv_create_date = (TextView) convertView.findViewById(R.id.tv_create_date);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.gridview = (GridView) convertView.findViewById(R.id.gridview);
            holder.ll_boy_lv = (LinearLayout) convertView.findViewById(R.id.ll_boy_lv);
            holder.ll_girl_age = (LinearLayout) convertView.findViewById(R.id.ll_girl_age);
            holder.iv_isvip = (ImageView) convertView.findViewById(R.id.iv_isvip);
            holder.iv_top_sandian = (ImageView) convertView.findViewById(R.id.iv_top_sandian);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DynamicInvitationBean.ListBean.ModelsBean bean = mData.get(position);

        ImgLoader.display(bean.getUser().getHead_url(), holder.iv_head);
        holder.tv_name.setText(bean.getUser().getNick_name());
        holder.tv_create_date.setText(bean.getCreate_date());
        holder.tv_title.setText(bean.getTitle());

        // A new FriendsGridAdapter is created for every bind, so a recycled row's grid always
        // shows the current post's pictures.
        holder.gridview.setAdapter(new FriendsGridAdapter(mContext, bean.getArrPic()));
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The parameter position here is the tapped picture's index within the grid, not
                // the post's row. Outside an Activity context, the tap does nothing.
                if (mContext instanceof Activity) {
                    FastUtilsKt.startMedia((Activity) mContext, bean.getArrPic(), position);
                }
            }
        });

        // For values other than 1 and 2, both sections are hidden.
        int sex = bean.getUser().getSex();
        if (sex == 1) {   // 性别：1男，2女
            holder.ll_boy_lv.setVisibility(View.VISIBLE);
            holder.ll_girl_age.setVisibility(View.GONE);

            int is_vip = bean.getUser().getIs_vip();
            // Values 0 and -1 share the base badge, and 1 to 3 each get their own. Any other value
            // loads nothing, so the image stays as it was.
            if (is_vip == 0 || is_vip == -1) {
                Glide.with(mContext).load(R.mipmap.newvip0).into(holder.iv_isvip);
            } else if (is_vip == 1) {
                Glide.with(mContext).load(R.mipmap.newvip1).into(holder.iv_isvip);
            } else if (is_vip == 2) {
                Glide.with(mContext).load(R.mipmap.newvip2).into(holder.iv_isvip);
            } else if (is_vip == 3) {
                Glide.with(mContext).load(R.mipmap.newvip3).into(holder.iv_isvip);
            }

        } else if (sex == 2) {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.VISIBLE);

            // The check treats both null and empty age ranges as missing and hides the label.
            if (TextUtils.isEmpty(bean.getUser().getAge_scope()) || bean.getUser().getAge_scope().equals("")) {
                holder.tv_age.setVisibility(View.GONE);
            } else {
                holder.tv_age.setVisibility(View.VISIBLE);
                holder.tv_age.setText(bean.getUser().getAge_scope());
            }

        } else {
            holder.ll_boy_lv.setVisibility(View.GONE);
            holder.ll_girl_age.setVisibility(View.GONE);
        }

        holder.iv_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens UserZoneActivity only when CommonHttp calls isSure, passing the author id
                // in both the TaInfo bean and the "uid" extra.
                CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(mContext, UserZoneActivity.class);
                        TaInfoBean taInfoBean = new TaInfoBean();
                        taInfoBean.setId(bean.getUser().getId());
                        intent.putExtra("TaInfo", taInfoBean);
                        intent.putExtra("uid", bean.getUser().getId());
                        mContext.startActivity(intent);
                    }
                });
            }
        });

        // A final copy of the holder, so the anonymous listener below can reach the row's menu
        // icon.
        final ViewHolder finalHolder = holder;
        holder.iv_top_sandian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is always requested with isOwn set to true.
                showPopupMenu(finalHolder.iv_top_sandian, true, bean);
            }
        });

        return convertView;
    }

    /**
     * isOwn only picks the button label; in both cases the button dismisses the sheet and then
     * calls delete.
     */
    private void showPopupMenu(View view, boolean isOwn, DynamicInvitationBean.ListBean.ModelsBean bean) {

       // Builds the sheet from bottom_square_layout, and both buttons are looked up inside that
       // dialog.
       final CustomDialog dialog = new MyBottomDialog(mContext, R.layout.bottom_square_layout).creatMyDialog();
        btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_item = (Button) dialog.findViewById(R.id.btn_item);
        if (isOwn) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                delete(bean);
            }
        });
    }

    /**
     * Nothing is sent to the server until the user confirms in the dialog. The cast to
     * RxFragmentActivity throws ClassCastException if the adapter was built with any other kind of
     * Context.
     */
    private void delete(DynamicInvitationBean.ListBean.ModelsBean bean) {
        new CommonDialogToast(mContext, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.article_delete((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        // Removes the post from the caller's shared list by object equality and
                        // then redraws, so the caller's list loses the post too.
                        mData.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String errMsg) {

                    }
                });
            }
        }).createMyDialog();
    }


    /**
     * Holds the views of item_dynamic_layout, which are looked up once when the row is inflated.
     */
    class ViewHolder {
        RoundedImageView iv_head;
        TextView tv_name;
        TextView tv_age;
        TextView tv_create_date;
        TextView tv_title;
        GridView gridview;
        LinearLayout ll_boy_lv, ll_girl_age;
        ImageView iv_isvip, iv_top_sandian;
    }


}
