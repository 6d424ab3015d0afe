/*
 * Loads party themes from the server and turns them into the tabs and pages of a horizontal scroll
 * menu held by the hosting activity. Only getTheme's success callback stores the themes and
 * installs PartMenuAdapter, which builds one page per theme with id 1 to 5: a grid for ids 1, 2
 * and 5, a list for 3 and 4. Each id owns its own party list, adapter, page counter and refresh
 * view, shared by that page's listeners and getPartList. Pulling down resets the counter to 1 and
 * pulling up increments it, both then call getPartList, and tapping an item opens
 * PartyDetailActivity.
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
import android.widget.GridView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.activity.PartyDetailActivity;
import com.elnoza.social.adapter.PartyGridviewAdapter;
import com.elnoza.social.adapter.PartyListviewAdapter;
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.hscrollmenu.BaseAdapter;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class FriendsPFragment extends BaseFragment {
    private HorizontalScrollMenu hsm_container;
    /**
     * Starts empty and is replaced as a whole by the server's list in getTheme. PartMenuAdapter
     * reads it for both the menu items and the pages, and onPageChanged indexes it by tab
     * position.
     */
    private List<ThemeBean> themeList=new ArrayList<>();
    private RelativeLayout rl_empty1, rl_empty2, rl_empty3, rl_empty4, rl_empty5;
    private GridView gridview1, gridview2,gridview5;
    private PartyGridviewAdapter mGridAdapter1, mGridAdapter2,mGridAdapter5;
    /**
     * One list per theme id 1 to 5. Each is handed to that page's adapter when the page is built,
     * and it is indexed by click position to find the tapped party.
     */
    private List<PartyBean.ListBean.ModelsBean> partyList1=new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList2=new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList3=new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList4=new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList5=new ArrayList<>();
    /**
     * Current page per theme id, starting at 1. A refresh puts it back to 1, each load-more adds 1
     * with no upper bound here, and getPartList treats 1 as the first page.
     */
    private int page1=1,page2=1,page3=1,page4=1,page5=1;
    private PullToRefreshLayout ptr1,ptr2,ptr3,ptr4,ptr5;

    private MyListView listView3,listView4;
    private PartyListviewAdapter mListAdapter3,mListAdapter4;
    /**
     * Set in onCreateView and released in onDestroyView, so the bindings last as long as the
     * fragment's view.
     */
    Unbinder unbinder;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_pfriends, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;


    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // init runs before super.onViewCreated, so the theme request starts as soon as the view
        // exists.
        init(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void init( View inflate) {
      // The menu is looked up in the activity's view tree, not in the fragment's inflated view, so
      // the hosting activity's layout must contain hsm_container. If it does not, the lookup
      // returns null and setSwiped throws a NullPointerException.
      hsm_container= (HorizontalScrollMenu) getActivity().findViewById(R.id.hsm_container);
        hsm_container.setSwiped(true);
        // The request is asynchronous and the adapter is installed later in the success callback,
        // so until then the menu has no pages.
        getTheme();
    }

    //获取主题或者分类
    private void getTheme(){
        // The host activity is cast to RxFragmentActivity, so this fragment can only live in such
        // an activity; any other host fails here with a ClassCastException.
        RequestUtils.party_theme((RxFragmentActivity) getActivity(),new MyObserver<List<ThemeBean>>(getActivity()) {
            @Override
            public void onSuccess(List<ThemeBean> data) {
                // The field is swapped for the response list before initView runs, so the new
                // adapter sees the fresh themes.
                themeList=data;
                initView();

            }

            // Nothing is done on failure, so the menu stays without an adapter and no pages
            // appear.
            @Override
            public void onFalied(Throwable throwable, String errorMsg) {

            }
        });



    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after the superclass has handled
        // the view's destruction.
        unbinder.unbind();
    }


    public void initView() {
        // A fresh adapter is built on each call. Every page view, adapter and refresh listener
        // below is then recreated, and the fields holding them are overwritten.
        PartMenuAdapter adapter = new PartMenuAdapter();
        hsm_container.setAdapter(adapter);
    }


    /**
     * Menu items and pages both come from themeList, but only themes with id 1 to 5 get a page. A
     * theme with any other id adds a menu item with no matching view, so the two lists can differ
     * in length; for example, ids 1, 3 and 7 give three items but two pages.
     */
    public class PartMenuAdapter extends BaseAdapter {
        @Override
        public List<ThemeBean> getMenuItems() {
            return  themeList;
        }
        @Override
        public List<View> getContentViews() {
            List<View> list = new ArrayList<>();
            // Pages are added in themeList order, so a page's index matches its theme's index as
            // long as every id is 1 to 5. Duplicate ids build duplicate pages that overwrite the
            // same fields.
            for (ThemeBean theme:themeList
                 ) {
                if(theme.getId()==1){
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_gridview, null);
                    rl_empty1 = (RelativeLayout) inflate.findViewById(R.id.rl_empty);
                    ptr1 = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
                    gridview1 = (GridView) inflate.findViewById(R.id.gridview);
                    mGridAdapter1 = new PartyGridviewAdapter(getActivity(), partyList1);
                    gridview1.setAdapter(mGridAdapter1);
                    gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The click position indexes partyList1 directly, so the list must
                            // stay in step with the rows the adapter shows.
                            IntentDetail(partyList1.get(position).getId());
                        }
                    });

                    ptr1. setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {

                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            // A refresh restarts at page 1, which makes getPartList clear
                            // partyList1.
                            page1=1;
                            getPartList(1, page1);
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
                            // For example, from page 2 this makes page 3; because the page is no
                            // longer 1, getPartList leaves partyList1 as it is.
                            page1++;
                            getPartList(1, page1);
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

                    list.add(inflate);
                }else if(theme.getId()==2){
                    // Theme 2 uses the same grid layout and wiring as theme 1, with its own list,
                    // counter and refresh view. Here the refresh view is found after the click
                    // listener is set, which changes nothing because both are set before the page
                    // is returned.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_gridview, null);
                    rl_empty2 = (RelativeLayout) inflate.findViewById(R.id.rl_empty);
                    gridview2 = (GridView) inflate.findViewById(R.id.gridview);
                    mGridAdapter2 = new PartyGridviewAdapter(getActivity(), partyList2);
                    gridview2.setAdapter(mGridAdapter2);
                    gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList2.get(position).getId());
                        }
                    });
                    ptr2 = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
                   ptr2.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page2=1;
                            getPartList(2, page2);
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
                            page2++;
                            getPartList(2, page2);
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
                    list.add(inflate);
                }else if(theme.getId()==3){
                    // Themes 3 and 4 use the list layout, with MyListView and PartyListviewAdapter
                    // instead of a grid.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_listview, null);
                    rl_empty3 = (RelativeLayout) inflate.findViewById(R.id.rl_empty);
                      listView3 = (MyListView) inflate.findViewById(R.id.listview);
                    mListAdapter3 = new PartyListviewAdapter(getActivity(), partyList3);
                    listView3.setAdapter(mListAdapter3);
                    listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList3.get(position).getId());
                        }
                    });
                    ptr3 = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
                    ptr3.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page3=1;
                            getPartList(3, page3);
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
                            page3++;
                            getPartList(3, page3);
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

                    list.add(inflate);
                }else if(theme.getId()==4){
                    // Theme 4 is wired like theme 3, with its own list, counter and refresh view.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_listview, null);
                    rl_empty4 = (RelativeLayout) inflate.findViewById(R.id.rl_empty);
                    listView4 = (MyListView) inflate.findViewById(R.id.listview);
                    mListAdapter4 = new PartyListviewAdapter(getActivity(), partyList4);
                    listView4.setAdapter(mListAdapter4);
                    listView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList4.get(position).getId());
                        }
                    });
                    ptr4 = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
                    ptr4.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page4=1;
                            getPartList(4, page4);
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
                            page4++;
                            getPartList(4, page4);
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

                    list.add(inflate);
                }else if(theme.getId()==5){
                    // Theme 5 uses the grid layout of themes 1 and 2 again.
                    View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_gridview, null);
                    rl_empty5 = (RelativeLayout) inflate.findViewById(R.id.rl_empty);
                    gridview5 = (GridView) inflate.findViewById(R.id.gridview);
                    mGridAdapter5 = new PartyGridviewAdapter(getActivity(), partyList5);
                    gridview5.setAdapter(mGridAdapter5);
                    gridview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList5.get(position).getId());
                        }
                    });
                    ptr5 = ((PullToRefreshLayout) inflate.findViewById(R.id.refresh_view));
                    ptr5.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page5=1;
                            getPartList(5, page5);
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
                            page5++;
                            getPartList(5, page5);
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
                    list.add(inflate);
                }
            }
            // Holds one view per theme with id 1 to 5, in themeList order; an empty theme list
            // gives an empty result.
            return list;
        }
        @Override
        public void onPageChanged(int position,boolean isClick ) {
       // position indexes themeList, so it must be within its size. The call passes the page the
       // tab is already on rather than resetting it: a tab left at page 3 calls getPartList(id,
       // 3), which clears nothing, while an untouched tab calls it with 1 and clears its list.
       int id= themeList.get(position).getId();
            if(id==1){
                getPartList(id, page1);
            }else if(id==2){
                getPartList(id, page2);
            }else if(id==3){
             getPartList(id, page3);
            }else if(id==4){
              getPartList(id, page4);
            }else if(id==5){

                getPartList(id, page5);
            }

        }

    }
        /**
         * Opens the detail screen and passes the party id as the String extra "partyid".
         */
        private void IntentDetail(String partyId){

            Intent intent = new Intent(getActivity(), PartyDetailActivity.class);
            intent.putExtra("partyid",partyId);
            startActivity(intent);
        }

    // Empties the list of the given theme when its page is back at the first one
    private void getPartList(int themeId, int page) {
        // Only the list for themeId is checked, so other tabs keep their data.
        if(themeId==1&&page==1){
            // For example, getPartList(2, 1) clears only partyList2, getPartList(2, 3) clears
            // nothing, and a themeId outside 1 to 5 changes no list.
            partyList1.clear();
        }
        if(themeId==2&&page==1){
            partyList2.clear();
        }
        if(themeId==3&&page==1){
            partyList3.clear();
        }
        if(themeId==4&&page==1){
            partyList4.clear();
        }
        if(themeId==5&&page==1){
            partyList5.clear();
        }
    }


}
