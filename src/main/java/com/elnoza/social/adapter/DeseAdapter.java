/*
 * Binds a list of square feed items to recycled list rows, and each row shows either an ordinary
 * post or a themed relay entry, depending on the item's theme id. getView reuses each row's views
 * through a ViewHolder kept in the row tag, fills them from one ModelsBean and installs click
 * handlers. Those handlers open profile, chat, topic, media or detail screens, or send requests
 * through RequestUtils. When a request succeeds, its callback changes the same bean in mData, such
 * as a flag, a counter or removing the bean, and then calls notifyDataSetChanged, so the next
 * getView redraws the row from that bean. The request helpers cast the stored Context to
 * RxFragmentActivity, so the adapter expects to be created with such an activity.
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
 * List adapter for the square feed, with a single row layout that holds both an ordinary-post
 * section and a relay-entry section, only one of which is visible per item.
 */
public class DeseAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the same List object the caller passed in. delete removes elements from it, and the
     * request callbacks change its elements in place, so the caller's list reflects both.
     */
    private List<SquareBean.ListBean.ModelsBean> mData;
    private Context mContext;
    /**
     * Both buttons are looked up again each time showPopupMenu builds a new bottom dialog, so
     * these fields always refer to the most recently opened dialog.
     */
    private Button btn_cancel;
    private Button btn_item;

    public DeseAdapter(Context mContext, List<SquareBean.ListBean.ModelsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows rather than failing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a delete every later item's id moves down by one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated and its views looked up only once, and the holder is stored in the tag
        // for reuse. Because a recycled row still carries the last item's state, every visibility,
        // text, image and listener must be set again on every bind. Any branch that skips a
        // setting leaves the previous item's value showing.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.item_dese_list, parent, false);

            holder.ll_dynamic = (LinearLayout) convertView.findViewById(R.id.ll_dynamic);
            holder.ll_other = (LinearLayout) convertView.findViewById(R.id.ll_other);
            holder.iv_head = (RoundedImageView) convertView.findViewById(R.id.iv_head);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_create_date = (TextView) convertView.findViewById(R.id.tv_create_date);
            holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.gridview = (MyGridView) convertView.findViewById(R.id.gridview);
            holder.iv_islike = (ImageView) convertView.findViewById(R.id.iv_islike);
            holder.tv_like_num = (TextView) convertView.findViewById(R.id.tv_like_num);
            holder.theme_name = (TextView) convertView.findViewById(R.id.theme_name);
            holder.tv_othername = (TextView) convertView.findViewById(R.id.tv_othername);
            holder.tv_address = (TextView) convertView.findViewById(R.id.tv_address);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_expect = (TextView) convertView.findViewById(R.id.tv_expect);
            holder.iv_tou = (RoundedImageView) convertView.findViewById(R.id.iv_tou);
            holder.btn_isjoin = (Button) convertView.findViewById(R.id.btn_isjoin);
            holder.iv_sandian = (ImageView) convertView.findViewById(R.id.iv_sandian);
            holder.iv_top_sandian = (ImageView) convertView.findViewById(R.id.iv_top_sandian);
            holder.ll_tochat = (LinearLayout) convertView.findViewById(R.id.ll_tochat);
            holder.ll_boy_lv = (LinearLayout) convertView.findViewById(R.id.ll_boy_lv);
            holder.iv_isvip = (ImageView) convertView.findViewById(R.id.iv_isvip);
            holder.ll_girl_age = (LinearLayout) convertView.findViewById(R.id.ll_girl_age);
            holder.tv_age = (TextView) convertView.findViewById(R.id.tv_age);
            holder.ll_expect = (LinearLayout) convertView.findViewById(R.id.ll_expect);
            holder.ll_islike = (LinearLayout) convertView.findViewById(R.id.ll_islike);
            holder.ll_zan = (LinearLayout) convertView.findViewById(R.id.ll_zan);
            holder.ll_cai = (LinearLayout) convertView.findViewById(R.id.ll_cai);
            holder.iv_zan = (ImageView) convertView.findViewById(R.id.iv_zan);
            holder.iv_cai = (ImageView) convertView.findViewById(R.id.iv_cai);
            holder.tv_zan = (TextView) convertView.findViewById(R.id.tv_zan);
            holder.tv_cai = (TextView) convertView.findViewById(R.id.tv_cai);
            holder.rl_top = (RelativeLayout) convertView.findViewById(R.id.rl_top);
            holder.ll_comment = (LinearLayout) convertView.findViewById(R.id.ll_comment);
            holder.tv_comment_num = (TextView) convertView.findViewById(R.id.tv_comment_num);
            holder.check_zhankai = (CheckBox) convertView.findViewById(R.id.check_zhankai);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Logs each bound position under the "dese" tag.
        final SquareBean.ListBean.ModelsBean bean = mData.get(position);
        Log.e("dese", position + "dese");
        // The stored uid is a String while the user id is numeric, so the id is turned into a
        // String before comparing. On the user's own item, the chat and reward controls are
        // hidden.
        if (AppConfig.getInstance().getUid().equals(bean.getUser().getId() + "")) {
            holder.ll_tochat.setVisibility(View.GONE);
            holder.ll_islike.setVisibility(View.GONE);
        } else {
            holder.ll_tochat.setVisibility(View.VISIBLE);
            holder.ll_islike.setVisibility(View.VISIBLE);
        }
        // Only an is_recommend of exactly 1 shows the top badge; any other value hides it.
        if (bean.getIs_recommend() == 1) {
            holder.rl_top.setVisibility(View.VISIBLE);
        } else {
            holder.rl_top.setVisibility(View.GONE);

        }
        // A theme id of -1 marks an ordinary post; any other id is a relay entry. Each branch sets
        // ll_dynamic's and ll_other's visibility itself because a recycled view may come from the other kind.
        if (bean.getTheme_id() == -1) {//说说
            holder.ll_dynamic.setVisibility(View.VISIBLE);
            holder.ll_other.setVisibility(View.GONE);
            // Loads the avatar through ImgLoader.
            ImgLoader.display(bean.getUser().getHead_url(), holder.iv_head);
            // A tap does not open the profile directly. It passes CommonHttp.isCanUserDetail a
            // callback that starts UserZoneActivity with a TaInfoBean carrying only the user's id,
            // and isCanUserDetail decides whether that callback runs.
            holder.iv_head.setOnClickListener(view -> CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), () -> {
                Intent intent = new Intent(mContext, UserZoneActivity.class);
                TaInfoBean bean1 = new TaInfoBean();
                bean1.setId(bean.getUser().getId());
                intent.putExtra("TaInfo", bean1);
                mContext.startActivity(intent);
            }));
            holder.tv_name.setText(bean.getUser().getNick_name());
            holder.tv_create_date.setText(bean.getCreate_date());
            // An empty title is also cleared from the view, so the line count read later in the
            // posted runnable does not come from a previous item's text.
            if (bean.getTitle().equals("")) {
                holder.tv_title.setText("");
                holder.tv_title.setVisibility(View.GONE);
            } else {
                holder.tv_title.setVisibility(View.VISIBLE);
                // getWeiBoContent turns the title into styled text with clickable topics. On a
                // tap, the callback scans subjectList for an entry with the same title. If titles
                // repeat, the last match wins. If none matches, the id stays empty and a toast is
                // shown instead of opening TopicDetailActivity.
                holder.tv_title.setText(TopicContentTextUtil.getWeiBoContent(bean.getTitle(), holder.tv_title.getContext(), holder.tv_title, new TopicContentTextUtil.OnClickTopic() {
                    @Override
                    public void Click(String topictitle) {
                        String id = "";
                        for (TopIcBean.ListBean.ModelsBean bean1 : bean.getSubjectList()) {
                            if (bean1.getTitle().equals(topictitle)) {
                                id = bean1.getId();
                            }
                        }
                        if (!id.equals("")) {
                            Intent intent = new Intent(mContext, TopicDetailActivity.class);
                            intent.putExtra("topid", id);
                            mContext.startActivity(intent);
                        }else {
                            ToastUtil.show("未找到该话题");
                        }
                    }
                }));
            }
            // Sets the grid columns from the picture count: 1, 2 or 4 pictures use 2 columns, and
            // 3 pictures use 3. For any other count, including 0, the grid keeps the column count
            // it already had. A null list skips this step altogether.
            if (bean.getArrPic() != null) {
                if (bean.getArrPic().size() == 1) {
                    holder.gridview.setNumColumns(2);
                } else if (bean.getArrPic().size() == 2 || bean.getArrPic().size() == 4) {
                    holder.gridview.setNumColumns(2);
                } else if (bean.getArrPic().size() == 3) {
                    holder.gridview.setNumColumns(3);
                }
            }
            // A new grid adapter is built on every bind, so the grid always shows this item's
            // pictures even on a recycled row.
            FriendsGridAdapter adapter = new FriendsGridAdapter(mContext, bean.getArrPic());
            holder.gridview.setAdapter(adapter);
            holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Only the first entry is checked. If it ends in ".mp4", that video is played
                    // through PictureSelector whatever cell was tapped. Otherwise the media viewer
                    // opens at the tapped position, and only when the context is an Activity.
                    if (bean.getArrPic().get(0).endsWith(".mp4")) {//视频
                        PictureSelector.create((Activity) mContext)
                                .themeStyle(R.style.picture_default_style)
                                .externalPictureVideo(bean.getArrPic().get(0));
                    } else {
                        if (mContext instanceof Activity) {
                            FastUtilsKt.startMedia((Activity) mContext, bean.getArrPic(), position);
                        }
                    }
                }
            });
            // This listener returns false for every touch at an invalid grid position.
            holder.gridview.setOnTouchInvalidPositionListener(new MyGridView.OnTouchInvalidPositionListener() {
                @Override
                public boolean onTouchInvalidPosition(int motionEvent) {
                    return false;
                }
            });
            // Sex 1 shows the level section with a VIP badge, and sex 2 shows the age section. Any
            // other value changes neither section, so a recycled row keeps the previous item's
            // visibility.
            int sex = bean.getUser().getSex();
            if (sex == 1) {//男
                holder.ll_boy_lv.setVisibility(View.VISIBLE);
                holder.ll_girl_age.setVisibility(View.GONE);
                int isvip = bean.getUser().getIs_vip();
                // Maps the VIP level to a badge: 0 and -1 share the lowest image, and 1 to 3 each
                // have their own. Any other value leaves the badge that was already loaded.
                if (isvip == 0 || isvip == -1) {
                    Glide.with(mContext).load(R.mipmap.newvip0).into(holder.iv_isvip);
                } else if (isvip == 1) {
                    Glide.with(mContext).load(R.mipmap.newvip1).into(holder.iv_isvip);
                } else if (isvip == 2) {
                    Glide.with(mContext).load(R.mipmap.newvip2).into(holder.iv_isvip);
                } else if (isvip == 3) {
                    Glide.with(mContext).load(R.mipmap.newvip3).into(holder.iv_isvip);
                }
            } else if (sex == 2) {//女
                holder.ll_boy_lv.setVisibility(View.GONE);
                holder.ll_girl_age.setVisibility(View.VISIBLE);
                // A null or empty age range hides the age text, and otherwise it is shown as
                // given.
                if (bean.getUser().getAge_scope() == null || bean.getUser().getAge_scope().equals("")) {
                    holder.tv_age.setVisibility(View.GONE);
                } else {
                    holder.tv_age.setVisibility(View.VISIBLE);
                    holder.tv_age.setText(bean.getUser().getAge_scope());
                }
            }
            int islike = bean.getIs_like();
            // Only an is_like of 0 shows the empty heart, and any other value shows the filled
            // one.
            if (islike == 0) {
                holder.iv_islike.setBackground(mContext.getResources().getDrawable(R.mipmap.square_heart));
            } else {
                holder.iv_islike.setBackground(mContext.getResources().getDrawable(R.mipmap.suuare_heart_touch));
            }
            holder.ll_islike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDianzan(bean);
                }
            });
            // If the user has cast either vote, each button gets its own voted or unvoted style.
            // If neither vote was cast, both get the unvoted style. zancaiHttp allows only one
            // vote per item, so at most one button should appear voted.
            int is_point_up = bean.getIs_point_up();
            int is_point_down = bean.getIs_point_down();
            if (is_point_up == 1 || is_point_down == 1) {
                if (is_point_up == 1) {//判断该用户是否对此文章有过点赞
                    holder.ll_zan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_icon_goode));
                    holder.iv_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_emoji_smile));
                    holder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    // The count is added in parentheses only when it is non-zero. For example, a
                    // point_up of 5 gives the label followed by "(5)", while 0 gives the bare
                    // label.
                    if (bean.getPoint_up() == 0) {
                        holder.tv_zan.setText("有眼光");
                    } else {
                        holder.tv_zan.setText("有眼光" + "(" + bean.getPoint_up() + ")");
                    }

                } else {
                    // Unvoted style for the up button, used when only the down vote was cast.
                    holder.ll_zan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f8_6));
                    holder.iv_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_good));
                    holder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                    if (bean.getPoint_up() == 0) {
                        holder.tv_zan.setText("\u591f\u561a\u745f");
                    } else {
                        holder.tv_zan.setText("\u591f\u561a\u745f" + "(" + bean.getPoint_up() + ")");
                    }

                }
                if (is_point_down == 1) {
                    holder.ll_cai.setBackground(mContext.getResources().getDrawable(R.drawable.bg_icon_cai));
                    holder.iv_cai.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_emoji_cry));
                    holder.tv_cai.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    if (bean.getPoint_down() == 0) {
                        holder.tv_cai.setText("好难过");
                    } else {
                        holder.tv_cai.setText("好难过" + "(" + bean.getPoint_down() + ")");
                    }

                } else {
                    // Unvoted style for the down button, used when only the up vote was cast.
                    holder.ll_cai.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f8_6));
                    holder.iv_cai.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_commonly));
                    holder.tv_cai.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                    if (bean.getPoint_down() == 0) {
                        holder.tv_cai.setText("一般吧");
                    } else {
                        holder.tv_cai.setText("一般吧" + "(" + bean.getPoint_down() + ")");
                    }

                }
            } else {
                // Neither vote cast: both buttons are reset to the neutral background, icon and
                // black text.
                holder.ll_zan.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f8_6));
                holder.ll_cai.setBackground(mContext.getResources().getDrawable(R.drawable.bg_rec_f8_6));
                holder.iv_zan.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_good));
                holder.iv_cai.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_commonly));
                holder.tv_zan.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                holder.tv_cai.setTextColor(mContext.getResources().getColor(R.color.textcolor_black));
                if (bean.getPoint_up() == 0) {
                    holder.tv_zan.setText("\u591f\u561a\u745f");
                } else {
                    holder.tv_zan.setText("\u591f\u561a\u745f" + "(" + bean.getPoint_up() + ")");
                }
                if (bean.getPoint_down() == 0) {
                    holder.tv_cai.setText("一般吧");
                } else {
                    holder.tv_cai.setText("一般吧" + "(" + bean.getPoint_down() + ")");
                }

            }
            // The up button sends point type 1 and the down button sends -1, and pointHttp checks
            // for those two values when it updates the bean.
            holder.ll_zan.setOnClickListener(new View.OnClickListener() {//赞
                @Override
                public void onClick(View view) {
                    zancaiHttp(bean, 1);
                }
            });
            holder.ll_cai.setOnClickListener(new View.OnClickListener() {//踩
                @Override
                public void onClick(View view) {
                    zancaiHttp(bean, -1);
                }
            });
            // holder is assigned on two paths, so it is not effectively final. The anonymous
            // listeners need this final copy to capture it.
            ViewHolder finalHolder = holder;
            holder.iv_top_sandian.setOnClickListener(new View.OnClickListener() {//三点点击事件
                @Override
                public void onClick(View view) {
                    // The owner check is done at tap time. The owner gets the delete menu, and
                    // everyone else gets the report menu.
                    if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                        showPopupMenu(finalHolder.iv_top_sandian, true, bean);
                    } else {
                        showPopupMenu(finalHolder.iv_top_sandian, false, bean);

                    }
                }
            });

            holder.ll_tochat.setOnClickListener(new View.OnClickListener() {//打招呼
                @Override
                public void onClick(View view) {
                    ToChat(bean);
                }
            });
        } else {//接龙
            // Relay entry: only the ll_other section is shown, and the ordinary-post views are
            // left as they were.
            holder.ll_dynamic.setVisibility(View.GONE);
            holder.ll_other.setVisibility(View.VISIBLE);
            holder.theme_name.setText(bean.getTheme_name());
            // Theme ids 1 to 6 pick a text color and background pair, with 3 and 5 sharing one
            // style and 4 and 6 another. Any other id keeps the style left on a recycled row.
            switch (bean.getTheme_id()) {
                case 1:
                    holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_blue));
                    holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_yd));
                    break;
                case 2:
                    holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_grayyellow));
                    holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_lt));
                    break;
                case 3:
                case 5:
                    holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.textcolor_grayred));
                    holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_gj));
                    break;
                case 4:
                case 6:
                    holder.theme_name.setTextColor(mContext.getResources().getColor(R.color.yellow));
                    holder.theme_name.setBackground(mContext.getResources().getDrawable(R.drawable.bg_squaretheme_sj));
                    break;
            }
            holder.tv_othername.setText(bean.getTitle());
            holder.tv_address.setText(bean.getAddress());
            holder.tv_date.setText(bean.getDate());
            // A null or empty expectation hides its whole line.
            if (bean.getExpect() == null || bean.getExpect().equals("")) {
                holder.ll_expect.setVisibility(View.GONE);
            } else {
                holder.ll_expect.setVisibility(View.VISIBLE);
                holder.tv_expect.setText(bean.getExpect());
            }
            // The avatar and its profile-tap logic match the ordinary-post branch, but they are
            // bound to iv_tou.
            ImgLoader.display(bean.getUser().getHead_url(), holder.iv_tou);
            holder.iv_tou.setOnClickListener(view -> CommonHttp.isCanUserDetail(mContext, bean.getUser().getId(), () -> {
                Intent intent = new Intent(mContext, UserZoneActivity.class);
                TaInfoBean bean1 = new TaInfoBean();
                bean1.setId(bean.getUser().getId());
                intent.putExtra("TaInfo", bean1);
                mContext.startActivity(intent);
            }));
            bean.getUser().getSex();
            bean.getIs_like();
            // is_join 2 shows an enabled sign-up button wired to ToJoin. 1 and 0 show two
            // different disabled states, and a disabled button receives no clicks even if an older
            // listener is still attached. Other values leave the button as it was.
            int is_join = bean.getIs_join();
            if (is_join == 2) {
                holder.btn_isjoin.setEnabled(true);
                holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.white));
                holder.btn_isjoin.setText("报名");
                holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_black));
                holder.btn_isjoin.setOnClickListener(view -> ToJoin(bean));
            } else if (is_join == 1) {
                holder.btn_isjoin.setEnabled(false);
                holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                holder.btn_isjoin.setText("已报名");
                holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
            } else {
                if (is_join == 0) {
                    holder.btn_isjoin.setEnabled(false);
                    holder.btn_isjoin.setTextColor(mContext.getResources().getColor(R.color.textcolor_99));
                    holder.btn_isjoin.setText("已申请");
                    holder.btn_isjoin.setBackground(mContext.getResources().getDrawable(R.drawable.button_oval_f5));
                }
            }
            // This is a separate final copy for this branch's anonymous listener, and it opens the
            // menu from iv_sandian instead of iv_top_sandian.
            ViewHolder finalHolder = holder;
            holder.iv_sandian.setOnClickListener(new View.OnClickListener() {//三点点击事件
                @Override
                public void onClick(View view) {
                    if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                        showPopupMenu(finalHolder.iv_sandian, true, bean);
                    } else {
                        showPopupMenu(finalHolder.iv_sandian, false, bean);

                    }
                }
            });
        }

        //评论数,点赞数
        if (bean.getComment_total() == 0) {
            // A zero total shows this fixed escaped string instead of "0". Non-zero totals are
            // shown as the number.
            holder.tv_comment_num.setText("\u2000");
        } else {
            holder.tv_comment_num.setText("" + bean.getComment_total());
        }
        if (bean.getLike_num() == 0) {
            // The like count uses the same rule: the same escaped string for 0, otherwise the
            // number.
            holder.tv_like_num.setText("\u2000");
        } else {
            holder.tv_like_num.setText("" + bean.getLike_num());

        }
        // Checks connectivity first. When connected, it opens the detail screen with the item id
        // as a String and isShowComment set to true. Otherwise it only shows a toast.
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfig.getInstance();
                if (AppConfig.isConnected(mContext)) {
                    Intent intent = new Intent(mContext, DeseDetailActivity.class);
                    intent.putExtra("deseId", "" + bean.getId());
                    intent.putExtra("isShowComment", true);
                    mContext.startActivity(intent);

                } else {
                    ToastUtil.show("未连接网络");
                }
            }
        });
        // A final copy of the holder for the runnable and the checkbox listener below.
        ViewHolder finalHolder1 = holder;
        // post runs after the pending layout pass, so getLineCount reflects the text just set. The
        // count is stored on the bean as the expanded line limit, and the expand toggle is shown
        // only when the title needs more than 3 lines.
        holder.tv_title.post(new Runnable() {
            @Override
            public void run() {
                bean.setMaxlines(finalHolder1.tv_title.getLineCount());
                if (finalHolder1.tv_title.getLineCount() > 3) {
                    finalHolder1.check_zhankai.setVisibility(View.VISIBLE);
                } else {
                    finalHolder1.check_zhankai.setVisibility(View.GONE);
                }
            }
        });

        // The listener is replaced before setChecked is called below. Otherwise a recycled row's
        // old listener would write the checked state into the previous item's bean.
        holder.check_zhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheckzhankai(isChecked);
                if (isChecked) {
                    finalHolder1.check_zhankai.setText("收起");
                    finalHolder1.tv_title.setMaxLines(bean.getMaxlines());
                } else {
                    finalHolder1.tv_title.setMaxLines(3);
                    finalHolder1.check_zhankai.setText("查看全部");
                }
            }
        });
        // Restores the bean's expand state. setChecked fires the listener only when the state
        // actually changes, so the max-line limit is set explicitly on the next line as well: the
        // stored line count when expanded, 3 when collapsed.
        holder.check_zhankai.setChecked(bean.isCheckzhankai());
        holder.tv_title.setMaxLines(bean.isCheckzhankai() ? bean.getMaxlines() : 3);
        return convertView;
    }

    /**
     * Blocks a second vote of either kind, so once an item has an up or a down vote, the other
     * kind cannot be added either.
     */
    private void zancaiHttp(SquareBean.ListBean.ModelsBean bean, int pointtype) {
        if (bean.getIs_point_up() == 1 || bean.getIs_point_down() == 1) {
            ToastUtil.show("不可以重复发表观点哦");
        } else {
            pointHttp(bean, pointtype);
        }
    }

    /**
     * The bean changes only on success. The flag for the chosen type is set and its counter goes
     * up by one, for example point_up 4 becomes 5 and the button reads "(5)" after
     * notifyDataSetChanged rebinds the row. On failure the bean is left as it was.
     */
    private void pointHttp(SquareBean.ListBean.ModelsBean bean, int pointtype) {
        RequestUtils.user_point((RxFragmentActivity) mContext, bean.getId(), pointtype, new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String s) {
                if (pointtype == 1) {
                    bean.setIs_point_up(1);
                    bean.setPoint_up(bean.getPoint_up() + 1);
                } else if (pointtype == -1) {
                    bean.setIs_point_down(1);
                    bean.setPoint_down(bean.getPoint_down() + 1);
                }
                notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });

    }

    /**
     * 进行点赞
     */
    private void toDianzan(SquareBean.ListBean.ModelsBean bean) {
        // Only an is_like of 0 sends the reward request. After a successful reward applyfollow
        // sets it to 1, so later taps only show a toast.
        int islike = bean.getIs_like();
        if (islike == 0) {
            applyfollow(bean);
        } else {
            ToastUtil.show("不可以重复赞赏哦");
        }
    }

    /**
     * 去聊天
     */
    private void ToChat(SquareBean.ListBean.ModelsBean bean1) {
        // This check compares against the chat SDK's current user name rather than the AppConfig
        // uid used in getView. When they differ, CommonHttp.isCanSayHi decides whether the
        // callback that opens ChatActivity with the user id runs.
        if (String.valueOf(bean1.getUser().getId()).equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtil.show("不能和自己聊天哦~");
        } else {
            CommonHttp.isCanSayHi(mContext, bean1.getUser().getId(), () -> {
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra("userId", bean1.getUser().getId() + "");
                mContext.startActivity(intent);
            });
        }
    }

    /***
     * 动态列表dialog
     */
    private void showPopupMenu(View view, boolean isMy, SquareBean.ListBean.ModelsBean bean) {
        // A new bottom dialog is built on every call, and its single action button becomes delete
        // for the owner and report for anyone else. Both buttons dismiss the dialog first.
        CustomDialog dialog1;
        dialog1 = new MyBottomDialog(mContext, R.layout.bottom_square_layout).creatMyDialog();
        btn_cancel = ((Button) dialog1.findViewById(R.id.btn_cancel));
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
        btn_item = (Button) dialog1.findViewById(R.id.btn_item);
        if (isMy) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");

        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                if (isMy) {
                    delete(bean);
                } else {
                    // The report type is 0 for an ordinary post (theme id -1) and 1 for a relay
                    // entry.
                    if (bean.getTheme_id() == -1) {
                        report(bean, 0);
                    } else {
                        report(bean, 1);
                    }
                }
            }
        });

    }

    /**
     * Dialog_report collects the reason text, which is then sent with the report type and the item
     * id as a String. Success only shows a toast and does not change the list.
     */
    private void report(SquareBean.ListBean.ModelsBean bean, int type) {
        Dialog_report dialog_report = new Dialog_report(mContext, new DialogInputListener() {
            @Override
            public void input(String reson) {
                RequestUtils.article_report((RxFragmentActivity) mContext, type, bean.getId() + "", reson, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("举报成功");
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {

                    }
                });
            }
        });
        dialog_report.createMyDialog();

    }

    /**
     * Asks for confirmation first. The delete request is sent only from OnclickSure.
     */
    private void delete(SquareBean.ListBean.ModelsBean bean) {
        new CommonDialogToast(mContext, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                RequestUtils.article_delete((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        // List.remove(Object) removes the first element equal to this bean from
                        // the caller's shared list, and then the list is redrawn without it.
                        mData.remove(bean);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {

                    }
                });

            }
        }).createMyDialog();
    }

    /**
     * CommonDialogInput collects the applicant's reason. On success, is_join is set to 0 so the
     * next bind shows the disabled applied state instead of the sign-up button.
     */
    private void ToJoin(SquareBean.ListBean.ModelsBean bean) {
        new CommonDialogInput(mContext, "申请报名", "描述一下您的优势，更容易通过哦~", "立即申请", new DialogInputListener() {
            @Override
            public void input(String reason) {
                RequestUtils.article_apply_join((RxFragmentActivity) mContext, bean.getId() + "", reason, new MyObserver<String>(mContext) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("申请成功");
                        bean.setIs_join(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {

                    }
                });

            }
        }).createMyDialog();

    }

    /**
     * 赞赏请求
     */
    private void applyfollow(SquareBean.ListBean.ModelsBean bean) {
        // On success the bean is marked liked and like_num goes up by one, so the row shows the
        // filled heart and the new count after rebinding. Failure leaves the bean unchanged.
        RequestUtils.article_reward((RxFragmentActivity) mContext, bean.getId() + "", new MyObserver<String>(mContext) {
            @Override
            public void onSuccess(String s) {
                bean.setIs_like(1);
                bean.setLike_num(bean.getLike_num() + 1);
                notifyDataSetChanged();
                ToastUtil.show("赞赏成功");
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });

    }

    /**
     * One holder per inflated row, stored in the row's tag. It holds the views of both the
     * ordinary-post and the relay-entry sections, because a recycled row may show either kind.
     */
    class ViewHolder {
        LinearLayout ll_dynamic;
        LinearLayout ll_other;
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
        Button btn_isjoin;
        TextView tv_expect;
        RoundedImageView iv_tou;
        ImageView iv_sandian;
        ImageView iv_top_sandian;
        LinearLayout ll_tochat;
        LinearLayout ll_boy_lv;
        ImageView iv_isvip;
        LinearLayout ll_girl_age;
        TextView tv_age;
        LinearLayout ll_expect;
        LinearLayout ll_islike;
        LinearLayout ll_comment;
        TextView tv_comment_num;
        LinearLayout ll_zan;
        LinearLayout ll_cai;
        TextView tv_zan;
        TextView tv_cai;
        ImageView iv_zan;
        ImageView iv_cai;
        RelativeLayout rl_top;
        CheckBox check_zhankai;
    }

}
