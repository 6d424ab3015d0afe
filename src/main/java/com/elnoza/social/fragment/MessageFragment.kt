/*
 * Shows one of three lists, chosen by the type of the "tag" PageItem argument: 0 is the local chat
 * conversation list with a system-notice header row, 1 is a paged friend list, and 2 is a paged
 * notice list. Pull-to-refresh and onResume go to the loader for that type, and load-more does the
 * same for types 1 and 2. The paged loaders keep a next-page counter, clear their list when a
 * page-1 response arrives, and rebind the whole accumulated list into the one shared adapter. Type
 * 0 adds a chat message listener in onViewCreated and removes it in onDestroyView. Incoming
 * messages rebuild the conversation list once the first bind has set isMessageInit, and an HTTP
 * unread-count request fills unReadCount, which the header row reads.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.DeseDetailActivity
import com.elnoza.social.activity.MainActivity
import com.elnoza.social.activity.MessageSystemActivity
import com.elnoza.social.activity.NoticeDetailActivity
import com.elnoza.social.activity.StrikeUpUsersActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.bean.ChatFriendsBean
import com.elnoza.social.bean.MessageUnReadCountBean
import com.elnoza.social.bean.NoticeBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.databinding.ItemConversationBinding
import com.elnoza.social.databinding.ItemFriendConversationBinding
import com.elnoza.social.databinding.ItemNoticeConversationBinding
import com.elnoza.social.databinding.ItemNoticeHeadBinding
import com.elnoza.social.easemob.DemoHelper
import com.elnoza.social.easemob.EaseAtMessageHelper
import com.elnoza.social.easemob.EaseCommonUtils
import com.elnoza.social.easemob.EaseDingMessageHelper
import com.elnoza.social.easemob.EaseSmileUtils
import com.elnoza.social.easemob.EaseUser
import com.elnoza.social.easemob.EaseUserUtils
import com.elnoza.social.easemob.InviteMessgeDao
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.post
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.NoticeEvent
import com.elnoza.social.model.PageItem
import com.elnoza.social.utils.AppConfig
import com.elnoza.social.utils.CommonDataUtils
import com.elnoza.social.utils.CommonDialogToast
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.getCount
import com.elnoza.social.utils.setColorSpan
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVideoMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.tendcloud.tenddata.TCAgent
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.layout_pull_to_refresh.*
import java.io.Serializable
import java.util.Date

/**
 * One instance serves only one mode, fixed by mItem.type. For types other than 0, 1 and 2, the
 * refresh, load-more and resume branches do nothing.
 */
class MessageFragment : FragmentBase() {
    override fun getLayoutRes(): Int = R.layout.layout_pull_to_refresh
    /**
     * Stays false until bindChatList has run once. Until then, received, command and recalled
     * messages do not rebuild the list, though the main-tab event is still posted.
     */
    private var isMessageInit = false

    /**
     * Replaced in onViewCreated by the "tag" argument. The listeners and onResume read it when
     * they run, not when they are created.
     */
    private var mItem = PageItem()


    /**
     * Name of the page whose analytics tracking is currently open. An empty value means trace has
     * never started one.
     */
    private var mCurrentPage: String? = ""

    /**
     * One adapter is shared by all three modes. Each bind method calls onBind on it with the full
     * data set for its mode.
     */
    internal val mAdapter: DataBindingAdapter = createDataBingAdapter()
    /**
     * Accumulates every accepted friend page. It is cleared only when a page-1 response is
     * accepted.
     */
    internal val mFriendsList = mutableListOf<ChatFriendsBean.ListBean.ModelsBean>()
    internal val mNoticeList = mutableListOf<NoticeBean.ModelsBean>()
    /**
     * The page to request next. It is reset to 1 on refresh and resume, and is incremented only
     * after a response is accepted.
     */
    internal var mFriendPage = 1
    internal var mNoticePage = 1
    /**
     * Starts at all zeros, so the header shows no badge until getUnreadCount succeeds. The header
     * reads only its total.
     */
    var unReadCount: MessageUnReadCountBean = MessageUnReadCountBean(0, 0, 0, 0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager and adapter are set before the mode is known, because all three modes
        // use the same RecyclerView.
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = mAdapter
        mItem = arguments?.getParcelable<PageItem>("tag") ?: PageItem()
        srlController.setOnRefreshListener {
            when (mItem.type) {
                0 -> {
                    loadConversationList()
                    getUnreadCount()
                    // The conversation list is read from local storage during the call above, so
                    // the spinner stops at once. The unread-count request runs on its own and only
                    // stops the spinner again on failure.
                    srlController.isRefreshing = false
                }

                1 -> {
                    // Resetting to page 1 makes the response clear the old rows before adding new
                    // ones.
                    mFriendPage = 1
                    getFriendList()
                }

                2 -> {
                    mNoticePage = 1
                    getNoticeList()
                }
            }

        }

        // Load-more uses the current counter, which already points at the next page after the last
        // accepted response. Conversation mode has no load-more.
        rvContent.setOnLoadMore {
            when (mItem.type) {
                1 -> {
                    getFriendList()
                }

                2 -> {
                    getNoticeList()
                }
            }
        }

        if (mItem.type == 0) {
            // Registered only in conversation mode. onDestroyView removes it under the same type
            // check, so every add has a matching remove.
            EMClient.getInstance().chatManager().addMessageListener(messageListener)
        }
    }


    /**
     * MessageListener 注册消息监听
     */

    private val messageListener = object : EMMessageListener {
        // Messages arriving before the first bind only post the tab event. After that, each one
        // plays the notifier's vibration and tone, and then the list is rebuilt once for the whole
        // batch.
        override fun onMessageReceived(messages: List<EMMessage>) {
            if (isMessageInit) {

                for (message in messages) {
                    DemoHelper.getInstance().notifier.vibrateAndPlayTone(message)
                }

                loadConversationList()
            }
            // Posted for every batch, whether or not the list has been bound yet.
            post(NoticeEvent(0, true, "mainTab"))
        }

        override fun onCmdMessageReceived(messages: List<EMMessage>) {
            if (isMessageInit) {
                loadConversationList()
            }
            post(NoticeEvent(0, true, "mainTab"))
        }

        override fun onMessageRead(messages: List<EMMessage>) {}

        override fun onMessageDelivered(message: List<EMMessage>) {}
        // A recall changes the last message of a conversation, so the list is rebuilt to refresh
        // its preview.
        override fun onMessageRecalled(messages: List<EMMessage>) {
            if (isMessageInit) {
                loadConversationList()
            }
        }

        override fun onMessageChanged(message: EMMessage, change: Any) {}
    }


    override fun onResume() {
        super.onResume()

        when (mItem.type) {
            0 -> {
                // An empty page name closes any open tracking page without starting a new one.
                trace("")
                // In conversation mode both run on every resume: the local list is rebuilt at
                // once, and the header count is updated when the request returns.
                getUnreadCount()
                loadConversationList()

            }
            1 -> {
                trace("聊天-好友列表")
                // The loading overlay is shown only on a first load. Later resumes keep the old
                // rows visible while page 1 reloads.
                if (mFriendsList.isEmpty()) {
                    showLoading(this)
                }
                // Every resume restarts from page 1, so rows from later pages are dropped when the
                // page-1 response arrives.
                mFriendPage = 1
                getFriendList()
            }
            2 -> {
                trace("聊天-通知列表")
                if (mNoticeList.isEmpty()) {
                    showLoading(this)
                }
                mNoticePage = 1
                getNoticeList()
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (mItem.type == 0) {
            // Same type check as the registration, so the listener never outlives the view.
            EMClient.getInstance().chatManager().removeMessageListener(messageListener)
        }
    }


    /**
     * Sends nothing unless the host activity is an RxFragmentActivity. The request carries the
     * current time in whole seconds together with the saved token.
     */
    private fun getUnreadCount() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            RequestUtils.msg_sys_unread_count(activity, timestamp, AppConfig.getInstance().token,
                    object : MyObserver<MessageUnReadCountBean>(activity) {
                        override fun onSuccess(t: MessageUnReadCountBean?) {
                            t?.run {
                                unReadCount = this
                                // With a positive total, the event carries the count and the list
                                // is rebound so the header shows it. With zero, only the event is
                                // posted, and the header keeps whatever it showed at the last
                                // bind.
                                if (t.total > 0) {
                                    post(NoticeEvent(2, true, "mainTab", t.total))
                                    loadConversationList()
                                } else {
                                    post(NoticeEvent(2, false, "mainTab", t.total))

                                }
                            }
                        }

                        // On failure only the indicators are cleared. unReadCount keeps its last
                        // value.
                        override fun onFalied(e: Throwable?, errorMsg: String?) {
                            hideLoading(this@MessageFragment)
                            srlController.isRefreshing = false
                        }
                    })

        }
    }


    /**
     * Reads all local conversations twice and skips any with no messages. The first pass keeps
     * pinned ones (extField "is_top") in map iteration order, unsorted. The second pass sorts the
     * rest newest first. Pinned rows come first. Example: pinned A at 100, and unpinned B at 300
     * and C at 200, give A, B, C.
     */
    internal fun loadConversationList() {
        val conversations = EMClient.getInstance().chatManager().allConversations
        val topConversationList: MutableList<Pair<Long, EMConversation>> = ArrayList()

        for (pairs in conversations) {
            val conversation = pairs.value
            if (conversation.allMessages.size == 0) continue
            if(conversation.extField == "is_top"){
            val lastMessageTime = conversation.lastMessage.msgTime

            topConversationList.add(Pair(lastMessageTime, conversation))}
        }

        val conversationList: MutableList<Pair<Long, EMConversation>> = ArrayList()
        for (pairs in conversations) {
            val conversation = pairs.value
            if (conversation.allMessages.size == 0) continue
            if(conversation.extField != "is_top"){
            val lastMessageTime = conversation.lastMessage.msgTime

            conversationList.add(Pair(lastMessageTime, conversation))}
        }

        try {
            // If sorting throws, the trace is printed and the list is used in whatever order it
            // was left.
            sortConversationByLastChatTime(conversationList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val list = mutableListOf<EMConversation>()
        for (data in topConversationList) {
            list.add(data.second)
        }
        for (data in conversationList) {
            list.add(data.second)
        }

        // Binding must happen on the main thread, and not while the RecyclerView is laying out.
        // The row binder below can call this method while rows are being bound, so in that case
        // the bind is posted to run later.
        if (Looper.myLooper() != Looper.getMainLooper() || rvContent.isComputingLayout) {
            Handler(Looper.getMainLooper()).post {
                bindChatList(list)
            }
        } else {
            bindChatList(list)
        }
    }

    /**
     * Both branches bind the same header row that opens the system message screen. Only a
     * non-empty list adds conversation rows after it. Reaching the end marks the list as
     * initialised for the message listener.
     */
    internal fun bindChatList(chatList: MutableList<EMConversation>) {
        if (chatList.isEmpty()) {
            mAdapter.onBind {
                mAdapter.bindHead(R.layout.item_conversation, null, {it,_,_->
                    if(it is ItemConversationBinding){
                        it.isTop = false
                        it.isHeader = true
                        it.showUnread = false
                        it.unreadCount = ""
                        // The header defaults to a "no new messages" text, and the check below
                        // overwrites it when there are unread notices.
                        it.message = "当前暂无新消息"
                        it.isSystemUser = false
                        it.name = "通知消息"
                        it.root.throttleClick {
                            var intent = Intent(activity, MessageSystemActivity::class.java).apply {
                                // The whole count object is handed to the system message screen
                                // under "unCountNumber".
                                putExtra("unCountNumber", unReadCount as Serializable)
                            }
                            startActivity(intent)
                        }
                        unReadCount?.run {
                            // For a total of 5, the badge shows "5" and the text reports 5 new
                            // unread messages. A total of 0 keeps the defaults set above.
                            if (unReadCount.total  > 0) {
                                it.showUnread = unReadCount.total  > 0
                                it.unreadCount = if (unReadCount.total == 0) "" else unReadCount.total.toString()
                                it.message = "新增${unReadCount.total}条未读消息"
                            }
                        }
                        it.executePendingBindings()
                    }
                }, unReadCount)

            }
        } else {
            mAdapter.onBind {
                mAdapter.bindHead(R.layout.item_conversation, null, {it,_,_->
                    if(it is ItemConversationBinding){
                        it.isTop = false
                        it.isHeader = true
                        it.showUnread = false
                        it.unreadCount = ""
                        it.message = "当前暂无新消息"
                        it.isSystemUser = false
                        it.name = "通知消息"
                        it.root.throttleClick {
                            var intent = Intent(activity, MessageSystemActivity::class.java).apply {
                                putExtra("unCountNumber", unReadCount as Serializable)
                            }
                            startActivity(intent)
                        }
                        unReadCount?.run {
                            if (unReadCount.total  > 0) {
                                    it.showUnread = unReadCount.total  > 0
                                    it.unreadCount = if (unReadCount.total == 0) "" else unReadCount.total.toString()
                                    it.message = "新增${unReadCount.total}条未读消息"
                            }
                        }
                        it.executePendingBindings()
                    }
                }, unReadCount)

                bindData(R.layout.item_conversation, null, { it, _, item ->
                    if (it is ItemConversationBinding) {
                        // The user profile is looked up by conversation id. A missing profile
                        // becomes an empty EaseUser, so the bindings never get null.
                        val user = EaseUserUtils.getUserInfo(item.conversationId()) ?: EaseUser("")
                        it.user = user
                        it.conversation = item
                        it.isSystemUser = false
                        // A username of "1" or an is_cs flag of 1 marks the row as a system
                        // account.
                        if ("1" == user.username || user.is_cs == 1) {
                            it.isSystemUser = true
                        }
                        it.isHeader = false
                        val lastMessage: EMMessage = item.lastMessage
                        // Kept for body types not matched below. Whatever this holds is assigned
                        // to it.message at the end, whichever branch ran.
                        var lastMessageDsc:CharSequence = "未知消息类型"
                        it.isTop =  item.extField == "is_top"

                        when(val eMMeesageBody = lastMessage.body){
                            is EMImageMessageBody ->{
                                lastMessageDsc = "[图片]"
                            }
                            is EMVideoMessageBody ->{
                                lastMessageDsc = "[视频消息]"
                                it.message = lastMessageDsc
                            }
                            is EMVoiceMessageBody ->{
                                lastMessageDsc = "[语音消息]"
                                it.message = lastMessageDsc
                            }
                            is EMTextMessageBody -> {
                                it.isTop =  item.extField == "is_top"
                                // Text previews are only computed when the conversation reports a
                                // message count above zero. Otherwise the fallback text is kept.
                                if (item.allMsgCount > 0) {
                                    //获取消息内容值
                                    lastMessageDsc = EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(lastMessage, context))

                                    //收到自定义的通知消息
                                    if(eMMeesageBody.message == "chat-single-new-chat"){
                                        lastMessageDsc = "消息提示信息"
                                    }

                                    //收到退出俱乐部的通知消息
                                    if(eMMeesageBody.message == "club-group-quit"){
                                        //退出的用户昵称quitName
                                        val name = lastMessage.getStringAttribute("quitName", "")
                                        // The name is wrapped in curly quotes. The whole text is
                                        // greyed, then the first name.length + 2 characters are
                                        // recoloured. For the name "Li", that is 4 characters:
                                        // both quotes and the name.
                                        val ss = SpannableString("“$name”已退出俱乐部")
                                        ss.setColorSpan(R.color.textcolor_99, 0, ss.length)
                                        ss.setColorSpan(R.color.c_5B66AA, 0, name.length + 2)

                                        lastMessageDsc = ss

                                    }

                                    // A red-pocket message is previewed only if the current uid is
                                    // its sender or its receiver. Otherwise the message is removed
                                    // from the conversation and the whole list is rebuilt, so the
                                    // row shows the next remaining message instead.
                                    if (eMMeesageBody.message == "club-red-pocket-message") {
                                        //是自己发的 is me to send   :   is me receive red envlope
                                        val sendId = lastMessage.getStringAttribute("sendID", "")
                                        if (sendId == AppConfig.getInstance().uid) {
                                         lastMessageDsc =  EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(lastMessage, context))
                                        }else{
                                                val receiveid = lastMessage.getStringAttribute("receiveid", "")
                                                if (receiveid == AppConfig.getInstance().uid) {
                                                 lastMessageDsc =  EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(lastMessage, context))

                                                } else{
                                                    item.removeMessage(lastMessage.msgId)
                                                    // Removal happens during a row bind, so when layout
                                                    // is in progress the rebuild is posted to run later.
                                                    // The same check inside loadConversationList would
                                                    // defer it anyway.
                                                    if(rvContent.isComputingLayout){
                                                        Handler(Looper.getMainLooper()).post {
                                                            loadConversationList()
                                                        }
                                                    }else{
                                                        loadConversationList()
                                                    }
                                                }
                                        }
                                    }
                                }
                            }
                        }
                        it.message = lastMessageDsc
                        // The badge shows only when the unread count is positive. getCount
                        // produces its text from the same count.
                        it.showUnread =  item.unreadMsgCount > 0
                        it.unreadCount = getCount(item.unreadMsgCount)
                        // The row time comes from the last message's timestamp in milliseconds,
                        // the same value the sort uses.
                        it.time = CommonDataUtils.getTimestampString(Date(lastMessage.msgTime))
                        it.name = user.nickname
                        // Tapping your own conversation id only shows a toast. Chat rooms open
                        // with chatType 2 and other group conversations with 1, while single chats
                        // send no chatType.
                        it.root.throttleClick {
                            val userId = item.conversationId()

                            if (userId == EMClient.getInstance().currentUser) {
                                Toast.makeText(activity, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show()
                            } else {
                                val intent = Intent(activity, ChatActivity::class.java)
                                if (item.isGroup) {
                                    if (item.type == EMConversation.EMConversationType.ChatRoom)
                                        intent.putExtra("chatType", 2)
                                    else
                                        intent.putExtra("chatType", 1)
                                }
                                intent.putExtra("userId", userId)
                                startActivity(intent)
                            }

                        }

                        // A long press opens the pin and delete menu and consumes the event, so no
                        // click follows.
                        it.root.setOnLongClickListener {
                            showTopSticky(item)
                            true
                        }
                        it.executePendingBindings()

                    }
                }, *chatList.toTypedArray())
            }
        }
        isMessageInit = true
    }

    /**
     * 根据最后一条消息的时间排序
     */
    private fun sortConversationByLastChatTime(conversationList: MutableList<Pair<Long, EMConversation>>) {
        // Orders newest first. For times 200 and 300, the pair with 200 compares as 1 against 300,
        // so 300 sorts ahead. Equal times compare as 0.
        conversationList.sortWith(Comparator { con1, con2 ->
            when {
                con1.first == con2.first -> {
                    0
                }
                con2.first > con1.first -> {
                    1
                }
                else -> {
                    -1
                }
            }
        })
    }

    /**
     * 获取好友列表
     */
    private fun getFriendList() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            // The page is captured so stale responses can be recognised. If a page-2 request is
            // pending when a refresh resets the counter to 1, its response arrives with 2 against
            // 1 and is dropped. Two page-1 requests in flight likewise keep only the first.
            val requestPage = mFriendPage
            RequestUtils.my_friend(activity, mFriendPage,
                    object : MyObserver<ChatFriendsBean>(activity) {
                        override fun onSuccess(t: ChatFriendsBean?) {
                            if (requestPage != mFriendPage) return
                            hideLoading(this@MessageFragment)
                            srlController.isRefreshing = false
                            t?.run {
                                // Page 1 replaces the list, and later pages append to it.
                                if (mFriendPage == 1) {
                                    mFriendsList.clear()
                                }
                                // Advanced before the new rows are added, so the counter already
                                // points at the next page.
                                mFriendPage++
                                mFriendsList.addAll(this.list.models)
                                if (mFriendsList.isEmpty()) {
                                    // The empty layout is shown only when no rows have accumulated
                                    // at all.
                                    rvContent.withAnyEmpty(R.layout.item_empty)
                                } else {
                                    bindFriendsData()
                                    // Load-more stays on while fewer rows are held than the server
                                    // total. With 20 of 45 it stays on, and at 45 of 45 it turns
                                    // off.
                                    rvContent.withLoadMore(mFriendsList.size < t.list.pages.totalCount)
                                }
                            }
                        }

                        // On failure the counter does not move, so the next load-more asks for the
                        // same page again.
                        override fun onFalied(e: Throwable?, errorMsg: String?) {
                            hideLoading(this@MessageFragment)
                            srlController.isRefreshing = false
                        }
                    })
        }
    }

    /**
     * 绑定好友数据
     */
    internal fun bindFriendsData() {
        // Rebinds the whole accumulated list each time, not just the new page.
        mAdapter.onBind {
            bindData(R.layout.item_friend_conversation, null, { it, _, item ->
                if (it is ItemFriendConversationBinding) {
                    it.model = item
                    it.root.throttleClick {
                        val intent = Intent(activity, ChatActivity::class.java)
                        // The friend's numeric id is passed as a string, with no chatType extra,
                        // the same as a single-chat conversation row.
                        intent.putExtra("userId", item.id.toString())
                        startActivity(intent)
                    }

                }
                it.executePendingBindings()
            }, *mFriendsList.toTypedArray())
        }
    }

    /**
     * 获取通知列表
     */
    internal fun getNoticeList() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            val requestPage = mNoticePage
            RequestUtils.notice_list(activity, mNoticePage,
                    object : MyObserver<NoticeBean>(activity) {
                        override fun onSuccess(t: NoticeBean?) {
                            if (requestPage != mNoticePage) return
                            hideLoading(this@MessageFragment)
                            srlController.isRefreshing = false
                            t?.run {
                                if (mNoticePage == 1) {
                                    mNoticeList.clear()
                                }
                                mNoticePage++
                                mNoticeList.addAll(t.models)
                                if (mNoticeList.isEmpty()) {
                                    rvContent.withAnyEmpty(R.layout.item_empty)
                                } else {
                                    bindNoticeList()
                                    rvContent.withLoadMore(mNoticeList.size < t.pages.totalCount)
                                }
                            }
                        }

                        override fun onFalied(e: Throwable?, errorMsg: String?) {
                            hideLoading(this@MessageFragment)
                            srlController.isRefreshing = false
                            // Unlike the friend loader, a failure here also posts a notice event
                            // to "msgTab".
                            post(NoticeEvent(2, false, "msgTab"))
                        }
                    })
        }
    }

    /**
     * 绑定通知数据
     */
    internal fun bindNoticeList() {
        mAdapter.onBind {
            // The header row holding the clear button is bound to a single placeholder item, so it
            // appears once above the notices.
            bindData(R.layout.item_notice_head, { it ->
                if (it is ItemNoticeHeadBinding) {
                    it.tvClear.throttleClick {
                        // Clearing asks for confirmation first. Only the confirm button calls
                        // delete.
                        CommonDialogToast(activity, "确认清空通知", "确认后列表中通知将全部清空，并不再展示", object : DialogToastListener {
                            override fun OnclickSure() {
                                delete()
                            }

                        }).createMyDialog()
                    }
                }
            }, null, Any())

            bindData(R.layout.item_notice_conversation, null, { it, _, item ->
                val context = it.root.context
                if (it is ItemNoticeConversationBinding) {
                    it.data = item
                    it.ivHead.throttleClick {
                        val intent = Intent(context, UserZoneActivity::class.java)
                        val taInfoBean = TaInfoBean()
                        val user = item.user
                        // Only the user id is copied into the TaInfoBean handed to the profile
                        // screen.
                        taInfoBean.id = user.id
                        intent.putExtra("TaInfo", taInfoBean as Serializable)
                        context.startActivity(intent)
                    }
                    it.tvSee.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                    it.tvSee.throttleClick {
                        // Notice types choose the target screen. Type 8 opens a detail screen by
                        // info_id, and only when a network connection exists. Type 9 opens the
                        // group chat for ext.room_id. Type 10 opens a user list by info_id. Every
                        // other type opens the generic notice detail with the notice id and type.
                        if(item.type == 8){
                            if(AppConfig.isConnected(context)){
                                val intent = Intent(context, DeseDetailActivity::class.java).apply {
                                    putExtra("deseId", item.info_id)
                                }
                                context.startActivity(intent)
                            }else{
                                ToastUtil.show("未连接网络")
                            }
                        }else if(item.type == 9){
                            val intent = Intent(context, ChatActivity::class.java)
                            intent.putExtra("chatType", 1)
                            intent.putExtra("userId", item.ext.room_id)
                            context.startActivity(intent)
                        }
                        else if(item.type == 10){
                            val intent = Intent(context, StrikeUpUsersActivity::class.java)
                            intent.putExtra("strikeId", item.info_id)
                            context.startActivity(intent)
                        }else{
                            val intent = Intent(context, NoticeDetailActivity::class.java)
                            intent.putExtra("noticeid", item.id)
                            intent.putExtra("type", item.type)
                            context.startActivity(intent)
                        }
                    }
                }
                it.executePendingBindings()
            }, *mNoticeList.toTypedArray())
        }
    }

    /**
     * show置顶与取消置顶
     */
    internal fun showTopSticky(conversation: EMConversation) {
        val dialog = SimpleMoreDialog()
        if ("is_top" == conversation.extField) {
            dialog.addItem("取消置顶")
        } else {
            dialog.addItem("置顶")
        }
        dialog.addItem("删除")
        dialog.setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
            override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                if (position == 0) {
                    if("is_top" == conversation.extField){
                        // Pinning is stored only as this marker in extField. loadConversationList
                        // splits on the same exact string.
                        conversation.extField = ""
                    }else{
                        conversation.extField = "is_top"
                    }

                } else {
                    if (conversation.type == EMConversation.EMConversationType.GroupChat) {
                        // Group conversations also drop their stored @-me entry before deletion.
                        EaseAtMessageHelper.get().removeAtMeGroup(conversation.conversationId())
                    }
                    try {
                        // The true argument asks the chat manager to delete the stored messages as
                        // well. The invite records, ding data and the main activity's unread label
                        // are then updated for the same id.
                        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true)
                        val inviteMessgeDao = InviteMessgeDao(activity)
                        inviteMessgeDao.deleteMessage(conversation.conversationId())
                        EaseDingMessageHelper.get().delete(conversation)
                        (activity as? MainActivity)?.updateUnreadLabel()
                    } catch (e: Exception) {
                        // Any failure is only printed, and the list is still rebuilt after this
                        // block.
                        e.printStackTrace()
                    }
                }
                loadConversationList()
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * A change to a different non-empty page closes the page being tracked and opens the new one.
     * An empty page closes the current page without opening another.
     */
    private fun trace(page: String) {
        if (!TextUtils.isEmpty(mCurrentPage) && !TextUtils.equals(mCurrentPage, page)) {
            //结束上一个统计
            TCAgent.onPageEnd(activity, mCurrentPage)
        }
        if (!TextUtils.isEmpty(page)) {
            //开始下一个统计
            mCurrentPage = page
            TCAgent.onPageStart(activity, mCurrentPage)
        }
    }

    /**
     * Clears all notices on the server, then reloads from page 1. That response empties
     * mNoticeList, and if the server returns none the empty layout is shown.
     */
    internal fun delete() {
        val activity = activity
        if (activity is RxFragmentActivity) {
            RequestUtils.notice_clear(activity,
                    object : MyObserver<String>(activity) {
                        override fun onSuccess(t: String?) {
                            mNoticePage = 1
                            getNoticeList()
                        }

                        // A failed clear is ignored, and the current list stays as it is.
                        override fun onFalied(e: Throwable, errorMsg: String) {
                        }
                    })
        }
    }


}
