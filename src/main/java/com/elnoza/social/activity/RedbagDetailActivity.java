/*
 * Loads a red packet's details and records from the server, once when the screen opens and again
 * on each pull-to-refresh. One reply fills the header, the records list and the own-amount
 * section. The records list is shared with the adapter and refilled in place. Whether this account
 * took part is decided by finding its uid among the records.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.adapter.RedbagAdapter;
import com.elnoza.social.bean.RedbagDetailBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * One red packet: who sent it with what note, how much of it is taken, what this account got, and
 * every record (extra "redbag_id"; redbag-record/list).
 */
public class RedbagDetailActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_self)
    LinearLayout llSelf;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_self_no)
    LinearLayout llSelfNo;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.listview)
    MyListView listview;
    @BindView(R.id.refresh_view)
    PullToRefreshLayout refreshView;
    @BindView(R.id.tv_amount_self)
    TextView tvAmountSelf;

    /**
     * Taken from the "redbag_id" extra and sent unchanged with every request.
     */
    private String redbagId;
    private final List<RedbagDetailBean.RecordInfoBean> records = new ArrayList<>();
    private RedbagAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_redbag_detail;
    }

    @Override
    protected String getPageName() {
        return "红包详情";
    }

    @Override
    protected void main() {
        redbagId = getIntent().getStringExtra("redbag_id");
        adapter = new RedbagAdapter(this, records);
        listview.setAdapter(adapter);
        refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                getDetail();
            }

            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
                // Load-more has nothing to fetch, so it is closed at once as a success.
                pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
            }
        });
        getDetail();
    }

    private void getDetail() {
        RequestUtils.redbag_record_list(this, redbagId, new MyObserver<RedbagDetailBean>(this) {
            @Override
            public void onSuccess(RedbagDetailBean result) {
                // The refresh spinner is stopped before the null check, so it never hangs on an
                // empty reply.
                refreshView.refreshFinish(PullToRefreshLayout.SUCCEED);
                if (result == null) return;
                if (result.getUser() != null) {
                    ImgLoader.display(result.getUser().getHead_url(), ivHead);
                    tvNickname.setText(result.getUser().getNick_name());
                }
                tvDesc.setText(result.getDesc());
                // For example, 3 taken out of 10 for 50 coins shows "已领取3/10个，共50金币".
                tvAmount.setText("已领取" + result.getGet_num() + "/" + result.getNum() + "个，共" + result.getAmount() + "金币");
                records.clear();
                if (result.getList() != null) records.addAll(result.getList());
                adapter.notifyDataSetChanged();
                RedbagDetailBean.RecordInfoBean mine = null;
                for (RedbagDetailBean.RecordInfoBean record : records) {
                    // The uid is compared as a string with the stored one; if several records
                    // match, the last one wins.
                    if (String.valueOf(record.getUid()).equals(AppConfig.getInstance().getUid())) mine = record;
                }
                // Exactly one of the two sections is visible: the own amount when a record
                // matched, the other section otherwise.
                llSelf.setVisibility(mine != null ? View.VISIBLE : View.GONE);
                llSelfNo.setVisibility(mine != null ? View.GONE : View.VISIBLE);
                if (mine != null) tvAmountSelf.setText(String.valueOf(mine.getAmount()));
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
                // Only the spinner changes on failure; the previous data stays on screen.
                refreshView.refreshFinish(PullToRefreshLayout.FAIL);
            }
        });
    }

    public void onViewClicked(View view) {
        // Only the back button is handled; other ids are ignored.
        if (view.getId() == R.id.btn_back) finish();
    }
}
