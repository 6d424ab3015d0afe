/*
 * Top-level Android helpers: click throttling that shares one global timestamp, colored and
 * clickable text spans, spacer rows for DataBindingAdapter, dp-to-pixel conversion, resource
 * lookups, activity launching with string extras, keyboard hiding and mobile number checks. Most
 * helpers resolve resources through App.getInstance() or App.sInstance, so the App instance must
 * be set before they run. The @JvmName wrappers give Java callers the same operations under names
 * that don't clash on the JVM.
 */
package com.elnoza.social.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.elnoza.social.App
import com.elnoza.social.R
import com.elnoza.social.easyadapter.DataBindingAdapter

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * 防止重复点击: 距上一次点击不足500毫秒的点击被忽略
 */
fun View.throttleClick(event: (view: View) -> Unit) {
    setOnClickListener(View.OnClickListener {
        val currentTime = SystemClock.elapsedRealtime()
        // Each throttled view reads the single file-level last, so a click on one view within 500
        // ms of a click on another is dropped too.
        if (currentTime - last > 500) {
            event(this)
        }
        // last is updated even for ignored clicks: taps at 1000, 1400 and 1800 ms fire only the
        // first, since each gap is 400 ms.
        last = currentTime
    })
}

/**
 * This starts at 0, and elapsedRealtime counts from boot, so the first click normally passes.
 */
var last: Long = 0

@JvmName("throttleClickOn") fun throttleClick(view: View, event: (view: View) -> Unit) = view.throttleClick(event)

fun SpannableString.setColorSpan(color: Int, startIndex: Int, endIndex: Int) {
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(App.sInstance, color)),
        startIndex, endIndex,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

@JvmName("setColorSpanOf") fun setColorSpan(spannable: SpannableString, color: Int, startIndex: Int, endIndex: Int) = spannable.setColorSpan(color, startIndex, endIndex)

/**
 * Any orientation other than VERTICAL is treated as horizontal.
 */
fun DataBindingAdapter.addSpace(space: Int, orientation: Int = RecyclerView.VERTICAL){
    if (orientation == RecyclerView.VERTICAL) {
        // A single placeholder item is bound, so exactly one spacer row is added, sized in pixels
        // when its view is created.
        bindData(
            R.layout.item_space,
            onCreate = { it.root.layoutParams.height = UIScope.dpToPx(App.getInstance(), space) },
            data = *arrayOf(Any())
        )
    } else {
        bindData(
            R.layout.item_space,
            onCreate = { it.root.layoutParams.width = UIScope.dpToPx(App.getInstance(), space) },
            data = *arrayOf(Any())
        )
    }
}

fun dpToPx(dp: Int) = UIScope.dpToPx(App.getInstance(), dp)
/**
 * Renamed because this would otherwise share the JVM signature dpToPx(int) with the function
 * above.
 */
@JvmName("intDpToPx") fun Int.dpToPx() = UIScope.dpToPx(App.getInstance(), this)
val Int.dpToPx get() = UIScope.dpToPx(App.getInstance(), this)

/**
 * 获取CircleImg的url
 */
fun getCircleImageUrl(url: String): String{
    // The appended query asks the image service for a circle crop with radius 4096 and PNG output.
    return "$url?x-oss-process=image/circle,r_4096/format,png"
}

/**
 * 获取限制显示个数的字符
 */
fun getCount(count: Int): String {
    // 100 gives "99+", 99 gives "99"; zero and negative counts pass through unchanged.
    return if (count > 99) "99+" else count.toString()
}

/**
 * 设置可点击Span
 */
fun SpannableString.setClickSpan(color: Int, startIndex: Int, endIndex: Int, click : (view : View) -> Unit) {
    setSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            // The base call applies the default link style first, then the color is replaced and
            // the underline removed.
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(App.getInstance(), color)
            ds.isUnderlineText = false
        }
        override fun onClick(widget: View) {
            click(widget)
        }
    }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun <T : Any> Activity.start(clazz : Class<T>, arguments: Map<String, String>? = null){
    val intent = Intent(this, clazz)
    // A null map launches with no extras; each entry becomes a String extra under its key.
    arguments?.let {
        for (entry in arguments){
            intent.putExtra(entry.key, entry.value)
        }
    }
    startActivity(intent)
}

/**
 * The reified type lets callers write start<SomeActivity>() instead of passing the class.
 */
inline fun <reified T : Any> Activity.start(arguments: Map<String, String>? = null) = start(T::class.java, arguments)

var addressId = "0"

var isShow = true

/**
 * 隐藏软键盘
 */
fun View.hideKeyBoard(){
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun TextView.getContent(): String{
    return this.text.toString()
}

fun TextView.isEmpty(): Boolean{
    val string = this.text.toString()
    // Whitespace-only text counts as empty.
    return TextUtils.isEmpty(string.trim())
}

/**
 * 获取资源文件里对应的id
 *
 * @param context: 上下文
 * @param type: 类型
 * @param name: 名字
 *
 */
fun getIdFormStr(context: Context, type: String, name: String): Int {
    // Resources.getIdentifier returns 0 when no resource matches.
    return context.resources.getIdentifier(name, type, context.packageName)
}

/**
 * drawable
 *
 * @param drawable:资源文件ID
 */
fun getDrawable(drawable: Int): Drawable? {
    return ContextCompat.getDrawable(App.getInstance(), drawable)
}

/**
 * color
 *
 * @param color:资源文件ID
 */
fun getColor(color: Int): Int {
    return ContextCompat.getColor(App.getInstance(), color)
}

/**
 * string
 *
 * @param res:资源文件ID
 */
fun getString(res: Int): String {
    return App.getInstance().getString(res)
}

/**
 * 验证手机号是否合法
 * phone: 需要验证的手机号码
 */
fun isMobilePhone(phone: String): Boolean {
    // A match needs a three-digit prefix from this list followed by exactly eight digits, e.g.
    // "13812345678".
    val patt = "^((13[0-9])|(14[5,7,9])|(15([0-3]|[5-9]))|(166)|(17[0,1,3,5,6,7,8])" +
            "|(18[0-9])|(19[8|9]))\\d{8}\$"
    // Inputs over 11 characters still fail, because matches() requires the whole string to fit the
    // anchored pattern.
    if (phone.length < 11) {
        return false
    } else {
        val pattern: Pattern = Pattern.compile(patt)
        val matcher: Matcher = pattern.matcher(phone)
        val isMatch = matcher.matches()
        if (isMatch) {
            return true
        }
    }
    return false
}

/**
 * These names keep the extensions from clashing with the top-level getDrawable(Int) and
 * getColor(Int) on the JVM.
 */
@JvmName("intGetDrawable") fun Int.getDrawable(): Drawable? = getDrawable(this)
@JvmName("intGetColor") fun Int.getColor(): Int = getColor(this)
