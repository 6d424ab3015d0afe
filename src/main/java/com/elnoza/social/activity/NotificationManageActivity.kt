/*
 * Shows notification settings in one adapter as two groups, each a title row followed by two
 * toggle rows, with a spacer between them. Flipping a toggle at once sends only that one setting
 * to the server through saveConfig and writes the same value into mConfigBean. Because the request
 * callbacks do nothing, the local copy changes whether or not the server accepted it. mConfigBean
 * is persisted to UserManager when the back arrow is tapped and on every onPause.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.App
import com.elnoza.social.R
import com.elnoza.social.databinding.ItemNotificationManageBinding
import com.elnoza.social.databinding.ItemNotificationTitleBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.NotificationItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.model.getNotificationManageConfig2
import com.elnoza.social.model.getNotificationManageConfig4
import com.elnoza.social.model.notificationManageConfig1
import com.elnoza.social.model.notificationManageConfig3
import com.elnoza.social.utils.addSpace
import com.elnoza.social.view.IndicatorRecyclerView
import java.util.HashMap

class NotificationManageActivity : BaseActivity() {

    private val mAdapter = createDataBingAdapter()
    /**
     * Read once. Toggles change this copy, and it is written back to UserManager in the
     * back-arrow handler and in onPause below.
     */
    private var mConfigBean = UserManager.getNotificationConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.tvTitle).text = "消息通知"
        findViewById<IndicatorRecyclerView>(R.id.rvContent).setBackgroundColor(ContextCompat.getColor(App.getInstance(), R.color.grid_touming))
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            // Stores the edited config locally before leaving.
            UserManager.setNotificationConfig(mConfigBean)
            finish()
        }
        findViewById<IndicatorRecyclerView>(R.id.rvContent).layoutManager = LinearLayoutManager(this)
        findViewById<IndicatorRecyclerView>(R.id.rvContent).adapter = mAdapter
        mAdapter.onBind {
            // Title rows only display their item and have no listener.
            bindData(R.layout.item_notification_title, onBind = { binding: ViewDataBinding, _: Int, data: NotificationItem ->
                if (binding is ItemNotificationTitleBinding) binding.item = data
                binding.executePendingBindings()
            }, data = *notificationManageConfig1.toTypedArray())

            // position is the index across the whole adapter, not within this group: with one
            // title row at 0, the toggles sit at 1 and 2, which is what the checks below expect.
            bindData(R.layout.item_notification_manage, onBind = { binding: ViewDataBinding, position: Int, data: NotificationItem ->
                if (binding is ItemNotificationManageBinding) {
                    binding.item = data
                    // isLast is true only for the row at position 2, the last toggle of the first
                    // group.
                    binding.isLast = position == 2
                    binding.cbNotification.setOnCheckedChangeListener { btn, isCheck ->
                        if (position == 1) {
                            // Values are inverted: checked sends 0 and unchecked sends 1, so
                            // turning a toggle on stores notice = 0.
                            val s = if (isCheck) {
                                0
                            } else {
                                1
                            }
                            val data = hashMapOf<String, Any?>()
                            data.put("notice", s)
                            saveConfig(data)
                            // Set as soon as the request is dispatched, so it neither waits for
                            // nor depends on the reply.
                            mConfigBean.n = s
                        } else {
                            val s = if (isCheck) {
                                0
                            } else {
                                1
                            }
                            val data = hashMapOf<String, Any?>()
                            data.put("shock", s)
                            saveConfig(data)
                            mConfigBean.s = s

                        }
                    }
                }
                binding.executePendingBindings()
            }, data = *getNotificationManageConfig2(mConfigBean).toTypedArray())

            addSpace(10)

            bindData(R.layout.item_notification_title, onBind = { binding: ViewDataBinding, _: Int, data: NotificationItem ->
                if (binding is ItemNotificationTitleBinding) binding.item = data
                binding.executePendingBindings()
            }, data = *notificationManageConfig3.toTypedArray())

            // Uses the same adapter-wide indexing for the second group: after the first group's
            // rows 0 to 2, the spacer and this title, its toggles are expected at 5 and 6.
            bindData(R.layout.item_notification_manage, onBind = { binding: ViewDataBinding, position: Int, data: NotificationItem ->
                if (binding is ItemNotificationManageBinding) {
                    binding.item = data
                    binding.isLast = position == 6
                    binding.cbNotification.setOnCheckedChangeListener { btn, isCheck ->
                        if (position == 5) {
                            val s = if (isCheck) {
                                0
                            } else {
                                1
                            }
                            val data = hashMapOf<String, Any?>()
                            data.put("interact", s)
                            saveConfig(data)
                            mConfigBean.i = s
                        } else {
                            val s = if (isCheck) {
                                0
                            } else {
                                1
                            }
                            val data = hashMapOf<String, Any?>()
                            data.put("applay", s)
                            saveConfig(data)
                            mConfigBean.a = s

                        }
                    }
                }
                binding.executePendingBindings()
            }, data = *getNotificationManageConfig4(mConfigBean).toTypedArray())
        }
    }



    /**
     * Persists the edited copy on any way of leaving, including system back or moving to the
     * background, not only the back arrow.
     */
    override fun onPause() {
        super.onPause()
        UserManager.setNotificationConfig(mConfigBean)
    }

    /**
     * Sends a partial config holding just one key. Both callbacks are empty, so a failure shows
     * nothing and neither the switch nor mConfigBean is rolled back.
     */
    fun saveConfig(data: HashMap<String, Any?>) {
        RequestUtils.saveNoticeConfig(this, data, object : MyObserver<String>(this) {
            override fun onSuccess(t: String?) {
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_recycler_view
    }

    override fun getPageName(): String {
        return "消息通知"
    }

}
