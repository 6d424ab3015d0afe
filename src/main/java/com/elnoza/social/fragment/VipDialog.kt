/*
 * Shows a bottom-anchored price picker whose grid lists the PriceBean items passed to
 * setPriceList, tracks the chosen item's id and level, and lets the user switch pay type through
 * PayTypeDialog. Pressing next requests an order through RequestUtils and dismisses the dialog.
 * Pay type 2 passes the returned order string to Alipay's AuthTask on a background coroutine and
 * reports the outcome on the main scope; any other type hands the WXPayResp to wxManager. WeChat
 * outcomes arrive later as EventBus MessageEvents, so the dialog registers in onViewCreated and
 * unregisters in onDestroy.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alipay.sdk.app.AuthTask
import com.elnoza.social.R
import com.elnoza.social.adapter.PriceAdapter
import com.elnoza.social.alipay.PayResult
import com.elnoza.social.bean.PriceBean
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.MessageEvent
import com.elnoza.social.pay.PayType
import com.elnoza.social.pay.WXPayResp
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.utils.Dialog_getVip2
import com.elnoza.social.utils.MyGridView
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.getDrawable
import com.elnoza.social.view.hideProgress
import com.elnoza.social.view.showProgress
import com.elnoza.social.view.showToast
import com.elnoza.social.wxapi.wxManager
import com.google.gson.Gson

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import com.trello.rxlifecycle2.components.support.RxFragmentActivity

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class VipDialog : DialogFragmentBase() {

    /**
     * Level of the selected price item, passed to Dialog_getVip2 when Alipay returns status
     * "9000".
     */
    internal var level:Int = 0
    /**
     * Stays 0 until a grid item is clicked; the next button then fills it from
     * priceList[paySelected].
     */
    private var vip_id:Int = 0
    /**
     * Index into priceList, starting at 1 so the second item is preselected; -1 would skip the
     * preselection block in onViewCreated.
     */
    private var paySelected = 1
    /**
     * 2 selects the Alipay path in both updatePayInfo and getAliSign; any other value takes the
     * WeChat path.
     */
    internal var mPayType = 2
    /**
     * Forwarded unchanged to both pay requests; defaults to BUY_VIP's payType.
     */
    private var mPayActionType = PayType.BUY_VIP.payType

    /**
     * 购买列表
     */
    private var priceList:MutableList<PriceBean>  = arrayListOf()

    /**
     * Appends rather than replaces, so items from earlier calls are kept; returns this so it can
     * be chained before show.
     */
    fun setPriceList(list: List<PriceBean> ):VipDialog{
        priceList.addAll(list)
        return this
    }

    fun setPayActionType(actionType: Int):VipDialog{
        mPayActionType = actionType
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_price_layout
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.dialogFragmentPopAnimation)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Bottom gravity pairs with the pop animation set on the window in onCreateDialog.
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        register(this)
        val adapter = PriceAdapter(context!!, priceList)
        val gv_choice = requireView().findViewById<MyGridView>(R.id.gv_choice)
        gv_choice.adapter = adapter
        // Preselection highlights the item, sets the top label for indexes 0 to 2 and copies its
        // level. For example, paySelected 1 shows icon_vip2 and sets level to priceList[1].level.
        // vip_id is left at 0 for the next button to resolve.
        if(paySelected != -1){
            adapter.changeState(paySelected)
            when(paySelected) {
                0 -> requireView().findViewById<ImageView>(R.id.iv_toplable)
                    .background = getDrawable(R.mipmap.icon_vip1)
                1 -> requireView().findViewById<ImageView>(R.id.iv_toplable)
                    .background = getDrawable(R.mipmap.icon_vip2)
                2 -> requireView().findViewById<ImageView>(R.id.iv_toplable)
                    .background = getDrawable(R.mipmap.icon_vip3)
            }
            level = priceList[paySelected].level
        }
        requireView().findViewById<MyGridView>(R.id.gv_choice).setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Index, id and level are updated together so the order request and the Alipay
                // success dialog refer to the same item; positions above 2 keep the previous top
                // label.
                paySelected = position
                vip_id = priceList[paySelected].id
                level = priceList[paySelected].level
                when(paySelected){
                    0-> requireView().findViewById<ImageView>(R.id.iv_toplable).background = getDrawable(R.mipmap.icon_vip1)
                    1-> requireView().findViewById<ImageView>(R.id.iv_toplable).background = getDrawable(R.mipmap.icon_vip2)
                    2-> requireView().findViewById<ImageView>(R.id.iv_toplable).background = getDrawable(R.mipmap.icon_vip3)
                }
                adapter.changeState(position)
            }
        })


        requireView().findViewById<Button>(R.id.btn_next).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Without a click, the preselected item is used, e.g. index 1 sends
                // priceList[1].id.
                if(vip_id == 0)
                    vip_id = priceList[paySelected].id
                getAliSign(vip_id)
                // Dismisses as soon as the request starts; results come back through the observer
                // callbacks or EventBus events.
                dismiss()
            }

        })


        requireView().findViewById<ConstraintLayout>(R.id.clPayType).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
               // The child dialog reports the chosen type through its listener, and updatePayInfo
               // then refreshes the icon and label.
               PayTypeDialog()
                   .setPayType(mPayType)
                   .setListener(object : PayTypeDialog.Listener{
                       override fun onPaySelect(type: Int) {
                           mPayType = type
                           updatePayInfo()
                       }
                   })
                   .show(childFragmentManager)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    /**
     * Delivered on the main thread; only the two WeChat keys are handled, other keys are ignored.
     * hideProgress closes the progress shown in the WeChat path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        when(event.key){
            "MESSAGE_WX_PAY_SUCCESS" -> {
                "充值成功~".showToast()
                hideProgress()
                dismiss()
            }
            "MESSAGE_WX_PAY_FAILED" -> {
                "充值失败！".showToast()
                hideProgress()
                dismiss()
            }
        }
    }

    internal fun updatePayInfo(){
        if (mPayType == 2){
            requireView().findViewById<ImageView>(R.id.ivPayIcon).setImageResource(R.mipmap.alipay)
            requireView().findViewById<TextView>(R.id.tvPayType).text = "支付宝"
        }else{
            requireView().findViewById<ImageView>(R.id.ivPayIcon).setImageResource(R.mipmap.icon_wechat)
            requireView().findViewById<TextView>(R.id.tvPayType).text = "微信"
        }
    }

    /**
     * 请求订单并调起支付宝或微信支付
     */
    private fun getAliSign(vip_id:Int) {
        val activity = activity
        // Orders are placed only when the host is an RxFragmentActivity; otherwise the click does
        // nothing beyond dismissing.
        if (activity is RxFragmentActivity) {

            if (mPayType == 2) {
                RequestUtils.pay(activity, vip_id, mPayActionType, mPayType, object : MyObserver<String?>(activity, true) {

                    override fun onSuccess(result: String?) {
                        result?.let {

                            // authV2 runs on a background coroutine, and its result is switched
                            // back to MainScope before showing a dialog or toast.
                            GlobalScope.launch{
                                var resultstauts = PayResult(AuthTask(activity).authV2(it, true))
                                var resultStatus = resultstauts.resultStatus
                                MainScope().launch{
                                    // Only the exact status string "9000" opens Dialog_getVip2;
                                    // any other status shows a failure toast.
                                    if (TextUtils.equals(resultStatus, "9000")) {
                                        Dialog_getVip2(activity, level).createMyDialog()
                                    }else{
                                        ToastUtil.show("支付失败")
                                    }
                                }

                            }

                        }
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {}
                })
            } else{
                RequestUtils.wxPay(activity, vip_id, mPayActionType, mPayType, object : MyObserver<WXPayResp?>(activity) {
                    override fun onSuccess(result: WXPayResp?) {
                        if(result != null){
                            // The response is serialized with Gson into a JSONObject for
                            // wxManager.pay. Progress stays visible until a WeChat MessageEvent
                            // hides it. Nothing happens if the dialog no longer has an activity.
                            this@VipDialog.activity?.let { showProgress();wxManager.pay(it,JSONObject(Gson().toJson(result))) }
                        }
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {}
                })
            }

        }
    }
}
