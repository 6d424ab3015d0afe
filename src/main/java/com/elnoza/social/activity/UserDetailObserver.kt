/*
 * Applies a freshly loaded user profile to the zone page and starts the follow-up loads. On
 * success it stores the profile in mTaInfoBean, then compares its id with the logged-in user's id.
 * For the user's own profile, it shows the edit entry with the completion percent and hides the
 * chat, super-like and love views. For someone else's profile, it shows those views and hides the
 * edit entries. Either way, it then loads the posts and one gift list chosen by sex, while a
 * failure only stops the refresh spinner.
 */
package com.elnoza.social.activity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elnoza.social.R
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.start
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.SKLSwipeRefreshLayout

class UserDetailObserver(private val activity: UserZoneActivity, context: Context?) : MyObserver<TaInfoBean>(context) {
    override fun onSuccess(result: TaInfoBean?) {
        if (result != null) {
            // Stored first because the sex check below reads activity.mTaInfoBean, not result.
            activity.mTaInfoBean = result
            val user: UserBean = UserManager.getUser()
            /**如果是自己是不显示聊天按钮的 */
            if (result.id == user.id) {
                /*资料完成度*/
                if (user.progress == 100) {
                    activity.findViewById<TextView>(R.id.tvUpdateInfo).text = "修改资料"
                } else {
                    // Any progress other than exactly 100 shows the percent in the label, so 80
                    // shows as 80%.
                    activity.findViewById<TextView>(R.id.tvUpdateInfo).text = "完善信息（" + user.progress + "%）"
                }
                activity.findViewById<TextView>(R.id.tvUpdateInfo).setOnClickListener { activity.start(UserEditActivity::class.java) }
                activity.findViewById<TextView>(R.id.tvPrivateChat).visibility = View.GONE
                activity.findViewById<TextView>(R.id.ivSuperLove).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.vLove).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvUpdateInfo).visibility = View.VISIBLE
                activity.findViewById<ImageView>(R.id.ivRight).visibility = View.GONE
                activity.findViewById<TextView>(R.id.tvModify).visibility = View.VISIBLE
            } else {
                activity.findViewById<TextView>(R.id.ivSuperLove).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvPrivateChat).text = "搭讪"
                activity.findViewById<TextView>(R.id.ivSuperLove).text = "超级喜欢"
                activity.findViewById<TextView>(R.id.tvUpdateInfo).visibility = View.GONE
                activity.findViewById<ImageView>(R.id.ivRight).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.tvModify).visibility = View.GONE
                // Binds the super-like tap to load gifts for this profile through
                // getSuperLikeGift.
                activity.findViewById<TextView>(R.id.ivSuperLove).throttleClick {
                    activity.getSuperLikeGift(result)
                }
                activity.findViewById<LinearLayout>(R.id.vLove).visibility = View.VISIBLE
            }
            activity.getUserPosts(result)
            // A sex of 1 loads sent gifts, and any other value loads received gifts. The spinner
            // is not stopped here on success.
            if (activity.mTaInfoBean.sex == 1) {
                activity.getGiftSend()
            } else {
                activity.getGiftReceive()
            }
        }
    }

    override fun onFalied(e: Throwable, errorMsg: String) {
        activity.findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
    }

}
