/*
 * Renders invitation posts from InvationBean items and handles each row's actions. getView fills a
 * recycled row with poster details or an anonymous placeholder, city, meeting date, an optional
 * photo grid, the expectation text, and a join button whose look depends on whether the viewer
 * owns the post, it has ended, or the viewer already joined. The more icon opens a bottom dialog
 * leading to delete or report, each confirmed in its own dialog before a request goes out.
 * Requests cast mContext to RxFragmentActivity, so the adapter must be built with such an
 * activity. Successful join or delete changes the bean or mData and calls notifyDataSetChanged so
 * rows rebind.
 */
package com.elnoza.social.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.SignupUserActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.InvationBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.timepicker.DateFormatUtils;
import com.elnoza.social.utils.CommonDialogInput;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogInputListener;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

public class InvitationActAdapter extends BaseAdapter {
    private Context mContext;
    private List<InvationBean> mData;
    private LayoutInflater mLayoutInflater;

    public InvitationActAdapter(Context mContext, List<InvationBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows.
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
            convertView = mLayoutInflater.inflate(R.layout.item_invation_list, parent, false);
            holder.theme_name = convertView.findViewById(R.id.theme_name);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_age = convertView.findViewById(R.id.tv_age);
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.tv_address = convertView.findViewById(R.id.tv_address);
            holder.tv_want = convertView.findViewById(R.id.tv_want);
            holder.tv_group_size = convertView.findViewById(R.id.tv_group_size);
            holder.btn_isjoin = convertView.findViewById(R.id.btn_isjoin);
            holder.iv_more = convertView.findViewById(R.id.iv_more);
            holder.iv_auth = convertView.findViewById(R.id.iv_auth);
            holder.iv_vip = convertView.findViewById(R.id.iv_vip);
            holder.iv_sex = convertView.findViewById(R.id.iv_sex);
            holder.iv_head = convertView.findViewById(R.id.iv_head);
            holder.tv_unShowInfo = convertView.findViewById(R.id.tv_unshowInfo);
            holder.ShowInfo = convertView.findViewById(R.id.v_info);
            holder.list_photo = convertView.findViewById(R.id.list_photo);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InvationBean bean = mData.get(position);
        holder.theme_name.setText(bean.getTitle());
        // Details show when the post is not anonymous (is_anonymous 0) or is the viewer's own
        // (is_self 1); e.g. an anonymous post by the viewer still shows details. A null flag
        // counts as neither.
        if ((bean.getIs_anonymous() != null && bean.getIs_anonymous() == 0) || (bean.getIs_self() != null && bean.getIs_self() == 1)) {
            holder.tv_unShowInfo.setVisibility(View.GONE);
            holder.ShowInfo.setVisibility(View.VISIBLE);
            holder.tv_name.setText(bean.getNick_name());
            holder.tv_age.setText(bean.getAge_scope());
            // Each badge is hidden with GONE in its else branch so a recycled row does not keep
            // the previous poster's badges.
            if (bean.getUser_auth() != null && bean.getUser_auth() > 0) {
                holder.iv_auth.setVisibility(View.VISIBLE);
                holder.iv_auth.setImageResource(bean.getUser_authIcon());
            } else {
                holder.iv_auth.setVisibility(View.GONE);
            }
            if (bean.getIs_vip() != null && bean.getIs_vip() > 0) {
                holder.iv_vip.setVisibility(View.VISIBLE);
                holder.iv_vip.setImageResource(bean.getVipIcon());
            } else {
                holder.iv_vip.setVisibility(View.GONE);
            }
            holder.iv_sex.setImageResource(bean.getSexIcon());
            ImgLoader.displayCircle(bean.getHead_url(), holder.iv_head);
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // CommonHttp decides whether the profile may be opened; UserZoneActivity
                    // starts only from its isSure callback, carrying a TaInfoBean that holds just
                    // the poster's uid.
                    CommonHttp.isCanUserDetail(mContext, bean.getUid(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent = new Intent(mContext, UserZoneActivity.class);
                            TaInfoBean mBean = new TaInfoBean();
                            mBean.setId(bean.getUid());
                            intent.putExtra("TaInfo", mBean);
                            mContext.startActivity(intent);
                        }
                    });

                }
            });
        } else {
            holder.tv_unShowInfo.setVisibility(View.VISIBLE);
            holder.ShowInfo.setVisibility(View.GONE);
            // Anonymous rows get a fixed head image, and the head is set not clickable.
            ImgLoader.display(R.mipmap.icon_head_anonymous, holder.iv_head);
            holder.iv_head.setClickable(false);
        }
        // checkNull turns a null or empty city into an empty string before formatting.
        holder.tv_address.setText(mContext.getString(R.string.invate_address, checkNull(bean.getCity_name())));
        holder.tv_date.setText(mContext.getString(R.string.invate_date, bean.getMeeting_date_txt()));
        if (bean.getPic_json() != null && bean.getPic_json().getMime_info() != null) {
            holder.list_photo.setVisibility(View.VISIBLE);
            holder.list_photo.setNumColumns(3);
            // A new GridImgAdapter is built on every bind, so the inner grid always shows this
            // row's pictures, three per row.
            holder.list_photo.setAdapter(new GridImgAdapter(mContext, bean.getPic_json().getMime_info()));
        } else {
            holder.list_photo.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(bean.getExpect())) {
            holder.tv_want.setVisibility(View.GONE);
        } else {
            holder.tv_want.setText(mContext.getString(R.string.invate_want, bean.getExpect()));
            holder.tv_want.setVisibility(View.VISIBLE);
        }
        // Owner rows show the join count as a link to the sign-up list, while other rows show join
        // state; the group-size line likewise switches between creation time and join count.
        if (bean.getIs_self() == 1) {
            holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.bg_color_blue));
            holder.btn_isjoin.setText(mContext.getString(R.string.invat_join_num, bean.getJoin_num()));
            holder.btn_isjoin.setBackgroundResource(mContext.getResources().getColor(R.color.transparent));
            holder.btn_isjoin.setEnabled(true);
            holder.btn_isjoin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, SignupUserActivity.class);
                    intent.putExtra("article_id", bean.getId());
                    mContext.startActivity(intent);
                }
            });
            // createAt is multiplied by 1000 before formatting, treating it as seconds; e.g. 60
            // becomes 60000 ms.
            holder.tv_group_size.setText(mContext.getString(R.string.invat_create_time, DateFormatUtils.long2StrNoYY( bean.getCreateAt() * 1000)));
        } else {
            // Ended posts disable the button whatever is_join holds, so no one can apply to an
            // expired invitation.
            if (bean.getIs_end() == 1) {
                holder.btn_isjoin.setEnabled(false);
                holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                holder.btn_isjoin.setText("已过期");
                holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
            } else {
                // Only is_join 0 gets a click handler that calls ToJoin; is_join 1 disables the
                // button.
                if (bean.getIs_join() == 0) {
                    holder.btn_isjoin.setEnabled(true);
                    holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                    holder.btn_isjoin.setText("报名");
                    holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_yellow));
                    holder.btn_isjoin.setOnClickListener(v -> ToJoin(bean));
                } else if (bean.getIs_join() == 1) {
                    holder.btn_isjoin.setEnabled(false);
                    holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.btn_isjoin.setText("已报名");
                    holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                }
            }
            holder.tv_group_size.setText(mContext.getString(R.string.invate_group_size, bean.getJoin_num()));
        }

        //更多操作
        holder.iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ownership decides whether the dialog offers delete or report.
                showPopupMenu(holder.iv_more, bean.getIs_self() == 1, bean);
            }
        });

        return convertView;
    }

    /**
     * Builds a fresh bottom dialog on each call; the single action button reads delete for owners
     * and report otherwise, and both buttons dismiss the dialog before acting.
     */
    private void showPopupMenu(View view, boolean ismy, InvationBean bean) {
        //点击事件
        CustomDialog mCustomDialog = new MyBottomDialog(mContext, R.layout.bottom_square_layout).creatMyDialog();
        Button btn_cancel = mCustomDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
            }
        });
        Button btn_item = mCustomDialog.findViewById(R.id.btn_item);
        if (ismy) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDialog.dismiss();
                // Others report with type 0 when the id is -1 and type 1 otherwise; e.g. id 42
                // reports with type 1.
                if (ismy)
                    delete(bean);
                else if (bean.getId() == -1)
                    report(bean, 0);
                else
                    report(bean, 1);
            }
        });

    }

    /**
     * Sends the join request with an empty extra argument. On success the bean is marked joined
     * and the list redraws, so this row switches to its disabled joined state, then ChatActivity
     * opens with the poster's uid and the server's reply string. The failure callback does
     * nothing.
     */
    private void ToJoin(InvationBean bean) {
        RequestUtils.article_apply_join((RxFragmentActivity) mContext, bean.getId().toString(), "", new MyObserver<String>(mContext) {
            @Override
            public void onFalied(Throwable e, String s) {

            }

            @Override
            public void onSuccess(String s) {
                ToastUtil.show("申请成功");
                bean.setIs_join(1);
                notifyDataSetChanged();
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", bean.getUid().toString());
                intent.putExtra("from", "invation");
                intent.putExtra("word", s);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * The delete request goes out only from OnclickSure, and only its success removes the bean
     * from mData and redraws.
     */
    private void delete(InvationBean bean) {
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
                        // remove(Object) drops the first element equal to bean, the instance that
                        // getView took from mData.
                        mData.remove(bean);
                        notifyDataSetChanged();
                    }
                });

            }
        }).createMyDialog();
    }

    /**
     * Opens an input dialog for the reason; the entered text is sent with the type and post id,
     * and success only shows a toast, leaving the list unchanged.
     */
    private void report(InvationBean bean, int type) {
        new CommonDialogInput(mContext, "举报理由", "描述一下举报理由", "举报", new DialogInputListener() {
            @Override
            public void input(String str) {
                RequestUtils.article_report((RxFragmentActivity) mContext, type, bean.getId() + "", str,
                        new MyObserver<String>(mContext) {
                            @Override
                            public void onFalied(Throwable e, String s) {

                            }

                            @Override
                            public void onSuccess(String s) {
                                ToastUtil.show("举报成功");
                            }
                        });

            }
        }).createMyDialog();
    }

    class ViewHolder {
        TextView theme_name,
                tv_name,
                tv_age,
                tv_date,
                tv_address,
                tv_want,
                tv_group_size,
                tv_unShowInfo;
        TextView btn_isjoin;
        ImageView iv_more, iv_auth, iv_vip, iv_sex, iv_head;
        GridView list_photo;
        /**
         * Container for the poster details, shown in place of tv_unShowInfo for non-anonymous or
         * own posts.
         */
        View ShowInfo;
    }

    /**
     * Returns an empty string for null or empty input, otherwise the input itself.
     */
    private String checkNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }
}
