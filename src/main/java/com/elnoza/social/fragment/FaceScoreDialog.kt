/*
 * Lets the user give another user a numeric score with a star rating bar and submits it to the
 * server. Before the view is created, the caller stores the target user id and any existing score
 * in the arguments through setUid and setScore. onViewCreated reads them, picks the button text
 * and seeds the display. The bar shows half the score, so the change listener doubles the bar
 * value and updateScore halves it back while also choosing a title for the score's band.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.elnoza.social.R
import com.elnoza.social.event.post
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.FaceScoreEvent
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.throttleClick
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import com.willy.ratingbar.BaseRatingBar
import com.willy.ratingbar.ScaleRatingBar

class FaceScoreDialog : DialogFragmentBase() {
  /**
   * Holds the current score on the doubled scale; the rating listener writes it and the submit
   * request reads it.
   */
  var score = 0f
  private var hasScored = false
  override fun getLayoutRes(): Int {
    return R.layout.dialog_face_score
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Back presses and outside taps cannot close the dialog; only the close icon or a finished
    // request does.
    isCancelable = false
    requireView().findViewById<ImageView>(R.id.ivClose).throttleClick {
      dismiss()
    }
    // Missing arguments fall back to user id 0 and score 0, which is then treated as not yet
    // scored.
    val uid = arguments?.getInt("userId") ?: 0
    score = arguments?.getFloat("score") ?: 0f
    // A score of 0 means the user has not rated yet; start from a default
    if (score == 0f) {
      score = 8f
      hasScored =false
    } else {
      hasScored =true
    }

    if (hasScored) {
      requireView().findViewById<Button>(R.id.btScore).text = "修改"
    } else {
      requireView().findViewById<Button>(R.id.btScore).text = "提交"
    }
    updateScore(score)
    requireView().findViewById<ScaleRatingBar>(R.id.ratingBar)
      .setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
        override fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean) {
          // For example, 3.5 stars becomes a score of 7, which selects the 7 to 8 title and shows
          // "7.0".
          score = ratingBar.rating * 2
          updateScore(score)
        }
      })
    requireView().findViewById<Button>(R.id.btScore).throttleClick {
      activity?.run {
        if (this is RxFragmentActivity) {
          // The request is only sent from an RxFragmentActivity host; under any other activity the
          // tap does nothing.
          RequestUtils.updateScore(this,
            score, uid, object : MyObserver<String>(
              this, true
            ) {
              override fun onSuccess(data: String?) {
                ToastUtil.show("评价成功~")
                // Only a non-null response is broadcast as a FaceScoreEvent; the dialog closes
                // either way.
                data?.run {
                  FaceScoreEvent(data).post()
                }
                dismiss()
              }

              // A failed request also just closes the dialog.
              override fun onFalied(e: Throwable?, errorMsg: String?) {
                dismiss()
              }
            })
        }
      }
    }
  }

  /**
   * The value is stored in the arguments bundle, so call this before the view is created for
   * onViewCreated to read it.
   */
  fun setUid(uid: Int): FaceScoreDialog {
    safeArguments().putInt("userId", uid)
    return this
  }

  fun setScore(score: Float): FaceScoreDialog {
    safeArguments().putFloat("score", score)
    return this
  }

  // rating is on a 0..10 scale; the rating bar shows half of it
  private fun updateScore(rating: Float) {
    // The bands cover only whole-number ranges; a value such as 2.5 or 0 matches none of them and
    // leaves the title as it was.
    if (rating >= 1f && rating <= 2f) {
      requireView().findViewById<TextView>(R.id.tvTitle).text = "不来电"
    }
    if (rating >= 3f && rating <= 4f) {
      requireView().findViewById<TextView>(R.id.tvTitle).text = "路人甲"
    }
    if (rating >= 5f && rating <= 6f) {
      requireView().findViewById<TextView>(R.id.tvTitle).text = "好想认识"
    }
    if (rating >= 7f && rating <= 8f) {
      requireView().findViewById<TextView>(R.id.tvTitle).text = "怦然心动"
    }
    if (rating >= 9f && rating <= 10f) {
      requireView().findViewById<TextView>(R.id.tvTitle).text = "一见钟情"
    }
    val niceRating = rating / 2
    requireView().findViewById<ScaleRatingBar>(R.id.ratingBar).rating = niceRating
    // Shows the float's string form, so 8f appears as "8.0".
    requireView().findViewById<TextView>(R.id.tvScore).text = "$rating"
  }

}
