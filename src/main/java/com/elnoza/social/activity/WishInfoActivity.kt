/*
 * Shows the user's wishes, lets them add, edit or delete them with a category picked from a bottom
 * dialog, and then either sets one as current and opens matching, finishes, or goes to the main
 * screen after registration. onCreate reads intent extras to choose the mode, builds the list
 * adapter over wishList and wires the buttons. The status field works as a small state machine:
 * the add listeners and the "edit" event move it out of SHOW, btn_done submits through
 * RequestUtils, and each success callback sets it back to SHOW and calls refreshBtn. List rows
 * report back through EventBus MessageEvents keyed "edit", "group", "itemClick" and "delete",
 * handled in onMessageEvent. The bus is registered in onCreate and unregistered in onDestroy.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView

import com.elnoza.social.R
import com.elnoza.social.adapter.UserWishAdapter
import com.elnoza.social.adapter.WishGroupAdapter
import com.elnoza.social.bean.MyWishListBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.bean.WishGroupBean
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.MessageEvent
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.CustomDialog
import com.elnoza.social.utils.MyBottomDialog
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.throttleClick

import kotlinx.android.synthetic.main.activity_wish_info.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WishInfoActivity : BaseActivity() {
    /**
     * Set only when the intent carries "edit"; the adapter then shows delete controls, and
     * btn_done in SHOW just finishes.
     */
    var isDeleteAble = false
    lateinit var myWishAdapter: UserWishAdapter
    /**
     * Set by the "register" extra; it skips loading the list, opens the add flow at once, makes
     * refreshBtn leave the labels alone and sends done and skip to startMain.
     */
    var isRegister = false
    /**
     * Taken from wishList[checkId] or the adapter's tempBean, so its field changes land on the
     * list entry itself.
     */
    lateinit var editBean: MyWishListBean
    /**
     * Must be assigned by one of the add listeners before btn_done's add branch or the picker's
     * add branch reads it.
     */
    lateinit var addBean: MyWishListBean
    /**
     * The adapter is built from this list in onCreate, and the mutations below are followed by
     * notifyDataSetChanged so the rows follow them.
     */
    var wishList: MutableList<MyWishListBean> = ArrayList()
    /**
     * Category cache, filled in the background by getWishGroupList_2 or on demand by showGroup;
     * picker positions index into it.
     */
    var wishGroupList: MutableList<WishGroupBean> = ArrayList()
    /**
     * Only one picker is kept; chooseWishGroup cancels the old one before building another.
     */
    var groupDialog: CustomDialog? = null
    /**
     * SHOW is the only state in which a row can be selected, an edit started or add-more accepted.
     */
    var status = WishActionType.SHOW
    /**
     * Position in wishList of the row being edited, or of the last row after a category is picked
     * for a new wish; -1 until either happens.
     */
    var checkId = -1

    /**
     * Each constant carries an int code, but the class switches on the constants themselves.
     */
    enum class WishActionType(var value: Int) {
        SHOW(0), //展示状态
        ADD_ITEM(1), //添加一个新心愿
        ADD_ITEM_MORE(2), //添加一个新心愿
        EDIT_ITEM(3), //修改一个心愿
        DETELE_ITEM(4) //删除一个心愿
    }


    override fun getLayoutId(): Int = R.layout.activity_wish_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is cast to MutableList without a check; without it the list stays empty, which
        // later triggers getmyWishList.
        if (intent != null && intent.hasExtra("myWishList")) {
            wishList = intent.getSerializableExtra("myWishList") as MutableList<MyWishListBean>
        }
        // Built after the extra is read so the adapter starts with the passed wishes.
        myWishAdapter = UserWishAdapter(this@WishInfoActivity, wishList)
        list_wish.adapter = myWishAdapter


        ivBack.setOnClickListener {
            finish()
        }

        //默认不显示右边按钮
        tvRight.visibility = View.GONE
        ivRight.visibility = View.GONE

        tvTitle.text = "我想要"
        // Registered before the mode branch so row events arrive from the first bind.
        register(this) //注册事件总线处理事件

        // The "edit" extra enables delete mode, "register" shows the skip button and a setup
        // title, and any other case labels done for matching.
        if (intent == null) {
            myWishAdapter.setDeleteAble(false)
            btn_done.text = "去匹配"
        } else if (intent.hasExtra("edit")) {
            isDeleteAble = true
            btn_done.text = "完成"
            myWishAdapter.setDeleteAble(true)
        } else if (intent.hasExtra("register")) {
            tvRight.text = "跳过"
            tvRight.visibility = View.VISIBLE
            ivRight.visibility = View.GONE

            isRegister = true
            tvTitle.text = "填写一个心愿，开启匹配"
            myWishAdapter.setDeleteAble(false)
            btn_done.text = "完成"
            tvRight.throttleClick {
                startMain()
            }
        } else {
            myWishAdapter.setDeleteAble(false)
            btn_done.text = "去匹配"
        }


        // Accepted only from SHOW; it clears the input flag on every row, then opens the category
        // picker.
        btn_add_more.setOnClickListener {  //添加更多心愿按钮
            if (status == WishActionType.SHOW) {
                status = WishActionType.ADD_ITEM_MORE
                // The new bean has no id and joins wishList only once a category is picked in
                // chooseWishGroup.
                addBean = MyWishListBean(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0,
                        null,
                        true
                )
                initEditUI()
                showGroup()
            } else {
                ToastUtil.show("请提交保存")
            }
        }


        // Unlike add-more, this listener does not check status; in register mode onCreate clicks
        // it itself.
        layout_btn_add.setOnClickListener {  //添加心愿
            status = WishActionType.ADD_ITEM
            addBean = MyWishListBean(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    0,
                    null,
                    true
            )
            refreshBtn()
            showGroup()

        }

        // In register mode this skips to the main screen; otherwise it forwards to btn_done, so
        // the header submit acts like the bottom button.
        tvRight.setOnClickListener {
            if (isRegister) {
                startMain()
            } else {
                btn_done.performClick()
            }
        }

        // What done does depends on status: submit a new wish, submit an edit, or leave the
        // screen.
        btn_done.setOnClickListener {
            when (status) {
                WishActionType.ADD_ITEM, WishActionType.ADD_ITEM_MORE -> {
                    // The adapter's tempBean holds the row being typed; its content must be
                    // non-empty and its category_id non-null and at least 1 before any request.
                    addBean = myWishAdapter.tempBean
                    if (addBean != null) {
                        if (TextUtils.isEmpty(addBean.content)) {
                            ToastUtil.show("请输入心愿")
                            return@setOnClickListener
                        }
                        if (addBean.category_id!! < 1) {
                            ToastUtil.show("请选择心愿类型")
                            return@setOnClickListener
                        }
                        //心愿添加请求
                        addWish(addBean.category_id, addBean.content)
                    }
                }
                WishActionType.EDIT_ITEM -> {
                    // An edit with a null category_id sends no request and shows no message.
                    editBean = myWishAdapter.tempBean
                    if (null != editBean) {
                        if (TextUtils.isEmpty(editBean.content)) {
                            ToastUtil.show("请输入心愿")
                            return@setOnClickListener
                        }

                        val category_id = editBean.category_id
                        if (category_id != null) {
                            updateWish(editBean.id, editBean.content, editBean.category_id!!)
                        }
                    }
                }
                else -> {
                    // In SHOW: register goes to main, delete mode finishes, and otherwise the
                    // selected wish is made current.
                    if (isRegister) {
                        startMain()
                    } else if (isDeleteAble) {
                        finish()
                    } else {
                        setCurrentWish()
                    }
                }
            }
        }

        // Register mode loads neither the list nor the categories here; showGroup fetches
        // categories when the picker first opens.
        if (isRegister) {
            layout_btn_add.performClick()
        } else {
            // The list is fetched only when the intent gave none, while categories are always
            // prefetched so the picker can open without a request.
            if (wishList.size < 1) {
                getmyWishList()
            } else {
                initView()
            }
            getWishGroupList_2()

        }

    }

    /**
     * Switches between the empty layout and the list and preselects the row whose is_show is 1.
     * With two wishes and only the second at is_show 1, selectId becomes 1. Add-more shows only
     * with one wish, and any other size, including zero, shows the empty layout.
     */
    fun initView() {
        when (wishList.size) {
            1 -> {
                layou_no_data.visibility = View.GONE
                if (1 == wishList[0].is_show) {
                    myWishAdapter.selectId = 0
                }
                layou_no_data.visibility = View.GONE
                layout_wish_list.visibility = View.VISIBLE
                btn_add_more.visibility = View.VISIBLE
            }
            2 -> {
                layou_no_data.visibility = View.GONE
                var i = 0
                for (bean in wishList) {
                    if (1 == bean.is_show) {
                        myWishAdapter.selectId = i
                        break
                    }
                    i++
                }
                layout_wish_list.visibility = View.VISIBLE
                btn_add_more.visibility = View.GONE
            }
            else -> {
                layou_no_data.visibility = View.VISIBLE
                layout_wish_list.visibility = View.GONE
            }
        }
    }

    /**
     * With no selection the last wish is used: with two wishes and selectId -1 it picks index 1. A
     * wish already at is_show 1 goes straight to matching; otherwise set_current_wish must succeed
     * first.
     */
    private fun setCurrentWish() {
        if (wishList.isEmpty()) return
        if (myWishAdapter.selectId < 0) {
            myWishAdapter.selectId = wishList.size - 1
        }
        val userWishListBean = wishList[myWishAdapter.selectId]
        if (null != userWishListBean) {
            if (1 == userWishListBean.is_show) {
                // Posted before WishMatchActivity starts, so bus listeners see the change when
                // matching opens.
                EventBus.getDefault().post("change_my_wish")
                startActivity(Intent(this@WishInfoActivity, WishMatchActivity::class.java))
                finish()
            } else {
                val id = userWishListBean.id
                if (id != null) {
                    RequestUtils.set_current_wish(this@WishInfoActivity, id, object : MyObserver<String?>(this@WishInfoActivity) {
                        public override fun onSuccess(result: String?) {
                            EventBus.getDefault().post("change_my_wish")
                            startActivity(Intent(this@WishInfoActivity, WishMatchActivity::class.java))
                            finish()
                        }

                        public override fun onFalied(e: Throwable, errorMsg: String) {
                            ToastUtil.show(errorMsg)
                        }
                    })
                }
            }
        }
    }

    /**
     * Replaces the list contents with the server result; a null result leaves it empty, and a
     * failure leaves it untouched with no message.
     */
    private fun getmyWishList() {
        RequestUtils.my_wish_list(this, object : MyObserver<List<MyWishListBean>?>(this) {
            public override fun onSuccess(result: List<MyWishListBean>?) {
                wishList.clear()
                if (result != null) {
                    wishList.addAll(result)
                }
                myWishAdapter.notifyDataSetChanged()
                initView()
            }

            public override fun onFalied(e: Throwable, errorMsg: String) {}
        })
    }

    /**
     * Uses the cached categories when present; otherwise the picker opens only once the fetch
     * returns a non-null list.
     */
    private fun showGroup() {
        if (wishGroupList.size > 0) {
            chooseWishGroup()
        } else {
            RequestUtils.wish_group(this, object : MyObserver<List<WishGroupBean>?>(this) {
                public override fun onSuccess(result: List<WishGroupBean>?) {
                    if (result != null) {
                        wishGroupList.clear()
                        wishGroupList.addAll(result)
                        chooseWishGroup()
                    }
                }

                public override fun onFalied(e: Throwable, errorMsg: String) {}
            })
        }
    }

    /**
     * Fills the cache without opening the picker.
     */
    private fun getWishGroupList_2() {
        RequestUtils.wish_group(this, object : MyObserver<List<WishGroupBean>?>(this) {
            public override fun onSuccess(result: List<WishGroupBean>?) {
                if (result != null) {
                    wishGroupList.clear()
                    wishGroupList.addAll(result)
                }
            }

            public override fun onFalied(e: Throwable, errorMsg: String) {}
        })
    }

    /**
     * 删除心愿
     *
     * @param id 心愿id
     */
    private fun deleteWish(id: Int) {
        RequestUtils.delete_wish(this, id, object : MyObserver<String?>(this) {
            public override fun onSuccess(result: String?) {
                // Runs only after the server confirms, and removes the entry with this id.
                val index = wishList.indexOfFirst { it.id == id }
                if (index >= 0) wishList.removeAt(index)
                myWishAdapter.notifyDataSetChanged()
                // Listeners are told only after the local list and adapter are updated.
                EventBus.getDefault().post("change_my_wish")
                status = WishActionType.SHOW
                refreshBtn()
                initView()
            }

            public override fun onFalied(e: Throwable, errorMsg: String) {
                ToastUtil.show(errorMsg)
            }
        })
    }

    /**
     * 添加心愿
     * @param category_id 类型
     * @param content 心愿内容
     */
    private fun addWish(category_id: Int?, content: String?) {
        // A null category sends no request. On success the response body is parsed with toInt as
        // the new wish's id, and its input flag is cleared.
        if (category_id != null) {
            RequestUtils.add_wish(this, content, category_id, object : MyObserver<String?>(this) {
                public override fun onSuccess(result: String?) {
                    //添加成功，后续处理
                    if (wishList.contains(addBean)) {
                        val index: Int = wishList.indexOf(addBean)
                        addBean.setInputing(false)
                        addBean.id = result?.toInt()
                        replaceAll(wishList, wishList[index], addBean)
                        myWishAdapter.notifyDataSetChanged()
                    }
                    status = WishActionType.SHOW
                    refreshBtn()
                    EventBus.getDefault().post("change_my_wish")
                }

                public override fun onFalied(e: Throwable, errorMsg: String) {
                    ToastUtil.show("error: $errorMsg")
                }
            })
        }
    }

    /**
     * 更改心愿
     * @param id 心愿id
     * @param content 心愿内容
     */
    private fun updateWish(id: Int?, content: String?, cid: Int) {
        // The success path writes editBean back at checkId, so checkId must still point at the
        // edited row when the response arrives.
        if (id != null) {
            RequestUtils.edit_wish(this, id, content, cid, object : MyObserver<String?>(this) {
                public override fun onSuccess(result: String?) {
                    editBean.setInputing(false)
                    replaceAll(wishList, wishList[checkId], editBean)
                    myWishAdapter.notifyDataSetChanged()
                    status = WishActionType.SHOW
                    refreshBtn()
                    EventBus.getDefault().post("change_my_wish")
                }

                public override fun onFalied(e: Throwable, errorMsg: String) {
                    ToastUtil.show(errorMsg)
                }
            })
        }
    }

    /**
     * Picking a category for an edit overwrites the category fields of the row at checkId. For an
     * add, the first pick appends addBean with is_show 0, so it is not the current wish, and a
     * later pick updates the same bean. checkId then points at the last row. Closing the dialog
     * without a pick calls initView and leaves status as it is.
     */
    fun chooseWishGroup() {
        layou_no_data.visibility = View.GONE
        layout_wish_list.visibility = View.VISIBLE
        if (null != groupDialog) {
            groupDialog?.cancel()
        }
        groupDialog = MyBottomDialog(this@WishInfoActivity, R.layout.view_wish_group).creatMyDialog()
        val iv_close = groupDialog?.findViewById<ImageView>(R.id.iv_close)
        iv_close?.setOnClickListener {
            initView()
            groupDialog?.dismiss()
        }
        // Register mode swaps in a different title string.
        if (isRegister) groupDialog?.findViewById<TextView>(R.id.title)?.text = getString(R.string.wish_hint_title)
        groupDialog?.findViewById<GridView>(R.id.gv_wish_group)?.adapter = WishGroupAdapter(this@WishInfoActivity, wishGroupList)
        groupDialog?.findViewById<GridView>(R.id.gv_wish_group)?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val wishGroupBean = wishGroupList[position]
            when (status) {
                WishActionType.EDIT_ITEM -> {
                    editBean = wishList[checkId]
                    editBean.cname = wishGroupBean.cname
                    editBean.icon = wishGroupBean.icon
                    editBean.category_id = wishGroupBean.id
                    editBean.placeholder = wishGroupBean.placeholder
                    replaceAll(wishList, wishList[checkId], editBean)
                    myWishAdapter.notifyDataSetChanged()
                }
                else -> {
                    if (wishList.contains(addBean)) {
                        val index: Int = wishList.indexOf(addBean)
                        addBean.category_id = wishGroupBean.id
                        addBean.cname = wishGroupBean.cname
                        addBean.icon = wishGroupBean.icon
                        addBean.is_show = 0
                        addBean.placeholder = wishGroupBean.placeholder
                        replaceAll(wishList, wishList[index], addBean)
                    } else {
                        addBean.category_id = wishGroupBean.id
                        addBean.cname = wishGroupBean.cname
                        addBean.icon = wishGroupBean.icon
                        addBean.is_show = 0
                        addBean.placeholder = wishGroupBean.placeholder
                        wishList.add(addBean)
                    }
                    myWishAdapter.notifyDataSetChanged()
                    // With one wish before the pick, the list grows to 2, checkId becomes 1 and
                    // add-more is hidden.
                    checkId = wishList.size - 1
                    if (wishList.size < 2) {
                        btn_add_more.visibility = View.VISIBLE
                    } else {
                        btn_add_more.visibility = View.GONE
                    }
                }
            }
            // Runs for both edit and add picks, so the done labels match status before the dialog
            // closes.
            refreshBtn()
            groupDialog?.dismiss()
        }
    }

    /**
     * Compares with ==, which calls equals, so every element equal to oldObject is replaced, not
     * only the first; the size is read once and the list is never resized.
     */
    fun <E : Any?> replaceAll(list: MutableList<E>, oldObject: E, newObject: E) {
        var i = 0
        val size = list.size
        while (i < size) {
            if (oldObject == list[i]) list[i] = newObject
            i++
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with register in onCreate so the bus holds no reference after the screen is gone.
        unregister(this)
    }

    override fun getPageName(): String = "心愿匹配我想要"

    /**
     * Back closes the screen whatever the status, and any unsaved wish is lost.
     */
    override fun backClick(v: View?) {
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Outside register mode it labels done and the header button by status: submit add, submit
     * edit, or in SHOW done or go-to-match with the header hidden.
     */
    fun refreshBtn() {
        if (!isRegister) {
            when (status) {
                WishActionType.ADD_ITEM, WishActionType.ADD_ITEM_MORE -> {
                    btn_done.text = "提交添加"
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = "提交"
                }
                WishActionType.EDIT_ITEM -> {
                    btn_done.text = "提交修改"
                    tvRight.visibility = View.VISIBLE
                    tvRight.text = "提交"
                }
                else -> {
                    tvRight.visibility = View.GONE
                    if (isDeleteAble) {
                        btn_done.text = "完成"
                    } else {
                        btn_done.text = "去匹配"
                    }
                }
            }
        }
    }


    /**
     * Clears the input flag on every row so only one row is editable; callers then flag the row
     * they open.
     */
    fun initEditUI() {
        for (bean in wishList) {
            bean.setInputing(false)
        }
    }


    /**
     * Delivered on the main thread because every handler here touches views or the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if ("edit" == event.key) {  //开启某个心愿编辑状态
            if (status != WishActionType.SHOW) {
                ToastUtil.show("请提交保存")
                return
            }
            // The message is the row position, cast to Int without a check; the row is flagged for
            // input and becomes editBean.
            checkId = event.message as Int //编辑的id
            status = WishActionType.EDIT_ITEM
            initEditUI()
            editBean = wishList[checkId]
            editBean.setInputing(true)
            myWishAdapter.notifyDataSetChanged()
            refreshBtn()
        } else if ("group" == event.key) { //显示选择心愿的类型分组
            if (status != WishActionType.SHOW) {
                showGroup()
            }
        } else if ("itemClick" == event.key) {//点击某个心愿
            if (status == WishActionType.SHOW) {
                // Taps change the selected row only in SHOW, and that row is the one
                // setCurrentWish later uses.
                myWishAdapter.selectId = event.message as Int
            } else {
                ToastUtil.show("请先提交保存")
            }
        } else if ("inputDone" == event.key) { //编辑心愿 完成

        } else if ("delete" == event.key) { //删除
            // In ADD_ITEM the row is removed from the list only, without a request; any other
            // status sends a server delete by id, and rows with a null id are ignored.
            if (status == WishActionType.ADD_ITEM) {
                wishList.removeAt(event.message as Int)
                myWishAdapter.notifyDataSetChanged()
                initView()
            } else {
                var wishBean: MyWishListBean? = wishList[event.message as Int]
                if (wishBean != null) {
                    wishBean.id?.let {
                        deleteWish(it)
                    }
                }
            }
        }
    }

    /**
     * Fetches the user, stores it in UserManager, and starts MainActivity in a cleared task so
     * back does not return here. On failure the screen stays open with no message.
     */
    private fun startMain() {
        RequestUtils.user_info(this, object : MyObserver<UserBean?>(this, true) {
            override fun onSuccess(result: UserBean?) {
                result!!.let { user_it ->
                    //注册完成后 保存用户信息
                    UserManager.setUser(user_it)
                    val intent = Intent(this@WishInfoActivity, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }

        }
        )
    }
}
