/*
 * Base screen for a list with pull-to-refresh and load-more, leaving the data fetching to
 * subclasses. onCreate wires the RecyclerView to the shared adapter, swipe-to-refresh to onRefresh
 * and load-more to onLoadMore. It then shows the loading view and makes the first onLoad call.
 * hideIndicators clears both the refresh spinner and that loading view.
 */
package com.elnoza.social.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.bean.CommonListBean
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import kotlinx.android.synthetic.main.activity_recycler_view.*

abstract class PullToRefreshActivity<T> : BaseActivity() {

    protected val mDataSource: MutableList<T> = ArrayList() // 定义adapter要加的数据集
    protected val mAdapter = createDataBingAdapter()//定义通用adapter

    override fun getLayoutId(): Int {
        return R.layout.activity_recycler_view
    }

    // Subclasses return false to skip the first onLoad in onCreate, though the loading view is
    // still shown then.
    open protected fun loadEnable() = true

    protected abstract fun onRefresh()  // 刷新

    protected abstract fun onLoad()  // 加载

    protected abstract fun onLoadMore() // 加载更多

    protected abstract fun title(): String  // 设置tv_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = mAdapter
        srlController.setOnRefreshListener({ onRefresh() })
        tvTitle.text = title()
        ivBack.setOnClickListener({ finish() })
        // Shown before the first load and cleared only by hideIndicators.
        showLoading()
        if (loadEnable()) onLoad()
        rvContent.setOnLoadMore({ onLoadMore() })
    }

    protected fun hideIndicators() {
        srlController.isRefreshing = false
        hideLoading()
    }

    protected fun showEmpty(@LayoutRes res: Int = R.layout.item_empty, clear: Boolean = true) {
        rvContent.withAnyEmpty(res, clear = clear)
    }

    protected fun showLoadMore(withLoadMore: Boolean, showBottom: Boolean = true) {
        rvContent.withLoadMore(withLoadMore, showBottom)
    }

    // The answer comes from the bean's own hasMore, which is given the current mDataSource.
    protected fun hasMore(data: CommonListBean<T>): Boolean {
        return data.hasMore(mDataSource)
    }
}
