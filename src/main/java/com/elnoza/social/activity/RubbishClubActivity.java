/*
 * Shows a club screen with a horizontal strip of the user's own clubs, a two-column grid of party
 * entries, pull-to-refresh and load-more, a sticky tab header and a title-bar button for creating
 * a club. On every resume and refresh it requests the user's profile. The success callback stores
 * uid, is_vip and sex and then requests the clubs for that uid, so the strip can only fill after
 * the profile arrives. getPartList receives the page counter, which refresh resets to 1 and
 * load-more increments. Tapping a club opens ClubDetailActivity with its id and the stored is_vip.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.adapter.ClubShowAdapter;
import com.elnoza.social.adapter.GridDecoration;
import com.elnoza.social.adapter.MyClubShowAdapter;
import com.elnoza.social.bean.MyClubBean;
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.refreshview.PullableScrollView;

import java.util.ArrayList;
import java.util.List;

public class RubbishClubActivity extends BaseActivity implements PullableScrollView.ScrollViewListener {
    /**
     * Passed to ClubShowAdapter when the grid is set up; getPartList empties this same list in
     * place for page 1 instead of replacing it.
     */
    private List<PartyBean.ListBean.ModelsBean> partyList = new ArrayList<>();
    /**
     * Replaced by the list from my_club when that list is non-empty; the strip's click handler
     * indexes into whichever list is current.
     */
    private List<MyClubBean> listBeans = new ArrayList<>();
    private MyClubShowAdapter mClubShowAdapter;
    private ClubShowAdapter mRecyclerViewAdapter;
    private HorizontialListView myclub;
    private RecyclerView gridview;
    private int is_vip;
    private TextView tv_club;
    /**
     * Grid page counter: 1 on first load and after pull-to-refresh, and one higher after each
     * load-more.
     */
    private int page = 1;
    private PullToRefreshLayout ptr;
    private UserBean userbean;
    private int uid;
    Unbinder unbinder;
    private int vover_count;
    private MyClubBean starBean;

    /**
     * These four fields are filled by RubbishClubActivity_ViewBinding; onScrollChanged moves
     * rlTopview between llTabView and llTabTopView.
     */
    @BindView(R.id.rl_topview)
    RelativeLayout rlTopview;
    @BindView(R.id.ll_tabView)
    LinearLayout llTabView;
    @BindView(R.id.ll_tabTopView)
    LinearLayout llTabTopView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int sex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club;
    }

    @Override
    protected String getPageName() {
        return "俱乐部列表";
    }

    @Override
    protected void main() {
        setTitle("俱乐部");
        // The right-hand title action calls CreateClub, which only navigates when the publish
        // check succeeds.
        setTitleRight("创建", new TitleRightCallback() {
            @Override
            public void rightOnclick() {
                CreateClub();
            }
        });
        initView();
    }

    /**
     * is_vip is 0 here until a getUserInfo call has succeeded.
     */
    private void IntentDetail(String id) {
        Intent intent = new Intent(this, ClubDetailActivity.class);
        intent.putExtra("partyid", id);
        intent.putExtra("is_vip", is_vip);
        startActivity(intent);
    }
    /**
     * Looks up the strip, title, refresh layout and grid by id, then attaches their adapters,
     * decoration and listeners.
     */
    public void initView(){
        tv_club = (TextView) findViewById(R.id.my_club_tv);
        myclub = (HorizontialListView) findViewById(R.id.club_show);
        ptr = (PullToRefreshLayout) findViewById(R.id.refresh_view);

        gridview = (RecyclerView) findViewById(R.id.gridview);
        mRecyclerViewAdapter = new ClubShowAdapter(this, partyList);
        //只显示2列
        gridview.setLayoutManager(new GridLayoutManager(this, 2));
        // Returns four side flags per position for the 10-unit white offset. Position 4 gives
        // {false,false,true,true}, and position 5 gives {true,false,false,true}. The special case
        // for position 1 returns the same flags any odd position gets.
        gridview.addItemDecoration(new GridDecoration(this, 10, getResources().getColor(R.color.white)) {
            @Override
            public boolean[] getItemSidesIsHaveOffsets(int position) {
                boolean[] itemSidesIsHaveOffsets = {false, false, false, false};
                if (position == 1)
                    return new boolean[]{true, false, false, true};

                switch (position % 2) {
                    case 0:
                        itemSidesIsHaveOffsets[2] = true;
                        itemSidesIsHaveOffsets[3] = true;
                        break;
                    case 1:
                        itemSidesIsHaveOffsets[0] = true;
                        itemSidesIsHaveOffsets[3] = true;
                        break;
                }
                return itemSidesIsHaveOffsets;
            }
        });
        // Caps the recycled pool for view type 0 at the adapter's item count at this moment; later
        // growth of partyList does not change the cap.
        if (gridview.getRecycledViewPool() != null)
            gridview.getRecycledViewPool().setMaxRecycledViews(0, mRecyclerViewAdapter.getItemCount());
        gridview.setHasFixedSize(true);
        gridview.setNestedScrollingEnabled(false);
        gridview.setAdapter(mRecyclerViewAdapter);
        myclub.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listBeans, which is the list handed to the strip's adapter in
                // getMyClub.
                IntentDetail(listBeans.get(position).getId());
            }
        });
        ptr.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Refresh restarts at page 1, reloads the profile (which in turn reloads the
                // clubs) and requests the first grid page.
                page = 1;
                getUserInfo();
                getPartList(1, page);
                // The indicator is finished by a Handler after a fixed 1000 ms, whether or not the
                // requests have returned.
                new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        // 告诉控件刷新完毕
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // page is incremented before the request, so the first load-more asks for page 2.
                page++;
                getPartList(1, page);
                new Handler(){
                    @Override
                    public void handleMessage(Message msg) {
                        // 告诉控件加载完毕
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });
    }

    /**
     * For page 1 this empties partyList in place; any other page number leaves the list as it is.
     */
    private void getPartList(final int animi, final int pagenum) {
        if (pagenum == 1) {
            partyList.clear();
        }
    }


    private void getMyClub(int id) {
        RequestUtils.my_club(this, id, new MyObserver<List<MyClubBean>>(getApplicationContext()) {
            @Override
            public void onSuccess(final List<MyClubBean> obj) {
                // An empty result hides both the title and the strip. A non-empty result becomes
                // listBeans and gets a fresh adapter.
                if(obj.size()!=0){
                    listBeans = obj;
                    mClubShowAdapter = new MyClubShowAdapter(RubbishClubActivity.this, listBeans);
                    myclub.setAdapter(mClubShowAdapter);
                    mClubShowAdapter.notifyDataSetChanged();
                }else {
                    tv_club.setVisibility(View.GONE);
                    myclub.setVisibility(View.GONE);
                }



            }

            // Errors leave the strip in its current state.
            @Override
            public void onFalied(final Throwable ex, final String message) {

            }
        });
    }

    private void getUserInfo() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this) {
                @Override
                public void onSuccess(UserBean obj) {
                    // Caches the profile: uid is sent to the club request just below, and is_vip
                    // is added to the detail intent.
                    userbean = obj;
                    uid = userbean.getId();
                    is_vip = userbean.getIs_vip();
                    sex = userbean.getSex();
                    getMyClub(uid);
                }

                @Override
                public void onFalied(Throwable ex, String message) {

                }
            }

        );
    }

    private void CreateClub() {
        // check_publish gates creation: CreateClubActivity starts only in onSuccess, and a failure
        // does nothing here.
        RequestUtils.check_publish(this, new MyObserver<String>(this) {
                @Override
                public void onSuccess(String obj) {
                    Intent intent = new Intent(RubbishClubActivity.this, CreateClubActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onFalied(Throwable ex, String message) {

                }
            }

        );
    }

    @Override
    public void onTouch(boolean isTouch) {

    }

    /**
     * Keeps the tab header pinned. Once the scroll offset y is positive and reaches llTabView's
     * top, rlTopview moves into llTabTopView; otherwise it moves back. With a top of 300, y=299
     * leaves it in llTabView and y=300 moves it. The parent checks stop the view from being
     * re-added on every scroll event, and removal must come first because addView throws for a
     * view that still has a parent.
     */
    @Override
    public void onScrollChanged(PullableScrollView scrollView, int x, int y, int oldx, int oldy) {
        //吸顶标签的高度
        int havHeight = llTabView.getTop();//如果y大于havHeight,说明ScrollView已经滑过了顶部菜单栏
        if (y > 0 && y >= havHeight) {
            if (rlTopview.getParent() != llTabTopView) {
                llTabView.removeView(rlTopview);
                llTabTopView.addView(rlTopview);
            }
        } else {
            if (rlTopview.getParent() != llTabView) {
                llTabTopView.removeView(rlTopview);
                llTabView.addView(rlTopview);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Each return to the foreground reloads the profile and the grid. page is not reset here,
        // so after a load-more the last page number is passed again.
        super.onResume();
        getUserInfo();
        getPartList(1, page);
    }
}
