/*
 * Collects a name, address, cost and start time for an offline party activity and posts them with
 * the party id and type from the launching intent. main reads the extras and builds the date
 * picker, whose callback keeps date and tvTime in step. Submitting reads the three text fields at
 * click time and sends date as it stands. A successful post shows a toast and closes the screen,
 * while a failure leaves it open with no message from this class.
 */
package com.elnoza.social.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.timepicker.CustomDatePicker;
import com.elnoza.social.timepicker.DateFormatUtils;
import com.elnoza.social.utils.ToastUtil;

//线下活动申请
public class PartyOfflineActivity extends BaseActivity {
    /**
     * getStringExtra replaces the empty default and yields null when the "party_id" extra is
     * missing.
     */
    private String party_id = "";

    private CustomDatePicker mTimerPicker;
    /**
     * Picker bounds in long2Str(..., true) form, running from now to 365 days ahead.
     */
    private String beginTime;
    private String endTime;


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_choosetime)
    RelativeLayout rlChoosetime;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Never reassigned here, so every submission sends an empty string for it.
     */
    private String start_time_type = "";
    /**
     * Before any pick, date holds the current time as long2Str(..., true) gives it. After a pick
     * it holds the same long2Str(..., true) form that tvTime shows.
     */
    private String date;
    private String name = "";
    private String address = "";
    private String cost = "";
    /**
     * Party type from the "partType" extra, 0 when absent. It is sent as its decimal string.
     */
    private int partType;

    @Override
    protected void main() {
        setTitle("派对活动");
        partType = getIntent().getIntExtra("partType", 0);
        party_id = getIntent().getStringExtra("party_id");
        initTimerPicker();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_offline;
    }

    @Override
    protected String getPageName() {
        return "派对活动";
    }


    @OnClick({R.id.rl_choosetime, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choosetime:
                // The picker opens at the last chosen time, or at the creation time before any
                // pick.
                mTimerPicker.show(date);
                break;
            case R.id.btn_sub:
                subHttp();
                break;
        }
    }

    private void subHttp() {
        // The trimmed text is read only at submit time. Empty fields are sent as empty strings,
        // with no local check.
        name = etName.getText().toString().trim();
        address = etAddress.getText().toString().trim();
        cost = etMoney.getText().toString().trim();
        RequestUtils.party_public_activity(this, party_id, partType + "", start_time_type, date, name, address, cost, new MyObserver<CommonBean>(this) {
            @Override
            public void onSuccess(CommonBean tidingsListBeans) {
                ToastUtil.show("发布成功");
                finish();
            }

            @Override
            public void onFalied(Throwable e, String statusCode) {

            }
        });
    }


    private void initTimerPicker() {
        beginTime = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // 365L forces long arithmetic. 365 * 24 * 3600 * 1000 is 31,536,000,000 ms, past the int
        // maximum of 2,147,483,647, so int math would overflow.
        endTime = DateFormatUtils.long2Str(System.currentTimeMillis() + 365L * 24 * 3600 * 1000, true);
        date = DateFormatUtils.long2Str(System.currentTimeMillis(), true);
        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // date and the label come from the same timestamp, so the time shown is the time
                // subHttp sends.
                date = DateFormatUtils.long2Str(timestamp, true);
                tvTime.setText(DateFormatUtils.long2Str(timestamp, true));
            }

            @Override
            public void onUnlimited() {

            }
        }, beginTime, endTime);
        // 允许点击屏幕或物理返回键关闭
        mTimerPicker.setCancelable(true);
        mTimerPicker.setShowNolimit(false);
        // 允许显示时和分
        mTimerPicker.setCanShowPreciseTime(true);
        // 不允许循环滚动
        mTimerPicker.setScrollLoop(false);
        // 允许滚动动画
        mTimerPicker.setCanShowAnim(true);

    }


}
