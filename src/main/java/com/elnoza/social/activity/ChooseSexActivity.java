/*
 * Collects the user's sex and birth date during sign-up and passes them, with the login data it
 * received, to ChooseHeadActivity. Three text watchers validate year, month and day as they are
 * typed, keep a valid flag for each and move focus forward. Whenever all three flags are true they
 * schedule getConstellation(), which formats the date and asks the server for the matching
 * constellation to display. The Next button checks the sex choice and the three flags before
 * building the birthday string again and leaving this screen.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.LoginBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;

public class ChooseSexActivity extends BaseActivity {

    @BindView(R.id.iv_man)
    ImageView ivMan;
    @BindView(R.id.ll_man)
    LinearLayout llMan;
    @BindView(R.id.iv_woman)
    ImageView ivWoman;
    @BindView(R.id.ll_woman)
    LinearLayout llWoman;
    @BindView(R.id.et_year)
    EditText etYear;
    @BindView(R.id.et_month)
    EditText etMonth;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.tv_constellation)
    TextView tvConstellation;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * 0 means not chosen yet; 1 and 2 are set by the man and woman rows.
     */
    private int sex = 0;
    private LoginBean loginbean;
    /**
     * Filled by getConstellation() and rebuilt from the fields when Next is tapped.
     */
    private String birthday = "";
    /**
     * Validity flags kept by the three watchers; both the scheduled lookup and the Next button
     * read all three.
     */
    private boolean isyear =false;
    private boolean ismonth =false;
    private boolean isday =false;
    /**
     * Latest raw text of each field, refreshed on every change; getConstellation() and the focus
     * listener pad these values.
     */
    private String year = "";
    private String month = "";
    private String day = "";

    @Override
    protected void main() {
        // main() registers listeners on the bound EditTexts, so those fields must already be set
        // when it runs.
        loginbean = (LoginBean) getIntent().getSerializableExtra("loginbean");
        etYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                year = etYear.getText().toString();
                // The year counts only once four digits are typed; a value outside 1950 to 2020 is
                // replaced, e.g. 1899 becomes 1950. setText re-enters this watcher with the
                // clamped text before the outer call continues.
                if (year.length() == 4) {
                    if (2020 < Integer.parseInt(year)){
                        etYear.setText("2020");
                    }else if (Integer.parseInt(year) < 1950){
                        etYear.setText("1950");
                    }
                    isyear = true;
                    etMonth.requestFocus();
                }else {
                    isyear = false;
                }
                // Every change while all three parts are valid posts another lookup, delayed 500
                // ms on this thread's looper.
                if (isyear && ismonth && isday) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            getConstellation();
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etMonth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                month = etMonth.getText().toString();
                if (month.length()!=0) {
                    // A month over 12 is replaced by 12; any other value from 1 up counts as
                    // entered.
                    if (Integer.parseInt(month) > 12){
                        etMonth.setText("12");
                    }
                    ismonth = Integer.parseInt(month) > 0;
                }else {
                    ismonth = false;
                }
                // Two digits complete the month, so focus moves on to the day field.
                if (month.length() == 2) {
                    etDay.requestFocus();
                }
                if (isyear && ismonth && isday) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            getConstellation();
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etDay.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                day = etDay.getText().toString();
                if (day.length()!=0) {
                    // The day is checked only against the range 1 to 31; the month value is not
                    // consulted.
                    if (Integer.parseInt(day) > 0 && Integer.parseInt(day) < 32) {
                        isday = true;
                    }else {
                        isday = false;
                    }
                }else {
                    isday = false;
                }
                if (isyear && ismonth && isday) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            getConstellation();
                        }
                    }, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the day field gains focus, a one-digit month is padded, e.g. 3 becomes 03, so the
        // built date has a two-digit month; the setText runs the month watcher again.
        etDay.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && month.length() == 1){
                    etMonth.setText("0"+month);
                }
            }
        });
    }

    private void getConstellation() {
        // Pads a one-digit day first, e.g. 7 becomes 07; the fields are then re-read, so the
        // string uses the padded text, such as 1990-03-07.
        if (day.length() == 1){
            etDay.setText("0"+day);
        }
        year = etYear.getText().toString().trim();
        month = etMonth.getText().toString().trim();
        day = etDay.getText().toString().trim();
        birthday = year +"-"+month+"-"+day;
        // The reply string is shown as is; a failure leaves the previous constellation text in
        // place.
        RequestUtils.user_conste(this, birthday, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                tvConstellation.setText(s);
            }

            @Override
            public void onFalied(Throwable e, String s) {
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.ll_man, R.id.ll_woman, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_man:
                ivMan.setBackground(getResources().getDrawable(R.mipmap.sex_man_select));
                ivWoman.setBackground(getResources().getDrawable(R.mipmap.sex_woman));
                sex = 1;
                break;
            case R.id.ll_woman:
                ivWoman.setBackground(getResources().getDrawable(R.mipmap.sex_woman_select));
                ivMan.setBackground(getResources().getDrawable(R.mipmap.sex_man));
                sex = 2;
                break;
            case R.id.btn_next:
                // The sex check runs first, so a missing choice is reported even when the date is
                // also invalid.
                if (sex == 0) {
                    ToastUtil.show("请选择性别");
                    return;
                }
                // every part of the birth date must be valid before continuing
                if (isyear && ismonth && isday){
                    Intent intent = new Intent(ChooseSexActivity.this, ChooseHeadActivity.class);
                    intent.putExtra("loginbean",loginbean);
                    intent.putExtra("sex",sex);
                    // The day is padded here again because it can still be one digit if no lookup
                    // has run; the month relies on the day field's focus listener for its padding.
                    String d = etDay.getText().toString().trim();
                    birthday = etYear.getText().toString().trim() + "-" + etMonth.getText().toString().trim() + "-" + (d.length() == 1 ? "0" + d : d);
                        intent.putExtra("birthday", birthday);
                    startActivity(intent);
                    // finish() removes this screen, so Back from ChooseHeadActivity does not
                    // return here.
                    finish();
                }else {
                    ToastUtil.show("请输入正确的出生日期");
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_sex;
    }

    @Override
    protected String getPageName() {
        return "选择性别";
    }
}
