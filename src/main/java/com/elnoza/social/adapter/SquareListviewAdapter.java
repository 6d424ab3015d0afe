/*
 * Turns a list of square posts into list rows, each drawn in one of two layouts inside the same
 * inflated view. A theme_id of -1 shows a dynamic post with a picture grid, and any other value
 * shows a themed card with a join button. Taps on a row open the user's zone or a chat, send a
 * like, or open a bottom menu to delete or report the post. Network actions go through
 * RequestUtils. On success they change the bean held in mData and call notifyDataSetChanged, so
 * getView redraws the row from the updated bean.
 */
package com.elnoza.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.CommonDialogInput;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogInputListener;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.FastUtilsKt;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.MyGridView;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

/**
 * 赛道Adapter
 */
public class SquareListviewAdapter extends BaseAdapter {
    /**
     * Stores the caller's list object itself. delete removes entries from it directly, so the
     * caller's list shrinks as well.
     */
    private List<SquareBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;
    /**
     * Used for inflation, resources and starting activities. The report, delete, join and like
     * requests cast it to RxFragmentActivity, so those actions need the adapter to be built with
     * such an activity, or the cast throws ClassCastException.
     */
    private Context mContext;
    /**
     * Hold the buttons of the bottom menu opened most recently; each call to showPopupMenu
     * reassigns them.
     */
    private Button btn_cancel, btn_item;

    /**
     * The inflater is created once here from the context, so each getView does not have to look it
     * up again.
     */
    public SquareListviewAdapter(Context context, List<SquareBean.ListBean.ModelsBean> mData) {
        this.mContext = context;
        this.mData = mData;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the ListView draws nothing instead of calling into a
        // missing list.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position doubles as the id, so ids shift when delete removes a row above.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        final ViewHolder holder;
        // The findViewById lookups run only when a new row is inflated. The holder is stored in
        // the view's tag, and recycled rows read it back at the else branch.
        if (view == null) {
            holder = new ViewHolder();
            // Passing false for attachToRoot takes layout params from the parent without adding
            // the view, because the ListView adds the returned view itself.
            view = mLayoutInflater.inflate(R.layout.item_square_list, viewGroup, false);
            holder.ll_dynamic = view.findViewById(R.id.ll_dynamic);
            holder.ll_other = view.findViewById(R.id.ll_other);

            holder.iv_head = view.findViewById(R.id.iv_head);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_create_date = view.findViewById(R.id.tv_create_date);
            holder.tv_title = view.findViewById(R.id.tv_title);

            holder.gridview = view.findViewById(R.id.gridview);


            holder.iv_islike = view.findViewById(R.id.iv_islike);
            holder.tv_like_num = view.findViewById(R.id.tv_like_num);
            holder.theme_name = view.findViewById(R.id.theme_name);
            holder.tv_othername = view.findViewById(R.id.tv_othername);
            holder.tv_address = view.findViewById(R.id.tv_address);
            holder.tv_date = view.findViewById(R.id.tv_date);
            holder.tv_expect = view.findViewById(R.id.tv_expect);
            holder.iv_tou = view.findViewById(R.id.iv_tou);
            holder.tv_name_o = view.findViewById(R.id.tv_name_o);
            holder.tv_age_o = view.findViewById(R.id.tv_age_o);
            holder.tv_conste_o = view.findViewById(R.id.tv_conste_o);

            holder.iv_islike_o = view.findViewById(R.id.iv_islike_o);
            holder.tv_like_num_o = view.findViewById(R.id.tv_like_num_o);

            holder.btn_isjoin = view.findViewById(R.id.btn_isjoin);

            holder.iv_sandian = view.findViewById(R.id.iv_sandian);
            holder.iv_top_sandian = view.findViewById(R.id.iv_top_sandian);
            holder.ll_tochat = view.findViewById(R.id.ll_tochat);
            holder.ll_tochat_0 = view.findViewById(R.id.ll_tochat_0);
            holder.ll_boy_lv = view.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip = view.findViewById(R.id.iv_isvip);
            holder.ll_girl_age = view.findViewById(R.id.ll_girl_age);
            holder.tv_age = view.findViewById(R.id.tv_age);

            holder.ll_boy_lv_o = view.findViewById(R.id.ll_boy_lv_o);
            holder.iv_isvip_o = view.findViewById(R.id.iv_isvip_o);
            holder.tv_lv_o = view.findViewById(R.id.tv_lv_o);
            holder.ll_girl_age_o = view.findViewById(R.id.ll_girl_age_o);
            holder.tv_conste_o = view.findViewById(R.id.tv_conste_o);
            holder.tv_age_o = view.findViewById(R.id.tv_age_o);
            holder.ll_expect = view.findViewById(R.id.ll_expect);

            holder.ll_islike = view.findViewById(R.id.ll_islike);
            holder.ll_islike_o = view.findViewById(R.id.ll_islike_o);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        final SquareBean.ListBean.ModelsBean bean = mData.get(i);
        // A value of -1 selects the dynamic layout. Every other value, including themes 1 to 6,
        // falls to default. Each branch sets the visibility of both containers, because a recycled
        // view may last have shown the other layout.
        switch (bean.getTheme_id()) {
            case -1:
                //动态
                holder.ll_dynamic.setVisibility(View.VISIBLE);
                holder.ll_other.setVisibility(View.GONE);
                // The head image URL comes from the post's user; the card branch below loads the
                // same URL into iv_tou.
                ImgLoader.display(bean.getUser().getHead_url(), holder.iv_head);

                // Listeners are set on every bind, not only at inflation, so that a recycled row's
                // listeners capture the bean of its current position.
                holder.iv_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // UserZoneActivity opens only when CommonHttp.isCanUserDetail calls
                        // isSure. This branch passes the id under the key "Id", while the card
                        // branch passes "TaInfo" and "uid".
                        CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                            @Override
                            public void isSure() {
                                Intent intent = new Intent(mContext, UserZoneActivity.class);
                                intent.putExtra("Id", bean.getUser().getId());
                                mContext.startActivity(intent);
                            }
                        });
                    }
                });
                holder.tv_name.setText(bean.getUser().getNick_name());
                holder.tv_create_date.setText(bean.getCreate_date());
                holder.tv_title.setText(bean.getTitle());

                // Picks the grid width from the picture count. For example, 1, 2 or 4 pictures
                // give 2 columns, so 4 pictures form a 2 by 2 grid, and 3 pictures give one row of
                // 3.
                if (bean.getArrPic() != null) {
                    if (bean.getArrPic().size() == 1) {
                        holder.gridview.setNumColumns(2);
                    } else if (bean.getArrPic().size() == 2 || bean.getArrPic().size() == 4) {
                        holder.gridview.setNumColumns(2);
                    } else if (bean.getArrPic().size() == 3) {
                        holder.gridview.setNumColumns(3);
                    }
                }


                // Builds a new FriendsGridAdapter on each bind, so the grid always shows this
                // bean's pictures.
                holder.gridview.setAdapter(new FriendsGridAdapter(mContext, bean.getArrPic()));

                holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                        // startMedia needs an Activity. With any other kind of context, a tap on a
                        // picture does nothing.
                        if (mContext instanceof Activity) {
                            // The tapped position is passed so the media viewer can start at that
                            // picture in the same list the grid shows.
                            FastUtilsKt.startMedia((Activity) mContext, bean.getArrPic(), position);
                        }
                    }
                });

                // Sex 1 shows the VIP badge container and hides the age container; sex 2 does the
                // reverse.
                switch (bean.getUser().getSex()) {
                    case 1:
                        //男
                        holder.ll_boy_lv.setVisibility(View.VISIBLE);
                        holder.ll_girl_age.setVisibility(View.GONE);
                        // VIP levels -1 and 0 share the newvip0 image, while levels 1 to 3 each
                        // load their own image through Glide.
                        switch (bean.getUser().getIs_vip()) {
                            case -1:
                            case 0:
                                Glide.with(mContext).load(R.mipmap.newvip0).into(holder.iv_isvip);
                                break;
                            case 1:
                                Glide.with(mContext).load(R.mipmap.newvip1).into(holder.iv_isvip);
                                break;
                            case 2:
                                Glide.with(mContext).load(R.mipmap.newvip2).into(holder.iv_isvip);
                                break;
                            case 3:
                                Glide.with(mContext).load(R.mipmap.newvip3).into(holder.iv_isvip);
                                break;
                        }
                        break;
                    case 2:
                        //女
                        holder.ll_boy_lv.setVisibility(View.GONE);
                        holder.ll_girl_age.setVisibility(View.VISIBLE);
                        // A null or empty age range hides the age text, but the age container
                        // itself stays visible.
                        if (bean.getUser().getAge_scope() != null && !bean.getUser().getAge_scope().equals("")) {
                            holder.tv_age.setVisibility(View.VISIBLE);
                            holder.tv_age.setText(bean.getUser().getAge_scope());
                        } else {
                            holder.tv_age.setVisibility(View.GONE);
                        }
                        break;
                }

                // An is_like of 0 draws the empty heart, and any other value draws the filled one.
                if (bean.getIs_like() == 0) {
                    holder.iv_islike.setBackground(mContext.getResources().getDrawable(R.mipmap.square_heart));
                } else {
                    holder.iv_islike.setBackground(mContext.getResources().getDrawable(R.mipmap.suuare_heart_touch));

                }


                holder.ll_islike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping sends a like only when the post is not liked yet; see toDianzan.
                        toDianzan(bean);
                    }
                });
                // With zero likes the count is hidden; with 3 likes it shows "3". The card branch
                // below shows the count even when it is 0.
                if (bean.getLike_num() == 0) {
                    holder.tv_like_num.setVisibility(View.GONE);
                } else {
                    holder.tv_like_num.setVisibility(View.VISIBLE);
                    holder.tv_like_num.setText(bean.getLike_num() + "");
                }

                holder.iv_top_sandian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The post owner's numeric id is compared as a string with the uid from
                        // AppConfig. A match opens the menu with the delete action, and anything
                        // else opens it with report.
                        if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                            showPopupMenu(holder.iv_top_sandian, true, bean);// 参数1是当前Item View，参数2是一个布尔值，表示是否是自己的Item
                        } else {
                            showPopupMenu(holder.iv_top_sandian, false, bean);
                        }
                    }
                });

                holder.ll_tochat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ToChat blocks chatting with oneself and asks the server for permission
                        // before opening the chat.
                        ToChat(bean);
                    }
                });

                break;
            default:
                holder.ll_other.setVisibility(View.VISIBLE);
                holder.ll_dynamic.setVisibility(View.GONE);
                // The label text comes from the bean, and only its colors and background depend on
                // theme_id below.
                holder.theme_name.setText(bean.getTheme_name());
                //赛道 1娱乐赛道，2旅游小酌，3高级定制，4私教赛道 5姻缘赛道，6私生赛道'
                switch (bean.getTheme_id()) {
                    case 1:
                        //娱乐赛道
                        holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_blue));
                        holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_yd));
                        break;
                    case 2:
                        //旅游小酌
                        holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_grayyellow));
                        holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_lt));
                        break;
                    case 3:
                    case 5:
                        //高级定制赛道 姻缘赛道
                        holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_grayred));
                        holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_gj));
                        break;
                    case 4:
                    case 6:
                        //私教赛道 私生赛道
                        holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.yellow));
                        holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_sj));
                        break;
                }
                holder.tv_othername.setText(bean.getTitle());
                holder.tv_address.setText(bean.getAddress());
                holder.tv_date.setText(bean.getDate());

                // A null or empty expect hides the whole expect row, not only its text.
                if (bean.getExpect() != null && !bean.getExpect().equals("")) {
                    holder.ll_expect.setVisibility(View.VISIBLE);
                    holder.tv_expect.setText(bean.getExpect());
                } else {
                    holder.ll_expect.setVisibility(View.GONE);
                }
                ImgLoader.display(bean.getUser().getHead_url(), holder.iv_tou);
                // This branch opens UserZoneActivity with a TaInfoBean that has only its id set,
                // plus the same id under "uid".
                holder.iv_tou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                            @Override
                            public void isSure() {
                                Intent intent = new Intent(mContext, UserZoneActivity.class);
                                TaInfoBean bean1 = new TaInfoBean();
                                bean1.setId(bean.getUser().getId());
                                intent.putExtra("TaInfo", bean1);
                                intent.putExtra("uid", bean.getUser().getId());
                                mContext.startActivity(intent);
                            }
                        });

                    }
                });

                holder.tv_name_o.setText(bean.getUser().getNick_name());
                switch (bean.getUser().getSex()) {
                    case 1:
                        //男
                        holder.ll_boy_lv_o.setVisibility(View.VISIBLE);
                        holder.ll_girl_age_o.setVisibility(View.GONE);
                        switch (bean.getUser().getIs_vip()) {
                            case -1:
                            case 0:
                                Glide.with(mContext).load(R.mipmap.newvip0).into(holder.iv_isvip_o);
                                break;
                            case 1:
                                Glide.with(mContext).load(R.mipmap.newvip1).into(holder.iv_isvip_o);
                                break;
                            case 2:
                                Glide.with(mContext).load(R.mipmap.newvip2).into(holder.iv_isvip_o);
                                break;
                            case 3:
                                Glide.with(mContext).load(R.mipmap.newvip3).into(holder.iv_isvip_o);
                                break;
                        }
                        // The level text is only set for male users, inside the sex 1 case.
                        holder.tv_lv_o.setText(bean.getUser().getLevel());

                        break;
                    case 2:
                        //女
                        holder.ll_boy_lv_o.setVisibility(View.GONE);
                        holder.ll_girl_age_o.setVisibility(View.VISIBLE);
                        if (bean.getUser().getAge_scope() != null && !bean.getUser().getAge_scope().equals("")) {
                            holder.tv_age_o.setVisibility(View.VISIBLE);
                            holder.tv_age_o.setText(bean.getUser().getAge_scope());
                        } else {
                            holder.tv_age_o.setVisibility(View.GONE);
                        }
                        // The constellation text hides when it is null or empty, just as the age
                        // text does above.
                        if (bean.getUser().getConste() != null && !bean.getUser().getConste().equals("")) {
                            holder.tv_conste_o.setVisibility(View.VISIBLE);
                            holder.tv_conste_o.setText(bean.getUser().getConste());
                        } else {
                            holder.tv_conste_o.setVisibility(View.GONE);
                        }
                        break;
                }

                if (bean.getIs_like() == 0) {
                    holder.iv_islike_o.setBackground(mContext.getResources().getDrawable(R.mipmap.square_heart));
                } else {
                    holder.iv_islike_o.setBackground(mContext.getResources().getDrawable(R.mipmap.suuare_heart_touch));

                }
                // Shares toDianzan with the dynamic layout, so a like from either layout updates
                // the same bean fields.
                holder.ll_islike_o.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toDianzan(bean);
                    }
                });
                holder.tv_like_num_o.setText(bean.getLike_num() + "");
                //0 申请中 1 已报名 2 去报名
                switch (bean.getIs_join()) {
                    case 2:
                        holder.btn_isjoin.setEnabled(true);
                        holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.white));
                        holder.btn_isjoin.setText("报名");
                        holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_black));
                        holder.btn_isjoin.setOnClickListener(v -> {
                            // ToJoin asks for a short self-description before sending the
                            // application.
                            ToJoin(bean);
                        });
                        break;
                    case 1:
                        holder.btn_isjoin.setEnabled(false);
                        holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                        holder.btn_isjoin.setText("已报名");
                        holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                        break;
                    case 0:
                        holder.btn_isjoin.setEnabled(false);
                        holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                        holder.btn_isjoin.setText("已申请");
                        holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                        break;
                }

                holder.iv_sandian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same owner check as the dynamic layout's menu button, anchored on this
                        // layout's own menu icon.
                        if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                            showPopupMenu(holder.iv_sandian, true, bean);// 参数1是当前Item View，参数2是一个布尔值，表示是否是自己的Item
                        } else {
                            showPopupMenu(holder.iv_sandian, false, bean);
                        }
                    }
                });

                holder.ll_tochat_0.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToChat(bean);
                    }
                });
                break;
        }


        // The same view object is returned whether it was inflated or recycled, with its holder
        // still in the tag.
        return view;
    }

    /**
     * Only a post with is_like 0 reaches the network request. A post already liked only shows a
     * toast saying it cannot be rewarded twice.
     */
    private void toDianzan(SquareBean.ListBean.ModelsBean bean) {

        //0 未赞赏 1 已赞赏
        if (bean.getIs_like() == 0) {
            applyfollow(bean);
        } else {
            ToastUtil.show("不可以重复赞赏哦");
        }
    }

    /**
     * The owner's id is compared with the logged-in Hyphenate chat user, not with AppConfig's uid.
     * If they differ, CommonHttp.isCanSayHi must call back before ChatActivity starts, and the id
     * is passed as a string under "userId".
     */
    private void ToChat(SquareBean.ListBean.ModelsBean bean) {
        if (String.valueOf(bean.getUser().getId()).equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtil.show("不能和自己聊天哦~");
        } else {
            CommonHttp.isCanSayHi(mContext, bean.getUser().getId(), () -> {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", bean.getUser().getId() + "");
                mContext.startActivity(intent);
            });
        }
    }

    private void showPopupMenu(View view, boolean ismy, SquareBean.ListBean.ModelsBean bean) {
        // Builds a bottom dialog from bottom_square_layout. The two button lookups below must run
        // on this dialog, because the buttons live in its layout.
        final CustomDialog dialog = new MyBottomDialog(mContext, R.layout.bottom_square_layout).creatMyDialog();

        btn_cancel = dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_item = dialog.findViewById(R.id.btn_item);
        // ismy sets both the label and the action, so the menu shows delete for one's own post and
        // report for anyone else's.
        if (ismy) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu is dismissed before delete or report opens its own dialog, so the two
                // dialogs never stack.
                dialog.dismiss();
                if (ismy) {
                    delete(bean);
                } else {
                    // Dynamics (theme -1) are reported with type 0, and every themed post with
                    // type 1, matching the codes noted above report.
                    if (bean.getTheme_id() == -1) {
                        report(bean, 0);
                    } else {
                        report(bean, 1);
                    }
                }
            }
        });
    }

    //0 动态 1 派单
    private void report(SquareBean.ListBean.ModelsBean bean, int type) {
        // Asks for a reason in an input dialog. The typed text and the post id are then sent as a
        // report of the given type. The overridden failure handler does nothing, so only success
        // shows a toast here.
        new CommonDialogInput(mContext, "举报理由", "描述一下举报理由", "举报", new DialogInputListener() {
            @Override
            public void input(String content) {
                RequestUtils.article_report((RxFragmentActivity) mContext, type, bean.getId() + "", content, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.show("举报成功");
                    }

                    @Override
                    public void onFalied(Throwable e, String message) {

                    }
                });
            }
        }).createMyDialog();
    }

    //删除动态
    private void delete(SquareBean.ListBean.ModelsBean bean) {
        // Shows a confirmation dialog first, and only OnclickSure sends the delete request.
        // Nothing changes locally until the server reports success.
        new CommonDialogToast(mContext, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.article_delete((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        // List.remove(Object) drops the first element equal to bean from the
                        // shared list. notifyDataSetChanged then makes getCount and getView
                        // reflect the shorter list.
                        mData.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String message) {

                    }
                });

            }
        }).createMyDialog();
    }

    private void ToJoin(SquareBean.ListBean.ModelsBean bean) {
        // Collects the applicant's self-description in an input dialog and sends it with the post
        // id as a join application.
        new CommonDialogInput(mContext, "申请报名", "描述一下您的优势，更容易通过哦~", "立即申请", new DialogInputListener() {
            @Override
            public void input(String content) {
                RequestUtils.article_apply_join((RxFragmentActivity) mContext, bean.getId() + "", content, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String result) {
                        ToastUtil.show("申请成功");
                        // Setting is_join to 0 locally makes the redraw show the disabled
                        // "applied" button without reloading the list.
                        bean.setIs_join(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String message) {

                    }
                });

            }
        }).createMyDialog();
    }

    private void applyfollow(SquareBean.ListBean.ModelsBean bean) {//点赞
        // Sends the like for this post id. The overridden failure handler does nothing, so the
        // bean stays unchanged when the request fails.
        RequestUtils.article_reward((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String result) {
                // Updates the bean in place. For example, a post with 5 likes becomes liked with
                // 6, the redraw shows the filled heart, and further taps only get the repeat-like
                // toast.
                bean.setIs_like(1);
                bean.setLike_num(bean.getLike_num() + 1);
                notifyDataSetChanged();
                ToastUtil.show("赞赏成功");
            }

            @Override
            public void onFalied(Throwable e, String message) {

            }
        });
    }

    /**
     * Caches the views of both layouts for one row. Fields ending in _o, together with theme_name,
     * tv_othername, tv_address, tv_date, tv_expect, ll_expect, iv_tou, btn_isjoin, iv_sandian and
     * ll_tochat_0, belong to the themed card. The rest belong to the dynamic layout.
     */
    class ViewHolder {
        LinearLayout ll_dynamic, ll_other;
        RoundedImageView iv_head;
        TextView tv_name, tv_create_date, tv_title;
        MyGridView gridview;
        ImageView iv_islike;
        TextView tv_like_num;

        TextView theme_name, tv_othername, tv_address, tv_date;
        RoundedImageView iv_tou;
        TextView tv_name_o, tv_age_o, tv_conste_o;
        ImageView iv_islike_o;
        TextView tv_like_num_o;
        Button btn_isjoin;

        ImageView iv_sandian, iv_top_sandian;

        LinearLayout ll_tochat, ll_tochat_0;

        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        LinearLayout ll_girl_age;
        TextView tv_age;

        LinearLayout ll_boy_lv_o;
        ImageView iv_isvip_o;
        TextView tv_lv_o;
        LinearLayout ll_girl_age_o;

        LinearLayout ll_expect;
        TextView tv_expect;

        LinearLayout ll_islike, ll_islike_o;

    }
}
