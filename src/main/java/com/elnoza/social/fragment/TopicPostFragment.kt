/*
 * Shows a paged list of posts for one topic, loaded from the article-list request and rendered
 * with a data-binding adapter, with per-post actions for reward, agree/disagree, chat, comment,
 * report and delete. The PageItem passed in the "tag" argument supplies the topic id and type, and
 * mPage tracks the next page to fetch. Each successful load appends to mDataSource and calls
 * bindData, which rebuilds the adapter from the whole list. Action callbacks change the post bean
 * in place and reassign it to the row binding so the counters redraw; deleting removes the bean
 * and rebinds the full list.
 */
package com.elnoza.social.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.elnoza.social.R
import com.elnoza.social.activity.ChatActivity
import com.elnoza.social.activity.DeseDetailActivity
import com.elnoza.social.activity.TopicDetailActivity
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.databinding.ItemPostImageBinding
import com.elnoza.social.databinding.ItemSinglePostImageBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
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
import com.hyphenate.chat.EMClient
import com.trello.rxlifecycle2.components.support.RxFragmentActivity

class TopicPostFragment : PullToRefreshFragment() {
    /**
     * Replaced in onViewCreated from the "tag" argument; its extra must be a String or getData
     * sends no request.
     */
    private var mPageItem: PageItem = PageItem()
    /**
     * Next page to request. It starts at 1, is reset to 1 by onRefresh, and is incremented only
     * after a non-null result, so a failed page is requested again next time.
     */
    private var mPage = 1
    /**
     * All posts loaded so far, in display order. bindData passes a copy of it to the adapter, so
     * any change here is only shown after bindData runs again.
     */
    private val mDataSource = arrayListOf<SquareBean.ListBean.ModelsBean>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty PageItem. Its extra is then not a String, so
        // later loads do nothing.
        mPageItem = arguments?.getParcelable("tag") ?: PageItem()
    }

    override fun onRefresh() {
        // Restarting at page 1 makes the next successful result clear the list before adding.
        mPage = 1
        getData()
    }

    override fun onLoad() {
        // Goes on from the current mPage without resetting it. On first use that is page 1.
        getData()
    }

    override fun onLoadMore() {
        getData()
    }

    /**
     * True only while no posts are held.
     */
    override fun canLoad(): Boolean {
        return mDataSource.isEmpty()
    }

    /**
     * Fetches page mPage and merges it into mDataSource. If the host is not an RxFragmentActivity
     * or the topic id is missing, nothing is requested and the indicators stay as they are.
     */
    private fun getData() {
        val act = activity
        val sub_id = mPageItem.extra
        if (act is RxFragmentActivity && sub_id is String) {
            RequestUtils.article_list(
                act,
                "-1", sub_id, mPageItem.type, mPage, object : MyObserver<SquareBean>(act) {
                    override fun onSuccess(result: SquareBean?) {
                        // Hidden before the null check, so a null result still ends the refresh or
                        // load-more spinner.
                        hideIndicators()
                        result?.let {
                            // A page-1 result replaces the list, and later pages append. For
                            // example, after pages 1 and 2 a refresh clears the list and sets
                            // mPage to 2.
                            if (mPage == 1) {
                                mDataSource.clear()
                            }
                            mPage++
                            mDataSource.addAll(it.list.models)
                            bindData()
                        }
                    }

                    // Failures only stop the indicators; the list and mPage stay unchanged.
                    override fun onFalied(e: Throwable, errorMsg: String) {
                        hideIndicators()
                    }

                })
        }
    }

    /**
     * Rebinds every row from a snapshot of mDataSource. Each caller runs it after changing the
     * list.
     */
    private fun bindData() {
        mAdapter.onBind {
            bindData(R.layout.item_post, onCreate = {
                when (it) {
                    is ItemPostBinding -> {
                        // Added once per created row view, not per bind. The photo grid code below
                        // casts decoration index 0 to GridSpaceDecoration, so this must stay the
                        // first decoration on rvPhotos.
                        it.rvPhotos.addItemDecoration(
                            GridSpaceDecoration().setVerticalSpace(6.dpToPx())
                                .setLeftRightSpace(3.dpToPx())
                                .setHorizontalSpace(6.dpToPx()).setLeftRightSpace(3.dpToPx())
                        )
                    }
                }
            }, onBind = { v, _, bean ->
                when (v) {
                    is ItemPostBinding -> {
                        val context = v.root.context
                        v.tvContent.text =
                            TopicContentTextUtil.getWeiBoContent(
                                bean.title,
                                context,
                                v.tvContent,
                                object : TopicContentTextUtil.OnClickTopic {
                                    // Maps the clicked topic text back to its id by matching
                                    // subject titles. If several match, the last one wins; if none
                                    // match, a toast is shown instead of opening the topic page.
                                    override fun Click(id: String?) {
                                        var topid = ""
                                        for (i in 0 until bean.subjectList.size) {
                                            if (bean.subjectList.get(i).title == id) {
                                                topid = bean.subjectList.get(i).id
                                            }
                                        }
                                        if (!TextUtils.isEmpty(topid)) {
                                            val intent =
                                                Intent(
                                                    context,
                                                    TopicDetailActivity::class.java
                                                )
                                            intent.putExtra("topid", topid)
                                            context.startActivity(intent)
                                        } else {
                                            ToastUtil.show("未找到该话题")
                                        }
                                    }
                                })
                        // Opens the post detail with its id only when AppConfig reports a
                        // connection, otherwise shows a toast.
                        v.root.throttleClick {
                            if (AppConfig.isConnected(activity)) {
                                val intent = Intent(activity, DeseDetailActivity::class.java)
                                intent.putExtra("deseId", bean.id.toString())
                                startActivity(intent)
                            } else {
                                ToastUtil.show("未连接网络")
                            }
                        }
                        // Assigning the model drives the layout's bound fields, such as counters
                        // and state. The action handlers reassign it after changing the bean.
                        v.model = bean
                        v.ivLike.throttleClick {
                            toDianzan(v, bean)
                        }
                        v.llLike.throttleClick {
                            zanCai(v, bean, 1)
                        }
                        v.llUnLike.throttleClick {
                            zanCai(v, bean, -1)
                        }
                        v.ivMore.throttleClick {
                            showFriendMenu(bean)
                        }
                        // Rows are recycled, so the collapsed state is reset on every bind before
                        // the expand toggle is set up again.
                        v.tvMore.isSelected = false
                        v.tvMore.text = "查看全部"
                        v.tvContent.maxLines = 3
                        // Posted so lineCount is read after the text has been laid out; before
                        // layout it is not yet valid.
                        v.tvContent.post {
                            if (v.tvContent.lineCount > 3) {
                                v.tvMore.visibility = View.VISIBLE
                            } else {
                                v.tvMore.visibility = View.GONE
                            }
                            v.tvMore.throttleClick {
                                // The selected state doubles as the expanded flag. Expanding lifts
                                // maxLines to the full line count, and collapsing restores 3.
                                v.tvMore.isSelected = !v.tvMore.isSelected
                                if (v.tvMore.isSelected) {
                                    v.tvMore.text = "收起"
                                    v.tvContent.maxLines = v.tvContent.lineCount
                                } else {
                                    v.tvMore.text = "查看全部"
                                    v.tvContent.maxLines = 3
                                }
                            }
                        }
                        v.tvHello.throttleClick {
                            chat(bean)
                        }
                        // Same detail screen as a row tap, with an extra flag asking it to show
                        // comments.
                        v.ivComment.throttleClick {
                            if (AppConfig.isConnected(activity)) {
                                val intentpl = Intent(activity, DeseDetailActivity::class.java)
                                intentpl.putExtra("deseId", bean.id.toString())
                                intentpl.putExtra("isShowComment", true)
                                activity?.startActivity(intentpl)
                            } else {
                                ToastUtil.show("未连接网络")
                            }
                        }
                        val userBean = bean.user
                        // Values 1, 2 and 3 each pick a badge image; any other value hides the
                        // badge.
                        if (userBean.is_vip == 1) {
                            v.ivVip.visibility = View.VISIBLE
                            v.ivVip.setBackgroundResource(R.mipmap.vip_1)
                        } else if (userBean.is_vip == 2) {
                            v.ivVip.visibility = View.VISIBLE
                            v.ivVip.setBackgroundResource(R.mipmap.vip_gold)
                        } else if (userBean.is_vip == 3) {
                            v.ivVip.visibility = View.VISIBLE
                            v.ivVip.setBackgroundResource(R.mipmap.vip_3)
                        } else {
                            v.ivVip.visibility = View.GONE
                        }
                        // Posts without pictures leave rvPhotos as it is; only posts with pictures
                        // set a new layout manager and adapter.
                        if (bean.arrPic.isNotEmpty()) {
                            val spanCount: Int
                            // The column count follows the picture count. 1 picture gives 1
                            // column, 2 or 4 give 2 (so 4 shows as 2×2), and 3, 5 or more give 3.
                            val gridLayoutManager = when {
                                bean.arrPic.size == 1 -> {
                                    spanCount = 1
                                    GridLayoutManager(activity, 1)
                                }
                                bean.arrPic.size == 2 || bean.arrPic.size == 4 -> {
                                    spanCount = 2
                                    GridLayoutManager(activity, 2)
                                }
                                else -> {
                                    spanCount = 3
                                    GridLayoutManager(activity, 3)
                                }
                            }
                            // A new inner adapter is made on every bind, so the picture grid
                            // always matches this bean.
                            val adapter = createDataBingAdapter()
                            (v.rvPhotos.getItemDecorationAt(0) as GridSpaceDecoration).setColumnCount(
                                spanCount
                            )
                            // The decoration is told the same column count as the layout manager
                            // so its spacing matches the grid.
                            v.rvPhotos.layoutManager = gridLayoutManager
                            v.rvPhotos.adapter = adapter
                            adapter.onBind {
                                // A single picture uses its own layout without the square resize
                                // below.
                                if (bean.arrPic.size == 1) {
                                    bindData(
                                        R.layout.item_single_post_image,
                                        data = *bean.arrPic.toTypedArray(), onBind = { iv, position, url ->
                                            when (iv) {
                                                is ItemSinglePostImageBinding -> {
                                                    iv.url = url
                                                    ImgLoader.display(url, iv.ivBg)
                                                    iv.executePendingBindings()
                                                }
                                            }
                                            iv.root.throttleClick {
                                                // Opens the media viewer on the full picture list at
                                                // the tapped index.
                                                activity?.startMedia(bean.arrPic, position)
                                            }
                                        })
                                } else {
                                    // Several pictures use square cells. For example, with a 1080
                                    // px display at 3 px per dp: (1080 − 90) / 3 − 18 = 312 px per
                                    // side for 3 columns, using integer division.
                                    bindData(R.layout.item_post_image,
                                        data = *bean.arrPic.toTypedArray(), onBind = { iv, position, url ->
                                            // Square cells sized to fit the column count
                                            val layoutParams = iv.root.layoutParams
                                            val width =
                                                (UIScope.getDisplayWidth(context) - 30.dpToPx()) / spanCount - 6.dpToPx()
                                            layoutParams.width = width
                                            layoutParams.height = width
                                            when (iv) {
                                                is ItemPostImageBinding -> {
                                                    iv.url = url
                                                    ImgLoader.display(url, iv.ivBg)
                                                    iv.executePendingBindings()
                                                }
                                            }

                                            iv.root.setOnClickListener {
                                                // Plain click listener here, unlike the throttled
                                                // one on the single-picture cell.
                                                activity?.startMedia(bean.arrPic, position)
                                            }
                                        })
                                }

                            }
                        }
                    }
                }
                v.executePendingBindings()
            }, data = *mDataSource.toTypedArray())
        }
    }

    // Reward a post, confirming first unless the prompt is hidden
    private fun toDianzan(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {
        // Skipped when the fragment is detached. A post already rewarded (is_like not 0) only gets
        // a toast.
        val act = activity ?: return
        if (bean.is_like == 0) {
            // Asks for confirmation through Dialog_ZanCai unless isPraiseMentionHidden says the
            // prompt is turned off; either way applyfollow sends the request.
            if (!isPraiseMentionHidden()) {
                Dialog_ZanCai(act, object : DialogToastListener {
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
     * Sends the reward request and, on success, marks the bean as liked and adds one to like_num.
     * A failure leaves the bean unchanged and shows nothing.
     */
    private fun applyfollow(viewDaBinding: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean) {
        val act = activity
        if (act is RxFragmentActivity) {
            RequestUtils.article_reward(act, "" + bean.id.toString(), object :
                MyObserver<String>(act) {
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
     * The menu has a single entry: delete for the user's own post, report for anyone else's. Only
     * position 0 triggers an action.
     */
    private fun showFriendMenu(data: SquareBean.ListBean.ModelsBean) {
        if (activity is RxFragmentActivity) {
            val firstTxt = if (data.isSelf) "删除" else "举报"
            val appDialog = SimpleMoreDialog().addItem(firstTxt)
                .setOnItemClickListener(object : SimpleMoreDialog.OnItemClickListener {
                    override fun onItemClick(menuItem: SimpleMoreDialog.MenuItem, position: Int) {
                        if (position == 0) {
                            if (data.isSelf) {
                                delete(data)
                            } else {
                                report(data)
                            }
                        }
                    }
                })
            appDialog.build(childFragmentManager)
        }
    }

    /**
     * Collects the reason in Dialog_report, then sends it. The first argument is 0 when theme_id
     * is -1 and 1 otherwise.
     */
    private fun report(bean: SquareBean.ListBean.ModelsBean) {
        val act = activity
        if (act is RxFragmentActivity) {
            Dialog_report(act, object : DialogInputListener {
                override fun input(string: String?) {
                    RequestUtils.article_report(
                        act,
                        if (bean.theme_id == -1) 0 else 1,
                        bean.id.toString(),
                        string,
                        object : MyObserver<String>(act, true) {
                            // Success only shows a toast; the post stays in the list.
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
     * Skipped when detached. The post author's id is compared as a string with the logged-in chat
     * user from EMClient, so users cannot chat with themselves.
     */
    private fun chat(bean: SquareBean.ListBean.ModelsBean) {
        val a = activity ?: return
        if (bean.user.id.toString().equals(EMClient.getInstance().getCurrentUser())) {
            ToastUtil.show("不能和自己聊天哦~")
        } else {
            // CommonHttp.isCanSayHi decides whether chat may start; ChatActivity opens only from
            // its isSure callback.
            CommonHttp.isCanSayHi(a, bean.user.id, object : CommonHttp.OnCommonHttpListener {
                override fun isSure() {
                    val intent = Intent(a, ChatActivity::class.java)
                    intent.putExtra("userId", "" + bean.user.id.toString())
                    startActivity(intent)
                }

            })
        }
    }

    // type 1 agrees, -1 disagrees; only one opinion per post
    private fun zanCai(v: ItemPostBinding, bean: SquareBean.ListBean.ModelsBean, type: Int) {
        // Blocks a second opinion once either flag is 1, so a user cannot switch from agree to
        // disagree.
        if (bean.is_point_up == 1 || bean.is_point_down == 1) {
            ToastUtil.show("不可以重复发表观点哦")
        } else {
            pointHttp(v, bean, type)
        }
    }

    /**
     * Sends the opinion. On success it sets the matching flag and adds one to the matching
     * counter, then reassigns the model so the row redraws. A type other than 1 or -1 changes no
     * field.
     */
    private fun pointHttp(
        v: ItemPostBinding,
        bean: SquareBean.ListBean.ModelsBean,
        type: Int
    ) {
        val act = activity
        if (act is RxFragmentActivity) {
            RequestUtils.user_point(
                act,
                bean.id,
                type,
                object : MyObserver<String>(act) {
                    override fun onSuccess(result: String?) {
                        if (type == 1) {
                            bean.is_point_up = 1
                            bean.point_up = bean.point_up + 1
                        } else if (type == -1) {
                            bean.is_point_down = 1
                            bean.point_down = bean.point_down + 1
                        }
                        v.model = bean
                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {
                    }

                })
        }
    }

    /**
     * Asks for confirmation with CommonDialogToast first. The delete request is only sent from its
     * OnclickSure.
     */
    private fun delete(bean: SquareBean.ListBean.ModelsBean) {
        val act = activity
        if (act is RxFragmentActivity) {
            val dialogSending =
                CommonDialogToast(
                    act, "确认删除吗？",
                    "删除后将清除该动态所有相关信息，已收到爱心不会消失", object : DialogToastListener {
                        override fun OnclickSure() {
                            RequestUtils.article_delete(
                                act,
                                "" + bean.id.toString(),
                                object : MyObserver<String>(act) {
                                    override fun onSuccess(result: String?) {
                                        // Removes the bean by equality and rebinds the whole list.
                                        // mPage is not changed, so the next load-more continues
                                        // from the same page number.
                                        mDataSource.remove(bean)
                                        bindData()
                                    }

                                    override fun onFalied(e: Throwable, errorMsg: String) {
                                    }
                                })
                        }

                    })
            dialogSending.createMyDialog()
        }
    }
}
