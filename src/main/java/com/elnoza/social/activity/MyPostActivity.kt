/*
 * Shows a paged list of posts fetched with RequestUtils.my_dynamic, with pull-to-refresh and
 * load-more. Refresh and load-more both call getMyPostList, which appends each page to mDataSource
 * and calls bindData, and bindData rebinds the whole adapter from that list. mPage is the shared
 * paging state: refresh sets it to 1, so the next success clears the list, and each successful
 * response moves it forward. Row actions (reward, up/down opinion, delete, chat, topic links) send
 * a request and, on success, change the row's bean in place or remove it and rebind.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.databinding.ItemPostImageBinding
import com.elnoza.social.databinding.ItemSinglePostImageBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragment.SimpleMoreDialog
import com.elnoza.social.glide.ImgLoader
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.AppConfig
import com.elnoza.social.utils.CommonDialogToast
import com.elnoza.social.utils.CommonHttp
import com.elnoza.social.utils.DialogInputListener
import com.elnoza.social.utils.DialogToastListener
import com.elnoza.social.utils.Dialog_ZanCai
import com.elnoza.social.utils.Dialog_report
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.TopicContentTextUtil
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.startMedia
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.IndicatorRecyclerView
import com.elnoza.social.view.SKLSwipeRefreshLayout
import com.elnoza.social.view.decorations.GridSpaceDecoration
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import com.hyphenate.chat.EMClient
import kotlinx.android.synthetic.main.activity_recycler_view.*

class MyPostActivity : BaseActivity() {

    // One adapter for the whole screen; bindData reassigns its item binding through onBind each
    // time the list changes.
    private val mAdapter = createDataBingAdapter()

    // Page number for the next request. A successful response while it is 1 clears mDataSource
    // before appending, so it doubles as the "replace, don't append" flag.
    private var mPage = 1

    // Rows from every loaded page in order. bindData hands a fresh array copy of it to the adapter
    // on each call, and delete removes rows from it directly.
    val mDataSource = mutableListOf<SquareBean.ListBean.ModelsBean>()

    // Last successful response, kept so delete can rebind without a new request and so bindData
    // can read the server's totalCount.
    var mSquareBean: SquareBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = "我的嘚瑟"
        ivBack.setOnClickListener { finish() }
        rvContent.layoutManager = LinearLayoutManager(this)
        rvContent.adapter = mAdapter
        // Hidden again in both request callbacks, so a finished request never leaves the indicator
        // on screen.
        this.showLoading()
        // Load-more keeps the current mPage, so it asks for the page after the last one that
        // loaded.
        rvContent.setOnLoadMore {
            getMyPostList()
        }
        // Setting mPage back to 1 makes the next success replace the list instead of appending to
        // it.
        srlController.setOnRefreshListener {
            mPage = 1
            getMyPostList()
        }
        ivBack.setOnClickListener { finish() }
        getMyPostList()
    }

    private fun getMyPostList() {
        RequestUtils.my_dynamic(this, mPage, object : MyObserver<SquareBean>(this) {
            override fun onSuccess(result: SquareBean?) {
                this@MyPostActivity.hideLoading()
                srlController.isRefreshing = false
                // A null result stops the indicators but leaves the list and mPage unchanged.
                result?.let { squareBean ->
                    if (mPage == 1)
                        mDataSource.clear()
                    // For example, the first load requests page 1, clears the list, appends and
                    // sets mPage to 2, so the next load-more asks for page 2.
                    mPage += 1
                    mDataSource.addAll(result.list.models)
                    mSquareBean = squareBean
                    bindData(mSquareBean)
                }
            }

            // mPage is not advanced on failure, so the next refresh or load-more asks for the same
            // page again.
            override fun onFalied(e: Throwable, errorMsg: String) {
                this@MyPostActivity.hideLoading()
                srlController.isRefreshing = false
            }
        })
    }

    // With no rows the empty layout is shown and the load-more state is left alone. With rows, a
    // null squareBean skips the rebind entirely. Otherwise every row in mDataSource is bound
    // again.
    fun bindData(squareBean: SquareBean?) {
        if (mDataSource.isEmpty()) {
            rvContent.withAnyEmpty(R.layout.item_empty)
        } else {
            squareBean?.let {
                mAdapter.onBind {
                    bindData(R.layout.item_post, { viewBinding ->
                        if (viewBinding is ItemPostBinding)
                            // This spacing decoration is the one the bind lambda below reads back
                            // with getItemDecorationAt(0), so it has to stay first on rvPhotos.
                            viewBinding.rvPhotos.addItemDecoration(GridSpaceDecoration().setVerticalSpace(6.dpToPx()).setHorizontalSpace(6.dpToPx()))
                    }, { viewDataBinding, position, bean: SquareBean.ListBean.ModelsBean ->
                        if (viewDataBinding is ItemPostBinding) {
                            val context = viewDataBinding.root.context
                            // A tapped topic is matched to subjectList by exact title. If several
                            // match, the last one's id is used; if none match, a toast is shown
                            // and nothing opens.
                            viewDataBinding.tvContent.text = TopicContentTextUtil.getWeiBoContent(bean.title, context, viewDataBinding.tvContent, object : TopicContentTextUtil.OnClickTopic {
                                override fun Click(s: String?) {
                                    var topid = ""

                                    bean.subjectList.forEach { topic ->
                                        if (topic.title == s)
                                            topid = topic.id
                                    }
                                    if (!TextUtils.isEmpty(topid)) {
                                        val intent = Intent(context, TopicDetailActivity::class.java)
                                        intent.putExtra("topid", topid)
                                        context.startActivity(intent)
                                    } else {
                                        ToastUtil.show("未找到该话题")
                                    }
                                }
                            })
                            // Opening the detail screen needs a connection check first. The id is
                            // passed as a string under "deseId", the same key the comment button
                            // uses.
                            viewDataBinding.root.throttleClick {
                                if (AppConfig.isConnected(this@MyPostActivity)) {
                                    val intent = Intent(this@MyPostActivity, DeseDetailActivity::class.java)
                                    intent.putExtra("deseId", bean.id.toString())
                                    startActivity(intent)
                                } else {
                                    ToastUtil.show("未连接网络")
                                }
                            }
                            // ivLike leads to a reward confirmation, while llLike and llUnLike
                            // send an up (1) or down (-1) opinion through zanCai.
                            viewDataBinding.ivLike.setOnClickListener { toDianzan(viewDataBinding, bean) }
                            viewDataBinding.model = bean
                            viewDataBinding.llLike.setOnClickListener { zanCai(viewDataBinding, bean, 1) }
                            viewDataBinding.llUnLike.setOnClickListener { zanCai(viewDataBinding, bean, -1) }
                            viewDataBinding.ivMore.setOnClickListener {
                                showDeleteMenu(bean)
                            }

                            // Rows are reused, so the collapsed state is restored on every bind.
                            // Without this, a row could keep "expanded" from a post it showed
                            // before.
                            viewDataBinding.tvMore.isSelected = false
                            viewDataBinding.tvMore.text = "查看全部"
                            viewDataBinding.tvContent.maxLines = 3
                            // lineCount is only valid after the TextView has been laid out, so the
                            // check is posted to run after layout.
                            viewDataBinding.tvContent.post {
                                if (viewDataBinding.tvContent.lineCount > 3) {
                                    viewDataBinding.tvMore.visibility = View.VISIBLE
                                } else {
                                    viewDataBinding.tvMore.visibility = View.GONE
                                }
                                viewDataBinding.tvMore.setOnClickListener {
                                    // Expanding raises maxLines to the measured line count, and
                                    // collapsing returns it to the same 3 used above.
                                    viewDataBinding.tvMore.isSelected = !viewDataBinding.tvMore.isSelected
                                    if (viewDataBinding.tvMore.isSelected) {
                                        viewDataBinding.tvMore.text = "收起"
                                        viewDataBinding.tvContent.maxLines = viewDataBinding.tvContent.lineCount
                                    } else {
                                        viewDataBinding.tvMore.text = "查看全部"
                                        viewDataBinding.tvContent.maxLines = 3
                                    }
                                }
                            }
                            viewDataBinding.tvHello.setOnClickListener {
                                chat(bean)
                            }
                            viewDataBinding.ivComment.setOnClickListener {
                                if (AppConfig.isConnected(this@MyPostActivity)) {
                                    val intent = Intent(this@MyPostActivity, DeseDetailActivity::class.java)
                                    intent.putExtra("deseId", bean.id.toString())
                                    intent.putExtra("isShowComment", true)
                                    startActivity(intent)
                                } else {
                                    ToastUtil.show("未连接网络")
                                }
                            }
                            // Column rule: 1 picture gives 1 column, 2 or 4 give 2 columns, and 3
                            // or 5 and more give 3 columns. For example, 4 pictures make a 2×2
                            // grid.
                            if (bean.arrPic.isNotEmpty()) {
                                var columnCount = 1
                                val manager = if (bean.arrPic.size == 1) {
                                    columnCount = 1
                                    GridLayoutManager(this@MyPostActivity, 1)
                                } else if (bean.arrPic.size == 2 || bean.arrPic.size == 4) {
                                    columnCount = 2
                                    GridLayoutManager(this@MyPostActivity, 2)
                                } else {
                                    columnCount = 3
                                    GridLayoutManager(this@MyPostActivity, 3)
                                }
                                val imgAdapter = createDataBingAdapter()
                                // The shared decoration is told the column count so its spacing
                                // matches the layout manager chosen above.
                                val decortion = viewDataBinding.rvPhotos.getItemDecorationAt(0)
                                (decortion as GridSpaceDecoration).setColumnCount(columnCount)
                                viewDataBinding.rvPhotos.layoutManager = manager
                                viewDataBinding.rvPhotos.adapter = imgAdapter
                                imgAdapter.onBind {
                                    // A single picture uses its own layout with no size forcing;
                                    // only the multi-picture grid gets square cells.
                                    if (bean.arrPic.size == 1) {
                                        bindData(R.layout.item_single_post_image, null, { viewDataBinding, position, s: String ->
                                            if (viewDataBinding is ItemSinglePostImageBinding) {
                                                viewDataBinding.url = s
                                                ImgLoader.display(s, viewDataBinding.ivBg)
                                                viewDataBinding.executePendingBindings()
                                            }
                                            viewDataBinding.root.throttleClick {
                                                // The full picture list is passed with the tapped
                                                // index, so the viewer can open at that picture.
                                                startMedia(this@MyPostActivity, bean.arrPic, position)
                                            }
                                        }, *bean.arrPic.toTypedArray())
                                    } else {
                                        bindData(R.layout.item_post_image, null, { viewDataBinding, position, s: String ->
                                            viewDataBinding.root.layoutParams.apply {
                                                // Worked example: display width 1080 px at density 3
                                                // makes 30dp = 90 and 6dp = 18. With 3 columns the
                                                // cell is (1080 − 90) / 3 − 18 = 312 px square,
                                                // using integer division.
                                                val cellSize = (UIScope.getDisplayWidth(context) - 30.dpToPx()) / columnCount - 6.dpToPx()
                                                width = cellSize
                                                height = cellSize
                                            }
                                            if (viewDataBinding is ItemPostImageBinding) {
                                                viewDataBinding.url = s
                                                ImgLoader.display(s, viewDataBinding.ivBg)
                                                viewDataBinding.executePendingBindings()
                                            }
                                            viewDataBinding.root.setOnClickListener {
                                                startMedia(this@MyPostActivity, bean.arrPic, position)
                                            }
                                        }, *bean.arrPic.toTypedArray())
                                    }
                                }
                            }
                        }
                        // Runs for any binding type, so pending data-binding changes are applied
                        // before this frame is drawn.
                        viewDataBinding.executePendingBindings()
                    }, *mDataSource.toTypedArray())
                }
                // Load-more stays enabled while fewer rows are loaded than the server's total. For
                // example, 20 of 45 keeps it on, and 45 of 45 turns it off.
                rvContent.withLoadMore(mDataSource.size < it.list.pages.totalCount)
            }

        }
    }

    // Only a post with is_like == 0 opens the confirmation dialog; the request itself is sent from
    // applyfollow after the user confirms.
    fun toDianzan(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {
        if (bean.is_like == 0) {
            Dialog_ZanCai(this,
                object : DialogToastListener {
                    override fun OnclickSure() {
                        applyfollow(viewDaBinding, bean);
                    }
                })
                    .createMyDialog()

        } else {
            ToastUtil.show("不可以重复赞赏哦")
        }
    }

    // On success the bean is updated locally (flag set, count plus one) with no refetch. A failure
    // changes nothing and shows nothing.
    private fun applyfollow(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {
        RequestUtils.article_reward(this, "" + bean.id.toString(), object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                viewDaBinding.model = bean
                bean.is_like = 1
                bean.like_num += 1
                ToastUtil.show("赞赏成功")
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }
        })
    }

    // The menu has a single entry, so any item click leads to the delete confirmation.
    fun showDeleteMenu(bean: SquareBean.ListBean.ModelsBean) {
        SimpleMoreDialog()
                .addItem("删除")
                .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                        delete(bean)
                    }
                })
                .build(supportFragmentManager)
    }


    private fun report(bean: SquareBean.ListBean.ModelsBean) {
        Dialog_report(this, object : DialogInputListener {
            override fun input(s: String?) {
                // The first argument is 0 when theme_id is -1 and 1 for any other value; the text
                // typed in the dialog is sent as the report content.
                RequestUtils.article_report(this@MyPostActivity, if (bean.theme_id == -1) 0 else 1, bean.id.toString(), s, object : MyObserver<String>(this@MyPostActivity, true) {
                    override fun onSuccess(result: String?) {
                        ToastUtil.show("举报成功")
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {
                    }

                })
            }
        }).createMyDialog()
    }

    fun chat(bean: SquareBean.ListBean.ModelsBean) {

        // The author id is compared as a string with the logged-in Hyphenate user, which blocks
        // opening a chat with oneself.
        if (bean.user.id.toString() == EMClient.getInstance().currentUser) {
            ToastUtil.show("不能和自己聊天哦~")
        } else {

            // The chat screen opens only when CommonHttp.isCanSayHi calls isSure; no other outcome
            // is handled here.
            CommonHttp.isCanSayHi(this, bean.user.id, object : CommonHttp.OnCommonHttpListener {
                override fun isSure() {
                    val intent = Intent(this@MyPostActivity, ChatActivity::class.java)
                    intent.putExtra("userId", "" + bean.user.id.toString())
                    startActivity(intent)
                }
            })
        }
    }

    fun zanCai(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean, type: Int) {
        // A post takes at most one opinion, so either flag already set blocks both up and down.
        if (bean.is_point_up == 1 || bean.is_point_down == 1) {
            ToastUtil.show("不可以重复发表观点哦")
        } else {
            pointHttp(viewDaBinding, bean, type)
        }
    }

    private fun pointHttp(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean, type: Int) {
        // type 1 raises point_up and -1 raises point_down. Any other value still sends the request
        // but changes nothing locally.
        RequestUtils.user_point(this, bean.id, type, object : MyObserver<String>(this) {
            override fun onSuccess(result: String?) {
                if (type == 1) {
                    bean.is_point_up = 1
                    bean.point_up += 1
                } else if (type == -1) {
                    bean.is_point_down = 1
                    bean.point_down += 1
                }
                // The binding gets the updated bean again so the new counts and flags can be
                // shown.
                viewDaBinding.model = bean
            }

            override fun onFalied(e: Throwable, errorMsg: String) {
            }

        })
    }

    private fun delete(bean: SquareBean.ListBean.ModelsBean) {
        CommonDialogToast(this,
                "确认删除吗？",
                "删除后将清除该动态所有相关信息，已收到爱心不会消失",
                object : DialogToastListener {
                    override fun OnclickSure() {
                        // Deletion needs the user to confirm in the dialog first; the server call
                        // is made only after that.
                        RequestUtils.article_delete(this@MyPostActivity, "" + bean.id
                                .toString(), object : MyObserver<String>(this@MyPostActivity) {
                            override fun onSuccess(result: String?) {
                                // The row is removed by equality with the bound bean, and the
                                // stored response is reused for the rebind. Removing the last row
                                // makes bindData show the empty layout.
                                mDataSource.remove(bean)
                                bindData(mSquareBean)
                            }

                            override fun onFalied(e: Throwable, errorMsg: String) {
                            }

                        })
                    }
                }).createMyDialog()
    }

    // The views used above (tvTitle, ivBack, rvContent, srlController) come from this layout
    // through the kotlinx synthetic import.
    override fun getLayoutId(): Int {
        return R.layout.activity_recycler_view
    }

    // Returns the same string that onCreate sets as the screen title.
    override fun getPageName(): String {
        return "我的嘚瑟"
    }
}
