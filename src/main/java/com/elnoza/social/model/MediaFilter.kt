/*
 * Limits media picked through Matisse by file size. filter checks the item's MIME type against the
 * image set, then the GIF set, then the video set. An oversized item gets a toast and an
 * IncapableCause, while an allowed item gets null. constraintTypes covers every MIME type, so
 * needFiltering returns true for any item whose content URI matches a known type.
 */
package com.elnoza.social.model

import android.content.Context
import com.elnoza.social.utils.UIScope
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item

class MediaFilter : Filter() {

    companion object {
        /**
         * 100 * 1024 * 1024 = 104,857,600 bytes. Both the image branch and the GIF branch compare
         * against this value.
         */
        private const val MAX_IMAGE_SIZE = 100 * 1024 * 1024

        /**
         * Same value as the image limit, used only by the video branch.
         */
        private const val MAX_VIDEO_SIZE = 100 * 1024 * 1024

    }

    override fun constraintTypes(): Set<MimeType> {
        return MimeType.ofAll()
    }

    /**
     * The order of checks decides the branch. An item in MimeType.ofImage() goes to the first
     * branch even if it also matches GIF, so the GIF branch sees only items outside that set. An
     * item exactly at the limit passes, because each test uses strictly greater.
     */
    override fun filter(context: Context, item: Item): IncapableCause? {
        val isVideo = filtered(context, item, MimeType.ofVideo())
        val isImage = filtered(context, item, MimeType.ofImage())
        val isGif = filtered(context, item, setOf(MimeType.GIF))
        return if (isImage) {
            if (item.size > MAX_IMAGE_SIZE) {
                UIScope.showToast(context, "选择的图片最大不能超过5M哦~")
                return IncapableCause(2, "", "")
            } else {
                return null
            }
        } else if (isGif) {
            if (item.size > MAX_IMAGE_SIZE) {
                UIScope.showToast(context, "选择的GIF图片最大不能超过20M哦~")
                return IncapableCause(2, "", "")
            } else {
                return null
            }

        } else {
            if (isVideo) {
                // 如果是视频时,
                if (item.size > MAX_VIDEO_SIZE) {
                    UIScope.showToast(context, "选择的视频最大不能超过20M~")
                    return IncapableCause(2, "", "")
                } else {
                    return null
                }

            } else {
                // An item that is none of these types is accepted with no cause.
                null
            }
        }
    }

    /**
     * Returns true at the first type in constraintTypes whose checkType accepts the item's content
     * URI, and false if none does.
     */
    override fun needFiltering(context: Context, item: Item): Boolean {
        constraintTypes().forEach {
            if (it.checkType(context.contentResolver, item.contentUri)) {
                return true
            }
        }
        return false
    }

    /**
     * Same loop as needFiltering, but over the given set, so an empty set yields false.
     */
    private fun filtered(context: Context, item: Item, type: Set<MimeType>): Boolean {
        for (type in type) {
            if (type.checkType(context.contentResolver, item.contentUri)) {
                return true
            }
        }
        return false
    }
}
