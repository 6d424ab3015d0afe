/*
 * A bottom-anchored dialog that confirms sending a super-like gift to a user. setGift and
 * setTaInfo supply the data bound into the layout, so they need to be called before the view is
 * created. Tapping btScore sends the gift through RequestUtils.sendSuperGift. On success it shows
 * a toast, sends a super-like message carrying the user id and gift id, and dismisses. Request
 * failures are silently ignored, which leaves the dialog open.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View

import com.elnoza.social.R
import com.elnoza.social.bean.SuperLikeGiftBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.DialogSuperLoveSendBinding
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.sendSuperLikeMessage
import com.elnoza.social.utils.ToastUtil
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

class SuperGiftDialog : DialogFragmentBase() {
    private var mGift: SuperLikeGiftBean? = null
    private var mTaInfo: TaInfoBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            // The pop animation style is applied to the window whenever the dialog has one.
            window.setWindowAnimations(R.style.dialogFragmentPopAnimation)
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The base class's setGravity anchors the dialog to the bottom of the screen.
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = mDataBinding
        // Binding and the click listener are set up only when the inflated binding is a
        // DialogSuperLoveSendBinding.
        if (binding is DialogSuperLoveSendBinding) {
            binding.setBean(mTaInfo)
            binding.setGift(mGift)
            binding.btScore.setOnClickListener { v ->
                val activity = activity
                // The nullable fields are copied into locals so the null checks below smart-cast
                // them for use inside the callback.
                val taInfoBean = mTaInfo
                val superLikeGiftBean = mGift
                if (activity is RxFragmentActivity && taInfoBean != null && superLikeGiftBean != null) {
                    // The gift id is converted with toInt for the request, while
                    // sendSuperLikeMessage receives it unconverted.
                    RequestUtils.sendSuperGift(activity, taInfoBean.id, superLikeGiftBean.giftId.toInt(), object : MyObserver<String>(activity, true) {
                        override fun onSuccess(o: String) {
                            ToastUtil.show("超级喜欢赠送成功~")
                            sendSuperLikeMessage(taInfoBean.id.toString(), superLikeGiftBean.giftId)
                            dismiss()
                        }

                        override fun onFalied(e: Throwable, errorMsg: String) {}
                    })
                }
            }
        }
    }

    fun setGift(gift: SuperLikeGiftBean): SuperGiftDialog {
        mGift = gift
        return this
    }

    fun setTaInfo(taInfo: TaInfoBean): SuperGiftDialog {
        mTaInfo = taInfo
        return this
    }

    override fun getLayoutRes(): Int = R.layout.dialog_super_love_send
}
