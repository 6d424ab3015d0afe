/*
 * Screen for sending a group red packet: the user enters a coin amount, a number of recipients and
 * a note, and sees the payable total. The total is the amount times a fee rate fetched from the
 * server at start-up and is recomputed whenever either one changes. The send button checks every
 * input in turn, then asks for confirmation, and only then submits the create request. On success
 * the new packet id and note go back to the calling screen as the activity result.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonDialogToast;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.ToastUtil;

public class SendRedbagActivity extends BaseActivity {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_person_num)
    EditText etPersonNum;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.tv_ren)
    TextView tvRen;
    private String money;
    /**
     * Taken from the field on each edit and read again on send.
     */
    private String personnum;//领取人数
    private String content;
    /**
     * Stays 0 until the rate request succeeds, and sending is blocked while it is 0.
     */
    private double rate;//费率
    /**
     * Equals round(amount × rate), for example 200 coins at a rate of 1.05 gives 210.
     */
    private long total;//应付金额
    private String party_id;
    private int groupnum;
    /**
     * Set once per screen from the current time, so every create request sent from this screen
     * carries the same value.
     */
    private String confirm_code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_redbag;
    }

    @Override
    protected String getPageName() {
        return "发送红包";
    }

    @Override
    protected void main() {
        setTitle("发送红包");
        confirm_code = System.currentTimeMillis() + "";
        party_id = getIntent().getStringExtra("party_id");
        groupnum = getIntent().getIntExtra("groupnum", 0);
        tvRen.setVisibility(View.GONE);
        // The hint shows the group size passed in by the caller and falls back to 0 if the caller
        // gave none.
        etPersonNum.setHint("本群" + groupnum + "人");

        // The rate may arrive after the user has typed, so the success callback also recomputes
        // the total.
        getRete();

        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                money = etMoney.getText().toString().trim();
                if (money.length() != 0) {
                    double a = Integer.valueOf(money) * rate;
                    // A missing rate gives a total of 0 here until the request returns.
                    total = Math.round(a);
                    tvTotal.setText(total + "");
                } else {
                    tvTotal.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        etPersonNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                personnum = etPersonNum.getText().toString().trim();
                if (personnum.length() != 0) {
                    // The label beside the count is shown only while the field has text.
                    tvRen.setVisibility(View.VISIBLE);
                } else {
                    tvRen.setVisibility(View.GONE);
                    etPersonNum.setHint("本群" + groupnum + "人");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private void getRete() {
        RequestUtils.redbag_amount_percent(this, party_id, 1, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The server sends the rate as a decimal string.
                rate = Double.valueOf(data);
                // Recomputes a total that was shown using the earlier rate of 0.
                if (!TextUtils.isEmpty(money)) {
                    total = Math.round(Integer.valueOf(money) * rate);
                    tvTotal.setText(total + "");
                }
            }

            @Override
            public void onFalied(Throwable e, String errorMessage) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked() {
        // The checks run in order, and the first one that fails shows a toast and stops the send.
        if (TextUtils.isEmpty(money)) {
            ToastUtil.show("请输入红包金额");
            return;
        }

        if (Integer.valueOf(money) < 100) {
            ToastUtil.show("红包金额需要大于100金币哦");
            return;
        }

        personnum = etPersonNum.getText().toString().trim();
        if (TextUtils.isEmpty(personnum)) {
            ToastUtil.show("请输入领取人数");
            return;
        }

        if (Integer.valueOf(personnum) < 2) {
            ToastUtil.show("领取人数不少于2人哦");
            return;
        }

        if (Integer.valueOf(personnum) > Integer.valueOf(groupnum)) {
            ToastUtil.show("领取人数不得大于本群人数哦");
            return;
        }

        // Integer division, so 150 coins for 16 people gives 9 per person and is rejected, while
        // 100 for 10 gives exactly 10 and passes.
        if (Integer.valueOf(money) / Integer.valueOf(personnum) < 10) {
            ToastUtil.show("红包金额人均不低于10金币哦");
            return;
        }

        content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入备注信息");
            return;
        }

        // Requests the rate again so the next tap can succeed.
        if (rate == 0) {
            getRete();
            ToastUtil.show("费率获取失败，请稍后重试");
            return;
        }

        //弹框
        CommonDialogToast dialogToast = new CommonDialogToast(this, "确认是否送出红包", "送出后超过24小时未领取，剩余金额将自动退回至账户中", "立即送出", new DialogToastListener() {
            @Override
            public void OnclickSure() {
                //确认送出
                subHttp();
            }
        });
        dialogToast.createMyDialog();
    }

    private void subHttp() {
        // Sends the typed amount together with the computed total as strings.
        RequestUtils.redbag_create(this, party_id, 1, money, total + "", personnum, content, confirm_code, new MyObserver<CommonBean>(this) {
            @Override
            public void onSuccess(CommonBean data) {
                Intent intent = new Intent();
                // The caller receives the new packet id and the note text.
                intent.putExtra("redbag_id", data.getRedbag_id());
                intent.putExtra("redbag_content", content);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFalied(Throwable e, String errorMessage) {

            }
        });
    }
}
