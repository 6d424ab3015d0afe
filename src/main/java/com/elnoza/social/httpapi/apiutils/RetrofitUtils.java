/*
 * Lazily builds one ApiUrl Retrofit service and returns that same instance on every call. The
 * first call builds it under a class lock with double-checked locking on a volatile field. The
 * base URL is the api_base_url string of the process's Application, which is reached by
 * reflection. Requests go through OkHttp with ApiDns, a 15-second connect timeout and a 30-second
 * read timeout, Gson parsing and RxJava2 call adapters.
 */
package com.elnoza.social.httpapi.apiutils;

import android.content.Context;

import com.elnoza.social.R;
import com.elnoza.social.httpapi.ApiUrl;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one Retrofit client; its base URL is the app's api_base_url setting. */
public class RetrofitUtils {
    /**
     * volatile makes sure a thread that reads a non-null value also sees the fully built service.
     */
    private static volatile ApiUrl apiUrl;

    public static ApiUrl getApiUrl() {
        if (apiUrl == null) {
            synchronized (RetrofitUtils.class) {
                // Checked again because another thread may have built the service while this one
                // waited for the lock.
                if (apiUrl == null) {
                    // The Application of this process; no Context is handed to this call.
                    Context context = currentApplication();
                    OkHttpClient client = new OkHttpClient.Builder()
                            .dns(new ApiDns())
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                    // Retrofit.Builder.baseUrl throws unless the URL's path ends in "/", so
                    // api_base_url has to end with one.
                    apiUrl = new Retrofit.Builder()
                            .baseUrl(context.getString(R.string.api_base_url))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build()
                            .create(ApiUrl.class);
                }
            }
        }
        return apiUrl;
    }

    /**
     * If the reflective call fails, the IllegalStateException leaves apiUrl null, so the next
     * getApiUrl call tries again.
     */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
