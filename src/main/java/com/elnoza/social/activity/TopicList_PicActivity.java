/*
 * Lists topics in two tabs, each a pull-to-refresh list, and opens a topic's detail screen when
 * one is tapped. getOption fills themeList and installs TopicListAdapter on the tab menu. The
 * adapter inflates both pages, wires refresh, load-more and click listeners, and loads the first
 * page when a tab is selected. getTopicList reads the chosen tab's page counter, sends the
 * request, and on success clears or extends hotList or allList and switches between the list and
 * its empty view. Those views are assigned only in getContentViews, so it must run before any
 * answer arrives.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.elnoza.social.R;
import com.elnoza.social.adapter.Topic_PicAdapter;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择话题列表
 */
public class TopicList_PicActivity extends BaseActivity {

    /**
     * Tab menu assigned by TopicList_PicActivity_ViewBinding; getOption needs it bound before
     * setAdapter.
     */
    @BindView(R.id.container) HorizontalScrollMenu_Square Container;
    private List<ThemeBean> themeList = new ArrayList<ThemeBean>();
    private MyListView listView_hot, listView_all;
    private PullToRefreshLayout ptrl_hot, ptrl_all;
    private RelativeLayout rl_empty_hot, rl_empty_all;
    private Topic_PicAdapter mListAdapter_hot, mListAdapter_all;
    /**
     * Each tab keeps its own next page number. A value of 1 means the next fetch for that tab
     * clears its list when its answer arrives.
     */
    private int page_hot = 1, page_all = 1;
    /**
     * Holds the page of the request being built; the callbacks rely on their captured copy, since
     * a later call can change this field first.
     */
    private int page = 1;
    /**
     * Backs the hot tab's adapter and is indexed by its click listener, so list positions match
     * item positions.
     */
    private List<TopIcBean.ListBean.ModelsBean> hotList = new ArrayList<>();
    private List<TopIcBean.ListBean.ModelsBean> allList = new ArrayList<>();

    @Override
    protected void main() {
        getOption();
    }

    private void getOption() {
        // Both tabs are added before setAdapter because getMenuItems returns this list.
        themeList.add(new ThemeBean(1, "热门"));
        themeList.add(new ThemeBean(2, "推荐"));
        Container.setAdapter(new TopicListAdapter());
    }

    /**
     * Type 1 loads the hot tab into hotList; any other value, 0 from the tab menu, loads the
     * second tab into allList.
     */
    private void getTopicList(final int type) {
        if (type == 1) {
            // A first-page request clears the old items when its answer arrives, so a refresh
            // replaces the list instead of appending.
            page = page_hot;
        }else{
            page = page_all;
        }
        // Example: a refresh sending page 1 and then a load-more sending page 2 each keep their
        // own number here for their answers.
        final int requested = page;
        RequestUtils.subject_list(this, type, page, new MyObserver<TopIcBean>(this) {
            @Override
            public void onSuccess(TopIcBean bean) {
                if (type == 1) {
                    if (requested == 1) {
                        hotList.clear();
                    }
                    if (bean.getList().getModels().size() != 0) {
                        hotList.addAll(bean.getList().getModels());
                    }
                    // With requested 1 and an empty answer the list is cleared and stays empty, so
                    // the empty view replaces the list.
                    if (hotList.size() == 0) {
                        rl_empty_hot.setVisibility(View.VISIBLE);
                        listView_hot.setVisibility(View.GONE);
                    } else {
                        rl_empty_hot.setVisibility(View.GONE);
                        listView_hot.setVisibility(View.VISIBLE);
                    }
                    mListAdapter_hot.notifyDataSetChanged();
                } else {
                    if (requested == 1) {
                        allList.clear();
                    }
                    if (bean.getList().getModels().size() != 0) {
                        allList.addAll(bean.getList().getModels());
                    }
                    if (allList.size() == 0) {
                        rl_empty_all.setVisibility(View.VISIBLE);
                        listView_all.setVisibility(View.GONE);
                    } else {
                        rl_empty_all.setVisibility(View.GONE);
                        listView_all.setVisibility(View.VISIBLE);
                    }
                    mListAdapter_all.notifyDataSetChanged();
                }
            }
            // A failed request leaves the lists and views unchanged, and a failed load-more steps
            // its tab's page counter back so the same page is asked for again.
            @Override
            public void onFalied(Throwable e, String msg) {
                // Example: page_all at 4 failing on page 4 goes back to 3; if a tab switch has
                // reset it to 1 in the meantime, nothing changes.
                if (type == 1 && requested > 1 && page_hot == requested) {
                    page_hot--;
                } else if (type != 1 && requested > 1 && page_all == requested) {
                    page_all--;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_list__pic;
    }

    @Override
    protected String getPageName() {
        return "选择话题列表";
    }

    /**
     * 表头、适配器
     */
    public class TopicListAdapter extends BaseAdapter_Square {

        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            // Returns the hot page and then the second page, matching themeList order; the view
            // and adapter fields set here are what getTopicList's success callback updates.
            List<View> views = new ArrayList<View>();
            View item1 = LayoutInflater.from(TopicList_PicActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_hot = (RelativeLayout) item1.findViewById(R.id.rl_empty);
            ptrl_hot = ((PullToRefreshLayout) item1.findViewById(R.id.refresh_view));
            listView_hot = ((MyListView) item1.findViewById(R.id.listview));
            mListAdapter_hot = new Topic_PicAdapter(TopicList_PicActivity.this, hotList);
            listView_hot.setAdapter(mListAdapter_hot);
            // Pull-down sets page_hot to 1 so the answer replaces hotList rather than extending
            // it.
            ptrl_hot.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    // 下拉刷新操作
                    page_hot = 1;
                    getTopicList(1);
                    // The refresh indicator is closed by a Handler on the creating thread's looper
                    // after a fixed 1000 ms, independent of when or whether the request answers.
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
                    page_hot++;
                    // page_hot is already raised; a failed request steps it back in onFalied.
                    getTopicList(1);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });

            listView_hot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Tapping opens the topic detail screen with the item's id under "topid"; this
                    // activity stays open and sets no result.
                    Intent intent = new Intent(TopicList_PicActivity.this, TopicDetailActivity.class);
                    intent.putExtra("topid", hotList.get(i).getId());
                    startActivity(intent);
                }
            });
            views.add(item1);

            View item2 = LayoutInflater.from(TopicList_PicActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_all = (RelativeLayout) item2.findViewById(R.id.rl_empty);
            ptrl_all = ((PullToRefreshLayout) item2.findViewById(R.id.refresh_view));
            listView_all = ((MyListView) item2.findViewById(R.id.listview));
            mListAdapter_all = new Topic_PicAdapter(TopicList_PicActivity.this, allList);
            listView_all.setAdapter(mListAdapter_all);
            ptrl_all.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    // 下拉刷新操作
                    page_all = 1;
                    // Type 0 routes the request to page_all and allList.
                    getTopicList(0);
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
                    page_all++;
                    getTopicList(0);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });

            listView_all.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(TopicList_PicActivity.this, TopicDetailActivity.class);
                    // Same as the hot page, but the id is taken from allList.
                    intent.putExtra("topid", allList.get(i).getId());
                    startActivity(intent);
                }
            });
            views.add(item2);
            return views;
        }

        @Override
        public void onPageChanged(int page, boolean isMenuList) {
            // page is a tab position, and its id picks the request type. Other ids fetch nothing.
            // Each switch reloads the tab from its first page.
            int id = themeList.get(page).getId();
            // Example: position 0 has id 1, so page_hot becomes 1 and type 1 is requested; an
            // index outside themeList throws.
            if (id == 1) {
                page_hot = 1;
                getTopicList(1);
            } else if (id == 2) {
                page_all = 1;
                getTopicList(0);
            }
        }
    }
}
