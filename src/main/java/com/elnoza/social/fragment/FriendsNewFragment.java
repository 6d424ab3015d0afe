/*
 * Builds a screen with two top-level pages, switched by a horizontal menu. The first page lists
 * recommended users under a two-person star header. The second page loads party themes from the
 * server and gives each theme id from 1 to 5 its own pull-to-refresh grid or list. The chain runs
 * onCreateView, then onViewCreated, then init, then FriendAdapter_Scroll.getContentViews. That
 * call builds both pages, and building them starts the star, recommendation and theme requests.
 * Each paged feed keeps a 1-based page counter in a field. Refresh and tab selection reset it,
 * load-more raises it, and an empty or failed later page steps it back.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.activity.PartyDetailActivity;
import com.elnoza.social.activity.RankListActivity;
import com.elnoza.social.activity.UserDetailActivity;
import com.elnoza.social.adapter.FriendsAdapter;
import com.elnoza.social.adapter.PartyGridviewAdapter;
import com.elnoza.social.adapter.PartyListviewAdapter;
import com.elnoza.social.bean.PartyBean;
import com.elnoza.social.bean.RecommendBean;
import com.elnoza.social.bean.StarBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.hscrollmenu.BaseAdapter;
import com.elnoza.social.hscrollmenu.BaseAdapter_Friend;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Friend;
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
 * Every request casts getActivity() to RxFragmentActivity, so the host activity must be one, or
 * the first request throws ClassCastException.
 */
public class FriendsNewFragment extends BaseFragment{
    /**
     * ButterKnife sets this in onCreateView, so it stays null until then, and init needs it.
     */
    @BindView(R.id.container)
    HorizontalScrollMenu_Friend container;
    Unbinder unbinder;

    /**
     * Holds two fixed entries. FriendAdapter_Scroll uses this one list for the menu labels and to
     * map a selected position back to an id.
     */
    private List<ThemeBean> themeList = new ArrayList<>();
    
    // 交友
    private TextView tvManName, tvWomanName;
    private ImageView ivTvMan, ivTvWoman;
    private MyListView recyclerview;
    private LinearLayout ll_man_star, ll_woman_star;
    /**
     * The list is handed to FriendsAdapter once and after that only cleared or appended in place.
     * The item click reads the same index the user tapped.
     */
    private List<RecommendBean.ModelsBean> modelsBeans = new ArrayList<>();
    private FriendsAdapter friendsAdapter;
    /**
     * A 1-based page number for recommendations. A refresh sets it to 1, a load-more passed by the
     * VIP check raises it, and getRecommend's callbacks lower it again after an empty or failed
     * later page.
     */
    private int page_friend = 1;
    
    // 派对
    private List<ThemeBean> partythemeList = new ArrayList<>();
    private HorizontalScrollMenu hsm_container;
    private GridView gridview1, gridview2, gridview5;
    private MyListView listView3, listView4;
    private PullToRefreshLayout ptr1, ptr2, ptr3, ptr4, ptr5;
    private PartyGridviewAdapter mGridAdapter1, mGridAdapter2, mGridAdapter5;
    private PartyListviewAdapter mListAdapter3, mListAdapter4;
    /**
     * Each list holds the party items for the theme whose id matches its number. getPartList
     * clears or appends to it, and the adapter for that id shows it.
     */
    private List<PartyBean.ListBean.ModelsBean> partyList1 = new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList2 = new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList3 = new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList4 = new ArrayList<>();
    private List<PartyBean.ListBean.ModelsBean> partyList5 = new ArrayList<>();
    /**
     * One 1-based page counter per theme id. getPartList treats a counter of 1 as a request to
     * clear that theme's list first.
     */
    private int page1 = 1, page2 = 1, page3 = 1, page4 = 1, page5 = 1;
    /**
     * Set to the id of the top-level menu item selected most recently.
     */
    private int themeID;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_friendsnew, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the ButterKnife-bound container is already set when init
        // hands it an adapter.
        init(view);
        super.onViewCreated(view, savedInstanceState);
    }

    private void init(View view) {
        // The order here is the menu order: position 0 maps to id 1 and position 1 maps to id 2.
        themeList.add(new ThemeBean(1, "交友"));
        themeList.add(new ThemeBean(2, "派对"));
        // Both pages, and the first requests they start, come from this adapter's getContentViews.
        container.setAdapter(new FriendAdapter_Scroll());
    }

    /**
     * Pairs menu items and content views by position. The friends page must come first and the
     * party page second to match themeList.
     */
    public class FriendAdapter_Scroll extends BaseAdapter_Friend {

        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public List<View> getContentViews() {
            List<View> views = new ArrayList<>();

            // Inflating with a null parent means the layout_ attributes on the layout's root are
            // not applied.
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ffriends, null);
            // Finds the page's views and also starts the star and first recommendation requests as
            // a side effect.
            addFriendsView(view1);
            views.add(view1);

            View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_pfriends, null);
            // Starts the theme request. The inner party menu gets its adapter only when that
            // request succeeds.
            addPartyView(view2);
            views.add(view2);

            return views;
        }

        @Override
        public void onPageChanged(int position, boolean reselected) {
            // For example, position 1 gives themeList.get(1), so themeID becomes 2.
            themeID = themeList.get(position).getId();
            if (themeID == 1) {
            } else if (themeID ==2) {
            }
        }
    }

    // 交友
    private void addFriendsView(View view) {
        // The list of recommended users; the adapter and item click handler are set on it below.
        recyclerview = (MyListView) view.findViewById(R.id.recyclerview);

        tvManName = (TextView) view.findViewById(R.id.tv_man_name);
        tvWomanName = (TextView) view.findViewById(R.id.tv_woman_name);
        ivTvMan = (ImageView) view.findViewById(R.id.iv_tv_man);
        ivTvWoman = (ImageView) view.findViewById(R.id.iv_tv_woman);
        ll_man_star = (LinearLayout) view.findViewById(R.id.ll_man_star);
        // Tapping the first star opens the rank list with tag 1 and the second with tag 2.
        // IntentRankList sends the tag as the "sex" extra.
        ll_man_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentRankList(1);
            }
        });
        ll_woman_star = (LinearLayout) view.findViewById(R.id.ll_woman_star);
        ll_woman_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentRankList(2);
            }
        });

        // The adapter must exist before getRecommend runs, because a page-1 request calls
        // friendsAdapter.notifyDataSetChanged straight away.
        friendsAdapter = new FriendsAdapter(getActivity(), modelsBeans);
        recyclerview.setAdapter(friendsAdapter);
        recyclerview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The tapped position indexes modelsBeans directly, so this list and the adapter's
                // rows must stay in the same order.
                final RecommendBean.ModelsBean bean = modelsBeans.get(position);
                // UserDetailActivity opens only when CommonHttp calls isSure. Otherwise the tap
                // does nothing here.
                CommonHttp.isCanUserDetail(getActivity(), bean.getId(), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        Intent intent = new Intent(getActivity(), UserDetailActivity.class);
                        intent.putExtra("uid", bean.getId());
                        startActivity(intent);
                    }
                });
            }
        });

        // First load of the page. page_friend is still 1, so getRecommend begins by clearing the
        // list.
        getStar();
        getRecommend();

        final PullToRefreshLayout ptr = (PullToRefreshLayout) view.findViewById(R.id.refresh_view);
        ptr.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                // Resetting to 1 makes getRecommend clear the list before it fetches the first
                // page again.
                page_friend = 1;
                getStar();
                getRecommend();

                // Ends the refresh animation after 1000 ms with SUCCEED, whether or not the
                // requests have returned or succeeded.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }

            @Override
            public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                // The page counter rises and the next page loads only if the VIP check calls
                // isSure. The indicator below still closes after one second either way.
                CommonHttp.isVip(getActivity(), new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        page_friend++;
                        getRecommend();
                    }
                });

                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                    }
                }.sendEmptyMessageDelayed(0, 1000);
            }
        });
    }

    /**
     * Fills the two star slots, first with the man's and then with the female's nick name and head
     * image. On failure the views keep whatever they showed before.
     */
    private void getStar() {
        RequestUtils.user_star((RxFragmentActivity) getActivity(), new MyObserver<StarBean>(getActivity()) {
            @Override
            public void onSuccess(StarBean starBean) {
                // getMan() pairs with the first name and image views, getFemale() with the second.
                tvManName.setText(starBean.getMan().getNick_name());
                tvWomanName.setText(starBean.getFemale().getNick_name());

                ImgLoader.display(starBean.getMan().getHead_url(), ivTvMan);
                ImgLoader.display(starBean.getFemale().getHead_url(), ivTvWoman);
            }

            // A failed request changes nothing, so a refresh that fails leaves the earlier star
            // data on screen.
            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    /**
     * Requests page page_friend of recommendations. Page 1 replaces the list and later pages
     * append to it.
     */
    private void getRecommend() {
        // Clearing and notifying before the request empties the list on screen at once, so a first
        // page never lands on top of old rows.
        if (page_friend == 1) {
            modelsBeans.clear();
            friendsAdapter.notifyDataSetChanged();
        }
        // Keeps the number this request asked for, so the callbacks can tell whether page_friend
        // has moved since.
        final int page = page_friend;

        RequestUtils.user_recommend((RxFragmentActivity) getActivity(), page_friend, new MyObserver<RecommendBean>(getActivity()) {
            @Override
            public void onSuccess(RecommendBean recommendBean) {
                // An empty page adds nothing and shows the toast. A later page that comes back
                // empty or fails steps page_friend back, so the next load-more asks for it again.
                if (recommendBean.getModels().size() != 0) {
                    modelsBeans.addAll(recommendBean.getModels());
                } else {
                    ToastUtil.show("今天为你准备的卡片都被你划掉了，下次再来试试吧。");
                    // The page_friend == page check lets a refresh win. For example, page 4 is
                    // still loading when a refresh sets page_friend to 1; when page 4 then comes
                    // back empty, page_friend is not 4, so the counter stays at 1.
                    if (page > 1 && page_friend == page) {
                        page_friend--;
                    }
                }

                // Runs for empty pages as well, so a cleared page-1 list with no results still
                // redraws.
                friendsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                // Nothing is added on failure. Only the counter is corrected, with the same guard
                // as for an empty page.
                if (page > 1 && page_friend == page) {
                    page_friend--;
                }
            }
        });
    }

    // 派对
    private void addPartyView(View view) {
        // The inner menu for party themes; it gets its adapter only in getTheme's success
        // callback.
        hsm_container = (HorizontalScrollMenu) view.findViewById(R.id.hsm_container);
        hsm_container.setSwiped(true);
        getTheme();
    }

    /**
     * Fetches the party themes. On success they become the menu items and the adapter is built. On
     * failure the party page keeps no adapter and loads no lists.
     */
    private void getTheme() {
        RequestUtils.party_theme((RxFragmentActivity) getActivity(), new MyObserver<List<ThemeBean>>(getActivity()) {
            @Override
            public void onSuccess(List<ThemeBean> themeBeans) {
                // Replaces the field rather than copying into it. PartMenuAdapter reads the field,
                // so the adapter built on the next line sees these themes.
                partythemeList = themeBeans;
                hsm_container.setAdapter(new PartMenuAdapter());
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    /**
     * Builds one page per server theme and keeps, for each theme id, the matching list, adapter
     * and page counter.
     */
    public class PartMenuAdapter extends BaseAdapter {

        @Override
        public List<ThemeBean> getMenuItems() {
            return partythemeList;
        }

        @Override
        public List<View> getContentViews() {
            List<View> views = new ArrayList<>();
            // Pages follow the server's theme order. If an id appears twice, the later page
            // overwrites the id's view and adapter fields but shares the same item list and
            // counter.
            for (ThemeBean themeBean : partythemeList) {
                if (themeBean.getId() == 1) {
                    // Ids 1, 2 and 5 use the grid layout with PartyGridviewAdapter; ids 3 and 4
                    // use the list layout with PartyListviewAdapter.
                    View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_gridview, null);
                    ptr1 = (PullToRefreshLayout) view1.findViewById(R.id.refresh_view);
                    gridview1 = (GridView) view1.findViewById(R.id.gridview);
                    // The adapter is stored in a field so getPartList can notify it when this
                    // theme's data changes.
                    mGridAdapter1 = new PartyGridviewAdapter(getActivity(), partyList1);
                    gridview1.setAdapter(mGridAdapter1);
                    gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Opens the detail screen for the party at the tapped position in this
                            // theme's list.
                            IntentDetail(partyList1.get(position).getId());
                        }
                    });
                    ptr1.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            // Setting page1 to 1 before the call makes getPartList clear
                            // partyList1 first.
                            page1 = 1;
                            getPartList(1, page1);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }

                        @Override
                        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                            // There is no upper bound. An empty or failed response adds nothing
                            // and steps page1 back, so the next load-more asks for the same page
                            // again.
                            page1++;
                            // Passes the new counter value. Because page1 is now above 1,
                            // getPartList appends instead of clearing.
                            getPartList(1, page1);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    views.add(view1);
                } else if (themeBean.getId() == 2) {
                    // Wired like id 1 but with partyList2, mGridAdapter2 and page2.
                    View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_gridview, null);
                    gridview2 = (GridView) view2.findViewById(R.id.gridview);
                    mGridAdapter2 = new PartyGridviewAdapter(getActivity(), partyList2);
                    gridview2.setAdapter(mGridAdapter2);
                    gridview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList2.get(position).getId());
                        }
                    });

                    ptr2 = (PullToRefreshLayout) view2.findViewById(R.id.refresh_view);
                    ptr2.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page2 = 1;
                            getPartList(2, page2);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }

                        @Override
                        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                            page2++;
                            getPartList(2, page2);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    views.add(view2);
                } else if (themeBean.getId() == 3) {
                    // Id 3 uses the list layout; the refresh and load-more handling matches the
                    // grid pages but uses page3 and partyList3.
                    View view3 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_listview, null);
                    listView3 = (MyListView) view3.findViewById(R.id.listview);
                    mListAdapter3 = new PartyListviewAdapter(getActivity(), partyList3);
                    listView3.setAdapter(mListAdapter3);
                    listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList3.get(position).getId());
                        }
                    });

                    ptr3 = (PullToRefreshLayout) view3.findViewById(R.id.refresh_view);
                    ptr3.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page3 = 1;
                            getPartList(3, page3);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }

                        @Override
                        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                            page3++;
                            getPartList(3, page3);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    views.add(view3);
                } else if (themeBean.getId() == 4) {
                    // Same list wiring as id 3, with partyList4, mListAdapter4 and page4.
                    View view4 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_listview, null);
                    listView4 = (MyListView) view4.findViewById(R.id.listview);
                    mListAdapter4 = new PartyListviewAdapter(getActivity(), partyList4);
                    listView4.setAdapter(mListAdapter4);
                    listView4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList4.get(position).getId());
                        }
                    });

                    ptr4 = (PullToRefreshLayout) view4.findViewById(R.id.refresh_view);
                    ptr4.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page4 = 1;
                            getPartList(4, page4);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }

                        @Override
                        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                            page4++;
                            getPartList(4, page4);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    views.add(view4);
                } else if (themeBean.getId() == 5) {
                    // Same grid wiring as id 1, with partyList5, mGridAdapter5 and page5.
                    View view5 = LayoutInflater.from(getActivity()).inflate(R.layout.menu_view_gridview, null);
                    gridview5 = (GridView) view5.findViewById(R.id.gridview);
                    mGridAdapter5 = new PartyGridviewAdapter(getActivity(), partyList5);
                    gridview5.setAdapter(mGridAdapter5);
                    gridview5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            IntentDetail(partyList5.get(position).getId());
                        }
                    });

                    ptr5 = (PullToRefreshLayout) view5.findViewById(R.id.refresh_view);
                    ptr5.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                            page5 = 1;
                            getPartList(5, page5);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }

                        @Override
                        public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                            page5++;
                            getPartList(5, page5);

                            new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);
                                }
                            }.sendEmptyMessageDelayed(0, 1000);
                        }
                    });
                    views.add(view5);
                }
            }
            // A theme whose id is not 1 to 5 adds no page, so this list can have fewer entries
            // than getMenuItems returns.
            return views;
        }

        @Override
        public void onPageChanged(int position, boolean reselected) {
            // Selecting a page resets that theme's page counter to 1 and requests the first page
            // again. Ids outside 1 to 5 send no request.
            int id = partythemeList.get(position).getId();
            if (id == 1) {
                page1 = 1;
                getPartList(id, page1);
            } else if (id ==2) {
                page2 = 1;
                getPartList(id, page2);
            } else if (id == 3) {
                page3 = 1;
                getPartList(id, page3);
            } else if (id == 4) {
                page4 = 1;
                getPartList(id, page4);
            } else if (id == 5) {
                page5 = 1;
                getPartList(id, page5);
            }
        }
    }

    /**
     * Opens PartyDetailActivity with the party id in the "partyid" extra.
     */
    private void IntentDetail(String partyid) {
        Intent intent = new Intent(getActivity(), PartyDetailActivity.class);
        intent.putExtra("partyid", partyid);
        startActivity(intent);
    }

    /**
     * Requests one page of one theme's parties and merges the reply into that theme's list. The
     * counter field, not the page argument, decides whether to clear. Every caller passes the
     * field's current value, so the two match at call time.
     */
    private void getPartList(final int partyPostType, int page) {
        // Only a counter of 1 clears the list. The adapter may still be null when a theme has no
        // page built yet, so the notify call is guarded.
        if (partyPostType == 1 && page1 == 1) {
            partyList1.clear();
            if (mGridAdapter1 != null) {
                mGridAdapter1.notifyDataSetChanged();
            }
        }
        if (partyPostType == 2 && page2 == 1) {
            partyList2.clear();
            if (mGridAdapter2 != null) {
                mGridAdapter2.notifyDataSetChanged();
            }
        }
        if (partyPostType == 3 && page3 == 1) {
            partyList3.clear();
            if (mListAdapter3 != null) {
                mListAdapter3.notifyDataSetChanged();
            }
        }
        if (partyPostType == 4 && page4 == 1) {
            partyList4.clear();
            if (mListAdapter4 != null) {
                mListAdapter4.notifyDataSetChanged();
            }
        }
        if (partyPostType == 5 && page5 == 1) {
            partyList5.clear();
            if (mGridAdapter5 != null) {
                mGridAdapter5.notifyDataSetChanged();
            }
        }

        // The theme id is sent as a string, for example 3 becomes "3". The id and page passed here
        // are what the callbacks below compare against.
        RequestUtils.party_list((RxFragmentActivity) getActivity(), partyPostType+"", page, new MyObserver<PartyBean>(getActivity()) {
            @Override
            public void onSuccess(PartyBean partyBean) {
                // Each branch appends a non-empty reply to its own list and then redraws that
                // theme's adapter.
                if (partyPostType == 1) {
                    if (partyBean.getList().getModels().size() != 0) {
                        partyList1.addAll(partyBean.getList().getModels());
                    } else if (page > 1 && page1 == page) {
                        page1--;
                    }

                    mGridAdapter1.notifyDataSetChanged();
                } else if (partyPostType == 2) {
                    if (partyBean.getList().getModels().size() != 0) {
                        partyList2.addAll(partyBean.getList().getModels());
                    } else if (page > 1 && page2 == page) {
                        page2--;
                    }

                    mGridAdapter2.notifyDataSetChanged();
                } else if (partyPostType == 3) {
                    if (partyBean.getList().getModels().size() != 0) {
                        partyList3.addAll(partyBean.getList().getModels());
                    } else if (page > 1 && page3 == page) {
                        page3--;
                    }

                    mListAdapter3.notifyDataSetChanged();
                } else if (partyPostType == 4) {
                    if (partyBean.getList().getModels().size() != 0) {
                        partyList4.addAll(partyBean.getList().getModels());
                    } else if (page > 1 && page4 == page) {
                        page4--;
                    }

                    mListAdapter4.notifyDataSetChanged();
                } else if (partyPostType == 5) {
                    if (partyBean.getList().getModels().size() != 0) {
                        partyList5.addAll(partyBean.getList().getModels());
                    } else if (page > 1 && page5 == page) {
                        page5--;
                    }

                    mGridAdapter5.notifyDataSetChanged();
                }
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                // A failure adds no items and does not redraw. It only steps back the counter of
                // the matching theme, under the same guard as an empty reply.
                if (partyPostType == 1 && page > 1 && page1 == page) {
                    page1--;
                } else if (partyPostType == 2 && page > 1 && page2 == page) {
                    page2--;
                } else if (partyPostType == 3 && page > 1 && page3 == page) {
                    page3--;
                } else if (partyPostType == 4 && page > 1 && page4 == page) {
                    page4--;
                } else if (partyPostType == 5 && page > 1 && page5 == page) {
                    page5--;
                }
            }
        });
    }

    /**
     * Opens RankListActivity with the tag in the "sex" extra: 1 from the first star slot, 2 from
     * the second.
     */
    private void IntentRankList(int tag) {
        Intent intent = new Intent(getActivity(), RankListActivity.class);
        intent.putExtra("sex", tag);
        startActivity(intent);
    }
}
