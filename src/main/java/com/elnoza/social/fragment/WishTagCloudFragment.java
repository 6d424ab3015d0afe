/*
 * Shows a cloud of other users' wish tags over the top half of the screen, along with shortcut
 * buttons, a new-fans preview and the user's own wish text. onViewCreated sizes the cloud and
 * fires three requests. The wish-list response fills tempListLight and tempDarkList and starts a
 * Timer that posts "switch" on the EventBus every switchTimeStep milliseconds. onMessageEvent
 * receives that string on the main thread and calls switchData, which rebuilds listLight and
 * listDark from the temp lists and passes them to refreshCloud, which places the tag views. The
 * same String channel also carries "refresh" and "change_my_wish", which re-request the matching
 * data.
 */
package com.elnoza.social.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.activity.ClubActivity;
import com.elnoza.social.activity.ClubVideoActivity;
import com.elnoza.social.activity.InvitationActivity;
import com.elnoza.social.activity.RelationshipActivity;
import com.elnoza.social.activity.StrikeUpActivity;
import com.elnoza.social.activity.UserZoneActivity;
import com.elnoza.social.activity.WishInfoActivity;
import com.elnoza.social.activity.WishMatchActivity;
import com.elnoza.social.bean.MyTaNew;
import com.elnoza.social.bean.MyWishListBean;
import com.elnoza.social.bean.WishInfoBean;
import com.elnoza.social.bean.WishTagBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.utils.DataBindingAdapters;
import com.elnoza.social.utils.ToastUtil;
import com.elnoza.social.view.MarqueeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishTagCloudFragment extends BaseFragment {

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls every
     * bound view field, so view fields must not be touched after that.
     */
    Unbinder unbinder;
    @BindView(R.id.wish_tag_cloud)
    FrameLayout layout_cloud;
    /**
     * Screen width in pixels, replaced in onCreateView. Tag x positions are width * getLeft(), and
     * tag text is capped at width / 4 (1080 px gives 270 px).
     */
    int width = 800;
    @BindView(R.id.ivPlayTogether)
    ImageView ivPlayTogether;
    @BindView(R.id.ivClub)
    ImageView ivClub;
    @BindView(R.id.ivChat)
    ImageView ivChat;
    @BindView(R.id.content_layout)
    ViewGroup rootView;
    @BindView(R.id.iv_svg_fly)
    SVGAImageView ivSvgaFly;
    @BindView(R.id.iv_star)
    SVGAImageView iv_star;
    @BindView(R.id.tv_match_num)
    TextView tvMatchNum;
    @BindView(R.id.chose_sex)
    ImageView ivChoseSex;
    @BindView(R.id.iv_fans_head_left)
    ImageView fansHeadLeft;
    @BindView(R.id.iv_fans_head_right)
    ImageView fanHeadRight;
    @BindView(R.id.my_fans_list)
    View viewFansInfo;
    @BindView(R.id.tv_write_a_word)
    TextView tvMyWish;



    /**
     * Half the screen height, set in onViewCreated. It is the cloud's height, is sent with the
     * wish-list request and is multiplied by getTop() for tag y positions.
     */
    int height = 800;
    /**
     * Latest wish-list response; after it is assigned, only its total is read, for the match-count
     * text.
     */
    WishInfoBean data = new WishInfoBean();
    /**
     * The lists refreshCloud actually draws (listLight here, listDark below); switchData clears
     * and rebuilds both on every tick.
     */
    List<WishTagBean> listLight = new ArrayList<>();
    List<WishTagBean> listDark = new ArrayList<>();
    /**
     * Gender filter for wish-list requests, always 1 or 2: the opposite mapping of the signed-in
     * user's sex at start, then toggled by the chose_sex button.
     */
    int sex = 0;
    /**
     * Chooses switchData's branch: false swaps contents between positions, true copies them as
     * received. getWishList resets it to false.
     */
    boolean isDarkBackgroud = false;

    /**
     * Replaced by a new Timer whenever scheduling restarts, because a cancelled java.util.Timer
     * rejects new tasks with IllegalStateException.
     */
    Timer switchTimer = new Timer();
    TimerTask switchTimeTask;
    /**
     * Period between "switch" posts: 10 000 ms.
     */
    long switchTimeStep = 10 * 1000;

    /**
     * Server data as received, part1 here and part2 in tempDarkList. switchData only reads these
     * lists, so every rebuild starts from the same source.
     */
    List<WishTagBean> tempListLight = new ArrayList<>();
    List<WishTagBean> tempDarkList = new ArrayList<>();


    public WishTagCloudFragment() {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wish_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Stored before the first refreshCloud call, which needs it for x positions and text
        // width.
        width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // The guard stops a second register call, which EventBus rejects, when the view is created
        // again for the same fragment; onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Glide.with(this).load(R.mipmap.xianxiayuehui).into(ivPlayTogether);
        Glide.with(this).load(R.mipmap.hongbaoyouxi).into(ivClub);
        Glide.with(this).load(R.mipmap.lianaifuben).into(ivChat);
        // The cloud fills half the screen height, and this same value scales each tag's top.
        height = getActivity().getWindowManager().getDefaultDisplay().getHeight() / 2;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.height = height;
        layout_cloud.setLayoutParams(params);

        FrameLayout.LayoutParams star_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The star animation view is given the full screen height, unlike the half-height cloud.
        star_params.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        iv_star.setLayoutParams(star_params);
        // A user whose getSex() is 1 starts with filter 2; any other value starts with filter 1.
        sex = UserManager.INSTANCE.getUser().getSex() == 1 ? 2 : 1;
        if (sex == 2) {
            ivChoseSex.setBackgroundResource(R.mipmap.icon_sex_girl);

        } else {
            ivChoseSex.setBackgroundResource(R.mipmap.icon_sex_boy);
        }
        // Three independent requests whose responses can arrive in any order; each one updates
        // only its own views.
        getWishList();
        getNewFans();
        getmyWishList();

    }

    // Alternates the tags: on every other call the light and dark positions show each other's contents.
    private void switchData() {
        // Removing the old child views first makes refreshCloud add a fresh set instead of
        // stacking new tags on the old ones.
        listLight.clear();
        listDark.clear();
        layout_cloud.removeAllViews();

        if (isDarkBackgroud) {
            listLight.addAll(tempListLight);
            listDark.addAll(tempDarkList);
        } else {
            // Swap branch: each light slot keeps its own left/top but takes the head, id and
            // content of the dark tag at the same index. Only indices present in both lists
            // produce a tag, so with 5 light and 3 dark entries, each drawn list gets 3 entries.
            for (int i = 0; i < tempListLight.size(); i++) {
                WishTagBean wishTagBean = new WishTagBean();
                if (i < tempDarkList.size()) {
                    WishTagBean temp = tempDarkList.get(i);
                    wishTagBean.setHead_url(temp.getHead_url());
                    wishTagBean.setId(temp.getId());
                    wishTagBean.setContent(temp.getContent());
                    wishTagBean.setLeft(tempListLight.get(i).getLeft());
                    wishTagBean.setTop(tempListLight.get(i).getTop());
                    listLight.add(i, wishTagBean);
                }

            }
            // Mirror of the loop above: dark positions are filled with the light tags' contents.
            for (int i = 0; i < tempDarkList.size(); i++) {
                WishTagBean wishTagBean = new WishTagBean();
                if (i < tempListLight.size()) {
                    WishTagBean temp = tempListLight.get(i);
                    wishTagBean.setHead_url(temp.getHead_url());
                    wishTagBean.setId(temp.getId());
                    wishTagBean.setContent(temp.getContent());
                    wishTagBean.setLeft(tempDarkList.get(i).getLeft());
                    wishTagBean.setTop(tempDarkList.get(i).getTop());
                    listDark.add(i, wishTagBean);
                }

            }
        }

        Log.e("wish", tempDarkList.size() + "----" + listDark.size());
        // Flipped after building, so the next tick takes the other branch and positions alternate
        // between the two sets of contents.
        isDarkBackgroud = !isDarkBackgroud;
        refreshCloud();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Periodic switching restarts only once both temp lists hold data. While they are still
        // empty, getWishList starts the timer when its response arrives.
        try {
            if (tempDarkList.size() <= 0 || tempListLight.size() <= 0)
                return;
            // onPause has cancelled the timer, so a new one is needed. With an initial delay of 0,
            // the first "switch" arrives at once.
            switchTimer.cancel();
            switchTimer = new Timer();
            switchTimeTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread; posting to the bus hands
                    // the work to the MAIN-thread subscriber, which is allowed to touch views.
                    EventBus.getDefault().post("switch");
                }
            };
            switchTimer.schedule(switchTimeTask, 0, switchTimeStep);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticks while the fragment is not resumed; onResume builds both a new timer and a
        // new task.
        if (switchTimeTask != null) {
            switchTimeTask.cancel();
            switchTimeTask = null;
        }
        switchTimer.cancel();
    }


    private void getWishList() {
        // Sends the current sex filter and the cloud height. On failure nothing changes and the
        // previous cloud stays.
        RequestUtils.wish_list((RxFragmentActivity) getActivity(), sex, height, new MyObserver<WishInfoBean>(getActivity()) {
            @Override
            public void onSuccess(WishInfoBean wishInfoBean) {
                // A non-null response replaces both temp lists with part1 and part2, updates the
                // match count, resets the branch flag and restarts the timer, whose immediate
                // first tick draws the new tags.
                if (wishInfoBean != null) {
                    data = wishInfoBean;
                    tempListLight.clear();
                    tempDarkList.clear();
                    tempListLight.addAll(data.getPart1());
                    tempDarkList.addAll(data.getPart2());
                    tvMatchNum.setText(getString(R.string.set_match_number, data.getTotal() + ""));
                    isDarkBackgroud=false;
                    if (switchTimeTask != null) {
                        switchTimeTask.cancel();
                        switchTimeTask = null;
                    }
                    switchTimer.cancel();
                    switchTimer = new Timer();
                    switchTimeTask = new TimerTask() {
                        @Override
                        public void run() {
                            EventBus.getDefault().post("switch");
                        }
                    };
                    switchTimer.schedule(switchTimeTask, 0, switchTimeStep);
                }
            }

            @Override
            public void onFalied(Throwable throwable, String errorMsg) {

            }
        });
    }

    private void getNewFans() {
        // Requests with an argument of 1; failures are ignored and the preview keeps its current
        // visibility.
        RequestUtils.my_new_fans((RxFragmentActivity) getActivity(), 1, new MyObserver<MyTaNew>(getActivity()) {
            @Override
            public void onSuccess(MyTaNew newData) {
                if (newData != null) {
                    // The preview shows only when at least two heads exist, using the first head
                    // on the left and the last on the right; a null list or a single head hides
                    // it.
                    if (newData.getHeads() != null && newData.getHeads().size() > 1) {
                        viewFansInfo.setVisibility(View.VISIBLE);
                        DataBindingAdapters.loadRoundedImage(fansHeadLeft, newData.getHeads().get(0));
                        DataBindingAdapters.loadRoundedImage(fanHeadRight, newData.getHeads().get(newData.getHeads().size() - 1));

                    } else {
                        viewFansInfo.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFalied(Throwable throwable, String errorMsg) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        Log.e("wish", "onMessageEvent" + message);
        if ("switch".equals(message)) {
            switchData();
        } else if ("refresh".equals(message)) {
            getWishList();
        }else if("change_my_wish".equals(message)){
            getmyWishList();
        }

    }

    private void gotoUserInfo(int uid) {
        // The user id travels as an int extra under the key "Id".
        Intent intent = new Intent(getActivity(), UserZoneActivity.class);
        intent.putExtra("Id", uid);
        startActivity(intent);
    }

    /**
     * The user's own wishes from the last my_wish_list response; the iv_svg_fly and
     * tv_write_a_word clicks read it.
     */
    List<MyWishListBean>  myWishList = new ArrayList<>();
    private void getmyWishList() {
        RequestUtils.my_wish_list((RxFragmentActivity) getActivity(), new MyObserver<List<MyWishListBean>>(getActivity()) {
            @Override
            public void onSuccess(List<MyWishListBean> list) {
                // Cleared before the null check, so a null or empty response leaves the list empty
                // while tvMyWish keeps its earlier text.
                myWishList.clear();
                if (null != list && list.size() > 0) {
                    myWishList.addAll(list);
                    // With exactly one wish, its content is shown whatever its is_show value. With
                    // several, the first whose is_show() is 1 is shown; if none has it, the text
                    // is unchanged.
                    if (1 == list.size()) {
                        tvMyWish.setText(list.get(0).getContent());
                    } else {
                        for (MyWishListBean temp : list) {
                            if (1 == temp.is_show()) {
                                tvMyWish.setText(temp.getContent());
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFalied(Throwable throwable, String errorMsg) {
                ToastUtil.show(errorMsg);
            }
        });
    }

    private void refreshCloud() {


        layout_cloud.getGlobalVisibleRect(anchorRect);
        rootView.getGlobalVisibleRect(rootViewRect);


        // Dark tags are added first, so light tags draw above them where they overlap. rootView is
        // passed with attach false only so the inflated layout params resolve; each view is then
        // added to layout_cloud.
        for (WishTagBean wishTagBean : listDark) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_wish_dark, rootView, false);
            RoundedImageView ivHead = (RoundedImageView) view.findViewById(R.id.iv_head);
            DataBindingAdapters.loadRoundedImage(ivHead, wishTagBean.getHead_url());
            MarqueeTextView tvWish = (MarqueeTextView) view.findViewById(R.id.tv_wish);
            tvWish.setMaxWidth(width / 4);
            tvWish.setText(wishTagBean.getContent());
            // Tapping a tag opens that user's zone using the tag's id and toasts its content.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoUserInfo(wishTagBean.getId());
                    Toast.makeText(getActivity(), wishTagBean.getContent(), Toast.LENGTH_SHORT).show();
                }
            });
            // x = width * getLeft() and y = height * getTop(). For example, a left of 0.25 on a
            // 1080-px screen gives x 270, and a top of 0.5 with height 960 gives y 480.
            view.setX(width * wishTagBean.getLeft());
            view.setY(height * wishTagBean.getTop());
            layout_cloud.addView(view);
        }
        for (WishTagBean wishTagBean : listLight) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_wish_light, rootView, false);
            RoundedImageView ivHead = (RoundedImageView) view.findViewById(R.id.iv_head);
            DataBindingAdapters.loadRoundedImage(ivHead, wishTagBean.getHead_url());
            MarqueeTextView tvWish = (MarqueeTextView) view.findViewById(R.id.tv_wish);
            tvWish.setMaxWidth(width / 4);
            tvWish.setText(wishTagBean.getContent());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoUserInfo(wishTagBean.getId());
                    Toast.makeText(getActivity(), wishTagBean.getContent(), Toast.LENGTH_SHORT).show();
                }
            });
            view.setX(width * wishTagBean.getLeft());
            view.setY(height * wishTagBean.getTop());
            layout_cloud.addView(view);
        }
    }

    Rect anchorRect = new Rect();
    Rect rootViewRect = new Rect();


    @OnClick({R.id.chose_sex, R.id.ivChat, R.id.iv_svg_fly, R.id.ivPlayTogether, R.id.ivClub,R.id.tv_write_a_word,R.id.my_fans_list})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.chose_sex:
                // Toggles the filter between 1 and 2 with the matching icon, then re-requests so
                // the cloud switches to the other gender's wishes.
                if (1 == sex) {
                    sex = 2;
                    ivChoseSex.setBackgroundResource(R.mipmap.icon_sex_girl);
                } else {
                    sex = 1;
                    ivChoseSex.setBackgroundResource(R.mipmap.icon_sex_boy);
                }
                getWishList();
                break;
            case R.id.ivChat:
                getActivity().startActivity(new Intent(getActivity(), StrikeUpActivity.class));
                break;
            case R.id.ivClub:
                // A response of "0" opens ClubActivity with uid 0. Any other string, including an
                // empty one, opens ClubVideoActivity with that string as "status". A failure shows
                // the error text.
                RequestUtils.checkClubPermission((RxFragmentActivity) getActivity(), new MyObserver<String>(getActivity()) {
                    @Override
                    public void onSuccess(String wishInfoBean) {
                        if (!TextUtils.isEmpty(wishInfoBean) && "0".equals(wishInfoBean)) {
                            Intent intent = new Intent(getActivity(), ClubActivity.class);
                            intent.putExtra("uid",0);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), ClubVideoActivity.class);
                            intent.putExtra("status", wishInfoBean);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onFalied(Throwable throwable, String errorMsg) {
                        throwable.printStackTrace();
                        ToastUtil.show(errorMsg);
                    }
                });
                break;
            case R.id.ivPlayTogether:
                getActivity().startActivity(new Intent(getActivity(), InvitationActivity.class));
                break;
            case R.id.iv_svg_fly:
                // With at least one own wish, opens WishMatchActivity; with none, opens
                // WishInfoActivity carrying the list.
                if(myWishList.size()>0) {
                    getActivity().startActivity(new Intent(getActivity(), WishMatchActivity.class));
                }else{
                    Intent intent = new Intent(getActivity(), WishInfoActivity.class);
                    // The cast picks the Serializable overload of putExtra; the field's runtime
                    // type is ArrayList, which implements Serializable.
                    intent.putExtra("myWishList", (Serializable) myWishList);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.my_fans_list:
                getActivity().startActivity(new Intent(getActivity(), RelationshipActivity.class));
                break;
            case R.id.tv_write_a_word:
                Intent intent = new Intent(getActivity(), WishInfoActivity.class);
                intent.putExtra("myWishList", (Serializable) myWishList);
                getActivity().startActivity(intent);

                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, all view fields are null. The switch timer was already cancelled in
        // onPause, which runs before this.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
