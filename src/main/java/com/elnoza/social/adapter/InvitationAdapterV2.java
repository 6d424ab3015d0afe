/*
 * Binds a list of invitation items to list rows, picking one of two row layouts per item depending
 * on whether it has a picture. Both layouts live in the same inflated row view and are switched by
 * visibility. Each layout shows the theme, title, date and address, payment text, publish time and
 * signup count. Tapping the signup count opens SignupUserActivity for that item, or shows a toast
 * when nobody has joined. Tapping the three-dot icon opens a bottom dialog whose action reads
 * delete for the current user's own items and report otherwise. Choosing delete asks for
 * confirmation, sends a delete request, then removes the item from the list and redraws.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.SignupUserActivity;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class InvitationAdapterV2 extends BaseAdapter {
    /**
     * Held by reference to the caller's list, so a successful delete shrinks the caller's list as
     * well.
     */
    private List<SquareBean.ListBean.ModelsBean> mData;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    //定义点击按钮
    private Button btn_cancel, btn_item;

    /**
     * The context inflates rows, starts activities and builds dialogs. The delete request casts it
     * to RxFragmentActivity, so deleting only works when the adapter is built with such an
     * activity.
     */
    public InvitationAdapterV2(Context mContext, List<SquareBean.ListBean.ModelsBean> data) {
        this.mContext = mContext;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // A null list is shown as zero rows instead of failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids of later rows shift down by one after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view = null;
        // Views are looked up only when a new row is inflated and are cached in the tag; a
        // recycled row reuses that holder, so every field must be reset below for the new item.
        if (convertView == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_invivation_layout_v2, parent, false);
            holder.ll_have_pic = (LinearLayout) view.findViewById(R.id.ll_have_pic);
            holder.iv_bg = (RoundedImageView) view.findViewById(R.id.iv_bg);
            holder.theme_name = (TextView) view.findViewById(R.id.theme_name);
            holder.tv_othername = (TextView) view.findViewById(R.id.tv_othername);
            holder.tv_address = (TextView) view.findViewById(R.id.tv_address);
            holder.tv_date = (TextView) view.findViewById(R.id.tv_date);
            holder.tv_name_o = (TextView) view.findViewById(R.id.tv_name_o);
            holder.iv_sandian = (ImageView) view.findViewById(R.id.iv_sandian);
            holder.tv_expect = (TextView) view.findViewById(R.id.tv_expect);
            holder.ll_expect = (LinearLayout) view.findViewById(R.id.ll_expect);
            holder.ll_no_pic = (LinearLayout) view.findViewById(R.id.ll_no_pic);
            holder.tv_expect_no = (TextView) view.findViewById(R.id.tv_expect_no);
            holder.theme_name_no = (TextView) view.findViewById(R.id.theme_name_no);
            holder.tv_othername_no = (TextView) view.findViewById(R.id.tv_othername_no);
            holder.tv_address_no = (TextView) view.findViewById(R.id.tv_address_no);
            holder.tv_date_no = (TextView) view.findViewById(R.id.tv_date_no);
            holder.tv_name_o_no = (TextView) view.findViewById(R.id.tv_name_o_no);
            holder.iv_sandian_no = (ImageView) view.findViewById(R.id.iv_sandian_no);
            holder.ll_expect_no = (LinearLayout) view.findViewById(R.id.ll_expect_no);
            holder.tv_create_date = (TextView) view.findViewById(R.id.tv_create_date);
            holder.tv_join_num = (TextView) view.findViewById(R.id.tv_join_num);
            holder.tv_create_date_no = (TextView) view.findViewById(R.id.tv_create_date_no);
            holder.tv_join_num_no = (TextView) view.findViewById(R.id.tv_join_num_no);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Listeners are set again on every bind, so a recycled row acts on the bean now at this
        // position, not the one it showed before.
        final SquareBean.ListBean.ModelsBean bean = mData.get(position);
        // A null or empty picture selects the no-picture layout; for example, a pic of "" hides
        // ll_have_pic and shows ll_no_pic.
        if (bean.getPic() != null && !bean.getPic().equals("")) {
            holder.ll_have_pic.setVisibility(View.VISIBLE);
            holder.ll_no_pic.setVisibility(View.GONE);
            ImgLoader.displayWithError(bean.getPic(), holder.iv_bg, R.mipmap.bg_activity_offline);
            holder.theme_name.setText(bean.getTheme_name());
            holder.tv_othername.setText(bean.getTitle());
            // Date and address share one line, joined by " | ".
            holder.tv_address.setText(bean.getDate() + " | " + bean.getAddress());
            holder.tv_date.setText(bean.getPayment_txt());
            holder.tv_create_date.setText("发布时间:" + bean.getCreate_date());
            // The count goes in parentheses after the signup-users label, e.g. a join_num of 3
            // shows as that label followed by (3).
            holder.tv_join_num.setText("报名用户(" + bean.getJoin_num() + ")");
            holder.tv_join_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Zero signups only shows a toast; any other count opens the signup list and
                    // passes the item id under the key "article_id".
                    if (bean.getJoin_num() == 0) {
                        ToastUtil.show("还没有人报名");
                    } else {
                        Intent it = new Intent(mContext, SignupUserActivity.class);
                        it.putExtra("article_id", bean.getId());
                        mContext.startActivity(it);
                    }
                }
            });
            // The expect row must be hidden explicitly when the text is null or empty, because a
            // recycled row may still have it visible from an earlier item.
            if (bean.getExpect() != null && !bean.getExpect().equals("")) {
                holder.ll_expect.setVisibility(View.VISIBLE);
                holder.tv_expect.setText(bean.getExpect());
            } else {
                holder.ll_expect.setVisibility(View.GONE);
            }
            bean.getIs_join();
            final ViewHolder finalHolder = holder;
            holder.iv_sandian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The publisher id is turned into a string to compare with the stored uid; a
                    // match means the current user owns the item and gets the delete action.
                    if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                        showPopupMenu(finalHolder.iv_sandian, true, bean);
                    } else {
                        showPopupMenu(finalHolder.iv_sandian, false, bean);
                    }
                }
            });
        } else {
            // This no-picture branch mirrors the picture branch on the *_no views, so a change to
            // one branch needs the same change here.
            holder.ll_no_pic.setVisibility(View.VISIBLE);
            holder.ll_have_pic.setVisibility(View.GONE);
            holder.theme_name_no.setText(bean.getTheme_name());
            holder.tv_othername_no.setText(bean.getTitle());
            holder.tv_address_no.setText(bean.getDate() + " | " + bean.getAddress());
            holder.tv_date_no.setText(bean.getPayment_txt());
            holder.tv_create_date_no.setText("发布时间:" + bean.getCreate_date());
            holder.tv_join_num_no.setText("报名用户(" + bean.getJoin_num() + ")");
            holder.tv_join_num_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getJoin_num() == 0) {
                        ToastUtil.show("还没有人报名");
                    } else {
                        Intent it = new Intent(mContext, SignupUserActivity.class);
                        it.putExtra("article_id", bean.getId());
                        mContext.startActivity(it);
                    }
                }
            });

            if (bean.getExpect() != null && !bean.getExpect().equals("")) {
                holder.ll_expect_no.setVisibility(View.VISIBLE);
                holder.tv_expect_no.setText(bean.getExpect());
            } else {
                holder.ll_expect_no.setVisibility(View.GONE);
            }
            bean.getIs_join();
            final ViewHolder finalHolder = holder;
            holder.iv_sandian_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                        showPopupMenu(finalHolder.iv_sandian_no, true, bean);
                    } else {
                        showPopupMenu(finalHolder.iv_sandian_no, false, bean);
                    }
                }
            });
        }
        return view;
    }

    // isShouCang is true when the current user published the item
    private void showPopupMenu(View view, final boolean isShouCang, final SquareBean.ListBean.ModelsBean bean) {
        // A new bottom dialog is built on every tap, and the btn_cancel and btn_item fields are
        // overwritten with this dialog's buttons each time.
        final CustomDialog dialog = new MyBottomDialog(mContext, R.layout.bottom_square_layout).creatMyDialog();
        btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_item = (Button) dialog.findViewById(R.id.btn_item);
        // The single action button is labelled delete for the owner and report for anyone else.
        if (isShouCang) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first; only for the owner does the delete confirmation follow.
                dialog.dismiss();
                if (isShouCang) {
                    delete(bean);
                }
            }
        });
    }

    /**
     * Shows a confirmation dialog; on confirm, the item id is sent as a string to the delete
     * endpoint, and the list is changed only after the server reports success.
     */
    private void delete(final SquareBean.ListBean.ModelsBean bean) {
        new CommonDialogToast(mContext, "确认删除吗？",
                "删除后将清空该邀约所有相关信息", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.article_delete((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        // List.remove(Object) drops the first element equal to this bean;
                        // notifyDataSetChanged then redraws the rows with the shorter list.
                        mData.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable throwable, String errorMsg) {
                    }
                });
            }
        }).createMyDialog();
    }

    /**
     * Holds the views of both layouts: fields ending in _no belong to the no-picture layout, and
     * the rest belong to the picture layout.
     */
    class ViewHolder {
        LinearLayout ll_have_pic, ll_no_pic, ll_expect, ll_expect_no;
        RoundedImageView iv_bg;
        TextView theme_name, tv_othername, tv_address, tv_date, tv_name_o,
                tv_create_date, tv_join_num,
                theme_name_no, tv_othername_no, tv_address_no, tv_date_no, tv_name_o_no,
                tv_create_date_no, tv_join_num_no,
                tv_expect, tv_expect_no;
        ImageView iv_sandian, iv_sandian_no;
    }

}
