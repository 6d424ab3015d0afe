/*
 * Shows a paged, pull-to-refresh list of user profiles from the recommend endpoint, narrowed by
 * the fragment's tag argument and by the latest HomeFilter event. Refresh, load-more, the first
 * resume and filter events all reset or advance mPage and then go through getRecommend. Its
 * success handler clears the list on page 1, appends the results and rebinds the adapter. Each row
 * leads to a super-like gift dialog, a chat screen after a say-hi check, or the user's profile
 * after a visitor request. The EventBus subscription is made in onResume and removed in onDestroy.
 */
package com.elnoza.social.fragment

import android.app.ActivityOptions
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.RecommendBean
import com.elnoza.social.bean.SuperLikeGiftBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.ItemPeopleBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.HomeFilter
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showError
import com.elnoza.social.view.showLoading
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import java.io.Serializable
import kotlinx.android.synthetic.main.layout_pull_to_refresh.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PeopleFragment : FragmentBase() {
    /**
     * Next page to request: it is set to 1 on refresh or on a new filter and incremented after
     * each successful response.
     */
    private var mPage = 1
    /**
     * Rows collected across pages; whether it is empty decides between the loading overlay, the
     * empty layout and the error view.
     */
    val mDataSource = ArrayList<TaInfoBean>()
    private val mAdapter = createDataBingAdapter()
    private var mTag: String = ""
    /**
     * The filter fields below treat an empty string or a 0.0 coordinate as unset, and getRecommend
     * leaves unset fields out of the request.
     */
    private var sex = ""
    private var age_scope = ""
    private var pos = ""
    private var income = ""
    private var cup = ""
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    override fun getLayoutRes(): Int {
        return R.layout.layout_pull_to_refresh
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing tag falls back to "new", which matches neither tag checked in getRecommend, so
        // no tag flag is sent.
        mTag = arguments?.getString("tag") ?: "new"
        rvContent.setOnLoadMore {
            getUsers()
        }
        srlController.setOnRefreshListener {
            // Resetting first makes the success handler replace the old rows instead of appending
            // to them.
            mPage = 1
            getUsers()
        }
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = mAdapter
    }

    override fun onResume() {
        super.onResume()
        register(this)
        // Loads automatically only while nothing is loaded, so coming back to the fragment keeps
        // the current list and page.
        if (mDataSource.isEmpty()) {
            getUsers()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(homeFilter: HomeFilter) {
        // A null field in the event clears the earlier value instead of keeping it.
        this.age_scope = homeFilter.age_scope ?: ""
        this.sex = homeFilter.sex ?: ""
        this.pos = homeFilter.pos ?: ""
        this.income = homeFilter.income ?: ""
        this.cup = homeFilter.cup ?: ""
        this.longitude = homeFilter.longitude ?: 0.0
        this.latitude = homeFilter.latitude ?: 0.0
        mPage = 1
        // Calls getRecommend directly, so unlike getUsers no loading overlay is shown.
        getRecommend()
    }

    private fun getUsers() {
        // The overlay appears only on the first load; later pages rely on the refresh spinner or
        // the load-more footer.
        if (mDataSource.isEmpty()) {
            showLoading()
        }
        getRecommend()
    }

    private fun bindData() {
        mAdapter.onBind {
            // Rebinds a snapshot of the whole list after every successful page, not only the new
            // rows.
            bindData(R.layout.item_people, data = mDataSource.toTypedArray()) { dataBinding, index, data ->
                when (dataBinding) {
                    is ItemPeopleBinding -> {
                        val root = dataBinding.root
                        val params: RecyclerView.LayoutParams = root.layoutParams as RecyclerView.LayoutParams
                        // The first row gets a 5dp top margin and every other row 15dp.
                        if (index == 0) {
                            params.topMargin = 5.dpToPx()
                        } else {
                            params.topMargin = 15.dpToPx()
                        }
                        dataBinding.bean = data
                        // The row layout must give ivSuperLove an AnimationDrawable background for
                        // this cast; it is set to loop and restarted on every bind.
                        var drawable = dataBinding.ivSuperLove.background as AnimationDrawable
                        drawable.isOneShot = false
                        drawable.start()
                        dataBinding.ivSuperLove.throttleClick {
                            getSuperLikeGift(data)
                        }
                        dataBinding.ivPrivateChat.throttleClick {
                            activity?.let {
                                // The chat opens only when isCanSayHi calls isSure, and the user
                                // id is passed as a string extra.
                                CommonHttp.isCanSayHi(it, data.id, object : CommonHttp.OnCommonHttpListener {
                                    override fun isSure() {
                                        val intent =Intent(it,ChatActivity::class.java)
                                        intent.putExtra("userId",data.id.toString())
                                        it.startActivity(intent)
                                    }
                                })
                            }
                        }

                        dataBinding.root.throttleClick {
                            val activityTemp = activity
                            if (activityTemp is RxFragmentActivity) {
                                // The profile opens only after the visitor request succeeds, with
                                // the row bean as "TaInfo" and ivBackground as the shared element
                                // "share"; on failure nothing happens.
                                RequestUtils.user_vistitor(activityTemp, data.id, object : MyObserver<String>(activityTemp, true) {
                                    override fun onFalied(e: Throwable, errorMsg: String) {

                                    }

                                    override fun onSuccess(result: String?) {
                                        var intent = Intent(activity, UserZoneActivity::class.java)
                                        intent.putExtra("TaInfo", data as Serializable)
                                        startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, dataBinding.ivBackground, "share").toBundle())
                                    }
                                })
                            }
                        }
                    }
                }
                // Applies the new bean now, so recycled rows do not briefly show stale data.
                dataBinding.executePendingBindings()
            }
        }
    }

    private fun hideIndicators() {
        // Called on both success and failure, so the spinner and the overlay always stop.
        srlController.isRefreshing = false
        hideLoading()
    }

    private fun getRecommend() {
        // The page is always sent; for example, with every filter unset and tag "new" the map
        // holds only page.
        val map = HashMap<String, Any>()
        map["page"] = mPage
        if (!sex.isNullOrEmpty()) {
            map["sex"] = sex
        }
        if (!age_scope.isNullOrEmpty()) {
            map["age_scope"] = age_scope
        }
        if (!pos.isNullOrEmpty()) {
            map["pos"] = pos
        }
        if (!income.isNullOrEmpty()) {
            map["income"] = income
        }
        if (!cup.isNullOrEmpty()) {
            map["cup"] = cup
        }
        if(longitude!=0.0){
            map["longitude"] = longitude
        }
        if(latitude!=0.0){
            map["latitude"] = latitude
        }
        // Each of these two tag values adds its own flag set to 1.
        if (mTag == "推荐") {
            map["is_recommend"] = 1
        }
        if (mTag == "同城") {
            map["is_province"] = 1
        }
        val activityTemp = activity
        RequestUtils.getRecommend(activityTemp as? RxFragmentActivity, map, object : MyObserver<RecommendBean>(activity) {
            override fun onSuccess(result: RecommendBean?) {
                hideIndicators()
                result?.let {
                    // Page 1 replaces the rows, and then mPage advances: after a refresh the next
                    // load-more asks for page 2.
                    if (mPage == 1) {
                        mDataSource.clear()
                    }
                    mPage++
                    mDataSource.addAll(it.models)
                    // Checked after appending, so the empty layout shows only when no rows are
                    // loaded at all.
                    if (mDataSource.isEmpty()) {
                        rvContent.withAnyEmpty(R.layout.item_empty)
                    } else {
                        bindData()
                        // Load-more stays on while fewer rows are loaded than totalCount: 20 of 45
                        // keeps it on, and 45 of 45 turns it off.
                        rvContent.withLoadMore(mDataSource.size < it.pages.totalCount)
                    }
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                hideIndicators()
                // A failed later page keeps the rows already shown, and the error view appears
                // only when nothing is loaded.
                if (mDataSource.isEmpty()) {
                    this@PeopleFragment.showError()
                }
            }

        })
    }

    /**
     * Fetches the gift data and opens SuperGiftDialog for this user in the child fragment manager;
     * a failure, a null result or a host that is not an RxFragmentActivity shows nothing.
     */
    fun getSuperLikeGift(taInfoBean: TaInfoBean) {
        val activity = activity
        if (activity is RxFragmentActivity) {
            RequestUtils.getSuperLikeGift(activity, object : MyObserver<SuperLikeGiftBean>(activity, true) {
                override fun onFalied(e: Throwable, errorMsg: String) {

                }

                override fun onSuccess(result: SuperLikeGiftBean?) {
                    result?.let {
                        SuperGiftDialog()
                                .setGift(it)
                                .setTaInfo(taInfoBean)
                                .show(childFragmentManager)
                    }
                }
            })
        }
    }
}
