/*
 * Fills the user zone header row from taInfo: badges, location, wishes, score, like button, gifts,
 * tabs, voice intro, photo carousel and character labels. It also reads and writes state on the
 * activity: mTaInfoBean, mGiftList, tabIndex, mPlayer, and views looked up by id. That state must
 * be set before the block runs. Each tab click stores a new tabIndex and calls activity.bindData,
 * which rebuilds the list and runs this block again. After the header is bound, tabIndex 1 appends
 * the square content through addDese.
 */
package com.elnoza.social.activity

import android.media.MediaPlayer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elnoza.social.R
import com.elnoza.social.adapter.UserGiftAdapter
import com.elnoza.social.banner.ImageCycleView
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.ItemUserLabelBinding
import com.elnoza.social.databinding.ItemUserZoneHeadBinding
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.startMedia
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.IndicatorRecyclerView
import com.opensource.svgaplayer.SVGAImageView

class UserZoneHeadBindBlock(val activity: UserZoneActivity, val taInfo: TaInfoBean, private val squareBean: SquareBean?) : (DataBindingAdapter) -> Unit {

    override fun invoke(it: DataBindingAdapter) {
        // The header is a single row backed by the placeholder item arrayOf(Any()); the binder
        // lambda only receives the binding and reads taInfo directly, never the item.
        it.bindData(R.layout.item_user_zone_head, { viewDataBinding ->
            if (viewDataBinding is ItemUserZoneHeadBinding) {
                //head
                val userAuth = taInfo.user_auth
                // user_auth 1 and 2 each pick a badge image; any other value, including 0, hides
                // ivAuth.
                when (userAuth) {
                    1 -> {
                        viewDataBinding.ivAuth.visibility = View.VISIBLE
                        viewDataBinding.ivAuth.setBackgroundResource(R.mipmap.icon_indentification)
                    }
                    2 -> {
                        viewDataBinding.ivAuth.visibility = View.VISIBLE
                        viewDataBinding.ivAuth.setBackgroundResource(R.mipmap.icon_god)
                    }
                    else -> {
                        viewDataBinding.ivAuth.visibility = View.GONE
                    }
                }

                val isVip = taInfo.is_vip
                // is_vip 1, 2 and 3 each select a tier image; every other value hides ivVip.
                when (isVip) {
                    1 -> {
                        viewDataBinding.ivVip.visibility = View.VISIBLE
                        viewDataBinding.ivVip.setBackgroundResource(R.mipmap.vip_1)
                    }
                    2 -> {
                        viewDataBinding.ivVip.visibility = View.VISIBLE
                        viewDataBinding.ivVip.setBackgroundResource(R.mipmap.vip_gold)
                    }
                    3 -> {
                        viewDataBinding.ivVip.visibility = View.VISIBLE
                        viewDataBinding.ivVip.setBackgroundResource(R.mipmap.vip_3)
                    }
                    else -> {
                        viewDataBinding.ivVip.visibility = View.GONE
                    }
                }

                // Distance and city are joined into one line: distance 850 with city X gives "850米
                // · X", and distance 2360 gives "2.4km · X". A distance of zero or less shows only
                // the city.
                val sb = StringBuffer()
                if (taInfo.distance > 0) {
                    var distanceText = ""
                    if (taInfo.distance < 1000) {
                        distanceText = taInfo.distance.toString() + "米"
                        sb.append(distanceText)
                    } else {
                        // String.format without a locale uses the device default, so the decimal
                        // mark follows the system language.
                        distanceText = String.format("%.1f", taInfo.distance.toDouble() / 1000) + "km"
                        sb.append(distanceText)
                    }
                    if (!TextUtils.isEmpty(taInfo.city_txt)) {
                        sb.append(" · " + taInfo.city_txt)
                    }

                } else {
                    if (!TextUtils.isEmpty(taInfo.city_txt)) {
                        sb.append(taInfo.city_txt)
                    }
                }

                // When there is neither a positive distance nor a city, the whole location view is
                // hidden instead of showing an empty line.
                if (TextUtils.isEmpty(sb)) {
                    viewDataBinding.tvGps.visibility = View.GONE
                } else {
                    viewDataBinding.tvGps.text = sb
                    viewDataBinding.tvGps.visibility = View.VISIBLE
                }
                Log.e("myGps", taInfo.distance.toString() + "." + taInfo.city_txt + "====" + sb)


                // Only exactly one or two desires are rendered, each as "#category#content", with
                // the tag dropped when the category is empty. Two entries are separated by a blank
                // line. Any other count, including a null list, leaves bottomCardInfo unchanged.
                val userWishs = StringBuffer()
                val size = taInfo.user_desire?.size
                when (size) {
                    1 -> {
                        if (!TextUtils.isEmpty(taInfo.user_desire?.get(0)?.category_name)) {
                            userWishs.append("#" + taInfo.user_desire?.get(0)?.category_name + "#")
                        }
                        userWishs.append(taInfo.user_desire?.get(0)?.content)
                        viewDataBinding.bottomCardInfo.text = userWishs
                    }
                    2 -> {
                        if (!TextUtils.isEmpty(taInfo.user_desire?.get(0)?.category_name)) {
                            userWishs.append("#" + taInfo.user_desire?.get(0)?.category_name + "#")
                        }
                        userWishs.append(taInfo.user_desire?.get(0)?.content)
                        userWishs.append("\n\n")

                        if (!TextUtils.isEmpty(taInfo.user_desire?.get(1)?.category_name)) {
                            userWishs.append("#" + taInfo.user_desire?.get(1)?.category_name + "#")
                        }
                        userWishs.append(taInfo.user_desire?.get(1)?.content)
                        viewDataBinding.bottomCardInfo.text = userWishs
                    }
                }
                viewDataBinding.vFaceScore.text = taInfo.scoreText
                // Score taps go to UserZoneScoreClick, which is handed this block so it can reach
                // the activity and taInfo.
                viewDataBinding.vFaceScore.throttleClick(UserZoneScoreClick(this@UserZoneHeadBindBlock))
                // The like button sits in the activity layout rather than in this binding, so it
                // is found by id. A non-zero is_follow shows the un-like text and icon.
                if (activity.mTaInfoBean.is_follow != 0) {
                    activity.findViewById<TextView>(R.id.ivLove).text = "取消喜欢"
                    activity.findViewById<SVGAImageView>(R.id.iv_svg_like).setBackgroundResource(R.mipmap.icon_unlike)
                } else {
                    activity.findViewById<TextView>(R.id.ivLove).text = "喜欢"
                    activity.findViewById<SVGAImageView>(R.id.iv_svg_like).setBackgroundResource(R.mipmap.icon_like)
                }

                // sex 1 and 2 choose which gift caption is shown; other values keep the layout's
                // default text.
                when (activity.mTaInfoBean.sex) {
                    1 -> {
                        viewDataBinding.tvGiftTag.text = "送出的礼物"
                    }
                    2 -> {
                        viewDataBinding.tvGiftTag.text = "收到的礼物"
                    }
                }
                // A new adapter is built on every bind over the activity's current gift list.
                viewDataBinding.gvGift.adapter = UserGiftAdapter(activity, activity.mGiftList)
                if (activity.mGiftList?.size != 0) {
                    viewDataBinding.tvGiftNoData.visibility = View.GONE
                }

                // Both tabs only store the index and rebind the whole page, so tab-dependent
                // content is produced by the next pass through this block.
                viewDataBinding.tabInfo.throttleClick {
                    activity.tabIndex = 0
                    activity.bindData(activity.mTaInfoBean, squareBean)
                }
                viewDataBinding.tabDese.throttleClick {
                    activity.tabIndex = 1
                    activity.bindData(activity.mTaInfoBean, squareBean)
                }
                activity.switchTabView(viewDataBinding.tabInfo, viewDataBinding.tabDese, viewDataBinding.llLabels)

                // The voice intro is prepared only when an audio URL exists; otherwise mPlayer is
                // left as it is.
                if (!TextUtils.isEmpty(taInfo.audio_url)) {
                    if (activity.mPlayer != null) {
                        // Any previous player is released before a new one replaces it, because each
                        // bind creates a fresh MediaPlayer.
                        activity.mPlayer?.release()
                    }
                    activity.mPlayer = MediaPlayer()
                    activity.mPlayer?.setDataSource(taInfo.audio_url)
                    // prepareAsync returns at once, so the clip length is only available later in
                    // the prepared callback.
                    activity.mPlayer?.prepareAsync()
                    activity.mPlayer?.setOnPreparedListener {
                        // MediaPlayer reports duration in milliseconds, and integer division
                        // truncates it: 15700 ms becomes 15 seconds.
                        taInfo.audioDuration = (it.duration / 1000)
                        taInfo.updateAudioText()
                        viewDataBinding.bean = taInfo
                    }
                    // When playback completes, the playing flag is cleared and the bean is
                    // reassigned so the audio view shows its idle text again.
                    activity.mPlayer?.setOnCompletionListener {
                        taInfo.isPlaying = false
                        taInfo.updateAudioText()
                        viewDataBinding.bean = taInfo
                    }
                }
                // UserZoneAudioClick receives the binding so it can push the updated bean back
                // into this header.
                viewDataBinding.vAudio.throttleClick(UserZoneAudioClick(this@UserZoneHeadBindBlock, viewDataBinding))
                if (taInfo.photos.isNotEmpty()) {
                    // Tapping a carousel photo opens the media viewer over the full photo list at
                    // that position. Each image loads through Glide with a placeholder chosen by
                    // sex, where 2 picks one default and any other value picks the other.
                    viewDataBinding.icvUser.setImageResources(taInfo.photos, object : ImageCycleView.ImageCycleViewListener {
                        override fun onImageClick(info: String?, postion: Int, imageView: View?) {
                            activity.startMedia(taInfo.photos, postion)
                        }

                        override fun displayImage(imageURL: String?, imageView: ImageView?) {
                            imageView?.let {
                                if (taInfo.sex == 2) {
                                    Glide.with(activity).load(imageURL).placeholder(R.mipmap.bg_default_head_girl).error(R.mipmap.bg_default_head_girl).into(imageView)
                                } else {
                                    Glide.with(activity).load(imageURL).placeholder(R.mipmap.bg_default_head_boy).error(R.mipmap.bg_default_head_boy).into(imageView)

                                }
                            }
                        }
                    })
                } else {
                    viewDataBinding.icvUser.setImageResources(R.mipmap.pic_null)
                }

                // The no-label hint is hidden as soon as at least one character label exists.
                if (taInfo.characterInfo?.size!! > 0) {
                    viewDataBinding.tvTagNoData.visibility = View.GONE
                }
                val context = viewDataBinding.root.context
                // Each character entry inflates its own label binding into lcLabels, and its
                // bindings are run immediately after it is added.
                taInfo.characterInfo.forEach {
                    UIScope.inflateDataBinding<ItemUserLabelBinding>(context, R.layout.item_user_label, viewDataBinding.lcLabels)?.run {
                        this.bean = it
                        viewDataBinding.lcLabels.addView(this.root)
                        this.executePendingBindings()
                    }
                }
                // The bean is assigned after all manual view changes, so layout expressions see
                // the final audio and score text.
                viewDataBinding.bean = taInfo
            }
            viewDataBinding.executePendingBindings()
        }, null, arrayOf(Any()))
        // With the second tab active, the square content is added below the header after the
        // header row is registered.
        if (activity.tabIndex == 1) {
            activity.addDese(squareBean)
        }

        activity.findViewById<IndicatorRecyclerView>(R.id.rvContent).addSpace(78)
    }
}
