/*
 * Lazily loads the current user and notification config from shared preferences, where they are
 * kept as Gson JSON under fixed keys. Each getter parses on first call, then returns the cached
 * object; an absent or empty string yields a default bean that is cached but not saved. Setters
 * replace the cache and write back, and the properties delegate to them.
 */
package com.elnoza.social.model

import com.elnoza.social.App
import com.elnoza.social.bean.NotificationConfigBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.utils.SharePreferenceUtils
import com.google.gson.Gson

object UserManager {
    private var mUserInfoBean: UserBean? = null
    var user: UserBean
        /**
         * JvmName renames the accessors so they don't clash on the JVM with the explicit getUser
         * and setUser functions.
         */
        @JvmName("user") get() = getUser()
        @JvmName("user") set(value) = setUser(value)
    fun getUser(): UserBean{
        if (mUserInfoBean == null){
            val string = SharePreferenceUtils.readString(App.getInstance(),"Social_Dating_User")
            mUserInfoBean = if (string == null || string.isEmpty()){
                UserBean()
            }else{
                Gson().fromJson(string, UserBean::class.java)
            }
        }
        return mUserInfoBean!!
    }


    fun setUser(userInfo: UserBean){
        mUserInfoBean = userInfo
        SharePreferenceUtils.keepContent(App.getInstance(), "Social_Dating_User", Gson().toJson(userInfo))
    }

    private var mNotificationConfig: NotificationConfigBean? = null
    var notificationConfig: NotificationConfigBean
        /**
         * Same renaming as for user, avoiding a clash with getNotificationConfig and
         * setNotificationConfig.
         */
        @JvmName("notificationConfig") get() = getNotificationConfig()
        @JvmName("notificationConfig") set(value) = setNotificationConfig(value)
    fun getNotificationConfig(): NotificationConfigBean{
        if (mNotificationConfig == null){
            val string = SharePreferenceUtils.readString(App.getInstance(),"Social_Dating_Notification_Config")
            mNotificationConfig = if (string == null || string.isEmpty()){
                NotificationConfigBean()
            }else{
                Gson().fromJson(string, NotificationConfigBean::class.java)
            }
        }
        return mNotificationConfig!!
    }


    fun setNotificationConfig(config: NotificationConfigBean){
        mNotificationConfig = config
        SharePreferenceUtils.keepContent(App.getInstance(), "Social_Dating_Notification_Config", Gson().toJson(config))
    }

}
