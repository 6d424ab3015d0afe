/*
 * Lists the members who signed up for one article, page by page, and opens a member's profile when
 * a row is tapped. The article id comes from the "article_id" intent extra. Every onResume
 * rebuilds the views and reloads from page 1. Pull-to-refresh also restarts at page 1, while
 * load-more advances the page. One shared dataList backs the adapter, and every response mutates
 * it in place.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.elnoza.social.R;
import com.elnoza.social.adapter.SignMemberAdapter;
import com.elnoza.social.bean.SignMemberBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;
import com.elnoza.social.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看报名列表
 */
public class SignupUserActivity extends BaseActivity{
    private PullToRefreshLayout ptrl;
    private MyListView listView;
    private SignMemberAdapter mAdapter;
    private int article_id;
    /**
     * Pages are 1-based; page is raised before a load-more request and lowered again if that
     * request fails.
     */
    private int page = 1;
    /**
     * The adapter holds this same list object, so it must be cleared and appended in place, never
     * reassigned.
     */
    private List<SignMemberBean.ListBean.ModelsBean> dataList = new ArrayList<>();
    @Override
    protected void main() {
        setTitle(getPageName());
        // Defaults to 0 when the extra is missing, and is sent as a string in each request.
        article_id = getIntent().getIntExtra("article_id",0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs on every return from another screen, so the list is re-fetched from
        // page 1 and the adapter and listeners are recreated each time.
        page = 1;
        getSignMember();
        ptrl = (PullToRefreshLayout) findViewById(R.id.refresh_view);
        listView = (MyListView) findViewById(R.id.listview);
        mAdapter = new SignMemberAdapter(this, dataList);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SignupUserActivity.this, UserZoneActivity.class);
                TaInfoBean bean = new TaInfoBean();
                // The tapped position indexes dataList directly, and the member id is passed
                // twice: inside a TaInfoBean and as the "uid" extra.
                bean.setId(dataList.get(position).getId());
                intent.putExtra("TaInfo", bean);
                intent.putExtra("uid",dataList.get(position).getId());
                startActivity(intent);
            }
        });

        ptrl.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                page = 1;
                getSignMember();
                // The spinner is stopped after a fixed 1000 ms with SUCCEED, whether or not the
                // request has returned or succeeded.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                page++;
                getSignMember();
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });
    }

    private void getSignMember() {
        // Clearing when page 1 returns makes a refresh replace the list instead of appending to it.
        final int requestPage = page;
        RequestUtils.act_members(this, article_id + "", page,new MyObserver<SignMemberBean>(this) {
            @Override
            public void onSuccess(SignMemberBean result) {
                if(requestPage==1){
                    dataList.clear();
                }
                // An empty page is read as the end of the list. It shows a toast and adds nothing,
                // and a page-1 reply still clears the list first.
                if(result.getList().getModels().size()!=0){
                    dataList.addAll(result.getList().getModels());
                }else{
                    ToastUtil.show("已经到底了");
                }
                mAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFalied(Throwable throwable, String errorMsg) {
                // Rolls back only the page this request raised. If load-more moved page from 2 to
                // 3 and that fails, page returns to 2. If a refresh has since reset page to 1, the
                // two values differ and nothing changes.
                if(page==requestPage && page>1){
                    page--;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup_user;
    }

    @Override
    protected String getPageName() {
        return "报名列表";
    }
}
