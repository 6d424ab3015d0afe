/*
 * Shows two tabs, the accounts the user follows and the user's fans, each a paged pull-to-refresh
 * list filled from the server. getOption adds two ThemeBean entries to the menu, the scroll
 * adapter builds one list page per entry, and switching tabs reloads that tab from page 1 through
 * getFollowList or getFansList. Those loaders append each page to followList or fansList, which
 * the adapters render, and keep the counters page_follow and page_fans in step. Follow buttons
 * call applyHttp or cancelHttp, and tapping a row opens UserDetailActivity once
 * CommonHttp.isCanUserDetail calls back.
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
import com.elnoza.social.adapter.FansAdapter;
import com.elnoza.social.adapter.FansOnclick;
import com.elnoza.social.adapter.FollowAdapter;
import com.elnoza.social.adapter.FollowOnclick;
import com.elnoza.social.bean.FollowFansBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

public class FollowFansActivity extends BaseActivity {


    @BindView(R.id.followfans_container)
    HorizontalScrollMenu_Square followfansContainer;


    /**
     * Menu entries; their order fixes the tab order and their ids (1 follow, 2 fans) are what
     * onPageChanged switches on.
     */
    private List<ThemeBean> themeList = new ArrayList<>();
    /**
     * Last page requested for each tab, starting at 1; load-more advances it before the request
     * and a failed request rolls it back.
     */
    private int page_follow = 1;
    private int page_fans = 1;
    private PullToRefreshLayout ptrl_follow;         // 关注
    private MyListView listView_follow;
    private PullToRefreshLayout ptrl_fans;          // 粉丝
    private MyListView listView_fans;

    /**
     * Shown instead of the list when that tab has no rows; assigned only in getContentViews.
     */
    private RelativeLayout rl_empty_follow;          // 无关注
    private RelativeLayout rl_empty_fans;

    private FollowAdapter mListAdapter_follow;       // 关注
    private FansAdapter mListAdapter_fans;

    /**
     * Backing lists handed to the adapters; they are mutated in place and never reassigned here,
     * so the adapters keep rendering the same list objects.
     */
    private List<FollowFansBean.ListBean.ModelsBean> followList = new ArrayList<>();
    private List<FollowFansBean.ListBean.ModelsBean> fansList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow_fans;
    }

    @Override
    protected void main() {

        getOption();

    }


    /**
     * The ids 1 and 2 must match the checks in onPageChanged, so changing one means changing the
     * other.
     */
    private void getOption() {
        themeList.add(new ThemeBean(1, "我的关注"));
        themeList.add(new ThemeBean(2, "我的粉丝"));
        followfansContainer.setAdapter(new FollowFansAdapter_Scroll());
    }



    // 申请关注
    private void applyHttp(final int position, final boolean is_follow, String uid) {
        // is_follow true means the click came from the follow tab, and the row at position is
        // flipped in place. From the fans tab the position is ignored and the fans list is
        // reloaded from the first page instead.
        final FollowFansBean.ListBean.ModelsBean row = is_follow ? followList.get(position) : null;
        // The row is fetched before the request so the callback updates the object that was
        // tapped, not whatever sits at that index when the reply arrives.
        RequestUtils.my_apply_follow(FollowFansActivity.this, uid, new MyObserver<String>(FollowFansActivity.this) {
            @Override
            public void onSuccess(String string) {
                if (is_follow) {
                    row.setIs_Follow(true);
                    mListAdapter_follow.notifyDataSetChanged();
                } else {
                    page_fans = 1;
                    getFansList(page_fans);
                }
            }

            // A failure changes nothing, so the row keeps its old state.
            @Override
            public void onFalied(Throwable e, String errorMsg) {
            }
        });

    }

    // 取消关注
    private void cancelHttp(final int position, final boolean is_follow, String uid) {

        // Mirror of applyHttp. On success the follow-tab row is marked unfollowed, or the fans
        // list is reloaded from the first page.
        final FollowFansBean.ListBean.ModelsBean row = is_follow ? followList.get(position) : null;
        RequestUtils.my_cancel_follow(FollowFansActivity.this, uid, new MyObserver<String>(FollowFansActivity.this) {
            @Override
            public void onSuccess(String string) {
                if (is_follow) {
                    row.setIs_Follow(false);
                    mListAdapter_follow.notifyDataSetChanged();
                } else {
                    page_fans = 1;
                    getFansList(page_fans);
                }
            }

            // As in applyHttp, a failure leaves the row and the list untouched.
            @Override
            public void onFalied(Throwable e, String errorMsg) {
            }
        });
    }


    /**
     * 获取粉丝
     */
    private void getFansList(final int page) {
        // Page 1 empties the list before the request goes out, so a refresh replaces rather than
        // appends; if that request then fails the list stays empty and the empty view shows.
        if (page == 1) {
            fansList.clear();
        }

        RequestUtils.my_fans(FollowFansActivity.this, page, new MyObserver<FollowFansBean>(FollowFansActivity.this) {
            @Override
            public void onSuccess(FollowFansBean bean) {
                // An empty page adds nothing; the empty view then appears only if no earlier page
                // left rows.
                if (bean.getList().getModels().size() != 0) {
                    fansList.addAll(bean.getList().getModels());
                }
                if (fansList.size() == 0) {
                    rl_empty_fans.setVisibility(View.VISIBLE);
                    listView_fans.setVisibility(View.GONE);
                } else {
                    rl_empty_fans.setVisibility(View.GONE);
                    listView_fans.setVisibility(View.VISIBLE);
                }

                // The adapter is notified even when the page was empty, so a cleared page-1 list
                // redraws as empty.
                mListAdapter_fans.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
                // Rolls back only when the failed page is past the first and still equals the
                // counter. Example: load-more moves the counter from 2 to 3 and page 3 fails, so
                // it returns to 2 and the next load-more asks for 3 again; if a refresh reset the
                // counter to 1 meanwhile, the stale failure leaves it at 1.
                if (page > 1 && page == page_fans) {
                    page_fans--;
                }
                // With rows already present, a failure leaves them visible.
                if (fansList.size() == 0) {
                    rl_empty_fans.setVisibility(View.VISIBLE);
                    listView_fans.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Same paging, rollback and empty-view rules as getFansList, applied to the follow tab.
     */
    private void getFollowList(final int page) {

        if (page == 1) {
            followList.clear();
        }
        RequestUtils.my_follows(FollowFansActivity.this, page, new MyObserver<FollowFansBean>(FollowFansActivity.this) {
            @Override
            public void onSuccess(FollowFansBean bean) {
                if (bean.getList().getModels().size() != 0) {
                    followList.addAll(bean.getList().getModels());
                    // Every row held, earlier pages included, is marked followed; the follow click
                    // handler in getContentViews reads this flag to choose between cancelHttp and
                    // applyHttp.
                    for (FollowFansBean.ListBean.ModelsBean modelsBean : followList) {
                        modelsBean.setIs_Follow(true);
                    }
                }

                if (followList.size() == 0) {
                    rl_empty_follow.setVisibility(View.VISIBLE);
                    listView_follow.setVisibility(View.GONE);
                } else {
                    rl_empty_follow.setVisibility(View.GONE);
                    listView_follow.setVisibility(View.VISIBLE);
                }


                mListAdapter_follow.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
                if (page > 1 && page == page_follow) {
                    page_follow--;
                }
                if (followList.size() == 0) {
                    rl_empty_follow.setVisibility(View.VISIBLE);
                    listView_follow.setVisibility(View.GONE);
                }
            }
        });
    }


    // 关注粉丝
    public class FollowFansAdapter_Scroll extends BaseAdapter_Square {


        /**
         * Returns the live themeList, so the menu entries are exactly those added in getOption.
         */
        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            // Views are added in themeList order, follow first then fans, so position i in
            // onPageChanged refers to view i.
            List<View> list = new ArrayList<>();

            // 关注
            View view_follow = LayoutInflater.from(FollowFansActivity.this).inflate(R.layout.menu_view_squarelistview, null);

            // These view and adapter fields are assigned only here, so getFollowList, getFansList
            // and the follow callbacks depend on this method having run first.
            rl_empty_follow = (RelativeLayout) view_follow.findViewById(R.id.rl_empty);

            ptrl_follow = (PullToRefreshLayout) view_follow.findViewById(R.id.refresh_view);
            listView_follow = (MyListView) view_follow.findViewById(R.id.listview);
            mListAdapter_follow = new FollowAdapter(FollowFansActivity.this, followList, new FollowOnclick() {
                @Override
                public void OnItemClick(final int position, int type, String uid) {

                    // The current flag picks the action: a followed row is unfollowed, any other
                    // row is followed.
                    if (followList.get(position).isIs_Follow()) {
                        cancelHttp(position, true, uid);
                    } else {
                        applyHttp(position, true, uid);
                    }

                }
            });

            listView_follow.setAdapter(mListAdapter_follow);

            listView_follow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                   // The row is captured here and read again when isSure fires, after the check
                   // has returned.
                   final FollowFansBean.ListBean.ModelsBean row = followList.get(position);
                   // Navigation waits for CommonHttp.isCanUserDetail to call isSure; the detail
                   // screen then receives the row id as its "uid" extra.
                   CommonHttp.isCanUserDetail(FollowFansActivity.this, row.getId(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent = new Intent(FollowFansActivity.this, UserDetailActivity.class);
                            intent.putExtra("uid", row.getId());
                            startActivity(intent);
                        }
                    });
                }
            });

            // The finish signal fires after a fixed one-second delay and always reports SUCCEED,
            // independent of when or how the request ends.
            ptrl_follow.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

                    // Resetting to 1 makes getFollowList clear the list before loading.
                    page_follow = 1;

                    getFollowList(page_follow);
                    // 下拉刷新操作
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
                    // The counter advances before the request and is rolled back if the
                    // request fails.
                    page_follow++;
                    getFollowList(page_follow);
                    // 加载操作
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });

            list.add(view_follow);


            // 粉丝
            View view_fans = LayoutInflater.from(FollowFansActivity.this).inflate(R.layout.menu_view_squarelistview, null);

            rl_empty_fans = (RelativeLayout) view_fans.findViewById(R.id.rl_empty);
            ptrl_fans = (PullToRefreshLayout) view_fans.findViewById(R.id.refresh_view);
            listView_fans = (MyListView) view_fans.findViewById(R.id.listview);
            mListAdapter_fans = new FansAdapter(FollowFansActivity.this, fansList, new FansOnclick() {

                @Override
                public void OnItemClick(int follow, String uid) {
                    // follow == 1 marks a fan the user already follows, so the tap unfollows; any
                    // other value sends a follow request.
                    if (follow == 1) {
                        cancelHttp(0, false, uid);
                    } else {
                        applyHttp(0, false, uid);
                    }
                }

            });
            listView_fans.setAdapter(mListAdapter_fans);
            listView_fans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                   final FollowFansBean.ListBean.ModelsBean row = fansList.get(position);
                   CommonHttp.isCanUserDetail(FollowFansActivity.this, row.getId(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent = new Intent(FollowFansActivity.this, UserDetailActivity.class);
                            intent.putExtra("uid", row.getId());
                            startActivity(intent);
                        }
                    });
                }
            });

            ptrl_fans.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {

                    // As on the follow tab, resetting the counter makes the load start from a
                    // cleared list.
                    page_fans = 1;

                    getFansList(page_fans);
                    // 下拉刷新操作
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
                    // Advanced before the request; getFansList rolls it back if this page fails.
                    page_fans++;
                    getFansList(page_fans);
                    // 加载操作
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            list.add(view_fans);
            return list;
        }

        @Override
        public void onPageChanged(int position, boolean isBack) {

            // A tab switch reloads that tab from page 1, which clears the list first.
            int id = themeList.get(position).getId();
            // Ids other than 1 or 2 load nothing.
            if (id == 1) {
                page_follow = 1;
                getFollowList(page_follow);
            } else if (id == 2) {
                page_fans = 1;
                getFansList(page_fans);
            }
        }
    }
}
