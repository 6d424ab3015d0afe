/*
 * Shows a horizontally swiped set of post lists in a fragment, one list per theme. Once the view
 * exists, the theme list is requested. When it arrives, an adapter is set on the menu container,
 * and that adapter builds one pull-to-refresh list page for each theme whose id is -2, -1 or 1
 * through 6. Each of these eight themes has its own page counter, post list, list adapter and
 * views held in fields, and getSquareList sends a server response to the set that matches its
 * theme id. Switching to a theme, pulling down and loading more all go through getSquareList: page
 * 1 resets a theme's list and later pages append to it, while a failed later page steps the
 * counter back if it has not moved since.
 */
package com.elnoza.social.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.adapter.SquareListviewAdapter;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.MyListView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle runs in this order: onCreateView inflates and binds, onViewCreated starts the theme
 * request, and onDestroyView unbinds. Everything else happens in network callbacks and in
 * SquareAdapter, which reaches the fields here because it is an inner class.
 */
public class SquareFragment extends BaseFragment {


    /**
     * Menu source for SquareAdapter. It starts empty and is replaced as a whole by the theme
     * response. The adapter reads this field on every call, so it always sees the latest list.
     */
    private List<ThemeBean> themeList = new ArrayList<>();
    /**
     * Set in onCreateView and released in onDestroyView; it is null until the view has been
     * created.
     */
    Unbinder unbinder;
    /**
     * Horizontal menu that shows the themes and their list pages. It is found in the host
     * activity's views, not in this fragment's root view.
     */
    private HorizontalScrollMenu_Square squareContainer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the fragment machinery adds the returned view to the container
        // itself.
        View rootView = inflater.inflate(R.layout.fragment_square, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs before super, so the theme request starts as soon as the view exists. Nothing reads
        // savedInstanceState, so a recreated fragment asks the server again.
        init(view);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void init(View rootView) {
        // Looked up through getActivity(), so square_container must be in the activity's current
        // layout. If it is absent, findViewById returns null and the next line throws.
        squareContainer = getActivity().findViewById(R.id.square_container);
        squareContainer.setSwiped(true);
        // The adapter is only set once this request succeeds, so until then the menu has no pages.
        getAllTheme();
    }


    private void getAllTheme() {
        // The cast means the host activity must be an RxFragmentActivity, or this throws
        // ClassCastException. The observer also gets the activity as its context.
        RequestUtils.article_all_theme((RxFragmentActivity) getActivity(), new MyObserver<List<ThemeBean>>(getActivity()) {
            @Override
            public void onSuccess(List<ThemeBean> response) {
                // The response replaces the field reference, so the adapter built next reads
                // exactly this list. Its order sets the order of menu items and of the content
                // pages built from them.
                themeList = response;
                initView();
            }

            // On failure nothing is shown or retried. The menu stays without an adapter until the
            // fragment's view is created again and init runs once more.
            @Override
            public void onFalied(Throwable ex, String msg) {
            }
        });
    }

    public void initView() {
        // Creating the adapter loads no posts. Posts are fetched only by onPageChanged and by the
        // pull-to-refresh callbacks.
        squareContainer.setAdapter(new SquareAdapter());
    }


    /**
     * Page counters, one per theme id: page_2 for -2, page_1 for -1, and page1 to page6 for 1 to
     * 6. Each starts at 1, is reset to 1 by pull-down, is raised by one before each load-more
     * request, and is lowered again by onFalied when that later page fails.
     */
    private int page_2 = 1;
    private int page_1 = 1;
    private int page1 = 1;
    private int page2 = 1;
    private int page3 = 1;
    private int page4 = 1;
    private int page5 = 1;
    private int page6 = 1;


    /**
     * Feeds the horizontal menu. Menu items are the themes, content views are one list page per
     * known theme id, and onPageChanged loads a theme's first page when it is selected.
     */
    public class SquareAdapter extends BaseAdapter_Square {
        @Override
        public List<ThemeBean> getMenuItems() {
            // Returns the live field, so its size and order are those of the latest theme
            // response.
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            // Only themes with ids -2, -1 and 1 to 6 add a page; any other id is skipped. With
            // such a theme present, this list is shorter than getMenuItems.
            List<View> listViews = new ArrayList<>();

            // Every branch below has the same shape and differs only in which fields it fills. If
            // two themes share an id, the later one's views overwrite the fields, and
            // getSquareList then updates only those.
            for (ThemeBean tb : themeList
                    ) {
                if (tb.getId() == -2) {
                    // Because the parent is null, the root element's layout_ attributes are not
                    // applied to this view.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty_2 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl_2 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView_2 = view1.findViewById(R.id.listview);
                    // The adapter is given the squareList_2 object itself, and getSquareList only
                    // clears and fills that same object. Replacing the field with a new list would
                    // leave this adapter showing the old one.
                    mListAdapter_2 = new SquareListviewAdapter(getActivity(), squareList_2);
                    listView_2.setAdapter(mListAdapter_2);

                    // Pull-down restarts the theme at page 1, and load-more asks for the next
                    // page. In both cases the control's spinner is closed by a timer, not by the
                    // result of the request.
                    ptrl_2.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page_2 = 1;
                            // tb is the loop variable, captured per iteration, so this listener
                            // always asks for theme -2. The Handler below is created on the thread
                            // that runs onRefresh. It calls refreshFinish with SUCCEED 1000 ms
                            // later, whether or not the request has returned or failed.
                            getSquareList(tb.getId(), page_2);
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
                            // 加载操作
                            page_2++;
                            // Example: with page_2 at 1, the first load-more sends page 2 and a
                            // second one sends page 3. If page 3 fails, onFalied sets page_2 back
                            // to 2, so the next load-more sends page 3 again.
                            getSquareList(tb.getId(), page_2);
                            // As with refresh, loadmoreFinish reports SUCCEED after a fixed 1000
                            // ms. The counter has already moved at that point, even if that page
                            // later fails.
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    listViews.add(view1);
                } else if (tb.getId() == -1) {
                    // Theme -1 has the same wiring as -2, using page_1, squareList_1 and the _1
                    // views.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty_1 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl_1 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView_1 = view1.findViewById(R.id.listview);
                    mListAdapter_1 = new SquareListviewAdapter(getActivity(), squareList_1);
                    listView_1.setAdapter(mListAdapter_1);
                    ptrl_1.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page_1 = 1;
                            getSquareList(tb.getId(), page_1);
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
                            // 加载操作
                            page_1++;
                            getSquareList(tb.getId(), page_1);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    listViews.add(view1);
                } else if (tb.getId() == 1) {
                    // Theme 1 uses page1, squareList1 and the views numbered 1. Themes 2 to 6
                    // below follow this pattern, each with its own number.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty1 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl1 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView1 = view1.findViewById(R.id.listview);
                    mListAdapter1 = new SquareListviewAdapter(getActivity(), squareList1);
                    listView1.setAdapter(mListAdapter1);
                    ptrl1.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page1 = 1;
                            getSquareList(tb.getId(),page1);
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
                            // 加载操作
                            page1++;
                            getSquareList(tb.getId(),page1);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    listViews.add(view1);
                } else if (tb.getId() == 2) {
                    // Theme 2. The counter page2 that these listeners change is also what
                    // onPageChanged checks before reloading on a switch.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty2 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl2 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView2 = view1.findViewById(R.id.listview);
                    mListAdapter2 = new SquareListviewAdapter(getActivity(), squareList2);
                    listView2.setAdapter(mListAdapter2);
                    ptrl2.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page2 = 1;
                            getSquareList(tb.getId(),page2);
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
                            // 加载操作
                            page2++;
                            getSquareList(tb.getId(),page2);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });

                    listViews.add(view1);
                } else if (tb.getId() == 3) {
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty3 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl3 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView3 = view1.findViewById(R.id.listview);
                    mListAdapter3 = new SquareListviewAdapter(getActivity(), squareList3);
                    listView3.setAdapter(mListAdapter3);
                    ptrl3.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page3 = 1;
                            getSquareList(tb.getId(),page3);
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
                            // 加载操作
                            page3++;
                            getSquareList(tb.getId(),page3);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    listViews.add(view1);
                } else if (tb.getId() == 4) {
                    // Theme 4 has the same wiring with page4, squareList4 and the views numbered
                    // 4.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty4 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl4 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView4 = view1.findViewById(R.id.listview);
                    mListAdapter4 = new SquareListviewAdapter(getActivity(), squareList4);
                    listView4.setAdapter(mListAdapter4);
                    ptrl4.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page4 = 1;
                            getSquareList(tb.getId(),page4);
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
                            // 加载操作
                            page4++;
                            getSquareList(tb.getId(),page4);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });

                    listViews.add(view1);
                } else if (tb.getId() == 5) {
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty5 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl5 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView5 = view1.findViewById(R.id.listview);
                    mListAdapter5 = new SquareListviewAdapter(getActivity(), squareList5);
                    listView5.setAdapter(mListAdapter5);
                    ptrl5.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page5 = 1;
                            getSquareList(tb.getId(),page5);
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
                            // 加载操作
                            page5++;
                            getSquareList(tb.getId(),page5);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });

                    listViews.add(view1);
                } else if (tb.getId() == 6) {
                    // Theme 6 is the last id that gets a page; its listeners use page6 and
                    // squareList6.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_squarelistview, null);
                    rl_empty6 = (RelativeLayout) view1.findViewById(R.id.rl_empty);
                    ptrl6 = ((PullToRefreshLayout) view1.findViewById(R.id.refresh_view));
                    listView6 = view1.findViewById(R.id.listview);
                    mListAdapter6 = new SquareListviewAdapter(getActivity(), squareList6);
                    listView6.setAdapter(mListAdapter6);
                    ptrl6.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page6 = 1;
                            getSquareList(tb.getId(),page6);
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
                            // 加载操作
                            page6++;

                            getSquareList(tb.getId(),page6);
                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    // 千万别忘了告诉控件加载完毕了哦！
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });

                    listViews.add(view1);
                }
            }
            // Nothing is fetched here. Every list starts empty until onPageChanged or a pull asks
            // for posts.
            return listViews;
        }

        @Override
        public void onPageChanged(int menuIndex, boolean isAreadyScroll) {
            // menuIndex is used directly as an index into themeList, so it must be below
            // themeList.size().
            int themeid = themeList.get(menuIndex).getId();
            if(themeid==-2){
                // Only a theme still on page 1 is reloaded, and its list is replaced. A theme that
                // has loaded more pages keeps its list as it is.
                if(page_2==1){ getSquareList(themeid,page_2); }

            }else if(themeid ==-1){
                if(page_1==1){ getSquareList(themeid,page_1); }
            }else if(themeid ==1){
                // Example: after one successful load-more, page1 is 2, so switching back to theme
                // 1 sends nothing. After a pull-down, page1 is 1 again, and the next switch
                // reloads page 1.
                if(page1==1){ getSquareList(themeid,page1); }
            }else if(themeid ==2){
                if(page2==1){ getSquareList(themeid,page2); }
            }else if(themeid ==3){
                if(page3==1){ getSquareList(themeid,page3); }
            }else if(themeid ==4){
                if(page4==1){ getSquareList(themeid,page4); }
            }else if(themeid ==5){
                if(page5==1){ getSquareList(themeid,page5); }
            }else if(themeid ==6){
                // Any other theme id falls through every branch and fetches nothing.
                if(page6==1){ getSquareList(themeid,page6); }
            }
        }
    }

    /**
     * Post lists, one per theme. Each is owned by this fragment and shared by reference with its
     * SquareListviewAdapter, and only getSquareList changes them, only by clear and addAll.
     */
    private List<SquareBean.ListBean.ModelsBean> squareList_2 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList_1 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList1 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList2 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList3 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList4 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList5 = new ArrayList<>();
    private List<SquareBean.ListBean.ModelsBean> squareList6 = new ArrayList<>();

    /**
     * View fields for theme -2, filled by getContentViews. They stay null until the adapter has
     * built that theme's page, and getSquareList reads them on every success for that theme.
     */
    private PullToRefreshLayout ptrl_2;
    private MyListView listView_2;
    private SquareListviewAdapter mListAdapter_2;
    private RelativeLayout rl_empty_2;

    private PullToRefreshLayout ptrl_1;
    private MyListView listView_1;
    private SquareListviewAdapter mListAdapter_1;
    private RelativeLayout rl_empty_1;

    private PullToRefreshLayout ptrl1;
    private MyListView listView1;
    private SquareListviewAdapter mListAdapter1;
    private RelativeLayout rl_empty1;

    private PullToRefreshLayout ptrl2;
    private MyListView listView2;
    private SquareListviewAdapter mListAdapter2;
    private RelativeLayout rl_empty2;

    private PullToRefreshLayout ptrl3;
    private MyListView listView3;
    private SquareListviewAdapter mListAdapter3;
    private RelativeLayout rl_empty3;

    private PullToRefreshLayout ptrl4;
    private MyListView listView4;
    private SquareListviewAdapter mListAdapter4;
    private RelativeLayout rl_empty4;

    private PullToRefreshLayout ptrl5;
    private MyListView listView5;
    private SquareListviewAdapter mListAdapter5;
    private RelativeLayout rl_empty5;

    private PullToRefreshLayout ptrl6;
    private MyListView listView6;
    private SquareListviewAdapter mListAdapter6;
    private RelativeLayout rl_empty6;

    /**
     * Fetches one page of posts for a theme and applies the result only to that theme's list, list
     * view and empty view. When page 1 of a theme arrives, only that theme's list is cleared
     * first. A theme's page 1 therefore replaces its list, while a higher page is
     * appended to it.
     */
    private void getSquareList(final int themeid, int page) {
        // The theme id is sent as a string, so -2 becomes "-2"; the other two arguments are the
        // same literals on every call. Both callbacks capture page, so each response is applied
        // with the page number it was requested for, even if the counter has moved since.
        RequestUtils.article_list((RxFragmentActivity) getActivity(), themeid + "", "", 0,page, new MyObserver<SquareBean>(getActivity()) {
            @Override
            public void onSuccess(SquareBean response) {
               // the theme whose first page came back starts over
               if(themeid==-2 && page==1){
                   // Clearing happens only when the response arrives. The old posts stay on screen
                   // while page 1 loads, and they remain if that request fails.
                   squareList_2.clear();
               }
               if(themeid==-1 && page==1){
                   squareList_1.clear();
               }
               if(themeid==1 && page==1){
                   squareList1.clear();
               }if(themeid==2 && page==1){
                   squareList2.clear();
               }if(themeid==3 && page==1){
                   squareList3.clear();
               }if(themeid==4 && page==1){
                   squareList4.clear();
               }if(themeid==5 && page==1){
                   squareList5.clear();
               }if(themeid==6 && page==1){
                   squareList6.clear();
               }
               // At most one of these branches runs. For an id outside the eight known ones, this
               // callback changes nothing.
               if(themeid==-2){
                   // An empty page adds nothing. On page 1, the cleared list stays empty and the
                   // empty view is shown; on a later page, the posts already loaded stay and the
                   // list stays visible.
                   if (response.getList().getModels().size()!= 0) {
                       squareList_2.addAll(response.getList().getModels());
                   }
                   // Visibility follows the whole list, not this response. Example: page 3 returns
                   // 0 posts while 20 are held, so the list view stays visible.
                   if(squareList_2.size()==0){
                       listView_2.setVisibility(View.GONE);
                       rl_empty_2.setVisibility(View.VISIBLE);
                   }else{
                       listView_2.setVisibility(View.VISIBLE);
                       rl_empty_2.setVisibility(View.GONE);
                   }
                   // The list was changed in place, so notifying this adapter is enough and no new
                   // adapter is set.
                   mListAdapter_2.notifyDataSetChanged();
               }else if(themeid == -1){
                   if (response.getList().getModels().size()!= 0) {
                       squareList_1.addAll(response.getList().getModels());
                   }
                   if(squareList_1.size()==0){
                       listView_1.setVisibility(View.GONE);
                       rl_empty_1.setVisibility(View.VISIBLE);
                   }else{
                       listView_1.setVisibility(View.VISIBLE);
                       rl_empty_1.setVisibility(View.GONE);
                   }
                   mListAdapter_1.notifyDataSetChanged();
               }else if(themeid == 1){
                   // Themes 1 to 6 below repeat the -2 logic, each with its own numbered list,
                   // views and adapter.
                   if (response.getList().getModels().size()!= 0) {
                       squareList1.addAll(response.getList().getModels());
                   }
                   if(squareList1.size()==0){
                       listView1.setVisibility(View.GONE);
                       rl_empty1.setVisibility(View.VISIBLE);
                   }else{
                       listView1.setVisibility(View.VISIBLE);
                       rl_empty1.setVisibility(View.GONE);
                   }
                   mListAdapter1.notifyDataSetChanged();
               }else if(themeid == 2){
                   if (response.getList().getModels().size()!= 0){
                       squareList2.addAll(response.getList().getModels());
                   }
                   if(squareList2.size()==0){
                       listView2.setVisibility(View.GONE);
                       rl_empty2.setVisibility(View.VISIBLE);
                   }else{
                       listView2.setVisibility(View.VISIBLE);
                       rl_empty2.setVisibility(View.GONE);
                   }
                   mListAdapter2.notifyDataSetChanged();
               }else if(themeid == 3){
                   if (response.getList().getModels().size()!= 0) {
                       squareList3.addAll(response.getList().getModels());
                   }
                   if(squareList3.size()==0){
                       listView3.setVisibility(View.GONE);
                       rl_empty3.setVisibility(View.VISIBLE);
                   }else{
                       listView3.setVisibility(View.VISIBLE);
                       rl_empty3.setVisibility(View.GONE);
                   }
                   mListAdapter3.notifyDataSetChanged();
               }else if(themeid == 4){
                   if (response.getList().getModels().size()!= 0) {
                       squareList4.addAll(response.getList().getModels());
                   }
                   if(squareList4.size()==0){
                       listView4.setVisibility(View.GONE);
                       rl_empty4.setVisibility(View.VISIBLE);
                   }else{
                       listView4.setVisibility(View.VISIBLE);
                       rl_empty4.setVisibility(View.GONE);
                   }
                   mListAdapter4.notifyDataSetChanged();
               }else if(themeid == 5){
                   if (response.getList().getModels().size()!= 0) {
                       squareList5.addAll(response.getList().getModels());
                   }
                   if(squareList5.size()==0){
                       listView5.setVisibility(View.GONE);
                       rl_empty5.setVisibility(View.VISIBLE);
                   }else{
                       listView5.setVisibility(View.VISIBLE);
                       rl_empty5.setVisibility(View.GONE);
                   }
                   mListAdapter5.notifyDataSetChanged();
               }else if(themeid == 6){
                   if (response.getList().getModels().size()!= 0) {
                       squareList6.addAll(response.getList().getModels());
                   }
                   if(squareList6.size()==0){
                       listView6.setVisibility(View.GONE);
                       rl_empty6.setVisibility(View.VISIBLE);
                   }else{
                       listView6.setVisibility(View.VISIBLE);
                       rl_empty6.setVisibility(View.GONE);
                   }
                   mListAdapter6.notifyDataSetChanged();
               }

            }
            // A failed page 1 changes nothing: the counter is already 1 and the old list was never
            // cleared.
            @Override
            public void onFalied(Throwable ex, String msg) {
                // a later page that failed is asked for again on the next load-more
                if(page>1){
                    // The counter is lowered only if it still equals the failed page. Example:
                    // page1 was raised to 3 and page 3 fails, so page1 goes back to 2. If a
                    // pull-down has meanwhile set page1 to 1, the check fails and the reset stays.
                    if(themeid==-2 && page_2==page){
                        page_2--;
                    }else if(themeid==-1 && page_1==page){
                        page_1--;
                    }else if(themeid==1 && page1==page){
                        page1--;
                    }else if(themeid==2 && page2==page){
                        page2--;
                    }else if(themeid==3 && page3==page){
                        page3--;
                    }else if(themeid==4 && page4==page){
                        page4--;
                    }else if(themeid==5 && page5==page){
                        page5--;
                    }else if(themeid==6 && page6==page){
                        page6--;
                    }
                }
            }
        });
    }

}
