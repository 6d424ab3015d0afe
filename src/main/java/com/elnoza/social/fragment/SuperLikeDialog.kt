/*
 * Shows a full-screen "super like" gift dialog that plays two SVGA animations from assets, one
 * after the other, and then offers a close button and a "see" button. The caller sets a listener,
 * a gift count bean or a user id through the chained setters before showing it, and onViewCreated
 * reads those fields to set the text and choose what the "see" button does. The first decode
 * callback places the text and buttons under the animation, scales them in, and starts the second
 * animation 130 ms later. A separate timer hides the first animation after 2700 ms.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.MainActivity
import com.elnoza.social.bean.SuperGiftCountBean
import com.elnoza.social.event.post
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.model.CommonEvent
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.throttleClick
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.orhanobut.logger.Logger
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SuperLikeDialog : DialogFragmentBase() {

    /**
     * When set, the "see" button skips the default chat navigation and only calls onChat before
     * dismissing.
     */
    private var mListener: Listener? = null
    private var mSuperGiftCountBean: SuperGiftCountBean? = null
    /**
     * Makes the layout and scale-in in the first decode callback run only once, even if that
     * callback fires again.
     */
    internal var showInfo = false
    /**
     * Starts as an empty string, so the single-gift text and the direct chat only happen when
     * setUserId gave a non-empty id. That id must parse as an Int when clicked.
     */
    private var userId: String? = ""
    private var svgaParser: SVGAParser? = null

    override fun getLayoutRes(): Int = R.layout.dialog_super_like

    override fun withFullScreen(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.run {
            setWindowAnimations(R.style.dialogFragmentScaleAnimation)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? RxFragmentActivity)?.run { RequestUtils.updateSuperGifts(this) }
        if (!TextUtils.isEmpty(userId)) {
            val tvGift =requireView().findViewById<TextView>(R.id.tvGift)
            tvGift.text = "收到了1份“超级喜欢”礼物"
        }
        // When both a user id and a count bean are set, this count text replaces the single-gift
        // text set just above.
        mSuperGiftCountBean?.run {
            requireView().findViewById<TextView>(R.id.tvGift).text ="收到了${this.count}份“超级喜欢”礼物"
        }
        requireView().findViewById<ImageView>(R.id.ivClose).throttleClick {
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.ivSee).throttleClick {
            // Without a listener, both userId and the count bean can start navigation; with a
            // listener, only onChat runs. The dialog is dismissed in both cases.
            if (mListener == null) {
                if (!TextUtils.isEmpty(userId)) {
                    userId?.run { startChat(this.toInt()) }
                }
                mSuperGiftCountBean?.run {
                    // An empty sender list returns from the click lambda, so the dialog stays
                    // open.
                    if (this.userIdList.isEmpty()) return@throttleClick
                    // Several senders post a multi-chat event and a FINISH event tagged with
                    // MainActivity's simple name instead of opening a chat.
                    if (this.userIdList.size > 1) {
                        CommonEvent("SuperGift_Multi_Chat").post()
                        CommonEvent("FINISH", MainActivity::class.java.simpleName).post()
                    } else {
                        startChat(this.userIdList[0].toInt())
                    }
                }
            }
            mListener?.onChat()
            dismiss()
        }
        context?.run ctx@{
            svgaParser = SVGAParser.shareParser()
            svgaParser?.run {
                setFrameSize(750, 750)
                decodeFromAssets("superLike1.svga", object :SVGAParser.ParseCompletion{
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        // Decoding finishes asynchronously and the dialog may already be gone, so
                        // a null view ends the callback.
                        if (this@SuperLikeDialog.view == null) return
                        requireView().findViewById<SVGAImageView>(R.id.svaGift)?.setVideoItem(videoItem)
                        requireView().findViewById<SVGAImageView>(R.id.svaGift)?.stepToFrame(0, true)
                        if (!showInfo) {
                            showInfo = true
                            (requireView().findViewById<TextView>(R.id.tvGift)?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                                // Assuming the video is vertically centred, a 1920 px display and
                                // a 750 px video give (1920-750)/2 + 750 = 1335, so the text sits
                                // just below the animation.
                                this.topMargin = (UIScope.getDisplayHeight(this@ctx) - videoItem.videoSize.height.toInt()) / 2 + videoItem.videoSize.height.toInt()
                            }
                            requireView().findViewById<TextView>(R.id.tvGift)?.layoutParams =
                                (requireView().findViewById<TextView>(R.id.tvGift)?.layoutParams as? ConstraintLayout.LayoutParams)
                            requireView().findViewById<TextView>(R.id.tvGift)?.visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.ivSee)?.visibility = View.VISIBLE
                            requireView().findViewById<ImageView>(R.id.ivClose)?.visibility = View.VISIBLE
                            (requireView().findViewById<ImageView>(R.id.ivClose)?.layoutParams as? ConstraintLayout.LayoutParams)?.run {
                                // With the same numbers the close button goes at 585 px plus 15
                                // dp, near the top edge of the animation.
                                this.topMargin = (UIScope.getDisplayHeight(this@ctx) - videoItem.videoSize.height.toInt()) / 2 + dpToPx(15)
                            }
                            requireView().findViewById<ImageView>(R.id.ivClose)?.layoutParams =
                                (requireView().findViewById<ImageView>(R.id.ivClose)?.layoutParams as? ConstraintLayout.LayoutParams)
                            // Scales from 0 to 1 about the view centre in 130 ms; the same
                            // animation object is shared by the text and the "see" button.
                            val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                            animation.duration = 130
                            requireView().findViewById<TextView>(R.id.tvGift)?.animation = animation
                            requireView().findViewById<ImageView>(R.id.ivSee)?.animation = animation
                            animation.start()
                        }
                        // Waits the length of the scale-in before decoding the second animation.
                        MainScope().launch {
                            delay(130)
                            loadAnimation2()
                        }

                    }
                    override fun onError() {
                        Logger.d("svgaParser::onError")
                    }

                })
            }
            // Runs 2700 ms after view creation, whether or not decoding has finished; it reads
            // view with a null check, so nothing happens once the view is gone.
            MainScope().launch {
                delay(2700)
                this@SuperLikeDialog.view?.findViewById<SVGAImageView>(R.id.svaGift)?.clearAnimation()
                this@SuperLikeDialog.view?.findViewById<SVGAImageView>(R.id.svaGift)?.visibility = View.GONE
            }
        }
    }

    /**
     * Each setter returns the dialog for chaining and must be called before the dialog is shown,
     * because onViewCreated reads the fields.
     */
    fun setListener(listener: Listener): SuperLikeDialog {
        mListener = listener
        return this
    }

    fun setGiftCount(superGiftCountBean: SuperGiftCountBean): SuperLikeDialog {
        this.mSuperGiftCountBean = superGiftCountBean
        return this
    }

    fun setUserId(uid: String): SuperLikeDialog {
        userId = uid
        return this
    }

    /**
     * Plays the second asset in svaGift2 using the parser created in onViewCreated; it does
     * nothing if that parser was never set.
     */
    internal fun loadAnimation2() {
        svgaParser?.run {
            setFrameSize(750, 750)
            decodeFromAssets("superLike2.svga", object : SVGAParser.ParseCompletion{
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (this@SuperLikeDialog.view == null) return
                    requireView().findViewById<SVGAImageView>(R.id.svaGift2)?.setVideoItem(videoItem)
                    requireView().findViewById<SVGAImageView>(R.id.svaGift2)?.stepToFrame(0, true)
                }

                override fun onError() {
                    Logger.d("svgaParser::onError")
                }

            })
        }
    }

    /**
     * The chat only opens when CommonHttp calls isSure. It then starts ChatActivity with the id as
     * a string extra and dismisses the dialog, using the activity captured when startChat was
     * called.
     */
    private fun startChat(uid:Int) {
        val c = activity
        CommonHttp.isCanSayHi(c, uid, object : CommonHttp.OnCommonHttpListener {
            override fun isSure() {
                val intent = Intent(c, ChatActivity::class.java)
                intent.putExtra("userId", uid.toString())
                c?.startActivity(intent)
                dismiss()
            }

        })
    }

    /**
     * Implemented by callers that want their own handling of the "see" button in place of the
     * default chat navigation.
     */
    interface Listener {
        fun onChat()
    }
}
