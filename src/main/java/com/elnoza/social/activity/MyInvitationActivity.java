/*
 * Lists the current user's invitations page by page, with pull-to-refresh and load more. main()
 * requests page 1, attaches the adapter to the bound list view and installs the refresh listener.
 * Each response fills the shared list, moves the page counter back when a later page is empty or
 * fails, switches between the empty placeholder and the list, and notifies the adapter.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnoza.social.R;
import com.elnoza.social.adapter.InvitationAdapterV2;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的邀约列表
 **/
public class MyInvitationActivity extends BaseActivity {

    /**
     * Shared by the adapter and the request callback; rows build up across pages until a page-1
     * response clears them.
     */
    private List<SquareBean.ListBean.ModelsBean> invitationList = new ArrayList<>();
    private InvitationAdapterV2 mListAdapter_invitation;
    /**
     * Last page requested; moved back by one when a page above 1 comes back empty or fails.
     */
    private int page_invitation=1;

    @Override
    protected void main() {
        setTitle("我的邀约");
        getInvitationList(page_invitation);
        mListAdapter_invitation=new InvitationAdapterV2(this,invitationList);
        listview.setAdapter(mListAdapter_invitation);
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                page_invitation = 1;
                getInvitationList(page_invitation);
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
                // Counter advanced first; if that page returns no rows or the call fails, the
                // callback undoes the increment.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //获取我的邀约列表
    private void getInvitationList(int page) {
        // On page 1 the old rows are dropped when the request answers successfully.
        RequestUtils.my_invitation(this, page, new MyObserver<SquareBean>(this) {
            @Override
            public void onSuccess(SquareBean datas) {
                // Tests the page this request was made for, not the current counter, which may
                // have moved on since the call was made.
                if (page == 1) {
                    invitationList.clear();
                }
                if (datas.getList().getModels().size()!=0){
                    invitationList.addAll(datas.getList().getModels());
                } else if (page > 1 && page == page_invitation) {
                    page_invitation--;
                }
                // Visibility follows the whole list rather than this page, so an empty later page
                // keeps the earlier rows on screen.
                if (invitationList.size()==0){
                    rlEmpty.setVisibility(View.VISIBLE);
                    listview.setVisibility(View.GONE);
                }else {
                    rlEmpty.setVisibility(View.GONE);
                    listview.setVisibility(View.VISIBLE);
                }
                mListAdapter_invitation.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String content) {
                // Same rollback on failure; a failed page 1 keeps the counter at 1 and leaves the
                // existing rows untouched.
                if (page > 1 && page == page_invitation) {
                    page_invitation--;
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invitation;
    }

    @Override
    protected String getPageName() {
        return "我的邀约";
    }

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;

}
