/*
 * Runs the last registration step, where the user chooses personality labels, writes a wish and
 * picks a home city. The label strip always begins with an add item (id 1000). Tapping it opens a
 * LabelsFragment whose result replaces selectList and rebuilds the strip as the add item followed
 * by the selection. The address row fetches provinces and cities, turns them into two
 * index-aligned lists for a two-level picker, and the pick sets city_id and the address text.
 * Submit sends all three in one profile update; both submit and skip then store the user in
 * UserManager and replace the task with MainActivity.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.CityPicker.OnOptionsSelectListener;
import com.elnoza.social.CityPicker.OptionsPickerView;
import com.elnoza.social.R;
import com.elnoza.social.bean.CityBean;
import com.elnoza.social.bean.LabelsHttpBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.custompicker.OptionsPickerBuilder;
import com.elnoza.social.fragment.LabelsFragment;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.UserManager;
import com.elnoza.social.utils.CommonUtil;
import com.elnoza.social.utils.LabelsView_color;
import com.elnoza.social.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseLablesActivity extends BaseActivity {


    @BindView(R.id.labels_view)
    LabelsView_color labelsView;

    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.et_wish)
    EditText etWish;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_chooseaddress)
    RelativeLayout rlChooseaddress;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * Always starts with the add item placed by resetDataSource, followed by any selected labels.
     */
    private List<LabelsHttpBean.ChildBean> labelsList = new ArrayList<>();//初始标签
    private List<LabelsHttpBean.ChildBean> selectList = new ArrayList<>();//已选标签
    private String remark = "";
    /**
     * Rebuilt on every submit from the ids in selectList, converted to strings.
     */
    private List<String> selectId = new ArrayList<>();
    private List<CityBean> cityList = new ArrayList<>();
    private ArrayList<String> options1Items = new ArrayList<>();
    /**
     * Index i holds the city names of the province at index i in options1Items, so both lists must
     * be built together.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private String address = "";
    private String city_id = "";
    private OptionsPickerView pvOptions;
    /**
     * op1 and op2 remember the last pick so that reopening the picker preselects it.
     */
    private int op1 = 0;
    private int op2 = 0;
    private int sex;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_lables;
    }

    @Override
    protected void main() {
        // Defaults to 1 when the extra is missing, and is forwarded to the LabelsFragment.
        sex = getIntent().getIntExtra("sex", 1);
        resetDataSource();
        labelsView.setSelectType(LabelsView_color.SelectType.NONE);
        labelsView.setLabels(labelsList, new LabelsView_color.LabelTextProvider<LabelsHttpBean.ChildBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, LabelsHttpBean.ChildBean data) {
                return data.getTitle();
            }


            @Override
            public String getLabelTextColor(TextView label, int position, LabelsHttpBean.ChildBean data) {
                return data.getColor();
            }
        });
        getLabels(false);

        labelsView.setOnLabelClickListener((label, data, position) -> {
            // Only the add item reacts to taps; tapping an already selected label does nothing.
            if (((LabelsHttpBean.ChildBean) data).getId() == 1000) {
                LabelsFragment fragment = new LabelsFragment();
                // The fragment receives the current sex and selection. Its listener result
                // replaces the selection wholesale instead of merging with it.
                fragment.setSex(sex)
                        .setSelectedLabels(selectList)
                        .setListener((selected) -> {

                            selectList.clear();
                            selectList.addAll(selected);

                            // Leaves only the add item, so the rebuilt strip is the add item
                            // followed by every selected label. Picking 3 labels gives 4 entries.
                            resetDataSource();
                            labelsList.addAll(selectList);
                            labelsView.setLabels(labelsList, new LabelsView_color.LabelTextProvider<LabelsHttpBean.ChildBean>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, LabelsHttpBean.ChildBean data) {
                                    return data.getTitle();
                                }


                                @Override
                                public String getLabelTextColor(TextView label, int position, LabelsHttpBean.ChildBean data) {
                                    return data.getColor();
                                }
                            });

                        })
                        .show(getSupportFragmentManager());

            }

        });

    }

    @Override
    protected String getPageName() {
        return "注册完善信息页";
    }

    private void getLabels(boolean refresh) {
        LabelsFragment labelsFragment = new LabelsFragment();
        labelsFragment
                .setListener((selected) -> {

                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_skip, R.id.rl_chooseaddress, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_skip:
                startMain();
                break;
            case R.id.rl_chooseaddress:
                getCityData();
                break;
            case R.id.btn_sub:
                subHttp();
                break;
        }
    }

    /**
     * Checks labels, then the wish (trimmed, so whitespace-only counts as empty), then the city,
     * stopping at the first failure with a toast.
     */
    private void subHttp() {
        if (selectList.size() == 0) {
            ToastUtil.show("请选择标签");
            return;
        }
        remark = etWish.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) {
            ToastUtil.show("心愿不能为空哦");
            return;
        }

        // city_id stays empty until a city is chosen in the picker.
        if (city_id.equals("")) {
            ToastUtil.show("请选择常居地");
            return;
        }
        selectId.clear();
        for (LabelsHttpBean.ChildBean lables : selectList) {
            selectId.add(lables.getId() + "");
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("city_id", city_id);
        params.put("remark", remark);
        params.put("character_id", CommonUtil.ListStringtoString(selectId));
        RequestUtils.user_update(this, params, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String data) {
                startMain();
            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });

    }
    private void getCityData() {
        // Every tap on the address row fetches the list again and builds a new picker.
        RequestUtils.user_city(this, new MyObserver<List<CityBean>>(this) {
            @Override
            public void onSuccess(List<CityBean> data) {
                cityList = data;
                initJsonData(cityList);
                initOptionPicker();
            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });
    }

    private void initOptionPicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                op1 = options1;
                op2 = options2;
                // Returns an empty string when no provinces were loaded, so get(options1) is never
                // called on an empty list.
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1) : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                // Reads the id from cityList at the same indexes as the picker. This works because
                // initJsonData builds the option lists from cityList in the same order.
                city_id = cityList.get(options1).getCity().size() > 0 ?
                        cityList.get(options1).getCity().get(options2).getId() : "";
                // The province and city names are joined with no separator.
                address = opt1tx + opt2tx;
                tvAddress.setText(address);
            }

        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items);
        // Preselects the previous pick, or the first entries (0, 0) the first time.
        pvOptions.setSelectOptions(op1, op2);
        pvOptions.show();
    }

    /**
     * Clears both lists first, so repeated fetches do not append duplicates. Exactly one city list
     * is added per province, even an empty one, which keeps the two lists index-aligned.
     */
    private void initJsonData(List<CityBean> cityList) {

        options1Items.clear();
        options2Items.clear();
        for (int i = 0; i < cityList.size(); i++) {//遍历省份
            String name = cityList.get(i).getName();
            options1Items.add(name);

            ArrayList<String> city = new ArrayList<>();
            List<CityBean.City> cities = cityList.get(i).getCity();

            for (int c = 0; c < cityList.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String cityName = cityList.get(i).getCity().get(c).getName();
                city.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();

            }

            options2Items.add(city);
        }
    }

    /**
     * Places the id-1000 entry that the label click listener uses to open the chooser.
     */
    private void resetDataSource() {
        labelsList.clear();
        labelsList.add(new LabelsHttpBean.ChildBean(1000, "+ 添加"));
    }

    /**
     * Stores the fetched user in UserManager before starting MainActivity. CLEAR_TASK plus finish
     * leaves no registration screen to return to.
     */
    private void startMain() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this, true) {
            @Override
            public void onSuccess(UserBean user) {
                UserManager.INSTANCE.setUser(user);
                Intent intent = new Intent(ChooseLablesActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });

    }
}
