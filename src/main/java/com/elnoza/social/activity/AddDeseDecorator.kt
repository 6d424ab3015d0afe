/*
 * Singleton function object that adds spacing decoration to the photo grid of a post row binding
 * and ignores any other binding type.
 */
package com.elnoza.social.activity

import androidx.databinding.ViewDataBinding
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.view.decorations.GridSpaceDecoration

object AddDeseDecorator : (ViewDataBinding) -> Unit{
    override fun invoke(viewBinding: ViewDataBinding) {
        if (viewBinding is ItemPostBinding) {
            // Decorations accumulate on a RecyclerView, so invoking this twice on the same binding
            // applies the spacing twice.
            viewBinding.rvPhotos.addItemDecoration(
                GridSpaceDecoration()
                    .setVerticalSpace(dpToPx(6))
                    .setLeftRightSpace(dpToPx(3))
                    .setHorizontalSpace(dpToPx(6))
            )
        }
    }
}
