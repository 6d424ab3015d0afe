package com.elnoza.social.imagepicker;

/** One photo or several. */
public enum SelectModel {
    SINGLE, MULTI
}
