/*
 * Holds app-wide constants: preference keys, fixed strings and storage directory paths. A lazily
 * created singleton caches the logged-in uid and token and the app version name. The paths are
 * computed when the class initializes, from public external DCIM storage and App.sInstance's files
 * directory, so App.sInstance must already be set when AppConfig is first used. Login data moves
 * between memory and SpUtil: setLoginInfo writes it, getUid/getToken read it back when memory is
 * empty, and clearLoginInfo drops both. Static helpers check whether a package is installed and
 * whether a network is active.
 */
package com.elnoza.social.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.elnoza.social.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfig {

    public static final String BUGLY_APPID = "YOUR_BUGLY_APP_ID";
    public static final String TALKING_APPID = "YOUR_TALKING_DATA_APP_ID";

    public static final String IS_LOGIN = "is_login";

    public static final String ZAN_CAI_NO_TOAST = "zan_cai_no_toast_";

    public static final String GIFT = "chat_gift_";

    public static final String PRECRYPTKEYS = "PRECRYPTKEY";
    public static final String sign_version = "YOUR_SIGN_VERSION_KEY";
    public static final String string_guding = "YOUR_FIXED_SIGN_KEY";
    public static final String pre_crypt_key = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAyuxRukc8axNqZQyjdMQZ\n" +
            "pfRlbDOlMaY8S3J95Ax1I+JTyoYsZfJ06JLc61VOxW/gHlYerUGMrgsFp8KX/ep3\n" +
            "fVV/xbZ6YWBng3QsD8E3VSLiKa+ZBIkjciwxHBXG+tEEj6q0Yd1/5PJsTeLruhWf\n" +
            "nnaZeeXFSMq40dgzBxP+jIFBeVYtDfMt5Tfwx7bjuZdajx8ilALpM4igqcciiOFe\n" +
            "Op3jTjgE8845Xh1hlvVbaEEoy3x/Ykeu3HDA0bDj6HkvjPruEV/xW1FuujQJodvw\n" +
            "A8f8KyajkaE1uOIQ2vMYeIvUJv/7K2bcEBdGf4cHLZ4mFRHXQT8r2A3UPnRpD8Jj\n" +
            "AQIDAQAB";

    public static final String IS_CHAT_NOTICE = "isChat_notice_red";
    public static final String IS_CHAT_RED = "isChat_red";
    public static final String LOGIN_IS_NEW = "login_is_new";

    private static final String DIR_NAME = "kkparty";
    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    /**
     * Evaluated once at class load through App.sInstance; a null instance there fails class
     * initialization.
     */
    public static final String INNER_PATH = App.sInstance.getFilesDir().getAbsolutePath();
    public static final String VIDEO_PATH = DCMI_PATH + "/" + DIR_NAME + "/video/";
    public static final String VIDEO_TIE_ZHI_PATH = DCMI_PATH + "/" + DIR_NAME + "/tieZhi/";
    public static final String MUSIC_PATH = DCMI_PATH + "/" + DIR_NAME + "/music/";
    public static final String CAMERA_IMAGE_PATH = DCMI_PATH + "/" + DIR_NAME + "/camera/";
    public static final String GIF_PATH = INNER_PATH + "/gif/";


    public static final String COPY_PREFIX = "copy://";


    public static final int DEFAULT_TIME = 60;

    private static AppConfig sInstance;

    private String mUid;
    private String mToken;
    private String mVersion;

    private AppConfig() {
    }

    public static AppConfig getInstance() {
        // The second check inside the lock stops a thread that waited on the lock from creating
        // another instance.
        if (sInstance == null) {
            synchronized (AppConfig.class) {
                if (sInstance == null) {
                    sInstance = new AppConfig();
                }
            }
        }
        return sInstance;
    }

    public String getUid() {
        // Loads uid and token together from SpUtil, caching them only when both are non-empty. If
        // either is empty nothing is cached and the current field, possibly null, is returned.
        if (TextUtils.isEmpty(mUid)) {
            String[] strings = SpUtil.getInstance().getMultiStringValue("uid", "token");
            if (strings == null) {
                // "-1" comes back when SpUtil returns no array, and it is not cached, so the next
                // call asks SpUtil again.
                return "-1";
            }
            if (!TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
                mUid = strings[0];
                mToken = strings[1];
            }
        }
        return mUid;
    }

    public String getToken() {
        // Same loading rules as getUid; a successful load fills both fields, so a later getUid
        // call needs no SpUtil read.
        if (TextUtils.isEmpty(mToken)) {
            String[] strings = SpUtil.getInstance().getMultiStringValue("uid", "token");
            if (strings == null) {
                return "-1";
            }
            if (!TextUtils.isEmpty(strings[0]) && !TextUtils.isEmpty(strings[1])) {
                mUid = strings[0];
                mToken = strings[1];
            }
        }
        return mToken;
    }

    public void setLoginInfo(String uid, String token, boolean isSave) {
        Log.e("登录成功", "uid------>" + uid);
        mUid = uid;
        mToken = token;
        // Memory is always updated. Only with isSave are uid and token written to SpUtil, so
        // unsaved logins are lost when the process ends.
        if (isSave) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            SpUtil.getInstance().setMultiStringValue(map);
        }
    }

    public void clearLoginInfo() {
        mUid = null;
        mToken = null;
        // Memory is cleared first, then SpUtil's clear is called, so the next getUid/getToken
        // reads whatever SpUtil then holds.
        SpUtil.getInstance().clear();
    }

    public String getVersion() {
        // The name is cached after the first successful lookup. If the lookup throws, mVersion
        // stays null, null is returned, and the lookup is retried on the next call.
        if (TextUtils.isEmpty(mVersion)) {
            try {
                PackageInfo pI = App.sInstance.getPackageManager().getPackageInfo(App.sInstance.getPackageName(), 0);
                mVersion = pI.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    public static boolean isAppExist(String pkgName) {
        // A null or empty name returns false without querying the package manager.
        if (!TextUtils.isEmpty(pkgName)) {
            PackageManager pm = App.sInstance.getPackageManager();
            List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
            for (PackageInfo packageName : packageInfo) {
                // The match ignores case, so "Com.Example" matches an installed "com.example".
                if (pkgName.equalsIgnoreCase(packageName.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo winfo = cm.getActiveNetworkInfo();
        // No active network means not connected; otherwise the result is whether that network
        // reports itself available.
        if (winfo == null) {
            return false;
        } else {
            return winfo.isAvailable();
        }
    }
}
