/*
 * Collects a title, a text and one gallery picture, then publishes them in two chained requests:
 * first the picture file is uploaded, then the activity request is built from the first returned
 * address. picPath carries the picked file path from onActivityResult to subHttp. Both network
 * failures only show the server's message.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.bean.CommonBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;

import java.util.List;

/**
 * The picture-and-text party activity (partType 1): a title, a text and one picture. The picture is
 * uploaded first, then the activity is sent with party_public_activity as PartyOfflineActivity does,
 * the picture's address in the starUrl slot and the text in the description slot.
 */
public class PartyPicActivity extends BaseActivity {

    /**
     * Request code that lets onActivityResult recognise the gallery result.
     */
    private static final int PICK_PIC = 32;

    private String party_id = "";
    private int partType;
    private ImageView ivPic;
    private EditText etName;
    private EditText etContent;
    private String picPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_party_pic;
    }

    @Override
    protected String getPageName() {
        return "图文活动";
    }

    @Override
    protected void main() {
        setTitle("图文活动");
        // A missing extra gives 0, which is later sent as "0".
        partType = getIntent().getIntExtra("partType", 0);
        // Overwrites the "" default, so party_id is null when the extra is missing.
        party_id = getIntent().getStringExtra("party_id");
        ivPic = findViewById(R.id.iv_pic);
        etName = findViewById(R.id.et_name);
        etContent = findViewById(R.id.et_content);
        ivPic.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK_PIC));
        ((Button) findViewById(R.id.btn_sub)).setOnClickListener(v -> subHttp());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_PIC || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        // Fallback path taken from the uri itself; it is used when the media query finds no row or
        // throws.
        picPath = uri.getPath();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // The DATA column holds the file path that the upload needs; a row found here replaces
            // the fallback.
            if (cursor != null && cursor.moveToFirst()) picPath = cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(this).load(picPath).into(ivPic);
    }

    private void subHttp() {
        String name = etName.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // The checks run in order and only the first missing item is reported; the text may be
        // left empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入活动名称");
        } else if (TextUtils.isEmpty(picPath)) {
            ToastUtil.show("请选择图片");
        } else {
            RequestUtils.UploadPic_file(this, "pic", picPath, new MyObserver<List<String>>(this, true) {
                @Override
                public void onSuccess(List<String> urls) {
                    // Only the first address is used; an empty or null list sends "" as the
                    // picture.
                    send(name, content, urls == null || urls.isEmpty() ? "" : urls.get(0));
                }

                @Override
                public void onFalied(Throwable e, String msg) {
                    ToastUtil.show(msg);
                }
            });
        }
    }

    private void send(String name, String content, String picUrl) {
        // The empty strings fill the slots that this activity type does not use.
        RequestUtils.party_public_activity(this, party_id, partType + "", "", picUrl, name, content, "", new MyObserver<CommonBean>(this) {
            @Override
            public void onSuccess(CommonBean bean) {
                ToastUtil.show("发布成功");
                finish();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
