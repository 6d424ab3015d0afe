/*
 * Builds the row lists for the mine, profile-editing, notification and settings screens from fixed
 * entries and, where given, a UserBean or NotificationConfigBean. Every top-level getter and
 * function here creates a new MutableList on each call, so a caller can change its copy without
 * affecting later reads. Row ids are fixed integers, and the same id can appear in different
 * lists; for example, 1 is used in the relationship list, both notification header lists and the
 * settings list.
 */
package com.elnoza.social.model

import android.text.TextUtils
import com.elnoza.social.R
import com.elnoza.social.bean.NotificationConfigBean
import com.elnoza.social.bean.UserBean

val mineRelationshipConfig: MutableList<MineItem> get() {
    // 我的页面 关注 列表配置
    return mutableListOf<MineItem>().also {
        it.add(MineItem(1,R.mipmap.ic_liked,"谁喜欢我"))
        it.add(MineItem(2,R.mipmap.ic_seen,"谁看过我"))
    }
}

val mineConfig: MutableList<MineItem> get() {
    // 我的页面 配置
    return mutableListOf<MineItem>().also {
        // Ids here are 6, 7 and 4, out of numeric order, so the on-screen order follows the order
        // of insertion, not the id.
        it.add(MineItem(6,R.mipmap.ic_level,"我的等级"))
        it.add(MineItem(7,R.mipmap.ic_concat_service,"联系客服"))
        it.add(MineItem(4,R.mipmap.ic_user_friend,"邀请好友"))
    }
}

/**
 * Builds the four media rows. Each status label depends first on whether something was uploaded,
 * then on its status code.
 */
fun getUserOperationConfig(userInfoBean: UserBean):MutableList<UserInfoItem> {
    // The wall counts as uploaded when url_path_info is non-empty, while audio and video check
    // url_path. Only the wall maps status "2" to a failure label, and any other code falls back to
    // the upload prompt.
    val wallValue =  if(userInfoBean.auth_info.wall.url_path_info.isEmpty()) {
        "上传照片"
    } else {
        when(userInfoBean.auth_info.wall.status) {
            "0"->"审核中"
            "1"->"修改"
            "2"->"审核失败"
            else -> "上传照片"
        }
    }



    val audioValue =  if(TextUtils.isEmpty(userInfoBean.auth_info.audio.url_path)) {
        "录制语音"
    } else{
        // Status "2", or any code that is not listed, falls through to the record prompt, the same
        // label shown when nothing was uploaded.
        when(userInfoBean.auth_info.audio.status) {
            "0"->"审核中"
            "1"->"修改"

            else -> "录制语音"
        }
    }


    val videoValue =  if(TextUtils.isEmpty(userInfoBean.auth_info.video.url_path)) {
            "上传视频"
        } else {
            when(userInfoBean.auth_info.video.status) {
                "0"->"审核中"
                "1"->"修改"
                else -> "上传视频"
            }
        }

    return mutableListOf<UserInfoItem>().also {
        it.add(UserInfoItem(0, "头像"))
        it.add(UserInfoItem(1, "语音签名", audioValue))
        it.add(UserInfoItem(2, "视频介绍", videoValue))
        // Only the photo wall row passes true as its fourth argument.
        it.add(UserInfoItem(3, "照片墙", wallValue,true))

    }
}

fun getUserInfo(userInfoBean: UserBean):MutableList<UserInfoItem> {
    // The two values are joined only when both are non-empty. For example, height "170" and weight
    // "60" give "170/60". If either one is empty, the row gets an empty string.
    val heightAndWeight =if(!TextUtils.isEmpty(userInfoBean.weight) && !TextUtils.isEmpty(userInfoBean.height)) {
        "${userInfoBean.height}/${userInfoBean.weight}"
    } else {
        ""
    }
    // sex == 2 gets eight rows ending with ids 11 and 12. Any other value gets ten rows, adds
    // income and job, and renumbers the WeChat and wish rows to 15 and 16. Handlers that work by
    // id must therefore accept both sets of numbers.
    return if (userInfoBean.sex == 2) {
        mutableListOf<UserInfoItem>().also {
            it.add(UserInfoItem(4, "昵称",userInfoBean.nick_name,false, false,"点击输入昵称"))
            // The gender row passes null as its last argument, where the other rows pass a prompt
            // text.
            it.add(UserInfoItem(5, "性别",userInfoBean.sex_txt,false, false,null))
            it.add(UserInfoItem(6, "年龄段",userInfoBean.age_scope,false, false,"请选择年龄段"))
            it.add(UserInfoItem(7, "星座",userInfoBean.conste,false, false,"请选择星座"))
            it.add(UserInfoItem(8, "常居地",userInfoBean.city_txt,false, false,"请选择常居地"))
            it.add(UserInfoItem(9, "身高/体重",heightAndWeight,false, false,"请选择身高体重"))
            it.add(UserInfoItem(11, "微信号", userInfoBean.weixin,false, false,"请填写微信号"))
            it.add(UserInfoItem(12, "社交心愿", userInfoBean.remark,false, false,"请填写社交心愿"))
        }
    } else {
        mutableListOf<UserInfoItem>().also {
            it.add(UserInfoItem(4, "昵称",userInfoBean.nick_name,false, false,"点击输入昵称"))
            it.add(UserInfoItem(5, "性别",userInfoBean.sex_txt,false, false,null))
            it.add(UserInfoItem(6, "年龄段",userInfoBean.age_scope,false, false,"请选择年龄段"))
            it.add(UserInfoItem(7, "星座",userInfoBean.conste,false, false,"请选择星座"))
            it.add(UserInfoItem(8, "常居地",userInfoBean.city_txt,false, false,"请选择常居地"))
            it.add(UserInfoItem(9, "身高/体重",heightAndWeight,false, false,"请选择身高体重"))
            it.add(UserInfoItem(13, "收入",userInfoBean.income_txt,false, false,"请选择收入"))
            it.add(UserInfoItem(14, "职业",userInfoBean.job,false, false,"请填写职业"))
            it.add(UserInfoItem(15, "微信号", userInfoBean.weixin,false, false,"请填写微信号"))
            it.add(UserInfoItem(16, "社交心愿", userInfoBean.remark,false, false,"请填写社交心愿"))
        }
    }

}

/**
 * A single header row with no subtitle and false as its flag. notificationManageConfig3 has the
 * same shape.
 */
val notificationManageConfig1: MutableList<NotificationItem> get() {
    return mutableListOf<NotificationItem>().also {
        it.add(NotificationItem(1, "聊天消息",null,false))

    }
}

/**
 * Each switch is on when the matching NotificationConfigBean field equals 0. For example, notice =
 * 0 gives true and notice = 1 gives false.
 */
fun getNotificationManageConfig2(userConfig: NotificationConfigBean):MutableList<NotificationItem> {
    return mutableListOf<NotificationItem>().also {
        it.add(NotificationItem(2, "新消息通知", "未启动手机时，新聊天消息通知",userConfig.notice==0))
        it.add(NotificationItem(4, "新消息震动通知", "启动App时，新聊天消息通知",userConfig.shock==0))
    }
}

val notificationManageConfig3: MutableList<NotificationItem> get() {
    return mutableListOf<NotificationItem>().also {
        it.add(NotificationItem(1, "其他",null,false))
    }
}

/**
 * Uses the same 0-means-on mapping with the interact and applay fields. Ids 6 and 8 follow on from
 * 2 and 4 in the earlier group.
 */
fun getNotificationManageConfig4(userConfig: NotificationConfigBean):MutableList<NotificationItem> {
    return mutableListOf<NotificationItem>().also {
        it.add(NotificationItem(6, "互动消息通知", "接收评论、红包、赞赏等互动消息",userConfig.interact==0))
        it.add(NotificationItem(8, "申请通知消息", "好友、一起玩、俱乐部等申请通知消息",userConfig.applay==0))
    }
}

/**
 * Eight settings rows with ids 1 to 8 in order. Only the update-check row supplies a second value.
 */
val settingItem: MutableList<SettingItem> get() {
    return mutableListOf<SettingItem>().also {
        it.add(SettingItem(1,"账户信息"))
        it.add(SettingItem(2,"清除缓存"))
        it.add(SettingItem(3,"用户协议"))
        it.add(SettingItem(4,"消息通知"))
        it.add(SettingItem(5,"隐私协议"))
        it.add(SettingItem(6,"检测更新","2.6.1"))
        it.add(SettingItem(7,"关于我们"))
        it.add(SettingItem(8,"注销账户"))
    }
}
