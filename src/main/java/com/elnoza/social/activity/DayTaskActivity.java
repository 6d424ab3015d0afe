/*
 * Publishes a daily task for a party. One spinner picks the day, mapped to date "1" or "2";
 * another picks the task type, mapped to partType 1 or 3. The trimmed text of etContent becomes
 * the task name. On submit, these values are sent together with the party_id from the intent and
 * fixed values for the start type, address and cost.
 */
package com.elnoza.social.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.EditTextUtil;
import com.elnoza.social.utils.ToastUtil;

public class DayTaskActivity extends BaseActivity {
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.tv_etlength)
    TextView tv_etlength;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;
    @BindView(R.id.et_content)
    EditText etContent;
    private String party_id;
    @BindView(R.id.btn_sub)
    Button btnSub;

    private String date="1";//1 今日 2 明日
    private int partType=1; // 1图片任务 3 视频任务
    /**
     * Not changed anywhere in this class, so every submission sends "1".
     */
    private String start_time_type="1";
    /**
     * Filled from etContent only when the user submits.
     */
    private String name="";
    /**
     * Address and cost stay empty strings in this class and are sent as they are.
     */
    private String address="";
    private String cost="";

    @Override
    protected void main() {
        setTitle("日常任务");

        party_id=getIntent().getStringExtra("party_id");

        // The data and type arrays are declared further down, but field initializers run before
        // main, so they are already filled here.
        ArrayAdapter<String> adapter=new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,data);
        spinner1.setAdapter(adapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 ("今日") gives date "1"; any other position gives "2".
                if ("今日".equals(data[position])){
                    date="1";
                }else {
                    date="2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> adapter1=new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,type);
        spinnerType.setAdapter(adapter1);
        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // == compares references; it matches here because the array element and this
                // literal are the same interned constant. So position 0 gives partType 1 and
                // position 1 gives 3.
                if (type[position]=="图片任务"){
                    partType=1;
                }else {
                    partType=3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Keeps tv_etlength updated with the text length of etContent as the user types.
        EditTextUtil.addTextChangedLength(etContent,tv_etlength);
    }

    @OnClick({R.id.rl_time, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_time:
                // A click on rl_time has no action.
                break;
            case R.id.btn_sub:
                subHttp();
                break;
        }
    }

    private void subHttp(){
        name=etContent.getText().toString().trim();
        // A failed request is ignored and the screen stays open; success shows a toast and closes
        // the activity.
        RequestUtils.party_public_activity(DayTaskActivity.this, party_id, partType+"", start_time_type, date, name, address, cost, new MyObserver<CommonBean>(this) {
            @Override
            public void onFalied(Throwable e, String errorMsg) {

            }

            @Override
            public void onSuccess(CommonBean commonBean) {
                ToastUtil.show("发布成功");
                finish();
            }
        });
    }

    /**
     * The order of the array elements sets the spinner positions that the selection listeners map.
     */
    private String[] data={"今日","明日"};
    private String[] type={"图片任务","视频任务"};
    @BindView(R.id.spinner1)
    Spinner spinner1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the content view that super.onCreate set up.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_day_task;
    }

    @Override
    protected String getPageName() {
        return "日常任务";
    }

}
