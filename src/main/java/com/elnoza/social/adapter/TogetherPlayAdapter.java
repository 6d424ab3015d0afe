/*
 * Fills each list row with one group-activity post from a list of SquareBean.ListBean.ModelsBean
 * entries and wires the row's taps to server requests. getView reuses rows through a ViewHolder
 * tag and, inside the same item view, shows either a layout with a cover picture (when the post
 * has a pic) or one without it, filling mostly the same poster, price, expectation and join-state
 * fields in each. Taps open the poster's profile after a CommonHttp check, start a join
 * application, or open a bottom menu that deletes the viewer's own post or reports someone else's.
 * Request callbacks change beans in the shared list in place and call notifyDataSetChanged, so the
 * next getView pass draws the new state. Each request casts the context to RxFragmentActivity, so
 * the adapter must be built with such an activity for these actions to work.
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
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

/**
 * Row adapter for post entries; the list it holds is the caller's own list object, so the removals
 * and field updates made here are visible to the caller too.
 */
public class TogetherPlayAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Same list reference the constructor received; delete() removes entries from it directly.
     */
    private List<SquareBean.ListBean.ModelsBean> mData;
    /**
     * Buttons of the bottom dialog most recently built by showPopupMenu; each call overwrites
     * them, so they only ever point at the latest dialog.
     */
    private Button btn_cancel,btn_item;

    /**
     * The context also serves as the parent for dialogs, the starter of activities and, when cast,
     * the lifecycle owner for requests, so it should be an RxFragmentActivity.
     */
    public TogetherPlayAdapter(Context context, List<SquareBean.ListBean.ModelsBean> data) {
        this.mContext = context;
        this.mData = data;
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        // A null list gives an empty list view rather than a crash here.
        return mData == null ? 0 : mData.size();//三目运算符
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position itself as the id, so ids are not stable once delete() removes an entry
        // and later rows move up.
        return i;
    }

    /**
     * Binds the post at position into a recycled or new row. Because a reused row still holds the
     * previous post's text, visibility, enabled state and listeners, every branch below sets both
     * the visible and hidden state of each block it touches.
     */
    @Override
    public View getView(int position, View convertview, final ViewGroup parent) {
        ViewHolder holder;
        View view = convertview;
        // Only a fresh row pays for inflation and the findViewById lookups; the holder caches
        // every view from both layouts at once.
        if (convertview == null) {
            holder = new ViewHolder();
            view = mLayoutInflater.inflate(R.layout.item_togetherplay_list, parent, false);
            holder.ll_have_pic=(LinearLayout) view.findViewById(R.id.ll_have_pic);
            holder.iv_bg = (RoundedImageView) view.findViewById(R.id.iv_bg);
            holder.theme_name = (TextView) view.findViewById(R.id.theme_name);
            holder.tv_othername = (TextView) view.findViewById(R.id.tv_othername);
            holder.tv_address=(TextView)view.findViewById(R.id.tv_address);
            holder.tv_date=(TextView)view.findViewById(R.id.tv_date);
            holder.tv_expect=(TextView)view.findViewById(R.id.tv_expect);
            holder.iv_tou = (RoundedImageView) view.findViewById(R.id.iv_tou);
            holder.tv_name_o = (TextView) view.findViewById(R.id.tv_name_o);
            holder.btn_isjoin = (Button) view.findViewById(R.id.btn_isjoin);
            holder.iv_sandian=(ImageView)view.findViewById(R.id.iv_sandian);
            holder.ll_boy_lv=(LinearLayout) view.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip=(ImageView)view.findViewById(R.id.iv_isvip);
            holder.ll_girl_age=(LinearLayout) view.findViewById(R.id.ll_girl_age);
            holder.tv_age=(TextView)view.findViewById(R.id.tv_age);
            holder.ll_expect=(LinearLayout)view.findViewById(R.id.ll_expect);
            holder.ll_no_pic=(LinearLayout) view.findViewById(R.id.ll_no_pic);
            holder.iv_tou_no = (RoundedImageView) view.findViewById(R.id.iv_tou_no);
            holder.theme_name_no = (TextView) view.findViewById(R.id.theme_name_no);
            holder.tv_othername_no = (TextView) view.findViewById(R.id.tv_othername_no);
            holder.tv_address_no=(TextView)view.findViewById(R.id.tv_address_no);
            holder.tv_date_no=(TextView)view.findViewById(R.id.tv_date_no);
            holder.tv_expect_no=(TextView)view.findViewById(R.id.tv_expect_no);
            holder.tv_name_o_no = (TextView) view.findViewById(R.id.tv_name_o_no);
            holder.btn_isjoin_no = (Button) view.findViewById(R.id.btn_isjoin_no);
            holder.iv_sandian_no=(ImageView)view.findViewById(R.id.iv_sandian_no);
            holder.ll_boy_lv_no=(LinearLayout) view.findViewById(R.id.ll_boy_lv_no);
            holder.iv_isvip_no=(ImageView)view.findViewById(R.id.iv_isvip_no);
            holder.tv_lv_no = (TextView) view.findViewById(R.id.tv_lv_no);
            holder.ll_girl_age_no=(LinearLayout) view.findViewById(R.id.ll_girl_age_no);
            holder.tv_conste_no = (TextView) view.findViewById(R.id.tv_conste_no);
            holder.tv_age_no = (TextView) view.findViewById(R.id.tv_age_no);
            holder.ll_expect_no=(LinearLayout)view.findViewById(R.id.ll_expect_no);
            holder.ll_date=(LinearLayout) view.findViewById(R.id.ll_date);
            holder.ll_date_no=(LinearLayout) view.findViewById(R.id.ll_date_no);
            // The tag links the holder to the view so the reuse branch below can fetch it without
            // new lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Captured as final so the click listeners created below act on this row's post, not on
        // whatever post the row shows later.
        final SquareBean.ListBean.ModelsBean bean = mData.get(position);
        // A null or empty pic picks the layout without a cover; both outer layouts are toggled so
        // a recycled row never shows both.
        if(bean.getPic()==null||bean.getPic().equals("")){
            holder.ll_have_pic.setVisibility(View.GONE);
            holder.ll_no_pic.setVisibility(View.VISIBLE);
            holder.theme_name_no.setText(bean.getTheme_name());
            holder.tv_othername_no.setText(bean.getTitle());
            // Date and address share one line joined by a bar, e.g. date "D" and address "A" give
            // "D | A".
            holder.tv_address_no.setText(bean.getDate()+" | "+bean.getAddress());
            // A payment text of exactly "0" hides the price row; any other text, such as a price
            // label, is shown as is.
            if(bean.getPayment_txt().equals("0")){
                holder.ll_date_no.setVisibility(View.GONE);
            }else {
                holder.ll_date_no.setVisibility(View.VISIBLE);
                holder.tv_date_no.setText(bean.getPayment_txt());
            }
            // A null or empty expectation hides its whole row instead of leaving a blank box.
            if(bean.getExpect()==null||bean.getExpect().equals("")){
                holder.ll_expect_no.setVisibility(View.GONE);
            }else {
                holder.ll_expect_no.setVisibility(View.VISIBLE);
                holder.tv_expect_no.setText(bean.getExpect());
            }
            // Only non-anonymous posts (is_anonymous 0) show the poster's identity; any other
            // value goes to the anonymous branch.
            if (bean.getIs_anonymous()==0){

                // Sex 1 shows the level and VIP box, sex 2 shows the age and sign box; for other
                // values neither box's visibility is set here.
                if(bean.getUser().getSex()==1){
                    holder.ll_boy_lv_no.setVisibility(View.VISIBLE);
                    holder.ll_girl_age_no.setVisibility(View.GONE);
                    // VIP values -1 and 0 share the same badge; values outside -1 to 3 leave the
                    // badge image unchanged.
                    switch (bean.getUser().getIs_vip()){
                        case -1:
                        case 0:
                            Glide.with(mContext).load(R.mipmap.newvip0).into(holder.iv_isvip_no);
                            break;
                        case 1:
                            Glide.with(mContext).load(R.mipmap.newvip1).into(holder.iv_isvip_no);
                            break;
                        case 2:
                            Glide.with(mContext).load(R.mipmap.newvip2).into(holder.iv_isvip_no);
                            break;
                        case 3:
                            Glide.with(mContext).load(R.mipmap.newvip3).into(holder.iv_isvip_no);
                            break;
                    }
                    holder.tv_lv_no.setText(bean.getUser().getLevel());
                }else if(bean.getUser().getSex()==2){
                    holder.ll_boy_lv_no.setVisibility(View.GONE);
                    holder.ll_girl_age_no.setVisibility(View.VISIBLE);
                    if(bean.getUser().getAge_scope()==null||bean.getUser().getAge_scope().equals("")){
                        holder.tv_age_no.setVisibility(View.GONE);
                    }else {
                        holder.tv_age_no.setVisibility(View.VISIBLE);
                        holder.tv_age_no.setText(bean.getUser().getAge_scope());
                    }
                    if(bean.getUser().getConste()==null||bean.getUser().getConste().equals("")){
                        holder.tv_conste_no.setVisibility(View.GONE);
                    }else {
                        holder.tv_conste_no.setVisibility(View.VISIBLE);
                        holder.tv_conste_no.setText(bean.getUser().getConste());
                    }
                }
                // Re-enabling is needed because the anonymous branch disables this avatar and the
                // row may be reused.
                ImgLoader.display(bean.getUser().getHead_url(), holder.iv_tou_no);
                holder.iv_tou_no.setEnabled(true);
                holder.iv_tou_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The profile opens only if CommonHttp.isCanUserDetail calls isSure for
                        // this user id; otherwise nothing further happens here.
                        CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                            @Override
                            public void isSure() {
                                Intent intent = new Intent(mContext, UserZoneActivity.class);
                                // The profile screen is given a TaInfoBean carrying only the user
                                // id, under the "TaInfo" key.
                                TaInfoBean taInfoBean = new TaInfoBean();
                                taInfoBean.setId(bean.getUser().getId());
                                intent.putExtra("TaInfo", taInfoBean);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                });
                holder.tv_name_o_no.setText(bean.getUser().getNick_name());
            }else {
                // Anonymous posts hide both identity boxes and disable the avatar so it does not
                // respond to taps, then show a placeholder icon and the fixed "anonymous post"
                // label.
                holder.ll_boy_lv_no.setVisibility(View.GONE);
                holder.ll_girl_age_no.setVisibility(View.GONE);

                holder.iv_tou_no.setEnabled(false);
                Glide.with(mContext).load(R.mipmap.icon_noname).into(holder.iv_tou_no);
                holder.tv_name_o_no.setText("匿名发布");
            }
            // is_join drives the join button: 2 means not yet applied, 1 already joined, 0
            // application pending.
            final int is_join=bean.getIs_join();
            // The poster is compared with the logged-in uid as strings; on your own post the join
            // button is hidden entirely.
            if(String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())){
                holder.btn_isjoin_no.setVisibility(View.GONE);
            }else {
                holder.btn_isjoin_no.setVisibility(View.VISIBLE);
                // State 2 is the only one with an enabled button and a click listener; tapping it
                // opens the application dialog in ToJoin.
                if(is_join==2){
                    holder.btn_isjoin_no.setEnabled(true);
                    holder.btn_isjoin_no.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                    holder.btn_isjoin_no.setText("报名");
                    holder.btn_isjoin_no.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_yellow));
                    holder.btn_isjoin_no.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToJoin(bean);
                        }
                    });
                }else if(is_join==1){
                    // Joined and pending states use the same grey disabled style and differ only
                    // in their label.
                    holder.btn_isjoin_no.setEnabled(false);
                    holder.btn_isjoin_no.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.btn_isjoin_no.setText("已报名");
                    holder.btn_isjoin_no.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                }else if(is_join==0){
                    holder.btn_isjoin_no.setEnabled(false);
                    holder.btn_isjoin_no.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.btn_isjoin_no.setText("已申请");
                    holder.btn_isjoin_no.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                }
            }
            final ViewHolder finalHolder1 = holder;
            // The menu decides again at tap time whether the post is the viewer's own, so it uses
            // the uid current at that moment.
            holder.iv_sandian_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Own posts get a delete menu, other posts a report menu, both anchored on
                    // this row's menu icon.
                    if(String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())){//自己的
                        showPopupMenu(finalHolder1.iv_sandian_no,true,bean);
                    }else {
                        showPopupMenu(finalHolder1.iv_sandian_no,false,bean);
                    }
                }
            });
        }else {
            // Picture layout: same steps as the branch above, plus the cover image.
            holder.ll_have_pic.setVisibility(View.VISIBLE);
            holder.ll_no_pic.setVisibility(View.GONE);
            // When the cover fails to load, a fixed offline background is shown in its place.
            ImgLoader.displayWithError(bean.getPic(), holder.iv_bg,R.mipmap.bg_activity_offline);
            holder.theme_name.setText(bean.getTheme_name());
            holder.tv_othername.setText(bean.getTitle());
            holder.tv_address.setText(bean.getDate()+" | "+bean.getAddress());
            // Same rule as the other layout: payment text "0" hides the price row.
            if(bean.getPayment_txt().equals("0")){
                holder.ll_date.setVisibility(View.GONE);
            }else {
                holder.ll_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(bean.getPayment_txt());
            }
            if(bean.getExpect()==null||bean.getExpect().equals("")){
                holder.ll_expect.setVisibility(View.GONE);
            }else {
                holder.ll_expect.setVisibility(View.VISIBLE);
                holder.tv_expect.setText(bean.getExpect());
            }
            // In this layout the sex 1 box gets only the VIP badge and the sex 2 box only the age;
            // the level and sign fields exist only in the layout without a picture.
            if (bean.getIs_anonymous()==0){
                if(bean.getUser().getSex()==1){
                    holder.ll_boy_lv.setVisibility(View.VISIBLE);
                    holder.ll_girl_age.setVisibility(View.GONE);
                    switch (bean.getUser().getIs_vip()){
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
                }else if(bean.getUser().getSex()==2){
                    holder.ll_boy_lv.setVisibility(View.GONE);
                    holder.ll_girl_age.setVisibility(View.VISIBLE);
                    if(bean.getUser().getAge_scope()==null||bean.getUser().getAge_scope().equals("")){
                        holder.tv_age.setVisibility(View.GONE);
                    }else {
                        holder.tv_age.setVisibility(View.VISIBLE);
                        holder.tv_age.setText(bean.getUser().getAge_scope());
                    }
                }
                ImgLoader.display(bean.getUser().getHead_url(), holder.iv_tou);
                // Re-enabled for the same reason as in the other layout: an anonymous post may
                // have disabled this recycled avatar.
                holder.iv_tou.setEnabled(true);
                holder.iv_tou.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                            @Override
                            public void isSure() {
                                Intent intent = new Intent(mContext, UserZoneActivity.class);
                                TaInfoBean taInfoBean = new TaInfoBean();
                                taInfoBean.setId(bean.getUser().getId());
                                intent.putExtra("TaInfo", taInfoBean);
                                mContext.startActivity(intent);
                            }
                        });
                    }
                });
                holder.tv_name_o.setText(bean.getUser().getNick_name());
            }else {
                // Anonymous identity handling matches the other layout, but the placeholder icon
                // is loaded through ImgLoader.
                holder.ll_boy_lv.setVisibility(View.GONE);
                holder.ll_girl_age.setVisibility(View.GONE);

                holder.iv_tou.setEnabled(false);
                ImgLoader.display(R.mipmap.icon_noname, holder.iv_tou);
                holder.tv_name_o.setText("匿名发布");
            }
            final int is_join=bean.getIs_join();
            // Own posts hide the join button; for others the is_join states 2, 1 and 0 map to the
            // same labels and styles as above.
            if(String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())){
                holder.btn_isjoin.setVisibility(View.GONE);
            }else {
                holder.btn_isjoin.setVisibility(View.VISIBLE);
                if(is_join==2){
                    holder.btn_isjoin.setEnabled(true);
                    holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                    holder.btn_isjoin.setText("报名");
                    holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.bg_oval_yellow));
                    holder.btn_isjoin.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ToJoin(bean);
                        }
                    });
                }else if(is_join==1){
                    holder.btn_isjoin.setEnabled(false);
                    holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.btn_isjoin.setText("已报名");
                    holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                }else if(is_join==0){
                    holder.btn_isjoin.setEnabled(false);
                    holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.btn_isjoin.setText("已申请");
                    holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                }
            }

            final ViewHolder finalHolder = holder;
            // The ownership check is repeated at tap time before showing the delete or report
            // menu.
            holder.iv_sandian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())){//自己的
                        showPopupMenu(finalHolder.iv_sandian,true,bean);
                    }else {
                        showPopupMenu(finalHolder.iv_sandian,false,bean);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Sends a reward request only when is_like is 0; any other value shows a toast saying a second
     * reward is not allowed.
     */
    private void toDianzan(final SquareBean.ListBean.ModelsBean bean) {
        if(bean.getIs_like()==0){
            applyfollow(bean);
        }else {
            ToastUtil.show("不可以重复赞赏哦");
        }
    }
    /**
     * Refuses to chat with yourself by comparing the poster id with the current chat-client user
     * as strings.
     */
    private void ToChat(SquareBean.ListBean.ModelsBean bean1) {
        if(String.valueOf(bean1.getUser().getId()).equals(EMClient.getInstance().getCurrentUser())){
            ToastUtil.show("不能和自己聊天哦~");
        }else {
            // The chat screen opens only after CommonHttp.isCanSayHi calls isSure; the user id is
            // passed as a string under the "userId" key.
            CommonHttp.isCanSayHi(mContext, bean1.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                @Override
                public void isSure() {
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("userId", bean1.getUser().getId() + "");
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds a bottom dialog with one cancel button and one action button whose label and action
     * depend on ismy; the anchor view is received but not used for placement.
     */
    private void showPopupMenu(View view, boolean ismy, SquareBean.ListBean.ModelsBean bean) {//弹窗
        final CustomDialog dialog=new MyBottomDialog(mContext,R.layout.bottom_square_layout).creatMyDialog();
        // Cancel only closes the dialog.
        btn_cancel=(Button)dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_item=(Button)dialog.findViewById(R.id.btn_item);
        // The action button reads "delete" for own posts and "report" for others.
        if(ismy){
            btn_item.setText("删除");
        }else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu closes before the follow-up confirm or input dialog opens, so the two
                // never stack.
                dialog.dismiss();
                if(ismy){//自己的:删除
                    delete(bean);
                }else {
                    //举报
                    if(bean.getTheme_id()==-1){//没有主题
                        report(bean,0);
                    }else {
                        report(bean,1);
                    }
                }
            }
        });
    }

    /**
     * Asks for a reason in an input dialog, then sends the post id, the type and the reason text
     * to article_report; success only shows a toast, and failure does nothing here.
     */
    private void report(SquareBean.ListBean.ModelsBean bean, int type) {
        new CommonDialogInput(mContext, "举报理由", "描述一下举报理由", "举报", new DialogInputListener() {
            @Override
            public void input(String s) {
                // The cast requires the adapter's context to be an RxFragmentActivity, or it
                // throws on submit.
                RequestUtils.article_report((RxFragmentActivity) mContext,type,bean.getId()+"", s, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("举报成功");
                    }

                    @Override
                    public void onFalied(Throwable e, String m) {

                    }
                });
            }
        }).createMyDialog();
    }

    /**
     * Asks for confirmation first; only after OnclickSure is the delete request sent for the post
     * id.
     */
    private void delete(SquareBean.ListBean.ModelsBean bean) {
        new CommonDialogToast(mContext, "确认删除吗？", "删除后将清空该邀约所有相关信息", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.article_delete((RxFragmentActivity)mContext,bean.getId()+"",new MyObserver<String>(mContext) {

                    @Override
                    public void onSuccess(String s) {
                        // The bean is removed from the shared list only after the server confirms,
                        // then the list is redrawn; a failed request leaves the row in place.
                        mData.remove(bean);
                        TogetherPlayAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String m) {
                    }
                });
            }
        }).createMyDialog();
    }

    /**
     * Asks the user to describe their strengths, then sends that text with the post id to
     * article_apply_join.
     */
    private void ToJoin(SquareBean.ListBean.ModelsBean bean) {
        new CommonDialogInput(mContext, "申请报名", "描述一下您的优势，更容易通过哦~", "立即申请", new DialogInputListener() {
            @Override
            public void input(String s) {
                RequestUtils.article_apply_join((RxFragmentActivity) mContext,bean.getId()+"", s, new MyObserver<String>(mContext) {

                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("申请成功");
                        // Setting is_join to 0 makes the redrawn row show the disabled pending
                        // label, so the same post cannot be applied for twice from this row.
                        bean.setIs_join(0);//申请中
                        TogetherPlayAdapter.this.notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String m) {
                    }
                });
            }
        }).createMyDialog();
    }

    /**
     * Sends a reward request for the post and, on success only, updates the bean locally instead
     * of reloading the list.
     */
    private void applyfollow(final SquareBean.ListBean.ModelsBean bean) {
        RequestUtils.article_reward((RxFragmentActivity)mContext,bean.getId()+"", new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String s) {
                // Marking is_like as 1 makes toDianzan refuse a second reward; like_num goes up by
                // one, e.g. from 4 to 5.
                bean.setIs_like(1);
                bean.setLike_num(bean.getLike_num()+1);
                TogetherPlayAdapter.this.notifyDataSetChanged();
                ToastUtil.show("赞赏成功");
            }

            @Override
            public void onFalied(Throwable e, String m) {

            }
        });
    }

    /**
     * Holds the views of both row layouts; getView fills only the set for the layout it shows and
     * hides the other.
     */
    class ViewHolder {
        LinearLayout ll_have_pic,ll_no_pic,ll_expect,ll_date,ll_girl_age,ll_date_no,
        ll_boy_lv,ll_boy_lv_no,ll_girl_age_no,ll_expect_no;
        RoundedImageView iv_tou,iv_bg,iv_tou_no;
        TextView theme_name,tv_othername;
        TextView tv_name_o,tv_date,tv_expect,tv_age,tv_conste_no,tv_lv_no,tv_age_no;
        TextView tv_address;
        TextView theme_name_no,tv_othername_no,tv_name_o_no,tv_date_no,tv_expect_no,tv_address_no;
        Button btn_isjoin,btn_isjoin_no;
        ImageView iv_sandian,iv_isvip,iv_sandian_no,iv_isvip_no;
    }
}
