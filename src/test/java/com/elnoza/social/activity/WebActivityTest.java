package com.elnoza.social.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.util.Base64;

import com.elnoza.social.hybird.CommonJSCallback;
import com.elnoza.social.utils.FileManager;

import java.io.File;
import java.nio.file.Files;

import com.elnoza.social.R;
import com.elnoza.social.TestSupport;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** J38: WebActivity opens a page the stand-in serves, and the page's copy:// link fills the clipboard; the share page's bridge saves images. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void loadsStandInPageAndCopiesItsLink() throws Exception {
        TestSupport.server();
        OkHttpClient http = new OkHttpClient();
        RequestBody html = RequestBody.create(MediaType.parse("text/html"), "<a href=\"copy://code-2048\">copy</a>");
        RequestBody form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("page", "page.html", html).build();
        // The upload answer is JSON whose data array holds the addresses of the stored files; the
        // first one is the page's address, so the activity loads content the backend serves.
        String answer = http.newCall(new Request.Builder().url("http://127.0.0.1:18080/public/upload-multi").post(form).build()).execute().body().string();
        String url = JsonParser.parseString(answer).getAsJsonObject().getAsJsonArray("data").get(0).getAsString();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("h5_url", url).putExtra("h5_title", "page");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // The WebView is taken as the first child of rootView, so adding a view before it in the
        // layout breaks this cast.
        WebView web = (WebView) ((LinearLayout) activity.findViewById(R.id.rootView)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        String page = http.newCall(new Request.Builder().url(url).build()).execute().body().string();
        String link = page.replaceAll("(?s).*href=\"(copy://[^\"]+)\".*", "$1");
        // Calls the client's override hook directly, as a tap on the link would; the activity has
        // to handle the copy scheme itself for the clipboard to be filled.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("code-2048", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sharePageBridgeSavesTheBase64ImageItIsSent() throws Exception {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // open only starts an intent on its caller, so a plain Activity serves as the caller and
        // the queued intent is then built into the real screen.
        CommonWebActivity.open(from, "http://127.0.0.1:18080/share", "邀请好友", CommonWebActivity.TYPE_SHARE);
        CommonWebActivity activity = Robolectric.buildActivity(CommonWebActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        WebView web = activity.findViewById(R.id.wbContainer);
        assertEquals("http://127.0.0.1:18080/share", shadowOf(web).getLastLoadedUrl());
        CommonJSCallback bridge = (CommonJSCallback) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        // nanoTime makes the payload unique, so a file left in the image directory by an earlier
        // run can't satisfy the search below.
        String image = "png-" + System.nanoTime();
        // The message is JSON with type 1 and a data URL; the bridge has to strip the
        // data:image/png;base64, prefix and decode the rest for the saved file to hold exactly the
        // bytes of image.
        bridge.sendMessage("{\"type\":1,\"data\":\"data:image/png;base64," + Base64.encodeToString(image.getBytes(), Base64.NO_WRAP) + "\"}");
        // Runs the work posted to the main thread so the save's toast exists before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("保存成功~", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(FileManager.INSTANCE.getIMAGE()).listFiles();
        boolean found = false;
        // Any file in the image directory whose whole content equals the payload counts; the
        // directory must exist, since listFiles gives null otherwise.
        for (File f : saved) found |= image.equals(new String(Files.readAllBytes(f.toPath())));
        assertEquals(true, found);
    }
}
