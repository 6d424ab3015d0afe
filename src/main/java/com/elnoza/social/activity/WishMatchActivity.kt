package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.elnoza.social.R
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.BaseResponse
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.MessageEvent
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.ActivityCollectorUtil
import com.elnoza.social.utils.ToastUtil
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import org.greenrobot.eventbus.EventBus
import java.io.UnsupportedEncodingException

class WishMatchActivity : BaseActivity() {
    override fun getPageName(): String {
        return "心愿匹配"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollectorUtil.addActivity(this)
        ButterKnife.bind(this)
        SVGAParser(this).decodeFromAssets("rocket_fly.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (findViewById<SVGAImageView>(R.id.ivRocketFly) != null) {
                    findViewById<SVGAImageView>(R.id.ivRocketFly).setVideoItem(videoItem)
                    findViewById<SVGAImageView>(R.id.ivRocketFly).stepToFrame(0, true)
                    moveInAnimate()
                }
            }

            override fun onError() {
            }
        })
        SVGAParser(this).decodeFromAssets("bg_matching.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (findViewById<SVGAImageView>(R.id.ivStart) != null) {
                    findViewById<SVGAImageView>(R.id.ivStart).setVideoItem(videoItem)
                    findViewById<SVGAImageView>(R.id.ivStart).stepToFrame(0, true)

                }
            }

            override fun onError() {
            }
        })
    }

    fun moveInAnimate() {
        val ta = AnimationUtils.loadAnimation(this, R.anim.anim_rocket_fly_to_center)
        ta.setInterpolator(LinearInterpolator())
        ta.setFillAfter(true)
        findViewById<SVGAImageView>(R.id.ivRocketFly).startAnimation(ta)
        txtShow()
    }

    fun txtShow() {
        val ta = AnimationUtils.loadAnimation(this, R.anim.anim_txt_to_center)
        ta.setInterpolator(LinearInterpolator())
        ta.setFillAfter(true)
        findViewById<TextView>(R.id.tv_matching).startAnimation(ta)
        ta.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(ani: Animation) {
                findViewById<TextView>(R.id.tv_matching).setTextColor(
                    ContextCompat.getColor(
                        this@WishMatchActivity,
                        R.color.white99
                    )
                )
                findViewById<TextView>(R.id.tv_matching).setVisibility(View.VISIBLE)
                getMatchNum()

            }

            override fun onAnimationRepeat(ani: Animation) {}

        })
    }

    fun moveOutAnimate() {
        findViewById<TextView>(R.id.tv_matching).clearAnimation()
        findViewById<TextView>(R.id.tv_matching).setVisibility(View.GONE)
        val ta = AnimationUtils.loadAnimation(this, R.anim.anim_rocket_fly_from_center)
        ta.setFillAfter(true)
        ta.setInterpolator(LinearInterpolator())
        findViewById<SVGAImageView>(R.id.ivRocketFly).startAnimation(ta)
        ta.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(ani: Animation) {
                finish()
            }

            override fun onAnimationRepeat(ani: Animation) {}

        })
    }

    private fun getMatchNum() {
        RequestUtils.wish_match_times(
            this@WishMatchActivity,
            if (UserManager.user.sex == 1) 2 else 1,
            object : MyObserver<String?>(
                this@WishMatchActivity
            ) {
                override fun onNext(response: BaseResponse<String?>) {
                    super.onNext(response)
                    if (response.code != 200) {
                        ToastUtil.show(response.msg)

                    } else {
                        MatchUsers()
                    }
                }
                override fun onSuccess(result: String?) {
                    try {
                        Log.e("match", " getMatchNum onSuccess :  " + result)
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace()
                    }
                }

                override fun onFalied(e: Throwable, errorMsg: String?) {
                    Log.e("match", "getMatchNum onFalied :   " + errorMsg)
                    moveOutAnimate()
                }
            })
    }

    private fun MatchUsers() {
        RequestUtils.wish_match(
            this@WishMatchActivity,
            if (UserManager.user.sex == 1) 2 else 1,
            object : MyObserver<String?>(
                this@WishMatchActivity
            ) {
                override fun onNext(response: BaseResponse<String?>) {
                    if (response.code != 200) {
                        EventBus.getDefault().postSticky(MessageEvent("errorCode", response))
                        moveOutAnimate()
                    } else {
                        val intent = Intent(this@WishMatchActivity, ChatActivity::class.java)
                        intent.putExtra("userId",response.data)
                        intent.putExtra("from","match")
                        startActivity(intent)
                        moveOutAnimate()
                    }
                }

                override fun onSuccess(result: String?) {
                }

                override fun onFalied(e: Throwable, errorMsg: String?) {
                    Log.e("match", "getMatchNum onFalied :   " + errorMsg)
                    moveOutAnimate()
                }
            })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_wish_match
    }
}
