/*
 * Contract for querying the tracked activity stack and foreground state.
 */
package com.elnoza.social.easemob;

import android.app.Activity;

import java.util.List;

/**
 * Activity栈管理
 */
public interface ActivityState {
	Activity current();
	int count();
	List<Activity> getActivityList();

	boolean isFront();
}
