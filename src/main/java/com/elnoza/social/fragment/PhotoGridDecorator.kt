/*
 * Adds the spacing decoration to the photo grid of each post item binding; other binding types are
 * left alone.
 */
package com.elnoza.social.fragment

import androidx.databinding.ViewDataBinding
import com.elnoza.social.databinding.ItemPostBinding
import com.elnoza.social.utils.dpToPx
import com.elnoza.social.view.decorations.GridSpaceDecoration

internal object PhotoGridDecorator : (ViewDataBinding) -> Unit {
    override fun invoke(viewDataBinding: ViewDataBinding) {
        if (viewDataBinding is ItemPostBinding) {
            // PostFragment.bindData reads decoration index 0 of rvPhotos as a GridSpaceDecoration,
            // so this must be the first decoration added.
            viewDataBinding.rvPhotos.addItemDecoration(GridSpaceDecoration()
                    .setVerticalSpace(dpToPx(6))
                    .setLeftRightSpace(dpToPx(3))
                    .setHorizontalSpace(dpToPx(6))
                    .setLeftRightSpace(dpToPx(3))
            )
        }
    }

}
