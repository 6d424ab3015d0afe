/*
 * Loads party themes into a single-choice grid and lets the user pick an icon from the gallery,
 * which is resolved to a file path. On submit it runs a chain of steps: an optional icon upload,
 * IM group creation on a worker thread, then the publish request with the new group's id. Only the
 * name is required. With no theme or icon chosen, an empty theme id or icon URL is sent. Every
 * step that fails shows a toast and stops the chain.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnoza.social.R;
import com.elnoza.social.adapter.PartyThemeAdapter;
import com.elnoza.social.bean.ThemeBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.ToastUtil;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates a club: an icon (uploaded first when one is picked), a theme, a name and a description.
 * The club's IM group is created, then the club is published with the group's id as its room.
 */
public class CreateClubActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches for the gallery pick.
     */
    private static final int PICK_ICON = 31;

    private ImageView ivIcon;
    private EditText etName;
    private EditText etContent;
    private final List<ThemeBean> themes = new ArrayList<>();
    private PartyThemeAdapter themeAdapter;
    /**
     * The theme id as text. It stays empty until a grid item is clicked.
     */
    private String themeId = "";
    /**
     * Local file path of the chosen icon. Null or empty means there is no icon to upload.
     */
    private String iconPath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_club;
    }

    @Override
    protected String getPageName() {
        return "创建俱乐部";
    }

    @Override
    protected void main() {
        setTitle("创建俱乐部");
        ivIcon = findViewById(R.id.iv_icon);
        etName = findViewById(R.id.et_name);
        etContent = findViewById(R.id.et_content);
        GridView gvTheme = findViewById(R.id.gv_theme);
        themeAdapter = new PartyThemeAdapter(this, themes);
        gvTheme.setAdapter(themeAdapter);
        gvTheme.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        // position indexes themes, the same list object the adapter shows.
        gvTheme.setOnItemClickListener((parent, view, position, id) -> themeId = themes.get(position).getId() + "");
        ivIcon.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK_ICON));
        ((Button) findViewById(R.id.btn_sub)).setOnClickListener(v -> submit());
        RequestUtils.party_theme(this, new MyObserver<List<ThemeBean>>(this) {
            @Override
            public void onSuccess(List<ThemeBean> list) {
                // The list is refilled in place because the adapter was built on this same list
                // object.
                themes.clear();
                if (list != null) themes.addAll(list);
                themeAdapter.notifyDataSetChanged();
            }

            // A failed theme load is ignored, which leaves the grid empty.
            @Override
            public void onFalied(Throwable e, String msg) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_ICON || resultCode != RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        // The URI path is only a fallback. When the MediaStore DATA query returns a row, that
        // value replaces it as the file path passed to the upload.
        iconPath = uri.getPath();
        // try-with-resources closes the cursor. Any query error is printed and the fallback path
        // is kept.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) iconPath = cursor.getString(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(this).load(iconPath).into(ivIcon);
    }

    private void submit() {
        String name = etName.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // Only the name is checked; content may be empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入俱乐部名称");
            return;
        }
        if (TextUtils.isEmpty(iconPath)) {
            createGroup("", name, content);
            return;
        }
        RequestUtils.UploadPic_file(this, "icon", iconPath, new MyObserver<List<String>>(this, true) {
            @Override
            public void onSuccess(List<String> urls) {
                // The first returned URL becomes the icon, and a null or empty result gives an
                // empty icon.
                createGroup(urls == null || urls.isEmpty() ? "" : urls.get(0), name, content);
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * createGroup throws a checked HyphenateException and runs on a worker thread; the publish
     * request is made back on the main thread.
     */
    private void createGroup(String icon, String name, String content) {
        new Thread(() -> {
            try {
                EMGroupOptions option = new EMGroupOptions();
                // The group holds up to 200 members and is public and open to join, while
                // invitations need confirming.
                option.maxUsers = 200;
                option.inviteNeedConfirm = true;
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                // This is a blocking call, which is why it runs off the main thread. The group
                // starts with no members, and its reason text is the current user's id plus the
                // club name.
                EMGroup group = EMClient.getInstance().groupManager().createGroup(name, content, new String[]{},
                        EMClient.getInstance().getCurrentUser() + "创建俱乐部：" + name, option);
                // The publish request is started back on the UI thread, where its callbacks touch
                // views and finish the activity.
                runOnUiThread(() -> publish(icon, name, content, group.getGroupId()));
            } catch (HyphenateException e) {
                runOnUiThread(() -> ToastUtil.show("创建俱乐部失败，请重启App后再试试。"));
            }
        }).start();
    }

    private void publish(String icon, String name, String content, String roomId) {
        // Sends themeId, the icon URL, the name, the content and the group id as the room. Success
        // closes the screen.
        RequestUtils.party_publish(this, themeId, icon, name, content, roomId, new MyObserver<String>(this) {
            @Override
            public void onSuccess(String id) {
                ToastUtil.show("创建成功");
                finish();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                ToastUtil.show(msg);
            }
        });
    }
}
