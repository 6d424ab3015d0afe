/*
 * Lets a user edit their profile, starting from a UserInfoBean passed in the launching intent, and
 * sends the edited fields to the server in one update request. main() copies the bean into string
 * fields and views, fills the fixed option lists, starts an income fetch and builds the date,
 * height/weight and measurements pickers. Each picker writes its choice back into both a field and
 * a label. The photo grid shares photo_url with its adapter, and a "000000" entry in that list
 * acts as the add tile. Gallery, multi-pick and preview results come back through
 * onActivityResult, and uploads update photo_url or head_url, which submitting merges with the
 * text boxes before the screen closes on success.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnoza.social.CityPicker.OnOptionsSelectChangeListener;
import com.elnoza.social.CityPicker.OnOptionsSelectListener;
import com.elnoza.social.CityPicker.OptionsPickerView;
import com.elnoza.social.R;
import com.elnoza.social.adapter.Grid_userEditAdapter;
import com.elnoza.social.bean.CityBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.UserInfoBean;
import com.elnoza.social.custompicker.CustomIncomePicker;
import com.elnoza.social.custompicker.DayCallBack;
import com.elnoza.social.custompicker.OptionsPickerBuilder;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.imagepicker.ImageCaptureManager;
import com.elnoza.social.imagepicker.PhotoPickerIntent;
import com.elnoza.social.imagepicker.PhotoPreviewIntent;
import com.elnoza.social.imagepicker.SelectModel;
import com.elnoza.social.timepicker.CustomDatePicker;
import com.elnoza.social.timepicker.DateFormatUtils;
import com.elnoza.social.utils.CommonUtil;
import com.elnoza.social.utils.MyGridView;
import com.elnoza.social.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息编辑
 */
public class UserinfoEditActivity extends BaseActivity {
    @BindView(R.id.iv_heard)
    RoundedImageView ivHeard;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.et_personal_sign)
    EditText etPersonalSign;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Shown only when sex is not 2, together with the income row; initData sets the visibility.
     */
    @BindView(R.id.rl_zhiye)
    RelativeLayout rlZhiye;

    /**
     * Shown only when sex is 2; initData sets the visibility.
     */
    @BindView(R.id.rl_choosesanwei)
    RelativeLayout rlChoosesanwei;
    @BindView(R.id.tv_sanwei)
    TextView tvSanwei;

    @BindView(R.id.rl_chooseincome)
    RelativeLayout rlChooseincome;
    @BindView(R.id.tv_income)
    TextView tvIncome;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_zhiye)
    EditText etZhiye;

    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.et_wechat)
    EditText etWechat;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.rl_tocamera)
    RelativeLayout rlTocamera;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.rl_chooseaddress)
    RelativeLayout rlChooseaddress;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.rl_choose_birth)
    RelativeLayout rlChooseBirth;
    @BindView(R.id.rl_chooseheight)
    RelativeLayout rlChooseheight;

    /**
     * Request codes that onActivityResult uses to tell the multi-photo picker result from the
     * preview result; the gallery pick uses ALBUM_RESULT_CODE instead.
     */
    private static final int REQUEST_CAMERA_CODE = 10;
    private static final int REQUEST_PREVIEW_CODE = 20;
    private ImageCaptureManager captureManager; // 相机拍照处理类

    private CustomDatePicker mDatePicker;
    /**
     * Birthday string handed to the date picker as its starting value; initData sets it to the
     * stored birthday or to today's date.
     */
    private String date = "";
    private OptionsPickerView pvNoLinkOptions;
    /**
     * Picker rows built in getHeightWeightData: heights 150CM to 219CM (70 rows), weights 40KG to
     * 99KG and the three measurement lists 40cm to 99cm (60 rows each).
     */
    private List<String> strings_height = new ArrayList<>();
    private List<String> strings_weight = new ArrayList<>();

    private List<String> strings_xiong = new ArrayList<>();
    private List<String> strings_yao = new ArrayList<>();
    private List<String> strings_tun = new ArrayList<>();

    private CustomIncomePicker mincomePicker;
    /**
     * Name of the current income choice, used by chooseIncome to find the row to preselect.
     */
    private String incomeName = "";
    /**
     * Filled asynchronously by getIncome; stays empty until that request succeeds.
     */
    private List<ThemeBean> incomeList = new ArrayList<>();


    private UserInfoBean userbean;
    /**
     * Bounds for the date picker, set in main before initDatePicker runs: 1971-01-01 to the moment
     * the screen opened.
     */
    private long beginTimestamp;//可以选择的最小时间
    private long endTimestamp;
    private String head_url = "";//用户展示头像
    private String nick_name = "";//用户昵称
    private String remark = "";//个人简介
    private String weixin = "";//用户微信号
    private String city_id = "";//城市id
    private String birthday = "";//生日
    private String height = "";//身高cm
    private String weight = "";//体重公斤
    private String sanwei = "";//三围信息
    private String job = "";//职业
    /**
     * Income option id as text; chooseIncome replaces it with the picked ThemeBean's id.
     */
    private String income = "";
    /**
     * Photo addresses shown by the grid; the adapter holds this same list, so in-place edits need
     * only notifyDataSetChanged, while replacing the list needs a new adapter.
     */
    private ArrayList<String> photo_url = new ArrayList<>();
    private Grid_userEditAdapter gridAdapter;

    //城市
    private List<CityBean> cityList = new ArrayList<>();
    private OptionsPickerView pvOptions;
    /**
     * Picker rows from initJsonData: one name per top-level entry, and at the same index in
     * options2Items the names of its cities (empty when it has none).
     */
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private String address = "";
    /**
     * Last chosen row indices, so the address picker reopens on the previous choice.
     */
    private int op1 = 0;
    private int op2 = 0;
    /**
     * Maximum number of photos; when the list holds this many, no add tile is appended.
     */
    private int MaxTotal = 5;
    private String path;

    private OptionsPickerView pvSanwei;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo_edit;
    }

    @Override
    protected void main() {
        // Expects the launching intent to carry a UserInfoBean under "userbean"; initData and the
        // preview action read it directly.
        userbean = (UserInfoBean) getIntent().getSerializableExtra("userbean");
        endTimestamp = System.currentTimeMillis();
        beginTimestamp = DateFormatUtils.str2Long("1971-01-01", false);

        setTitle("编辑资料");
        setTitleRight("预览", new TitleRightCallback() {
            @Override
            public void rightOnclick() {
                Intent intent = new Intent(UserinfoEditActivity.this, UserDetailActivity.class);
                intent.putExtra("uid", userbean.getId());
                startActivity(intent);
            }
        });

        // Order matters: initData fills height and weight before initNoLinkOptionsPicker looks
        // them up, and getHeightWeightData fills the row lists before the two option pickers
        // receive them.
        initData();
        getHeightWeightData();
        // Only starts the request; incomeList is filled later in its callback.
        getIncome();
        initDatePicker();
        initNoLinkOptionsPicker();
        initSanweiPicker();
    }

    /**
     * Builds the measurements picker over three parallel 40–99 cm columns; a choice is stored as
     * three values joined with commas, e.g. rows 30, 31, 32 give "70cm,71cm,72cm".
     */
    private void initSanweiPicker() {
        pvSanwei = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                sanwei = strings_xiong.get(options1) + "," + strings_yao.get(option2) + "," + strings_tun.get(options3);
                tvSanwei.setText(sanwei);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setItemVisibleCount(5)
                .build();
        pvSanwei.setNPicker(strings_xiong, strings_yao, strings_tun); //设置选择的三级单位
        // Starts each column on row 30, which is 70cm (40 + 30).
        pvSanwei.setSelectOptions(30, 30, 30);
    }

    /**
     * 获取身高体重三围等
     */
    private void getHeightWeightData() {
        for (int i = 150; i < 220; i++) {
            strings_height.add(i + "CM");
        }
        // Weight and the three measurement lists share one loop, so all four have the same 60
        // rows.
        for (int i = 40; i < 100; i++) {
            strings_weight.add(i + "KG");

            strings_xiong.add(i + "cm");
            strings_yao.add(i + "cm");
            strings_tun.add(i + "cm");
        }
    }

    /**
     * Copies the bean into the submit fields and the views; height and weight are kept as the
     * bean's strings, so they match picker rows only if stored in the same form, e.g. "172CM".
     */
    private void initData() {
        head_url = userbean.getHead_url();
        city_id = userbean.getCity_id() + "";
        birthday = userbean.getBirthday();
        height = userbean.getHeight();
        weight = userbean.getWeight();
        sanwei = userbean.getSanwei();
        income = userbean.getIncome() + "";
        // Without a stored birthday the date picker opens on today's date, formatted from
        // endTimestamp.
        if (userbean.getBirthday() != null && !userbean.getBirthday().equals("")) {
            date = userbean.getBirthday();
        } else {
            date = DateFormatUtils.long2Str(endTimestamp, false);
        }

        photo_url = userbean.getArr_photo_url();
        ImgLoader.display(userbean.getHead_url(), ivHeard);
        etNickname.setText(userbean.getNick_name());
        etPersonalSign.setText(userbean.getRemark());
        tvSex.setText(userbean.getSex_txt());
        tvAddress.setText(userbean.getCity_txt());
        tvBirth.setText(userbean.getBirthday());
        tvHeight.setText(userbean.getHeight() + "/" + userbean.getWeight());
        if (userbean.getSex() == 2) {//性别为2时显示三围，不显示职业和收入
            rlZhiye.setVisibility(View.GONE);
            rlChooseincome.setVisibility(View.GONE);
            rlChoosesanwei.setVisibility(View.VISIBLE);
            tvSanwei.setText(userbean.getSanwei());
        } else {
            rlChoosesanwei.setVisibility(View.GONE);

            rlZhiye.setVisibility(View.VISIBLE);
            rlChooseincome.setVisibility(View.VISIBLE);
            etZhiye.setText(userbean.getJob());
            incomeName = userbean.getIncome_txt();
            tvIncome.setText(userbean.getIncome_txt());

        }
        etWechat.setText(userbean.getWeixin());

        // The grid always replaces the camera row here, even with no photos, because initGridView
        // adds the add tile.
        gridView.setVisibility(View.VISIBLE);
        rlTocamera.setVisibility(View.GONE);
        initGridView();
    }


    /**
     * Wires the grid: tapping the "000000" tile opens the multi-photo picker with the current
     * addresses preselected, and any other tile opens the preview at that position.
     */
    private void initGridView() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //parent ：查看当前GridView的适配器。
                // view: 当前点击的GridView item
                // position 点击的位置。
                String resPaht = (String) parent.getItemAtPosition(position);
                if ("000000".equals(resPaht)) {
                    PhotoPickerIntent intent = new PhotoPickerIntent(UserinfoEditActivity.this);
                    intent.setSelectModel(SelectModel.MULTI);
                    intent.setShowCarema(true); // 是否显示拍照
                    intent.setMaxTotal(MaxTotal); // 最多选择照片数量
                    intent.setSelectedPaths(photo_url); // 已选中的照片地址， 用于回显选中状态
                    startActivityForResult(intent, REQUEST_CAMERA_CODE);
                } else {
                    PhotoPreviewIntent intent = new PhotoPreviewIntent(UserinfoEditActivity.this);
                    intent.setCurrentItem(position);
                    // The add tile is taken out of the shared list before it goes to the preview,
                    // so preview positions match real photos; the preview result then rebuilds the
                    // list.
                    if (photo_url.contains("000000")) {
                        photo_url.remove("000000");
                    }
                    intent.setPhotoPaths(photo_url);
                    startActivityForResult(intent, REQUEST_PREVIEW_CODE);
                }
            }
        });

        // Appends the add tile whenever the list is not exactly full, e.g. 3 photos give 4 grid
        // items with the tile last, while 5 photos show no tile.
        if (photo_url == null) {
            photo_url = new ArrayList<>();
            photo_url.add("000000");
        } else {
            if (photo_url.size() != MaxTotal) {
                photo_url.add("000000");
            }
        }


        gridAdapter = new Grid_userEditAdapter(this, photo_url);
        gridView.setAdapter(gridAdapter);
    }


    /**
     * The date picker offers only dates between beginTimestamp and endTimestamp; a pick updates
     * date, birthday and the label with the same formatted string.
     */
    private void initDatePicker() {

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                date = DateFormatUtils.long2Str(timestamp, false);
                birthday = date;
                tvBirth.setText(DateFormatUtils.long2Str(timestamp, false));
            }

            @Override
            public void onUnlimited() {
            }
        }, beginTimestamp, endTimestamp);

        mDatePicker.setCancelable(false);

        mDatePicker.setShowNolimit(false);

        mDatePicker.setCanShowPreciseTime(false);

        mDatePicker.setScrollLoop(false);

        mDatePicker.setCanShowAnim(false);

    }

    /**
     * Height and weight columns are independent; a pick stores the row strings as they are, e.g.
     * rows 22 and 25 give "172CM" and "65KG".
     */
    private void initNoLinkOptionsPicker() {// 不联动的多级选项
        pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                height = strings_height.get(options1);
                weight = strings_weight.get(option2);

                tvHeight.setText(height + "/" + weight);
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setItemVisibleCount(5)
                .build();
        pvNoLinkOptions.setNPicker(strings_height, strings_weight, null);
        // Defaults used when the stored value is not a row: index 25 is 175CM and index 30 is
        // 70KG.
        int pickerheight = 25;
        int pickerweight = 30;
        if (strings_height.contains(height)) {//传过来时身高/体重
            pickerheight = strings_height.indexOf(height);
        }
        if (strings_weight.contains(weight)) {
            pickerweight = strings_weight.indexOf(weight);
        }
        pvNoLinkOptions.setSelectOptions(pickerheight, pickerweight, 0);
    }

    /**
     * ButterKnife routes taps here; each row opens its picker, except the address row, which first
     * fetches cities and builds the picker in the callback.
     */
    @OnClick({R.id.btn_sub, R.id.iv_heard, R.id.rl_choose_birth, R.id.rl_chooseheight, R.id.rl_chooseincome, R.id.rl_chooseaddress, R.id.rl_choosesanwei, 2131231267})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choosesanwei:
                pvSanwei.show();
                break;
            case R.id.rl_chooseincome:
                chooseIncome();
                break;
            case R.id.btn_sub:
                subHttp();
                break;
            case R.id.iv_heard:
                choosePic();
                break;
            case R.id.rl_choose_birth:
                // Opens on the current birthday string, or today's date when none is set.
                mDatePicker.show(date);
                break;
            case R.id.rl_chooseheight:
                pvNoLinkOptions.show();
                break;
            case R.id.rl_chooseaddress:
                getCityData();
                break;
        }
    }

    /**
     * 选择收入
     */
    private void chooseIncome() {
        // Preselects the row whose name equals incomeName; when several match the last one wins,
        // and with no match row 1 is used.
        int incomeIndex = 1;
        for (ThemeBean bean : incomeList) {
            if (TextUtils.equals(bean.getName(), incomeName)) {
                incomeIndex = incomeList.indexOf(bean);
            }
        }
        // A new picker is built on every tap from the current incomeList, so it shows the income
        // options once that request has finished.
        mincomePicker = new CustomIncomePicker(this, incomeIndex, incomeList, new DayCallBack() {
            @Override
            public void onDaySelect(ThemeBean name) {
                incomeName = name.getName();
                income=name.getId()+"";
                tvIncome.setText(name.getName());
            }
        });

        mincomePicker.show();
    }

    /**
     * 获取收入
     */
    private void getIncome() {
        RequestUtils.user_income(this, new MyObserver<List<ThemeBean>>(this) {
            @Override
            public void onSuccess(List<ThemeBean> list) {
                incomeList = list;
            }

            @Override
            public void onFalied(Throwable throwable, String msg) {

            }
        });
    }

    /**
     * 修改基本资料
     */
    private void subHttp() {
        // Sends every profile field at once: text boxes are read now, the rest come from fields
        // set by initData, the pickers and uploads, and sex is passed through unchanged.
        nick_name = etNickname.getText().toString().trim();
        remark = etPersonalSign.getText().toString().trim();
        weixin = etWechat.getText().toString().trim();
        job = etZhiye.getText().toString().trim();
        // The placeholder must not be sent as a photo address, so it is removed from a copy before
        // the list is joined into one string.
        ArrayList<String> send_url = new ArrayList<>(photo_url);
        if (send_url.contains("000000")) {
            send_url.remove("000000");
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("head_url", head_url);
        map.put("nick_name", nick_name);
        map.put("remark", remark);
        map.put("photo_url", CommonUtil.ListStringtoString(send_url));
        map.put("sex", userbean.getSex());
        map.put("weixin", weixin);
        map.put("city_id", city_id);
        map.put("birthday", birthday);
        map.put("height", height);
        map.put("weight", weight);
        map.put("sanwei", sanwei);
        map.put("job", job);
        map.put("income", income);

        RequestUtils.user_update(this, map, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show("修改成功");
                // Closes the screen only after the server accepts the update; on failure the
                // screen stays open with the edits.
                finish();
            }

            @Override
            public void onFalied(Throwable throwable, String msg) {

            }
        });

    }

    /**
     * 获取图片
     */
    private void choosePic() {
        // Opens the system image picker; the result arrives in onActivityResult under
        // ALBUM_RESULT_CODE and becomes the new avatar.
        Intent i1 = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i1, ALBUM_RESULT_CODE);
    }

    private static final int ALBUM_RESULT_CODE = 24;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving every field as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE: {

                    // The multi-picker returns all selected paths, including already uploaded http
                    // addresses; uploadPicList sends only the local files.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    uploadPicList(list);
                }
                break;
                case REQUEST_PREVIEW_CODE: {
                    // The preview returns the full remaining list, so it replaces photo_url, and a
                    // new adapter is set because the list object changed.
                    photo_url = data.getStringArrayListExtra("preview_result");
                    if (photo_url == null) {
                        photo_url = new ArrayList<>();
                        photo_url.add("000000");
                    } else {
                        if (photo_url.size() != MaxTotal) {
                            photo_url.add("000000");
                        }
                    }
                    gridAdapter = new Grid_userEditAdapter(this, photo_url);
                    gridView.setAdapter(gridAdapter);
                }
                break;
                case ALBUM_RESULT_CODE: {
                    try {
                        Uri selectedImage = data.getData();
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};


                        // Turns the gallery content URI into a file path through the DATA column.
                        // Any failure in this block is printed and shown to the user, and no upload starts.
                        Cursor cursor = getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                        cursor.moveToFirst();

                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        path = cursor.getString(columnIndex);
                        cursor.close();

                        BitmapFactory.decodeFile(path);
                        uploadPic(path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.show("头像上传失败");
                    }
                    break;
                }
            }
        }
    }

    /**
     * 上传照片集合
     *
     * @param selectedStringlist
     */
    private void uploadPicList(ArrayList<String> selectedStringlist) {

        // Uploads the local files among the selection and merges the returned addresses into
        // photo_url.
        HashMap<String, File> maplist = new HashMap<String, File>();
        if (selectedStringlist.size() > 0) {
            for (int i = 0; i < selectedStringlist.size(); i++) {
                // Keys keep the original index, so gaps appear when remote entries are skipped,
                // e.g. a selection of an http address then a local path gives only the key for
                // photos1.
                if (!selectedStringlist.get(i).startsWith("http")) {//不是网络图片
                    // Each key holds the part name followed by a quoted filename parameter, so
                    // every file is sent under the name icon.jpg.
                    maplist.put("photos" + i + "\"; filename=\"icon.jpg", new File(selectedStringlist.get(i)));
                }
            }

        }
        RequestUtils.UploadPic_multi(this, maplist, new MyObserver<List<String>>(this, true) {
            @Override
            public void onSuccess(List<String> list) {
                // The returned addresses are added to the list the adapter already holds, up to
                // MaxTotal, with the placeholder kept last, so notifyDataSetChanged is enough.
                photo_url.remove("000000");
                // Example: with [a, b, tile] and four returned addresses, the tile is removed,
                // three are added to reach five, the fourth is dropped and no tile is added back.
                for (String url : list) {
                    if (photo_url.size() < MaxTotal) {
                        photo_url.add(url);
                    }
                }
                if (photo_url.size() < MaxTotal) {
                    photo_url.add("000000");
                }
                gridAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFalied(Throwable throwable, String msg) {
            }
        });
    }

    /**
     * 上传头像
     */
    private void uploadPic(String head_path) {

        // Uploads one file and takes the first returned address as head_url; the view shows the
        // new avatar right away, though the profile changes only when subHttp sends it.
        HashMap<String, File> maplist = new HashMap<String, File>();
        maplist.put("photos\"; filename=\"icon.jpg", new File(head_path));

        RequestUtils.UploadPic_multi(this, maplist, new MyObserver<List<String>>(this, true) {
            @Override
            public void onSuccess(List<String> list) {
                head_url = list.get(0);
                ImgLoader.display(head_url, ivHeard);
            }

            @Override
            public void onFalied(Throwable throwable, String msg) {
            }
        });
    }

    /**
     * 获取城市
     */
    private void getCityData() {
        // Fetches the city tree on every tap of the address row, then rebuilds the picker rows and
        // opens a fresh picker.
        RequestUtils.user_city(this, new MyObserver<List<CityBean>>(this) {
            @Override
            public void onSuccess(List<CityBean> list) {
                cityList = list;
                initJsonData(cityList);
                initOptionPicker();
            }

            @Override
            public void onFalied(Throwable throwable, String msg) {
            }
        });

    }

    /**
     * Builds and shows the two-level address picker; a pick remembers the indices in op1 and op2,
     * shows the joined names and updates city_id.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                op1 = options1;
                op2 = option2;
                // These locals shadow the op1 and op2 fields and hold names, not indices.
                String op1 = options1Items.size() > 0 ?
                        options1Items.get(options1) : "";

                String op2 = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";

                // city_id changes only when the chosen top-level entry has a city at that index;
                // otherwise the old id is kept while the label still changes.
                if (cityList.get(options1).getCity() != null
                        && cityList.get(options1).getCity().size() > option2) {
                    city_id = cityList.get(options1).getCity().get(option2).getId();
                }
                // The label is the two names joined with no separator.
                address = op1 + op2;
                tvAddress.setText(address);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        // Reopens on the previous selection held in the op1 and op2 fields.
        pvOptions.setSelectOptions(op1, op2);

        pvOptions.show();
    }

    /**
     * 城市数据
     *
     * @param listcity
     */
    private void initJsonData(List<CityBean> listcity) {//解析数据

        // Rebuilds both row lists from scratch; clearing first keeps repeated taps from appending
        // duplicates.
        options1Items.clear();
        options2Items.clear();

        for (int i = 0; i < listcity.size(); i++) {//遍历一级地区
            String cityName = listcity.get(i).getName();
            options1Items.add(cityName);

            ArrayList<String> Province_AreaList = new ArrayList<>();//该省的市级列表（第二级）

            if (listcity.get(i).getCity() != null) {//如果有市级地址

                for (int c = 0; c < listcity.get(i).getCity().size(); c++) {//该省的市列表
                    String AreaName = listcity.get(i).getCity().get(c).getName();

                    Province_AreaList.add(AreaName);

                    ArrayList<String> City_AreaList = new ArrayList<>();
                }
            }

            // A list is added for every entry, empty when there are no cities, so options2Items
            // stays index-aligned with options1Items.
            options2Items.add(Province_AreaList);//所有市的数据

        }
    }
}
