/*
 * Shows two swipeable pages, invitations and posts, inside a horizontal scroll menu, each page a
 * pull-to-refresh list with its own page counter and its own backing list. main() adds the menu
 * items with ids 1 and 2 and then gives the menu an adapter whose getContentViews inflates one
 * page view per item, in the same order. Swiping to a page calls onPageChanged, which maps the
 * item id back to the matching loader. The refresh and load-more listeners first reset or advance
 * that page's counter and then call the loader, which clears its list only when asked for page 1.
 */
package com.elnoza.social.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.elnoza.social.R;
import com.elnoza.social.adapter.DynamicAdapter;
import com.elnoza.social.adapter.InvitationAdapter;
import com.elnoza.social.bean.DynamicInvitationBean;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀约动态列表
 **/
public class MyDynamicActivity extends BaseActivity {

    /**
     * Menu items in display order; onPageChanged indexes this list by page position, so the order
     * here must match the order views are added in getContentViews.
     */
    private List<ThemeBean> themeList = new ArrayList<>();
    private MyListView listView_invitation, listView_dynamic;
    private PullToRefreshLayout ptrl_invitation, ptrl_dynamic;
    /**
     * Both counters start at 1; refresh sets them back to 1 and load more increments them with no
     * upper bound.
     */
    private int page_dynamic = 1, page_invitation = 1;
    private DynamicAdapter mListAdapter_dynamic;
    private InvitationAdapter mListAdapter_invitation;
    /**
     * These same list objects are handed to the adapters in getContentViews, so clearing them here
     * changes the data those adapters read.
     */
    private List<DynamicInvitationBean.ListBean.ModelsBean> dynamicList = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> invitationList = new ArrayList<>();
    private RelativeLayout rl_empty_dynamic, rl_empty_invitation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_dynamic;
    }

    @Override
    protected String getPageName() {
        return "邀约动态列表";
    }

    /**
     * Filled in by MyDynamicActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.container)
    HorizontalScrollMenu_Square Container;

    @Override
    protected void main() {
        getOption();
    }

    /**
     * Ids 1 and 2 are the values onPageChanged tests; both items are added before setAdapter so
     * getMenuItems already returns the full list.
     */
    private void getOption() {
        themeList.add(new ThemeBean(1, "邀约"));
        themeList.add(new ThemeBean(2, "动态"));
        Container.setAdapter(new DynamicInvitationAdapter_Scroll());
    }

    /**
     * Inner class so it can read and assign the activity's lists, counters and view fields
     * directly.
     */
    public class DynamicInvitationAdapter_Scroll extends BaseAdapter_Square {

        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            List<View> views = new ArrayList<View>();

            // Both pages inflate the same layout, so each findViewById for rl_empty, refresh_view
            // and listview returns the copy inside its own inflated view.
            View view_invitation = LayoutInflater.from(MyDynamicActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_invitation = view_invitation.findViewById(R.id.rl_empty);
            ptrl_invitation = view_invitation.findViewById(R.id.refresh_view);
            listView_invitation = view_invitation.findViewById(R.id.listview);
            mListAdapter_invitation = new InvitationAdapter(MyDynamicActivity.this, invitationList);
            listView_invitation.setAdapter(mListAdapter_invitation);
            ptrl_invitation.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                    page_invitation = 1;
                    getInvitationList(page_invitation);
                    // The refresh indicator is closed after a fixed 1000 ms delay and always
                    // reported as SUCCEED.
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件刷新完毕了哦！
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }

                @Override
                public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                    // The counter is advanced before the call, for example from 1 to 2, so the
                    // loader gets a page other than 1 and keeps the existing rows.
                    page_invitation++;
                    getInvitationList(page_invitation);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            views.add(view_invitation);

            // Second page, wired the same way as the first but bound to the post list, adapter and
            // counter.
            View view_dynamic = LayoutInflater.from(MyDynamicActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_dynamic = view_dynamic.findViewById(R.id.rl_empty);
            ptrl_dynamic = view_dynamic.findViewById(R.id.refresh_view);
            listView_dynamic = view_dynamic.findViewById(R.id.listview);
            mListAdapter_dynamic = new DynamicAdapter(MyDynamicActivity.this, dynamicList);
            listView_dynamic.setAdapter(mListAdapter_dynamic);
            ptrl_dynamic.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                    page_dynamic = 1;
                    getDynamicList(page_dynamic);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件刷新完毕了哦！
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }

                @Override
                public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                    page_dynamic++;
                    getDynamicList(page_dynamic);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            // 千万别忘了告诉控件加载完毕了哦！
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            views.add(view_dynamic);
            return views;
        }

        @Override
        public void onPageChanged(int currentPage, boolean isBack) {
            // Maps position to id, e.g. swiping to position 1 gives id 2 and calls getDynamicList
            // with the current post counter; any other id does nothing.
            int id = themeList.get(currentPage).getId();
            if (id == 1) {
                getInvitationList(page_invitation);
            } else if (id == 2) {
                getDynamicList(page_dynamic);
            }
        }
    }

    /**
     * Clears the invitation list when the page is 1; any other page leaves the list unchanged.
     */
    private void getInvitationList(int i) {
        if (i == 1) {
            invitationList.clear();
        }
    }

    /**
     * Clears the post list when the page is 1; any other page leaves the list unchanged.
     */
    private void getDynamicList(int i) {
        if (i == 1) {
            dynamicList.clear();
        }
    }
}
