/*
 * main fetches the number to read and wires the record and submit buttons. Recording goes through
 * the system camera app; the returned URI is resolved to a file path and kept in videoPath, the
 * only state submit reads. submit uploads the video, then sends user_auth with the returned URL,
 * and only after both succeed does it open WaitActivity.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;

/**
 * The video step of woman verification: the user records a short video reading the number the
 * server gives, it is uploaded and saved as auth type 5 (with the photos from the step before,
 * extra "stringfile"), and the review status screen opens. Extra "status" is the last review
 * result; 1 means the last video was refused.
 */
public class WWVideoActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    private static final int REQUEST_VIDEO = 11;

    private TextView tvNumber;
    /**
     * Null until a recording comes back, and submit refuses to run while it is empty.
     */
    private String videoPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ww_video;
    }

    @Override
    protected String getPageName() {
        return "视频认证页";
    }

    @Override
    protected void main() {
        setTitle("视频认证");
        tvNumber = findViewById(R.id.tv_number);
        // The default is -1 when the extra is absent; only the value 1 changes the tip.
        if (getIntent().getIntExtra("status", -1) == 1) {
            ((TextView) findViewById(R.id.tv_tip)).setText("上次认证未通过，请重新录制");
        }
        // The number arrives asynchronously, so until then tv_number shows its layout text.
        RequestUtils.face_rand_number(this, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String number) {
                tvNumber.setText(number);
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
        findViewById(R.id.btn_record).setOnClickListener(v -> {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // EXTRA_DURATION_LIMIT is given in seconds, so the camera app is asked to cap the clip
            // at 10 seconds.
            intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
            startActivityForResult(intent, REQUEST_VIDEO);
        });
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful capture that returns a URI updates the state; a cancel keeps any
        // earlier path.
        if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            videoPath = pathOf(data.getData());
            ((TextView) findViewById(R.id.tv_tip)).setText("已录制，点击提交");
        }
    }

    private String pathOf(Uri uri) {
        // A file URI already holds the path. Other URIs are looked up in MediaStore's DATA column,
        // falling back to the URI's own path when the query gives no row.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // try-with-resources closes the cursor and accepts a null one.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Video.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        return uri.getPath();
    }

    private void submit() {
        if (TextUtils.isEmpty(videoPath)) {
            ToastUtil.show("请先录制视频");
            return;
        }
        HashMap<String, File> files = new HashMap<>();
        // The upload holds a single file under the key "video".
        files.put("video", new File(videoPath));
        RequestUtils.UploadVideo_multi(this, files, new MyObserver<String>(this, true) {
            @Override
            public void onSuccess(String url) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("auth_type", 5);
                String photos = getIntent().getStringExtra("stringfile");
                // Example: url "v.mp4" with photos "a.jpg,b.jpg" gives "v.mp4,a.jpg,b.jpg"; with
                // no photos it is just "v.mp4".
                map.put("url_path", TextUtils.isEmpty(photos) ? url : url + "," + photos);
                RequestUtils.user_auth(WWVideoActivity.this, map, new MyObserver<String>(WWVideoActivity.this, true) {
                    @Override
                    public void onSuccess(String result) {
                        // The review status screen replaces this one, so back does not return
                        // here.
                        startActivity(new Intent(WWVideoActivity.this, WaitActivity.class));
                        finish();
                    }

                    @Override
                    public void onFalied(Throwable e, String msg) {
                    }
                });
            }

            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }
}
