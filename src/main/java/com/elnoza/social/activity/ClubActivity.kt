/*
 * Shows the user's own clubs as one horizontally scrolling block above a two-column grid of
 * recommended clubs, and offers a button that opens club creation once a server check passes.
 * Every refresh, which also runs on each resume, first fetches the user's clubs and then chains
 * into the recommended clubs, whether the first request succeeded or failed. Loading more fetches
 * further recommendation pages by mPage. Both fetches end in bindData, which rebuilds every row
 * from mMyClubs and mDataSource. The span lookup, the grid decoration's start index and
 * getMyClubSize must agree on how many header rows come before the grid.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Parcelable
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.R
import com.elnoza.social.bean.ClubBean
import com.elnoza.social.bean.MyClubBean
import com.elnoza.social.bean.WrapListBean
import com.elnoza.social.databinding.ItemMyClubBinding
import com.elnoza.social.databinding.ItemRecommendClubBinding
import com.elnoza.social.databinding.MyClubAdapterBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.IndicatorRecyclerView
import com.elnoza.social.view.decorations.GridSpaceDecoration
import com.elnoza.social.view.decorations.SpaceDecoration

/**
 * 我的俱乐部
 */
class ClubActivity : PullToRefreshActivity<ClubBean>() {


    override fun getPageName(): String {
        return "俱乐部列表"
    }

    override fun title(): String {
        return "俱乐部"
    }

    override fun loadEnable(): Boolean {
        return false
    }

    /**
     * Next recommendation page to request. It is reset to 1 on refresh and advanced after each
     * successful page, so page 1 replaces the list and later pages append to it.
     */
    private var mPage = 1;

    /**
     * Spacing for the two-column grid only. getMyClub moves its start index so header rows get no
     * grid spacing.
     */
    private var mDecoration: GridSpaceDecoration = GridSpaceDecoration().setColumnCount(2)
        .setLeftRightSpace(15.dpToPx()).setVerticalSpace(10.dpToPx())
        .setHorizontalSpace(15.dpToPx())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val girdLayoutManager =
            GridLayoutManager(this@ClubActivity, 2)
        // Header rows (my clubs block and the recommend title) span the full width
        girdLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Example with own clubs present and 4 recommendations: row 0 is the my-club block,
            // row 1 is the title, rows 2 to 5 are clubs, and row 6 (4+1+1) spans both columns.
            // Without own clubs, only row 0 (the title) and row 5 span fully.
            override fun getSpanSize(position: Int): Int {
                return if (position <= getMyClubSize() ||
                    position == mDataSource.size + 1 + getMyClubSize()
                ) {
                    2
                } else {
                    1
                }
            }
        }
        findViewById<IndicatorRecyclerView>(R.id.rvContent).layoutManager = girdLayoutManager
        findViewById<android.widget.TextView>(R.id.tvRight).text = "创建"
        findViewById<TextView>(R.id.tvRight).throttleClick {
            // CreateClubActivity opens only if check_publish succeeds. On failure nothing more
            // happens here.
            RequestUtils.check_publish(this@ClubActivity, object : MyObserver<String>(this@ClubActivity, true) {
                override fun onSuccess(result: String?) {
                    startActivity(Intent(this@ClubActivity, CreateClubActivity::class.java))
                }
                override fun onFalied(e: Throwable, errorMsg: String) {
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume reloads both lists, including after returning from creation or
        // detail screens.
        onRefresh()
    }

    override fun onRefresh() {
        mPage = 1;
        getMyClub()

    }

    override fun onLoad() {
        getMyClub()

    }

    override fun onLoadMore() {
        getPartList()
    }

    private fun getPartList() {
        // Requests page mPage of recommended clubs. Success rebinds all rows and updates the
        // load-more state; failure only hides the indicators.
        RequestUtils.party_list(
            this,
            mPage,
            object : MyObserver<WrapListBean<ClubBean>>(applicationContext) {
                override fun onSuccess(result: WrapListBean<ClubBean>?) {
                    hideIndicators()
                    if (result != null) {
                        if (mPage == 1) {
                            // Page 1 means a refresh, so earlier pages are dropped rather than
                            // duplicated.
                            mDataSource.clear()
                        }
                        mPage++;
                        mDataSource.addAll(result.commonListBean.data)
                        // The empty view appears only when there are no recommendations and
                        // mMyClubs is null or empty. Otherwise the remaining rows are still bound.
                        if (mDataSource.isEmpty()) {
                            if (mMyClubs == null) {
                                showEmpty()
                                return
                            }
                            if (mMyClubs?.isEmpty() == true) {
                                showEmpty()
                                return
                            }
                        }
                        bindData()
                        showLoadMore(hasMore(result.commonListBean))
                    }
                }

                override fun onFalied(e: Throwable, errorMsg: String) {
                    hideIndicators()
                }
            })
    }

    private fun getMyClub() {
        // Saves the horizontal list's scroll position before the data is replaced. bindData
        // restores it into the new layout manager.
        mState = mMyClubRecyclerView?.layoutManager?.onSaveInstanceState()
        RequestUtils.my_club(
            this@ClubActivity,
            UserManager.getUser().id,
            object : MyObserver<List<MyClubBean>>(applicationContext) {
                override fun onSuccess(result: List<MyClubBean>?) {
                    mMyClubs = result
                    try {
                        // The decoration is removed before being re-added so repeated refreshes do
                        // not stack it. Any exception from the removal is swallowed.
                        findViewById<IndicatorRecyclerView>(R.id.rvContent).removeItemDecoration(
                            mDecoration
                        )
                    } catch (throwable: Throwable) {
                    }
                    // The grid starts after the header rows: index 2 when own clubs exist (block
                    // plus title), otherwise 1.
                    mDecoration.setStartIndex(getMyClubSize() + 1)
                    findViewById<IndicatorRecyclerView>(R.id.rvContent).addItemDecoration(
                        mDecoration
                    )
                    if (result != null) {
                        bindData()
                    }
                    // Recommendations are always loaded after own clubs, so mMyClubs is already
                    // set when getPartList decides whether to show the empty view.
                    getPartList()
                }

                override fun onFalied(e: Throwable, errorMsg: String) {
                    // On failure mMyClubs keeps its previous value, and the recommendations still
                    // load.
                    getPartList()
                }
            })
    }

    /**
     * Rebuilds the adapter's rows in order. An optional single my-club row holds a nested
     * horizontal list, then comes the title row, then one row per recommended club in mDataSource.
     */
    private fun bindData() {
        onBind(mAdapter) {
            mMyClubs?.let {
                // An empty or null own-club list adds no header row, matching getMyClubSize
                // returning 0.
                if (!it.isEmpty()) {
                    bindData(R.layout.item_my_club, {
                        if (this is ItemMyClubBinding) {
                            mMyClubRecyclerView = rvContent
                            rvContent.addItemDecoration(SpaceDecoration(0, 15.dpToPx()))
                        }
                    }, { position, _: Any ->
                        if (this is ItemMyClubBinding) {
                            var linearLayoutManager =
                                LinearLayoutManager(this@ClubActivity, LinearLayoutManager.HORIZONTAL, false)
                            // Restores the scroll position captured in getMyClub, so rebinding
                            // does not jump the horizontal list back to its start.
                            mState?.let {
                                linearLayoutManager.onRestoreInstanceState(it)
                            }
                            rvContent.layoutManager = linearLayoutManager
                            val adapter = createDataBingAdapter()
                            rvContent.adapter = adapter
                            onBind(adapter) {
                                bindData(R.layout.my_club_adapter, null,
                                    { i: kotlin.Int,
                                      itd: MyClubBean ->  if (this is MyClubAdapterBinding) {
                                        myClub = itd
                                        root.throttleClick {
                                            val intent = Intent(this@ClubActivity, ClubDetailActivity::class.java)
                                            // Own clubs pass their id as partyid, while
                                            // recommended clubs pass clubId.
                                            intent.putExtra("partyid", itd.id)
                                            intent.putExtra("is_vip", UserManager.getUser().is_vip!!)
                                            startActivity(intent)
                                        }
                                    }
                                        executePendingBindings() }, itemData = mMyClubs!!.toTypedArray())
                            }
                            rvContent.addSpace(0.dpToPx(), 0)
                        }
                        executePendingBindings()
                    }, itemData = *arrayOf(Any()))
                }
            }
            // The title row is bound even when mDataSource is empty.
            bindData(R.layout.item_club_recommend_title, itemData = *arrayOf(Any()))
                bindData(R.layout.item_recommend_club, null, { i: Int, itemData: ClubBean ->

                    if (this is ItemRecommendClubBinding) {
                        // Gift icons that are AnimationDrawables are set to loop and started on
                        // every bind.
                        val ivGift = ivGift.drawable
                        if (ivGift is AnimationDrawable) {
                            ivGift.isOneShot = false
                            ivGift.start()
                        }
                        club = itemData
                    }
                    root.throttleClick {

                        val intent = Intent(this@ClubActivity, ClubDetailActivity::class.java)
                        intent.putExtra("partyid", itemData.clubId)
                        startActivity(intent)
                    }
                    executePendingBindings()
                }, itemData = mDataSource.toTypedArray())
        }
    }

    /**
     * Null until a my_club request succeeds. A failed request leaves the last value in place.
     */
    var mMyClubs: List<MyClubBean>? = null
    /**
     * Captured from the my-club row binding so getMyClub can save its layout state.
     */
    var mMyClubRecyclerView: RecyclerView? = null
    /**
     * Layout state of the horizontal own-club list, carried from getMyClub to the next bind.
     */
    private var mState: Parcelable? = null

    /**
     * Returns the number of my-club header rows (0 or 1), not the number of clubs.
     */
    private fun getMyClubSize(): Int {
        return if (mMyClubs != null && !mMyClubs!!.isEmpty()) 1 else 0
    }


}
