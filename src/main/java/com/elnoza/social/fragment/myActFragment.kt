/*
 * Shows a pull-to-refresh, paged list of invitation items, fetched from one of two endpoints
 * chosen by mItem.type (0 calls getCreateList, 1 calls getjoinList). onResume and the refresh
 * gesture reset mPage to 1 before requesting, while load-more keeps the current mPage so the next
 * page is appended. Both request callbacks clear mList on page 1, append the rows, advance mPage
 * and either show the empty layout or rebuild the adapter through bindList. bindList styles each
 * row by anonymity, ownership and expiry, and the row menu leads to delete or report, each
 * confirmed through a dialog before calling RequestUtils. The fragment also listens on the event
 * bus between onViewCreated and onDestroyView and reports page views to TCAgent through trace.
 */
package com.elnoza.social.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.SignupUserActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.adapter.GridImgAdapter
import com.elnoza.social.bean.InvationBean
import com.elnoza.social.bean.InvationListBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.ItemInvationListBinding
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.glide.ImgLoader
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem
import com.elnoza.social.timepicker.DateFormatUtils
import com.elnoza.social.utils.CommonDialogInput
import com.elnoza.social.utils.CommonDialogToast
import com.elnoza.social.utils.DialogInputListener
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.MyBottomDialog
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.IndicatorRecyclerView
import com.elnoza.social.view.SKLSwipeRefreshLayout
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import com.tendcloud.tenddata.TCAgent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import java.io.Serializable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class myActFragment : FragmentBase() {
    var fragmentArgs: Bundle? = null

    var type = 0
    /**
     * Name of the page last started in TCAgent; empty means no page has been started yet.
     */
    private var mCurrentPage = ""
    private val mAdapter: DataBindingAdapter = createDataBingAdapter()
    /**
     * Rows backing the adapter: replaced on a page-1 result, appended on later pages, shrunk by
     * delete and emptied by the clear event.
     */
    internal val mList = arrayListOf<InvationBean>()
    /**
     * Page number sent with the next request; starts at 1 and rises by one after each non-null
     * success.
     */
    internal var mPage = 1
    /**
     * Default source is type 0 (created list); its name is what trace reports unless the "tag"
     * argument replaces it.
     */
    var mItem = PageItem(0, "我的邀约")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).setLayoutManager(LinearLayoutManager(activity))
        requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).setAdapter(mAdapter)
        fragmentArgs = arguments
        if (fragmentArgs != null) {
            type = fragmentArgs!!.getInt("itemId")
            // A missing "tag" parcelable falls back to a default PageItem instead of keeping the
            // initial value.
            mItem = arguments?.getParcelable("tag") ?: PageItem()
        }
        // Lets onMessageEvent receive posted strings; it is paired with unregister in
        // onDestroyView.
        register(this)
        // Resetting to page 1 makes the success handler clear mList instead of appending to it.
        requireView().findViewById<SKLSwipeRefreshLayout>(R.id.srlController).setOnRefreshListener {
            mPage = 1
            //刷新
            when (mItem.type) {
                0 -> getCreateList()
                1 -> getjoinList()
            }
        }
        // mPage is left as the last success advanced it, so this request fetches the following
        // page.
        requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).setOnLoadMore {
            //加载更多
            when (mItem.type) {
                0 -> getCreateList()
                1 -> getjoinList()
            }
        }
    }


    override fun getLayoutRes(): Int {
        return R.layout.layout_pull_to_refresh
    }


    override fun onResume() {
        super.onResume()
        trace(mItem.name)
        // The spinner is shown only when nothing is listed, so returning to a filled list reloads
        // without covering it.
        if (mList.isEmpty()) {
            showLoading()
        }
        // Every resume reloads from the first page, replacing whatever was loaded earlier.
        mPage = 1
        // Types other than 0 and 1 send no request.
        when (mItem.type) {
            0 -> getCreateList()
            1 -> getjoinList()
        }
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(key: String) {
        // Only "clear_success" is handled; any other string is ignored.
        when (key) {
            "clear_success" ->{
                ToastUtil.show("全部清除完毕")
                mList.clear()
                // The adapter is notified right after clearing so it does not keep showing the
                // removed rows.
                mAdapter.notifyDataSetChanged()
                requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).withAnyEmpty(R.layout.item_empty)
            }
        }
    }
    /**
     * 我的邀约
     */

    private fun getCreateList() {
        // The is-check skips the request when the fragment is detached (activity null) and
        // smart-casts the host for the call.
        val activity = activity
        if (activity is RxFragmentActivity) {
            RequestUtils.invate_my_act_list(activity, 0, mPage, object :
                    MyObserver<InvationListBean<InvationBean>>(activity) {
                override fun onSuccess(result: InvationListBean<InvationBean>?) {
                    hideLoading(this@myActFragment)
                    requireView().findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
                    // A null result leaves mList and mPage unchanged, so the same page is
                    // requested next time.
                    if (result != null) {
                        if (mPage == 1) {
                            mList.clear()
                        }
                        // Example: a refresh with mPage 1 clears the list, loads page 1 and leaves
                        // mPage at 2, so the next load-more asks for page 2.
                        mPage++
                        mList.addAll(result.mList.data)
                        // The list can be empty here only when no rows have accumulated, for
                        // example when page 1 returned none.
                        if (mList.isEmpty()) {
                            requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).withAnyEmpty(R.layout.item_empty)
                        } else {
                            bindList()
                            // Load-more stays on while fewer rows are held than the server's total
                            // count, e.g. 20 of 45 gives true and 45 of 45 gives false.
                            requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).withLoadMore(mList.size < result.mList.getPageInfo().count)
                        }
                    }
                }

                // Failure only stops the spinners; mList and mPage stay as they were so a retry
                // asks for the same page.
                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    hideLoading(this@myActFragment)
                    requireView().findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
                }
            })
        }
    }

    /**
     * 我的报名
     */

    private fun getjoinList() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            // The same flow as getCreateList against the joined-list endpoint, with identical
            // result handling.
            RequestUtils.invate_my_join_act_list(activity, 0, mPage, object :
                    MyObserver<InvationListBean<InvationBean>>(activity) {
                override fun onSuccess(result: InvationListBean<InvationBean>?) {
                    hideLoading(this@myActFragment)
                    requireView().findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
                    if (result != null) {
                        if (mPage == 1) {
                            mList.clear()
                        }
                        mPage++
                        mList.addAll(result.mList.data)
                        if (mList.isEmpty()) {
                            requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).withAnyEmpty(R.layout.item_empty)
                        } else {
                            bindList()
                            requireView().findViewById<IndicatorRecyclerView>(R.id.rvContent).withLoadMore(mList.size < result.mList.getPageInfo().count)
                        }
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    hideLoading(this@myActFragment)
                    requireView().findViewById<SKLSwipeRefreshLayout>(R.id.srlController).isRefreshing = false
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun bindList() {
        mAdapter.onBind {
            val binder: (ViewDataBinding, Int, InvationBean) -> Unit = { viewDataBinding, position, bean ->
                if (viewDataBinding is ItemInvationListBinding) {
                    val binding: ItemInvationListBinding = viewDataBinding
                    binding.data = bean
                    // Anonymous entries are hidden only on the joined tab; such rows show a
                    // placeholder avatar and a head that cannot be clicked.
                    if (bean.is_anonymous == 1 && mItem.type == 1) {//参加的是隐藏信息
                        binding.tvUnshowInfo.visibility = View.VISIBLE
                        binding.vInfo.visibility = View.GONE
                        ImgLoader.display(R.mipmap.icon_head_anonymous, binding.ivHead)
                        binding.ivHead.isClickable = false
                    } else {
                        binding.tvUnshowInfo.visibility = View.GONE
                        binding.vInfo.visibility = View.VISIBLE
                        //年龄
                        binding.tvAge.text = bean.age_scope
                        //身份认证
                        if ((bean.user_auth ?: 0) > 0) {
                            binding.ivAuth.visibility = View.VISIBLE
                        } else {
                            binding.ivAuth.visibility = View.GONE
                        }
                        //vip
                        if (bean.is_vip != null && bean.is_vip!! > 0) {
                            binding.ivVip.visibility = View.VISIBLE
                        } else {
                            binding.ivVip.visibility = View.GONE
                        }
                        ImgLoader.displayCircle(bean.head_url, binding.ivHead)
                        // Opens the user zone with a TaInfoBean carrying only the uid, passed as
                        // Serializable under "TaInfo".
                        binding.ivHead.throttleClick {
                            val intent = Intent(activity, UserZoneActivity::class.java)
                            val taInfoBean = TaInfoBean()
                            taInfoBean.id = bean.uid
                            intent.putExtra("TaInfo", taInfoBean as Serializable)
                            startActivity(intent)
                        }
                    }
                    //地址
                    binding.tvAddress.text = getString(R.string.invate_address, bean.city_name)
                    //时间
                    binding.tvDate.text = getString(R.string.invate_date, bean.meeting_date_txt)
                    //图片
                    if (bean.pic_json != null && bean.pic_json!!.mime_info != null) {
                        binding.listPhoto.visibility = View.VISIBLE
                        //设置一行多少个
                        binding.listPhoto.numColumns = 3
                        binding.listPhoto.adapter = GridImgAdapter(activity, bean.pic_json!!.mime_info)
                    } else {
                        binding.listPhoto.visibility = View.GONE
                    }
                    //期望
                    if (TextUtils.isEmpty(bean.expect)) {
                        binding.tvWant.visibility = View.GONE
                    } else {
                        binding.tvWant.text = getString(R.string.invate_want, bean.expect)
                        binding.tvWant.visibility = View.VISIBLE

                    }
                    // Re-enabled on every bind, so a recycled row that last showed an expired item
                    // does not stay disabled.
                    binding.btnIsjoin.setEnabled(true)
                    // Own entries, and every row on the created tab, show the join count and
                    // creation time, and the button opens the sign-up list.
                    if ((bean.is_self != null && bean.is_self == 1) || mItem.type == 0) {//我的邀约页面
                        binding.btnIsjoin.setTextColor(resources.getColor(R.color.bg_color_blue))
                        binding.btnIsjoin.text = getString(R.string.invat_join_num, bean.join_num)
                        binding.btnIsjoin.setBackgroundResource(R.color.transparent)
                        // createAt is multiplied by 1000, treating it as seconds, before
                        // formatting.
                        binding.tvGroupSize.text = getString(R.string.invat_create_time, DateFormatUtils.long2StrNoYY(bean.createAt!! * 1000))
                        binding.btnIsjoin.throttleClick {
                            //是自己，跳转到报名页，展示报名列表
                            val intent = Intent(activity, SignupUserActivity::class.java)
                            // bean.id is forced non-null here, so an entry without an id throws
                            // when clicked.
                            intent.putExtra("article_id", bean.id!!)
                            startActivity(intent)
                        }

                    } else {
                        binding.btnIsjoin.visibility = View.VISIBLE
                        // Expired entries get a grey, disabled button and no new click listener.
                        if (bean.is_end == 1) {
                            binding.btnIsjoin.setEnabled(false)
                            binding.btnIsjoin.setTextColor(resources.getColor(R.color.textcolor_99))
                            binding.btnIsjoin.text = "已过期"
                            binding.btnIsjoin.background = resources.getDrawable(R.drawable.button_oval_f5)
                        } else {
                            binding.btnIsjoin.setTextColor(resources.getColor(R.color.wish_black))
                            binding.btnIsjoin.text = "联系Ta"
                            binding.btnIsjoin.background = resources.getDrawable(R.drawable.bg_oval_yellow)
                            binding.btnIsjoin.throttleClick {
                                //联系Ta
                                val intent = Intent(activity, ChatActivity::class.java)
                                // The chat screen receives the uid as a string under "userId".
                                intent.putExtra("userId", bean.uid.toString())
                                startActivity(intent)

                            }
                        }
                        binding.tvGroupSize.text = getString(R.string.invate_group_size, bean.join_num)
                    }

                    // Own entries open the menu with delete, all others with report.
                    binding.ivMore.setOnClickListener {
                        //删除或举报
                        showPopupMenu(binding.root, (bean.is_self != null && bean.is_self == 1), bean)

                    }
                }
                viewDataBinding.executePendingBindings()
            }
            // The spread copy of mList is what the adapter holds until bindList runs again.
            bindData(R.layout.item_invation_list, bind = binder, items = *mList.toTypedArray())

        }
    }

    internal fun showPopupMenu(view: View, isMy: Boolean, bean: InvationBean) {
        // The bottom dialog has a cancel button and one action button whose label and action both
        // depend on isMy.
        val dialog = MyBottomDialog(activity, R.layout.bottom_square_layout).creatMyDialog()
        val viewCancel = dialog.findViewById<Button>(R.id.btn_cancel)
        viewCancel.setOnClickListener { dialog.dismiss() }
        val btn_report = dialog.findViewById<Button>(R.id.btn_item)
        if (isMy) {
            btn_report.text = "删除"
        } else {
            btn_report.text = "举报"
        }
        btn_report.setOnClickListener {
            dialog.dismiss()//举报的点击事件
            if (isMy) {//删除
                delete(bean)
            } else {
                // An id of -1 is reported with type 0; every other id, including null, is reported
                // with type 1.
                if (bean.id != null && bean.id == -1) {
                    report(bean, 0)
                } else
                    report(bean, 1)
            }
        }
    }

    /**
     * Asks for confirmation, then deletes on the server; on success the bean is removed by
     * equality and the list rebound, and on failure nothing changes.
     */
    private fun delete(bean: InvationBean) {
        CommonDialogToast(activity, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失",
                object : DialogToastListener {
                    override fun OnclickSure() {
                        RequestUtils.activity_delete(activity as RxFragmentActivity?, "" + bean.id.toString() + "", object : MyObserver<String>(activity) {

                            override fun onSuccess(result: String?) {
                                mList.remove(bean)
                                bindList()
                            }

                            override fun onFalied(e: Throwable, errorMsg: String) {

                            }
                        })
                    }
                }).createMyDialog()

    }

    /**
     * The reason typed into the input dialog is sent with the report type and the id as a string;
     * success shows a toast and failure is silent.
     */
    private fun report(bean: InvationBean, type: Int) {
        CommonDialogInput(activity, "举报理由", "描述一下举报理由", "举报",
                object : DialogInputListener {
                    override fun input(edit: String?) {
                        RequestUtils.article_report(activity as RxFragmentActivity?, type, bean.id!!.toString() + "", edit, object : MyObserver<String>(activity) {
                            override fun onSuccess(result: String?) {
                                ToastUtil.show("举报成功")
                            }

                            override fun onFalied(e: Throwable, errorMsg: String) {

                            }
                        })

                    }
                }).createMyDialog()
    }

    /**
     * 页面统计
     */
    private fun trace(page: String) {
        // The previous page is ended only when it was set and differs from the new name; resuming
        // under the same name skips the end but starts it again.
        if (!TextUtils.isEmpty(mCurrentPage) && !TextUtils.equals(mCurrentPage, page)) {
            TCAgent.onPageEnd(activity, mCurrentPage)
        }
        if (!TextUtils.isEmpty(page)) {
            mCurrentPage = page
            TCAgent.onPageStart(activity, mCurrentPage)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with register in onViewCreated so the bus stops delivering events once the view is
        // gone.
        unregister(this)
    }

}
