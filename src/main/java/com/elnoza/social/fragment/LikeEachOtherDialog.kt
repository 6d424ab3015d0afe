/*
 * Dialog that shows the current user and another user side by side, with a close button and a
 * button that opens a chat. The other user has to be given through setTaInfo before the view is
 * created. onViewCreated builds a TaInfoBean for the current user from UserManager and hands both
 * users to the data binding. It then fills heads and names directly through showUser. The chat
 * button starts ChatActivity with the other user's id as the "userId" string extra.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.DialogLikeEachOtherBinding
import com.elnoza.social.fragmentation.DialogFragmentBase
import com.elnoza.social.glide.ImgLoader
import com.elnoza.social.model.UserManager

/**
 * Shown when a like is returned (mutual like): both heads, close, and a button to chat with the
 * other user.
 */
class LikeEachOtherDialog : DialogFragmentBase() {
    /**
     * Stays null unless setTaInfo ran, and then the second head, the second name and the chat
     * start are all skipped.
     */
    private var mTaInfo: TaInfoBean? = null

    override fun getLayoutRes(): Int = R.layout.dialog_like_each_other

    fun setTaInfo(taInfo: TaInfoBean): LikeEachOtherDialog {
        mTaInfo = taInfo
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies four fields of the logged-in user, calling UserManager.getUser() once for each
        // field.
        val me = TaInfoBean().apply {
            setId(UserManager.getUser().id)
            head_url = UserManager.getUser().head_url
            nick_name = UserManager.getUser().nick_name
            sex = UserManager.getUser().sex
        }
        (mDataBinding as? DialogLikeEachOtherBinding)?.run {
            taInfo1 = me
            taInfo2 = mTaInfo
            executePendingBindings()
        }
        // The binding writes no view, so both heads and names are shown here.
        showUser(view, me, R.id.ivHead1, R.id.tvName1)
        mTaInfo?.let { showUser(view, it, R.id.ivHead2, R.id.tvName2) }
        view.findViewById<View>(R.id.ivClose).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.ivPrivateChat).setOnClickListener {
            mTaInfo?.let {
                startActivity(Intent(requireContext(), ChatActivity::class.java).putExtra("userId", it.id.toString()))
            }
            // Dismisses even when no other user was set and nothing was started.
            dismiss()
        }
    }

    /**
     * head and name are view ids inside view, and the user's sex goes to ImgLoader together with
     * the head URL.
     */
    private fun showUser(view: View, user: TaInfoBean, head: Int, name: Int) {
        ImgLoader.displayHead(user.head_url, view.findViewById(head), user.sex)
        view.findViewById<TextView>(name).text = user.nick_name
    }
}
