/*
 * Collects the fields of an invitation (theme, text, date, time slot, city, fee option, audience
 * range, optional hope text and picture) and posts them to the server. main starts the server
 * loads for themes, time slots, cities and fee options, fills the range list locally, and prepares
 * the date picker. Each picker or dialog writes its choice as a string id into a field and shows
 * its label. subHttp validates those fields in a fixed order and publishes them. Picture upload
 * first checks runtime permissions, then opens the gallery, uploads the chosen file and keeps the
 * returned URL.
 */
package com.elnoza.social.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.CityPicker.OnOptionsSelectListener;
import com.elnoza.social.CityPicker.OptionsPickerView;
import com.elnoza.social.R;
import com.elnoza.social.adapter.ThemeAdapter;
import com.elnoza.social.bean.CityBean;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.custompicker.CustomDayPicker;
import com.elnoza.social.custompicker.DayCallBack;
import com.elnoza.social.custompicker.OptionsPickerBuilder;
import com.elnoza.social.easemob.EaseSwitchButton;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.timepicker.CustomDatePicker;
import com.elnoza.social.timepicker.DateFormatUtils;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.EditTextUtil;
import com.elnoza.social.utils.MyBottomDialog;
import com.elnoza.social.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Release_InvitationActivity extends BaseActivity {
    @BindView(R.id.btn_sub)
    Button btnSub;

    @BindView(R.id.rl_choosetheme)
    RelativeLayout rlChoosetheme;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_uploadpic)
    ImageView ivUploadpic;
    @BindView(R.id.tv_etlength)
    TextView tvEtlength;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_choosedate)
    RelativeLayout rlChoosedate;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_choosetime)
    RelativeLayout rlChoosetime;

    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_chooseaddress)
    RelativeLayout rlChooseaddress;

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_choosemoney)
    RelativeLayout rlChoosemoney;

    @BindView(R.id.tv_range)
    TextView tvRange;
    @BindView(R.id.rl_chooserange)
    RelativeLayout rlChooserange;
    @BindView(R.id.et_hope)
    EditText etHope;
    @BindView(R.id.switch_btn)
    EaseSwitchButton switchBtn;
    /**
     * Recreated on every theme dialog over whatever themeList holds at that moment.
     */
    private ThemeAdapter themeAdapter;
    /**
     * themeList, dayList and moneyList are replaced by the server's list on success; until then
     * they stay empty and their pickers show nothing.
     */
    private List<ThemeBean> themeList=new ArrayList<>();
    private List<ThemeBean> dayList=new ArrayList<>();
    private List<ThemeBean> rangerList=new ArrayList<>();
    private List<ThemeBean> moneyList=new ArrayList<>();

    private CustomDatePicker mDatePicker;
    private CustomDayPicker mDayPicker;
    private CustomDayPicker mRangerPicker;
    private CustomDayPicker mMoneyPicker;

    /**
     * Holds a locally added placeholder entry followed by the server's cities; initJsonData builds
     * the picker's name lists from it in the same order.
     */
    private List<CityBean> cityList= new ArrayList<>();
    private OptionsPickerView pvOptions;
    //省
    private ArrayList<String> options1Items = new ArrayList<>();
    //三级地址中的市
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Last picked date string, passed to mDatePicker.show so the picker reopens on it.
     */
    private String  date="";
    private long beginTimestamp , endTimestamp;
    /**
     * An empty string means not chosen; subHttp rejects the submission while any required one is
     * still empty.
     */
    private String theme_id="",title="",meeting_date="",meeting_time="",city_id="",expect="";
    private String scope="",money="",address,path;
    /**
     * Sent as 0 or 1; it becomes 1 only after the server accepts the chosen theme in
     * checkPermission.
     */
    private int is_anonymous=0;
    @Override
    protected void main() {
        setTitle("发布邀约");
         // The picker allows one year from now: 365L*24*3600*1000 = 31,536,000,000 ms, which needs
         // the long literal because it is far above the int maximum of about 2.1 billion.
         beginTimestamp = System.currentTimeMillis();
         endTimestamp = beginTimestamp + 365L * 24 * 3600 * 1000;
        EditTextUtil.addTextChangedLength(etContent,tvEtlength);
        getThemeData();
        initDatePicker();
        getTimeData();
        getCityData();
        getRangerData();
        getMoneyData();
        // Turning the switch off is immediate, but turning it on needs a chosen theme and a
        // successful server check.
        switchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (switchBtn.isSwitchOpen()){
                    is_anonymous=0;
                    switchBtn.closeSwitch();
                }else {
                    if(theme_id.equals("")){
                        ToastUtil.show("请选择邀约主题");
                    }else {
                        checkPermission();
                    }
                }
            }
        });
    }

    private void checkPermission() {
        // On failure nothing changes, so the switch stays closed and is_anonymous stays 0.
        RequestUtils.article_anotice(this, theme_id,new MyObserver<String>(this) {
            @Override
            public void onSuccess(String bean) {
                is_anonymous=1;
                switchBtn.openSwitch();
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    private void getMoneyData() {
        // Clearing has no lasting effect, since success replaces the whole list reference.
        moneyList.clear();
        RequestUtils.article_payment_method(this, new MyObserver<List<ThemeBean>>(this) {

            @Override
            public void onSuccess(List<ThemeBean> bean) {
                moneyList=bean;
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only this screen's own request code is handled, and the picker opens only when the first
        // entry of grantResults is granted.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePic();
            } else {
                ToastUtil.show(getResources().getString(R.string.no_permission));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    @OnClick({R.id.rl_choosedate, R.id.rl_choosetime,R.id.rl_choosemoney,
            R.id.rl_chooserange, R.id.btn_sub, R.id.rl_choosetheme,R.id.iv_uploadpic,R.id.rl_chooseaddress})
    public void onViewClicked(View view) {
        // Each row opens its own picker or dialog. The button validates and submits.
        switch (view.getId()) {
            case R.id.rl_choosetheme:
                chooseTheme();
                break;
            case R.id.rl_choosedate:
                // On first use date holds today's date, set in initDatePicker.
                mDatePicker.show(date);
                break;
            case R.id.rl_choosetime:
                getTime();
                break;
                case R.id.iv_uploadpic:
                    getPermisson();
                break;
            case R.id.rl_choosemoney:
                chooseMoney();
                break;
            case R.id.rl_chooserange:
                chooseRange();
                break;
            case R.id.rl_chooseaddress:
                // A new picker is built on each tap from the current name lists; before the city
                // data arrives they are empty.
                initOptionPicker();
                break;
            case R.id.btn_sub:
                subHttp();
                break;
            default:
                break;
        }
    }
    List<String> mPermissionList = new ArrayList<>();
    private int MY_PERMISSIONS_REQUEST_CAMERA = 103;
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };
    /**
     * Collects only the permissions not yet granted. If none are missing the gallery opens at
     * once; otherwise the result returns through onRequestPermissionsResult under code 103.
     */
    private void getPermisson() {
        mPermissionList.clear();//清空权限申请列表

        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//将未授予的权限加到权限列表中去
            }
        }
        if (mPermissionList.isEmpty()) {//权限都已授予
            choosePic();
        } else {//申请未授予的权限
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    private void choosePic() {
        // Lets the user pick an image from external media storage; the result comes back in
        // onActivityResult under ALBUM_RESULT_CODE.
        Intent intent_photo = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent_photo,ALBUM_RESULT_CODE);
    }
    private static final int ALBUM_RESULT_CODE = 23;
    private String picUrl="";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_RESULT_CODE) {
                // Any exception in this block, including a null data intent or cursor, is only
                // printed, so nothing is uploaded.
                try {
                    Uri selectedImage = data.getData();
                    // Asks the provider for the image's file-system path, because the upload needs
                    // a File rather than a Uri.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    try {
                        cursor.moveToFirst();
                        path = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    } finally {
                        cursor.close();
                    }
                    // The decoded bitmap is only used as the preview once the upload succeeds.
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    uploadPic(path, bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    private void uploadPic(String path,Bitmap bitmap) {
        HashMap<String, File> map = new HashMap<>();
        // The key carries a filename parameter after the part name, so the file always goes up
        // under one fixed filename whatever the picked file was called.
        map.put("photos\"; filename=\"icon.jpg", new File(path));

        RequestUtils.UploadPic_multi(this, map,new MyObserver<List<String>>(this,true) {

            @Override
            public void onSuccess(List<String> bean) {
                // The placeholder background is removed so the preview shows. Only the first
                // returned URL is kept, and it is what subHttp sends; if nothing was uploaded,
                // picUrl stays empty.
                ivUploadpic.setBackground(null);
                ivUploadpic.setImageBitmap(bitmap);
                picUrl=bean.get(0);
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
    private void chooseMoney() {
        // Rebuilt on each tap so it reflects the latest moneyList.
        mMoneyPicker = new CustomDayPicker(this, moneyList,
            new DayCallBack() {
                @Override
                public void onDaySelect(ThemeBean bean) {
                    money=bean.getId()+"";
                    tvMoney.setText(bean.getTitle());
                }
            });
        mMoneyPicker.show();
    }

    /**
     * The checks run in a fixed order and stop at the first missing value with a single toast.
     * expect and picUrl are optional. meeting_date "0" from the unlimited choice and city_id "0"
     * from the placeholder both pass. After success the screen closes; on failure it stays open
     * with its inputs.
     */
    private void subHttp() {
        title=etContent.getText().toString().trim();
        expect=etHope.getText().toString().trim();
        if(theme_id.equals("")){
            ToastUtil.show("请选择邀约主题");
        }else   if(title.equals("")){
            ToastUtil.show("请输入内容");
        }else   if(meeting_date.equals("")){
            ToastUtil.show("请选择日期");
        }else   if(meeting_time.equals("")){
            ToastUtil.show("请选择时间");
        }
        else   if(city_id.equals("")){
            ToastUtil.show("请选择地点");
        }
        else   if(money.equals("")){
            ToastUtil.show("请选择费用");
        }
        else   if(scope.equals("")){
            ToastUtil.show("请选择范围");
        }else {
            RequestUtils.article_publish(this, theme_id, title, meeting_date, meeting_time, city_id, expect,
                    scope, money, is_anonymous,picUrl,new MyObserver<String>(this) {

                        @Override
                        public void onSuccess(String bean) {
                            ToastUtil.show("发布成功");
                            finish();
                        }

                        @Override
                        public void onFalied(Throwable e, String msg) {

                        }
                    });
        }

    }

    private void initOptionPicker() {
        //条件选择器
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size()>0 ?
                        options1Items.get(options1) : "";

                String tx2 = options2Items.size()>0
                        && options2Items.get(options1).size()>0 ?
                        options2Items.get(options1).get(option2) : "";

                // The index check keeps cityList from being read out of range; when it fails,
                // city_id is cleared so subHttp refuses to submit.
                if(options1<cityList.size() && option2<cityList.get(options1).getCity().size()){
                    city_id=cityList.get(options1).getCity().get(option2).getId();
                }else {
                    city_id="";
                }
                // The names are joined without a separator; choosing index 0 and 0 gives the
                // placeholder name twice and city_id "0".
                address=tx+tx2;
                tvAddress.setText(address);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
        // Two levels: entry i of options2Items holds the cities of entry i of options1Items.
        pvOptions.setPicker(options1Items, options2Items);//二级选择器
        pvOptions.show();
    }
    private void getCityData( ) {
        cityList.clear();
        RequestUtils.user_city(this, new MyObserver<List<CityBean>>(this) {

            @Override
            public void onSuccess(List<CityBean> bean) {
                // The placeholder province, with one city whose id is "0", goes first, so every
                // server province sits one index later in both cityList and the picker lists.
                List<CityBean.City> dList=new ArrayList<>();
                dList.add(new CityBean.City("0","待定","0"));
                cityList.add(new CityBean("0","待定","0",dList));
                cityList.addAll(bean);
                initJsonData(cityList);
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }
    private void getRangerData() {
        // Fixed ids 0, 1 and 2 become the scope strings "0", "1" and "2".
        rangerList.add(new ThemeBean(0,"不限"));
        rangerList.add(new ThemeBean(1,"仅帅哥"));
        rangerList.add(new ThemeBean(2,"仅美女"));
    }

    private void getTimeData() {
        RequestUtils.article_time(this, new MyObserver<List<ThemeBean>>(this) {

            @Override
            public void onSuccess(List<ThemeBean> bean) {
                // The list arrives asynchronously; getTime builds its picker from whatever dayList
                // holds when tapped.
                dayList=bean;
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    private void getThemeData() {
        RequestUtils.article_theme(this, new MyObserver<List<ThemeBean>>(this) {

            @Override
            public void onSuccess(List<ThemeBean> bean) {
                themeList=bean;
            }

            @Override
            public void onFalied(Throwable e, String msg) {

            }
        });
    }

    private void chooseRange() {
        mRangerPicker = new CustomDayPicker(this, rangerList,
           new DayCallBack() {
                @Override
                public void onDaySelect(ThemeBean bean) {
                    scope=bean.getId()+"";
                    tvRange.setText(bean.getTitle());
                }
            });
        mRangerPicker.show();
    }

    private void getTime() {
        mDayPicker = new CustomDayPicker(this, dayList,
           new DayCallBack() {
                @Override
                public void onDaySelect(ThemeBean bean) {
                    // The server-provided id, not the label, is what gets submitted as the time.
                    meeting_time=bean.getId()+"";
                    tvTime.setText(bean.getTitle());
                }
            });
        mDayPicker.show();
    }
    /**
     * -1 means no theme chosen yet; otherwise it is the grid position highlighted when the dialog
     * reopens.
     */
    private int paySelected=-1;
    private void chooseTheme() {
        // A new dialog and adapter are created on every tap, using the current themeList.
        CustomDialog dialog = new MyBottomDialog(Release_InvitationActivity.this, R.layout.view_theme_layout).creatMyDialog();
            GridView gridview =  dialog.findViewById(R.id.grid_view);
        themeAdapter = new ThemeAdapter(this,themeList);
        gridview.setAdapter(themeAdapter);
        themeAdapter.changeState(paySelected);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                paySelected=position;
                // The grid position indexes themeList directly, since the adapter was built over
                // that same list.
                theme_id=themeList.get(position).getId()+"";
                tvTheme.setText(themeList.get(position).getTitle());
                dialog.dismiss();
                themeAdapter.changeState(position);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to this activity's views; before
        // this they are null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release__invitation;
    }

    @Override
    protected String getPageName() {
        return "发布邀约";
    }

    private void initDatePicker() {
        // Preselects today in the same format the callback writes, but meeting_date stays empty
        // until the user confirms a date.
        date = DateFormatUtils.long2Str(beginTimestamp, false);

        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                date = DateFormatUtils.long2Str(timestamp, false);
                // Both are updated: date makes the picker reopen on this day, and meeting_date is
                // what gets submitted.
                meeting_date=date;
                tvDate.setText(  DateFormatUtils.long2Str(timestamp, false));
            }

            @Override
            public void onUnlimited() {
                // "0" counts as a chosen date in subHttp, so picking unlimited satisfies the date
                // check.
                meeting_date="0";
                tvDate.setText("不限时间");
            }
        }, beginTimestamp, endTimestamp);

// 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
// 显示不限
        mDatePicker.setShowNolimit(true);
// 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
// 不允许循环滚动
        mDatePicker.setScrollLoop(false);
// 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }
    /**
     * Builds the parallel name lists from cityBeans in order, so the picker indices map straight
     * back into cityList in onOptionsSelect.
     */
    private void initJsonData(List<CityBean> cityBeans) {//解析数据

        /**
         * 添加省份数据
         */
        options1Items.clear();
        for (int i = 0; i < cityBeans.size(); i++) {//遍历省份
            String cityName = cityBeans.get(i).getName();
            options1Items.add(cityName);//省份名称
            ArrayList<String> options2Items_temp = new ArrayList<>();
            for (int k = 0; k < cityBeans.get(i).getCity().size(); k++) {
                String areaName = cityBeans.get(i).getCity().get(k).getName();//该省的城市列表（第二级）
                options2Items_temp.add(areaName);
            }
            options2Items.add(options2Items_temp);
        }
    }
}
