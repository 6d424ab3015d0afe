/*
 * A RecyclerView that calls a bottom or top load-more callback when scrolling stops at the
 * matching end of the list. It also manages indicator rows, such as loading, no-more, empty, error
 * and spacer rows, through a DataBindingAdapter. withLoadMore and withTopLoadMore arm the
 * mLoadMore and mTopLoadMore flags, and the scroll listener clears each flag before it calls the
 * callback. So each callback runs once per arming, until the caller calls the matching method
 * again with true. The scroll listener expects a LinearLayoutManager, and the row methods do
 * nothing to the rows when the adapter is not a DataBindingAdapter.
 */
package com.elnoza.social.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnoza.social.App
import com.elnoza.social.R
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.getColor

class IndicatorRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Item count recorded by the last withTopLoadMore call. It is compared with the new count to
     * keep the reading position after rows are added above.
     */
    var count = 0
    private var mLoadMore = false
    private var mTopLoadMore = false
    private var onLoadMore: (() -> Unit)? = null
    fun setOnLoadMore(block: () -> Unit) { onLoadMore = block }
    var onTopLoadMore: (() -> Unit)? = null

    init {
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var lastVisibleItemPosition: Int = 0
            var firstVisibleItemPosition: Int = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The non-null cast throws if the layout manager is not a LinearLayoutManager.
                // Positions are cached here because onScrollStateChanged does not compute them
                // itself.
                lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                firstVisibleItemPosition = (layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = recyclerView.layoutManager?.childCount ?: 0
                val itemCount = recyclerView.layoutManager?.itemCount ?: 0

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 20 items, this fires once the last visible position reaches 19.
                    // Requiring childCount > 0 keeps an empty list from triggering a load.
                    if (childCount > 0 && lastVisibleItemPosition >= itemCount - 1 && mLoadMore) {
                        // The flag is cleared before the callback runs, so later idle states do
                        // not call it again until withLoadMore(true) re-arms it.
                        mLoadMore = false
                        onLoadMore?.invoke()
                    }
                    if (childCount > 0 && firstVisibleItemPosition <= 0 && mTopLoadMore) {
                        mTopLoadMore = false
                        onTopLoadMore?.invoke()
                    }
                }
            }
        })
    }

    fun withTopLoadMore(loadMore: Boolean) {
        this.setBackgroundColor(getColor(R.color.white))
        val da = this.adapter as? DataBindingAdapter
        da?.removeHead()
        // Spreading a one-element array passes a single data item, so the head is given one row.
        if (loadMore) da?.bindHead(R.layout.item_load_more, dataSource = *mutableListOf(Any()).toTypedArray())
        val count = layoutManager?.itemCount ?: 0
        // Example: count was 10 and is now 25, so the list scrolls to position 15 with offset 0,
        // and the row that was first stays at the top. On the first call, or when the count is
        // unchanged, it jumps to the last item instead.
        if (this.count != 0 && count != this.count) {
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(count - this.count, 0)
        } else {
            this.scrollToPosition(count - 1)
        }
        this.count = count
        da?.notifyDataSetChanged()
        mTopLoadMore = loadMore
    }

    fun withLoadMore(loadMore: Boolean, showBottom: Boolean = true) {
        this.setBackgroundColor(getColor(R.color.white))
        val da = this.adapter as? DataBindingAdapter
        da?.removeFeet()
        // Footer choice: loading row if more can load; otherwise the no-more row, but only when
        // showBottom is true. If neither applies, the footer stays empty after removeFeet.
        if (loadMore) da?.bindFeet(R.layout.item_load_more, dataSource = *mutableListOf(Any()).toTypedArray())
        else if (showBottom) da?.bindFeet(R.layout.item_no_more, dataSource = *mutableListOf(Any()).toTypedArray())
        da?.notifyDataSetChanged()
        mLoadMore = loadMore
    }

    /**
     * With clear, the data is reset so only the indicator row remains.
     */
    fun withAnyEmpty(@LayoutRes indicatorRes: Int, onCreate: ((ViewDataBinding) -> Unit)? = null, clear: Boolean = true) {
        if (clear) {
            val da = this.adapter as? DataBindingAdapter
            da?.resetDataSource()
        }
        this.setBackgroundColor(getColor(R.color.white))
        withIndicator(indicatorRes, onCreate)
    }

    /**
     * Same as withAnyEmpty with clear set to false: the data source is left untouched.
     */
    fun withHeadAnyEmpty(@LayoutRes indicatorRes: Int, onCreate: ((ViewDataBinding) -> Unit)? = null) {
        this.setBackgroundColor(getColor(R.color.white))
        withIndicator(indicatorRes, onCreate)
    }

    fun withError(onCreate: ((ViewDataBinding) -> Unit)? = null) {
        this.setBackgroundColor(getColor(R.color.white))
        withIndicator(R.layout.item_error_indicator, onCreate)
    }

    fun addSpace(space: Int, orientation: Int = RecyclerView.VERTICAL) {
        (this.adapter as? DataBindingAdapter)?.apply {
            // Unlike withIndicator, this does not call removeFeet first, and it does not notify
            // the adapter. The spacer's size is set in the onCreate block, converted from dp with
            // the App instance.
            bindFeet(R.layout.item_space, {
                if (orientation == RecyclerView.VERTICAL) {
                    it.root.layoutParams.height = UIScope.dpToPx(App.getInstance(), space)
                } else {
                    it.root.layoutParams.width = UIScope.dpToPx(App.getInstance(), space)
                }
            }, null, Any())
        }
    }

    /**
     * Shared by withAnyEmpty, withHeadAnyEmpty and withError. Because it calls removeFeet first,
     * the indicator takes the place of any loading or no-more footer, but mLoadMore keeps its
     * value.
     */
    private fun withIndicator(indicatorRes: Int, onCreate: ((ViewDataBinding) -> Unit)? = null) {
        val da = this.adapter as? DataBindingAdapter
        da?.removeFeet()
        da?.bindFeet(indicatorRes, onCreate, dataSource = *mutableListOf(Any()).toTypedArray())
        da?.notifyDataSetChanged()
    }
}
