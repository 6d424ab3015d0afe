package com.elnoza.social.easemob;

/**
 * 俱乐部活动的一些常量
 */
public class ClubActivityConstant {

    //活动路径
    public static final String ACTIVITYPATH = "activityPath";
    //活动类型
    public static final String ACTIVITYTYPE = "activitytype";
    //活动id
    public static final String ACTIVITYID = "activityid";


    /**
     * 俱乐部活动消息
     */
    public static final String CLUB_ACTIVITY = "club-activity";
}
