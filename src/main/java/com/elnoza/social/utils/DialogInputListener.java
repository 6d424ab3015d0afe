package com.elnoza.social.utils;

/**
 * Callback that receives a single string value.
 */
public interface DialogInputListener {
    void input(String str);
}
