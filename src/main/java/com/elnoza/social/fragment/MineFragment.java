/*
 * Shows the signed-in user's profile page: each onResume fetches user info, and while the view
 * exists initData fills the header, choosing rows and VIP badges by sex and VIP level. The fetched
 * UserInfoBean is kept in user and passed as an extra to the identity, VIP and edit screens. Taps
 * on the bound rows go through onViewClicked to open the matching screen, while the avatar and
 * nickname edit icon first pass getPermission, which opens the editor only when all four listed
 * permissions are granted.
 */
package com.elnoza.social.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnoza.social.R;
import com.elnoza.social.activity.FollowFansActivity;
import com.elnoza.social.activity.MyDynamicActivity;
import com.elnoza.social.activity.MyIdentityActivity;
import com.elnoza.social.activity.MyVisitorActivity;
import com.elnoza.social.activity.MyWalletActivity;
import com.elnoza.social.activity.SetActivity;
import com.elnoza.social.activity.UserinfoEditActivity;
import com.elnoza.social.activity.VipCenterActivity;
import com.elnoza.social.bean.UserInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CustomServiceDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MineFragment extends BaseFragment {




  @BindView(R.id.iv_tou)
  RoundedImageView ivTou;
  @BindView(R.id.tv_nickname)
  TextView tvNickname;
  @BindView(R.id.iv_nickname_edit)
  ImageView ivNicknameEdit;
  @BindView(R.id.tv_follow)
  TextView tvFollow;
  @BindView(R.id.tv_fans)
  TextView tvFans;
  @BindView(R.id.rl_viewer)
  RelativeLayout rlViewer;
  @BindView(R.id.rl_set)
  RelativeLayout rlSet;
  @BindView(R.id.ll_follow)
  LinearLayout llFollow;
  @BindView(R.id.ll_fans)
  LinearLayout llFans;
  @BindView(R.id.rl_dynamic)
  RelativeLayout rlDynamic;
  @BindView(R.id.iv_isvip)
  ImageView ivIsvip;
  @BindView(R.id.tv_lv)
  TextView tvLv;
  @BindView(R.id.tv_age)
  TextView tvAge;
  @BindView(R.id.tv_conste)
  TextView tvConste;
  @BindView(R.id.iv_vipbanner)
  ImageView ivVipbanner;
  @BindView(R.id.ll_boy_lv)
  LinearLayout llBoyLv;
  @BindView(R.id.ll_girl_age)
  LinearLayout llGirlAge;
  @BindView(R.id.rl_my_identity)
  RelativeLayout rlMyIdentity;
  @BindView(R.id.rl_my_wallet)
  RelativeLayout rlMyWallet;
  @BindView(R.id.rl_customer_service)
  RelativeLayout rlCustomerService;
  @BindView(R.id.rl_vipcenter)
  RelativeLayout rlVipcenter;
  Unbinder unbinder;

  /**
   * Null until the first user_info success; the VIP, identity and edit screens receive it as an
   * extra even if it is still null.
   */
  private UserInfoBean user;

  public MineFragment() {
    // Required empty public constructor
  }


  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_mine, container, false);
    // Binds the @BindView fields; they are released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    init(view);
    super.onViewCreated(view, savedInstanceState);
  }

  private void init(View view) {


  }

  /**
   * Called from onResume, so the profile is reloaded every time the page comes back; a failure
   * leaves the last shown values in place.
   */
  private void getCustomInfo() {
    RequestUtils.user_info((RxFragmentActivity) getActivity(), new MyObserver<UserInfoBean>(getActivity()) {
      @Override
      public void onSuccess(UserInfoBean userInfoBean) {
        user=userInfoBean;
        // The response can arrive after the view is gone, and initData writes to the bound views,
        // so it is skipped then while user is still updated.
        if (getView() != null) {
          initData(user);
        }
      }

      @Override
      public void onFalied(Throwable ex, String msg) {

      }
    });
  }

  private void initData(UserInfoBean user) {

    // Sex 1 shows the level row and VIP center, sex 2 shows age and constellation and hides the
    // VIP center; any other value leaves these rows as the layout set them.
    if (user.getSex()==1){
      llBoyLv.setVisibility(View.VISIBLE);
      llGirlAge.setVisibility(View.GONE);
      rlVipcenter.setVisibility(View.VISIBLE);

      // Level 0 shows the VIP banner with the vip_0 badge; 1 to 3 hide the banner and pick the
      // matching badge; any other value changes neither.
      if (user.getIs_vip()==0){
        ivVipbanner.setVisibility(View.VISIBLE);
        ivIsvip.setBackground(getActivity().getResources().getDrawable(R.mipmap.vip_0));
      }
      else if (user.getIs_vip()==1){
        ivVipbanner.setVisibility(View.GONE);
        ivIsvip.setBackground(getActivity().getResources().getDrawable(R.mipmap.vip_1));
      }
      else if (user.getIs_vip()==2){
        ivVipbanner.setVisibility(View.GONE);
        ivIsvip.setBackground(getActivity().getResources().getDrawable(R.mipmap.vip_2));
      }
      else if (user.getIs_vip()==3){
        ivVipbanner.setVisibility(View.GONE);
        ivIsvip.setBackground(getActivity().getResources().getDrawable(R.mipmap.vip_3));
      }

      tvLv.setText(user.getLevel());
    }

    else if (user.getSex()==2){
      llBoyLv.setVisibility(View.GONE);
      llGirlAge.setVisibility(View.VISIBLE);
      rlVipcenter.setVisibility(View.GONE);

      // A null or empty value hides the label instead of showing a blank one.
      if (user.getAge()==null||user.getAge().equals("")){
        tvAge.setVisibility(View.GONE);
      }
      else {
        tvAge.setVisibility(View.VISIBLE);
        tvAge.setText(user.getAge());
      }

      if (user.getConste()==null||user.getConste().equals("")){
        tvConste.setVisibility(View.GONE);
      }
      else {
        tvConste.setVisibility(View.VISIBLE);
        tvConste.setText(user.getConste());
      }
    }

    // Avatar, nickname and counts are set for every sex value.
    ImgLoader.display(user.getHead_url(),ivTou);
    tvNickname.setText(user.getNick_name());
    tvFollow.setText(user.getFollow_num());
    tvFans.setText(user.getFan_num());

    //更改头像
    ivTou.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        getPermission();
      }
    });

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  @OnClick({R.id.iv_nickname_edit, R.id.ll_follow, R.id.ll_fans, R.id.rl_dynamic, R.id.rl_viewer, R.id.rl_set, R.id.iv_vipbanner, R.id.rl_my_identity, R.id.rl_my_wallet, R.id.rl_customer_service, R.id.rl_vipcenter})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      // Editing the nickname takes the same permission path as tapping the avatar.
      case R.id.iv_nickname_edit:
        getPermission();
        break;

      // Follow and fans open the same screen with no extra to tell them apart.
      case R.id.ll_follow:
        startActivity(new Intent(getActivity(),FollowFansActivity.class));
        break;
      case R.id.ll_fans:
        startActivity(new Intent(getActivity(),FollowFansActivity.class));
        break;
      case R.id.rl_dynamic:
        startActivity(new Intent(getActivity(), MyDynamicActivity.class));
        break;
      case R.id.rl_viewer:
        startActivity(new Intent(getActivity(), MyVisitorActivity.class));
        break;
      case R.id.rl_set:
        startActivity(new Intent(getActivity(), SetActivity.class));
        break;
      case R.id.iv_vipbanner:
        IntentVip();
        break;
      case R.id.rl_vipcenter:
        IntentVip();
        break;

      case R.id.rl_my_identity:
        Intent intent=new Intent(getActivity(), MyIdentityActivity.class);
        intent.putExtra("userbean",user);
        startActivity(intent);

        break;
      case R.id.rl_my_wallet:
        startActivity(new Intent(getActivity(), MyWalletActivity.class));
        break;
      case R.id.rl_customer_service:
        // The dialog needs user.getService(), so the tap does nothing until the profile has
        // loaded.
        if (user == null) {
          break;
        }
        CustomServiceDialog dialog=new CustomServiceDialog(getActivity(),user.getService());
        dialog.createMyDialog();
        break;
    }
  }




  /**
   * Only reached from getPermission once none of the listed permissions is missing.
   */
  private void ToEdit() {
    Intent intent=new Intent(getActivity(), UserinfoEditActivity.class);
    intent.putExtra("userbean",user);
    startActivity(intent);
  }

  private void IntentVip(){

    Intent intent=new Intent(getActivity(),VipCenterActivity.class);
    intent.putExtra("userbean",user);
    startActivity(intent);
  }

  @Override
  public void onResume() {
    super.onResume();
    getCustomInfo();
  }


  //相机权限
  String [] permissions=new String[]{Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO,
          Manifest.permission.WRITE_EXTERNAL_STORAGE,
          Manifest.permission.READ_EXTERNAL_STORAGE};
  /**
   * Scratch list of the permissions still missing, rebuilt on each getPermission call.
   */
  List<String> mPermissionList = new ArrayList<>();
  /**
   * Request code passed to requestPermissions to identify this request in its result.
   */
  private int MY_PERMISSIONS_REQUEST_CAMERA = 104;//相机权限请求码


  private void getPermission() {
    // Cleared first so permissions found missing in an earlier call are not asked for again once
    // granted.
    mPermissionList.clear();

    for (int i = 0; i < permissions.length; i++) {
      if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
        mPermissionList.add(permissions[i]);
      }
    }
    /**
     * 判断是否为空
     */
    if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了

      ToEdit();


    } else {//请求权限方法
      // Requests only the missing ones, for example just the two storage permissions when camera
      // and audio are already granted; the editor does not open on this path.
      String[] permissions = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
      ActivityCompat.requestPermissions(getActivity(), permissions, MY_PERMISSIONS_REQUEST_CAMERA);
    }
  }


}
