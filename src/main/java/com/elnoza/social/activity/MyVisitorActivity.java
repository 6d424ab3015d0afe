/*
 * Shows two paged visitor lists as the two tabs of a horizontal scroll menu, with theme id 1 for
 * the first tab and id 2 for the second. main fills themeList and hands the scroll menu a
 * VisitorAdapter_Scroll. That adapter inflates one page per tab and wires its list view, item
 * clicks and pull-to-refresh. Each tab owns a page counter and a row list, and these are shared by
 * its refresh handlers, onPageChanged and its fetch method. A fetch clears on page 1 and appends
 * on success. The response callbacks use the views and adapters that getContentViews assigns, so
 * those must exist before any response arrives.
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
import com.elnoza.social.adapter.VisitorAdapter;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.VisitorBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 访客
 * */
public class MyVisitorActivity extends BaseActivity {

    /**
     * Assigned by MyVisitorActivity_ViewBinding from R.id.container, and set back to null by its
     * unbind.
     */
    @BindView(R.id.container)
    HorizontalScrollMenu_Square container;

    /**
     * Null until getContentViews runs. The fetch methods check for null before clearing, but their
     * success callbacks do not.
     */
    private VisitorAdapter mListAdapter_metota, mListAdapter_tatome;
    /**
     * Taken from each inflated page in getContentViews, one set per tab.
     */
    private PullToRefreshLayout ptrl_metota, ptrl_tatome;
    private MyListView listView_metota, listView_tatome;
    private RelativeLayout rl_empty_metota, rl_empty_tatome;

    /**
     * List order sets the tab position, and onPageChanged turns a position back into one of these
     * ids.
     */
    private List<ThemeBean> themeList = new ArrayList<>();

    /**
     * Both counters start at 1 and hold the last page requested for their tab.
     */
    private int page_metota = 1;
    private int page_tatome = 1;

    /**
     * The rows each tab shows. The adapters are built with these same lists, and every change is
     * followed by notifyDataSetChanged.
     */
    private List<VisitorBean.ListBean.ModelsBean> metotaList = new ArrayList<>();
    private List<VisitorBean.ListBean.ModelsBean> tatomeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_visitor;
    }

    @Override
    protected void main() {
        getOption();
    }

    private void getOption(){

        // Ids 1 and 2 are the values onPageChanged dispatches on, and the text is only the tab
        // label.
        themeList.add(new ThemeBean(1, "我看过谁"));
        themeList.add(new ThemeBean(2, "谁看过我"));
        // Set after both themes are added, so getMenuItems returns both entries.
        container.setAdapter(new VisitorAdapter_Scroll());
    }
    
    /**
     * Page 1 clears the list and redraws at once, so stale rows vanish before the response
     * arrives; any other page appends. For example, refreshing after three pages empties the list,
     * and the page-1 result then becomes the whole list.
     */
    private void getMetotaList(int page) {
        if (page == 1) {
            metotaList.clear();
            if (mListAdapter_metota != null) {
                mListAdapter_metota.notifyDataSetChanged();
            }
        }
        RequestUtils.my_look(this, page, new MyObserver<VisitorBean>(this) {
            @Override
            public void onSuccess(VisitorBean bean) {
                // An empty page adds nothing and leaves the rows already loaded in place.
                if (bean.getList().getModels().size() != 0) {
                    metotaList.addAll(bean.getList().getModels());
                }
                // The empty view depends on the whole accumulated list, not on this page. For
                // example, an empty page 3 after 20 loaded rows keeps the list visible.
                if (metotaList.size() == 0) {
                    rl_empty_metota.setVisibility(View.VISIBLE);
                    listView_metota.setVisibility(View.GONE);
                } else {
                    rl_empty_metota.setVisibility(View.GONE);
                    listView_metota.setVisibility(View.VISIBLE);
                }
                mListAdapter_metota.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String code) {
                // The counter steps back only if it still equals the failed page. Example: a
                // load-more to page 3 fails, the counter returns to 2, and the next load-more asks
                // for 3 again. If a refresh reset it to 1 meanwhile, nothing is undone, and a
                // page-1 failure never changes it.
                if (page > 1 && page_metota == page) {
                    page_metota = page - 1;
                }
            }
        });
    }

    /**
     * Mirrors getMetotaList for the second tab, using my_ta_look, tatomeList, page_tatome and the
     * second tab's views.
     */
    private void getTatomeList(int page) {
        if (page == 1) {
            tatomeList.clear();
            if (mListAdapter_tatome != null) {
                mListAdapter_tatome.notifyDataSetChanged();
            }
        }
        RequestUtils.my_ta_look(this, page, new MyObserver<VisitorBean>(this) {
            @Override
            public void onSuccess(VisitorBean bean) {
                if (bean.getList().getModels().size() != 0) {
                    tatomeList.addAll(bean.getList().getModels());
                }
                if (tatomeList.size() == 0) {
                    rl_empty_tatome.setVisibility(View.VISIBLE);
                    listView_tatome.setVisibility(View.GONE);
                } else {
                    rl_empty_tatome.setVisibility(View.GONE);
                    listView_tatome.setVisibility(View.VISIBLE);
                }
                mListAdapter_tatome.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String code) {
                if (page > 1 && page_tatome == page) {
                    page_tatome = page - 1;
                }
            }
        });
    }

    /**
     * Feeds the scroll menu its labels, one content view per label, and page-change callbacks.
     */
    public class VisitorAdapter_Scroll extends BaseAdapter_Square {

        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            // Views are added in themeList order: v1 for id 1, then v2 for id 2.
            final List<View> viewList = new ArrayList<>();

            // Both pages inflate the same layout, so their child ids repeat, and every lookup runs
            // on its own page view to keep them apart.
            View v1 = LayoutInflater.from(MyVisitorActivity.this).inflate(R.layout.menu_view_squarelistview, null);

            rl_empty_metota = v1.findViewById(R.id.rl_empty);
            ptrl_metota = (PullToRefreshLayout) v1.findViewById(R.id.refresh_view);
            listView_metota = (MyListView) v1.findViewById(R.id.listview);
            mListAdapter_metota = new VisitorAdapter(MyVisitorActivity.this, metotaList);
            listView_metota.setAdapter(mListAdapter_metota);
            listView_metota.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // The clicked position indexes metotaList. UserDetailActivity opens, with the
                    // row id as "uid", only when CommonHttp calls isSure.
                    CommonHttp.isCanUserDetail(MyVisitorActivity.this, metotaList.get(position).getId(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent = new Intent(MyVisitorActivity.this, UserDetailActivity.class);
                            intent.putExtra("uid", metotaList.get(position).getId());
                            startActivity(intent);
                        }
                    });
                }
            });
            ptrl_metota.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    // Resetting to 1 makes getMetotaList clear the list before reloading.
                    page_metota = 1;
                    getMetotaList(page_metota);
                    // The spinner closes after a fixed one-second delay, reporting SUCCEED whether
                    // the request has returned, failed or is still pending.
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }

                @Override
                public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                    // The counter moves forward before the request, so page_metota holds the last
                    // page asked for, and steps back if that request fails.
                    page_metota += 1;
                    getMetotaList(page_metota);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            viewList.add(v1);

            // The second tab gets the same wiring as the first, against tatomeList and
            // page_tatome.
            View v2 = LayoutInflater.from(MyVisitorActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_tatome = v2.findViewById(R.id.rl_empty);
            ptrl_tatome = v2.findViewById(R.id.refresh_view);
            listView_tatome = v2.findViewById(R.id.listview);
            mListAdapter_tatome = new VisitorAdapter(MyVisitorActivity.this, tatomeList);
            listView_tatome.setAdapter(mListAdapter_tatome);
            listView_tatome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // Indexes tatomeList, so a click on this page opens the user from the second
                    // tab's rows.
                    CommonHttp.isCanUserDetail(MyVisitorActivity.this, tatomeList.get(position).getId(), new CommonHttp.OnCommonHttpListener() {
                        @Override
                        public void isSure() {
                            Intent intent = new Intent(MyVisitorActivity.this, UserDetailActivity.class);
                            intent.putExtra("uid", tatomeList.get(position).getId());
                            startActivity(intent);
                        }
                    });

                }
            });
            ptrl_tatome.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    page_tatome = 1;
                    getTatomeList(page_tatome);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }

                @Override
                public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                    // Advances before the request, and getTatomeList steps the counter back if
                    // that page fails.
                    page_tatome += 1;
                    getTatomeList(page_tatome);
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            viewList.add(v2);

            return viewList;
        }

        /**
         * Dispatches on the theme id rather than the position, and reloads that tab from page 1.
         */
        @Override
        public void onPageChanged(int position, boolean isBackToStartView) {
            // Example: position 1 holds id 2, so page_tatome resets and getTatomeList(1) runs. Any
            // other id does nothing.
            int id = themeList.get(position).getId();
            if (id == 1) {
                page_metota = 1;
                getMetotaList(page_metota);
            } else if (id == 2) {
                page_tatome = 1;
                getTatomeList(page_tatome);
            }

        }
    }

}
