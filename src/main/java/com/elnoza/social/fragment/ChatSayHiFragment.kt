/*
 * A dialog that opens from the bottom and shows one tab and one ViewPager page for each chat group
 * fetched from the server. The window is set to full width and content height in onCreateDialog,
 * and the same size is set again in onResume. The send button posts a sticky String event and
 * closes the dialog.
 */
package com.elnoza.social.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import com.elnoza.social.R
import com.elnoza.social.adapter.ChatGroupAdapter
import com.elnoza.social.bean.ChatGroupBean
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.AppConfig
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.chat_say_hi_fragment.*

import org.greenrobot.eventbus.EventBus

class ChatSayHiFragment : com.elnoza.social.fragmentation.DialogFragmentBase() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Window setup runs only when the dialog has a window: slide animation, full width with
        // content height, bottom gravity, and cancel on back or on an outside tap.
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        window?.let {
            it.setWindowAnimations(R.style.mydialogstyle)
            // This is the same window as it, so the size set here matches the params set below.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            //设置dialog的位置
            val params = it.attributes
            params.gravity = Gravity.BOTTOM //设置对话框底部显示
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true) //外部点击取消
        }
        return dialog
    }

    /**
     * Keeps the dialog at the bottom of the screen through the base class.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        //底部弹出
        setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getChatGroup()

        btn_send.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // A plain String is posted, so it reaches subscribers of the String type. Because
                // it is sticky, a subscriber that registers after the dialog closes also receives
                // it.
                EventBus.getDefault().postSticky("sendChatMsg")
                dismiss()
            }

        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.chat_say_hi_fragment
    }

    /**
     * Sets the window size again each time the fragment resumes, so the full-width, content-height
     * size still holds once the dialog is showing.
     */
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun getChatGroup() {
        activity?.let { activity ->
            (activity as? RxFragmentActivity)?.run {
                // The request arguments match ChatGroupListFragment's: the current time in whole
                // seconds as a string, the stored token, and 2 when the user's sex is 1, otherwise
                // 1.
                RequestUtils.chat_group(
                    this,
                    (System.currentTimeMillis() / 1000).toString(),
                    AppConfig.getInstance().token,
                    if (UserManager.getUser().sex == 1) 2 else 1,
                    object : MyObserver<List<ChatGroupBean>>(activity) {


                        override fun onSuccess(result: List<ChatGroupBean>?) {
                            // The response can arrive after the view has been destroyed. The
                            // synthetic view lookups below need a live view, so they are skipped
                            // in that case.
                            if (this@ChatSayHiFragment.view == null) return
                            result?.let {
                                var mTitles = ArrayList<PageItem>()
                                // Indexes start at 0, so the first group becomes PageItem(0, its
                                // title, the group). Groups keep the order the server sent them
                                // in.
                                it.forEachIndexed { index, chatGroupBean ->
                                    val title = chatGroupBean.title
                                    mTitles.add(PageItem(index, title, chatGroupBean))
                                }

                                // childFragmentManager nests the pages inside this dialog's own
                                // fragment, so they are tied to the dialog and not the activity.
                                this@ChatSayHiFragment.chatVpMessage.adapter = ChatGroupAdapter(childFragmentManager, mTitles)
                                // The tabs are built from the pager's adapter, so there is one tab
                                // per group.
                                this@ChatSayHiFragment.tbCategory.setupWithViewPager(this@ChatSayHiFragment.chatVpMessage)
                            }
                        }

                        // On failure the pager keeps no adapter and no tabs are shown.
                        override fun onFalied(e: Throwable?, errorMsg: String?) {

                        }
                    })
            }
        }
    }
}
