package com.elnoza.social.utils;

/**
 * Single callback method with no arguments and no return value.
 */
public interface DialogToastListener {
    void OnclickSure();
}
