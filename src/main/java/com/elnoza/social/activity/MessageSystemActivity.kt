/*
 * Hosts the system-notification list and offers a clear-all action. onCreate mounts
 * MessageSystemPageFragment in flContainer with the launching intent's extras, and swaps the
 * header's text button for a delete icon. Tapping the icon opens a confirmation dialog, and only
 * after confirming is notice_clear requested. Its success is broadcast as the plain string event
 * "msg_sys_clear_success" rather than acted on here.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.view.View
import com.elnoza.social.R
import com.elnoza.social.bean.MessageUnReadCountBean
import com.elnoza.social.fragment.FragmentController
import com.elnoza.social.fragment.MessageSystemPageFragment
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.CommonDialogToast
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.ToastUtil
import kotlinx.android.synthetic.main.activity_message_system.*
import org.greenrobot.eventbus.EventBus

class MessageSystemActivity : BaseActivity() {
    private lateinit var mFragmentController: FragmentController
    /**
     * Set from the launching intent. The cast needs a MessageUnReadCountBean under
     * "unCountNumber"; a missing extra makes it fail.
     */
    lateinit var unReadCountBean: MessageUnReadCountBean
    override fun getLayoutId(): Int {
        return R.layout.activity_message_system
    }

    override fun getPageName(): String {
        return "通知消息"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mFragmentController = FragmentController(supportFragmentManager, R.id.flContainer)
        intent?.apply {
            unReadCountBean = getSerializableExtra("unCountNumber") as MessageUnReadCountBean
            mFragmentController.add(MessageSystemPageFragment::class.java, "sysMsg", extras)
        } ?: mFragmentController.add(MessageSystemPageFragment::class.java, "sysMsg", null)

        tvRight.visibility=View.GONE
        ivRight.visibility=View.VISIBLE
        var delete= getDrawable(R.mipmap.delete)
        ivRight.setImageDrawable(delete)
        ivRight.setOnClickListener{
            clearUnReadMsg()
        }
        tvTitle.text="通知消息"
    }

    override fun backClick(v: View) {
        finish()
    }

    override fun onBackPressed() {
        finish()
    }


    fun clearUnReadMsg() {
        var dialog = CommonDialogToast(this, "确认清空通知", "确认后列表中通知将全部清空，并不再展示", object : DialogToastListener {
            override fun OnclickSure() {
                RequestUtils.notice_clear(this@MessageSystemActivity, object : MyObserver<String>(this@MessageSystemActivity) {
                    override fun onSuccess(result: String?) {
                        // Nothing on this screen changes here; the result reaches others only as
                        // this String event on the default EventBus.
                        EventBus.getDefault().post("msg_sys_clear_success")
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {
                        ToastUtil.show(errorMsg)
                    }
                })
            }

        })
        dialog.createMyDialog()
    }
}
