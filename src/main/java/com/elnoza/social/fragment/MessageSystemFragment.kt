/*
 * Shows a paged list of system notices of one category, loaded from the server with
 * pull-to-refresh and load-more. The category comes from the fragment arguments and goes into
 * every request. Each successful response is merged into mNoticeList and the whole list is bound
 * to the adapter again. A clear event from the event bus empties the list. Tapping a row's link
 * opens a different screen depending on the notice's numeric type.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.DeseDetailActivity
import com.elnoza.social.activity.NoticeDetailActivity
import com.elnoza.social.activity.StrikeUpUsersActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.NoticeBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.ItemNoticeConversationBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.AppConfig
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import com.tendcloud.tenddata.TCAgent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.layout_pull_to_refresh.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MessageSystemFragment : FragmentBase() {
    override fun getLayoutRes(): Int {
        return R.layout.layout_pull_to_refresh
    }

    /**
     * Name of the analytics page last started by trace; empty means none has been started.
     */
    private var mCurrentPage: String = ""
    private val mAdapter = createDataBingAdapter()
    /**
     * One-based number of the next page to request. It is reset to 1 on refresh and on resume, and
     * advanced only by an accepted response.
     */
    var mNoticePage: Int = 1
    /**
     * Notice category sent with each request; the value 2 also hides the avatar and nickname in
     * rows.
     */
    var type: Int = 0

    /**
     * Rows gathered from all pages loaded so far; page 1 replaces them.
     */
    val mNoticeList = mutableListOf<NoticeBean.ModelsBean>()
    var fragmentArgs: Bundle? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = mAdapter
        fragmentArgs = arguments
        if (fragmentArgs != null) {
            // getInt gives 0 when the arguments lack "itemId".
            type = fragmentArgs!!.getInt("itemId")
        }
        // Paired with unregister in onDestroyView, so events that touch rvContent only arrive
        // while the view exists.
        register()
        srlController.setOnRefreshListener {
            mNoticePage = 1
            getSysMsgList()
        }
        rvContent.setOnLoadMore {
            getSysMsgList()
        }
    }

    /**
     * Page 1 is reloaded on every resume. The loading indicator appears only when there is nothing
     * to show yet, so a return to a filled list refreshes it silently.
     */
    override fun onResume() {
        super.onResume()
        trace("聊天-通知列表")
        if (mNoticeList.isEmpty()) {
            showLoading()
        }
        mNoticePage = 1
        getSysMsgList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(key: String) {
        // Clears only the local list and shows the empty layout.
        if (key == "msg_sys_clear_success") {
            ToastUtil.show("全部清除完毕")
            mNoticeList.clear()
            mAdapter.notifyDataSetChanged()
            rvContent.withAnyEmpty(R.layout.item_empty)
        }
    }

    private fun getSysMsgList() {
        // Without an RxFragmentActivity host no request is made.
        if (activity is RxFragmentActivity) {
            // The page number is captured at call time so that a stale response can be recognised
            // in onSuccess.
            val requestPage = mNoticePage
            // Sends the current Unix time in seconds, the login token, the category and the page.
            RequestUtils.systm_message_list(
                activity as RxFragmentActivity,
                "${System.currentTimeMillis() / 1000L}",
                AppConfig.getInstance().token, type,
                mNoticePage, object : MyObserver<NoticeBean>(activity) {
                    override fun onSuccess(result: NoticeBean?) {
                        // Drops a response whose page no longer matches. Example: a load-more for
                        // page 2 is in flight when a refresh sets the page to 1; the page-2
                        // response then has requestPage 2 ≠ 1 and is ignored.
                        if (requestPage != mNoticePage) return
                        hideLoading()
                        // The callback can arrive after the view is destroyed, and the view
                        // lookups below need a live view.
                        if (this@MessageSystemFragment.view == null) return
                        srlController.isRefreshing = false
                        if (result != null) {
                            if (mNoticePage == 1) {
                                mNoticeList.clear()
                            }
                            // Example: page 1 brings 20 of totalCount 45, so the page becomes 2
                            // and load-more stays on because 20 < 45. Page 3 then brings the last
                            // 5, and 45 < 45 turns it off.
                            mNoticePage += 1
                            mNoticeList.addAll(result.models)
                            if (mNoticeList.isEmpty()) {
                                rvContent.withAnyEmpty(
                                    R.layout.item_empty
                                )
                            } else {
                                // Rebinds with a fresh array copy of the whole list on each load.
                                bindNoticeList()
                                rvContent.withLoadMore(mNoticeList.size < result.pages.totalCount)
                            }
                        }
                    }

                    // The page number is left unchanged, so the next load asks for the same page
                    // again.
                    override fun onFalied(e: Throwable?, errorMsg: String?) {
                        hideLoading()
                        if (this@MessageSystemFragment.view == null) return
                        srlController.isRefreshing = false
                    }
                })
        }
    }

    fun bindNoticeList() {
        mAdapter.onBind {
            bindData<NoticeBean.ModelsBean>(R.layout.item_notice_conversation, bind = { binding, position, data ->
                val context = binding.root.context
                if (binding is ItemNoticeConversationBinding) {
                    binding.data = data
                    // INVISIBLE keeps the nickname's space in the layout while the avatar is
                    // removed entirely.
                    when (2 == type) {
                        true -> {
                            binding.ivHead.visibility = View.GONE
                            binding.tvNick.visibility = View.INVISIBLE
                        }
                        else -> {
                        }
                    }
                    // The user zone screen receives a TaInfoBean with only the notice user's id
                    // set.
                    binding.ivHead.throttleClick {
                        context.startActivity(Intent(context, UserZoneActivity::class.java).apply {
                            putExtra(
                                "TaInfo", TaInfoBean().apply {
                                    id = data.user.id
                                }
                            )
                        })
                    }
                    binding.tvSee.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    binding.tvSee.throttleClick {
                        // Types 6 and 8 open the detail by info_id, but only when a network is
                        // connected. Type 9 opens a chat of chatType 1, passing the room id under
                        // "userId". Type 10 opens the users list by info_id. Any other type opens
                        // the generic notice detail with the notice id and type.
                        if (data.type == 8 || data.type == 6) {
                            if (AppConfig.isConnected(context)) {
                                context.startActivity(Intent(context, DeseDetailActivity::class.java).apply {
                                    putExtra("deseId", data.info_id)
                                })
                            } else {
                                ToastUtil.show("未连接网络")
                            }
                        } else if (data.type == 9) {
                            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                                putExtra(
                                    "chatType",
                                    1
                                )
                                putExtra("userId", data.ext.room_id)
                            })
                        } else if (data.type == 10) {
                            context.startActivity(
                                Intent(
                                    context,
                                    StrikeUpUsersActivity::class.java
                                ).apply {
                                    putExtra("strikeId", data.info_id)
                                })
                        } else {
                            context.startActivity(
                                Intent(
                                    context,
                                    NoticeDetailActivity::class.java
                                ).apply {
                                    putExtra("noticeid", data.id)
                                    putExtra("type", data.type)
                                })
                        }
                    }
                }
                binding.executePendingBindings()
            }, items = *mNoticeList.toTypedArray())
        }
    }

    private fun trace(page: String) {
        // A previous page is ended only when there is one and the name changes, and an empty
        // name never starts a page.
        if (!TextUtils.isEmpty(mCurrentPage) && !TextUtils.equals(mCurrentPage, page)) {
            // On a repeated resume with the same name the end is skipped, but the start below is
            // still sent again.
            TCAgent.onPageEnd(activity, mCurrentPage)
        }
        if (!TextUtils.isEmpty(page)) {
            mCurrentPage = page
            TCAgent.onPageStart(activity, mCurrentPage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the clear event from reaching a fragment whose views are gone.
        unregister()
    }
}
