package com.elnoza.social.utils;

/**
 * Callback that receives a single int value.
 */
public interface DialogInputNumListener {
    void input(int number);
}
