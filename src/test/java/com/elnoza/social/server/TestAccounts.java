package com.elnoza.social.server;

import com.elnoza.social.utils.AppConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Test-only sign-in: an account through the stand-in's SMS code step, reading the code it issued. */
public final class TestAccounts {
    private static final OkHttpClient http = new OkHttpClient();

    private TestAccounts() {
    }

    /** Signs a phone number in and returns {uid, token}. */
    public static String[] signIn(BackendServer server, String phone) throws Exception {
        post("public/send-sms-code", new FormBody.Builder().add("phone", phone).build());
        JsonObject data = post("public/login", new FormBody.Builder().add("phone", phone)
                .add("smscode", server.store.smsCodes.get(phone)).build()).getAsJsonObject("data");
        return new String[]{data.get("uid").getAsString(), data.get("token").getAsString()};
    }

    /** Signs in a fresh phone number (a new account each call) and returns {uid, token}. */
    public static String[] signInNew(BackendServer server) throws Exception {
        return signIn(server, "137" + (10000000 + System.nanoTime() % 90000000L));
    }

    /** signInNew, made the app's login as LoginActivity leaves it; returns the uid. */
    public static int logInNew(BackendServer server) throws Exception {
        String[] a = signInNew(server);
        AppConfig.getInstance().setLoginInfo(a[0], a[1], true);
        return Integer.parseInt(a[0]);
    }

    private static JsonObject post(String path, FormBody body) throws Exception {
        Request request = new Request.Builder().url("http://127.0.0.1:18080/" + path).post(body).build();
        try (Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }
}
