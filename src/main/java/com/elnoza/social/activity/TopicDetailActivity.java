/*
 * Shows one topic: it reads "topid" from the launching intent, fetches the topic's picture, remark
 * and title, and then builds a paged list of its posts in one of two modes, type 1 and type 0,
 * each with its own page counter. Control runs main, then getTopDetail, then on success getOption,
 * then getTopicList. getTopicList returns early until getOption has created the adapter, so taps
 * and pulls made before the detail arrives fetch nothing. Both modes share hotList, which is
 * cleared whenever the active page is 1. Once the banner is measured, scrolling fades in a white
 * top bar and hides or shows the join button by scroll direction.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.TopicDetailAdapter;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.refreshview.PullableScrollView;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.MyListView;
import com.elnoza.social.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicDetailActivity extends BaseActivity implements PullableScrollView.ScrollViewListener {

    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.fl_banner)
    RelativeLayout flBanner;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.btn_jointopic)
    Button btnJointopic;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_topic_title)
    TextView tvTopicTitle;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @BindView(R.id.scrollview)
    PullableScrollView scrollview;
    @BindView(R.id.fl_top_white)
    FrameLayout flTopWhite;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_center_hot)
    TextView tvCenterHot;
    @BindView(R.id.tv_center_all)
    TextView tvCenterAll;
    private int lastY;
    /**
     * Banner image height in pixels, set once in initListeners; the scroll listener is registered
     * only after this is measured.
     */
    private int imageHeight;
    /**
     * Topic id from the intent extra "topid", sent with both the detail request and every list
     * request.
     */
    private String topid = "";
    private int desdown, desup;
    private List<ThemeBean> themeList = new ArrayList<>();
    /**
     * List mode sent to article_list: 1 selects page_hot, any other value selects page_all; it
     * starts at 1 to match the first load in getOption.
     */
    private int type = 1;
    private TopicDetailAdapter mListAdapter;
    /**
     * One page number per mode; each goes back to 1 on a tab tap or pull-to-refresh and goes up by
     * one on load-more.
     */
    private int page_hot = 1, page_all = 1;
    /**
     * Single backing list for the adapter in both modes; it holds whichever mode was loaded last.
     */
    private List<SquareBean.ListBean.ModelsBean> hotList = new ArrayList<>();
    /**
     * Page number of the latest request, copied from the active mode's counter in getTopicList.
     */
    private int page = 1;
    /**
     * Found by id in getOption rather than bound, so these stay null until the topic detail has
     * loaded.
     */
    private RelativeLayout rl_empty;
    private MyListView recyclerview;

    @Override
    protected void main() {
        tvTitleRight.setVisibility(View.GONE);
        ivTitleRight.setVisibility(View.GONE);
        topid = getIntent().getStringExtra("topid");
        // Sets up the one-time layout callback that measures the banner and only then registers
        // for scroll events.
        initListeners();
        // Pull-down resets the active mode's counter to 1, which makes getTopicList clear hotList;
        // pull-up advances it to request the next page.
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                if (type == 1) {
                    page_hot = 1;
                } else {
                    page_all = 1;
                }
                getTopicList(type);
                // Dismisses the indicator after a fixed 1000 ms, whether or not the list request
                // has returned.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                if (type == 1) {
                    page_hot++;
                } else {
                    page_all++;
                }
                getTopicList(type);
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件刷新完毕了哦！
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });
        // Starts the chain; the post list is built only after this request succeeds.
        getTopDetail();


    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Fills the banner image, remark and title from the response, then calls getOption; on failure
     * nothing further happens, so the list is never built.
     */
    private void getTopDetail() {
        RequestUtils.subject_detail(TopicDetailActivity.this, topid, new MyObserver<TopIcBean.ListBean.ModelsBean>(this) {
            @Override
            public void onSuccess(TopIcBean.ListBean.ModelsBean listBean) {
                ImgLoader.display(listBean.getPic(), ivIcon);
                tvRemark.setText(listBean.getRemark());
                tvTopicTitle.setText(listBean.getTitle());
                getOption();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the annotated fields and click handlers through
        // TopicDetailActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    /**
     * The header row and the in-page row work in pairs: tv_hot and tv_center_hot select type 1,
     * tv_all and tv_center_all select type 0. Each case resets that mode's page to 1, restyles
     * both rows and reloads from the first page.
     */
    @OnClick({R.id.btn_back, R.id.btn_jointopic, R.id.tv_center_hot, R.id.tv_center_all, R.id.tv_hot, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();

                break;
            case R.id.tv_hot:
                type = 1;
                page_hot = 1;
                initTop();
                getTopicList(type);
                break;
            case R.id.tv_all:
                type = 0;
                page_all = 1;
                initTop();
                getTopicList(type);
                break;
            case R.id.tv_center_hot:
                type = 1;
                page_hot = 1;
                initTop();
                getTopicList(type);
                break;
            case R.id.tv_center_all:
                type = 0;
                page_all = 1;
                initTop();
                getTopicList(type);
                break;
        }
    }


    /**
     * Finds the list and empty views, attaches the adapter over hotList and loads the first page
     * of type 1; creating mListAdapter here is what lets getTopicList run.
     */
    private void getOption() {
        rl_empty = findViewById(R.id.rl_empty);
        recyclerview = findViewById(R.id.recyclerview);
        mListAdapter = new TopicDetailAdapter(this, hotList);
        recyclerview.setAdapter(mListAdapter);
        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the post only when a network is reported; otherwise a toast is shown and
                // nothing else happens.
                if (AppConfig.getInstance().isConnected(TopicDetailActivity.this)) {
                    Intent intent = new Intent(TopicDetailActivity.this, DeseDetailActivity.class);
                    // The item's id is turned into a String by concatenation before being put in
                    // the extra.
                    intent.putExtra("deseId", hotList.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    ToastUtil.show("未连接网络");
                }
            }
        });
        getTopicList(1);
    }

    /**
     * Gives the selected mode's label size 22 in black and the other label size 16 in grey, on
     * both tab rows so they always match.
     */
    private void initTop() {
        if (type == 1) {
            tvHot.setTextSize(22);
            tvHot.setTextColor(getResources().getColor(R.color.textcolor_black));
            tvAll.setTextSize(16);
            tvAll.setTextColor(getResources().getColor(R.color.textcolor_99));
            tvCenterHot.setTextSize(22);
            tvCenterHot.setTextColor(getResources().getColor(R.color.textcolor_black));
            tvCenterAll.setTextSize(16);
            tvCenterAll.setTextColor(getResources().getColor(R.color.textcolor_99));

        } else {
            tvAll.setTextSize(22);
            tvAll.setTextColor(getResources().getColor(R.color.textcolor_black));
            tvHot.setTextSize(16);
            tvHot.setTextColor(getResources().getColor(R.color.textcolor_99));
            tvCenterAll.setTextSize(22);
            tvCenterAll.setTextColor(getResources().getColor(R.color.textcolor_black));
            tvCenterHot.setTextSize(16);
            tvCenterHot.setTextColor(getResources().getColor(R.color.textcolor_99));
        }
    }

    /**
     * The parameter shadows the type field, and the failure handler captures it, so a failure
     * rolls back the counter of the mode that was requested even if the user switched modes
     * meanwhile.
     */
    private void getTopicList(final int type) {
        if (mListAdapter == null) {
            return;
        }
        // Example: type 0 with page_all at 3 requests page 3 and appends to hotList; after a tab
        // tap the counter is 1, so the list is cleared before the request is sent.
        page = type == 1 ? page_hot : page_all;
        if (page == 1) {
            hotList.clear();
            mListAdapter.notifyDataSetChanged();
        }
        RequestUtils.article_list(TopicDetailActivity.this, "-1", topid, type, page, new MyObserver<SquareBean>(TopicDetailActivity.this, true) {
            @Override
            public void onSuccess(SquareBean squareBean) {
                // Results are only appended. The empty view depends on the whole list, so an empty
                // later page leaves the earlier items visible.
                if (squareBean.getList().getModels().size() != 0) {
                    hotList.addAll(squareBean.getList().getModels());
                }
                if (hotList.size() == 0) {
                    rl_empty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                } else {
                    rl_empty.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                }
                mListAdapter.notifyDataSetChanged();
            }

            // Undoes the load-more increment so the next pull asks for the same page again;
            // neither counter is taken below 1.
            @Override
            public void onFalied(Throwable e, String errorMsg) {
                if (type == 1 && page_hot > 1) {
                    page_hot--;
                } else if (type != 1 && page_all > 1) {
                    page_all--;
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "话题详情";
    }

    //根据滑动位置调整顶部栏透明度，并按滑动方向(y与oldY的差)显示或隐藏底部按钮
    @Override
    public void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (y <= 0) {
            flTopWhite.setVisibility(View.GONE);
            flTopWhite.setBackgroundColor(Color.argb(0, 255, 255, 255));
        } else if (y > 0 && y <= imageHeight / 2) {
            flTopWhite.setVisibility(View.VISIBLE);
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            flTopWhite.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
        } else {
            flTopWhite.setVisibility(View.VISIBLE);
            flTopWhite.setBackgroundColor(Color.argb(255, 255, 255, 255));
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) btnJointopic.getLayoutParams();
        // A move of more than 15 px between two events changes the button: downward hides it and
        // upward shows it. Smaller moves leave it as it is, and each animation plays only when the
        // visibility actually changes.
        if (oldY < y && y - oldY > 15) {
            //滚动距离大于15时执行
            if (btnJointopic.getVisibility() == View.VISIBLE) {
                //加载动画
                btnJointopic.setVisibility(View.GONE);
                Animation animation =
                        AnimationUtils.loadAnimation(this, R.anim.fab_jump_to_down);
                btnJointopic.startAnimation(animation);
            }

        } else if (oldY > y && oldY - y > 15) {
            //处理向上滑动
            if (btnJointopic.getVisibility() == View.GONE) {
                btnJointopic.setVisibility(View.VISIBLE);
                //加载动画
                Animation animation =
                        AnimationUtils.loadAnimation(this, R.anim.fab_jump_from_down);
                btnJointopic.startAnimation(animation);
            }

        }
    }

    /**
     * Waits for the first layout pass so ivIcon has a real height. The callback removes itself so
     * it runs only once, stores the height, and only then attaches the scroll listener, so
     * onScrollChanged always sees the measured height.
     */
    private void initListeners() {
        ivIcon.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ivIcon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        imageHeight = ivIcon.getHeight();

                        scrollview.setScrollViewListener(TopicDetailActivity.this);

                    }
                });
    }


    /**
     * Required by ScrollViewListener; this screen ignores touch state.
     */
    @Override
    public void onTouch(boolean touch) {
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every id looked up by the binding class and by getOption.
        return R.layout.activity_topic_detail;
    }
}
