/*
 * Fills a post's image adapter from the bean's arrPic list. Exactly one picture uses the
 * item_single_post_image layout at its own size. Any other count uses item_post_image cells,
 * resized to squares from the screen width and columnCount(). Each item gets its URL and an
 * ImgLoader display, and a click opens startMedia over the whole list at that item's position.
 * columnCount is a function, so it is read again on every bind.
 */
package com.elnoza.social.activity

import android.content.Context
import com.elnoza.social.R
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.databinding.ItemPostImageBinding
import com.elnoza.social.databinding.ItemSinglePostImageBinding
import com.elnoza.social.easyadapter.DataBindingAdapter
import com.elnoza.social.glide.ImgLoader
import com.elnoza.social.utils.UIScope
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.utils.startMedia
import com.elnoza.social.utils.throttleClick
import kotlin.jvm.internal.Ref

class PostImageBinder constructor(val actions: UserZoneDeseBinder, val bean: SquareBean.ListBean.ModelsBean, val context: Context,
                                  val columnCount : () -> Int ): (DataBindingAdapter) -> Unit {
    override fun invoke(bindingAdapter: DataBindingAdapter) {
        // Only a size of exactly one takes the single layout, so an empty list goes to the grid
        // branch with an empty array.
        if(bean.arrPic.size==1){
            bindingAdapter.bindData ( R.layout.item_single_post_image, null, { databean,position,item ->
                    if(databean is ItemSinglePostImageBinding){
                        databean.url = item
                        ImgLoader.display(item,databean.ivBg)
                        // executePendingBindings applies the url binding at once, not on the next
                        // frame.
                        databean.executePendingBindings()
                    }
                databean.root.throttleClick{
                    startMedia(actions.activity,bean.arrPic,position)
                    }
                } , *bean.arrPic.toTypedArray())
        }else{
        bindingAdapter.bindData ( R.layout.item_post_image, null, { databean,position,item ->
            // Square cells sized so columnCount of them fit across the screen
            databean.root.layoutParams.width = (UIScope.getDisplayWidth(context) - dpToPx(30)) / columnCount() - dpToPx(6)
            // Example: with a 1080px screen, if dpToPx(30) is 90 and dpToPx(6) is 18, three
            // columns give (1080 - 90) / 3 - 18 = 312px, using integer division.
            databean.root.layoutParams.height = databean.root.layoutParams.width
            if(databean is ItemPostImageBinding){
                    databean.url = item
                    ImgLoader.display(item,databean.ivBg)
                    databean.executePendingBindings()
                        }
             databean.root.setOnClickListener {
                startMedia(actions.activity,bean.arrPic,position)
            }
            } , *bean.arrPic.toTypedArray() )
        }
    }
}
