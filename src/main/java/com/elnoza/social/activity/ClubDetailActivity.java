/*
 * Shows a club's details fetched by the id passed in the launching intent, then drives join, chat,
 * report and dissolve actions from that loaded data. main reads the id and requests the club info.
 * On success the response is kept in bean, the chat-group id and an owner flag are derived from
 * it, and initView fills the screen and styles the apply button from the join status. The card and
 * apply handlers and ReportPart return early while bean is still null. Chat-group calls run on
 * background threads and switch back to the UI thread before starting activities or finishing.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnoza.social.R;
import com.elnoza.social.bean.PartyDetailBean;
import com.elnoza.social.bean.TaInfoBean;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.CommonDialogInput;
import com.elnoza.social.utils.CommonHttp;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogInputListener;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;
import com.elnoza.social.view.GeneralIndicatorsKt;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.makeramen.roundedimageview.RoundedImageView;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ClubDetailActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_sandian)
    ImageView ivSandian;
    @BindView(R.id.iv_heard)
    RoundedImageView ivHeard;
    @BindView(R.id.tv_party_name)
    TextView tvPartyName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_isvip)
    ImageView ivIsvip;
    @BindView(R.id.ll_boy_lv)
    LinearLayout llBoyLv;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_girl_age)
    LinearLayout llGirlAge;
    @BindView(R.id.btn_card)
    Button btnCard;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.sum_time)
    TextView sunTimes;
    @BindView(R.id.btn_apply)
    Button btnApply;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.club_num)
    TextView club_num;
    /**
     * Looked up from the bottom menu dialog and reassigned on every showPopupMenu call, so they
     * always point at the most recently shown dialog.
     */
    private Button btn_cancel;
    private Button btn_item;

    /**
     * Null until the club info request succeeds; every view update and action below reads the
     * party and user parts from it.
     */
    private PartyDetailBean bean;

    /**
     * Copied from the loaded user by updateUser.
     */
    private int sex;
    private int is_vip;
    /**
     * True when the club's uid equals the signed-in uid from AppConfig; it decides whether the
     * menu item dissolves the club or reports it.
     */
    private boolean isOwner;
    /**
     * The club's room id from the loaded party; the apply handler treats null or empty as no group
     * found.
     */
    private String groupid;
    /**
     * Replaced in main by the intent extra, which is null when the launching intent has no
     * "partyid" extra.
     */
    private String partyid = "";

    @Override
    protected void main() {
        // Must be read before getPartDetail, because the request is keyed by this id.
        partyid = getIntent().getStringExtra("partyid");
        getPartDetail();
    }

    /**
     * Shows a loading indicator, fetches the club info and hides the indicator on both outcomes;
     * on failure the screen stays unfilled and bean stays null.
     */
    private void getPartDetail(){
        GeneralIndicatorsKt.showLoading(this, 0);
        RequestUtils.party_info(this, partyid, new MyObserver<PartyDetailBean>(this) {
            @Override
            public void onSuccess(PartyDetailBean bean) {
                GeneralIndicatorsKt.hideLoading(ClubDetailActivity.this);
                // Stored before initView, because initView and the later click handlers read this
                // field, not the callback parameter.
                ClubDetailActivity.this.bean = bean;
                groupid = bean.getParty().getRoom_id();
                isOwner = bean.getParty().getUid().equals(AppConfig.getInstance().getUid());
                initView();
            }

            @Override
            public void onFalied(Throwable e, String tip) {
                GeneralIndicatorsKt.hideLoading(ClubDetailActivity.this);
            }
        });
    }

    /**
     * Fills the header, owner card and counters from bean, then sets the apply button's enabled
     * state, background, text color and label from is_join; values other than 0, 1 and 2 leave the
     * button as laid out.
     */
    private void initView(){
        // The background is the club icon blurred with radius 50 and not written to the disk
        // cache.
        Glide.with(this).load(bean.getParty().getIcon()).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).apply(RequestOptions.bitmapTransform(new BlurTransformation(50))).into(ivBg);
        ImgLoader.display(bean.getParty().getIcon(),ivHeard);
        ImgLoader.display(bean.getUser().getHead_url(),ivHead);
        tvPartyName.setText(bean.getParty().getName());
        tvDate.setText(bean.getParty().getContent());
        tvName.setText(bean.getUser().getNick_name());
        // The count sits between a fixed prefix and a unit suffix; for example sum_times 12 puts
        // 12 between them.
        sunTimes.setText("累计送出"+bean.getParty().getSum_times()+"份");
        club_num.setText(bean.getParty().getPerson_num()+"人");
        updateUser();
        // Status 2 offers the apply action; the nested check compares person_num with limit_num,
        // so 20 of 20 counts as full.
        if(bean.getParty().getIs_join() == 2){
            if(bean.getParty().getPerson_num()>=bean.getParty().getLimit_num()){
                btnApply.setEnabled(false);
                btnApply.setBackground(ContextCompat.getDrawable(this,R.drawable.button_oval_ea));
                btnApply.setTextColor(getResources().getColor(R.color.textcolor_99));
                btnApply.setText("已满员");
            }else {
                btnApply.setEnabled(true);
                btnApply.setBackground(ContextCompat.getDrawable(this,R.drawable.button_oval_black));
                btnApply.setTextColor(getResources().getColor(R.color.white));
                btnApply.setText("申请加入");
            }
            btnApply.setEnabled(true);
            btnApply.setBackground(ContextCompat.getDrawable(this,R.drawable.button_oval_black));
            btnApply.setTextColor(getResources().getColor(R.color.white));
            btnApply.setText("申请加入");
        }else if(bean.getParty().getIs_join() == 0){
            btnApply.setEnabled(false);
            btnApply.setBackground(ContextCompat.getDrawable(this,R.drawable.button_oval_ea));
            btnApply.setTextColor(getResources().getColor(R.color.textcolor_99));
            btnApply.setText("审核中");
        }else if(bean.getParty().getIs_join() == 1){
            btnApply.setEnabled(true);
            btnApply.setBackground(ContextCompat.getDrawable(this,R.drawable.button_oval_black));
            btnApply.setTextColor(getResources().getColor(R.color.white));
            btnApply.setText("查看");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_detail;
    }

    @Override
    protected String getPageName() {
        return "俱乐部详情";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click methods to this activity right after the base
        // setup.
        ButterKnife.bind(this);
    }

    /**
     * Handles the menu icon, the owner card and the apply button; the last two do nothing until
     * bean has loaded.
     */
    @OnClick({R.id.iv_sandian, R.id.btn_card, R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sandian:
                showPopupMenu();
                break;
            case R.id.btn_card:
                if (bean == null) {
                    break;
                }
                // The profile screen is started from the callback given to
                // CommonHttp.isCanUserDetail, with a TaInfoBean carrying only the owner's id.
                CommonHttp.isCanUserDetail(this, bean.getUser().getId(),()->{
                    Intent intent = new Intent(this, UserZoneActivity.class);
                    TaInfoBean info = new TaInfoBean();
                    info.setId(bean.getUser().getId());
                    intent.putExtra("TaInfo",info);
                    startActivity(intent);
                });
                break;
            case R.id.btn_apply:
                if (bean == null) {
                    break;
                }
                // Both join paths need the chat-group id; a null or empty one shows a toast
                // instead.
                if(groupid != null && !groupid.equals("")){
                    if(bean.getParty().getIs_join() == 2){
                        new CommonDialogInput(ClubDetailActivity.this, "申请加入理由", "填写申请理由，可以让发起人更了解你", "确定申请", new DialogInputListener() {
                            @Override
                            public void input(String input) {
                                applyJoin(input);
                            }
                        }).createMyDialog();
                    }else if(bean.getParty().getIs_join() == 1){
                        // joinGroup is a synchronous SDK call that can throw HyphenateException,
                        // so it runs off the UI thread; the chat screen is opened on the UI thread
                        // whether the join returns or throws.
                        new Thread(() -> {
                            try {
                                EMClient.getInstance().groupManager().joinGroup(groupid);
                                runOnUiThread(() -> {
                                    Intent intent = new Intent(ClubDetailActivity.this, ChatActivity.class);
                                    // The chat screen receives chatType 1 and the group id under
                                    // the "userId" key.
                                    intent.putExtra("chatType", 1);
                                    intent.putExtra("userId", groupid);
                                    startActivity(intent);
                                });
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                runOnUiThread(() -> {
                                    Intent intent = new Intent(ClubDetailActivity.this, ChatActivity.class);
                                    intent.putExtra("chatType", 1);
                                    intent.putExtra("userId", groupid);
                                    startActivity(intent);
                                });
                            }
                        }).start();
                    }

                }else {
                    ToastUtil.show("未找到该俱乐部群组");
                }
                break;
        }
    }

    /**
     * Builds a bottom dialog whose second button dissolves the club for the owner or asks others
     * for a report reason; both paths dismiss the dialog first.
     */
    private void showPopupMenu() {
        CustomDialog myDialog = new MyBottomDialog(this,  R.layout.bottom_square_layout).creatMyDialog();
        btn_cancel = myDialog.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        btn_item = myDialog.findViewById(R.id.btn_item);
        if(isOwner){
            btn_item.setText("解散");
        }else {
            btn_item.setText("举报");
        }
        btn_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                if(isOwner){
                    deleteGropHttp();
                }else {
                    new CommonDialogInput(ClubDetailActivity.this, "举报", "简单说一下举报原因，可以帮助我们更快审核哦", "确认举报", new DialogInputListener() {
                        @Override
                        public void input(String input) {
                            ReportPart(input);
                        }
                    }).createMyDialog();
                }

            }
        });
    }

    /**
     * Destroys the chat group on a worker thread, then on the UI thread sets RESULT_OK and
     * finishes; on an exception it also shows a toast with the failure text plus the exception
     * message.
     */
    private void deleteGroup() {
        final String dissolveFailText = getResources().getString(R.string.Dissolve_group_chat_tofail);
        new Thread(new Runnable() {

            public void run() {
                try {
                    EMClient.getInstance().groupManager().destroyGroup(bean.getParty().getRoom_id());
                    runOnUiThread(new Runnable() {
                        public void run() {
                            setResult(RESULT_OK);
                            ClubDetailActivity.this.finish();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(ClubDetailActivity.this.getApplicationContext(), dissolveFailText + e.getMessage(), Toast.LENGTH_LONG).show();
                            setResult(RESULT_OK);
                            ClubDetailActivity.this.finish();
                        }
                    });
                }
            }
        }).start();

    }

    /**
     * Deletes the club on the server first and destroys the chat group only after that succeeds;
     * on failure nothing happens here.
     */
    private void deleteGropHttp(){
        RequestUtils.party_delete(this, bean.getParty().getId(), new MyObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                deleteGroup();
            }

            @Override
            public void onFalied(Throwable e, String tip) {

            }
        });
    }

    /**
     * Sends the typed reason with the club id; a toast confirms success, and a failure triggers no
     * action in this method.
     */
    private void ReportPart(String reason){
        if (bean == null) return;
        RequestUtils.party_report(this, bean.getParty().getId(), reason, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show("举报成功");
            }

            @Override
            public void onFalied(Throwable e, String tip) {

            }
        });
    }

    /**
     * Leaves the chat group on a background thread and, without waiting for it, sends the join
     * request with the reason, so the two calls run with no fixed order.
     */
    private void applyJoin(String reason){
        new Thread(()->{
            try {
                EMClient.getInstance().groupManager().leaveGroup(bean.getParty().getRoom_id());//需异步处理
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }).start();
        RequestUtils.party_apply_join(this, bean.getParty().getId(), reason, new MyObserver<String>(this,true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show("发送请求成功，等待群主同意");
            }

            @Override
            public void onFalied(Throwable e, String tip) {

            }
        });
    }


    /**
     * The back view's listener calls this no-argument overload, which is separate from
     * onViewClicked(View).
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Sex 1 shows llBoyLv and picks a badge for is_vip 0 to 3, and any other value keeps the
     * current image; sex 2 shows llGirlAge and hides tvAge when age_scope is null or empty; any
     * other sex value changes no visibility.
     */
    private void updateUser() {
        sex = bean.getUser().getSex();
        is_vip=bean.getUser().getIs_vip();
        if (sex == 1) {
            llBoyLv.setVisibility(View.VISIBLE);
            llGirlAge.setVisibility(View.GONE);

            int isvipnum=bean.getUser().getIs_vip();
            if(isvipnum==0){
                Glide.with(this).load(R.mipmap.newvip0).into(ivIsvip);
            }
            else if(isvipnum==1){
                Glide.with(this).load(R.mipmap.newvip1).into(ivIsvip);
            }
            else if(isvipnum==2){
                Glide.with(this).load(R.mipmap.newvip2).into(ivIsvip);
            }
            else if(isvipnum==3){
                Glide.with(this).load(R.mipmap.newvip3).into(ivIsvip);
            }
        } else if (sex == 2) {
            llBoyLv.setVisibility(View.GONE);
            llGirlAge.setVisibility(View.VISIBLE);
            if (bean.getUser().getAge_scope() == null || bean.getUser().getAge_scope().equals("")) {
                tvAge.setVisibility(View.GONE);
            } else {
                tvAge.setVisibility(View.VISIBLE);
                tvAge.setText(bean.getUser().getAge_scope());
            }
        }
    }
}
