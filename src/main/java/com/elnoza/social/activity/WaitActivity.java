/*
 * Shows the status of the user's submitted verification and lets them leave, reapply, or contact
 * support. main starts a looping image, then getFaceInfo asks the server for the auth record; on
 * success the record is stored in bean and initView fills the texts for status 0 or 2.
 * onViewClicked reads the same bean to decide where the reapply button goes. currentPageName links
 * the TCAgent page start in initView to the page end in onDestroy.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.bean.WaitBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CustomServiceDialog;
import com.tendcloud.tenddata.TCAgent;

/**
 * 视频认证
 */
public class WaitActivity extends BaseActivity {

    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_front_num)
    TextView tvFrontNum;
    @BindView(R.id.btn_reapply)
    Button btnReapply;
    @BindView(R.id.btn_operation)
    Button btnCustomservice;
    @BindView(R.id.waiting_hint)
    TextView tvHint;

    /**
     * Null until the first successful user_auth_info response, so onViewClicked checks for null
     * before reading the status.
     */
    private WaitBean bean;
    /**
     * Set only in initView for status 0 or 2 and reused in onDestroy, so the start and end events
     * carry the same page name.
     */
    private String currentPageName;


    @Override
    protected void main() {

        Glide.with(this).load(R.mipmap.wait_gif).into(ivGif);

        getFaceInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TCAgent.onPageEnd(this,currentPageName);
    }

    private void getFaceInfo() {
        RequestUtils.user_auth_info(this, new MyObserver<WaitBean>(this,true) {
            @Override
            public void onSuccess(WaitBean b) {
                // Stored before initView runs because initView reads the field rather than taking
                // the response as a parameter.
                bean = b;
                initView();
            }

            @Override
            public void onFalied(Throwable e, String s) {

            }
        });
    }


    /**
     * Only status 0 (submitted, waiting for review) and status 2 (failed, with the server's remark
     * shown) change the views; any other status keeps the layout's own texts and starts no TCAgent
     * page.
     */
    private void initView() {
        if(bean.getStatus() == 0){
            currentPageName = "等待认证页";
            TCAgent.onPageStart(this,currentPageName);

            tvStatus.setText("你的认证已提交");
            tvFrontNum.setText("我们将尽快审核,审核通过将第一时间通知您");
            btnReapply.setText("去首页");
            tvHint.setVisibility(View.VISIBLE);
        }else if(bean.getStatus() == 2){
            currentPageName = "认证结果页";
            TCAgent.onPageStart(this,currentPageName);

            tvStatus.setText("认证失败");
            tvFrontNum.setText(bean.getRemark());
            btnReapply.setText("重新申请");
            tvHint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts one delayed call of getFaceInfo, 5000 ms later, to a Handler on the calling thread's
     * looper.
     */
    private void toHttp() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                getFaceInfo();
            }
        }, 5000);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait;
    }

    @OnClick({R.id.btn_reapply,R.id.btn_operation, R.id.btn_customservice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_reapply:      //重新申请/返回主页
                // Without a bean, or while the record is still pending, the button only closes the
                // screen; for any other status it opens WWVideo1Activity with the record id as
                // "uid". The finish below runs in both cases, so this screen always closes.
                if(bean == null || bean.getStatus() == 0){
                    finish();
                }else{
                    Intent intent = new Intent(this, WWVideo1Activity.class);
                    intent.putExtra("uid",bean.getId());
                    startActivity(intent);
                }

                finish();
                break;
            case R.id.btn_operation:    //运营

                // User info is fetched on every tap, and the dialog opens with its service value
                // only after the request succeeds.
                RequestUtils.user_info(this, new MyObserver<UserBean>(this,true) {
                    @Override
                    public void onSuccess(UserBean userBean) {
                        new CustomServiceDialog(WaitActivity.this,userBean.getService()).createMyDialog();
                    }

                    @Override
                    public void onFalied(Throwable e, String s) {

                    }
                });

                break;
            case R.id.btn_customservice:        //返回主页
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected String getPageName() {
        return "";
    }
}
