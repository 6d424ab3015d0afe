package com.elnoza.social.utils;

/**
 * No-argument callback; the dialogs here call it from their submit button.
 */
public interface DialogOnclickListener {
    void OnClick();
}
