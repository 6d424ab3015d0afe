/*
 * Shows a paged feed of posts in a recycler, optionally headed by a horizontal row of hot topics,
 * and handles the per-post actions: opening details, praising, up/down opinions, chat, report and
 * delete. Network results from RequestUtils land in mDataSource and topicList, and changes reach
 * the screen when bindData is called, which re-describes the whole adapter from those lists. mPage
 * drives paging: refresh resets it to 1, load-more increments it, and a response for a page that
 * is no longer current is dropped. The fragment registers with the event bus in onViewCreated and
 * unregisters in onDestroyView, reloading page 1 when a "postAdd" message arrives on a type 1
 * page.
 */
package com.elnoza.social.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.DeseDetailActivity
import com.elnoza.social.activity.TopicDetailActivity
import com.elnoza.social.activity.TopicList_PicActivity
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.bean.TopIcBean
import com.elnoza.social.databinding.ItemHotTopicBinding
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.databinding.ItemPostImageBinding
import com.elnoza.social.databinding.ItemSinglePostImageBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.event.register
import com.elnoza.social.event.unregister
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.glide.ImgLoader
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem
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
import kotlinx.android.synthetic.main.item_view_recycler.view.*
import kotlinx.android.synthetic.main.tab_post_fragment.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostPageFragment : FragmentBase() {

    /**
     * Hot topics from the last successful getHotTopic call; after each success the list ends with
     * a synthetic item whose id is "all". Read by bindTopicData.
     */
    val topicList = mutableListOf<TopIcBean.ListBean.ModelsBean>()
    /**
     * 1-based page number of the post list. The success handler compares it with the page a
     * request was sent for, so changing it makes any in-flight response for another page be
     * ignored.
     */
    var mPage = 1
    /**
     * Adapter of the main list; each bindData call rebuilds its whole content.
     */
    private val mAdapter = createDataBingAdapter()
    /**
     * Adapter of the horizontal topic row inside the header; filled by bindTopicData.
     */
    private val mTopicAdapter = createDataBingAdapter()

    /**
     * Posts loaded so far, with pages appended in order. A page 1 result replaces the contents,
     * and delete removes single entries.
     */
    private val mDataSource = mutableListOf<SquareBean.ListBean.ModelsBean>()

    /**
     * Page settings read from the "tag" argument, with a default PageItem when the argument is
     * missing. Type 0 adds the topic header row; type 1 reloads on "postAdd" events.
     */
    private var mItem = PageItem()

    override fun getLayoutRes(): Int = R.layout.tab_post_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.rvContent.layoutManager = LinearLayoutManager(activity)
        this.rvContent.adapter = mAdapter
        // The spinner is hidden again by the post-list response handlers, on success and on
        // failure.
        showLoading()
        mItem = arguments?.getParcelable("tag") ?: PageItem()
        //话题那一块
        if (mItem.type == 0) {
            getHotTopic()
        }

        // Paired with unregister in onDestroyView, so each created view is registered once and
        // released with it.
        register(this@PostPageFragment)
        getHotTopic()
        getPostList()

        // Load-more advances the page before requesting. If that request fails, onFalied steps the
        // page back, so the same page is requested again on the next load-more.
        this.rvContent.setOnLoadMore {
            ++mPage
            getPostList()
        }
        // Pull-to-refresh restarts at page 1. The success handler then clears mDataSource before
        // adding the new models.
        this.srlController.setOnRefreshListener {
            mPage = 1
            getPostList()
        }
    }

    /**
     * Delivered on the main thread, so the handler may touch mPage and start requests that bind
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(msg: String) {
        when (msg) {
            "postAdd" -> {
                if (mItem.type == 1) {
                    mPage = 1
                    getPostList()
                }
            }
        }
    }

    /**
     * 发文列表
     */
    private fun getPostList() {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            // Captures the requested page for the stale check in onSuccess. Example: page 2 is
            // loading when the user refreshes, so mPage becomes 1. The late page-2 result carries
            // requestPage 2, is not equal to 1 and is ignored.
            val requestPage = mPage
            RequestUtils.article_list_tab(
                activity,
                "-1",
                "",
                0,
                mPage,
                mItem.type,
                object : MyObserver<SquareBean>(activity) {
                    override fun onSuccess(result: SquareBean?) {
                        if (requestPage != mPage) return
                        hideLoading()
                        srlController.isRefreshing = false
                        result?.let {
                            // Page 1 replaces what is held; any later page appends.
                            if (mPage == 1) mDataSource.clear()
                            mDataSource.addAll(it.list.models)
                            // An empty list shows the empty layout instead of binding rows; this
                            // happens only when nothing has been loaded, for example when page 1
                            // returns no models.
                            if (mDataSource.isEmpty()) {
                                rvContent.withAnyEmpty(R.layout.item_empty)
                            } else {
                                bindData()
                                // Load-more stays on while fewer posts are held than the server's
                                // totalCount. With 20 of 45 loaded it stays on; at 45 of 45 it
                                // turns off.
                                rvContent.withLoadMore(
                                    mDataSource.size < it.list.pages.totalCount
                                )
                            }

                        }
                    }

                    // On failure the spinners stop and an advanced page is stepped back; the list
                    // and its binding stay as they were.
                    override fun onFalied(e: Throwable, errorMsg: String) {
                        if (mPage > 1) mPage--
                        hideLoading()
                        srlController.isRefreshing = false
                    }

                })
        }
    }

    /**
     * Re-declares the adapter content from the current state: an optional header for type 0 pages,
     * then one item_post row per entry of mDataSource, copied into an array at call time. Changes
     * made to mDataSource later appear only after another call, which is why it runs after post
     * pages, topic loads and deletes.
     */
    fun bindData() {
        mAdapter.onBind {
            if (mItem.type == 0) {
                // The header hosts mTopicAdapter in a horizontal list. bindTopicData runs whenever
                // the header is bound, so it shows the topicList held at that moment.
                bindHead(R.layout.item_view_recycler, { viewDaBinding, _: Int, _: Int ->
                    viewDaBinding.root.rcList.layoutManager =
                        LinearLayoutManager(
                            activity,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    viewDaBinding.root.rcList.adapter = mTopicAdapter
                    bindTopicData()
                }, mPage)
            }

            // The first lambda adds a GridSpaceDecoration to rvPhotos; the second binds each row.
            // The picture section below reads the decoration at index 0 and casts it, so this has
            // to be the first decoration on rvPhotos.
            bindData(R.layout.item_post, {
                if (it is ItemPostBinding) {
                    it.rvPhotos.addItemDecoration(
                        GridSpaceDecoration().setVerticalSpace(6.dpToPx()).setLeftRightSpace(3.dpToPx())
                            .setHorizontalSpace(6.dpToPx()).setLeftRightSpace(3.dpToPx())
                    )
                }
            }, { viewDaBinding: ViewDataBinding, _: Int, data: SquareBean.ListBean.ModelsBean ->
                if (viewDaBinding is ItemPostBinding) {
                    val itemPostBinding = viewDaBinding
                    val context = viewDaBinding.root.context
                    // The title is turned into text with clickable topic spans; a click passes
                    // back the text of the tapped topic.
                    itemPostBinding.tvContent.text = TopicContentTextUtil.getWeiBoContent(
                        data.title, context, itemPostBinding.tvContent,
                        object : TopicContentTextUtil.OnClickTopic {
                            override fun Click(content: String) {
                                // Finds the topic id by matching the clicked text against the
                                // post's subjectList titles. If several titles match, the last one
                                // wins; with no match a not-found toast is shown instead of
                                // opening the topic.
                                var topid = ""
                                for (bean in data.subjectList) {
                                    if (bean.title == content) {
                                        topid = bean.id
                                    }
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
                    // Tapping the row opens the post detail, but only while a network connection
                    // is reported.
                    throttleClick(itemPostBinding.root) {
                        if (AppConfig.isConnected(activity)) { //判断网络连接
                            val intent = Intent(activity, DeseDetailActivity::class.java)
                            intent.putExtra("deseId", data.id.toString())
                            startActivity(intent)
                        } else {
                            ToastUtil.show("未连接网络")
                        }
                    }
                    // The city line is hidden when city_name is null; otherwise the name is shown
                    // followed by a separator dot.
                    if (data.city_name == null) {
                        itemPostBinding.tvCity.visibility = View.GONE
                    } else {
                        itemPostBinding.tvCity.visibility = View.VISIBLE
                        itemPostBinding.tvCity.text = data.city_name + " · "
                    }

                    //绑定
                    itemPostBinding.model = data
                    //点赞
                    throttleClick(itemPostBinding.ivLike) {
                        toDianzan(itemPostBinding, data)
                    }
                    throttleClick(itemPostBinding.llLike) {
                        zanCai(itemPostBinding, data, 1)
                    }
                    throttleClick(itemPostBinding.llUnLike) {
                        zanCai(itemPostBinding, data, -1)
                    }
                    //更多
                    throttleClick(itemPostBinding.ivMore) {
                        showFriendMenu(data)
                    }
                    // The expand state is reset on each bind because row views are reused;
                    // otherwise a reused row could keep another post's expanded text and label.
                    itemPostBinding.tvMore.isSelected = false
                    itemPostBinding.tvMore.text = "查看全部"
                    itemPostBinding.tvContent.maxLines = 3
                    // Runs inside post so lineCount is read after the new text has been laid out;
                    // the toggle is shown only when the content has more than three lines.
                    itemPostBinding.tvContent.post {
                        val tvContent = itemPostBinding.tvContent
                        if (tvContent.lineCount > 3) {
                            itemPostBinding.tvMore.visibility = View.VISIBLE
                        } else
                            itemPostBinding.tvMore.visibility = View.GONE

                        val tvMore = itemPostBinding.tvMore
                        throttleClick(tvMore) {
                            // Selected means expanded: maxLines is raised to the full line count
                            // and the label switches to collapse. Unselected goes back to three
                            // lines.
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

                    //聊天
                    throttleClick(itemPostBinding.tvHello) {
                        chat(data)
                    }

                    //评论
                    throttleClick(itemPostBinding.ivComment) {
                        if (AppConfig.isConnected(activity)) {
                            //判断网络连接
                            val intent = Intent(activity, DeseDetailActivity::class.java)
                            intent.putExtra("deseId", data.id.toString())
                            intent.putExtra("isShowComment", true)
                            activity?.startActivity(intent)
                        } else {
                            ToastUtil.show("未连接网络")
                        }
                    }

                    //会员等级
                    when (data.user.is_vip) {
                        1 -> {
                            itemPostBinding.ivVip.visibility = View.VISIBLE
                            itemPostBinding.ivVip.setBackgroundResource(R.mipmap.vip_1)
                        }
                        2 -> {
                            itemPostBinding.ivVip.visibility = View.VISIBLE
                            itemPostBinding.ivVip.setBackgroundResource(R.mipmap.vip_gold)
                        }
                        3 -> {
                            itemPostBinding.ivVip.visibility = View.VISIBLE
                            itemPostBinding.ivVip.setBackgroundResource(R.mipmap.vip_3)
                        }
                        else -> itemPostBinding.ivVip.visibility = View.GONE
                    }


                    //图片
                    if (!data.arrPic.isEmpty()) {
                        var columnCount = 1
                        val manager = when {
                            data.arrPic.size == 1 -> {
                                columnCount = 1
                                GridLayoutManager(activity, 1) //最多一排三张图片
                            }
                            data.arrPic.size == 2 || data.arrPic.size == 4 -> {
                                columnCount = 2
                                GridLayoutManager(activity, 2) //最多一排三张图片
                            }
                            else -> {
                                columnCount = 3
                                GridLayoutManager(activity, 3) //最多一排三张图片
                            }
                        }
                        // A new picture adapter is made on each bind, and the shared decoration
                        // gets the new column count so its spacing matches the chosen grid.
                        val photoAdapter = createDataBingAdapter()
                        val itemDecorationAt = itemPostBinding.rvPhotos.getItemDecorationAt(0)
                        (itemDecorationAt as GridSpaceDecoration).setColumnCount(columnCount)
                        itemPostBinding.rvPhotos.layoutManager = manager
                        itemPostBinding.rvPhotos.adapter = photoAdapter
                        photoAdapter.onBind {
                            // A single picture uses its own layout with its own size. Several
                            // pictures use square cells whose size is set below.
                            if (data.arrPic.size == 1) { //一张图的情况
                                this.bindData(R.layout.item_single_post_image, { binding, position, img1 ->
                                    if (binding is ItemSinglePostImageBinding) {
                                        val photoBinding = binding
                                        photoBinding.url = img1
                                        ImgLoader.display(img1, photoBinding.ivBg)

                                        binding.executePendingBindings()
                                    }
                                    //item布局点击事件
                                    val root1 = binding.root
                                    // Tapping a picture opens the media viewer on the post's full
                                    // picture list, starting at this picture's position.
                                    throttleClick(root1) {
                                        //第number张图片
                                        val fragmentActivity = activity
                                        if (fragmentActivity != null)
                                            startMedia(
                                                fragmentActivity,
                                                data.arrPic,
                                                position
                                            )
                                    }
                                }, *data.arrPic.toTypedArray())
                            } else {
                                this.bindData(R.layout.item_post_image, { binding, position, img ->
                                    val root1 = binding.root
                                    val layoutParams = root1.layoutParams
                                    // Square cell side from screen width: (displayWidth - 30dp) /
                                    // columns - 6dp, using integer division. On a 1080 px display
                                    // where 30.dpToPx() is 90 and 6.dpToPx() is 18, three columns
                                    // give (1080 - 90) / 3 - 18 = 312 px.
                                    val size =
                                        (UIScope.getDisplayWidth(context) - 30.dpToPx()) / columnCount - 6.dpToPx()
                                    layoutParams.height = size
                                    layoutParams.width = size


                                    if (binding is ItemPostImageBinding) {
                                        val photoBinding = binding
                                        photoBinding.url = img
                                        ImgLoader.display(img, photoBinding.ivBg)

                                        binding.executePendingBindings()
                                    }


                                    //item布局点击事件
                                    binding.root.setOnClickListener {
                                        //第number张图片
                                        val fragmentActivity = activity
                                        if (fragmentActivity != null)
                                            startMedia(fragmentActivity, data.arrPic, position)
                                    }

                                }, *data.arrPic.toTypedArray())
                            }
                        }

                    }
                }
                // Applies the row's bindings during this bind instead of on a later frame.
                viewDaBinding.executePendingBindings()
            }, data = *mDataSource.toTypedArray())
        }

    }

    /**
     * Renders topicList into the header row. The "all" entry shows the all-topics label and opens
     * the topic list screen; other entries show title and picture and open the topic detail with
     * their id.
     */
    fun bindTopicData() {
        mTopicAdapter.onBind {
            bindData(R.layout.item_hot_topic, { binding: ViewDataBinding, _: Int, data: TopIcBean.ListBean.ModelsBean ->
                if (binding is ItemHotTopicBinding) {
                    val hotTopicBinding = binding
                    if (data.getId() == "all") {
                        hotTopicBinding.tvTopicAll.visibility = View.VISIBLE
                        hotTopicBinding.tvTopic.visibility = View.GONE
                        throttleClick(hotTopicBinding.root) {
                            startActivity(
                                Intent(
                                    activity,
                                    TopicList_PicActivity::class.java
                                )
                            )
                        }
                    } else {
                        hotTopicBinding.tvTopic.text = data.getTitle()
                        hotTopicBinding.tvTopic.visibility = View.VISIBLE
                        hotTopicBinding.tvTopicAll.visibility = View.GONE
                        activity?.let {
                            // Glide requests are tied to the hosting activity; dontAnimate skips
                            // the fade when the picture appears.
                            Glide.with(it).load(data.getPic()).dontAnimate()
                                .into(hotTopicBinding.ivBackground)
                        }
                        throttleClick(binding.root) {
                            val intent =
                                Intent(activity, TopicDetailActivity::class.java)
                            intent.putExtra("topid", data.getId())
                            startActivity(intent)
                        }
                    }
                }
                binding.executePendingBindings()
            }, *topicList.toTypedArray())
        }
    }

    /**
     * 获取热门话题
     */
    private fun getHotTopic() {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            // On success the topic list is replaced by the returned models, or by nothing when the
            // result or its list is null, plus the "all" entry. The whole post list is then
            // rebound so the header picks up the change. On failure the previous topics stay in
            // place.
            RequestUtils.subject_list(activity, 1, 1, object : MyObserver<TopIcBean>(activity) {
                override fun onSuccess(result: TopIcBean?) {
                    topicList.clear()
                    topicList.addAll(result?.list?.models ?: arrayListOf())
                    val modelsBean = TopIcBean.ListBean.ModelsBean()
                    modelsBean.id = "all"
                    topicList.add(modelsBean)
                    bindData()
                }

                override fun onFalied(e: Throwable, errorMsg: String) {
                }
            })
        }
    }

    /**
     * 点赞
     */
    fun toDianzan(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {

        // Only posts with is_like 0 can be praised; an already praised post gets a toast. A
        // confirmation dialog comes first unless isPraiseMentionHidden returns true, in which case
        // the request is sent directly.
        if (activity != null) {
            if (bean.is_like == 0) {//未点赞
                if (!isPraiseMentionHidden()) {

                    val popDianZan = Dialog_ZanCai(activity, object : DialogToastListener {
                        override fun OnclickSure() {
                            applyfollow(viewDaBinding, bean)
                        }
                    })
                    popDianZan.createMyDialog()
                } else {
                    applyfollow(viewDaBinding, bean)
                }


            } else {
                ToastUtil.show("不可以重复赞赏哦")
            }
        }
    }

    /**
     * Sends the praise request. On success the post is marked as liked and like_num is raised by
     * one in memory instead of reloading the list.
     */
    private fun applyfollow(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            RequestUtils.article_reward(
                activity,
                "${bean.id}",
                object : MyObserver<String>(activity) {
                    override fun onSuccess(result: String?) {
                        viewDaBinding.model = bean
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
     * 显示更多菜单
     */
    private fun showFriendMenu(bean: SquareBean.ListBean.ModelsBean) {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            // The menu holds a single item, delete for the user's own post and report for other
            // posts, so position 0 is that item.
            val itemText = if (bean.isSelf) "删除" else "举报"
            SimpleMoreDialog()
                .addItem(itemText)
                .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                        when (position) {
                            0 -> {
                                if (bean.isSelf)
                                    delete(bean)
                                else
                                    report(bean)
                            }
                        }
                    }
                })
                .build(this.childFragmentManager)
        }
    }

    /**
     * 举报
     */
    private fun report(bean: SquareBean.ListBean.ModelsBean) {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            // The dialog collects the report text before the request is sent. The report type is 0
            // when theme_id is -1 and 1 otherwise.
            val dialog = Dialog_report(activity, object : DialogInputListener {
                override fun input(content: String?) {
                    val type =
                        if (bean.theme_id == -1) 0 else 1
                    RequestUtils.article_report(
                        activity,
                        type,
                        bean.id.toString(),
                        content,
                        object : MyObserver<String>(activity, true) {
                            override fun onSuccess(result: String?) {
                                ToastUtil.show("举报成功")
                            }

                            override fun onFalied(e: Throwable, errorMsg: String) {
                            }

                        })
                }
            })

            dialog.createMyDialog()

        }
    }

    /**
     * 聊天
     */
    fun chat(bean: SquareBean.ListBean.ModelsBean) {
        val activity = this.activity
        if (activity != null) {
            // The post author is compared with the chat SDK's logged-in user, and chatting with
            // oneself is refused.
            if (bean.user.id.toString() == EMClient.getInstance().currentUser) {
                ToastUtil.show("不能和自己聊天哦~")
            } else {
                // CommonHttp.isCanSayHi decides whether a chat may start; the chat screen opens
                // only from its isSure callback.
                CommonHttp.isCanSayHi(
                    activity,
                    bean.user.id,
                    object : CommonHttp.OnCommonHttpListener {
                        override fun isSure() {
                            val intent = Intent(activity, ChatActivity::class.java)
                            intent.putExtra("userId", "${bean.user.id}")
                            startActivity(intent)
                        }
                    })
            }
        }
    }

    /**
     * 标点态度
     */
    fun zanCai(
        viewDaBinding: ItemPostBinding,
        bean: SquareBean.ListBean.ModelsBean,
        type: Int
    ) {
        // One opinion per post: an earlier up or down vote blocks both buttons.
        if (bean.is_point_up == 1 || bean.is_point_down == 1) {
            ToastUtil.show("不可以重复发表观点哦")
        } else {
            pointHttp(viewDaBinding, bean, type)
        }
    }

    /**
     * 标点态度
     */
    private fun pointHttp(
        viewDaBinding: ItemPostBinding,
        bean: SquareBean.ListBean.ModelsBean,
        type: Int
    ) {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            RequestUtils.user_point(
                activity,
                bean.id,
                type,
                object : MyObserver<String>(activity) {
                    override fun onSuccess(result: String?) {
                        // On success the matching counter is raised by one in memory and the row
                        // model is set again. A type other than 1 or -1 changes no counter.
                        if (type == 1) {
                            bean.is_point_up = 1
                            bean.point_up = bean.point_up + 1
                        } else if (type == -1) {
                            bean.is_point_down = 1
                            bean.point_down = bean.point_down + 1
                        }
                        viewDaBinding.model = bean
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {
                    }

                })
        }
    }

    private fun delete(bean: SquareBean.ListBean.ModelsBean) {
        val activity = this.activity
        if (activity is RxFragmentActivity) {
            // A confirmation dialog comes first; the delete request is sent only from its confirm
            // callback.
            CommonDialogToast(
                activity, "确认删除吗？", "删除后将清除该动态所有相关信息，已收" + "" +
                        "到爱心不会消失", object : DialogToastListener {
                    override fun OnclickSure() {
                        RequestUtils.article_delete(
                            activity,
                            "${bean.id}",
                            object : MyObserver<String>(activity) {
                                override fun onSuccess(result: String?) {
                                    // The same bean instance taken from the list is removed, then
                                    // the list is rebound so the row disappears.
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

    /**
     * Stops event delivery once the view is gone, pairing with the registration in onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregister(this@PostPageFragment)
    }

}
