/*
 * Shows another user's profile, identified by the int "uid" intent extra, and lets the viewer
 * follow or unfollow, add or delete a friend, or open a chat with them. getUserInfo fetches a
 * TaInfoBean and stores it in taInfoBean, then fills the photo banner (initialize) and the text
 * rows (initView). A successful follow, unfollow or friend request fetches the profile again, so
 * the menu labels reflect the new state. Swiping up on the arrow strip opens a bottom dialog whose
 * two tabs come from themeList via DynamicPartyAdapter; each tab pages its own list of the user's
 * posts or parties. The action menu and chat handlers do nothing while taInfoBean is still null,
 * which lasts until the first response arrives.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.PartyListAdapter;
import com.elnoza.social.adapter.SquareListviewAdapter;
import com.elnoza.social.banner.ImageCycleView;
import com.elnoza.social.bean.SquareBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.bean.TaPartyBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.easemob.DemoHelper;
import com.elnoza.social.easemob.UserDao;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.hscrollmenu.BaseAdapter_Square;
import com.elnoza.social.hscrollmenu.HorizontalScrollMenu_Square;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.refreshview.PullToRefreshLayout;
import com.elnoza.social.utils.CommonDialogInput;
import com.elnoza.social.utils.CommonDialogToast_button;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogInputListener;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.MyListView;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife in onCreate, and the layout comes from getLayoutId. The profile
 * fields below are written only from network callbacks.
 */
public class UserDetailActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_isvip)
    ImageView ivIsvip;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_boy_lv)
    LinearLayout llBoyLv;
    @BindView(R.id.ll_facestatus)
    LinearLayout llFacestatus;
    @BindView(R.id.ll_girl_age)
    LinearLayout llGirlAge;
    @BindView(R.id.tv_lv)
    TextView tvLv;
    @BindView(R.id.iv_chat)
    ImageView ivChat;
    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.rl_arror_up)
    RelativeLayout rlArrorUp;
    @BindView(R.id.ad_view)
    ImageCycleView adView;
    /**
     * Photo URLs for the banner, replaced by the response list in getUserInfo. A null value makes
     * initialize show the ivNull placeholder instead of the banner.
     */
    private List<String> infos = new ArrayList<String>();
    /**
     * Null until the first successful profile response, and replaced on every later fetch. The
     * menu and chat handlers read their state and ids from it.
     */
    private TaInfoBean taInfoBean;
    @BindView(R.id.iv_null)
    ImageView ivNull;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.iv_isonline)
    ImageView ivIsonline;
    /**
     * Taken from the "uid" extra, or 0 if the extra is missing. The profile, post and party
     * requests use it, while follow, friend and chat use taInfoBean.getId().
     */
    private int uid;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_conste)
    TextView tvConste;
    @BindView(R.id.fl_banner)
    FrameLayout flBanner;
    /**
     * Where the finger went down on rlArrorUp and its latest position; the swipe check compares
     * them on release.
     */
    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void main() {
        // The gift icon stays hidden, and its click case below does nothing.
        ivGift.setVisibility(View.GONE);
        uid = getIntent().getIntExtra("uid",0);

        // getUserInfo is asynchronous and only fills the views when its response arrives.
        // getAllTheme fills themeList right away, before any swipe can build the dialog that reads
        // it.
        getUserInfo();

        getAllTheme();

        rlArrorUp.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mPosX = event.getX();
                        mPosY = event.getY();
                        // Copying the down point into the current point makes a tap with no move
                        // measure zero, so it opens nothing.
                        mCurPosX = mPosX;
                        mCurPosY = mPosY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        mCurPosX = event.getX();
                        mCurPosY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Only vertical travel counts. For example, down at y=300 and up at y=260
                        // gives -40, which is negative and larger than 25 in size, so the upward
                        // branch opens the dialog. The downward branch is empty.
                        if (mCurPosY - mPosY > 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向下滑动
                        } else if (mCurPosY - mPosY < 0
                                && (Math.abs(mCurPosY - mPosY) > 25)) {
                            //向上滑动
                            createDialog();
                        }
                        break;
                }
                // Returning true consumes the gesture, so the MOVE and UP events keep reaching
                // this listener.
                return true;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * A fresh dialog is built on each upward swipe. Its adapter inflates new pages and reassigns
     * the shared list-view fields, so later list callbacks update the most recent dialog. The
     * backing lists keep their items between dialogs until a page-1 load clears them.
     */
    private void createDialog() {

        CustomDialog m = new MyBottomDialog(UserDetailActivity.this,R.layout.detail_bottom_layout).creatMyDialog();
        final CustomDialog dialog = m;

        ImageView iv_close = (ImageView) dialog.findViewById(R.id.iv_close);
        final HorizontalScrollMenu_Square square_container = (HorizontalScrollMenu_Square)dialog.findViewById(R.id.square_container);

        square_container.setSwiped(true);
        square_container.setAdapter(new DynamicPartyAdapter());

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
    }

    /**
     * The ids 1 and 2 are what onPageChanged dispatches on, and the tab order follows the list
     * order. Clearing first keeps repeated calls from adding duplicate tabs.
     */
    private void getAllTheme() {

        themeList.clear();

        themeList.add(new ThemeBean(1, "动态"));

        themeList.add(new ThemeBean(2, "派对"));
    }

    private void getUserInfo() {
        // The uid goes as a string. Failures are ignored: on a first failure taInfoBean stays null
        // and the views keep their layout defaults.
        RequestUtils.user_ta_info(UserDetailActivity.this, uid + "", new MyObserver<TaInfoBean>(UserDetailActivity.this) {
            @Override
            public void onSuccess(TaInfoBean model) {
                taInfoBean = model;
                // Photos are shown before the text rows; both read fields set just above.
                infos = model.getArr_photo_url();
                initialize();
                initView();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    private void initView() {
        // An is_online value of 0 shows the away style; any other value shows the online style.
        if (taInfoBean.getIs_online()==0){
            ivIsonline.setBackground(getResources().getDrawable(R.drawable.bg_isonline_no));
            title.setText("暂时离开");
            title.setTextColor(getResources().getColor(R.color.textcolor_99));
        }else{
            ivIsonline.setBackground(getResources().getDrawable(R.drawable.bg_isonline));
            title.setText("我在线上");
            title.setTextColor(getResources().getColor(R.color.textcolor_black));
        }
        tvName.setText(taInfoBean.getNick_name());
        int sex=taInfoBean.getSex();
        // Sex 1 shows the level row with a VIP badge, and sex 2 shows the face badge, age and
        // constellation. Any other value leaves those rows as the layout set them.
        if (sex==1){
            llFacestatus.setVisibility(View.GONE);
            llBoyLv.setVisibility(View.VISIBLE);
            llGirlAge.setVisibility(View.GONE);
            int is_vip=taInfoBean.getIs_vip();
            // An is_vip value outside 0–3 picks no icon and leaves the current background.
            if (is_vip==0){// 按 vip 等级显示图标
                ivIsvip.setBackground(getResources().getDrawable(R.mipmap.vip_0));
            }else if (is_vip==1){
                ivIsvip.setBackground(getResources().getDrawable(R.mipmap.vip_1));
            }else if (is_vip==2){
                ivIsvip.setBackground(getResources().getDrawable(R.mipmap.vip_2));
            }else if (is_vip==3){
                ivIsvip.setBackground(getResources().getDrawable(R.mipmap.vip_3));
            }
            // Concatenating with "" turns the level into text; passing an int straight to setText
            // would be read as a resource id.
            tvLv.setText(""+taInfoBean.getLevel());
        }else if (sex==2){
            if (taInfoBean.getFace_state()==1){
                llFacestatus.setVisibility(View.VISIBLE);
            }else {
                llFacestatus.setVisibility(View.GONE);
            }
            llBoyLv.setVisibility(View.GONE);
            llGirlAge.setVisibility(View.VISIBLE);
            // A null or empty age hides the age view instead of showing a blank.
            if (taInfoBean.getAge()==null||taInfoBean.getAge().equals("")){
                tvAge.setVisibility(View.GONE);
            }else {
                tvAge.setVisibility(View.VISIBLE);
                tvAge.setText(taInfoBean.getAge());
            }
            if (taInfoBean.getConste()==null||taInfoBean.getConste().equals("")){
                tvConste.setVisibility(View.GONE);
            }else {
                tvConste.setVisibility(View.VISIBLE);
                tvConste.setText(taInfoBean.getConste());
            }
        }

        tvRemark.setText(taInfoBean.getRemark());
        // For height and city, an empty string hides the row and any other value is shown.
        if (taInfoBean.getHeight().equals("")){
            tvHeight.setVisibility(View.GONE);
        }else {
            tvHeight.setVisibility(View.VISIBLE);
            tvHeight.setText(taInfoBean.getHeight());
        }

        if (taInfoBean.getCity_txt().equals("")){
            tvCity.setVisibility(View.GONE);
        }else {
            tvCity.setVisibility(View.VISIBLE);
            tvCity.setText(taInfoBean.getCity_txt());
        }

        // The tvWeight view shows weight for sex 2 and the job for every other sex value.
        if (taInfoBean.getSex()==2){
            if (taInfoBean.getWeight().equals("")){
                tvWeight.setVisibility(View.GONE);
            }else {
                tvWeight.setVisibility(View.VISIBLE);
                tvWeight.setText(taInfoBean.getWeight());
            }
        }else {
            if (taInfoBean.getJob().equals("")){
                tvWeight.setVisibility(View.GONE);
            }else {
                tvWeight.setVisibility(View.VISIBLE);
                tvWeight.setText(taInfoBean.getJob());
            }
        }
    }

    @OnClick(R.id.iv_title_right)
    public void onViewClicked() {
        showPopupMenu();
    }

    /**
     * These buttons are reassigned each time the sheet opens, so they always refer to the newest
     * sheet.
     */
    private Button btn_cancel,btn_follow,btn_friend;
    private void showPopupMenu() {
        // The labels below depend on is_follow and is_friend, so the sheet is not built before the
        // profile has loaded.
        if (taInfoBean == null){
            return;
        }

        CustomDialog m = new MyBottomDialog(UserDetailActivity.this,R.layout.bottom_userdetail_layout).creatMyDialog();
        final CustomDialog dialog = m;

        btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        btn_follow = (Button) dialog.findViewById(R.id.btn_follow);
        btn_friend = (Button) dialog.findViewById(R.id.btn_friend);

        // A value of 0 means not yet followed, and any other value means already followed;
        // is_friend is read the same way below.
        if (taInfoBean.getIs_follow() == 0){
            btn_follow.setText("关注Ta");
        }else {
            btn_follow.setText("取消关注");
        }
        if (taInfoBean.getIs_friend() == 0){
            btn_friend.setText("添加好友");
        }else {
            btn_friend.setText("删除好友");
        }

        btn_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The request runs inside CommonHttp.isVip's isSure callback. The sheet is
                // dismissed at once, without waiting for that callback.
                CommonHttp.isVip(UserDetailActivity.this, new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        // is_follow is read again when the callback runs, so a profile refreshed
                        // in the meantime decides between follow and unfollow.
                        if (taInfoBean.getIs_follow() == 0){
                            applyHttp();
                        }else {
                            cancelHttp();
                        }
                    }
                });

                dialog.dismiss();
            }
        });

        btn_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CommonHttp.isVip(UserDetailActivity.this, new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        if (taInfoBean.getIs_friend() == 0){

                            // Adding a friend first asks for a reason, and the text entered goes
                            // as-is to addfriendsHttp.
                            new CommonDialogInput(UserDetailActivity.this, "申请理由",
                                    "请输入添加好友的理由",
                                    "确认添加",
                                    new DialogInputListener() {
                                        @Override
                                        public void input(String str) {
                                            String s = str;
                                            addfriendsHttp(s);
                                        }
                                    }).createMyDialog();
                        }else {

                            // Deleting needs a second confirmation before the server call.
                            new CommonDialogToast_button(UserDetailActivity.this, "确认删除好友","删除好友后，将会在对方列表中消失，重新添加需要再次申请", "删除", new DialogToastListener() {
                                @Override
                                public void OnclickSure() {
                                    deletefriendsHttp();
                                }
                            }).createMyDialog();

                        }

                    }
                });

                dialog.dismiss();
            }
        });

    }

    /**
     * On success the profile is fetched again, which updates is_follow and so the next sheet's
     * label. Failures are ignored.
     */
    private void applyHttp() {

        RequestUtils.my_apply_follow(UserDetailActivity.this, taInfoBean.getId()+"", new MyObserver<String>(UserDetailActivity.this) {
            @Override
            public void onSuccess(String model) {
                getUserInfo();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    private void cancelHttp() {
        RequestUtils.my_cancel_follow(UserDetailActivity.this, taInfoBean.getId()+"", new MyObserver<String>(UserDetailActivity.this) {
            @Override
            public void onSuccess(String model) {
                getUserInfo();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    private void addfriends(final String input){
        // The chat SDK call runs on a new thread. The toast and the follow-up server call are
        // posted back with runOnUiThread, because views and resources are touched on the main
        // thread.
        new Thread(new Runnable() {
            public void run() {

                try {
                    String s = input;
                    EMClient.getInstance().contactManager().addContact(taInfoBean.getId() + "", s);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            String s1 = getResources().getString(R.string.send_successful);
                            Toast.makeText(getApplicationContext(), s1, Toast.LENGTH_LONG).show();
                            // The server request is made only after the SDK call returns without
                            // an exception.
                            addfriendsHttp(input);
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            String s2 = getResources().getString(R.string.Request_add_buddy_failure);
                            Toast.makeText(getApplicationContext(), s2 + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * The contact is removed in this order: from the chat SDK, from the local UserDao store, from
     * DemoHelper's contact list, then from the server. If any step throws, the later steps are
     * skipped and a toast shows the error.
     */
    private void deletefriends(){
        new Thread(new Runnable() {
            public void run() {

                try {
                    EMClient.getInstance().contactManager().deleteContact(taInfoBean.getId() + "");
                    UserDao dao = new UserDao(UserDetailActivity.this);
                    dao.deleteContact(taInfoBean.getId() + "");
                    DemoHelper.getInstance().getContactList().remove(taInfoBean.getId() + "");
                    runOnUiThread(new Runnable() {
                        public void run() {
                            deletefriendsHttp();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(UserDetailActivity.this, "删除失败:" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                }
            }
        }).start();
    }

    private void addfriendsHttp(String s) {
        // The id goes as the bean's value, not as a string, along with the reason text. On success
        // the profile is fetched again so is_friend updates.
        RequestUtils.my_apply_friend(UserDetailActivity.this, taInfoBean.getId(), s,new MyObserver<String>(UserDetailActivity.this) {
            @Override
            public void onSuccess(String model) {
                getUserInfo();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    private void deletefriendsHttp() {
        RequestUtils.my_cancel_friend(UserDetailActivity.this, taInfoBean.getId(), new MyObserver<String>(UserDetailActivity.this) {
            @Override
            public void onSuccess(String model) {
               // A successful delete closes this screen instead of fetching the profile again.
               ToastUtil.show("删除成功");
               finish();

            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind runs after super.onCreate and must come before any code uses the bound fields.
        ButterKnife.bind(this);

    }

    private void initialize() {
        // Any non-null list, even an empty one, shows the banner; only null shows the placeholder.
        if (infos!=null){
            adView.setVisibility(View.VISIBLE);
            ivNull.setVisibility(View.GONE);
            // 图片轮换控件
            adView.setImageResources(infos, mAdCycleViewListener);
        }else {
            adView.setVisibility(View.GONE);
            ivNull.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clicks on banner images do nothing; this listener only loads each image.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(String info, int position, View imageView) {

        }

        @Override
        public void displayImage(String imageURL, ImageView imageView) {
            // The tag is cleared before the load and set to the URL after it, so it ends up
            // holding the URL that view displays.
            imageView.setTag(null);

            ImgLoader.display(imageURL,imageView);
            imageView.setTag(imageURL);
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // The same banner call is made on pause and on destroy.
        adView.pushImageCycle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adView.pushImageCycle();
    }

    @OnClick({R.id.iv_chat, R.id.iv_gift})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_chat:
                // Chat needs the profile id, so the click is ignored until the profile has loaded.
                if (taInfoBean == null){
                    break;
                }
                CommonHttp.isVip(UserDetailActivity.this, new CommonHttp.OnCommonHttpListener() {
                    @Override
                    public void isSure() {
                        // The chat screen receives the user's id as a string under "userId", and
                        // only from the isVip callback.
                        startActivity(new Intent(UserDetailActivity.this, ChatActivity.class).putExtra("userId", taInfoBean.getId() + ""));
                    }
                });
                break;
            case R.id.iv_gift:
                break;
        }
    }

    /**
     * Views of the two dialog pages, reassigned every time getContentViews runs.
     */
    private RelativeLayout rl_empty_dynamic,rl_empty_party;
    private PullToRefreshLayout ptrl_dynamic,ptrl_party;
    private MyListView listView_dynamic,listView_party;
    /**
     * One-based page counters. They reset to 1 on a tab change or pull-down and go up by one on
     * load-more.
     */
    private int page_dynamic=1;
    private int page_party=1;
    private SquareListviewAdapter mListAdapter_dynamic;
    /**
     * The adapters hold these same list instances, so adding items and calling
     * notifyDataSetChanged is enough to refresh them.
     */
    private List<SquareBean.ListBean.ModelsBean> squareList_dynamic = new ArrayList<>();
    private PartyListAdapter mListAdapter_party;
    private List<TaPartyBean.ListBean.ModelsBean> squareList_party = new ArrayList<>();

    private List<ThemeBean> themeList = new ArrayList<>();

    /**
     * 动态、派对两页的切换菜单
     */
    public class DynamicPartyAdapter extends BaseAdapter_Square {
        /**
         * Returns the live themeList, so the menu shows whatever getAllTheme put there.
         */
        @Override
        public List<ThemeBean> getMenuItems() {
            return themeList;
        }

        @Override
        public void onPageChanged(int position, boolean isDefaultPosition) {
            // The tab index is mapped to its theme id. For example, index 0 gives id 1, which
            // reloads posts from page 1.
            int position_new=themeList.get(position).getId(); // 1代表动态，2代表派对

            if (position_new==1){
                page_dynamic = 1;
                getDynamicList(page_dynamic);
            }else if (position_new==2){
                page_party = 1;
                getPartyList(page_party);
            }
        }

        @Override
        public List<View> getContentViews() {
            // view1 is added first and view2 second, matching the order of the themeList entries.
            // Both inflate the same layout and differ only in their adapter and handlers.
            List<View> list=new ArrayList<>();

            //动态--------------------------------------------------------------------------
            final View view1 = LayoutInflater.from(UserDetailActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_dynamic=view1.findViewById(R.id.rl_empty);
            ptrl_dynamic = view1.findViewById(R.id.refresh_view);
            listView_dynamic = view1.findViewById(R.id.listview);
            mListAdapter_dynamic =new SquareListviewAdapter(UserDetailActivity.this, squareList_dynamic);
            listView_dynamic.setAdapter(mListAdapter_dynamic);

            //设置下拉刷新或者加载更多的监听
            ptrl_dynamic.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    // 下拉刷新操作
                    page_dynamic = 1;
                    getDynamicList(page_dynamic);

                    // The spinner is closed after a fixed 1000 ms delay, whenever the request
                    // itself returns.
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);

                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }

                @Override
                public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                    // 加载更多操作
                    page_dynamic++;
                    getDynamicList(page_dynamic);

                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            list.add(view1);

            //派对--------------------------------------------------------------------------
            final View view2 = LayoutInflater.from(UserDetailActivity.this).inflate(R.layout.menu_view_squarelistview, null);
            rl_empty_party=view2.findViewById(R.id.rl_empty);
            ptrl_party = view2.findViewById(R.id.refresh_view);
            listView_party = view2.findViewById(R.id.listview);
            mListAdapter_party =new PartyListAdapter(UserDetailActivity.this, squareList_party);
            listView_party.setAdapter(mListAdapter_party);

            listView_party.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent it=new Intent(UserDetailActivity.this,PartyDetailActivity.class);
                    // The position indexes squareList_party directly, the same list the adapter
                    // shows, and its id is passed as "partyid".
                    it.putExtra("partyid",squareList_party.get(position).getId());
                    startActivity(it);
                }
            });

            //设置下拉刷新或者加载更多的监听
            ptrl_party.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
                    // 下拉刷新操作

                    page_party = 1;
                    getPartyList(page_party);

                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);

                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }

                @Override
                public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
                    // 加载更多操作
                    page_party++;
                    getPartyList(page_party);

                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            pullToRefreshLayout.loadmoreFinish(PullToRefreshLayout.SUCCEED);

                        }
                    }.sendEmptyMessageDelayed(0, 1000);
                }
            });
            list.add(view2);

            return list;
        }
    }

    /**
     * 获取参加派对列表
     * @param page
     */
    private void getPartyList(int page) {
        // A page-1 load clears the list before the request, and later pages add to it. For
        // example, a refresh returning 10 items shows 10, and a page-2 load returning 10 more
        // shows 20.
        if (page==1){
            squareList_party.clear();
        }

        RequestUtils.party_ta_list(this, uid, page, new MyObserver<TaPartyBean>(this) {
            @Override
            public void onSuccess(TaPartyBean model) {
                // An empty page adds nothing. The empty view depends on the total size, so an
                // empty later page leaves the earlier items on screen.
                if (model.getList().getModels().size()!=0){
                    squareList_party.addAll(model.getList().getModels());
                }

                if (squareList_party.size()==0){
                    listView_party.setVisibility(View.GONE);
                    rl_empty_party.setVisibility(View.VISIBLE);
                }else {
                    listView_party.setVisibility(View.VISIBLE);
                    rl_empty_party.setVisibility(View.GONE);
                }
                // The adapter is notified after the list and visibility have changed.
                mListAdapter_party.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    /**
     * 获取动态列表
     * @param page
     */
    private void getDynamicList(int page) {
        // The clear checks the page_dynamic field instead of the parameter. Every caller passes
        // page_dynamic, so the two always match.
        if (page_dynamic==1){
            squareList_dynamic.clear();
        }

        RequestUtils.article_ta_list(this, uid, page, new MyObserver<SquareBean>(this) {
            @Override
            public void onSuccess(SquareBean model) {
                // Empty responses add nothing. The empty view then shows only if no posts have
                // been loaded at all.
                if (model.getList().getModels().size()!=0){
                    squareList_dynamic.addAll(model.getList().getModels());
                }

                if (squareList_dynamic.size()==0){
                    listView_dynamic.setVisibility(View.GONE);
                    rl_empty_dynamic.setVisibility(View.VISIBLE);
                }else {
                    listView_dynamic.setVisibility(View.VISIBLE);
                    rl_empty_dynamic.setVisibility(View.GONE);
                }
                mListAdapter_dynamic.notifyDataSetChanged();

            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });

    }
}
