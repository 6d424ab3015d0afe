/*
 * Event carrying two path lists, the original photos and the upload results, each defaulting to a
 * new empty list.
 */
package com.elnoza.social.event

data class UploadPhotoWallEvent(var photos: List<String> = ArrayList()/*原始数据*/,
                                var new: List<String> = ArrayList()/*当时上传结果数据*/)
