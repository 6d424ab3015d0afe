/*
 * Handles taps on the more-menu of another user's zone page. Position 0 toggles the friend
 * relation. When is_friend is 0, it collects a reason in an input dialog and sends a friend
 * application, then refreshes the user detail on success. Otherwise it asks for confirmation and
 * removes the friend, closing the activity on success. Position 1 opens the report screen for this
 * user, and any other position is ignored.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.view.View

import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.fragment.AlertDialog
import com.elnoza.social.fragment.InputDialog
import com.elnoza.social.fragment.SimpleMoreDialog
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.ToastUtil

class FriendMenuItemClickListener(private val activity: UserZoneActivity, private val result: TaInfoBean) : SimpleMoreDialog.OnItemClickListener {
    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
        when (position) {
            // Items are matched by index only, so the menu must keep the friend item at 0 and the
            // report item at 1.
            0 -> if (result.is_friend == 0) {
                val dialog: InputDialog = InputDialog().setTitle("申请理由").setHint("请输入添加好友的理由")
                        .setConfirm("确认添加").setConfirmListener(object : InputDialog.OnConfirmListener {
                            override fun onConfirm(text: String) {
                                RequestUtils.my_apply_friend(activity, result.getId(), text, object : MyObserver<String?>(activity) {
                                    override fun onSuccess(result: String?) {
                                        // Refetches the user detail after the application
                                        // succeeds. A failed request shows nothing here.
                                        activity.getUserDetail()
                                    }

                                    override fun onFalied(e: Throwable, errorMsg: String) {
                                    }
                                })
                            }
                        })
                dialog.show(activity.supportFragmentManager)
            } else {
                val builder: AlertDialog.Builder = AlertDialog.Builder().setTitle("确认删除好友")
                        .setContent("删除好友后，将会在对方列表中消失，重新添加需要再次申请")
                        .setConfirm("删除",
                                object : AlertDialog.OnConfirmListener {
                                    override fun onConfirm(view: View) {
                                        RequestUtils.my_cancel_friend(activity, result.getId(), object : MyObserver<String?>(activity) {
                                            override fun onSuccess(result: String?) {
                                                ToastUtil.show("删除成功")
                                                // Closes this zone page once the friend is removed,
                                                // rather than refreshing it.
                                                activity.finish()
                                            }

                                            override fun onFalied(e: Throwable, errorMsg: String) {
                                                ToastUtil.show("删除失败")
                                            }
                                        })
                                    }
                                })
                builder.show(activity.supportFragmentManager)
            }
            1 -> {
                val intent = Intent(activity, ReportUserActivity::class.java)
                // The id is sent as a String extra under user_id, so the report screen has to read
                // it as a String.
                intent.putExtra("user_id", result.getId().toString() + "")
                activity.startActivity(
                        intent
                )
            }
            else -> {
            }
        }
    }
}
