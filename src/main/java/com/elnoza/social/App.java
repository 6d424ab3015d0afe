package com.elnoza.social;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.elnoza.social.utils.AppConfig;
import com.elnoza.social.utils.FileManager;
import com.elnoza.social.utils.LoggerStarter;
import com.elnoza.social.wxapi.WXManagerKt;
import com.tencent.bugly.Bugly;

import cn.jpush.android.api.JPushInterface;
import com.tendcloud.tenddata.TCAgent;

/**
 * The application: keeps the static instance the app reads its Context from and starts the
 * services nothing else starts (logging, folders, WeChat, IM, push, crash reports, analytics).
 */
public class App extends Application {

    public static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        LoggerStarter.INSTANCE.onCreate((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, "social");
        FileManager.INSTANCE.initFileManager();
        WXManagerKt.getWxManager().register(this);
        JPushInterface.init(this);
        Bugly.init(this, AppConfig.BUGLY_APPID, false);
        TCAgent.init(this, AppConfig.TALKING_APPID, "default");
    }
}
