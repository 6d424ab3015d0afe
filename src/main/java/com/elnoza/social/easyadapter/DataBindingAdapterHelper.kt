package com.elnoza.social.easyadapter

fun createDataBingAdapter() = DataBindingAdapter()

/**
 * Replaces all rows with those bound in the block.
 */
infix fun DataBindingAdapter.onBind(onBind: (DataBindingAdapter.() -> Unit)) {
    this.resetDataSource()
    this.run(onBind)
    this.notifyDataSetChanged()
}

/**
 * Appends rows without clearing the existing ones.
 */
fun DataBindingAdapter.onHeadBind(onBind: (DataBindingAdapter.() -> Unit)) {
    this.run(onBind)
    this.notifyDataSetChanged()
}
