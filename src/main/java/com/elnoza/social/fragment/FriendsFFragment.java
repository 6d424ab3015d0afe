/*
 * Shows a friends screen with two featured users, one male and one female, loaded from a star
 * request, and a list of recommended users backed by modelsBeans. Tapping a list row asks
 * CommonHttp whether that user's details may be opened and, if confirmed, opens the user's zone
 * screen; tapping a featured user opens the rank list for that sex. Pull to refresh sets the page
 * to 1 and reloads the featured users and the list; load more raises the page and reloads only the
 * list. Views come from ButterKnife in onCreateView and are unbound in onDestroyView.
 */
package com.elnoza.social.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.activity.RankListActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.adapter.FriendsAdapter;
import com.elnoza.social.bean.RecommendBean;
import com.elnoza.social.bean.StarBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class FriendsFFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    MyListView recyclerview;
    @BindView(R.id.ll_man_star)
    LinearLayout llManStar;
    @BindView(R.id.ll_woman_star)
    LinearLayout llWomanStar;
    @BindView(R.id.tv_man_name)
    TextView tvManName;
    @BindView(R.id.tv_woman_name)
    TextView tvWomanName;
    @BindView(R.id.iv_tv_man)
    RoundedImageView ivTvMan;
    @BindView(R.id.iv_tv_woman)
    RoundedImageView ivTvWoman;
    Unbinder unbinder;

    /**
     * One-based page of the recommended list; getRecommend treats page 1 as the signal to empty
     * the list.
     */
    private int page = 1;
    private FriendsAdapter friendsAdapter;
    /**
     * The same list instance is handed to friendsAdapter and read by the row click handler, so row
     * positions index into it.
     */
    private List<RecommendBean.ModelsBean> modelsBeans = new ArrayList<>();
    private StarBean starBean;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ffriends, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        init(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        friendsAdapter = new FriendsAdapter(getActivity(), modelsBeans);
        recyclerview.setAdapter(friendsAdapter);
        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The zone screen opens only if CommonHttp calls isSure for this user id.
                CommonHttp.isCanUserDetail(getActivity(), modelsBeans.get(position).getId(), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(getActivity(), UserZoneActivity.class);
                        TaInfoBean infoBean = new TaInfoBean();
                        // The zone screen receives a TaInfoBean holding only the id, plus the same
                        // id again under "uid".
                        infoBean.setId(modelsBeans.get(position).getId());
                        intent.putExtra("TaInfo", infoBean);
                        intent.putExtra("uid", modelsBeans.get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });
        getStar();
        getRecommend();
        // The refresh layout is looked up in the host activity, not in this fragment's own view,
        // so the activity's layout must contain R.id.refresh_view.
        PullToRefreshLayout refresh_view = getActivity().findViewById(R.id.refresh_view);
        refresh_view.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // 下拉刷新操作
                page = 1;
                getStar();
                getRecommend();
                // The refresh indicator is closed after a fixed 1 second, not when the star
                // request returns.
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
                // 加载操作
                page++;
                getRecommend();
                // The load-more indicator is likewise closed after a fixed 1 second.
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

    private void getRecommend() {
        // On page 1 the list is emptied; for any later page the list is left as it is.
        if (page == 1) {
            modelsBeans.clear();
        }
    }


    private void getStar() {
        RequestUtils.user_star((RxFragmentActivity) getActivity(), new MyObserver<StarBean>(getActivity()) {
            @Override
            public void onFalied(Throwable e, String msgText) {

            }

            @Override
            public void onSuccess(StarBean bean) {
                // The response is kept in starBean; the man and female entries supply the names
                // and avatars of the two featured users.
                starBean = bean;
                tvManName.setText(bean.getMan().getNick_name());
                tvWomanName.setText(bean.getFemale().getNick_name());
                ImgLoader.display(bean.getMan().getHead_url(), ivTvMan);
                ImgLoader.display(bean.getFemale().getHead_url(), ivTvWoman);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.ll_man_star, R.id.ll_woman_star})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_man_star:
                // The male tile opens the rank list with sex 1 and the female tile with sex 2.
                IntentRankList(1);
                break;
            case R.id.ll_woman_star:
                IntentRankList(2);
                break;
        }
    }

    private void IntentRankList(int sex) {
        // The sex code is passed to the rank list as an int extra named "sex".
        Intent intent = new Intent(getActivity(), RankListActivity.class);
        intent.putExtra("sex", sex);
        startActivity(intent);
    }
}
