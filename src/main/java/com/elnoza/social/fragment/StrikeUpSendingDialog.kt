/*
 * Shows a progress dialog while a batch strike-up request is sent, and closes only after both the
 * 500 ms counter animation has reached the model's count and the request has succeeded.
 * setStrikeModel must be called before the view is created, because onViewCreated and send read
 * the lateinit model. The animator's update listener and the request callback each check count and
 * isSuccess, so whichever finishes second opens StrikeUpSuccessDialog and dismisses this one. On
 * failure only a toast appears, and the dialog stays open until iv_close is tapped.
 */
package com.elnoza.social.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.elnoza.social.R
import com.elnoza.social.bean.SendMessageBean
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.StrikeUpModel
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.CommonUtil
import com.elnoza.social.utils.ToastUtil
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

import java.util.ArrayList
import java.util.HashMap

class StrikeUpSendingDialog : DialogFragmentBase() {
    /**
     * Holds the last animated value, which both completion paths compare with the model count.
     */
    var count = 0
    private var isSuccess = false
    private lateinit var mStrikeUpModel: StrikeUpModel
    private var progressAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animator counts from 1 up to the model count. For a count of 10 the text steps from
        // "(1/10)" to "(10/10)" over 500 ms.
        val valueAnimator = ValueAnimator.ofInt(1, mStrikeUpModel.count)
        Glide.with(view).load(R.drawable.send_message).into(requireView().findViewById<View>(R.id.send_message) as ImageView)
        valueAnimator.duration = 500
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { valueAnimator ->
            count = valueAnimator.animatedValue.toString().toInt()
            (requireView().findViewById<View>(R.id.message_time) as TextView).text = "(" + valueAnimator.animatedValue + "/" + mStrikeUpModel.count + ")"
            // Only close once both the progress animation and the request have finished
            if (count == mStrikeUpModel.count && isSuccess) {
                showSuccessDialog()
                dismiss()
            }
        }
        // Kept so that onDestroyView can cancel it and no update runs requireView after the view
        // is gone.
        progressAnimator = valueAnimator
        valueAnimator.start()
        requireView().findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }
        send()
    }

    fun setStrikeModel(strikeUpModel: StrikeUpModel): StrikeUpSendingDialog {
        mStrikeUpModel = strikeUpModel
        return this
    }

    private fun send() {
        val param = HashMap<String?, Any?>()
        param["num"] = mStrikeUpModel.count
        param["is_random"] = mStrikeUpModel.random
        param["words_id"] = mStrikeUpModel.wordsId
        // age_scope is sent only when the user's sex is 1, and is_vip only when it is 2. Any other
        // value sends neither.
        if (UserManager.getUser().sex == 1) param["age_scope"] = mStrikeUpModel.ageScope
        if (UserManager.getUser().sex == 2) param["is_vip"] = mStrikeUpModel.isVip
        param["is_distance"] = mStrikeUpModel.prepareClose
        // Label ids are joined into one string by CommonUtil.ListStringtoString for character_ids.
        // The key is omitted when there are no labels.
        if (mStrikeUpModel.labels.isNotEmpty()) {
            val strings: MutableList<String?> = ArrayList()
            for (labelsBean in mStrikeUpModel.labels) strings.add(labelsBean.id.toString())
            val s = CommonUtil.ListStringtoString(strings)
            param["character_ids"] = s
        }
        val activity = activity
        // The request goes out only when the host is an RxFragmentActivity. Otherwise nothing is
        // sent and the dialog stays open until it is closed.
        if (activity is RxFragmentActivity) {
            RequestUtils.send_strike(activity, param, object : MyObserver<SendMessageBean>(activity) {

                override fun onSuccess(sendMessageBean: SendMessageBean) {
                    // A result that arrives after the dialog is detached is ignored.
                    if (!isAdded) return
                    isSuccess = true
                    // If the animation has already reached the end, the dialog closes here.
                    // Otherwise the update listener closes it on its final frame.
                    if (count == mStrikeUpModel.count) {
                        showSuccessDialog()
                        dismiss()
                    }
                }

                override fun onFalied(e: Throwable, errorMsg: String) {
                    ToastUtil.show("搭讪失败")
                }
            })
        }
    }

    fun showSuccessDialog() {
        val userDia = StrikeUpSuccessDialog()
        // The activity!! call throws if this runs while the dialog is detached.
        userDia.show(activity!!.supportFragmentManager)
    }

    override fun onDestroyView() {
        // Cancelling stops further update callbacks, which would otherwise touch a destroyed view.
        progressAnimator?.cancel()
        progressAnimator = null
        super.onDestroyView()
    }

    override fun getLayoutRes(): Int = R.layout.dialog_send_message
}
