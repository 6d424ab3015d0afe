package com.elnoza.social.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elnoza.social.R;
import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.ToastUtil;
import com.elnoza.social.utils.WordUtil;

public class WebActivity extends BaseActivity {

    private WebView mWebView;
    /**
     * Request code for the single-Uri picker result, handled by processResult.
     */
    private final int CHOOSE=100;
    /**
     * Request code for the Uri[] picker result, handled by processResultAndroid5.
     */
    private final int CHOOSE_ANDROID_5=200;
    private ValueCallback<Uri> mValueCallback;//openFileChooser 回调
    private ValueCallback<Uri[]> mValueCallback2;//onShowFileChooser 回调
    private ProgressBar mProgressBar;

    @Override
    protected String getPageName() {
        // "type" defaults to 1, so an intent without it, as built by forward, reports the shop
        // page name.
        if(getIntent().getIntExtra("type",1)==1){
            return "兑换商店页";
        }else{
            return "";
        }
    }

    @Override
    protected void main() {

        findViewById(R.id.tv_title_right).setVisibility(View.VISIBLE);
        ((TextView)findViewById(R.id.tv_title_right)).setText("关闭");
        findViewById(R.id.tv_title_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setTitle(getIntent().getStringExtra("h5_title"));
        String url= getIntent().getStringExtra("h5_url");
        LinearLayout rootView=findViewById(R.id.rootView);
        mProgressBar= (ProgressBar) findViewById(R.id.progressbar);
        // Built in code rather than inflated, so onDestroy must detach it from rootView itself
        // before destroying it.
        mWebView = new WebView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(lp);
        rootView.addView(mWebView);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("H5-------->",view.canGoBack()+"\t: "+url);

                if(url.startsWith("copy://")){
                    String s = url.substring(7);
                    if(!TextUtils.isEmpty(s)){
                        copy(s);
                    }
                }else{
                    view.loadUrl(url);
                }

                // Returning true after loading the URL ourselves keeps every navigation in this
                // WebView rather than handing it to another app.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
            }

            // These overloads carry no @Override; older WebView releases look them up by
            // signature, and all three open the same image-only picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                openImageChooserActivity(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openImageChooserActivity(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before the picker opens so onActivityResult can answer
                // it; returning true promises the WebView that onReceiveValue will be called.
                mValueCallback2=valueCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent,CHOOSE_ANDROID_5);
                return true;
            }
        });
        mWebView.getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, pages loaded over HTTPS may also load HTTP subresources.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mWebView.loadUrl(url);
    }

    private void openImageChooserActivity(ValueCallback<Uri> valueCallback) {
        mValueCallback=valueCallback;
        Intent intent=new Intent();
        if (Build.VERSION.SDK_INT < 19) {
            intent.setAction(Intent.ACTION_GET_CONTENT);
        } else {
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, WordUtil.getString(R.string.choose_flie)), CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSE:
                processResult(resultCode, data);
                break;
            case CHOOSE_ANDROID_5:
                processResultAndroid5(resultCode, data);
                break;
        }
    }

    private void processResult(int resultCode, Intent data) {
        // A null callback means no file request is pending, so a stray result is ignored.
        if (mValueCallback == null) {
            return;
        }
        // A cancelled pick still answers null, so the page's file input is released and can be
        // opened again.
        if (resultCode != Activity.RESULT_OK || data == null) {//结果码不对，取消返还
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
            return;
        }
        Uri uri = data.getData();
        if (uri != null) {
            mValueCallback.onReceiveValue(uri);
            mValueCallback = null;
        } else {
            mValueCallback.onReceiveValue(null);
            mValueCallback = null;
        }
    }

    private void processResultAndroid5(int resultCode, Intent data) {
        if (mValueCallback2 == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            // parseResult turns the returned intent into the Uri array the page expects.
            Uri[] uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            mValueCallback2.onReceiveValue(uris);
            mValueCallback2 = null;
        } else {
            mValueCallback2.onReceiveValue(null);
            mValueCallback2 = null;
        }
    }

    protected boolean canGoBack(){
        return mWebView != null && mWebView.canGoBack();
    }

    @Override
    public void onBackPressed() {
        // On the two marker pages, back closes the screen at once instead of returning to earlier
        // history.
        if (isNeedExitActivity()) {
            finish();
        } else {
            Log.e("H5-onBackPressed", canGoBack()+"");
            if (canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    private boolean isNeedExitActivity() {
        boolean result = false;
        if (mWebView != null) {
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url)) {
                // Matched as substrings anywhere in the URL, so any URL containing either query
                // fragment counts.
                if (url.contains("g=Appapi&m=Auth&a=success") || url.contains("g=Appapi&m=Family&a=home")) {
                    result = true;
                }
            }
        }
        return result;
    }



    public static void forward(Context context, String url){
        // Parameters are joined with "&", so for url "page?id=5" the result is
        // "page?id=5&uid=<uid>&token=<token>"; a url with no query yet gets no "?" added.
        String u=url+"&uid="+AppConfig.getInstance().getUid()+"&token="+AppConfig.getInstance().getToken();
        Intent intent=new Intent(context,WebActivity.class);
        intent.putExtra("h5_url",u);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onDestroy() {

        // The view is removed from its parent before destroy so the layout no longer holds the
        // destroyed WebView.
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "text" is the clip's label; the content is stored as plain text.
        cmb.setPrimaryClip(ClipData.newPlainText("text",content));
        ToastUtil.show("复制成功");
    }
}
