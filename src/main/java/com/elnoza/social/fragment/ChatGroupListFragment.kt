/*
 * Loads the chat groups from the server, keeps only the group whose position in the response
 * equals the page's type, and shows that group's children in a list. mList holds the same children
 * the adapter shows, so a clicked position can be turned into a title. A click posts that title as
 * a sticky event and marks the row as checked in the adapter.
 */
package com.elnoza.social.fragment

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import com.elnoza.social.R
import com.elnoza.social.adapter.ChatGroupItemAdapter
import com.elnoza.social.bean.ChatGroupBean
import com.elnoza.social.bean.ChatGroupChildBean
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.MessageEvent
import com.elnoza.social.model.PageItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.AppConfig
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.fragment_chat_group_list.*

import org.greenrobot.eventbus.EventBus

class ChatGroupListFragment : FragmentBase() {
    override fun getLayoutRes(): Int {
        return R.layout.fragment_chat_group_list
    }

    var mAdapter: ChatGroupItemAdapter? = null
    var mItem = PageItem()
    val mList = ArrayList<ChatGroupChildBean>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the "tag" argument is missing, a default PageItem is used instead.
        mItem = arguments?.getParcelable("tag")?:PageItem()
        getChatGroup()
        // The listener is set before the data arrives, but with no adapter there are no rows, so
        // mList[position] is only read once mList has been filled.
        list_chat_group.setOnItemClickListener(object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The event is sticky, so a subscriber that registers later still gets the last
                // chosen title.
                EventBus.getDefault().postSticky(MessageEvent("chat_group_title",mList[position].title))
                mAdapter?.setCheckedi(position)
            }

        })
    }

    private fun getChatGroup() {
        // If the host activity is not an RxFragmentActivity, no request is sent and the list stays
        // empty.
        activity?.let { activity ->
            (activity as? RxFragmentActivity)?.run {
                RequestUtils.chat_group(
                    this,
                    (System.currentTimeMillis() / 1000).toString(),
                    AppConfig.getInstance().token,
                    if (UserManager.getUser().sex == 1) 2 else 1,
                    object : MyObserver<List<ChatGroupBean>>(activity) {


                        override fun onSuccess(result: List<ChatGroupBean>?) {
                            // If no group's index equals mItem.type, the list keeps no adapter.
                            // For example, type 1 with three groups shows the second group's
                            // children.
                            result?.forEachIndexed { index, chatGroupBean ->
                                if(mItem.type == index) {
                                    mList.clear()
                                    mList.addAll(chatGroupBean.child)
                                    mAdapter = ChatGroupItemAdapter(activity,chatGroupBean.child)
                                    this@ChatGroupListFragment.list_chat_group.setAdapter(mAdapter)
                                }
                            }
                        }

                        // On failure nothing changes, and the list keeps whatever it showed
                        // before.
                        override fun onFalied(e: Throwable?, errorMsg: String?) {

                        }
                    })
            }
        }
    }
}
