/*
 * Shows a paged feed of posts under a strip of hot topics, and handles each post's likes, up or
 * down votes, chat, report and delete. Loading is driven by mPage and mDataSource: getPostList
 * requests page mPage, appends the result and calls bindData, which rebinds the whole list into
 * mAdapter. Refresh resets mPage to 1 so the next response replaces the list. Item actions call
 * RequestUtils and, on success, change the post bean in place and push it back into that row's
 * binding, so later clicks see the new flags.
 */
package com.elnoza.social.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.DeseDetailActivity
import com.elnoza.social.activity.ReleaseDeseActivity
import com.elnoza.social.activity.TopicDetailActivity
import com.elnoza.social.activity.TopicList_PicActivity
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.bean.TopIcBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.databinding.ItemPostImageBinding
import com.elnoza.social.databinding.ItemSinglePostImageBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.fragmentation.FragmentBase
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
import com.elnoza.social.utils.isPraiseMentionHidden
import com.elnoza.social.utils.startMedia
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.decorations.GridSpaceDecoration
import com.elnoza.social.view.hideLoading
import com.elnoza.social.view.showLoading
import com.hyphenate.chat.EMClient
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import kotlinx.android.synthetic.main.fragment_post.*
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class PostFragment : FragmentBase() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_post
    }

    /**
     * Topics from the last successful hot-topic request; rebuilt in full each time, never
     * appended.
     */
    val topicList = mutableListOf<TopIcBean.ListBean.ModelsBean>()


    /**
     * Page number to request next: 1 means the next response replaces mDataSource, and each
     * successful response moves it up by one.
     */
    var mPage = 1
    private val mAdapter = createDataBingAdapter()
    /**
     * Every post loaded so far, in display order; bindData copies it into the adapter, so changes
     * here appear only after bindData runs again.
     */
    val mDataSource = mutableListOf<SquareBean.ListBean.ModelsBean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvContent.layoutManager = LinearLayoutManager(activity)
        rvContent.adapter = mAdapter
        tvAll.throttleClick {
            startActivity(Intent(activity, TopicList_PicActivity::class.java))
        }
        // The loading indicator is hidden only by getPostList's callbacks, not by the topic
        // request.
        showLoading()
        getHotTopic()
        getPostList()
        // Load-more asks for page mPage, which the previous successful response already advanced.
        rvContent.setOnLoadMore {
            getPostList()
        }
        srlController.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Resetting before both requests makes the post response clear the old list
                // instead of appending to it.
                mPage = 1
                getHotTopic()
                getPostList()

            }

        })
        ivAddPost.setOnClickListener { publishPost() }

    }

    /**
     * EasyPermissions calls this method again after the user grants every permission for request
     * code 100, which is the code passed to requestPermissions below.
     */
    @AfterPermissionGranted(100)
    private fun publishPost() {
        val context = getContext()
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // All six permissions must already be granted; if any is missing the request covers the
        // whole set again.
        if (EasyPermissions.hasPermissions(context!!, *perms) == true) {
            // The server is asked whether this user may publish; the compose screen opens only on
            // success, and a failure does nothing here.
            RequestUtils.checkPublish(context as RxFragmentActivity, object : MyObserver<String>(activity, true) {
                override fun onSuccess(result: String) {
                    val intent: Intent = Intent(activity, ReleaseDeseActivity::class.java)
                    startActivity(intent)
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })

        } else {
            EasyPermissions.requestPermissions(this, "发布得瑟需要以下权限:\n\n1.定位\n\n2.拍照\n\n3.录音\n\n4.访问设备上的照片", 100, *perms)
        }
    }

    /**
     * Nothing is requested unless the host is an RxFragmentActivity, because the request is tied
     * to that activity's lifecycle.
     */
    private fun getPostList() {
        val rxFragmentActivity = activity as? RxFragmentActivity
        if (rxFragmentActivity !== null) {
            RequestUtils.article_list(rxFragmentActivity, "-1", "", 0, mPage, object : MyObserver<SquareBean>(rxFragmentActivity) {
                override fun onSuccess(result: SquareBean?) {
                    hideLoading()
                    srlController.isRefreshing = false
                    if (result != null) {
                        // Page 1 means a first load or a refresh, so old rows are dropped before
                        // the new ones are added.
                        if (mPage == 1) {
                            mDataSource.clear()
                        }
                        // The page moves up even when the response has no models, so the next load
                        // asks for the page after it.
                        mPage++
                        mDataSource.addAll(result.list.models)
                        // Empty only when page 1 returned nothing; on later pages the older rows
                        // keep the list non-empty.
                        if (mDataSource.isEmpty()) {
                            rvContent.withAnyEmpty(R.layout.item_empty)
                        } else {
                            bindData()
                            // Load-more stays on while fewer rows are held than the server total,
                            // e.g. 20 of 45 keeps it on, 45 of 45 turns it off.
                            rvContent.withLoadMore(mDataSource.size < result.list.pages.totalCount)
                        }
                    }
                }

                // On failure the spinners stop and mPage stays unchanged, so a retry asks for the
                // same page.
                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    hideLoading()
                    srlController.isRefreshing = false
                }

            })
        }
    }

    /**
     * Rebuilds every row from mDataSource; PhotoGridDecorator runs on each post binding so its
     * photo grid has the spacing decoration this code reads later.
     */
    internal fun bindData() {
        mAdapter.onBind {
            bindData(R.layout.item_post, PhotoGridDecorator, { viewDataBinding, position, data ->
                if (viewDataBinding is ItemPostBinding) {
                    with(viewDataBinding) {
                        val context = this.root.context
                        // The title is turned into text with clickable topic tags; a tapped tag is
                        // looked up by title in this post's subjectList.
                        this.tvContent.text = TopicContentTextUtil.getWeiBoContent(data.title, context, this.tvContent, object : TopicContentTextUtil.OnClickTopic {
                            override fun Click(s: String?) {
                                var id = ""
                                // When several subjects share a title, the last match wins.
                                for (bean in data.subjectList) {
                                    if (bean.title == s) {
                                        id = bean.id
                                    }
                                }
                                // A tag with no matching subject shows a toast instead of opening
                                // a topic page.
                                if (!TextUtils.isEmpty(id)) {
                                    val intent = Intent(context, TopicDetailActivity::class.java)
                                    intent.putExtra("topid", id)
                                    context.startActivity(intent)
                                } else {
                                    ToastUtil.show("未找到该话题")
                                }
                            }

                        })
                        // Tapping the row opens the post detail only while a network connection is
                        // reported; otherwise a toast is shown.
                        this.root.throttleClick {
                            if (AppConfig.isConnected(activity)) {
                                val intent = Intent(activity, DeseDetailActivity::class.java)
                                intent.putExtra("deseId", data.id.toString())
                                startActivity(intent)
                            } else {
                                ToastUtil.show("未连接网络")

                            }
                        }
                        this.setModel(data)
                        // The like button and the up and down vote buttons get the same binding
                        // and bean, so their success callbacks can redraw this row.
                        ivLike.throttleClick { toDianzan(this, data) }
                        llLike.throttleClick {
                            zanCai(this, data, 1)
                        }
                        llUnLike.throttleClick {
                            zanCai(this, data, -1)
                        }
                        ivMore.throttleClick { showFriendMenu(data) }
                        // Rows are reused, so the collapsed state is reset on every bind before it
                        // is measured again.
                        tvMore.isSelected = false
                        tvMore.text = "查看全部"
                        tvContent.maxLines = 3
                        // The line count is known only after layout, so the check that shows the
                        // toggle waits for a posted run.
                        tvContent.post {
                            if (tvContent.lineCount > 3) {
                                tvMore.visibility = View.VISIBLE
                            } else {
                                tvMore.visibility = View.GONE
                            }
                            // Each tap flips between showing every line and going back to three
                            // lines.
                            tvMore.throttleClick {
                                tvMore.isSelected = !tvMore.isSelected
                                if (tvMore.isSelected) {
                                    tvMore.text = "收起"
                                    tvContent.maxLines = tvContent.lineCount
                                } else {
                                    tvMore.text = "查看全部"
                                    tvContent.maxLines = 3
                                }
                            }
                        }
                        tvHello.throttleClick { chat(data) }
                        // Same detail screen as a row tap, with an extra flag asking it to show
                        // the comment area.
                        ivComment.throttleClick {

                            if (AppConfig.isConnected(activity)) {
                                val intent = Intent(activity, DeseDetailActivity::class.java)
                                intent.putExtra("deseId", data.id.toString())
                                intent.putExtra("isShowComment", true)
                                activity?.startActivity(intent)
                            } else {
                                ToastUtil.show("未连接网络")
                            }

                        }
                        // A post with no pictures leaves rvPhotos untouched by this block.
                        if (data.arrPic.isNotEmpty()) {
                            val layoutManager: GridLayoutManager
                            val columnCount: Int
                            // The column count follows the picture count: 1 gives one column, 2 or
                            // 4 give a 2-wide grid, so 4 becomes 2x2, and 3 or 5 and more give
                            // three columns.
                            if (data.arrPic.size == 1) {
                                columnCount = 1
                                layoutManager = GridLayoutManager(activity, 1)
                            } else if (data.arrPic.size == 2 || data.arrPic.size == 4) {
                                columnCount = 2
                                layoutManager = GridLayoutManager(activity, 2)
                            } else {
                                columnCount = 3
                                layoutManager = GridLayoutManager(activity, 3)
                            }
                            val photoAdapter = createDataBingAdapter()
                            (this.rvPhotos.getItemDecorationAt(0) as GridSpaceDecoration).columnCount = columnCount
                            this.rvPhotos.layoutManager = layoutManager
                            this.rvPhotos.adapter = photoAdapter
                            photoAdapter.onBind {
                                // A lone picture uses its own layout; two or more use square grid
                                // cells.
                                bindData(
                                        if (data.arrPic.size == 1) R.layout.item_single_post_image else R.layout.item_post_image,
                                        null,
                                        { vdb, pos, s ->
                                            if (data.arrPic.size == 1) {
                                                if (vdb is ItemSinglePostImageBinding) {
                                                    vdb.url = s
                                                    ImgLoader.display(s, vdb.ivBg)
                                                    vdb.executePendingBindings()

                                                }

                                                // Tapping a picture opens the media viewer with all
                                                // of the post's pictures, starting at the one
                                                // tapped.
                                                vdb.root.throttleClick {
                                                    activity?.let {
                                                        startMedia(it, data.arrPic, pos)
                                                    }
                                                }
                                            } else {
                                                val root = vdb.root
                                                val layoutParams = root.layoutParams
                                                // Cell side is the screen width minus 30dp, split
                                                // into columns, minus 6dp; with a 1080px screen,
                                                // 90px for 30dp and 18px for 6dp, three columns give
                                                // 990/3 - 18 = 312px.
                                                val displayWidth = UIScope.getDisplayWidth(context)
                                                val width = displayWidth - dpToPx(30)
                                                val offset = width / columnCount - dpToPx(6)
                                                layoutParams.height = offset
                                                layoutParams.width = offset
                                                if (vdb is ItemPostImageBinding) {
                                                    vdb.url = s
                                                    ImgLoader.display(s, vdb.ivBg)
                                                    vdb.executePendingBindings()
                                                }
                                                vdb.root.setOnClickListener {
                                                    activity?.let {
                                                        startMedia(it, data.arrPic, pos)
                                                    }
                                                }

                                            }
                                        },
                                        *data.arrPic.toTypedArray())
                            }
                        }
                    }

                }
                // Bindings are flushed at once so the row draws this post before the next frame.
                viewDataBinding.executePendingBindings()

            }, *mDataSource.toTypedArray())
        }
    }

    /**
     * Replaces the hot-topic strip with one view per topic, each opening that topic's detail page.
     */
    private fun getHotTopic() {
        val rxFragmentActivity = activity as? RxFragmentActivity
        if (rxFragmentActivity !== null) {
            RequestUtils.subject_list(rxFragmentActivity, 1, 1, object : MyObserver<TopIcBean>(rxFragmentActivity) {
                override fun onSuccess(result: TopIcBean?) {
                    topicList.clear()
                    // A null result or list gives an empty topic list, so the strip is cleared.
                    topicList += result?.list?.models ?: arrayListOf()
                    // Views are removed first so a refresh does not add a second set of chips.
                    lcTopic.removeAllViews()
                    for (bean in topicList) {
                        val view = layoutInflater.inflate(R.layout.item_hot_topic, lcTopic, false)
                        val tvTopic = view.findViewById<TextView>(R.id.tvTopic)
                        tvTopic.text = bean.title
                        view.throttleClick {
                            val intent = Intent(activity, TopicDetailActivity::class.java)
                            intent.putExtra("topid", bean.id)
                            startActivity(intent)
                        }
                        lcTopic.addView(view)
                    }
                }

                // On failure the strip and topicList keep what they last showed.
                override fun onFalied(e: Throwable?, errorMsg: String?) {

                }

            })
        }
    }

    /**
     * 点击点赞按钮
     */
    internal fun toDianzan(viewDaBinding: ItemPostBinding,
                           bean: SquareBean.ListBean.ModelsBean) {
        // Needed because the confirm dialog below uses requireActivity, which throws when the
        // fragment is detached.
        if (activity == null)
            return
        // Only a post this user has not liked yet can be liked; otherwise a toast is shown.
        if (bean.is_like == 0) {
            // Unless the user turned the prompt off, a confirmation dialog comes first and the
            // request is sent only on confirm.
            if (!isPraiseMentionHidden()) {
                Dialog_ZanCai(requireActivity(), object : DialogToastListener {
                    override fun OnclickSure() {
                        applyfollow(viewDaBinding, bean)
                    }
                }).createMyDialog()
            } else {
                applyfollow(viewDaBinding, bean)
            }

        } else {
            ToastUtil.show("不可以重复赞赏哦")
        }

    }


    /**
     * 点赞
     */
    private fun applyfollow(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {
        // Sends the like for this post; nothing is sent unless the host is an RxFragmentActivity.
        val rxFragmentActivity = activity as? RxFragmentActivity
        if (rxFragmentActivity !== null) {
            RequestUtils.article_reward(rxFragmentActivity, "" + bean.id, object : MyObserver<String>(rxFragmentActivity) {
                override fun onSuccess(result: String?) {
                    viewDaBinding.setModel(bean)
                    // Marking the bean as liked makes a later toDianzan call take the repeat
                    // branch without asking the server.
                    bean.is_like = 1
                    bean.like_num = bean.like_num + 1
                    ToastUtil.show("赞赏成功")
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
        }
    }

    /**
     * Shows a one-item menu: delete for the user's own post, report for anyone else's.
     */
    internal fun showFriendMenu(data: SquareBean.ListBean.ModelsBean) {
        if (activity is RxFragmentActivity) {
            val s: String = if (data.isSelf) "删除" else "举报"
            SimpleMoreDialog()
                    .addItem(s)
                    .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                        override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                            // The menu holds a single item, so position 0 is the only one acted
                            // on.
                            if (position == 0) {
                                if (data.isSelf) {
                                    delete(data)
                                } else {
                                    report(data)
                                }
                            }
                        }

                    })
                    .build(childFragmentManager)

        }

    }

    /**
     * Opens a text input dialog and sends what the user typed as the report reason.
     */
    private fun report(bean: SquareBean.ListBean.ModelsBean) {
        val rxFragmentActivity = activity

        if (rxFragmentActivity is RxFragmentActivity) {
            Dialog_report(rxFragmentActivity, object : DialogInputListener {
                override fun input(s: String?) {
                    // The first argument is 0 when theme_id is -1 and 1 for any other theme_id.
                    RequestUtils.article_report(rxFragmentActivity, if (bean.theme_id == -1) 0 else 1, bean.id.toString(), s, object : MyObserver<String>(rxFragmentActivity, true) {
                        override fun onSuccess(result: String?) {
                            ToastUtil.show("举报成功")
                        }

                        override fun onFalied(e: Throwable, errorMsg: String) {

                        }

                    })
                }

            }).createMyDialog()
        }

    }

    /**
     *  聊天
     */
    internal fun chat(bean: SquareBean.ListBean.ModelsBean) {
        val rxFragmentActivity = activity
        if (rxFragmentActivity != null) {
            // The poster's id is compared as text with the user signed in to the EMClient chat
            // client, which blocks chatting with oneself.
            if (bean.user.id.toString() == EMClient.getInstance().currentUser) {
                ToastUtil.show("不能和自己聊天哦~")
            } else {
                // Whether a greeting is allowed is checked first; the chat screen opens only from
                // the success callback.
                CommonHttp.isCanSayHi(rxFragmentActivity, bean.user.id, object : CommonHttp.OnCommonHttpListener {
                    override fun isSure() {
                        val intent = Intent(rxFragmentActivity, ChatActivity::class.java)
                        intent.putExtra("userId", bean.user.id.toString() + "")
                        startActivity(intent)
                    }
                })
            }
        }
    }

    /**
     *   点赞/不赞
     */
    internal fun zanCai(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean, type: Int) {
        // One vote per post: having voted up or down blocks both buttons.
        if (bean.is_point_up == 1 || bean.is_point_down == 1) {
            ToastUtil.show("不可以重复发表观点哦")
        } else {
            pointHttp(viewDaBinding, bean, type)
        }
    }


    /**
     * 发表观点
     */
    private fun pointHttp(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean, type: Int) {
        // type is 1 for an up vote and -1 for a down vote, as passed from the two buttons in
        // bindData.
        val rxFragmentActivity = activity
        if (rxFragmentActivity is RxFragmentActivity) {
            RequestUtils.user_point(rxFragmentActivity, bean.id, type, object : MyObserver<String>(rxFragmentActivity) {
                override fun onSuccess(result: String?) {
                    // Only the matching flag and counter change, e.g. type -1 sets is_point_down
                    // to 1 and adds one to point_down; any other type changes neither.
                    when (type) {
                        1 -> {
                            bean.is_point_up = 1
                            bean.point_up = bean.point_up + 1
                        }
                        -1 -> {
                            bean.is_point_down = 1
                            bean.point_down = bean.point_down + 1
                        }
                    }
                    // Pushing the changed bean back into the binding redraws this row's counts
                    // without rebinding the list.
                    viewDaBinding.setModel(bean)
                }

                override fun onFalied(e: Throwable, errorMsg: String) {

                }
            })
        }

    }

    /**
     * Asks for confirmation, then deletes the post on the server.
     */
    private fun delete(bean: SquareBean.ListBean.ModelsBean) {
        val rxFragmentActivity = activity as? RxFragmentActivity
        if (rxFragmentActivity !== null) {
            CommonDialogToast(rxFragmentActivity, "确认删除吗？", "删除后将清除该动态所有相关信息，已收到爱心不会消失", object : DialogToastListener {
                override fun OnclickSure() {
                    RequestUtils.article_delete(rxFragmentActivity, "" + bean.id, object : MyObserver<String>(rxFragmentActivity) {
                        override fun onSuccess(result: String?) {
                            // The removed row disappears because bindData rebuilds the list; mPage
                            // is left as it was.
                            mDataSource.remove(bean)
                            bindData()
                        }

                        override fun onFalied(e: Throwable, errorMsg: String) {

                        }
                    })

                }
            }).createMyDialog()
        }

    }

}
