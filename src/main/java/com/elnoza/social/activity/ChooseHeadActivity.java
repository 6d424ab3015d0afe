/*
 * Runs the registration step where the user picks an avatar from the gallery and enters a
 * nickname. Tapping the avatar checks four runtime permissions before opening the picker. The
 * picked image's file path is read from the media store, decoded to a bitmap and uploaded, and the
 * returned URL is stored in head_url. Submitting needs both head_url and a nickname, then chains
 * three requests: avatar auth, a profile update with the sex and birthday taken from the intent,
 * and user info. After the last one, MainActivity replaces the task.
 */
package com.elnoza.social.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnoza.social.R;
import com.elnoza.social.bean.LoginBean;
import com.elnoza.social.bean.UserBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChooseHeadActivity extends BaseActivity {

    @BindView(R.id.iv_heard)
    RoundedImageView ivHeard;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Decoded before the upload starts, but shown in the avatar view only once the upload
     * succeeds.
     */
    private Bitmap bitmap;
    private static final int ALBUM_RESULT_CODE = 22;

    /**
     * Replaced in main by the intent extra, which is null if the extra is absent.
     */
    private String birthday = "";
    //6.0以上系统运行权限申请
    String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Rebuilt on each avatar tap so it holds only the permissions not yet granted.
     */
    List<String> mPermissionList = new ArrayList<>();
    private String path;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    private int MY_PERMISSIONS_REQUEST_CAMERA = 103;
    private String nick_name = "";
    /**
     * Stays empty until an upload succeeds, and subHttp refuses to submit while it is empty.
     */
    private String head_url = "";
    private LoginBean loginbean;
    private int sex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_head;
    }

    @Override
    protected void main() {
        // loginbean is not used on this screen except to be forwarded to MainActivity in
        // startMain.
        loginbean = (LoginBean) getIntent().getSerializableExtra("loginbean");
        sex=getIntent().getIntExtra("sex",0);
        birthday=getIntent().getStringExtra("birthday");

    }

    @Override
    protected String getPageName() {
        return "上传头像";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handlers.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_heard, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_heard:
                getPermission();
                break;
            case R.id.btn_sub:
                subHttp();
                break;
        }
    }

    /**
     * If every permission is already granted, the gallery opens immediately. Otherwise only the
     * missing permissions are requested, and the picker opens from the result callback.
     */
    private void getPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }

        }
        if (mPermissionList.isEmpty()) {//无权限申请，已经有权限，开始相关操作
            choosePic();
        } else {//请求权限，权限不够申请
            ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), MY_PERMISSIONS_REQUEST_CAMERA);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if(requestCode == MY_PERMISSIONS_REQUEST_CAMERA){
            // Only the first result is inspected. For example, if CAMERA is granted but storage is
            // denied, the picker still opens.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePic();
            }else {
                ToastUtil.show(getResources().getString(R.string.no_permission));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Checks the avatar first and then the nickname, showing one toast and returning at the first
     * failure. The nickname is trimmed, so whitespace-only input counts as empty.
     */
    private void subHttp() {
        nick_name = etNickname.getText().toString().trim();
        if (head_url.equals("")) {
            ToastUtil.show("请上传头像");
            return;
        }
        if (nick_name.isEmpty()) {
            ToastUtil.show("请输入昵称");
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Registers the uploaded avatar with auth_type 1. The profile update is sent only from
        // this call's success callback.
        params.put("auth_type", 1);
        params.put("url_path", head_url);
        RequestUtils.user_auth(this, params, new MyObserver<String>(this, true) {
            @Override
            public void onSuccess(String data) {
                // This map is separate from the outer one and carries only the profile fields.
                HashMap<String, Object> params = new HashMap<>();
                params.put("nick_name", nick_name);
                params.put("sex", sex);
                params.put("birthday", birthday);
                RequestUtils.user_update(ChooseHeadActivity.this, params, new MyObserver<String>(ChooseHeadActivity.this) {
                    @Override
                    public void onSuccess(String data) {
                       startMain();
                    }

                    @Override
                    public void onFalied(Throwable t, String errorMsg) {

                    }
                });
            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });
    }

    //开启相册
    private void choosePic() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM_RESULT_CODE);
    }

    /**
     * Ignores cancelled picks and unrelated request codes. For an album pick, it asks the content
     * resolver for the DATA column of the returned URI to get a file path. Any exception, such as
     * a null cursor, is caught and printed, and no upload starts.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ALBUM_RESULT_CODE) {
                try {
                    Uri uri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    Cursor cursor = this.getContentResolver().query(uri, proj, null, null, null);
                    try {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(proj[0]);
                        path = cursor.getString(columnIndex);
                    } finally {
                        // The finally block closes the cursor even when reading the path throws.
                        cursor.close();
                    }
                    bitmap = BitmapFactory.decodeFile(path);
                    uploadPic(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        }
    }
    private void uploadPic(String path){
        HashMap<String, File> files = new HashMap<>();

        File file = new File(path);
        files.put("photos\"; filename=\"icon.jpg", file);
        RequestUtils.UploadPic_multi(this, files, new MyObserver<List<String>>(this, true) {
            @Override
            public void onSuccess(List<String> data) {
                // Only the first URL in the returned list is kept. Clearing the background removes
                // the placeholder behind the new bitmap.
                head_url = data.get(0);
                ivHeard.setBackground(null);
                ivHeard.setImageBitmap(bitmap);
            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });
    }

    /**
     * Loads the user info, then starts MainActivity with loginbean. NEW_TASK together with
     * CLEAR_TASK removes the registration screens from the back stack.
     */
    private void startMain() {
        RequestUtils.user_info(this, new MyObserver<UserBean>(this, true) {
            @Override
            public void onSuccess(UserBean user) {
                ToastUtil.show("注册成功");
                Intent intent = new Intent(ChooseHeadActivity.this, MainActivity.class);
                intent.putExtra("loginbean",loginbean);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            @Override
            public void onFalied(Throwable t, String errorMsg) {

            }
        });
    }
}
