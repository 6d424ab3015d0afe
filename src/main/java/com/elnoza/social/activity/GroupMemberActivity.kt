/*
 * Lists the members of a chat group passed in through the intent, and lets the user open a chat
 * with any of them after a CommonHttp.isCanSayHi check. When the current user's id equals ownerid,
 * the title-bar button toggles a remove mode that sets isDelete on every member. Tapping a row's
 * delete icon runs two steps in order: deleteUserFromHX removes the member from the EMClient
 * group, and only when that succeeds does deleteUserFromServer call RequestUtils.party_remove.
 * When the server call succeeds, the member is dropped from the shared members list and bindData
 * re-binds the adapter.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.elnoza.social.R
import com.elnoza.social.bean.ChatFriendsBean
import com.elnoza.social.databinding.ItemGroupMemberBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.throttleClick
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import kotlinx.android.synthetic.main.activity_common_list.*

class GroupMemberActivity : BaseActivity() {
    private var isowner = false
    private var groupname = ""
    // Identifies the group on the server for party_remove; it defaults to empty when the extra is
    // missing.
    private var party_id = ""
    private var ownerid = ""
    // Identifies the group in EMClient for asyncRemoveUserFromGroup; it defaults to empty when the
    // extra is missing.
    private var groupid = ""
    // bindData hands the adapter an array copy of this list, so adding or removing entries shows
    // only after another bindData call.
    val members: MutableList<ChatFriendsBean.ListBean.ModelsBean> = ArrayList()
    private val adapter = createDataBingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupname = intent.getStringExtra("groupname") ?: ""
        party_id = intent.getStringExtra("party_id") ?: ""
        ownerid = intent.getStringExtra("ownerid") ?: ""
        isowner = intent.getBooleanExtra("isowner", false)
        groupid = intent.getStringExtra("groupid") ?: ""
        tvTitle.text = groupname
        tvRight.isSelected = false
        // Only the owner can switch the list into remove mode
        if (ownerid == UserManager.user.id.toString()) {
            tvRight.text = "移除"
            tvRight.setOnClickListener {
                // The selected state doubles as the mode flag, and the label follows it.
                tvRight.isSelected = !tvRight.isSelected
                if (tvRight.isSelected) {
                    tvRight.text = "完成"
                } else {
                    tvRight.text = "移除"
                }
                // Every bean's isDelete mirrors the toggle, so entering or leaving the mode
                // refreshes all rows at once.
                members.forEach {
                    it.isDelete = tvRight.isSelected
                }
                adapter.notifyDataSetChanged()
            }
        }
        ivBack.setOnClickListener { finish() }
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = adapter
        // A missing extra, or one that is not a List, makes the safe cast yield null, which
        // becomes an empty list.
        members.addAll((intent.getSerializableExtra("allremember") as? List<ChatFriendsBean.ListBean.ModelsBean>)
                ?: arrayListOf())
        // Must run after members is filled, because bindData copies the list at call time.
        bindData()
    }

    // Registers one row type, item_group_member, with the current members as its items, and is
    // called again after each removal.
    fun bindData() {
        adapter.onBind {
            bindData<ChatFriendsBean.ListBean.ModelsBean>(R.layout.item_group_member, bind = { viewDataBinding, _, data ->
                if (viewDataBinding is ItemGroupMemberBinding) {
                    viewDataBinding.model = data
                    // ChatActivity opens only if isCanSayHi invokes its callback for this member
                    // id, and the id is passed on as the string extra userId.
                    viewDataBinding.btnChat.throttleClick {
                        CommonHttp.isCanSayHi(
                                viewDataBinding.root.context,
                                data.id
                        ) {
                            viewDataBinding.root.context.startActivity(Intent(viewDataBinding.root.context, ChatActivity::class.java).apply {
                                putExtra("userId", data.id.toString())
                            })
                        }
                    }

                    // The delete click is wired on every row whatever the mode, and the isDelete
                    // flag is carried to the row only through the bound model.
                    ivDeleteClick(viewDataBinding, data)

                }
                viewDataBinding.executePendingBindings()
            }, items = *members.toTypedArray())
        }
    }

    private fun ivDeleteClick(viewDataBinding: ItemGroupMemberBinding, data: ChatFriendsBean.ListBean.ModelsBean) {
        viewDataBinding.ivDelete.throttleClick {
            deleteUserFromHX(data)
        }
    }

    // Removes the member from the chat group first, then from the server
    fun deleteUserFromHX(bean: ChatFriendsBean.ListBean.ModelsBean) {
        // The member's id, converted to a string, names the user to remove from the chat group.
        EMClient.getInstance().groupManager().asyncRemoveUserFromGroup(groupid, bean.id.toString(), object : EMCallBack {
            override fun onSuccess() {
                deleteUserFromServer(bean)
            }

            override fun onError(code: Int, error: String?) {
                // runOnUiThread keeps the Toast on the main thread whichever thread runs the
                // callback, and a null error message falls back to the default text.
                runOnUiThread {
                    Toast.makeText(this@GroupMemberActivity, error ?: "移除失败", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onProgress(progress: Int, status: String?) {
            }

        })
    }

    private fun deleteUserFromServer(bean: ChatFriendsBean.ListBean.ModelsBean) {
        RequestUtils.party_remove(this, party_id, "" + bean.id.toString(),
                object : MyObserver<String>(this, true) {
                    override fun onSuccess(t: String?) {
                        // The local list changes only after the server confirms; on failure it is
                        // left as it is.
                        members.remove(bean)
                        bindData()
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {
                    }

                })
    }

    // Reuses the shared list layout, which supplies tvTitle, tvRight, ivBack and rvContent.
    override fun getLayoutId(): Int = R.layout.activity_common_list

    override fun getPageName(): String = "俱乐部成员列表"
}
