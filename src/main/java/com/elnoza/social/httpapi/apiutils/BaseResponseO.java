/*
 * Same answer shape as BaseResponse, but other_data_string takes a second type parameter O. It has
 * getters only, so reflection-based parsing fills its fields.
 */
package com.elnoza.social.httpapi.apiutils;

/** A server answer whose other_data_string has its own type O. */
public class BaseResponseO<T, O> {
    private int code;
    private String msg;
    private T data;
    private O other_data_string;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public O getOther_data_string() {
        return other_data_string;
    }

    @Override
    public String toString() {
        // Unlike BaseResponse.toString, this text includes the extra data.
        return "BaseResponseO{code=" + code + ", msg=" + msg + ", data=" + data + ", other=" + other_data_string + "}";
    }
}
