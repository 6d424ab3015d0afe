/*
 * Maps a failed request's throwable to a Chinese message shown to the user. The exception types
 * are checked in order, and any other type gets the generic message.
 */
package com.elnoza.social.httpapi.apiutils;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/** Turns a request failure into the message shown to the user. */
public class RxExceptionUtil {
    public static String exceptionHandler(Throwable e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            return "请求网络超时";
        } else if (e instanceof HttpException) {
            // The HTTP status is kept in the text, so a 500 reply gives 服务器错误(500).
            return "服务器错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return "数据解析错误";
        }
        // A null e also ends here, since instanceof is false for null.
        return "未知错误";
    }
}
