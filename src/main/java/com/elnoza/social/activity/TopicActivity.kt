/*
 * Shows one topic's detail from the id passed in the launching intent. onCreate reads the id and
 * fetches the topic once. On success the topic goes into the layout binding, and a pager with two
 * pages is built for that topic, with the tab bar linked to it. A failed request leaves the page
 * unfilled.
 */
package com.elnoza.social.activity

import android.os.Bundle
import com.elnoza.social.R
import com.elnoza.social.adapter.TopicPageAdapter
import com.elnoza.social.bean.TopIcBean
import com.elnoza.social.databinding.ActivityTopicBinding
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem

class TopicActivity : BaseActivity() {


    /**
     * 话题详情页面 需要topid
     */
    private var topid="";
    private var mDataBinding: ActivityTopicBinding?=null

    override fun getLayoutId(): Int {
        return R.layout.activity_topic
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra gives an empty id, and that empty id is still sent in the request.
        topid=intent?.getStringExtra("topid")?:""
        // The safe cast leaves the binding null if the layout binds to another type, so every
        // later ?. call on it does nothing.
        mDataBinding= viewDataBinding as? ActivityTopicBinding
        getTopDetail()
    }

    /**
     * 获取话题详情
     */
    private fun getTopDetail(){
        RequestUtils.subject_detail(this, topid, object : MyObserver<TopIcBean.ListBean.ModelsBean>(this) {
            override fun onSuccess(result: TopIcBean.ListBean.ModelsBean?) {
                result?.let{
                    mDataBinding?.topic=it
                    // Applies the new topic to the views now instead of on the next frame.
                    mDataBinding?.executePendingBindings()

                    // Both pages take the id from the returned topic, not from topid; 1 and 0
                    // select hottest and newest.
                    val pagerItems = arrayListOf(
                            PageItem(1, "最热", it.id),
                            PageItem(0, "最新", it.id)
                    )
                    mDataBinding?.vpMessage?.adapter = TopicPageAdapter(supportFragmentManager, pagerItems)
                    // Tabs are built from the pager's adapter, so this must run after the adapter
                    // is set.
                    mDataBinding?.tbCategory?.setupWithViewPager(mDataBinding?.vpMessage)

                }
            }

            // Errors are ignored; the page stays empty and has no pager.
            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }

    override fun getPageName(): String {
        return "话题详情"
    }
}
