/*
 * Shows the user's gold and points balances and reloads them from the server every time the screen
 * resumes. The title action and the exchange button both open WebActivity with a URL that carries
 * the stored token. The recharge button fetches the recharge options and opens a payment dialog
 * whose listener reloads the balances. Failed requests are ignored, so the last shown values stay.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.GoldBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.pay.PayDialog;
import com.elnoza.social.pay.PayType;
import com.elnoza.social.utils.AppConfig;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends BaseActivity {
    /**
     * Last user info received; null until the first successful request.
     */
    private UserBean user;
    private List<GoldBean> goldList = new ArrayList<>();
    /**
     * Gold balance from the last successful user info request; 0 until then.
     */
    private int gold=0;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected String getPageName() {
        return "钱包页";
    }

    @Override
    protected void main() {
        setTitle("钱包");
        setTitleRight("交易记录", new TitleRightCallback() {
            @Override
            public void rightOnclick() {
                Intent intent=new Intent(MyWalletActivity.this,WebActivity.class);
                // The token goes in the query string before the '#', and the part after '#' picks
                // the records route of the web page.
                intent.putExtra("h5_url", "https://h5.example/"+"?token="+ AppConfig.getInstance().getToken()+"#"+"/recorde");
                intent.putExtra("h5_title","交易记录");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume brings the balances up to date after returning from
        // WebActivity.
        getCustomInfo();
    }
    //获取会员信息列表
    private void getCustomInfo() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this) {
            @Override
            public void onSuccess(UserBean datas) {
                user=datas;
                initData(user);
            }

            @Override
            public void onFalied(Throwable e, String content) {

            }
        });
    }
    private void initData(UserBean user) {
        gold=user.getGold();
        // Prefixing an empty string turns the number into its text form for setText, e.g. 120
        // becomes "120".
        tvGold.setText(""+user.getGold());
        tvIntegral.setText(""+user.getIntegral());
    }

    @BindView(R.id.tv_gold)
    TextView tvGold;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.btn_exhange)
    Button btnExhange;

    @OnClick({R.id.btn_recharge, R.id.btn_exhange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_recharge:
                getGoldList();
                break;
            case R.id.btn_exhange:
                Intent intent=new Intent(this, WebActivity.class);
                intent.putExtra("h5_url", "https://h5.example/"+"?token="+AppConfig.getInstance().getToken()+"#/exchange-integral");
                intent.putExtra("h5_title","兑换");
                intent.putExtra("type",1);
                startActivity(intent);
                break;
        }
    }
    //获取充值金额列表
    private  void getGoldList(){
        RequestUtils.vip_gold_list(this, new MyObserver<List<GoldBean>>(this) {
            @Override
            public void onSuccess(List<GoldBean> datas) {
                // Each tap sends a new request and shows a new dialog, and the received list
                // replaces the previous one; the listener reloads user info whenever the dialog
                // invokes it.
                goldList=datas;
                new PayDialog().setGoldList(goldList).setType(PayType.MY_WALLET.getPayType())
                        .setListener(()->getCustomInfo()).show(getSupportFragmentManager());
            }

            @Override
            public void onFalied(Throwable e, String content) {

            }
        });

    }
}
