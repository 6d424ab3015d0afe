package com.elnoza.social.bean;

import java.io.Serializable;

/** An entry of NotificationBean.info; no caller reads its members. */
public class MatchInfoBean implements Serializable {
}
