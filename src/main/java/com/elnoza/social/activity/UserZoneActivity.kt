/*
 * Shows one user's profile page: a header block built from a TaInfoBean, followed by a list of
 * that user's posts, with actions to follow, chat, send gifts, reward and vote. onCreate takes the
 * target user id from a "TaInfo" bean extra or an "Id" int extra, and uses the logged-in user's id
 * when the value is 0. It then calls getUserDetail, which resets mPage to 1 and requests the
 * profile. Pull-to-refresh repeats that request, and load-more calls getUserPosts with the current
 * mPage. Network replies go to observer objects that are handed this activity, while mTaInfoBean,
 * mCurrentSquare and mDataSource hold the state that bindData and addDese redraw from.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.bean.GiftInfoBean
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.bean.SquareBean.ListBean.ModelsBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragment.LikeEachOtherDialog
import com.elnoza.social.fragment.SimpleMoreDialog
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.FaceScoreEvent
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.CommonDialogToast
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.Dialog_ZanCai
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.isPraiseMentionHidden
import com.elnoza.social.utils.start
import com.elnoza.social.utils.ToastUtil
import com.hyphenate.chat.EMClient
import com.opensource.svgaplayer.SVGAParser
import kotlinx.android.synthetic.main.activity_user_zone.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserZoneActivity : BaseActivity() {
    /**
     * Running vertical scroll offset in pixels, built by adding each onScrolled dy; it drives the
     * title bar fade.
     */
    private var mDy:Int = 0
    internal var mCountDownTimer: CountDownTimer? = null
    internal var mPlayer: MediaPlayer? = null
    internal var mCurrentSquare: SquareBean? = null
    lateinit var drawablelike: Drawable
    lateinit var drawableunlike: Drawable
    lateinit var  SVGAParser:SVGAParser
    /**
     * A value of 1 selects the second tab in switchTabView and lets addDese show the empty layout;
     * any other value selects the first tab.
     */
    var tabIndex = 0
        protected override fun getLayoutId(): Int = R.layout.activity_user_zone

        override fun getPageName(): String = "邂逅卡片详情"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        register(this)

        // If both extras are present, the "Id" block below runs second, so its value overwrites
        // the userId set here.
        if (intent.hasExtra("TaInfo")) {
            mTaInfoBean = intent?.getSerializableExtra("TaInfo") as? TaInfoBean ?: TaInfoBean()
            // An id of 0 means the bean names no one, so the page falls back to the logged-in
            // user.
            if (mTaInfoBean.id == 0) {
                mTaInfoBean.id = UserManager.getUser().id
            }
            bindData(mTaInfoBean)
            userId = mTaInfoBean.id
        }

        if (intent.hasExtra("Id")) {
            userId = intent?.getIntExtra("Id", 0)!!
            if (userId == 0) {
                userId = UserManager.getUser().id
            }
        }

        rvContent.layoutManager = LinearLayoutManager(this)


        // mAdapter is initialised when the object is constructed, so it is ready here even though
        // its declaration comes further down.
        rvContent.adapter = mAdapter
        ivBack.setOnClickListener { onBackPressed() }

        // Both drawables are lateinit, so nothing may read them before this point in onCreate.
        drawablelike = resources.getDrawable(R.mipmap.icon_like)
        drawableunlike = resources.getDrawable(R.mipmap.icon_unlike)
        getUserDetail()


        srlController.setOnRefreshListener { getUserDetail() }

        // Paging uses the id stored in mTaInfoBean, not userId, together with the page number held
        // in mPage.
        rvContent.setOnLoadMore {
            getUserPosts(mTaInfoBean)
        }

        tvModify.setOnClickListener { start(UserEditActivity::class.java) }
        vLove.setOnClickListener(LikeClickListener(this))
        tvPrivateChat.setOnClickListener(SayHiClickListener(this))
        rvContent.addOnScrollListener(object:RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 65 dp, converted to pixels, is the scroll distance over which the title bar goes
                // from transparent to opaque white.
                val mHead = dpToPx(65)
                mDy += dy
                if (mDy <= 0) {//滑动的高度<=0就是未滑动显示透明色
                    tvTitle.text = ""
                    clTitle.background = null
                    ivBack.setImageResource(R.mipmap.black_white)
                    ivRight.setImageResource(R.mipmap.point)
                } else {
                    tvTitle.text = mTaInfoBean.nick_name
                    ivBack.setImageResource(R.mipmap.icon_back)
                    ivRight.setImageResource(R.mipmap.chat_detail)
                    // Example: if mHead is 195 px (65 dp at 3x density) and mDy is 97, scale is
                    // about 0.497 and alpha is 126; once mDy reaches mHead the bar is drawn fully
                    // opaque.
                    var scale: Float = Math.abs(mDy)/(mHead.toFloat())
                    val alpha: Int = (255 * scale).toInt()
                    if (mDy < mHead) {
                        clTitle.setBackgroundColor(Color.argb(alpha, 255, 255, 255))
                    } else {
                        clTitle.setBackgroundColor(Color.argb(255, 255, 255, 255))
                    }

                }
            }
        })

    }

    /**
     * Runs on the main thread. It writes the new score into the shared bean in place, then
     * rebuilds the header using the last known square.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(faceScoreEvent: FaceScoreEvent) {
        mTaInfoBean.score = faceScoreEvent.faceScore
        bindData(mTaInfoBean,mCurrentSquare)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
        // The player is stopped, released and set to null, so no later code can reuse the released
        // instance.
        if (mPlayer != null) {
            mPlayer!!.stop()
            mPlayer!!.release()
            mPlayer = null
        }
        mCountDownTimer?.cancel()
    }

    private val mAdapter = createDataBingAdapter()
    internal var mPage = 1

    /**
     * Replaces mGiftList only when the reply is non-null; failures are ignored, so the previous
     * list stays.
     */
    fun getGiftSend() {
        RequestUtils.sendGifts(this, mTaInfoBean.id, object : MyObserver<List<GiftInfoBean>>(this) {
            override fun onSuccess(result: List<GiftInfoBean>?) {
                if(result != null) mGiftList = result
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {}
        })
    }

    /**
     * Writes to the same mGiftList field as getGiftSend, so whichever reply arrives last decides
     * the list.
     */
    fun getGiftReceive() {
        RequestUtils.receiveGifts(this, mTaInfoBean.id, object : MyObserver<List<GiftInfoBean>>(this) {
            override fun onSuccess(result: List<GiftInfoBean>?) {
               if(result != null)  mGiftList = result
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {}
        })
    }

    internal val mDataSource = ArrayList<ModelsBean>()
    internal var mTaInfoBean = TaInfoBean()
    var mGiftList: List<GiftInfoBean> = ArrayList()

    private var userId: Int = 0

    /**
     * Resets paging to the first page before requesting the profile of userId, sent as a string.
     */
    internal fun getUserDetail() {
        mPage = 1
        RequestUtils.user_ta_info(this@UserZoneActivity, userId.toString(), UserDetailObserver(this, this))
    }

    /**
     * Toggles the owner-only and visitor-only controls by isSelf; the ivRight menu listener is
     * attached only for visitors. The header is rebound on every call with the bean and an
     * optional square.
     */
    internal fun bindData(taInfo: TaInfoBean, squareBean: SquareBean? = null) {
        if (taInfo.isSelf) {
            tvPrivateChat?.visibility = View.GONE
            ivSuperLove?.visibility = View.GONE
            vLove?.visibility = View.GONE
            tvUpdateInfo?.visibility = View.VISIBLE
            ivRight?.visibility = View.GONE
        } else {
            ivSuperLove?.visibility = View.VISIBLE
            tvPrivateChat?.visibility = View.VISIBLE
            vLove?.visibility = View.VISIBLE
            tvUpdateInfo?.visibility = View.GONE
            ivRight?.visibility = View.VISIBLE
            ivRight?.setOnClickListener {
                showFriendMenu(taInfo)
            }
        }
        mAdapter.onBind(UserZoneHeadBindBlock(this, taInfo, squareBean))

    }

    internal fun addDese(squareBean: SquareBean? = null) {
        // The empty layout appears only when there are no posts and the second tab is active;
        // otherwise a rebind needs squareBean to know the total count.
        if (mDataSource.isEmpty() && tabIndex == 1) {
            rvContent.withAnyEmpty(R.layout.item_empty, null, false)
        }
        else if (squareBean != null)
        {
            mAdapter.bindData(
                R.layout.item_post, AddDeseDecorator, UserZoneDeseBinder(this),
                *mDataSource.toTypedArray()
            )
            // Load-more stays on while fewer posts are loaded than the server total; for example,
            // 20 loaded of 35 keeps it enabled.
            rvContent.withLoadMore(mDataSource.size < squareBean.list.pages.totalCount)
        }
    }
    internal fun getUserPosts(taInfo: TaInfoBean) {
        RequestUtils.article_ta_list(this, taInfo.id, mPage,UserPostsObserver(this, taInfo, this))
    }

    internal fun showDeleteMenu(data: ModelsBean) {
        // The menu has a single item whose label depends on isSelf. The owner gets a delete
        // confirmation, and anyone else opens the report screen with the post author's id.
        val dialog = SimpleMoreDialog().addItem(if (data.isSelf) "删除" else "举报")
                .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                        if (data.isSelf) {
                            delete(data)
                        }else
                        {
                            val intent = Intent(this@UserZoneActivity,
                                    ReportUserActivity::class.java)
                            intent.putExtra("user_id", data.user.id.toString())
                            startActivity(intent)
                        }

                    }
                })
        dialog.build(supportFragmentManager)
    }

    private fun showFriendMenu(result: TaInfoBean) {
        // The first label depends on whether is_friend is 0. Handling of the selected item is
        // passed to FriendMenuItemClickListener together with the bean.
        val dialog = SimpleMoreDialog()
                .addItem(if (result.is_friend == 0) "添加好友" else "删除")
                .addItem("举报")
                .setOnItemClickListener(FriendMenuItemClickListener(this,result))
        dialog.build(supportFragmentManager)
    }

    internal fun applyHttp() {
        // On success the user is marked as followed and the header is rebuilt; a result of "1"
        // also opens LikeEachOtherDialog. On failure the state is left as it was.
        RequestUtils.my_apply_follow(this, mTaInfoBean.id.toString(), object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
               mTaInfoBean.is_follow = 1
                bindData(mTaInfoBean,mCurrentSquare)
                if(result == "1") {
                    val dialog = LikeEachOtherDialog().setTaInfo(mTaInfoBean)
                    dialog.show(supportFragmentManager)
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {

            }
        })

    }

    internal fun cancelHttp() {
        // On success it clears the follow flag, stops the like animation and rebuilds the header.
        RequestUtils.my_cancel_follow(this, mTaInfoBean.id.toString(), object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                mTaInfoBean.is_follow = 0
                iv_svg_like.stopAnimation()
                bindData(mTaInfoBean,mCurrentSquare)
            }

            override fun onFalied(e: Throwable, errorMsg: String) {

            }
        })

    }
    internal fun zanCai(viewDaBinding: ItemPostBinding, bean: ModelsBean, type: Int) {
        // A post can get only one vote, in either direction, so both flags are checked before any
        // request is sent.
        if (bean.is_point_up == 1 || bean.is_point_down == 1) {
            ToastUtil.show("不可以重复发表观点哦")
        } else {
            pointHttp(viewDaBinding, bean, type)
        }
    }
    private fun pointHttp(viewDaBinding: ItemPostBinding, bean: ModelsBean, type: Int) {
        // The vote type goes both to the request and to the observer that handles its result.
        RequestUtils.user_point(this@UserZoneActivity, bean.id, type, PointObserver(this@UserZoneActivity,type ,bean,viewDaBinding ,this))

    }

    internal fun startAudioCountDown(result: TaInfoBean) {
        // displayDuration is in seconds and is multiplied into milliseconds, with one tick per
        // second; for example, 15 gives 15000 ms and 15 ticks.
        mCountDownTimer = AudioCountDownTimer(
                result,
                (1000L * result.displayDuration),
                1000L).start()
    }


    internal fun toDianzan(viewDaBinding: ItemPostBinding, bean: ModelsBean) {
        // Proceeds only while is_like is 0. A confirmation dialog comes first unless
        // isPraiseMentionHidden returns true.
        if (bean.is_like == 0) {
            if (!isPraiseMentionHidden()) {
                Dialog_ZanCai(this, object : DialogToastListener {
                    override fun OnclickSure() {
                        applyfollow(viewDaBinding, bean)
                    }
                }).createMyDialog()
            } else {
                applyfollow(viewDaBinding, bean)
            }
        } else {
            ToastUtil.show("不可以重复赞赏哦")
        }
    }

    internal fun chat(bean: ModelsBean) {
        // Compares the post author's id, as a string, with the chat client's current user; if they
        // match, the chat is refused. Otherwise isCanSayHi decides, and ChatActivity opens only
        // from its isSure callback.
        if ((bean.getUser().id).toString() == EMClient.getInstance().currentUser) {
            ToastUtil.show("不能和自己聊天哦~")
        } else {
            CommonHttp.isCanSayHi(this, bean.user.id, object : CommonHttp.OnCommonHttpListener {
                override fun isSure() {
                    val intent = Intent(this@UserZoneActivity,
                            ChatActivity::class.java)
                    intent.putExtra("userId", bean.getUser().id.toString())
                    startActivity(intent)
                }
            })
        }
    }


    private fun applyfollow(viewDaBinding: ItemPostBinding, bean: ModelsBean) {
        // The post id is sent as a string; the reply goes to UserZoneFollowObserver together with
        // the item binding and the bean.
        RequestUtils.article_reward(this@UserZoneActivity, "" + bean.id.toString(), UserZoneFollowObserver(this@UserZoneActivity, viewDaBinding , bean , this))
    }

    private fun delete(bean: ModelsBean) {
        // Deletion happens only after the user confirms; ArticleDeleteListener receives this
        // activity and the bean.
        CommonDialogToast(this@UserZoneActivity, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", ArticleDeleteListener(this,bean)).createMyDialog()
    }

    internal fun getSuperLikeGift(taInfoBean: TaInfoBean) {
        // The reply is handled by SuperLikeGiftObserver, which receives this activity and the
        // target bean.
        RequestUtils.getSuperLikeGift(this, SuperLikeGiftObserver(this, taInfoBean, this,true))
    }
    internal fun switchTabView(info: TextView,dese: TextView, labels: View) {
        // The selected tab's label is drawn black at 22 sp and the other in textcolor_66 at 16 sp;
        // the labels view is shown only on the first tab.
        if(tabIndex != 1) {
            info.setTextColor(resources.getColor(R.color.textcolor_black))
            info.textSize = 22f
            dese.setTextColor(resources.getColor(R.color.textcolor_66))
            dese.textSize = 16f
            labels.visibility = View.VISIBLE
        }else
        {
            dese.setTextColor(resources.getColor(R.color.textcolor_black))
            dese.textSize = 22f
            labels.visibility = View.GONE
            info.setTextColor(resources.getColor(R.color.textcolor_66))
            info.textSize = 16f
        }
    }
}
