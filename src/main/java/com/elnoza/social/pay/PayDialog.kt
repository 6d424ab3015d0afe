/*
 * Bottom sheet for buying a gold package: the user picks a package from a grid, chooses Alipay or
 * WeChat, and then requests an order from the server. The caller configures it with setType,
 * setGoldList and setListener before showing it, because onViewCreated binds the grid straight
 * from mGoldList. With Alipay the order string is passed to goPay, which runs the SDK call on a
 * worker thread and returns its result through mHandler. With WeChat the order is passed to
 * wxManager, and the outcome arrives later as an EventBus MessageEvent. The EventBus registration
 * lasts from onViewCreated to onDestroy.
 */
package com.elnoza.social.pay

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alipay.sdk.app.AuthTask
import com.elnoza.social.R
import com.elnoza.social.adapter.GoldAdapter
import com.elnoza.social.alipay.PayResult
import com.elnoza.social.bean.GoldBean
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.fragment.PayTypeDialog
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.MessageEvent
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.view.hideProgress
import com.elnoza.social.view.showProgress
import com.elnoza.social.view.showToast
import com.elnoza.social.wxapi.wxManager
import com.google.gson.Gson
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.json.JSONObject

class PayDialog : DialogFragmentBase() {

    /**
     * Called only when an Alipay result reports status 9000, and never for WeChat results; it is
     * cleared in onDestroy.
     */
    private var mListener: Listener? = null

    /**
     * Sent to the server unchanged with every order request.
     */
    private var mType: Int = 0

    /**
     * Id of the chosen GoldBean. The value 0 means nothing is chosen, so a package whose id is 0
     * can never be ordered.
     */
    private var goldId: Int = 0

    /**
     * Grid position of the current choice, or -1 for none. bindChargeInfo uses it to highlight
     * that cell again on a new adapter.
     */
    private var paySelected = -1
    /**
     * Must be filled before the view is created, because onViewCreated binds the grid from it
     * straight away.
     */
    private var mGoldList: MutableList<GoldBean> = mutableListOf()


    /**
     * The value 2 selects the Alipay path in getAliSign and updatePayInfo; any other value selects
     * the WeChat path.
     */
    var mPayType = 2  //默认支付宝

    /**
     * Builder-style setters return this so calls can be chained before show.
     */
    fun setType(type: Int): PayDialog {
        mType = type
        return this
    }

    fun setGoldList(goldList: MutableList<GoldBean>): PayDialog {
        mGoldList = goldList
        return this
    }

    fun setListener(listener: Listener): PayDialog {
        this.mListener = listener
        return this
    }

    override fun getLayoutRes() = R.layout.view_gold_layout

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that the WeChat result events reach onMessageEvent; it is paired with
        // unregister in onDestroy.
        register(this)
        getUserInfo()

        // Opens a child picker preset to mPayType. Picking a type stores it and refreshes the icon
        // and label through updatePayInfo.
        view.findViewById<ConstraintLayout>(R.id.clPayType).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {

                val payTypeDialog =
                    PayTypeDialog().setPayType(mPayType).setListener(object : PayTypeDialog.Listener {
                        override fun onPaySelect(type: Int) {
                            mPayType = type
                            updatePayInfo()
                        }
                    })
                payTypeDialog.show(childFragmentManager)
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
        mListener = null
    }

    /**
     * Handles only the two WeChat outcome keys and ignores every other key. Both outcomes hide the
     * progress shown before wxManager.pay and close the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when (event.key) {
            "MESSAGE_WX_PAY_SUCCESS" -> {
                showToast("充值成功~")
                hideProgress(this)
                dismiss()
            }
            "MESSAGE_WX_PAY_FAILED" -> {
                showToast("充值失败！")
                hideProgress(this)
                dismiss()
            }
        }
    }

    /**
     * Binds only when the host is an RxFragmentActivity, which the request observers need. With
     * any other host the grid stays empty and the next button gets no listener.
     */
    private fun getUserInfo() {
        val activity = activity as? RxFragmentActivity
        if (activity != null)
            bindChargeInfo(activity, mGoldList)
    }

    private fun bindChargeInfo(activity: RxFragmentActivity, result: MutableList<GoldBean>) {
        // A new adapter is built on each call, so the saved selection has to be applied to it
        // again below.
        val goldAdapter = GoldAdapter(activity, result)
        requireView().findViewById<GridView>(R.id.gv_choice).adapter = goldAdapter
        if (paySelected != -1) {
            goldAdapter.changeState(paySelected)
        }
        requireView().findViewById<GridView>(R.id.gv_choice).onItemClickListener =
            object : AdapterView.OnItemClickListener {
                override fun onItemClick(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                    // For example, tapping the third cell sets paySelected to 2 and goldId to
                    // result[2].id.
                    paySelected = p2
                    goldId = result[p2].id
                    goldAdapter.changeState(p2)
                }
            }
        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The 0 sentinel means no cell has been tapped yet.
                if (goldId == 0) {
                    ToastUtil.show("请选择充值金额")
                    return
                }
                getAliSign(activity, goldId)
            }
        })
    }

    private fun getAliSign(activity: RxFragmentActivity, vip_id: Int) {
        if (mPayType == 2) {
            // Alipay path: the server returns a signed order string, which goPay hands to the SDK.
            // On failure the dialog simply stays open.
            RequestUtils.pay(
                activity,
                vip_id,
                mType, mPayType,
                object : MyObserver<String>(activity) {
                    override fun onSuccess(result: String) {
                        goPay(activity, result)
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {

                    }
                }
            )
        } else {
            // WeChat path: the server returns the order fields as a WXPayResp.
            RequestUtils.wxPay(
                activity,
                vip_id,
                mType, mPayType,
                object : MyObserver<WXPayResp?>(activity) {
                    override fun onSuccess(result: WXPayResp?) {

                        // A null response does nothing, and the progress indicator is not shown.
                        result?.let {
                            this@PayDialog.activity?.let {
                                showProgress(this@PayDialog)
                                // The fields are turned back into JSON with Gson, so the pack
                                // field is written under the key "package" as its SerializedName
                                // says.
                                wxManager.pay(it, JSONObject(Gson().toJson(result)))
                            }
                        }
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {

                    }
                }
            )
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that creates the dialog. The worker
     * thread in goPay posts its result here.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Only the status "9000" counts as success; any other status, including a
                    // missing one, shows the failure toast. The dialog closes in both cases.
                    val map = msg.obj as Map<String, String>
                    val payResult = PayResult(map)
                    val resultStatus = payResult.resultStatus

                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show("充值成功")
                        mListener?.onSuccess()
                    } else {
                        ToastUtil.show("充值失败")
                    }
                    dismiss()
                }
            }
        }
    }


    companion object {
        /**
         * The what value that goPay stamps on its result message; mHandler reacts to no other
         * value.
         */
        private const val SDK_PAY_FLAG = 1
        private const val SDK_AUTH_FLAG = 2
    }

    /**
     * AuthTask.authV2 blocks while the SDK works, so it runs on a new thread. Its result map is
     * sent to mHandler as the message obj.
     */
    fun goPay(activity: RxFragmentActivity?, orderinfo: String) {
        val payRunnable = Runnable {
            val authTask = AuthTask(activity)
            val result = authTask.authV2(orderinfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val authThread = Thread(payRunnable)
        authThread.start()
    }

    /**
     * Reads views through requireView, so it must only be called while the view exists, as it is
     * from the picker callback.
     */
    fun updatePayInfo() {
        if (mPayType == 2) {
            requireView().findViewById<ImageView>(R.id.ivPayIcon).setImageResource(R.mipmap.alipay)
            requireView().findViewById<TextView>(R.id.tvPayType).text = "支付宝"
        } else {
            requireView().findViewById<ImageView>(R.id.ivPayIcon).setImageResource(R.mipmap.icon_wechat)
            requireView().findViewById<TextView>(R.id.tvPayType).text = "微信"
        }
    }


    /**
     * Callback notified when an Alipay top-up succeeds.
     */
    interface Listener {
        fun onSuccess()
    }
}
