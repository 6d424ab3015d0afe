/*
 * Shows a pull-to-refresh list of recommended users fetched page by page into modelsBeans, the one
 * list that both the adapter and the click handler read. Pulling down resets page_friend to 1,
 * which makes getRecommend empty the list before the new first page arrives, while loading more
 * only advances the page once the isVip callback fires. A tapped row opens the user's detail
 * screen after CommonHttp.isCanUserDetail calls back, and the filter icon opens the screening
 * screen. Failed requests keep the list and may step the page counter back.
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
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.activity.ScreenActivity;
import com.elnoza.social.activity.UserDetailActivity;
import com.elnoza.social.adapter.RecommFriendsAdapter;
import com.elnoza.social.bean.RecommendBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.MyListView;
import com.elnoza.social.utils.ToastUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 邂逅推荐界面
 */
public class EncounterFragment extends BaseFragment {



  Unbinder unbinder;
  /**
   * Filled in place and handed by reference to the adapter, so every change here must be followed
   * by notifyDataSetChanged.
   */
  private List<RecommendBean.ModelsBean> modelsBeans=new ArrayList<>();
  private RecommFriendsAdapter friendsAdapter;//邂逅好友
  /**
   * Next page to request, starting at 1; 1 also means the list is emptied before loading.
   */
  private int page_friend=1;
  private MyListView recyclerview;
  private ImageView iv_screen;

  public EncounterFragment() {
    // Required empty public constructor
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_encounter, container, false);
    // Unbound again in onDestroyView.
    unbinder = ButterKnife.bind(this, view);




    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    init(view);
    super.onViewCreated(view, savedInstanceState);
  }

  private void init(View view) {


    // Runs before friendsAdapter is created below, which is why getRecommend checks the adapter
    // for null on the page 1 path.
    getRecommend();


    recyclerview=view.findViewById(R.id.recyclerview);
    iv_screen=view.findViewById(R.id.iv_screen);

    //邂逅好友
    friendsAdapter=new RecommFriendsAdapter(getActivity(),modelsBeans);
    recyclerview.setAdapter(friendsAdapter);
    recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The detail screen only starts from the isSure callback, so nothing opens unless that
        // check calls back; the id is read again inside the callback from the current list.
        CommonHttp.isCanUserDetail(getActivity(), modelsBeans.get(position).getId(), new CommonHttp.OnCommonHttpListener() {
          @Override
          public void isSure() {
            Intent intent=new Intent(getActivity(), UserDetailActivity.class);
            intent.putExtra("uid",modelsBeans.get(position).getId());
            startActivity(intent);

          }
        });


      }
    });



    PullToRefreshLayout refreshView=view.findViewById(R.id.refresh_view);
    refreshView.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {


        // Going back to page 1 makes getRecommend clear the old rows before refetching.
        page_friend=1;
        getRecommend();


        // 下拉刷新操作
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
        //判断是不是会员
        CommonHttp.isVip(getActivity(), new CommonHttp.OnCommonHttpListener() {
          @Override
          public void isSure() {
            // The page only advances inside the isVip callback; without it the indicator still
            // closes below but no new page is requested.
            page_friend++;
            getRecommend();
          }
        });
        // 加载操作
        new Handler() {
          @Override
          public void handleMessage(Message msg) {
            // 千万别忘了告诉控件加载完毕了哦！
            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
          }
        }.sendEmptyMessageDelayed(0, 1000);
      }
    });

    //筛选
    iv_screen.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent=new Intent(getActivity(), ScreenActivity.class);
        startActivity(intent);
      }
    });

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  private void getRecommend() {
    if (page_friend==1){
      modelsBeans.clear();
      if (friendsAdapter!=null){
        friendsAdapter.notifyDataSetChanged();
      }
    }
    // Captures the page this request asked for, so the failure handler can tell whether
    // page_friend moved meanwhile. Example: page 3 fails while page_friend is still 3, so it drops
    // to 2; if a refresh reset it to 1 first, 1 != 3 and nothing changes.
    final int page=page_friend;
    RequestUtils.user_recommend((RxFragmentActivity) getActivity(), page_friend, new MyObserver<RecommendBean>(getActivity()) {
      @Override
      public void onSuccess(RecommendBean recommendBean) {

        // An empty page adds nothing and only shows the toast, so earlier rows stay on screen.
        if (recommendBean.getModels().size()!=0){
          modelsBeans.addAll(recommendBean.getModels());
        }
        else {
          ToastUtil.show("今天为你准备的卡片都被你划掉了，下次再来试试吧。");
        }
        friendsAdapter.notifyDataSetChanged();

      }

      // A failure keeps the list. A failed later page steps page_friend back, so the next
      // load-more asks for it again.
      @Override
      public void onFalied(Throwable ex, String msg) {
        if (page>1 && page_friend==page){
          page_friend--;
        }
      }
    });
  }




}
