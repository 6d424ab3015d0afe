/*
 * Backs screens that show a pull-to-refresh list. It connects the swipe gesture and the list's
 * scroll-to-end hook to the abstract refresh and load-more callbacks. On every resume it shows the
 * loading indicator and calls onLoad, but only when canLoad allows it. Subclasses fetch data in
 * these callbacks and, once results or errors arrive, call hideIndicators and then showEmpty or
 * showLoadMore to update the list.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnoza.social.R
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import kotlinx.android.synthetic.main.layout_pull_to_refresh.*

abstract class PullToRefreshFragment : FragmentBase() {

    protected val mAdapter = createDataBingAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = mAdapter
        srlController.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                this@PullToRefreshFragment.onRefresh()
            }
        })
        rvContent.setOnLoadMore { onLoadMore() }
    }


    protected abstract fun onRefresh()

    protected abstract fun onLoadMore()
    protected abstract fun onLoad()
    override fun onResume() {
        super.onResume()
        if (canLoad()) {
            showLoading()
            onLoad()
        }
    }

    // Subclasses override this to skip the automatic load on resume, for example when data is
    // already present.
    protected open fun canLoad() = true


    protected fun hideIndicators() {
        // Clears both the swipe spinner and the separate loading overlay, because a pull or a
        // resume may have started either one.
        srlController.isRefreshing = false
        hideLoading()
    }

    protected fun showEmpty(empty: Int = R.layout.item_empty, clear: Boolean = true) {
        rvContent.withAnyEmpty(empty, clear = clear)
    }

    protected fun showLoadMore(withLoadMore: Boolean, showBottom: Boolean = true) {
        rvContent.withLoadMore(withLoadMore, showBottom = showBottom)
    }

    override fun getLayoutRes() = R.layout.layout_pull_to_refresh

}
