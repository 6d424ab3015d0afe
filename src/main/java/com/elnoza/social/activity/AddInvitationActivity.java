/*
 * Screen for composing and publishing an invitation: the user enters text and a hope, picks a
 * date, a city, a range, an optional anonymous flag and up to three images, then submits. main()
 * fills the theme from the launching intent, loads the city list from the server and builds the
 * date picker. Each picker writes its choice into fields such as meeting_date, city_name and
 * scope, and subHttp later reads them. Submitting runs a server quota check, uploads any images,
 * then calls submit with the joined URLs. A successful submit posts an EventBus event and closes
 * the screen.
 */
package com.elnoza.social.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elnoza.social.CityPicker.OnOptionsSelectListener;
import com.elnoza.social.CityPicker.OptionsPickerView;
import com.elnoza.social.R;
import com.elnoza.social.bean.AnonymousBean;
import com.elnoza.social.bean.CityBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.bean.WishGroupBean;
import com.elnoza.social.custompicker.CustomDayPicker;
import com.elnoza.social.custompicker.DayCallBack;
import com.elnoza.social.custompicker.OptionsPickerBuilder;
import com.elnoza.social.easemob.EaseSwitchButton;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.MessageEvent;
import com.elnoza.social.picvideoselect.FullyGridLayoutManager;
import com.elnoza.social.picvideoselect.GlideEngine;
import com.elnoza.social.picvideoselect.GridImageAdapter;
import com.elnoza.social.timepicker.CustomDatePicker;
import com.elnoza.social.timepicker.DateFormatUtils;
import com.elnoza.social.utils.CommonUtil;
import com.elnoza.social.utils.EditTextUtil;
import com.elnoza.social.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddInvitationActivity extends BaseActivity {


    /**
     * Request code that onActivityResult compares against; only results with this code are
     * resolved into path.
     */
    private static final int ALBUM_RESULT_CODE = 23;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.et_hope)
    EditText etHope;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_word_count)
    TextView tvEtlength;
    @BindView(R.id.tv_group)
    TextView tvTheme;
    @BindView(R.id.et_word)
    EditText etContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_group)
    ImageView ivTheme;
    @BindView(R.id.switch_btn)
    EaseSwitchButton switchBtn;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.tv_range)
    TextView tvRange;
    private CustomDayPicker mRangerPicker;
    private List<ThemeBean> rangerList = new ArrayList<>();
    private CustomDatePicker mDatePicker;
    /**
     * Both in milliseconds; set once in main() and passed to the date picker as its selectable
     * range.
     */
    private long beginTimestamp, endTimestamp;
    private OptionsPickerView pvOptions;
    private List<CityBean> cityList = new ArrayList<>();
    private ArrayList<String> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private String date = "";
    /**
     * Read from the "themeInfo" intent extra; stays null when the screen is opened without it, and
     * the theme views then keep their layout defaults.
     */
    WishGroupBean theme;
    /**
     * Empty string means no theme is set; the anonymous switch refuses to open while it is empty.
     */
    private String theme_id = "";
    private String title = "";
    /**
     * Filled from the city picker; stays empty until a city is chosen or when the picked indices
     * fall outside cityList.
     */
    private String city_id = "";
    String city_name;
    private String expect = "";
    /**
     * Empty until a range is picked; subHttp treats empty as missing, while "0" is a valid choice.
     */
    private String scope = "";
    /**
     * -1 means no date picked and blocks submitting, 0 means the unlimited option was chosen, and
     * any other value is seconds since the epoch.
     */
    private long meeting_date = -1;
    private String address;
    /**
     * Sent with the invitation; 1 only after the server allows anonymity, reset to 0 when the
     * switch is closed.
     */
    private int is_anonymous = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_invitation;
    }

    @Override
    protected String getPageName() {
        return "发布邀约";
    }


    /**
     * Shared with the adapter through setSelectMax so the grid stops offering the add button at
     * the same count the gallery allows.
     */
    private int maxSelectNum = 3;
    private GridImageAdapter mAdapter;
    private int chooseMode = PictureMimeType.ofImage();
    private int danorduo;

    /**
     * Resets the gallery settings to images only, at most three, before each opening, so the
     * selector and the grid adapter limit always match.
     */
    private void choosePic() {
        chooseMode = PictureMimeType.ofImage();
        maxSelectNum = 3;
        danorduo = 2;
        initAlbum();
        mAdapter.setSelectMax(maxSelectNum);
    }

    @Override
    protected void main() {
        setTitle("发布邀约");
        // Picker range starts at the moment the screen opens, so past dates cannot be chosen.
        beginTimestamp = System.currentTimeMillis();
        // Upper bound for the date picker, one year ahead; dates after it cannot be chosen.
        endTimestamp = beginTimestamp + 365L * 24 * 3600 * 1000;
        if (getIntent() != null) {
            theme = (WishGroupBean) getIntent().getSerializableExtra("themeInfo");
        }
        // Theme id is converted to a string because the submit request and the EventBus event take
        // it as text.
        if (theme != null) {
            theme_id = theme.getId() + "";
            Glide.with(this).load(theme.getIcon()).into(ivTheme);
            tvTheme.setText(theme.getCname());
            etContent.setHint(theme.getPlaceholder());
        }
        // Keeps the word-count label in step with the content field as the user types.
        EditTextUtil.addTextChangedLength(etContent, tvEtlength);
        initGridView();
        initDatePicker();
        getCityData();
        getRangerData();
        // Closing the switch is done locally; opening it needs a theme and then a server answer in
        // checkPermission, so the switch only shows on after the server agrees.
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchBtn.isSwitchOpen()) {
                    is_anonymous = 0;
                    switchBtn.closeSwitch();

                } else {
                    if (theme_id.equals("")) {
                        ToastUtil.show("请选择邀约主题");

                    } else
                        checkPermission();
                }

            }
        });
    }

    /**
     * Asks the server whether anonymous posting is allowed; the returned flag becomes is_anonymous
     * directly, so a refusal leaves it at the server's value and shows the server message instead
     * of opening the switch.
     */
    private void checkPermission() {
        RequestUtils.can_anonymous(this, new MyObserver<AnonymousBean>(this) {
            @Override
            public void onSuccess(AnonymousBean anonymousBean) {
                is_anonymous = anonymousBean.getIs_anonymous();
                if (is_anonymous == 1) {
                    switchBtn.openSwitch();
                } else
                    ToastUtil.show(anonymousBean.getMsg());

            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    /**
     * Single handler for the four clickable rows; each case either opens a picker or starts
     * submission.
     */
    @OnClick({R.id.rl_chooserange, R.id.rl_choosedate, R.id.rl_chooseaddress, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chooserange:
                chooseRange();
                break;
            case R.id.rl_choosedate:
                // Passes the last chosen date string so the picker opens on the previous
                // selection, or on today before any choice.
                mDatePicker.show(date);
                break;
            case R.id.rl_chooseaddress:
                // The city picker is rebuilt on every click so it always shows whatever
                // options1Items and options2Items hold at that moment.
                initOptionPicker();
                break;

            case R.id.btn_sub:
                subHttp();
                break;
        }
    }

    List<String> mPermissionList = new ArrayList<>();
    private int MY_PERMISSIONS_REQUEST_CAMERA = 103;
    /**
     * Requested together; the picker is opened only when none of these is still missing.
     */
    String[] permissions = new String[]{Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * 多权限申请
     */
    private void getPermisson() {
        // Collects only the permissions not yet granted; if the list ends up empty the gallery
        // opens at once, otherwise the system dialog is shown and onRequestPermissionsResult takes
        // over.
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断是否还有未通过的权限
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            choosePic();
        } else {//请求权限方法
            String[] strings = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            ActivityCompat.requestPermissions(this, strings, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            // The first entry of grantResults decides whether the gallery opens; the other results
            // are not read here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                choosePic();
            } else {
                ToastUtil.show(getResources().getString(R.string.no_permission));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Holds the file path resolved from the album URI in onActivityResult.
     */
    private String path;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == ALBUM_RESULT_CODE) {
            try {
                Uri uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                // Looks up the DATA column of the returned content URI to turn it into a file
                // path; the cursor is closed in the finally block even if reading fails.
                Cursor cursor = getContentResolver().query(uri, proj,
                        null, null, null);
                try {
                    cursor.moveToFirst();
                    int colunm_index = cursor
                            .getColumnIndex(MediaStore.Images.Media.DATA);
                    path = cursor.getString(colunm_index);
                } finally {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Validates in a fixed order and shows the first problem only: content, then date, then city,
     * then range; hope text may be empty.
     */
    private void subHttp() {
        title = etContent.getText().toString().trim();
        expect = etHope.getText().toString().trim();
        // Content is trimmed first, so input made only of spaces counts as empty.
        if (title.equals("")) {
            ToastUtil.show("请输入内容");
        } else if (meeting_date < 0) {
            ToastUtil.show("请选择日期");
        } else if (TextUtils.isEmpty(city_name)) {
            ToastUtil.show("请选择地点");
        } else if (scope.equals("")) {
            ToastUtil.show("请选择范围");
        } else {
            // Submission only starts after the server quota check succeeds; its message is shown
            // either way.
            RequestUtils.check_free_times(this, new MyObserver<String>(this) {
                @Override
                public void onSuccess(String s) {
                    ToastUtil.show(s);
                    // With images the upload runs first and calls submit with the URLs; without
                    // them submit gets an empty string.
                    if (imagePaths.size() > 0) {
                        uploadFile();
                    } else
                        submit("");

                }

                @Override
                public void onFalied(Throwable e, String msg) {
                    ToastUtil.show(msg);
                }
            });

        }
    }

    /**
     * Sends every collected field; meeting_date is sent as text, so the unlimited choice goes out
     * as "0".
     */
    private void submit(String filepicUrl) {
        RequestUtils.add_invation(this, theme_id, title, meeting_date + "", city_name, city_id, expect, scope, is_anonymous, filepicUrl, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String s) {
                // Clearing the selection state after success keeps a later publish from reusing
                // these images.
                imagePaths.clear();
                PicInfo.clear();
                ToastUtil.show("发布成功");
                // Other screens listening on EventBus are told an invitation was added under this
                // theme id, then the screen closes.
                EventBus.getDefault().post(new MessageEvent("invation_add", theme_id));
                finish();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    private void initOptionPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1) : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(option2) : "";


                // Guards the lookup into cityList; picks outside its bounds clear city_id and
                // city_name, which subHttp then reports as no place chosen.
                if (options1 < cityList.size() && option2 < cityList.get(options1).getCity().size()) {
                    city_id = cityList.get(options1).getCity().get(option2).getId();
                    city_name = cityList.get(options1).getCity().get(option2).getName();
                } else {
                    city_id = "";
                    city_name = "";
                }
                // Displayed address joins province and city names with no separator, while only
                // the city name and id are sent.
                address = opt1tx + opt2tx;
                tvAddress.setText(address);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();

        // Two levels: the first list gives provinces, and options2Items at the same index gives
        // that province's cities.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }

    private void getCityData() {
        cityList.clear();
        RequestUtils.user_city(this, new MyObserver<List<CityBean>>(this) {
            @Override
            public void onSuccess(List<CityBean> cityBeans) {
                // A placeholder province holding one placeholder city, both with id "0", is put
                // first so the user can pick an undecided place; its name is non-empty and so
                // passes the place check.
                List<CityBean.City> list = new ArrayList<>();
                list.add(new CityBean.City("0", "待定", "0"));
                cityList.add(new CityBean("0", "待定", "0", list));
                cityList.addAll(cityBeans);
                // Called only on success; if the request fails the picker lists stay empty.
                initJsonData(cityList);
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });


    }

    /**
     * Fixed range choices; their ids 0, 1 and 2 become the scope string sent to the server.
     */
    private void getRangerData() {
        rangerList.add(new ThemeBean(0, "不限"));
        rangerList.add(new ThemeBean(1, "仅帅哥"));
        rangerList.add(new ThemeBean(2, "仅美女"));
    }

    private void chooseRange() {
        mRangerPicker = new CustomDayPicker(this, rangerList, new DayCallBack() {
            @Override
            public void onDaySelect(ThemeBean item) {
                // Id is turned into text so that scope "0" is non-empty and passes validation.
                scope = item.getId() + "";
                tvRange.setText(item.getTitle());
            }

        });
        mRangerPicker.show();
    }

    /**
     * Prepares the picker once; it is shown later from onViewClicked with the current date string.
     */
    private void initDatePicker() {
        date = DateFormatUtils.long2Str(beginTimestamp, false);
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                date = DateFormatUtils.long2Str(timestamp, true);
                // Picker gives milliseconds and the server gets seconds; for example 1500 ms
                // becomes 1, since integer division drops the remainder.
                meeting_date = timestamp / 1000;
                Log.e("timestamp", "meet: " + timestamp);
                tvDate.setText(DateFormatUtils.long2StrNoYY(timestamp));
            }

            @Override
            public void onUnlimited() {
                // Zero marks the unlimited choice; it is not negative, so subHttp accepts it as a
                // chosen date.
                meeting_date = 0;
                tvDate.setText("不限时间");
            }
        }, beginTimestamp, endTimestamp);

        mDatePicker.setCancelable(false);
        mDatePicker.setShowNolimit(true);
        mDatePicker.setCanShowPreciseTime(true);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * Builds the picker lists so index i in options1Items and options2Items matches index i in
     * cityList, which the select callback relies on.
     */
    private void initJsonData(List<CityBean> list) {//解析数据
        options1Items.clear();
        for (int i = 0; i < list.size(); i++) {//遍历省份
            String ProvinceName = list.get(i).getName();
            options1Items.add(ProvinceName);//省份名称
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            list.get(i).getCity();
            for (int c = 0; c < list.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String CityName = list.get(i).getCity().get(c).getName();
                CityList.add(CityName);//添加城市
            }
            // options2Items is appended to without being cleared in this method.
            options2Items.add(CityList);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }


    /**
     * imagePaths is replaced by each gallery result; PicInfo maps a file name to the path chosen
     * for upload.
     */
    private List<LocalMedia> imagePaths = new ArrayList<>();
    HashMap<String, String> PicInfo = new HashMap<>();

    /**
     * Holds the adapter weakly so a pending gallery result does not keep the grid adapter alive;
     * if it is gone, the grid is not refreshed.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {
        private WeakReference<GridImageAdapter> mAdapterWeakReference;

        public MyResultCallback(GridImageAdapter adapter) {
            super();
            this.mAdapterWeakReference = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // The result is the full current selection, because the gallery is opened with the
            // adapter's data as its preselection.
            imagePaths = result;
            for (LocalMedia media : result) {
                Log.i(TAG, "宽高: " + media.getWidth() + "x" + media.getHeight() + "-------" + media.getSize() / 1024);
                Log.i(TAG, "原图地址::" + media.getPath());
                if (media.isCut()) {
                    Log.i(TAG, "裁剪地址::" + media.getCutPath());
                }
                if (media.isCompressed()) {
                    Log.i(TAG, "压缩 " + new File(media.getCompressPath()).length() / 1024 + "k--" + "" + media.getCompressPath());
                }
                if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                    Log.i(TAG, "Android Q特有地址::" + media.getAndroidQToPath());
                }
                if (media.isOriginal()) {
                    Log.i(TAG, "是否开启原图功能::" + true);
                    Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
                }

                // Chooses the file to upload: crop path if only cropped, compressed path whenever
                // compressed, otherwise the real path.
                String img_file;
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    img_file = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    img_file = media.getCompressPath();
                } else {
                    // 原图
                    img_file = media.getRealPath();
                }

                Log.e(TAG, "----------图地址::" + img_file);
                // Keyed by file name, so two selections with the same name share one entry;
                // entries are added or overwritten here and cleared only after a successful
                // submit.
                PicInfo.put(media.getFileName(), img_file);
            }
            if (mAdapterWeakReference.get() != null) {
                mAdapterWeakReference.get().setList(result);
                mAdapterWeakReference.get().notifyDataSetChanged();
            }
        }

        @Override
        public void onCancel() {
        }
    }

    private String TAG = MainActivity.class.getSimpleName();

    private void initAlbum() {
        // Opens the gallery with the settings set in choosePic and the adapter's current items
        // preselected; the result arrives in MyResultCallback.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
                .theme(R.style.picture_white_style) //主题样式设置
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isWithVideoImage(true)// 图片和视频是否可以同选
                .isMaxSelectEnabledMask(true) //选择数到了时，是否显示蒙层
                .maxSelectNum(maxSelectNum)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(1) // 视频最大选择数量
                .imageSpanCount(3)// 每行显示个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//指定横竖屏
                .isOriginalImageControl(true)// 是否显示原图复选选项控制按钮
                .selectionMode(danorduo)// 多选 or 单选
                .isSingleDirectReturn(true) //单选模式下是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(true)// 是否可预览视频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .isEnableCrop(false)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .withAspectRatio(0, 0)// 裁剪比例
                .hideBottomControls(true)
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(true)// 是否圆形裁剪
                .showCropFrame(false)// 是否显示裁剪矩形边框
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .isOpenClickSound(false)// 是否开启点击声音
                .selectionData(mAdapter.getData())// 传入已选图片
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(1024)
                .forResult(new MyResultCallback(mAdapter));
    }


    /**
     * Receives the uploaded file URLs before they are joined and passed to submit.
     */
    private List<String> stringFile = new ArrayList<>();

    /**
     * Builds a map from PicInfo in picture order, keyed by position and file name. On upload
     * failure nothing is submitted and no message is shown.
     */
    private void uploadFile() {
        // LinkedHashMap keeps insertion order so the uploaded URLs follow the order of imagePaths.
        HashMap<String, File> map = new LinkedHashMap<>();
        if (imagePaths.size() > 0) {
            for (int i = 0; i < imagePaths.size(); i++) {
                // Key prefix is the current map size, which equals i here; for files a.jpg and
                // b.jpg the keys are "0_a.jpg" and "1_b.jpg".
                map.put(map.size() + "_" + imagePaths.get(i).getFileName(), new File(PicInfo.get(imagePaths.get(i).getFileName())));
            }
        }
        RequestUtils.UploadPic_multi(this, map, new MyObserver<List<String>>(AddInvitationActivity.this, true) {
            @Override
            public void onSuccess(List<String> strings) {
                // Returned URLs are joined into one string by CommonUtil.ListStringtoString and
                // passed to submit.
                stringFile = strings;
                String filepic = CommonUtil.ListStringtoString(stringFile);
                submit(filepic);
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });

    }

    /**
     * Sets up a three-column grid with 8 dp spacing for the chosen images, plus the add button
     * that the adapter supplies.
     */
    private void initGridView() {
        //参数2表示列数
        //参数3表示滚动方向
        //参数4表示是否反转布局
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(mAdapter);
        // Tapping an item previews it according to its MIME type; the grid order is the position
        // passed to the image preview.
        mAdapter.setOnItemClickListener((v, position) -> {
            List<LocalMedia> selectList = mAdapter.getData();
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String pictureType = media.getMimeType();

                // getMimeType returns 2 for video and 3 for audio, as the case comments note;
                // every other value is previewed as an image.
                switch (PictureMimeType.getMimeType(pictureType)) {
                    case 2:
                        // 预览视频
                        PictureSelector.create(this).themeStyle(R.style.picture_default_style).externalPictureVideo(TextUtils.isEmpty(media.getAndroidQToPath()) ? media.getPath() : media.getAndroidQToPath());
                        break;
                    case 3:
                        // 预览音频
                        PictureSelector.create(this)
                                .externalPictureAudio(PictureMimeType.isContent(media.getPath()) ? media.getAndroidQToPath() : media.getPath());
                        break;
                    default:
                        // 预览图片
                        PictureSelector.create(this)
                                .themeStyle(R.style.picture_default_style) // xml设置主题
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                                .openExternalPreview(position, selectList);
                        break;
                }
            }
        });
    }

    /**
     * Created as a field initializer, so it already exists when initGridView hands it to the
     * adapter.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The add tile calls choosePic directly, without going through the permission check in
            // getPermisson.
            choosePic();
        }

        @Override
        public void onDeleteItem() {
        }
    };

}
