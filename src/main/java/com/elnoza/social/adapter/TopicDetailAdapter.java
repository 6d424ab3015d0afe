/*
 * Binds a list of square posts to rows of a ListView on a topic detail screen and handles each
 * row's actions. Rows whose theme_id is -1 get the full post card: author, text with clickable
 * topic tags, picture or video grid, VIP and sex badges, like and up/down vote controls, an owner
 * or report menu, and a chat button. Other rows hide that card. Every row gets the comment and
 * like counts and the comment click. Each action runs a RequestUtils call, and on success it
 * changes the bean inside mData and calls notifyDataSetChanged, so getView redraws from the new
 * state. Per-row view state, such as whether the text is expanded and its measured line count, is
 * kept on the bean, because row views are recycled across positions.
 */
package com.elnoza.social.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.ChatActivity;
import com.elnoza.social.activity.DeseDetailActivity;
import com.elnoza.social.activity.TopicDetailActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.TopIcBean;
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
import com.elnoza.social.utils.Dialog_report;
import com.elnoza.social.utils.FastUtilsKt;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.MyGridView;
import com.elnoza.social.utils.ToastUtil;
import com.elnoza.social.utils.TopicContentTextUtil;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.List;

/**
 * Uses mContext to inflate rows, read resources, start activities, build dialogs and issue
 * requests. Several handlers cast it to Activity or RxFragmentActivity.
 */
public class TopicDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy. delete removes items from it directly, and
     * the success callbacks change its beans in place, so the caller's list shows the same
     * changes.
     */
    private List<SquareBean.ListBean.ModelsBean> mData;
    private LayoutInflater mLayoutInflater;


    public TopicDetailAdapter(Context mContext, List<SquareBean.ListBean.ModelsBean> mData) {
        this.mContext=mContext;
        this.mData = mData;
        mLayoutInflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView asks for no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions. After delete removes an item, every later row's id shifts
        // down by one.
        return position;
    }

    /**
     *     创建 (convertView为空）与 复用view(convertView不为空)
     *     原来convertview是自带的itemview
     *
     *     return convertView 就是最终展示到 ListView每个item的view
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view =null;
        // A freshly inflated row gets a new ViewHolder filled once with findViewById. A recycled
        // convertView reuses the holder stored in its tag, so no lookups are repeated.
        if (convertView==null){

            holder=new ViewHolder();

            // Inflates against parent with attachToRoot false, so the row gets the parent's layout
            // params while the ListView adds the view itself.
            view= mLayoutInflater.inflate(R.layout.item_topicdetail_layout,parent,false);
            holder.ll_dynamic=view.findViewById(R.id.ll_dynamic);
            holder.iv_head=view.findViewById(R.id.iv_head);
            holder.tv_name=view.findViewById(R.id.tv_name);
            holder.tv_create_date=view.findViewById(R.id.tv_create_date);
            holder.tv_title=view.findViewById(R.id.tv_title);
            holder.gridview=view.findViewById(R.id.gridview);
            holder.iv_islike=view.findViewById(R.id.iv_islike);
            holder.tv_like_num=view.findViewById(R.id.tv_like_num);
            holder.theme_name=view.findViewById(R.id.theme_name);
            holder.tv_othername=view.findViewById(R.id.tv_othername);
            holder.tv_address=view.findViewById(R.id.tv_address);
            holder.tv_date=view.findViewById(R.id.tv_date);
            holder.tv_expect=view.findViewById(R.id.tv_expect);
            holder.iv_tou=view.findViewById(R.id.iv_tou);
            holder.btn_isjoin=view.findViewById(R.id.btn_isjoin);
            holder.iv_sandian=view.findViewById(R.id.iv_sandian);
            holder.iv_top_sandian=view.findViewById(R.id.iv_top_sandian);
            holder.ll_tochat=view.findViewById(R.id.ll_tochat);
            holder.ll_boy_lv=view.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip=view.findViewById(R.id.iv_isvip);
            holder.ll_girl_age=view.findViewById(R.id.ll_girl_age);
            holder.tv_age=view.findViewById(R.id.tv_age);
            holder.ll_expect=view.findViewById(R.id.ll_expect);
            holder.ll_islike=view.findViewById(R.id.ll_islike);
            holder.ll_zan=view.findViewById(R.id.ll_zan);
            holder.ll_cai=view.findViewById(R.id.ll_cai);
            holder.iv_zan=view.findViewById(R.id.iv_zan);
            holder.iv_cai=view.findViewById(R.id.iv_cai);
            holder.tv_zan=view.findViewById(R.id.tv_zan);
            holder.tv_cai=view.findViewById(R.id.tv_cai);

            holder.rl_top=view.findViewById(R.id.rl_top);
            holder.ll_comment=view.findViewById(R.id.ll_comment);
            holder.tv_comment_num=view.findViewById(R.id.tv_comment_num);
            holder.check_zhankai=view.findViewById(R.id.check_zhankai);

            // The reuse branch depends on this tag; without it, getTag would return null there and
            // the cast holder would be unusable.
            view.setTag(holder);
        }else {
            view=convertView;
            holder= (ViewHolder) view.getTag();
        }


        //更改数据
        final SquareBean.ListBean.ModelsBean bean=mData.get(position);
        Log.e("mimimi","kkkk"+position);

        // Hides the chat entry on the user's own posts. It compares the stored uid string with the
        // author's numeric id turned into a string, e.g. uid "25" against id 25 gives "25", which
        // matches.
        if (AppConfig.getInstance().getUid().equals(""+bean.getUser().getId())){
            holder.ll_tochat.setVisibility(View.GONE);
        }else {
            holder.ll_tochat.setVisibility(View.VISIBLE);
        }


        // Only is_recommend equal to 1 shows the rl_top marker. Both branches set visibility, so a
        // recycled row cannot keep the marker from an earlier post.
        if (bean.getIs_recommend()==1){
            holder.rl_top.setVisibility(View.VISIBLE);
        }else {
            holder.rl_top.setVisibility(View.GONE);
        }
        //用户动态
        if (bean.getTheme_id()==-1){

            // A theme_id of -1 marks a plain user post. Only these rows bind the card and its
            // listeners below; every other row just hides ll_dynamic and goes on to the shared
            // counts.
            holder.ll_dynamic.setVisibility(View.VISIBLE);

            ImgLoader.display(bean.getUser().getHead_url(),holder.iv_head);
            // Tapping the avatar first runs the CommonHttp.isCanUserDetail check. Only its isSure
            // callback opens UserZoneActivity, passing the author id both inside a TaInfoBean and
            // as a separate uid extra.
            holder.iv_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击头像进入他的帖子  条件是  已开通了才可以
                    CommonHttp.isCanUserDetail(mContext,bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent=new Intent(mContext, UserZoneActivity.class);
                            TaInfoBean taInfoBean=new TaInfoBean();
                            taInfoBean.setId(bean.getUser().getId());
                            intent.putExtra("TaInfo",taInfoBean);
                            intent.putExtra("uid",bean.getUser().getId());
                            mContext.startActivity(intent);
                        }
                    });

                }
            });
            holder.tv_name.setText(bean.getUser().getNick_name());
            holder.tv_create_date.setText(bean.getCreate_date());
            // getTitle must not be null here, since equals is called on it. An empty title clears
            // and hides the text view rather than leaving an empty gap.
            if (bean.getTitle().equals("")){
                holder.tv_title.setText("");
                holder.tv_title.setVisibility(View.GONE);
            }else {
                holder.tv_title.setVisibility(View.VISIBLE);
                // getWeiBoContent builds the displayed text with clickable topic tags. The
                // callback receives the tapped tag's text, which is mapped to a topic id below.
                holder.tv_title.setText(TopicContentTextUtil.getWeiBoContent(bean.getTitle(),holder.tv_title.getContext(), holder.tv_title, new TopicContentTextUtil.OnClickTopic() {
                    @Override
                    public void Click(String tab) {

                        // Scans the post's subjectList for a title equal to the tapped tag. The
                        // loop does not break, so if two subjects share a title the last one wins.
                        // An empty id shows a not-found toast instead of opening
                        // TopicDetailActivity.
                        String topId="";
                        for (TopIcBean.ListBean.ModelsBean modelsBean:bean.getSubjectList()){
                            if (modelsBean.getTitle().equals(tab)){
                                topId=modelsBean.getId();
                            }
                        }
                        if (!topId.equals("")){
                            Intent intent=new Intent(mContext, TopicDetailActivity.class);
                            intent.putExtra("topid",topId);
                            mContext.startActivity(intent);
                        }else {
                            ToastUtil.show("未找到该话题");
                        }
                    }
                }));
            }

            // Deferred with post so the line count is read once the TextView has been laid out.
            // The count is saved on the bean for use as the expanded max lines. Example: a count
            // of 5 shows the expand toggle, while a count of 3 hides it.
            holder.tv_title.post(new Runnable() {
                @Override
                public void run() {
                    bean.setMaxlines(holder.tv_title.getLineCount());
                    if (holder.tv_title.getLineCount()>3){
                        holder.check_zhankai.setVisibility(View.VISIBLE);
                    }else {
                        holder.check_zhankai.setVisibility(View.GONE);
                    }
                }
            });

            // Writes the toggle state to the bean so that recycling restores it. Expanding allows
            // the saved line count; collapsing goes back to 3 lines.
            holder.check_zhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bean.setCheckzhankai(isChecked);
                    if (isChecked){
                        holder.check_zhankai.setText("收起");
                        holder.tv_title.setMaxLines(bean.getMaxlines());
                    }else {

                        holder.tv_title.setMaxLines(3);

                        holder.check_zhankai.setText("查看全部");
                    }
                }
            });

            // setChecked runs after this row's listener is attached, so any state change it fires
            // updates this row's bean. If it ran first, a recycled view's old listener would write
            // the state into the previous row's bean. setChecked fires only on a change, so the
            // next line applies the max lines in every case.
            holder.check_zhankai.setChecked(bean.isCheckzhankai());
            holder.tv_title.setMaxLines(bean.isCheckzhankai() ? bean.getMaxlines() : 3);

            //****************图片展示布局设置*****************
            if (bean.getArrPic() != null) {
                // Picks grid columns by picture count: 1 gives 2 columns, 2 or 4 give 2, and 3
                // gives 3, e.g. three pictures fill one row. Any other count, or a null list,
                // leaves the grid with whatever column count it already had.
                if (bean.getArrPic().size() == 1) {
                    holder.gridview.setNumColumns(2);
                } else if (bean.getArrPic().size() == 2 || bean.getArrPic().size() == 4) {
                    holder.gridview.setNumColumns(2);
                } else if (bean.getArrPic().size() == 3) {
                    holder.gridview.setNumColumns(3);
                }
            }
            //****************图片展示适配器*****************
            FriendsGridAdapter mAdapter = new FriendsGridAdapter(mContext, bean.getArrPic());
            holder.gridview.setAdapter(mAdapter);

            holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the first entry is checked. If it ends in .mp4, the grid is treated as
                    // one video and that video plays no matter which cell was tapped. Otherwise
                    // startMedia opens the picture list at the tapped cell. Here position is the
                    // tapped cell's index, which hides the row position.
                    if (bean.getArrPic().get(0).endsWith(".mp4")){
                        PictureSelector.create((Activity) mContext).themeStyle(R.style.picture_default_style).externalPictureVideo(bean.getArrPic().get(0));
                    }else {
                        if (mContext instanceof Activity){
                            FastUtilsKt.startMedia((Activity) mContext,bean.getArrPic(),position);
                        }
                    }

                }
            });

            holder.gridview.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    return false;
                }
            });

            // VIP levels -1 and 0 share one badge, and 1 to 3 each have their own. Any other value
            // loads nothing and leaves iv_isvip unchanged.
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
            // Sex 1 shows the ll_boy_lv block. Sex 2 shows the age block, with the age text hidden
            // when age_scope is null or empty. Any other value leaves both blocks as they were.
            switch (bean.getUser().getSex()){
                case 1:
                    holder.ll_boy_lv.setVisibility(View.VISIBLE);
                    holder.ll_girl_age.setVisibility(View.GONE);

                    break;
                case 2:
                    holder.ll_boy_lv.setVisibility(View.GONE);
                    holder.ll_girl_age.setVisibility(View.VISIBLE);

                    if (bean.getUser().getAge_scope()==null||bean.getUser().getAge_scope().equals("")){
                        holder.tv_age.setVisibility(View.GONE);
                    }else {
                        holder.tv_age.setVisibility(View.VISIBLE);
                        holder.tv_age.setText(bean.getUser().getAge_scope());
                    }
                    break;
            }




            //点赞
            if (bean.getIs_like()==0){
                // An is_like of 0 means not yet liked and shows the empty heart; any other value
                // shows the filled heart.
                holder.iv_islike.setBackground(mContext.getResources().getDrawable(R.mipmap.square_heart));
            }else {
                holder.iv_islike.setBackground(mContext.getResources().getDrawable(R.mipmap.suuare_heart_touch));
            }


            // Liking goes through toDianzan, which sends the request only while is_like is still
            // 0.
            holder.ll_islike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toDianzan(bean);
                }
            });



                //点赞或者踩   直接显示点赞的时候；
                if (bean.getIs_point_up()==1||bean.getIs_point_down() ==1){
                    //更换成选中的图标背景
                    if (bean.getIs_point_up()==1){
                        // Once the user has voted either way, the up side shows its selected icon
                        // and label only if the vote was up. A count is added in parentheses only
                        // when it is non-zero, e.g. point_up 0 shows the bare label and point_up 4
                        // shows the label followed by (4).
                        holder.iv_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan_light));
                        holder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));

                        if (bean.getPoint_up()==0){
                            holder.tv_zan.setText("有眼光");
                        }else {
                            holder.tv_zan.setText("有眼光("+bean.getPoint_up()+")");
                        }

                    }else {
                        holder.iv_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan_gray));
                        holder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                        if (bean.getPoint_up()==0){
                            holder.tv_zan.setText("够嘚瑟");
                        }else {
                            holder.tv_zan.setText("够嘚瑟"+"("+bean.getPoint_up()+")");
                        }

                    }

                    //更换踩的背景
                    if (bean.getIs_point_down()==1){
                        // The down side changes its background too, unlike the up side. So every
                        // branch sets ll_cai's background, the icon and the text colour, and no
                        // style can carry over from a recycled voted row.
                        holder.ll_cai.setBackground(mContext.getResources().getDrawable(R.drawable.bg_icon_cai));
                        holder.iv_cai.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_emoji_cry));
                        holder.tv_cai.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                        if (bean.getPoint_down()==0){
                            holder.tv_cai.setText("好难过");
                        }else {
                            holder.tv_cai.setText("好难过"+"("+bean.getPoint_down()+")");
                        }


                    }else {
                        holder.ll_cai.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f8_6));
                        holder.iv_cai.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_commonly));
                        holder.tv_cai.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                        if (bean.getPoint_down()==0){
                            holder.tv_cai.setText("一般吧");
                        }else {
                            holder.tv_cai.setText("一般吧"+"("+bean.getPoint_down()+")");
                        }

                    }

                }else {
                    //如果都没点，为   灰色背景
                    holder.ll_cai.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f8_6));
                    // Resets each vote visual the voted branches can change, because this view may
                    // have last shown a row that was voted on.
                    holder.iv_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_zan_gray));
                    holder.iv_cai.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_commonly));

                    holder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.tv_cai.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));

                    if (bean.getPoint_up()==0){
                        holder.tv_zan.setText("够嘚瑟");
                    }else {
                        holder.tv_zan.setText("够嘚瑟"+"("+bean.getPoint_up()+")");
                    }

                    if (bean.getPoint_down()==0){
                        holder.tv_cai.setText("一般吧");
                    }else {
                        holder.tv_cai.setText("一般吧"+"("+bean.getPoint_down()+")");
                    }

                }

            // Both vote buttons go through zancaiHttp, which blocks a second vote in either
            // direction once the bean has a vote flag set.
            holder.ll_zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //顶      为1
                    zancaiHttp(bean,1);
                }
            });
            holder.ll_cai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //踩       为-1
                    zancaiHttp(bean,-1);
                }
            });


            //点击三点展开弹窗
            holder.iv_top_sandian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ownership is decided when the menu is tapped, by comparing the author id as
                    // a string with the current uid. The result picks delete or report in
                    // showPopupMenu.
                    if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())){
                        //是我的动态，显示  删除
                        showPopupMenu(holder.iv_top_sandian,true,bean);
                    }else {
                        //不是我，就是普通举报
                        showPopupMenu(holder.iv_top_sandian,false,bean);
                    }
                }
            });

            holder.ll_tochat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //点击发信息
                    ToChat(bean);
                }
            });


        }else {
            // Non-dynamic rows only hide the card. The listeners and content bound inside it by an
            // earlier row stay on the hidden views.
            holder.ll_dynamic.setVisibility(View.GONE);
        }
        //共通的
        if (bean.getComment_total()==0){
            // A zero count shows a single U+2000 space instead of "0", so the text is not empty
            // but shows no number.
            holder.tv_comment_num.setText("\u2000");
        }else {
            holder.tv_comment_num.setText(""+bean.getComment_total());
        }

        if (bean.getLike_num()==0){
            holder.tv_like_num.setText("\u2000");
        }else {
            holder.tv_like_num.setText(""+bean.getLike_num());
        }
        // Opening comments needs a connection, checked through AppConfig.isConnected. The post id
        // goes as a string along with isShowComment true. With no connection, only a toast
        // appears.
        holder.ll_comment.setOnClickListener(v -> {
            if (AppConfig.getInstance().isConnected(mContext)) {
                Intent intent = new Intent(mContext, DeseDetailActivity.class);
                intent.putExtra("deseId",bean.getId()+"");
                intent.putExtra("isShowComment",true);
                mContext.startActivity(intent);
            } else {
                ToastUtil.show("未连接网络");
            }
        });
        return view;
    }

    /**
     * Sends the like request only when is_like is 0. Otherwise it shows a toast and sends nothing,
     * so a post can be liked at most once from this screen.
     */
    private void toDianzan(SquareBean.ListBean.ModelsBean bean) {
        if (bean.getIs_like()==0){
            applyfollow(bean);

        }else {
            ToastUtil.show("不可以重复赞赏哦");
        }
    }

    /**
     * Refuses if either vote flag is already 1. Otherwise it passes i through as the vote type: 1
     * for up, -1 for down.
     */
    private void zancaiHttp(SquareBean.ListBean.ModelsBean bean, int i) {

        if (bean.getIs_point_up()==1||bean.getIs_point_down()==1){
            ToastUtil.show("不可以重复发表观点哦");
        }else {
            pointHttp(bean,i);
        }
    }

    /**
     * One holder per inflated row, stored as that row's tag. Its fields match view ids in
     * item_topicdetail_layout.
     */
    class ViewHolder{
        LinearLayout ll_dynamic;
        RoundedImageView iv_head;
        TextView tv_name;
        TextView tv_create_date;
        TextView tv_title;
        MyGridView gridview;
        ImageView iv_islike;
        TextView tv_like_num;
        TextView theme_name;
        TextView tv_othername;
        TextView tv_address;
        TextView tv_date;
        TextView tv_expect;
        RoundedImageView iv_tou;
        Button btn_isjoin;
        ImageView iv_sandian;
        ImageView iv_top_sandian;
        LinearLayout ll_tochat;
        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        LinearLayout ll_girl_age;
        TextView tv_age;
        LinearLayout ll_expect;
        LinearLayout ll_islike;
        LinearLayout ll_zan;
        LinearLayout ll_cai;
        ImageView iv_zan;
        ImageView iv_cai;
        TextView tv_zan;
        TextView tv_cai;

        CheckBox check_zhankai;

        RelativeLayout rl_top;

        LinearLayout ll_comment;
        TextView tv_comment_num;
    }

    /**
     * Reassigned on every showPopupMenu call, so they always point at the buttons of the most
     * recently built dialog.
     */
    private Button btn_cancel;
    private Button btn_item;
    //点击三点显示的操作
    /**
     * 我自己的是删除，别人的是举报
     * **/

    private void showPopupMenu(View view, final boolean ismy, SquareBean.ListBean.ModelsBean bean) {
        MyBottomDialog myBottomDialog=new MyBottomDialog(mContext,R.layout.bottom_square_layout);
        CustomDialog dialog= myBottomDialog.creatMyDialog();
        btn_cancel=dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_item=dialog.findViewById(R.id.btn_item);
        if (ismy){
            btn_item.setText("删除");
        }else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes before the confirmation or report dialog is created, so only
                // that next dialog stays on screen.
                dialog.dismiss();

                if (ismy){
                    delete(bean);
                }else {
                    if (bean.getTheme_id()==-1){
                        //如果是普通的动态
                        report(bean,0);
                    }else {
                        //否则就是活动
                        report(bean,1);
                    }
                }


            }
        });
    }

    /**
     * Opens Dialog_report to collect the reason. The entered text is sent with article_report
     * along with the given type and the post id as a string. A success shows a toast and leaves
     * the list unchanged.
     */
    private void report(SquareBean.ListBean.ModelsBean bean,int type){

        Dialog_report vipDialog=new Dialog_report(mContext, new DialogInputListener() {
            @Override
            public void input(String content) {
                // The request takes mContext cast to RxFragmentActivity, so this path needs the
                // adapter to be built with such an activity.
                RequestUtils.article_report((RxFragmentActivity) mContext,type,bean.getId()+"",content, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.show("举报成功");


                    }

                    @Override
                    public void onFalied(Throwable throwable, String info) {

                    }
                });
            }
        });
        vipDialog.createMyDialog();
    }


    /**
     * Checks self-chat against the EMClient current user, not the AppConfig uid used elsewhere.
     * For another user, the CommonHttp.isCanSayHi check must pass in its isSure callback before
     * ChatActivity opens with the author id as a string.
     */
    private void ToChat(SquareBean.ListBean.ModelsBean bean){

        if (String.valueOf(bean.getUser().getId()).equals(EMClient.getInstance().getCurrentUser())){
            //如果是自己的，看自己家就好啦
            ToastUtil.show("不能和自己聊天哦~");
        }else {

            CommonHttp.isCanSayHi(mContext, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                @Override
                public void isSure() {
                    Intent intent=new Intent(mContext, ChatActivity.class);
                    intent.putExtra("userId",""+ bean.getUser().getId());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Collects an application text in an input dialog and sends it with article_apply_join. On
     * success it sets is_join to 0 on the bean and redraws the list.
     */
    private void ToJoin(SquareBean.ListBean.ModelsBean bean){
        CommonDialogInput say_hello=new CommonDialogInput(mContext, "申请报名","描述一下您的优势，更容易通过哦~", "立即申请", new DialogInputListener() {
            @Override
            public void input(String content) {

                RequestUtils.article_apply_join((RxFragmentActivity) mContext,bean.getId()+"",content, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.show("申请成功");
                        bean.setIs_join(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable throwable, String info) {

                    }
                });
            }
        });
        say_hello.createMyDialog();


    }

    /**
     * Sends article_reward for the post. On success it updates the bean locally rather than
     * refetching: is_like becomes 1 and like_num goes up by one, e.g. 7 becomes 8. The redraw then
     * shows the filled heart and the new count.
     */
    private void applyfollow(SquareBean.ListBean.ModelsBean bean){
        RequestUtils.article_reward((RxFragmentActivity) mContext,bean.getId()+"",new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String data) {
                //打赏成功
                bean.setIs_like(1);
                bean.setLike_num(bean.getLike_num()+1);
                notifyDataSetChanged();
                ToastUtil.show("赞赏成功");
            }

            @Override
            public void onFalied(Throwable throwable, String info) {

            }
        });
    }

    //动态顶或踩
    private void pointHttp(SquareBean.ListBean.ModelsBean bean,int type){
        // On success, type 1 sets the up flag and adds one to point_up, and type -1 does the same
        // for the down side. Any other type changes nothing but still redraws. After a success,
        // zancaiHttp blocks later votes on this bean.
        RequestUtils.user_point((RxFragmentActivity) mContext,bean.getId(), type, new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String data) {

                if (type==1){
                    bean.setIs_point_up(1);
                    bean.setPoint_up(bean.getPoint_up()+1);
                }else if (type==-1){
                    bean.setIs_point_down(1);
                    bean.setPoint_down(bean.getPoint_down()+1);

                }
                notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable throwable, String info) {

            }
        });
    }
    //删除动态
    private void delete(SquareBean.ListBean.ModelsBean bean){
        // Asks for confirmation first, and article_delete runs only from OnclickSure. On success,
        // List.remove(Object) takes the bean out of the shared mData by equality and the list
        // redraws, so the caller's list loses the item as well.
        CommonDialogToast toast=new CommonDialogToast(mContext, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.article_delete((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String data) {

                        mData.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable throwable, String info) {

                    }
                });
            }
        });
        toast.createMyDialog();
    }

}
