/*
 * Collects a new user's sex, age range, avatar and nickname, then submits them. The four inputs
 * live on the pages of a bottom dialog whose pager cannot be swiped: 0 sex, 1 age, 2 avatar, 3
 * nickname. Each page writes one shared field (sex, age, pic, nick) and a summary row on the main
 * screen, and checkIsNext turns on the next button once all four are set. The avatar goes through
 * a permission check, the picker, the system crop, a save to external storage and an upload, and
 * the returned URL becomes pic. The next button sends an auth request with that URL, and on
 * success it sends the profile update and opens WishInfoActivity.
 */
package com.elnoza.social.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.adapter.PerfectInfoAdapter;
import com.elnoza.social.glide.ImgLoader;
import com.elnoza.social.hscrollmenu.MyViewPager;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.imagepicker.PhotoPickerIntent;
import com.elnoza.social.imagepicker.SelectModel;
import com.elnoza.social.utils.CommonDialogToast_button;
import com.elnoza.social.utils.CustomDialog;
import com.elnoza.social.utils.DialogToastListener;
import com.elnoza.social.utils.MyBottomDialog_nodiss;
import com.elnoza.social.utils.SpUtil;
import com.elnoza.social.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PerfectInfoActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rl_age)
    RelativeLayout rlAge;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.rl_nickname)
    RelativeLayout rlNickname;
    @BindView(R.id.btn_next)
    Button btnNext;
    private CustomDialog bottomDialog;
    private Button btn_sub;
    private LinearLayout ll_man;
    private LinearLayout ll_woman;
    private ImageView iv_man;
    private ImageView iv_woman;
    private TextView tv_man;
    private TextView tv_woman;
    private MyViewPager viewpager;
    private PerfectInfoAdapter mAdapter;
    private Button btn_sub_nick;
    private Button btn_choosepic;
    private EditText et_nick;
    private ImageView iv_close_head;
    private ImageView iv_close_age;
    private ImageView iv_close_nick;
    private ImageView iv_bg;
    private TextView tv_80_qian;
    private TextView tv_80_hou;
    private TextView tv_90_hou;
    private TextView tv_95_hou;
    private TextView tv_hou_00;
    private String nick = "";
    private int sex = 0;
    boolean isFristClick = true;
    private String age = "";
    private String pic = "";
    private TextView tv_title;
    private TextView tv_nick_tip;

    /**
     * Opens the dialog on the sex page (index 0) as the first step, since the age texts and avatar
     * hints depend on the chosen sex.
     */
    @Override
    protected void main() {
        showButtonDialog(0);
    }


    /**
     * Stores false under "is_login" before going back to LoginActivity, so leaving here does not
     * count as a finished login.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        SpUtil.getInstance().setBooleanValue("is_login", false);
        ExtensionKt.startAlphaClear(PerfectInfoActivity.this, LoginActivity.class, null);
    }

    /**
     * 初始化年龄(获取性别)
     */
    private void initAge() {
        // sex 1 loads the male age labels, avatar hint and example image, and sex 2 the female
        // ones. While sex is still 0 neither branch runs, so the pages keep their layout defaults.
        // It must run again after each showButtonDialog, because that call inflates new page views
        // and these TextViews are then fresh.
        if (sex == 1) {
            tv_80_qian.setText(getResources().getString(R.string.qian_80_man));
            tv_80_hou.setText(getResources().getString(R.string.hou_80_man));
            tv_90_hou.setText(getResources().getString(R.string.hou_90_man));
            tv_95_hou.setText(getResources().getString(R.string.hou_95_man));
            tv_hou_00.setText(getResources().getString(R.string.hou_00_man));
            tv_title.setText("帅气的头像，才能吸引漂亮妹妹哦");
            iv_bg.setImageDrawable(getResources().getDrawable(R.mipmap.boy_ex));
            tv_nick_tip.setText("名字够“帅”，才有人爱");
        } else if (sex == 2) {
            tv_80_qian.setText(getResources().getString(R.string.qian_80_woman));
            tv_80_hou.setText(getResources().getString(R.string.hou_80_woman));
            tv_90_hou.setText(getResources().getString(R.string.hou_90_woman));
            tv_95_hou.setText(getResources().getString(R.string.hou_95_woman));
            tv_hou_00.setText(getResources().getString(R.string.hou_00_woman));
            tv_title.setText("漂亮的照片，才会有人打招呼哦");
            iv_bg.setImageDrawable(getResources().getDrawable(R.mipmap.girl_ex));
            tv_nick_tip.setText("昵称够“响”，才有人想");
        }
    }

    /**
     * Sends auth_type 1 with the uploaded picture URL. saveUserInfo is reached only from
     * onSuccess, so if this request fails the profile update is never sent and the user stays on
     * this page.
     */
    private void subHttp() {
        HashMap map = new HashMap();
        map.put("auth_type", 1);
        map.put("url_path", pic);
        RequestUtils.user_auth(this, map, new MyObserver<String>(PerfectInfoActivity.this,true) {
            @Override
            public void onSuccess(String baseBean) {
                saveUserInfo();
            }

            @Override
            public void onFalied(Throwable throwable, String errMsg) {

            }
        });
    }

    /**
     * 提交
     */
    private void saveUserInfo() {
        // Sends all four collected values: sex as the int 1 or 2, age_scope as the chosen label
        // such as "90后", and head_url as the server URL returned by the upload rather than a local
        // path.
        HashMap map = new HashMap();
        map.put("nick_name", nick);
        map.put("sex", sex);
        map.put("age_scope", age);
        map.put("head_url", pic);
        RequestUtils.user_update(this, map, new MyObserver<String>(PerfectInfoActivity.this) {

            @Override
            public void onSuccess(String baseBean) {
                // Passes register=from to the next screen and finishes this activity, so pressing
                // back there does not return to this form.
                Intent intent = new Intent(PerfectInfoActivity.this, WishInfoActivity.class);
                intent.putExtra("register", "from");
                startActivity(intent);
                finish();
            }

            @Override
            public void onFalied(Throwable throwable, String errMsg) {

            }
        });
    }

    /**
     * 底部弹窗
     */
    private void showButtonDialog(int selectPosition) {
        // Each call builds a new dialog and new page views, and the add*View helpers reassign
        // every view field to them. Views of an earlier dialog are no longer referenced, but sex,
        // age, pic and nick keep their values. Swiping is off, so pages change only through the
        // setCurrentItem calls in the handlers.
        bottomDialog = new MyBottomDialog_nodiss(this, R.layout.bottom_perfectinfo_layout).creatMyDialog();
        viewpager = bottomDialog.findViewById(R.id.viewpager);
        viewpager.setSwiped(false);
        mAdapter = new PerfectInfoAdapter(this, getViewList());
        viewpager.setAdapter(mAdapter);
        viewpager.setCurrentItem(selectPosition);
    }

    /**
     * The order of this list fixes the page indices used everywhere else (0 sex, 1 age, 2 avatar,
     * 3 nickname). Reordering it would send every setCurrentItem call to the wrong page.
     */
    private List<View> getViewList() {
        List<View> data = new ArrayList<>();
        View view1 = LayoutInflater.from(this).inflate(R.layout.view_bottom_sex, null);
        addSexView(view1);
        data.add(view1);
        View view2 = LayoutInflater.from(this).inflate(R.layout.view_bottom_age, null);
        addAgeView(view2);
        data.add(view2);
        View view3 = LayoutInflater.from(this).inflate(R.layout.view_bottom_head, null);
        addheadView(view3);
        data.add(view3);
        View view4 = LayoutInflater.from(this).inflate(R.layout.view_bottom_nick, null);
        addnickView(view4);
        data.add(view4);
        return data;
    }


    /**
     * nick
     *
     * @param view
     */
    private void addnickView(View view) {
        et_nick = view.findViewById(R.id.et_nick);
        btn_sub_nick = view.findViewById(R.id.btn_sub_nick);
        iv_close_nick = view.findViewById(R.id.iv_close);
        tv_nick_tip = view.findViewById(R.id.tv_nick_tip);

        iv_close_nick.setOnClickListener(v -> bottomDialog.dismiss());

        et_nick.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // nick is refreshed on every edit, so it always holds the whole current text. The
                // confirm button is enabled only for a non-empty text, and a text made only of
                // spaces still counts as non-empty.
                nick = et_nick.getText().toString();
                if (nick.length() != 0) {
                    btn_sub_nick.setEnabled(true);
                    btn_sub_nick.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
                    btn_sub_nick.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btn_sub_nick.setEnabled(false);
                    btn_sub_nick.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
                    btn_sub_nick.setTextColor(getResources().getColor(R.color.textcolor_99));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        btn_sub_nick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming copies the nickname to the summary row, closes the dialog and
                // re-evaluates the next button. The pager does not advance, because the nickname
                // is the last page.
                tvNickname.setText(nick);
                bottomDialog.dismiss();
                checkIsNext();
            }
        });

    }

    /**
     * head
     *
     * @param view
     */
    private void addheadView(View view) {
        iv_close_head = view.findViewById(R.id.iv_close);
        iv_close_head.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });

        tv_title = view.findViewById(R.id.tv_title);
        iv_bg = view.findViewById(R.id.iv_bg);

        btn_choosepic = view.findViewById(R.id.btn_choosepic);
        // The picker is not opened directly. getPermission either opens it at once or first asks
        // for whatever is missing.
        btn_choosepic.setOnClickListener(v -> {
            getPermission();
        });

    }

    private void choosePic() {
        // Single selection with the camera entry shown and a limit of one photo. The result comes
        // back in onActivityResult under REQUEST_CAMERA_CODE.
        PhotoPickerIntent intent = new PhotoPickerIntent(PerfectInfoActivity.this);
        intent.setSelectModel(SelectModel.SINGLE);
        intent.setShowCarema(true); // 是否显示拍照
        intent.setMaxTotal(1); // 最多选择照片数量
        startActivityForResult(intent, REQUEST_CAMERA_CODE);
    }

    /**
     * sex
     *
     * @param view
     */
    private void addSexView(View view) {
        btn_sub = view.findViewById(R.id.btn_sub);

        ll_man = view.findViewById(R.id.ll_man);
        ll_woman = view.findViewById(R.id.ll_woman);

        iv_man = view.findViewById(R.id.iv_man);
        iv_woman = view.findViewById(R.id.iv_woman);
        tv_man = view.findViewById(R.id.tv_man);
        tv_woman = view.findViewById(R.id.tv_woman);

        // Picking a sex swaps the highlight between the two options, stores 1 for man or 2 for
        // woman, and enables the confirm button. Nothing is written to the summary row until
        // confirm is pressed.
        ll_man.setOnClickListener(v -> {
            iv_man.setBackground(getResources().getDrawable(R.mipmap.boy_check));
            iv_woman.setBackground(getResources().getDrawable(R.mipmap.girl_uncheck));
            tv_man.setTextColor(getResources().getColor(R.color.textcolor_black));
            tv_woman.setTextColor(getResources().getColor(R.color.textcolor_99));
            sex = 1;
            btn_sub.setEnabled(true);
            btn_sub.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            btn_sub.setTextColor(getResources().getColor(R.color.white));
        });

        ll_woman.setOnClickListener(v -> {
            iv_woman.setBackground(getResources().getDrawable(R.mipmap.girl_check));
            iv_man.setBackground(getResources().getDrawable(R.mipmap.boy_uncheck));
            tv_woman.setTextColor(getResources().getColor(R.color.textcolor_black));
            tv_man.setTextColor(getResources().getColor(R.color.textcolor_99));
            sex = 2;
            btn_sub.setEnabled(true);
            btn_sub.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            btn_sub.setTextColor(getResources().getColor(R.color.white));
        });

        // The first tap only shows the warning dialog, and isFristClick turns false only when that
        // dialog's confirm is pressed. So applying a choice takes a second tap. The flag is an
        // activity field, so the warning is not shown again in later dialogs.
        btn_sub.setOnClickListener(v -> {
            if (isFristClick) {
                new CommonDialogToast_button(this, "提示", "性别千万不要选错了，选了不可以更改哦~", "知道了", new DialogToastListener() {
                    @Override
                    public void OnclickSure() {
                        isFristClick = false;
                    }
                }).createMyDialog();
            } else {
                if (sex == 1) {
                    tvSex.setText("男士");
                } else if (sex == 2) {
                    tvSex.setText("女士");
                }
                // initAge runs before moving to page 1 so that the age page already shows the
                // labels for the sex just chosen.
                checkIsNext();
                initAge();
                viewpager.setCurrentItem(1);
            }

        });
    }

    /**
     * age
     *
     * @param view
     */
    private void addAgeView(View view) {
        iv_close_age = view.findViewById(R.id.iv_close);
        tv_80_qian = view.findViewById(R.id.tv_80_qian);
        tv_80_hou = view.findViewById(R.id.tv_80_hou);
        tv_90_hou = view.findViewById(R.id.tv_90_hou);
        tv_95_hou = view.findViewById(R.id.tv_95_hou);
        tv_hou_00 = view.findViewById(R.id.tv_hou_00);

        // All five age options behave alike. Each one clears the highlight of all of them,
        // highlights itself, stores its fixed label in age, mirrors it to the summary row and
        // advances to the avatar page (index 2). There is no confirm step.
        tv_80_qian.setOnClickListener(v -> {
            clearAgeSelect();
            tv_80_qian.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            tv_80_qian.setTextColor(getResources().getColor(R.color.white));
            age = "80前";
            tvAge.setText(age);
            viewpager.setCurrentItem(2);
            checkIsNext();
        });

        tv_80_hou.setOnClickListener(v -> {
            clearAgeSelect();
            tv_80_hou.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            tv_80_hou.setTextColor(getResources().getColor(R.color.white));
            age = "80后";
            tvAge.setText(age);
            viewpager.setCurrentItem(2);
            checkIsNext();
        });

        tv_90_hou.setOnClickListener(v -> {
            clearAgeSelect();
            tv_90_hou.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            tv_90_hou.setTextColor(getResources().getColor(R.color.white));
            age = "90后";
            tvAge.setText(age);
            viewpager.setCurrentItem(2);
            checkIsNext();
        });

        tv_95_hou.setOnClickListener(v -> {
            clearAgeSelect();
            tv_95_hou.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            tv_95_hou.setTextColor(getResources().getColor(R.color.white));
            age = "95后";
            tvAge.setText(age);
            viewpager.setCurrentItem(2);
            checkIsNext();
        });

        tv_hou_00.setOnClickListener(v -> {
            clearAgeSelect();
            tv_hou_00.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            tv_hou_00.setTextColor(getResources().getColor(R.color.white));
            age = "00后";
            tvAge.setText(age);
            viewpager.setCurrentItem(2);
            checkIsNext();
        });

        iv_close_age.setOnClickListener(v -> {
            bottomDialog.dismiss();
        });
    }

    /**
     * Resets all five options to the unselected style so that only the one clicked afterwards
     * looks selected.
     */
    private void clearAgeSelect() {
        tv_80_qian.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
        tv_80_qian.setTextColor(getResources().getColor(R.color.textcolor_99));
        tv_80_hou.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
        tv_80_hou.setTextColor(getResources().getColor(R.color.textcolor_99));
        tv_90_hou.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
        tv_90_hou.setTextColor(getResources().getColor(R.color.textcolor_99));
        tv_95_hou.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
        tv_95_hou.setTextColor(getResources().getColor(R.color.textcolor_99));
        tv_hou_00.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
        tv_hou_00.setTextColor(getResources().getColor(R.color.textcolor_99));
    }


    /**
     * Set by photoClip as the crop output target and read back when the crop result arrives. It is
     * the only link between those two steps.
     */
    private Uri uritempFile;  //剪切后图片的URL 公用
    /*** 请求识别码 */
    private static final int REQUEST_CAMERA_CODE = 0x0a;
    /*** 截图 */
    private static final int REQUEST_CROP_CODE = 0x21;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_perfect_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the bound views up in the current content view, so binding has to come
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, which leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA_CODE:
                    // The picker returns paths under "select_result". With a limit of one, entry 0
                    // is the chosen image, and it is wrapped as a file Uri for the crop step.
                    ArrayList<String> list = data.getStringArrayListExtra("select_result");
                    File file = new File(list.get(0));
                    Uri uri = Uri.fromFile(file);
                    photoClip(uri);
                    break;
                case REQUEST_CROP_CODE:
                    Bitmap bitmap = null;
                    // The cropped image is read back from uritempFile. If opening fails, bitmap
                    // stays null and the flow stops without an upload.
                    try (InputStream is = getContentResolver().openInputStream(uritempFile)) {
                        bitmap = BitmapFactory.decodeStream(is);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (bitmap == null) {
                        break;
                    }

                    // Names the copy after the current time in milliseconds, for example
                    // 1234567890123.jpg, so that each crop gets its own file. A null path means
                    // saving failed, and no upload is made.
                    String path = saveImage("" + System.currentTimeMillis(), bitmap);
                    if (path == null) {
                        break;
                    }
                    Log.d("裁剪路径:", path);
                    ArrayList<String> listpic = new ArrayList<>();
                    listpic.add(path);
                    uploadPicList(listpic);
                    break;
            }
        }
    }

    /**
     * 保存图片到指定路径
     *
     * @param photoName
     * @param bmp
     * @return
     */
    public String saveImage(String photoName, Bitmap bmp) {
        // Writes straight into the root of external storage and creates that directory only if it
        // is missing.
        File appDir = new File(Environment.getExternalStorageDirectory().getPath());
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = photoName + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Compresses at quality 100 into the file. On an IOException the method returns null
            // and the caller skips the upload.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 上传图片
     *
     * @param path
     */
    private void uploadPicList(ArrayList<String> path) {
        HashMap map = new HashMap();
        // Entries that start with "http" are already remote and are left out, so only local files
        // become upload parts. For index 0 the key is photos0"; filename="icon.jpg, which puts a
        // filename after the part name.
        if (path.size() > 0) {
            for (int i = 0; i < path.size(); i++) {
                if (!path.get(i).startsWith("http")) {
                    map.put("photos" + i + "\"; filename=\"icon.jpg", new File(path.get(i)));
                }
            }
        }
        RequestUtils.UploadPic_multi(PerfectInfoActivity.this, map, new MyObserver<List<String>>(PerfectInfoActivity.this,true) {

            @Override
            public void onSuccess(List<String> strings) {
                // Only the first returned URL is used, and it becomes pic, the value later sent as
                // url_path and head_url. A standard ViewPager clamps an index past the last page,
                // so with four pages, index 4 lands on the nickname page.
                pic = strings.get(0);
                ImgLoader.display(pic,ivHead);
                viewpager.setCurrentItem(4);
                checkIsNext();
            }

            @Override
            public void onFalied(Throwable throwable, String errMsg) {

            }
        });

    }

    /**
     * Shared request code that links requestPermissions to the check in
     * onRequestPermissionsResult.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 103;
    List<String> mPermissionList = new ArrayList<>();
    /**
     * All four must already be granted for the picker to open directly. Otherwise only the missing
     * ones are requested.
     */
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    private void getPermission() {
        // The missing list is rebuilt from scratch on each call, so repeated taps do not pile up
        // duplicate entries.
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        /**
         * 判断是否为空
         */
        if (mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            choosePic();
        } else {//请求权限方法
            String[] permissionsnew = mPermissionList.toArray(new String[mPermissionList.size()]);//将List转为数组
            ActivityCompat.requestPermissions(this, permissionsnew, MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only grantResults[0] is read, which is the result for the first missing permission in
        // the array order above. The picker opens or a no-permission toast shows based on that
        // entry alone.
        if (requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePic();
            } else {
                ToastUtil.show(getResources().getString(R.string.no_permission));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 截图
     */
    private void photoClip(Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Asks the system crop activity for a 1:1 crop scaled to 150 by 150. The result returns
        // under REQUEST_CROP_CODE.
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);

        // The crop always writes to the same small.jpg in the external storage root, so each new
        // crop overwrites the previous one. saveImage then copies it to a uniquely named file.
        uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "small.jpg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUEST_CROP_CODE);
    }

    //控制下一步按钮
    private void checkIsNext() {
        // The next button is enabled only when all four fields are set: sex is non-zero and age,
        // pic and nick are non-empty. Each step calls this after it changes its field, so the
        // button follows the current state.
        if (sex != 0 && !age.equals("") && !pic.equals("") && !nick.equals("")) {
            btnNext.setEnabled(true);
            btnNext.setBackground(getResources().getDrawable(R.drawable.button_oval_black));
            btnNext.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackground(getResources().getDrawable(R.drawable.button_oval_f5));
            btnNext.setTextColor(getResources().getColor(R.color.textcolor_99));
        }
    }

    /**
     * Tapping the age, avatar or nickname row reopens the dialog on that page (1, 2 or 3) and then
     * reapplies initAge, because the new pages start with layout defaults. rl_sex is bound here
     * but has no case, so tapping the sex row does nothing.
     */
    @OnClick({R.id.rl_sex, R.id.rl_age, R.id.rl_head, R.id.rl_nickname, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_age:
                showButtonDialog(1);
                initAge();

                break;
            case R.id.rl_head:
                showButtonDialog(2);
                initAge();
                break;
            case R.id.rl_nickname:
                showButtonDialog(3);
                initAge();
                break;
            case R.id.btn_next:
                subHttp();
                break;
        }
    }

    @Override
    protected String getPageName() {
        // Returns the fixed label for this basic-information registration screen.
        return "注册基本信息页";
    }
}
