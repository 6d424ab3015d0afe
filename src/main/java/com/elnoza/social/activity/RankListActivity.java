/*
 * Shows the star ranking for one sex in a list. The list and its adapter share starList, which is
 * filled once from the server when the screen opens.
 */
package com.elnoza.social.activity;

import android.widget.ListView;

import com.elnoza.social.R;
import com.elnoza.social.adapter.RankListAdapter;
import com.elnoza.social.bean.StarListBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;

import java.util.ArrayList;
import java.util.List;

/** The star ranking of one sex: the "sex" extra (1 men, 2 women) is sent to user/star-list. */
public class RankListActivity extends BaseActivity {
    /**
     * The adapter holds this same list, so it is refilled in place rather than replaced.
     */
    private final List<StarListBean> starList = new ArrayList<>();
    private RankListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.rank_list_title));
        ListView listView = findViewById(R.id.listview);
        adapter = new RankListAdapter(this, starList);
        listView.setAdapter(adapter);
        // A missing "sex" extra defaults to 1.
        RequestUtils.user_star_list(this, getIntent().getIntExtra("sex", 1), new MyObserver<List<StarListBean>>(this) {
            @Override
            public void onSuccess(List<StarListBean> data) {
                starList.clear();
                // A null reply leaves the list empty; a failure leaves it unchanged, which on
                // first load means empty.
                if (data != null) starList.addAll(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }
}
