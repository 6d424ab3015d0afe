/*
 * Builds and publishes a post from text, a picture grid, the chosen topics and an optional
 * location. Pictures come from the gallery picker into both the adapter and the pictures field.
 * Topics come back from TopicListActivity and are shown as labels, and the location toggle fills
 * cityName asynchronously. publish uploads the pictures first when there are any and then calls
 * submit, which chooses the located or the plain publish request depending on whether cityName is
 * set.
 */
package com.elnoza.social.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnoza.social.R;
import com.elnoza.social.bean.TopIcBean;
import com.elnoza.social.httpapi.RequestUtils;
import com.elnoza.social.httpapi.apiutils.MyObserver;
import com.elnoza.social.model.LocationManager;
import com.elnoza.social.picvideoselect.FullyGridLayoutManager;
import com.elnoza.social.picvideoselect.GlideEngine;
import com.elnoza.social.picvideoselect.GridImageAdapter;
import com.elnoza.social.utils.LabelsView_topic;
import com.elnoza.social.utils.TEditText;
import com.elnoza.social.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Publishes a post: text, up to nine pictures, topics picked in TopicListActivity and, when turned
 * on, the current location. On success it posts "postAdd" and closes.
 */
public class ReleaseDeseActivity extends BaseActivity {
    /**
     * Request code for the topic picker's result.
     */
    private static final int TOPIC_REQUEST = 11;
    /**
     * Used as both the picker's limit and the grid's limit, so the two never disagree.
     */
    private static final int MAX_PICS = 9;

    @BindView(R.id.et_content)
    TEditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.rl_choosetopic)
    RelativeLayout rlChoosetopic;
    @BindView(R.id.labels_view)
    LabelsView_topic labelsView;
    @BindView(R.id.open_location)
    ImageView open_Location;
    @BindView(R.id.tv_title_right)
    TextView rightTitle;

    private GridImageAdapter mAdapter;
    /**
     * Replaced by the picker's result and re-read from the adapter after a delete, so it follows
     * what the grid shows.
     */
    private List<LocalMedia> pictures = new ArrayList<>();
    private final List<TopIcBean.ListBean.ModelsBean> topics = new ArrayList<>();
    private final LocationManager locationManager = new LocationManager();
    private String cityName;
    /**
     * Read only when cityName is set; these keep their old values after the toggle is turned off.
     */
    private double longitude, latitude;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_dese;
    }

    @Override
    protected String getPageName() {
        return "发布得瑟";
    }

    @Override
    protected void main() {
        setTitle("发布得瑟");
        setTitleRight("发布", this::publish);
        // Three columns.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new GridImageAdapter(this, new GridImageAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelector.create(ReleaseDeseActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(MAX_PICS)
                        .isCompress(true)
                        .selectionData(mAdapter.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(List<LocalMedia> result) {
                                pictures = result;
                                mAdapter.setList(result);
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onDeleteItem() {
                // The adapter has already removed the item, so the field is pointed at the
                // adapter's current data.
                pictures = mAdapter.getData();
            }
        });
        mAdapter.setSelectMax(MAX_PICS);
        recycler.setAdapter(mAdapter);
        open_Location.setOnClickListener(v -> toggleLocation());
    }

    /** The topic row: picks a topic in TopicListActivity, which answers with the "bean" extra. */
    public void onViewClicked() {
        startActivityForResult(new Intent(this, TopicListActivity.class), TOPIC_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the topic request with a "bean" extra is handled; the result code itself is not
        // checked.
        if (requestCode != TOPIC_REQUEST || data == null || !data.hasExtra("bean")) return;
        TopIcBean.ListBean.ModelsBean bean = (TopIcBean.ListBean.ModelsBean) data.getSerializableExtra("bean");
        for (TopIcBean.ListBean.ModelsBean t : topics) {
            // A topic whose id is already picked is ignored, so each topic appears only once.
            if (t.getId().equals(bean.getId())) return;
        }
        topics.add(bean);
        // Every label is redrawn from the full list, each one shown as #title#.
        labelsView.setLabels(topics, (label, position, t) -> "#" + t.getTitle() + "#");
    }

    private void toggleLocation() {
        // The selected state serves as the on/off flag for location.
        open_Location.setSelected(!open_Location.isSelected());
        if (!open_Location.isSelected()) {
            // Clearing cityName is enough to make submit use the request without a location.
            cityName = null;
            return;
        }
        locationManager.startLocation(this, location -> {
            // The callback checks the toggle again, so a fix that arrives after the toggle is
            // turned off is dropped; only error code 0 is taken as a fix.
            if (open_Location.isSelected() && location != null && location.getErrorCode() == 0) {
                cityName = location.getCity();
                longitude = location.getLongitude();
                latitude = location.getLatitude();
            }
        });
    }

    private void publish() {
        String text = etContent.getText().toString().trim();
        // A post needs text or at least one picture; either one alone is enough.
        if (TextUtils.isEmpty(text) && pictures.isEmpty()) {
            ToastUtil.show("请输入内容");
            return;
        }
        if (pictures.isEmpty()) {
            submit(text, new ArrayList<>());
            return;
        }
        // Insertion order is kept, so the files are uploaded in the grid's order.
        HashMap<String, File> files = new LinkedHashMap<>();
        for (LocalMedia media : pictures) {
            // Prefers the compressed file, then the real path, then the raw path.
            String path = media.isCompressed() ? media.getCompressPath() : media.getRealPath();
            if (path == null) path = media.getPath();
            // The running index prefix keeps the names unique: two pictures both named a.jpg
            // become "0_a.jpg" and "1_a.jpg".
            files.put(files.size() + "_" + (media.getFileName() != null ? media.getFileName() : new File(path).getName()), new File(path));
        }
        RequestUtils.UploadPic_multi(this, files, new MyObserver<List<String>>(this, true) {
            @Override
            public void onSuccess(List<String> urls) {
                // The returned addresses are passed on as given, in the server's order.
                submit(text, urls);
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                ToastUtil.show(msg);
            }
        });
    }

    private void submit(String text, List<String> urls) {
        List<String> topicIds = new ArrayList<>();
        // Only the topic ids are sent, in the order they were picked.
        for (TopIcBean.ListBean.ModelsBean t : topics) topicIds.add(t.getId());
        MyObserver<String> observer = new MyObserver<String>(this, true) {
            @Override
            public void onSuccess(String s) {
                ToastUtil.show("发布成功");
                // The "postAdd" string is posted on the default bus for any subscriber before the
                // screen closes.
                EventBus.getDefault().post("postAdd");
                finish();
            }

            @Override
            public void onFalied(Throwable e, String msg) {
                ToastUtil.show(msg);
            }
        };
        if (cityName != null) {
            RequestUtils.article_publics(this, text, urls, topicIds, cityName, longitude, latitude, observer);
        } else {
            RequestUtils.article_public(this, text, urls, topicIds, observer);
        }
    }
}
