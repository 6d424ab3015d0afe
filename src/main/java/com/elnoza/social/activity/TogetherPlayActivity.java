/*
 * Shows invitation lists grouped by theme in a horizontal menu, with one swipeable page per theme.
 * The themes are fetched first; then one page counter is created per theme and the menu adapter is
 * installed. For each theme position, the adapter builds a refresh layout, list, empty
 * placeholder, adapter and data list, all stored in parallel arrays indexed by that position.
 * Changing page, refreshing and loading more all go through getSquareList, which clears, fetches
 * and rebinds the list at that position. The title button opens the user's own invitations, and
 * the add icon opens the release screen.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.TogetherPlayAdapter;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TogetherPlayActivity extends BaseActivity {


    @BindView(R.id.square_container)
    HorizontalScrollMenu_Square squareContainer;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private List<ThemeBean> themeList = new ArrayList<>();
    /**
     * This array and the three below have one entry per theme and are indexed by menu position;
     * they stay null until getContentViews runs.
     */
    private PullToRefreshLayout[] ptrl;
    private RelativeLayout[] rl_empty;
    private MyListView[] listView;
    private TogetherPlayAdapter[] mListAdapter;
    /**
     * Keys are theme positions, and each value is the exact list object handed to that position's
     * adapter, so it is only ever cleared or appended in place.
     */
    private Map<Integer, List<SquareBean.ListBean.ModelsBean>> maplist = new HashMap<>();
    /**
     * Built in getAllTheme before the menu adapter is set, because onPageChanged and the refresh
     * listeners index it immediately.
     */
    private int[] page;



    @Override
    protected void main() {
        setTitle("一起玩");
        setTitleRight("我的邀约", new TitleRightCallback() {
            @Override
            public void rightOnclick() {
                Intent intent = new Intent(TogetherPlayActivity.this, MyInvitationActivity.class);
                startActivity(intent);
            }
        });
        squareContainer.setSwiped(true);
        getAllTheme();
    }

    private void getAllTheme() {
        RequestUtils.article_all_theme(this, new MyObserver<List<ThemeBean>>(this) {
            @Override
            public void onSuccess(List<ThemeBean> result) {
                themeList = result;
                // The array length matches themeList, so every theme position that the menu can
                // report has a counter, and each starts at page 1.
                page = new int[themeList.size()];
                    for (int j = 0; j < themeList.size(); j++) {
                        page[j] = 1;
                    }
                initView();
            }

            @Override
            public void onFalied(Throwable throwable, String errorMsg) {
            }
        });
    }

    public void initView() {
        SquareAdapter adapter = new SquareAdapter();
        squareContainer.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the generated TogetherPlayActivity_ViewBinding, which searches the window's
        // decor view for squareContainer and ivAdd.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_together_play;
    }

    @Override
    protected String getPageName() {
        return "一起玩列表";
    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        Intent intent = new Intent(this, Release_InvitationActivity.class);
        startActivity(intent);
    }

    public class SquareAdapter extends BaseAdapter_Square {

        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {

            final List<View> contentViews = new ArrayList<View>();
            // All arrays and the map are replaced here, so a repeated call discards the earlier
            // per-theme lists, adapters and views.
            maplist = new HashMap<>();
            View[] views = new View[themeList.size()];
            rl_empty = new RelativeLayout[themeList.size()];
            ptrl = new PullToRefreshLayout[themeList.size()];
            listView = new MyListView[themeList.size()];
            mListAdapter = new TogetherPlayAdapter[themeList.size()];
            for (int i = 0; i < themeList.size(); i++) {
                final ThemeBean tb = themeList.get(i);
                final List<SquareBean.ListBean.ModelsBean> list = new ArrayList<>();
                maplist.put(i, list);
                // Each theme gets its own inflated copy of the list layout, so the views found
                // below belong only to position i.
                views[i] = LayoutInflater.from(TogetherPlayActivity.this).inflate(R.layout.menu_view_squarelistview, null);
                rl_empty[i] = (RelativeLayout) views[i].findViewById(R.id.rl_empty);
                ptrl[i] = (PullToRefreshLayout) views[i].findViewById(R.id.refresh_view);
                listView[i] = (MyListView) views[i].findViewById(R.id.listview);
                mListAdapter[i] = new TogetherPlayAdapter(TogetherPlayActivity.this,maplist.get(i));
                listView[i].setAdapter(mListAdapter[i]);

                // finalI and tb are fixed copies for the listener, which uses the theme's server
                // id for requests but the position to index the arrays.
                final int finalI = i;
                ptrl[i].setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                        // Resetting to page 1 makes getSquareList clear this theme's list before
                        // requesting it again.
                        page[finalI] = 1;
                        getSquareList(tb.getId(), finalI);
                        // The spinner stops after 1000 ms with SUCCEED, independent of when or
                        // whether the request returns.
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                            }
                        }.sendEmptyMessageDelayed(0, 1000);
                    }

                    @Override
                    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                        page[finalI]++;
                        getSquareList(tb.getId(), finalI);
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                            }
                        }.sendEmptyMessageDelayed(0, 1000);
                    }
                });


                contentViews.add(views[i]);
            }
            return contentViews;
        }

        @Override
        public void onPageChanged(int position, boolean isScrolledByUser) {
            Log.e("position", position + "");
            int id = themeList.get(position).getId();
            // Each page switch reloads that theme from page 1, so earlier pages loaded on it are
            // dropped.
            page[position] = 1;
            getSquareList(id, position);
        }

    }

    private void getSquareList(int themeId, final int position) {
        // The list is emptied before the request is sent, not after it returns, so on page 1 the
        // old rows vanish while loading. The null check covers a position with no list in the map.
        if (page[position] == 1) {
            if(maplist.get(position) != null){
                maplist.get(position).clear();
                mListAdapter[position].notifyDataSetChanged();
            }
        }
        // page[position] is read when the request is made, so the value sent is the counter after
        // any increment or reset.
        RequestUtils.article_list(this, themeId + "", "", 0, page[position], new MyObserver<SquareBean>(this) {
            @Override
            public void onSuccess(final SquareBean result) {

                // runOnUiThread runs the update at once if already on the main thread; otherwise
                // it posts the update there, where views may be touched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //数据
                       if(result.getList().getModels().size() != 0){
                           maplist.get(position).addAll(result.getList().getModels());
                       }
                        //空
                        if(maplist.get(position).size() == 0){
                            listView[position].setVisibility(View.GONE);
                            rl_empty[position].setVisibility(View.VISIBLE);
                        }else{
                            listView[position].setVisibility(View.VISIBLE);
                            rl_empty[position].setVisibility(View.GONE);
                        }
                        mListAdapter[position].notifyDataSetChanged();
                    }
                });
            }

            @Override
            public void onFalied(Throwable throwable, String errorMsg) {
                // Only a raised counter is rolled back; for example, a failed page 3 returns the
                // counter to 2, while a failed page 1 stays at 1 with its list already cleared.
                if (page[position] > 1) {
                    page[position]--;
                }
            }
        });

    }


}
