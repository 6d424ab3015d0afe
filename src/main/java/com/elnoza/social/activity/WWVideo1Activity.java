package com.elnoza.social.activity;

/**
 * Re-application from the review status screen (extra "uid"): the same video step as
 * WWVideoActivity.
 */
public class WWVideo1Activity extends WWVideoActivity {
}
