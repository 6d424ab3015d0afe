/*
 * Sends a report on another user, with a reason and up to three gallery images. imagePaths holds
 * the picked file paths plus the ADD placeholder, and GridAdapter renders that list as tiles. On
 * submit, any real images are uploaded first and the returned paths are joined into one string for
 * user_report. With no images, the report goes out at once with an empty paths string. A
 * successful report shows a toast and closes the screen.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elnoza.social.R;
import com.elnoza.social.adapter.GridAdapter;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.utils.CommonUtil;
import com.elnoza.social.utils.ImageUtils;
import com.elnoza.social.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Reports the user named by the "user_id" extra: a reason, optional screenshots, then user_report. */
public class ReportUserActivity extends BaseActivity {
    /**
     * Marks the add tile in imagePaths. It is not a file path, so it is skipped when building the
     * upload.
     */
    private static final String ADD = "000000";
    RadioButton seqing, guanggao, wuhui, zhengzhi, other;
    RadioGroup gr;
    EditText etOther;
    Button btnSub;
    GridView gridView;
    /**
     * Shared with GridAdapter. It holds at most three entries, and the placeholder sits last only
     * while fewer than three images are picked.
     */
    private final ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_user;
    }

    @Override
    protected void main() {
        setTitle(getString(R.string.report_user_title));
        imagePaths.add(ADD);
        gridView.setAdapter(new GridAdapter(this, imagePaths));
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add tile reacts to a tap; tapping a picked image does nothing.
            if (ADD.equals(imagePaths.get(position))) ImageUtils.INSTANCE.pickImageFromGallery(this);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> images = ImageUtils.INSTANCE.getImageResult(data);
        // When nothing was picked, the grid and the list stay as they were.
        if (images == null || images.isEmpty()) return;
        // The placeholder is taken out so new images land before it. Example: [img1, ADD] plus
        // three picks gives [img1, a, b, c], which is trimmed to [img1, a, b], and ADD is not
        // re-added because the list is full.
        imagePaths.remove(ADD);
        imagePaths.addAll(images);
        while (imagePaths.size() > 3) imagePaths.remove(imagePaths.size() - 1);
        if (imagePaths.size() < 3) imagePaths.add(ADD);
        // A fresh adapter is set so the grid redraws from the changed list.
        gridView.setAdapter(new GridAdapter(this, imagePaths));
    }

    private String reason() {
        int id = gr.getCheckedRadioButtonId();
        // For the "other" choice the reason is the typed text, trimmed. Otherwise it is the
        // checked button's label, or "" when nothing is checked.
        if (id == R.id.other) return etOther.getText().toString().trim();
        RadioButton checked = id == View.NO_ID ? null : findViewById(id);
        return checked == null ? "" : checked.getText().toString();
    }

    public void onViewClicked(View view) {
        String reason = reason();
        if (TextUtils.isEmpty(reason)) {
            ToastUtil.show(getString(R.string.report_user_no_reason));
            return;
        }
        HashMap<String, File> files = new HashMap<>();
        for (String path : imagePaths) {
            // Keys are numbered photos0, photos1, ... from the map's size before each put, and
            // each key carries a filename fragment icon.jpg.
            if (!ADD.equals(path)) files.put("photos" + files.size() + "\"; filename=\"icon.jpg", new File(path));
        }
        if (files.isEmpty()) {
            report(reason, "");
            return;
        }
        RequestUtils.UploadPic_multi(this, files, new MyObserver<List<String>>(this, true) {
            @Override
            public void onSuccess(List<String> result) {
                // The uploaded paths are joined by CommonUtil into one string, and a null result
                // is sent as "".
                report(reason, result == null ? "" : CommonUtil.ListStringtoString(result));
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
            }
        });
    }

    private void report(String reason, String paths) {
        // The reported user's id comes from the "user_id" extra of the starting intent.
        RequestUtils.user_report(this, getIntent().getStringExtra("user_id"), reason, paths, new MyObserver<String>(this, true) {
            @Override
            public void onSuccess(String result) {
                // Only a successful report closes the screen.
                ToastUtil.show(getString(R.string.report_user_done));
                finish();
            }

            @Override
            public void onFalied(Throwable e, String errorMsg) {
            }
        });
    }
}
