/*
 * Shows invitations in a swipeable tab menu, with one tab per theme fetched from the server plus
 * an extra first tab with id 0. getAllTheme loads the themes, prepends that entry, gives every tab
 * a page counter starting at 1, and then installs SquareAdapter. The adapter inflates one list
 * page per tab and fills parallel arrays indexed by tab position. Tab changes, pull-to-refresh,
 * load-more and added-invitation events all lead to getSquareList, which clears the tab's list on
 * page 1 and appends each page that arrives. The add button asks the server for permission first,
 * then shows a group chooser that opens AddInvitationActivity.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.InvitationActAdapter;
import com.elnoza.social.adapter.WishGroupAdapter;
import com.elnoza.social.bean.InvationBean;
import com.elnoza.social.bean.InvationListBean;
import com.elnoza.social.bean.WishGroupBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Wish;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_WishGroup;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.MessageEvent;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.MyListView;
import com.elnoza.social.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvitationActivity extends BaseActivity {


    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.square_container)
    HorizontalScrollMenu_WishGroup squareContainer;
    /**
     * Tab position i shows themeList.get(i). Index 0 is the local entry inserted in getAllTheme,
     * so the server's themes start at index 1.
     */
    private List<WishGroupBean> themeList = new ArrayList<>();
    /**
     * Each tab's backing list, keyed by tab position. The same list instance is handed to that
     * tab's adapter, so clearing or appending here and then notifying updates the list on screen.
     */
    private Map<Integer, List<InvationBean>> maplist = new HashMap<>();
    /**
     * mListAdapter, ptrl, listView and rl_empty are parallel arrays sized to themeList and indexed
     * by tab position. getContentViews allocates them, and getSquareList relies on that having
     * happened.
     */
    private InvitationActAdapter[] mListAdapter;
    private PullToRefreshLayout[] ptrl;
    private MyListView[] listView;
    private RelativeLayout[] rl_empty;
    /**
     * A 1-based page number for each tab, holding the last page requested. It stays null until
     * themes arrive, which onInvitationAdded checks before using it.
     */
    private int[] page;


    @Override
    protected void main() {
        setTitle("邀约");
        findViewById(R.id.iv_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvitationActivity.this, MyInvationedActivity.class);
                startActivity(intent);
            }
        });
        squareContainer.setSwiped(true);
        // Nothing else in the screen is built until this request succeeds; if it fails, no tabs
        // are created.
        getAllTheme();
    }


    private void getAllTheme() {
        RequestUtils.wish_group(this, new MyObserver<List<WishGroupBean>>(this) {
            @Override
            public void onSuccess(List<WishGroupBean> result) {
                // The observer's own list is kept and then changed in place by the insert below.
                themeList = result;
                // This entry has id 0, so its tab requests its list with theme id "0".
                WishGroupBean info =
                        new WishGroupBean("", "", "全部", "", 0, "", "", 0);
                themeList.add(0, info);
                // The array is sized after the insert so indexes match tabs. For example, 3 server
                // themes give 4 tabs and a page array of length 4, every slot set to 1.
                page = new int[themeList.size()];
                for (int i = 0; i < themeList.size(); i++) {
                    page[i] = 1;
                }
                // The adapter is installed only after page exists, because its refresh and
                // page-change callbacks index into page.
                initView();
            }

            @Override
            public void onFalied(Throwable e, String errmsg) {
            }
        });
    }

    public void initView() {
        // The menu reads tab titles from getMenuItems and tab bodies from getContentViews.
        squareContainer.setAdapter(new SquareAdapter());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds squareContainer and ivAdd and sends iv_add clicks to onViewClicked.
        ButterKnife.bind(this);

    }

    public class SquareAdapter extends BaseAdapter_Wish {

        @Override
        public List<WishGroupBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            List<View> views = new ArrayList<>();
            // Each call builds new lists and reallocates every per-tab array, so views and
            // adapters from an earlier call are no longer referenced here.
            maplist = new HashMap<>();
            View convertView_squares[] = new View[themeList.size()];
            rl_empty = new RelativeLayout[themeList.size()];
            ptrl = new PullToRefreshLayout[themeList.size()];
            listView = new MyListView[themeList.size()];
            mListAdapter = new InvitationActAdapter[themeList.size()];
            for (int i = 0; i < themeList.size(); i++) {
                final WishGroupBean theme = themeList.get(i);
                List<InvationBean> mList = new ArrayList<>();
                maplist.put(i, mList);
                // Every tab inflates its own page, so each tab has a separate list, empty-state
                // view and refresh layout.
                convertView_squares[i] = LayoutInflater.from(InvitationActivity.this).inflate(R.layout.menu_view_squarelistview, null);
                rl_empty[i] = (RelativeLayout) convertView_squares[i].findViewById(R.id.rl_empty);
                ptrl[i] = ((PullToRefreshLayout) convertView_squares[i].findViewById(R.id.refresh_view));
                listView[i] = (MyListView) convertView_squares[i].findViewById(R.id.listview);
                // The adapter is given the very list stored in maplist, which is what lets
                // getSquareList's clear and addAll show up after notifyDataSetChanged.
                mListAdapter[i] = new InvitationActAdapter(InvitationActivity.this, maplist.get(i));
                listView[i].setAdapter(mListAdapter[i]);
                // A copy of the loop index, captured so each listener updates only its own tab's
                // counter and list.
                final int finalI = i;
                ptrl[i].setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                        //下拉刷新操作
                        page[finalI] = 1;
                        // The spinner is ended by the handler below after a fixed 1000 ms. That
                        // timing is not tied to when this request finishes or whether it succeeds.
                        getSquareList(theme.getId(), finalI);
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
                        //加载操作
                        page[finalI]++;
                        getSquareList(theme.getId(), finalI);
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                // 千万别忘了告诉控件加载完毕了哦！
                                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            }
                        }.sendEmptyMessageDelayed(0, 1000);
                    }
                });
                views.add(convertView_squares[i]);
            }
            return views;
        }

        @Override
        public void onPageChanged(int ID, boolean isBack) {
            Log.e("position", ID + "");
            // ID is the tab position. The counter is reset to 1, so the list is cleared and
            // reloaded from the first page.
            int theme_id = themeList.get(ID).getId();
            page[ID] = 1;
            getSquareList(theme_id, ID);
        }
    }


    /**
     * A new invitation reloads the 全部 tab and the tab of its group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInvitationAdded(MessageEvent event) {
        // Events with other keys are ignored, and so are events that arrive before the themes have
        // loaded.
        if (!"invation_add".equals(event.getKey()) || page == null) {
            return;
        }
        for (int i = 0; i < themeList.size(); i++) {
            // Tab 0 is always reloaded. Another tab reloads only when its id, as text, equals the
            // event message: a message "7" reloads tab 0 and the tab whose theme id is 7.
            if (i == 0 || String.valueOf(themeList.get(i).getId()).equals(event.getMessage())) {
                page[i] = 1;
                getSquareList(themeList.get(i).getId(), i);
            }
        }
    }


    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // The server decides whether the user may add an invitation. On refusal, its error message
        // is shown and no chooser opens.
        RequestUtils.check_add_invation(this, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String result) {
                showGroup();
            }

            @Override
            public void onFalied(Throwable e, String errmsg) {
                ToastUtil.show(errmsg);
            }
        });

    }


    private void getSquareList(int theme_id, final int position) {
        // On page 1 the old items are removed and the view notified at once, so a reload never
        // appends to stale data.
        if (page[position] == 1 && maplist.get(position) != null) {
            maplist.get(position).clear();
            mListAdapter[position].notifyDataSetChanged();
        }
        // The page number this call asked for, kept so the failure branch can tell whether the
        // counter has moved since.
        final int requestedPage = page[position];
        // The theme id is sent as text, with a page size of 5.
        RequestUtils.invate_act_list(this, theme_id + "", page[position], 5, new MyObserver<InvationListBean<InvationBean>>(this) {
            @Override
            public void onSuccess(final InvationListBean<InvationBean> result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty page adds nothing but still goes on to re-check the empty
                        // state.
                        if (result.getMList().getData().size() != 0) {
                            maplist.get(position).addAll(result.getMList().getData());
                        }
                        // The empty view appears only when the whole tab list is empty. A later
                        // page that comes back empty leaves the earlier items visible.
                        if (maplist.get(position).size() == 0) {
                            listView[position].setVisibility(View.GONE);
                            rl_empty[position].setVisibility(View.VISIBLE);
                        } else {
                            listView[position].setVisibility(View.VISIBLE);
                            rl_empty[position].setVisibility(View.GONE);
                        }
                        mListAdapter[position].notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFalied(Throwable e, String errmsg) {
                // Rolls back only load-more pages whose counter is unchanged. If page 3 fails
                // while the counter still reads 3, it returns to 2; if a refresh has already reset
                // it to 1, it is left alone.
                if (requestedPage > 1 && page[position] == requestedPage) {
                    page[position]--;
                }
            }
        });

    }

    /**
     * Cached groups for the add-invitation chooser, kept apart from themeList so the local id-0
     * entry never appears in it.
     */
    List<WishGroupBean> wishGroupList = new ArrayList<>();

    private void showGroup() {
        // Uses the cache when it has entries and fetches the groups otherwise. A null result opens
        // no dialog.
        if (wishGroupList.size() > 0) {
            chooseTheme();
        } else {
            RequestUtils.wish_group(this, new MyObserver<List<WishGroupBean>>(this) {
                @Override
                public void onSuccess(List<WishGroupBean> result) {
                    if (result != null) {
                        wishGroupList.clear();
                        wishGroupList.addAll(result);
                        chooseTheme();
                    }
                }

                @Override
                public void onFalied(Throwable e, String errmsg) {
                }
            });
        }
    }

    /**
     * Fills the same cache as showGroup, without opening the chooser.
     */
    private void getWishGroupList() {
        RequestUtils.wish_group(this, new MyObserver<List<WishGroupBean>>(this) {
            @Override
            public void onSuccess(List<WishGroupBean> result) {
                if (result != null) {
                    wishGroupList.clear();
                    wishGroupList.addAll(result);
                }
            }

            @Override
            public void onFalied(Throwable e, String errmsg) {
            }
        });
    }

    private void chooseTheme() {
        final CustomDialog dialog = new MyBottomDialog(this, R.layout.view_wish_group).creatMyDialog();
        dialog.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        GridView gv = (GridView) dialog.findViewById(R.id.gv);
        // Grid positions index wishGroupList directly, which the click handler depends on.
        gv.setAdapter(new WishGroupAdapter(this, wishGroupList));
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                Intent intent = new Intent(InvitationActivity.this, AddInvitationActivity.class);
                Bundle bundle = new Bundle();
                // The chosen group is passed as the Serializable extra "themeInfo".
                bundle.putSerializable("themeInfo", wishGroupList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invation;
    }

    @Override
    protected String getPageName() {
        return "邀约列表";
    }
}
