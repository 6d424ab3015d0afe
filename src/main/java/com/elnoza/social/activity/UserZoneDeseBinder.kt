/*
 * Binds one post item in the user zone list: the text with clickable topics, the like, dislike,
 * delete, chat and comment handlers, the VIP badge and a photo grid. Every click handler receives
 * this binder so it can reach the activity. Items are visible only while the activity's tabIndex
 * is 1; otherwise the root is GONE but is still bound.
 */
package com.elnoza.social.activity

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager

import com.elnoza.social.R
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.utils.TopicContentTextUtil
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.view.decorations.GridSpaceDecoration

class UserZoneDeseBinder(val activity: UserZoneActivity) : (ViewDataBinding, Int, SquareBean.ListBean.ModelsBean) -> Unit {
    override fun invoke(viewDataBinding: ViewDataBinding, position: Int, bean: SquareBean.ListBean.ModelsBean) {
        if (viewDataBinding is ItemPostBinding) {
            if (activity.tabIndex == 1){
                viewDataBinding.root.visibility = View.VISIBLE
            }else{
                viewDataBinding.root.visibility = View.GONE
            }

            viewDataBinding.run {
                val context = root.context
                //解析正文中的话题
                tvContent.text = TopicContentTextUtil.getWeiBoContent(bean.title, context, tvContent, TopicClickListener(bean, context))
                ivLike.throttleClick(DianzanClick(this@UserZoneDeseBinder, viewDataBinding, bean))
                model = bean
                llLike.throttleClick(ZanClick(this@UserZoneDeseBinder, viewDataBinding, bean))
                llUnLike.throttleClick(CaiClick(this@UserZoneDeseBinder, viewDataBinding, bean))
                ivMore.throttleClick(DeleteMenuClick(this@UserZoneDeseBinder, bean))
                // The expand toggle is reset on each bind because bindings are reused across
                // posts. MoreToggleRunnable is posted so it runs after the new text and the
                // three-line limit have been applied.
                tvMore.isSelected = false
                tvMore.text = "查看全部"
                tvContent.maxLines = 3
                tvContent.post(MoreToggleRunnable(viewDataBinding))
                tvHello.throttleClick(ChatClick(this@UserZoneDeseBinder, bean))
                ivComment.throttleClick(DeseDetailClick(this@UserZoneDeseBinder, bean))
                // is_vip values 1, 2 and 3 each pick a badge; any other value, including 0, hides
                // the badge.
                when (bean.user.is_vip) {
                    1 -> {
                        ivVip.visibility = View.VISIBLE
                        ivVip.setBackgroundResource(R.mipmap.vip_1)
                    }
                    2 -> {
                        ivVip.visibility = View.VISIBLE
                        ivVip.setBackgroundResource(R.mipmap.vip_gold)
                    }
                    3 -> {
                        ivVip.visibility = View.VISIBLE
                        ivVip.setBackgroundResource(R.mipmap.vip_3)
                    }
                    else -> {
                        ivVip.visibility = View.GONE
                    }
                }
                //绑定照片墙
                var columnCount = 1
                // Posts without pictures leave rvPhotos untouched.
                if (bean.arrPic.isNotEmpty()) {

                    // The column count follows the picture count: 1 picture gives 1 column, 2 or 4
                    // give 2 columns, and any other count (3, 5, 9) gives 3. For example, 4
                    // pictures lay out as two rows of two.
                    val layoutManager = if (bean.arrPic.size == 1) {
                        columnCount = 1
                        GridLayoutManager(activity, 1)
                    } else if (bean.arrPic.size == 2 || bean.arrPic.size == 4) {
                        columnCount = 2
                        GridLayoutManager(activity, 2)
                    } else {
                        columnCount = 3
                        GridLayoutManager(activity, 3)
                    }

                    val adapter = createDataBingAdapter()

                    // rvPhotos must already hold a GridSpaceDecoration at index 0, or this cast
                    // fails. Its column count is updated so the spacing matches the new layout
                    // manager.
                    val itemDecoration = rvPhotos.getItemDecorationAt(0) as GridSpaceDecoration
                    itemDecoration.setColumnCount(columnCount)
                    rvPhotos.layoutManager = layoutManager
                    rvPhotos.adapter = adapter
                    // The lambda reads columnCount when PostImageBinder calls it, and the value is
                    // final by then.
                    adapter.onBind(PostImageBinder(this@UserZoneDeseBinder, bean, context, {columnCount}))
                }



            }
        }
        viewDataBinding.executePendingBindings()
    }
}
