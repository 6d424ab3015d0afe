/*
 * Shows a paged list of articles and a row of topic labels above it, and keeps a header view
 * pinned while the page scrolls. The article request and the topic request are both fired in init;
 * their callbacks fill deselist and the label row, and the adapter reads from deselist. The page
 * field drives paging: refresh resets it to 1, which clears the list before the next request, and
 * load more raises it, with a rollback when a later page fails or comes back empty. Scroll events
 * move tvTopview between its inline container and a top container.
 */
package com.elnoza.social.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.activity.DeseDetailActivity;
import com.elnoza.social.activity.TopicDetailActivity;
import com.elnoza.social.activity.TopicList_PicActivity;
import com.elnoza.social.adapter.DeseAdapter;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.refreshview.PullableScrollView;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.LabelsView_topic;
import com.elnoza.social.utils.MyListView;
import com.elnoza.social.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class DeseFragment extends BaseFragment implements PullableScrollView.ScrollViewListener {


    Unbinder unbinder;

    @BindView(R.id.scrollview)
    PullableScrollView scrollview;
    @BindView(R.id.tv_topview)
    TextView tvTopview;
    @BindView(R.id.ll_tabTopView)
    LinearLayout llTabTopView;
    @BindView(R.id.ll_tabView)
    LinearLayout llTabView;
    /**
     * Backing list for mAdapter; it is cleared before each page-1 request and grown by addAll for
     * each later page.
     */
    private List<SquareBean.ListBean.ModelsBean> deselist = new ArrayList<>();
    private DeseAdapter mAdapter;
    private RelativeLayout rl_choosetopic;
    private LabelsView_topic labelsView;
    private MyListView recyclerview;
    private RelativeLayout rl_empty;
    /**
     * One-based page number sent with the article request; values above 1 mean appended results.
     */
    private int page = 1;
    private List<TopIcBean.ListBean.ModelsBean> topicList = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dese, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // init runs before super.onViewCreated, so the requests start and listeners are attached
        // before the base class sees the view.
        init(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view) {
        getTopic();
        getDeseList();
        rl_choosetopic = view.findViewById(R.id.rl_choosetopic);
        labelsView = view.findViewById(R.id.labels_view);
        labelsView.setSelectType(LabelsView_topic.SelectType.NONE);
        recyclerview = view.findViewById(R.id.recyclerview);
        rl_empty = view.findViewById(R.id.rl_empty);
        scrollview.setScrollViewListener(this);
        mAdapter = new DeseAdapter(getActivity(), deselist);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (AppConfig.getInstance().isConnected(getActivity())) {
                    Intent intent = new Intent(getActivity(), DeseDetailActivity.class);
                    // The article id is passed as a String extra under "deseId", built by
                    // concatenating the id with an empty string.
                    intent.putExtra("deseId", deselist.get(position).getId() + "");
                    startActivity(intent);
                } else {
                    // Shows a "network not connected" toast instead of opening the detail screen.
                    ToastUtil.show("未连接网络");
                }
            }
        });
        PullToRefreshLayout refresh_view = view.findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                page = 1;
                // With page reset to 1, getDeseList clears the list before requesting, so refresh
                // replaces the content rather than appending.
                getDeseList();
                // The refresh indicator is closed after a fixed 1 second, whether or not the
                // article request has returned by then.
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
                // 加载操作
                page++;
                // page is raised before the request; the callbacks lower it again if that page
                // fails or is empty.
                getDeseList();
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        // 千万别忘了告诉控件加载完毕了哦！
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });
        rl_choosetopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), TopicList_PicActivity.class));
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void getDeseList() {
        // Clearing happens before the request, so the list shows empty until the first page
        // arrives; mAdapter can still be null on the very first call from init.
        if (page == 1) {
            deselist.clear();
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
        RequestUtils.article_list((RxFragmentActivity) getActivity(), "-1", "", 0, page, new MyObserver<SquareBean>(getActivity()) {
            @Override
            public void onFalied(Throwable e, String msgText) {
                // Rolling back a failed later page makes the next load more ask for the same page,
                // e.g. page 3 fails, page returns to 2, next load asks for 3 again.
                if (page > 1)
                    page--;
            }

            @Override
            public void onSuccess(SquareBean bean) {
                // An empty later page also rolls page back, e.g. page 4 empty sets page to 3; an
                // empty first page keeps page at 1.
                if (bean.getList().getModels().size() != 0)
                    deselist.addAll(bean.getList().getModels());
                else if (page > 1)
                    page--;
                // The empty placeholder shows only when the whole list is empty, not when just the
                // newest page was empty.
                if (deselist.size() == 0) {
                    recyclerview.setVisibility(View.GONE);
                    rl_empty.setVisibility(View.VISIBLE);
                } else {
                    recyclerview.setVisibility(View.VISIBLE);
                    rl_empty.setVisibility(View.GONE);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void getTopic() {
        // Topic labels are loaded once in init and are not reloaded by pull to refresh.
        RequestUtils.subject_list((RxFragmentActivity) getActivity(), 1, 1, new MyObserver<TopIcBean>(getActivity()) {
            @Override
            public void onFalied(Throwable e, String msgText) {
            }

            @Override
            public void onSuccess(TopIcBean bean) {
                // topicList is replaced by the returned list, and the labels show each topic's
                // title.
                topicList = bean.getList().getModels();
                labelsView.setLabels(topicList, new LabelsView_topic.LabelTextProvider<TopIcBean.ListBean.ModelsBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, TopIcBean.ListBean.ModelsBean data) {
                        return data.getTitle();
                    }
                });
                labelsView.setOnLabelClickListener(new LabelsView_topic.OnLabelClickListener() {
                    @Override
                    public void onLabelClick(TextView label, Object data, int position) {
                        // The label data is the topic bean set in setLabels, so its id is passed
                        // as "topid" to the topic detail screen.
                        TopIcBean.ListBean.ModelsBean topicBean = (TopIcBean.ListBean.ModelsBean) data;
                        Intent intent = new Intent(getActivity(), TopicDetailActivity.class);
                        intent.putExtra("topid", topicBean.getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }


    @Override
    public void onScrollChanged(PullableScrollView scrollView, int l, int t, int oldl, int oldt) {
        // t is the new vertical scroll offset; it is compared with the tab view's top inside the
        // scroll content, e.g. top 300 and scroll 320 pins the header, scroll 0 restores it.
        int scrollY = t;
        int llTabView_mTop = llTabView.getTop();
        // Requiring scrollY > 0 keeps the header inline at the very top even when llTabView's top
        // is 0.
        if (scrollY > 0 && scrollY >= llTabView_mTop) {
            // 浮动
            if (tvTopview.getParent() != llTabTopView) {
                llTabView.removeView(tvTopview);
                // 将需要吸顶的视图添加到吸顶布局中
                llTabTopView.addView(tvTopview);
            }
        } else {
            //不浮动，恢复原位
            if (tvTopview.getParent() != llTabView) {
                llTabTopView.removeView(tvTopview);
                // 还原位置
                llTabView.addView(tvTopview);
            }
        }
    }

    @Override
    public void onTouch(boolean isTouch) {

    }
}
