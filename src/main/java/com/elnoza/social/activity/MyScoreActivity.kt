/*
 * Lists score records page by page on top of PullToRefreshActivity. Refresh resets mPage to 1,
 * while the initial load and load-more fetch whatever page mPage points at. Each success appends
 * to mDataSource and rebinds the whole list.
 */
package com.elnoza.social.activity

import com.elnoza.social.R
import com.elnoza.social.bean.CommonListBean
import com.elnoza.social.bean.ScoreRecordBean
import com.elnoza.social.databinding.ItemScoreRecordBinding
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver

/**
 * 评分的用户列表
 */
class MyScoreActivity : PullToRefreshActivity<ScoreRecordBean>() {
    override fun onRefresh() {
        mPage = 1
        getScoreRecord()
    }

    /**
     * The next page to request. Only a successful non-null response advances it, so after a
     * failure the same page is fetched again.
     */
    private var mPage = 1

    override fun onLoad() {
        getScoreRecord()
    }

    override fun onLoadMore() {
        getScoreRecord()
    }

    private fun getScoreRecord() {
        RequestUtils.getScoreRecord(this, mPage, object : MyObserver<CommonListBean<ScoreRecordBean>>(this) {
            override fun onSuccess(result: CommonListBean<ScoreRecordBean>?) {
                hideIndicators()
                result?.apply {
                    // Example: refresh loads page 1 into an emptied list and leaves mPage at 2;
                    // load-more then appends page 2.
                    if (mPage == 1) {
                        mDataSource.clear()
                    }
                    mDataSource.addAll(data)
                    // next request fetches the following page
                    mPage++
                    bindData(hasMore(mDataSource))
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
                hideIndicators()
            }

        })
    }

    private fun bindData(hasMore: Boolean = true) {
        if (mDataSource.isEmpty()) {
            showEmpty()
        } else {
            mAdapter.onBind {
                // Every call rebinds all accumulated items, not only the new page.
                bindData<ScoreRecordBean>(R.layout.item_score_record, data = *mDataSource.toTypedArray()) { binding, pos, item ->
                    (binding as? ItemScoreRecordBinding)?.apply {
                        data = item
                    }
                    // Applies the binding immediately rather than on the next frame.
                    binding.executePendingBindings()
                }
            }
            showLoadMore(hasMore)
        }
    }

    override fun title(): String {
        return "评分用户"
    }


    override fun getPageName(): String {
        return "评分用户"
    }
}
