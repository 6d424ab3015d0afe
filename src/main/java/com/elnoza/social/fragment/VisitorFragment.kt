/*
 * Shows one of two paged lists of users, chosen by the PageItem type read from the "tag" argument:
 * type 0 loads users this account has viewed through my_look, and any other type loads users who
 * viewed this account through my_ta_look. Refresh resets that list's page counter to 1. Each
 * successful response clears the list when it is on page 1, appends the page, advances the counter
 * and rebinds the adapter. The viewed-by list shows users only when the server sets showVisitor.
 * Otherwise a single locked row shows the visitor total and opens either a VIP price dialog or an
 * identity-verification screen, depending on the user's sex field.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.activity.WomanAuthActivity
import com.elnoza.social.bean.PriceBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.bean.VisitorWrapBean
import com.elnoza.social.databinding.ItemVisitorBinding
import com.elnoza.social.databinding.ItemVisitorLimitBinding
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragmentation.startActivity
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.pay.PayType
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.setColorSpan
import com.elnoza.social.utils.throttleClick
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import java.io.Serializable

class VisitorFragment : PullToRefreshFragment() {
    /**
     * The next page to request for each list. Both start at 1 and go up by one after every
     * successful response, even when that page is empty.
     */
    internal var mVisitedPage = 1
    internal var mVisitPage = 1
    private var mPageItem: PageItem = PageItem()
    /**
     * Pages build up here across requests, and each rebind shows the whole accumulated list, not
     * only the newest page.
     */
    internal val mVisitList = ArrayList<UserBean>()
    internal val mVisitedList = ArrayList<UserBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "tag" argument the type is 0, so the fragment falls back to the list of users
        // this account has viewed.
        mPageItem = arguments?.getParcelable("tag") ?: PageItem(0, "我看过的") //我看过的
    }

    /**
     * Only the selected list's counter is reset, so the other list keeps its paging state.
     */
    override fun onRefresh() {
        if (mPageItem.type == 0) {
            mVisitPage = 1
            getVisitList()
        } else {
            mVisitedPage = 1
            getVisitedList()
        }
    }

    /**
     * Unlike onRefresh, this keeps the counter and requests the next page.
     */
    override fun onLoad() {
        if (mPageItem.type == 0)
            getVisitList()
        else getVisitedList()
    }

    override fun onLoadMore() {
        if (mPageItem.type == 0)
            getVisitList()
        else
            getVisitedList()
    }

    /**
     * Returns true while the selected list is still empty, so an initial load only runs before any
     * data has arrived.
     */
    override fun canLoad(): Boolean {
        return if (mPageItem.type == 0) {
            mVisitList.isEmpty()
        } else {
            mVisitedList.isEmpty()
        }
    }

    //访问我的
    private fun getVisitedList() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            RequestUtils.my_ta_look(activity, mVisitedPage,object : MyObserver<VisitorWrapBean<UserBean>>(activity){
                override fun onSuccess(result: VisitorWrapBean<UserBean>?) {
                    // The response can arrive after the view is destroyed, and hideIndicators or
                    // binding would then touch views that no longer exist.
                    if (this@VisitorFragment.view == null) return
                    hideIndicators()
                    result?.let {
                            // Page 1 means a refresh or first load, so old rows are replaced
                            // instead of appended to.
                            if (mVisitedPage == 1) {
                                mVisitedList.clear()
                            }
                            mVisitedPage++
                            mVisitedList.addAll(it.commonListBean.getData())
                        bindData(it)
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    if (this@VisitorFragment.view == null) return
                    hideIndicators()
                }
            })
        }
    }

    //我访问
    private fun getVisitList() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            RequestUtils.my_look(activity, mVisitPage,object : MyObserver<VisitorWrapBean<UserBean>>(activity){
                override fun onSuccess(result: VisitorWrapBean<UserBean>?) {
                    if (this@VisitorFragment.view == null) return
                    hideIndicators()
                    result?.let {

                        if (mVisitPage == 1) {
                            mVisitList.clear()
                        }
                        mVisitPage++
                        mVisitList.addAll(it.commonListBean.getData())

                        // The bean decides hasMore by comparing its data with the accumulated
                        // list, not with the last page alone.
                        bindData(mVisitList, it.hasMore(mVisitList))
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    if (this@VisitorFragment.view == null) return
                    hideIndicators()
                }
            })
        }
    }

    //绑定数据
    internal fun bindData(result: VisitorWrapBean<UserBean>) {
        when {
            // The empty check comes before the showVisitor flag, so an empty accumulated list
            // shows the empty state however the flag is set.
            mVisitedList.isEmpty() -> showEmpty()
            result.commonListBean.showVisitor -> {
                onBind(mAdapter) {
                    bindData<UserBean>(R.layout.item_visitor, null,
                            { any, _, data ->
                                if (any is ItemVisitorBinding) {
                                    any.model = data

                                    // isCanSayHi runs a server check first, and the chat screen
                                    // opens only if its listener's isSure is called.
                                    any.btnChat.throttleClick({
                                        CommonHttp.isCanSayHi(context, data.id, object : CommonHttp.OnCommonHttpListener {
                                            override fun isSure() {
                                                val intent = Intent(context, ChatActivity::class.java)
                                                intent.putExtra("userId", data.id.toString())
                                                context?.startActivity(intent)

                                            }
                                        })
                                    })
                                }

                                // The row click opens the profile screen with only the id set on a
                                // fresh TaInfoBean.
                                any.root.throttleClick({
                                    val intent = Intent(activity, UserZoneActivity::class.java)
                                    val bean = TaInfoBean()
                                    bean.id = data.id
                                    // The cast selects the Serializable overload of putExtra.
                                    intent.putExtra("TaInfo", bean as Serializable)
                                    startActivity(intent)
                                })

                                any.executePendingBindings()
                            }, *mVisitedList.toTypedArray()
                    )
                }
                showLoadMore(result.hasMore(mVisitedList))
            }
            else -> {
                // One locked row is bound with a dummy Any() item and no load-more control, so the
                // visitor list itself is never shown here.
                onBind(mAdapter) {
                    bindData(R.layout.item_visitor_limit, onCreate = {
                        if (it is ItemVisitorLimitBinding) {
                            // The whole text is first coloured grey. The second span then
                            // recolours only the total, which starts after the one-character
                            // prefix. For a total of "12", the span covers indices 1 to 3,
                            // exclusive.
                            val count = SpannableString("有" + result.commonListBean.getTotal() + "人来看过你哟~")
                            count.setColorSpan(R.color.textcolor_99, 0, count.length)
                            count.setColorSpan(R.color.textcolor_grayyellow, 1, result.commonListBean.getTotal().length + 1)

                            it.count = count
                            // Only sex == 1 gets the VIP offer, and every other value goes to
                            // verification.
                            if (UserManager.getUser().sex == 1) {
                                it.hint = "开通VIP不错过每一个TA"
                                it.operation = "立即开通  查看访客"
                                it.llOperation.throttleClick({
                                    // A limit other than 1 makes getPriceDialog pick the
                                    // SEE_VISITOR_LIMIT pay type. Exactly 1 picks SEE_VISITOR.
                                    getPriceDialog(result.commonListBean.getLimit() != 1)
                                })
                            } else {
                                it.hint = "完成身份认证可查看全部"
                                it.operation = "去完成认证"
                                it.llOperation.throttleClick({
                                    this@VisitorFragment.startActivity(WomanAuthActivity::class.java)
                                })
                            }
                        }

                        it.executePendingBindings()
                    }, null, Any()
                    )
                }
            }
        }
    }

    /**
     * The list of users this account has viewed has no locked state: it is either empty or the
     * full item list with load-more.
     */
    internal fun bindData(users: List<UserBean>, hasMore: Boolean) {
        if (users.isEmpty()) showEmpty()
        else {
            onBind(mAdapter) {
                bindData<UserBean>(R.layout.item_visitor, null,
                        { any, _, data ->
                            if (any is ItemVisitorBinding) {
                                any.model = data

                                any.btnChat.throttleClick({
                                    CommonHttp.isCanSayHi(context, data.id, object : CommonHttp.OnCommonHttpListener {
                                        override fun isSure() {
                                            val intent = Intent(context, ChatActivity::class.java)
                                            intent.putExtra("userId", data.id.toString())
                                            context?.startActivity(intent)

                                        }
                                    })
                                })
                            }

                            any.root.throttleClick({
                                val intent = Intent(activity, UserZoneActivity::class.java)
                                val bean = TaInfoBean()
                                bean.id = data.id
                                intent.putExtra("TaInfo", bean as Serializable)
                                startActivity(intent)
                            })

                            any.executePendingBindings()
                        }, *users.toTypedArray()
                )
            }
            showLoadMore(hasMore)
        }
    }

    //查看访客
    internal fun getPriceDialog(showLimit: Boolean) {
        // Prices are fetched again on every tap, and no dialog appears until the request succeeds.
        val activity = activity

        if (activity is RxFragmentActivity) {
            RequestUtils.vip_all_list(activity,object : MyObserver<List<PriceBean>>(activity) {
                override fun onSuccess(result: List<PriceBean>?) {
                    result?.let {
                        val i = if (showLimit) PayType.SEE_VISITOR_LIMIT.payType else PayType.SEE_VISITOR.payType
                        val dialog = VipDialog().setPriceList(it).setPayActionType(i)
                        // The dialog goes on childFragmentManager, so it belongs to this fragment
                        // rather than to the activity.
                        dialog.show(childFragmentManager)
                    }
                }

                // A failed price request leaves the screen unchanged, with no message and no
                // dialog.
                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
        }

    }
}
