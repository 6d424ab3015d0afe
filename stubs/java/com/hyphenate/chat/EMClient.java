// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMClient (the IM client; the real SDK needs
// native libraries and its own servers). This one talks to the backend stand-in at the app's
// api_base_url setting with form POSTs answering {"code":200,"msg":..,"data":..}. The logged-in
// user is kept in SharedPreferences, so isLoggedInBefore survives a restart; while logged in,
// EMChatManager polls im/sync for new messages.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EMClient {
    private static final EMClient instance = new EMClient();
    /** Error code of the real SDK for an unreachable server. */
    static final int SERVER_NOT_REACHABLE = 300;

    private final OkHttpClient http = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "em-client");
        t.setDaemon(true);
        return t;
    });
    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMContactManager contactManager = new EMContactManager(this);
    private Context appContext;

    public static EMClient getInstance() { return instance; }

    public void init(Context context, EMOptions options) {
        appContext = context.getApplicationContext();
        if (isLoggedInBefore()) chatManager.startPolling();
    }

    public void login(String username, String password, EMCallBack callback) {
        prefs().edit().putString("user", username).apply();
        chatManager.startPolling();
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        chatManager.stopPolling();
        prefs().edit().remove("user").apply();
        if (callback != null) runOnMain(callback::onSuccess);
    }

    public boolean isLoggedInBefore() { return getCurrentUser() != null; }

    public String getCurrentUser() { return context() == null ? null : prefs().getString("user", null); }

    public EMChatManager chatManager() {
        if (isLoggedInBefore()) chatManager.startPolling();
        return chatManager;
    }

    public EMGroupManager groupManager() { return groupManager; }

    public EMContactManager contactManager() { return contactManager; }

    SharedPreferences prefs() { return context().getSharedPreferences("em_client", Context.MODE_PRIVATE); }

    /** The running application, else the context given to init. */
    private Context context() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) return (Context) app;
        } catch (Exception ignored) {
            // no running application known: use init's context
        }
        return appContext;
    }

    static void runOnMain(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }

    /** Posts a form to the backend stand-in and returns the answer's data. */
    JsonElement post(String path, Map<String, String> params) throws HyphenateException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) form.add(e.getKey(), e.getValue());
        }
        String url = context().getString(com.elnoza.social.R.string.api_base_url) + path;
        try (Response response = http.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            int code = answer.has("code") ? answer.get("code").getAsInt() : response.code();
            if (code != 200) {
                JsonElement msg = answer.get("msg");
                throw new HyphenateException(code, msg == null || msg.isJsonNull() ? path + " failed" : msg.getAsString());
            }
            return answer.get("data");
        } catch (HyphenateException e) {
            throw e;
        } catch (Exception e) {
            throw new HyphenateException(SERVER_NOT_REACHABLE, path + ": " + e);
        }
    }

    /** Runs a call on the client's thread and reports it to the callback on the main thread. */
    void async(Call call, EMCallBack callback) {
        executor.execute(() -> {
            try {
                call.run();
                if (callback != null) runOnMain(callback::onSuccess);
            } catch (HyphenateException e) {
                if (callback != null) runOnMain(() -> callback.onError(e.getErrorCode(), e.getDescription()));
            }
        });
    }

    interface Call {
        void run() throws HyphenateException;
    }
}
