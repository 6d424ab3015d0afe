/*
 * Shows one post, fetched by the id from the launching intent, together with its paged comment
 * thread, and lets the viewer like it, vote on it, comment on it, reply to comments, chat with the
 * author, and delete or report the post. main reads the intent, wires pull-to-refresh and loads
 * the post and the first comment page; each request renders through initView or
 * initExpandableListView when it succeeds. The fields bean, commentsList and page are shared
 * state. Network callbacks change bean's counters in place and re-render through initZanOrCai or
 * initLike, while creating or deleting a comment resets page to 1 and reloads the list.
 * showReplyDialog sets pid, reply_user_id and reply_user_nickname, and the send button reads those
 * fields when it is pressed.
 */
package com.elnoza.social.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.adapter.CommentExpandAdapter;
import com.elnoza.social.adapter.FriendsGridAdapter;
import com.elnoza.social.bean.CommentBean;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.CommentExpandableListView;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogInputListener;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.Dialog_ZanCai;
import com.elnoza.social.utils.Dialog_report;
import com.elnoza.social.utils.FastUtilsKt;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.MyGridView;
import com.elnoza.social.utils.ToastUtil;
import com.elnoza.social.utils.TopicContentTextUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hyphenate.chat.EMClient;
import com.luck.picture.lib.PictureSelector;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class DeseDetailActivity extends BaseActivity {
    @BindView(R.id.gridview)
    MyGridView gridview;
    @BindView(R.id.tv_cai)
    TextView tvCai;
    @BindView(R.id.iv_cai)
    ImageView ivCai;
    @BindView(R.id.ll_cai)
    LinearLayout llCai;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.ll_zan)
    LinearLayout llZan;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.iv_isvip)
    ImageView ivIsvip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.check_zhankai)
    CheckBox checkZhankai;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_islike)
    ImageView ivIslike;
    @BindView(R.id.tv_like_num)
    TextView tvLikeNum;
    @BindView(R.id.ll_islike)
    LinearLayout llIslike;
    @BindView(R.id.ll_dynamic)
    LinearLayout llDynamic;
    @BindView(R.id.iv_comment)
    ImageView ivComment;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_tochat)
    LinearLayout llTochat;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    /**
     * The post on screen. Every detail response replaces it. The like, vote and comment callbacks
     * then change its counters in place, so the next render shows the new values without asking
     * the server.
     */
    private SquareBean.ListBean.ModelsBean bean;
    /**
     * Taken from the intent extra "deseId" and sent with the detail, comment-list and
     * comment-create requests.
     */
    private String deseId;
    @BindView(R.id.detail_page_lv_comment)
    CommentExpandableListView expandableListView;
    /**
     * Holds the most recent comment page response; only its models are read.
     */
    private CommentBean commentBean;
    /**
     * Comes from the intent. initZanOrCai clears it after it auto-opens the comment box, so later
     * re-renders do not open it again.
     */
    private boolean isShowComment;
    /**
     * Built on the first non-empty render and reused after that; later renders only call
     * notifyDataSetChanged on it.
     */
    private CommentExpandAdapter adapter;
    /**
     * Comments from every page loaded so far. A page-1 response empties it first; later pages are
     * appended to it.
     */
    private List<CommentBean.ModelsBean> commentsList = new ArrayList<>();
    /**
     * Page number of the latest comment request, starting at 1. Load-more raises it; refresh,
     * comment creation and comment deletion reset it to 1; a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * The reply target, with reply_user_id and reply_user_nickname below. showReplyDialog sets all
     * three and CommentCreate sends them. For a comment on the post itself, pid and the nickname
     * are "0".
     */
    private String pid = "";
    private String reply_user_id = "";
    private String reply_user_nickname = "";
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tvSex)
    ImageView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.pull_icon)
    ImageView pullIcon;
    @BindView(R.id.refreshing_icon)
    ImageView refreshingIcon;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.pullup_icon)
    ImageView pullupIcon;
    @BindView(R.id.loading_icon)
    ImageView loadingIcon;
    @BindView(R.id.loadstate_tv)
    TextView loadstateTv;
    @BindView(R.id.loadmore_view)
    RelativeLayout loadmoreView;
    private Button btn_cancel;
    private Button btn_item;
    /**
     * The comment bottom sheet; each showReplyDialog call replaces it with a new one.
     */
    private BottomSheetDialog dialog;

    @Override
    protected void main() {
        setTitle("嚚瑟详情");
        // Both extras are read before anything loads; if isShowComment is missing it defaults to
        // false.
        deseId = getIntent().getStringExtra("deseId");
        isShowComment = getIntent().getBooleanExtra("isShowComment", false);
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Resetting to page 1 means the coming response clears commentsList rather than
                // appending to it.
                page = 1;
                getDeseDetail();
                getComment();
                // Ends the refresh indicator after a fixed 1000 ms, whether or not the requests
                // have answered yet.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);

            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // Load-more also re-fetches the post, so the header is rendered again next to the
                // appended comments.
                page++;
                getDeseDetail();
                getComment();
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });
        // First load: the detail request fills bean, and the comment request fills page 1.
        getDeseDetail();
        getComment();
    }

    private void getDeseDetail() {
        // On success the response becomes bean and the whole header is rendered again. On failure
        // the screen keeps whatever it showed before.
        RequestUtils.article_detail(DeseDetailActivity.this, deseId, new MyObserver<SquareBean.ListBean.ModelsBean>(DeseDetailActivity.this) {
            @Override
            public void onSuccess(SquareBean.ListBean.ModelsBean modelsBean) {
                bean = modelsBean;
                initView();
            }

            @Override
            public void onFalied(Throwable ex, String errorMsg) {

            }
        });
    }

    private void getComment() {
        // Only page 1 clears the list, when its answer arrives (the shown list keeps its rows
        // until then); later pages are appended.
        final int asked = page;
        // asked keeps the page number this request was sent for, so the callbacks judge the
        // response by that page even if page has changed since.
        RequestUtils.comment_list(DeseDetailActivity.this, deseId, page, new MyObserver<CommentBean>(DeseDetailActivity.this) {
            @Override
            public void onSuccess(CommentBean commentBean) {
                if (asked == 1) {
                    commentsList.clear();
                }
                DeseDetailActivity.this.commentBean = commentBean;
                // An empty page adds nothing but still triggers a render, so an empty first page
                // shows the empty placeholder.
                if (DeseDetailActivity.this.commentBean.getModels().size() != 0) {
                    commentsList.addAll(DeseDetailActivity.this.commentBean.getModels());
                }
                initExpandableListView(commentsList);
            }

            @Override
            public void onFalied(Throwable ex, String errorMsg) {
                // A failed load-more is rolled back only if no later request has moved page. For
                // example, if page 3 fails while page is still 3, page drops to 2 and the next
                // load-more asks for 3 again. If a refresh has already set page to 1, it is left
                // alone.
                if (asked > 1 && page == asked) {
                    page--;
                }
            }
        });
    }

    /**
     * 初始化评论列表
     */
    private void initExpandableListView(final List<CommentBean.ModelsBean> commentList) {
        // With no comments the placeholder replaces the list.
        if (commentList.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            expandableListView.setVisibility(View.GONE);
        } else {
            rlEmpty.setVisibility(View.GONE);
            expandableListView.setVisibility(View.VISIBLE);
            expandableListView.setGroupIndicator(null);  //0.设置不要默认的箭头
            if (adapter == null) {
                // The adapter's delete callback asks for confirmation first; only OnclickSure
                // sends the delete request.
                adapter = new CommentExpandAdapter(DeseDetailActivity.this, commentList, new CommentExpandAdapter.OnDelCommentListener() {
                    @Override
                    public void delComment(String commentid) {
                        new CommonDialogToast(DeseDetailActivity.this, "提示", "确认是否删除评论", new DialogToastListener() {
                            @Override
                            public void OnclickSure() {
                                delHttp(commentid);
                            }
                        }).createMyDialog();

                    }
                });
                expandableListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
            //1.设置默认展开
            for (int i = 0; i < commentList.size(); i++) {
                // Every group is expanded, so replies appear under their comments without a tap.
                expandableListView.expandGroup(i);
            }
            //2.设置不可以点击其他地方自动收回隐藏
            expandableListView.setOnGroupClickListener((parent, v, groupPosition, id) -> {
                parent.isGroupExpanded(groupPosition);
                Log.e("onGroup", "onGroupClick: 当前的评论id>>>" + commentList.get(groupPosition).getId());
                // Tapping a top-level comment opens a reply to it (type 1). Returning true
                // consumes the click, so the group does not collapse.
                showReplyDialog(1, groupPosition, 0);
                return true;
            });
            //子类被点击的监听
            expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
                // Tapping a reply opens a reply to that reply's author (type 2). These listeners
                // are set again on each render and replace the earlier ones.
                showReplyDialog(2, groupPosition, childPosition);
                return true;
            });
            expandableListView.setOnGroupExpandListener(groupPosition -> {
            });
        }
    }

    private void delHttp(String s) {
        // On success the comment count is taken from the response, and the list is reloaded from
        // page 1 so the deleted row goes away. A failure changes nothing.
        RequestUtils.comment_delete(DeseDetailActivity.this, s, new MyObserver<CommonBean>(DeseDetailActivity.this) {
            @Override
            public void onSuccess(CommonBean commonBean) {
                Toast.makeText(DeseDetailActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                // The count shown after deleting a comment comes from the server response rather
                // than a local decrement; the bean keeps it for the next comment's local bump.
                bean.setComment_total(Integer.parseInt(commonBean.getComment_total()));
                tvCommentNum.setText(commonBean.getComment_total());
                page = 1;
                getComment();
            }

            @Override
            public void onFalied(Throwable ex, String errorMsg) {

            }
        });
    }

    private void initView() {
        // The chat entry is hidden when the author is the logged-in user. The numeric author id is
        // turned into a string to compare with the stored uid.
        if (AppConfig.getInstance().getUid().equals(bean.getUser().getId() + "")) {
            llTochat.setVisibility(View.GONE);
        } else {
            llTochat.setVisibility(View.VISIBLE);
        }
        ImgLoader.displayHead(bean.getUser().getHead_url(), ivHead, bean.getUser().getSex());
        tvName.setText(bean.getUser().getNick_name());
        tvCreateDate.setText(bean.getCreate_date());
        // An empty title hides the text view. Otherwise the title is rendered with clickable
        // topics.
        if (bean.getTitle().equals("")) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            //处理成微博内容格式
            tvTitle.setText(TopicContentTextUtil.getWeiBoContent(bean.getTitle(), tvTitle.getContext(), tvTitle, new TopicContentTextUtil.OnClickTopic() {
                @Override
                public void Click(String topic) {
                    // Looks for the subject whose title equals the tapped topic. If several match,
                    // the last one wins; if none match, a toast is shown instead of opening the
                    // topic page.
                    String topid="";
                    for (TopIcBean.ListBean.ModelsBean model:bean.getSubjectList()){
                        if (model.getTitle().equals(topic)){
                            topid=model.getId();
                        }
                    }
                    if (!topid.equals("")) {
                        Intent topicdetail = new Intent(DeseDetailActivity.this, TopicDetailActivity.class);
                        topicdetail.putExtra("topid", topid);
                        startActivity(topicdetail);
                    }else {
                        ToastUtil.show("未找到该话题");
                    }
                }
            }));
        }
        //初始化动态图片
        if (bean.getArrPic() != null) {
            // Column count by picture count: 1, 2 or 4 pictures give 2 columns, and 3 give 3. Any
            // other count keeps the grid's current setting.
            if (bean.getArrPic().size() == 1) {
                gridview.setNumColumns(2);
            } else if (bean.getArrPic().size() == 2 || bean.getArrPic().size() == 4) {
                gridview.setNumColumns(2);
            } else if (bean.getArrPic().size() == 3) {
                gridview.setNumColumns(3);
            }
        }
        FriendsGridAdapter gridAdapter = new FriendsGridAdapter(this, bean.getArrPic());
        gridview.setAdapter(gridAdapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the first entry is checked. If it ends with ".mp4", any tap plays that
                // entry as a video; otherwise the media viewer opens at the tapped position.
                if (bean.getArrPic().get(0).endsWith(".mp4")) {
                    PictureSelector.create(DeseDetailActivity.this).themeStyle(R.style.picture_default_style)
                            .externalPictureVideo(bean.getArrPic().get(0));
                } else {
                    FastUtilsKt.startMedia(DeseDetailActivity.this, bean.getArrPic(), position);
                }
            }
        });

        int is_vip = bean.getUser().getIs_vip();
        // is_vip 0 and -1 share the base badge, and 1 to 3 each have their own. Any other value
        // loads no new badge.
        if (is_vip == 0 || is_vip == -1) {
            Glide.with(this).load(R.mipmap.newvip0).into(ivIsvip);
        } else if (is_vip == 1) {
            Glide.with(this).load(R.mipmap.newvip1).into(ivIsvip);
        } else if (is_vip == 2) {
            Glide.with(this).load(R.mipmap.newvip2).into(ivIsvip);
        } else if (is_vip == 3) {
            Glide.with(this).load(R.mipmap.newvip3).into(ivIsvip);
        }
        // The age label shows only when age_scope is neither null nor empty.
        if (bean.getUser().getAge_scope() != null && !bean.getUser().getAge_scope().equals("")) {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(bean.getUser().getAge_scope());
        } else {
            tvAge.setVisibility(View.GONE);
        }
        // Sex 2 gets the girl icon; every other value gets the boy icon.
        if (bean.getUser().getSex() == 2) {
            tvSex.setImageResource(R.mipmap.icon_girl_h);
        } else {
            tvSex.setImageResource(R.mipmap.icon_boy_h);
        }
        // is_like 0 shows the plain heart; any other value shows the touched heart.
        if (bean.getIs_like() == 0) {
            ivIslike.setBackground(getResources().getDrawable(R.mipmap.square_heart));
        } else {
            ivIslike.setBackground(getResources().getDrawable(R.mipmap.suuare_heart_touch));
        }
        if (bean.getComment_total() == 0) {
            // A zero count shows a single wide space instead of "0".
            tvCommentNum.setText("\u2000");
        } else {
            tvCommentNum.setText(bean.getComment_total()+"");
        }
        // 布局完成后再取行数，决定是否显示展开按钮
        tvTitle.post(new Runnable() {
            @Override
            public void run() {
                // The full line count is stored in bean, so expanding the title can restore
                // exactly that many lines.
                bean.setMaxlines(tvTitle.getLineCount());
                // Titles longer than 3 lines get the expand toggle, for example 5 lines. A title
                // of 3 lines or fewer hides it.
                if (tvTitle.getLineCount() > 3) {
                    //折叠
                    checkZhankai.setVisibility(View.VISIBLE);
                } else {
                    checkZhankai.setVisibility(View.GONE);
                }
            }
        });
        // The listener is set before setChecked below, so restoring a checked state also applies
        // the line limit.
        checkZhankai.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.setCheckzhankai(isChecked);
                //判断当前的button是否选中，选中的话加收起的文字，否则展开
                if (isChecked) {
                    checkZhankai.setText("收起");
                    tvTitle.setMaxLines(bean.getMaxlines());
                    tvTitle.postInvalidate();
                } else {
                    // 如果当前是折叠状态
                    tvTitle.setMaxLines(3);
                    //重绘view
                    tvTitle.postInvalidate();
                    checkZhankai.setText("查看全部");
                }
            }
        });
        // Restores the toggle state kept in bean. CompoundButton calls the listener only when the
        // checked state actually changes, so setting the state it already has leaves the text
        // view's maxLines as it was.
        checkZhankai.setChecked(bean.isCheckzhankai());
        // The vote and like views are drawn last, from the same bean.
        initZanOrCai();
        initLike();
    }

    /**
     * A zero like count shows a blank space, the same way the comment count does.
     */
    private void initLike() {
        //初始化赞赏数
        if (bean.getLike_num() == 0) {
            tvLikeNum.setText("\u2000");
        } else {
            tvLikeNum.setText(bean.getLike_num()+"");
        }
    }

    private void initZanOrCai() {
        //初始化赞or踩
        if (bean.getIs_point_up() != 1 && bean.getIs_point_down() != 1) {
            llCai.setBackground(getResources().getDrawable(R.drawable.bg_rec_f8_6));
            ivZan.setBackground(getResources().getDrawable(R.mipmap.ic_zan_gray));
            ivCai.setBackground(getResources().getDrawable(R.mipmap.icon_commonly));
            tvZan.setTextColor(getResources().getColor(R.color.textcolor_99));
            tvCai.setTextColor(getResources().getColor(R.color.textcolor_black));
            if (bean.getPoint_up() == 0) {
                tvZan.setText("够嚚瑟");
            } else {
                tvZan.setText("够嚚瑟(" + bean.getPoint_up() + ")");
            }
            if (bean.getPoint_down() == 0) {
                tvCai.setText("一般吧");
            } else {
                tvCai.setText("一般吧(" + bean.getPoint_down() + ")");
            }
        } else {
            if (bean.getIs_point_up() == 1) {
                ivZan.setBackground(getResources().getDrawable(R.mipmap.ic_zan_light));
                tvZan.setTextColor(getResources().getColor(R.color.textcolor_99));
                if (bean.getPoint_up() == 0) {
                    tvZan.setText("有眼光");
                } else {
                    tvZan.setText("有眼光(" + bean.getPoint_up() + ")");
                }
            } else {
                ivZan.setBackground(getResources().getDrawable(R.mipmap.ic_zan_gray));
                tvZan.setTextColor(getResources().getColor(R.color.textcolor_99));
                if (bean.getPoint_up() == 0) {
                    tvZan.setText("够嚚瑟");
                } else {
                    tvZan.setText("够嚚瑟(" + bean.getPoint_up() + ")");
                }
            }
            if (bean.getIs_point_down() == 1) {
                llCai.setBackground(getResources().getDrawable(R.drawable.bg_icon_cai));
                ivCai.setBackground(getResources().getDrawable(R.mipmap.icon_emoji_cry));
                tvCai.setTextColor(getResources().getColor(R.color.textcolor_99));
                if (bean.getPoint_down() == 0) {
                    tvCai.setText("好难过");
                } else {
                    tvCai.setText("好难过(" + bean.getPoint_down() + ")");
                }
            } else {
                llCai.setBackground(getResources().getDrawable(R.drawable.bg_rec_f8_6));
                ivCai.setBackground(getResources().getDrawable(R.mipmap.icon_commonly));
                tvCai.setTextColor(getResources().getColor(R.color.textcolor_black));
                if (bean.getPoint_down() == 0) {
                    tvCai.setText("一般吧");
                } else {
                    tvCai.setText("一般吧(" + bean.getPoint_down() + ")");
                }
            }
        }
        // This runs at the end of rendering, so bean is already set when showReplyDialog(0, ...)
        // reads the author id.
        if (isShowComment) {
            // 只在首次进入时自动弹出评论框
            isShowComment = false;
            showReplyDialog(0, 0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views to this activity after the base class has been created.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dese_detail;
    }

    @Override
    protected String getPageName() {
        return "嚚瑟详情";
    }

    @OnClick({R.id.ll_islike, R.id.ll_comment, R.id.ll_tochat, R.id.ll_zan, R.id.ll_cai, R.id.iv_head,R.id.iv_title_right})
    public void onViewClicked(View view) {
        // Every case reads bean, so these clicks need the detail to have loaded first.
        switch (view.getId()) {
            case R.id.iv_head:
                // The profile page opens only when the CommonHttp check calls isSure back.
                CommonHttp.isCanUserDetail(this, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(DeseDetailActivity.this, UserZoneActivity.class);
                        TaInfoBean taInfoBean = new TaInfoBean();
                        taInfoBean.setId(bean.getUser().getId());
                        intent.putExtra("TaInfo", taInfoBean);
                        startActivity(intent);
                    }
                });
                break;
            case R.id.iv_title_right:
                // The post's owner gets the delete action; everyone else gets report.
                if (String.valueOf(bean.getUser().getId()).equals(AppConfig.getInstance().getUid())) {
                    showPopupMenu(ivTitleRight, true, bean);
                } else {
                    showPopupMenu(ivTitleRight, false, bean);
                }
                break;
            case R.id.ll_islike:
                // When isPraiseMentionHidden is true the like is sent straight away. Otherwise a
                // confirmation dialog comes first.
                if (FastUtilsKt.isPraiseMentionHidden()) {
                    toDianzan(bean);
                } else {
                    new Dialog_ZanCai(this, new DialogToastListener() {
                        @Override
                        public void OnclickSure() {
                            toDianzan(bean);
                        }
                    }).createMyDialog();
                }
                break;
            case R.id.ll_comment:
                showReplyDialog(0, 0, 0);
                break;
            case R.id.ll_tochat:
                ToChat(bean);
                break;
            case R.id.ll_zan:
                //赞
                zancaiHttp(bean, 1);
                break;
            case R.id.ll_cai:
                //踩
                zancaiHttp(bean, -1);
                break;
            default:
                break;
        }
    }

    private void showPopupMenu(View view, boolean ismy, SquareBean.ListBean.ModelsBean bean) {
        // A bottom sheet with a cancel button and one action button, whose label and behaviour
        // depend on ismy. Both buttons close the sheet.
        MyBottomDialog myBottomDialog = new MyBottomDialog(this, R.layout.bottom_square_layout);
        CustomDialog dialog = myBottomDialog.creatMyDialog();
        btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_item = (Button) dialog.findViewById(R.id.btn_item);
        if (ismy) {
            btn_item.setText("删除");
        } else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (ismy) {
                    delete(bean);
                } else {
                    // A theme_id of -1 sends report type 0; any other theme_id sends type 1.
                    if (bean.getTheme_id() == -1) {
                        report(bean, 0);
                    } else {
                        report(bean, 1);
                    }
                }
            }
        });
    }

    private void ToChat(SquareBean.ListBean.ModelsBean bean) {
        // The author is compared with the chat SDK's current user, not with AppConfig's uid. For
        // anyone else, the chat opens only after the isCanSayHi check calls isSure back.
        if (String.valueOf(bean.getUser().getId()).equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtil.show("不能和自己聊天哦~");
        } else {
            CommonHttp.isCanSayHi(this, bean.getUser().getId(), new CommonHttp.OnCommonHttpListener() {
                @Override
                public void isSure() {
                    Intent intent = new Intent(DeseDetailActivity.this, ChatActivity.class);
                    intent.putExtra("userId", "" + bean.getUser().getId());
                    startActivity(intent);
                }
            });
        }
    }

    private void toDianzan(SquareBean.ListBean.ModelsBean bean) {
        // One like per post: the local is_like flag blocks a second request.
        if (bean.getIs_like() == 0) {
            applyfollow(bean);
        } else {
            ToastUtil.show("不可以重复赞赏哦");
        }
    }

    private void zancaiHttp(SquareBean.ListBean.ModelsBean bean, int ispoint) {
        // One vote per post, of either kind: an existing up or down vote blocks both buttons.
        if (bean.getIs_point_up() != 1 && bean.getIs_point_down() != 1) {
            pointHttp(bean, ispoint);
        } else {
            ToastUtil.show("不可以重复发表观点哦");
        }
    }

    private void pointHttp(SquareBean.ListBean.ModelsBean bean, int ispoint) {
        RequestUtils.user_point(DeseDetailActivity.this, bean.getId(), ispoint, new MyObserver<String>(DeseDetailActivity.this) {
            @Override
            public void onSuccess(String s) {
                // On success the local counters change, for example point_up 4 becomes 5 with
                // is_point_up set to 1, and initZanOrCai redraws from them. A failure leaves
                // everything unchanged.
                if (ispoint == 1) {
                    bean.setIs_point_up(1);
                    bean.setPoint_up(bean.getPoint_up() + 1);
                } else if (ispoint == -1) {
                    bean.setIs_point_down(1);
                    bean.setPoint_down(bean.getPoint_down() + 1);
                }
                initZanOrCai();
            }

            @Override
            public void onFalied(Throwable ex, String errorMsg) {

            }
        });
    }

    private void delete(SquareBean.ListBean.ModelsBean bean) {
        new CommonDialogToast(this, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                // Sent only after the user confirms. A successful delete closes this screen.
                RequestUtils.article_delete(DeseDetailActivity.this, bean.getId() + "", new MyObserver<String>(DeseDetailActivity.this) {
                    @Override
                    public void onSuccess(String s) {
                        finish();
                    }

                    @Override
                    public void onFalied(Throwable ex, String errorMsg) {

                    }
                });
            }
        }).createMyDialog();
    }

    private void report(SquareBean.ListBean.ModelsBean bean, int type) {
        new Dialog_report(this, new DialogInputListener() {
            @Override
            public void input(String content) {
                // The report type from showPopupMenu and the text entered in the report dialog are
                // sent together with the post id.
                RequestUtils.article_report(DeseDetailActivity.this, type,bean.getId() + "", content, new MyObserver<String>(DeseDetailActivity.this) {
                    @Override
                    public void onSuccess(String s) {
                        ToastUtil.show("举报成功");
                    }

                    @Override
                    public void onFalied(Throwable ex, String errorMsg) {

                    }
                });
            }
        }).createMyDialog();
    }

    private void applyfollow(SquareBean.ListBean.ModelsBean bean) {
        RequestUtils.article_reward(DeseDetailActivity.this, bean.getId() + "", new MyObserver<String>(DeseDetailActivity.this) {
            @Override
            public void onSuccess(String s) {
                // The local flag and count are updated on success, so toDianzan refuses a repeat
                // without asking the server.
                bean.setIs_like(1);
                bean.setLike_num(bean.getLike_num() + 1);
                initLike();
                ToastUtil.show("赞赏成功");
            }

            @Override
            public void onFalied(Throwable ex, String errorMsg) {

            }
        });
    }

    /**
     * type 0 comments on the post, type 1 replies to the top-level comment at groupPosition, and
     * type 2 replies to the reply at childPosition inside that group.
     */
    private void showReplyDialog(int type, final int groupPosition, final int childPosition) {
        dialog = new BottomSheetDialog(DeseDetailActivity.this, R.style.BottomSheetStyle);
        View commentView = LayoutInflater.from(DeseDetailActivity.this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        if (type == 0) {
            commentText.setHint("有想法可以写在这里哦~");
            // pid "0" marks a comment on the post itself, and the reply target is the post's
            // author.
            pid = "0";
            reply_user_id = bean.getUser().getId() + "";
            reply_user_nickname = "0";
        } else if (type == 1) {
            commentText.setHint("回复 " + commentsList.get(groupPosition).getCreate_user_nickname() + " 的评论:");
            pid = commentsList.get(groupPosition).getId();
            reply_user_id = commentsList.get(groupPosition).getCreate_user_id();
            reply_user_nickname = commentsList.get(groupPosition).getCreate_user_nickname();
        } else if (type == 2) {
            commentText.setHint("回复 " + commentsList.get(groupPosition).getChildren().get(childPosition).getCreate_user_nickname() + " 的评论:");
            // A reply to a reply still uses the group's comment id as pid, so it sits under the
            // same top-level comment; only the target user comes from the child.
            pid = commentsList.get(groupPosition).getId();
            reply_user_id = commentsList.get(groupPosition).getChildren().get(childPosition).getCreate_user_id();
            reply_user_nickname = commentsList.get(groupPosition).getChildren().get(childPosition).getCreate_user_nickname();
        }
        dialog.setContentView(commentView);

        commentText.setFocusable(true);
        commentText.setFocusableInTouchMode(true);
        commentText.requestFocus();
        InputMethodManager imm = (InputMethodManager) commentText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open, because the focused field sits inside a sheet that has
        // not been shown yet.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);

        bt_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input made only of whitespace hits the empty-content
                // toast below.
                String content = commentText.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {

                    //虚拟键盘收回
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(v.getWindowToken(), 0);
                    dialog.dismiss();

                    // pid and the two reply fields are read at click time. They hold whatever the
                    // most recent showReplyDialog call set.
                    RequestUtils.CommentCreate(DeseDetailActivity.this, content, deseId, pid, reply_user_id, reply_user_nickname, new MyObserver<CommonBean>(DeseDetailActivity.this) {
                        @Override
                        public void onSuccess(CommonBean commonBean) {
                            Toast.makeText(DeseDetailActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                            // The count is bumped locally instead of reloading the detail.
                            // getComment then reloads the comments from the first page.
                            bean.setComment_total(bean.getComment_total()+1);
                            tvCommentNum.setText(bean.getComment_total()+"");
                            page = 1;
                            getComment();
                        }

                        @Override
                        public void onFalied(Throwable ex, String errorMsg) {

                        }
                    });

                } else {
                    Toast.makeText(DeseDetailActivity.this, "评论内容不能为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button is enabled by the raw text, so whitespace alone enables it even
                // though sending it is then refused.
                if (!TextUtils.isEmpty(s)) {
                    bt_comment.setEnabled(true);
                    bt_comment.setBackground(ContextCompat.getDrawable(DeseDetailActivity.this, R.drawable.button_oval_black));
                    bt_comment.setTextColor(getResources().getColor(R.color.white));
                } else {
                    bt_comment.setEnabled(false);
                    bt_comment.setBackground(ContextCompat.getDrawable(DeseDetailActivity.this, R.drawable.button_oval_ea));
                    bt_comment.setTextColor(getResources().getColor(R.color.textcolor_99));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //Dialog隐藏监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        // Shown last, after the content, the keyboard request and the listeners are in place.
        dialog.show();
    }

}
