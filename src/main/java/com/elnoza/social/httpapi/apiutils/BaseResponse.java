/*
 * Holds one server answer: code, msg, typed data and an OtherData. It has getters only, so its
 * fields are filled by reflection-based parsing such as Gson's.
 */
package com.elnoza.social.httpapi.apiutils;

import com.elnoza.social.bean.OtherData;

/** The server's answer: {"code", "msg", "data", "other_data_string"}. */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private OtherData other_data_string;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public OtherData getOther_data_string() {
        return other_data_string;
    }

    @Override
    public String toString() {
        // other_data_string is left out of this text.
        return "BaseResponse{code=" + code + ", msg=" + msg + ", data=" + data + "}";
    }
}
