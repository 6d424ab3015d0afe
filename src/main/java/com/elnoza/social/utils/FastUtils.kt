/*
 * Shared UI and device helpers: media preview launching, login and per-user prompt flags read from
 * SpUtil, and runtime-permission handling. After a permission request, onPermissionResult collects
 * permissions that were denied without a rationale. It shows a dialog whose confirm button calls
 * goToSetting. goToSetting picks a vendor settings screen by manufacturer check. Each vendor path
 * runs through safeExecute and falls back to the generic app-details screen if launching throws.
 */
package com.elnoza.social.utils

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.elnoza.social.R
import com.elnoza.social.fragment.AlertDialog
import com.elnoza.social.imagepicker.PhotoPreIntent
import com.luck.picture.lib.PictureSelector

/**
 * 通用工具类
 *
 */
/**
 * 视频封面
 */
fun getVideoShot(url: String): String {
	// Appends a fixed query string to the URL and returns it; no request is made here.
	return url + "?x-oss-process=video/snapshot,t_10000,m_fast"
}

/**
 * 是否是视频
 */
fun isVideo(url: String): Boolean {
	// The suffix check is case-sensitive, so ".MP4" is treated as an image; the startMedia
	// functions repeat this test inline.
	return url.endsWith(".mp4")
}

/**
 * 图片，视频预览
 */
fun Activity.startMedia(urls: List<String>, position: Int) {
	if (urls[position].endsWith(".mp4")) { // 视频
		PictureSelector.create(this).externalPictureVideo(urls[position])
	} else { // 图片
		val intent = PhotoPreIntent(this)
		// Converts the index in the mixed list to an index among images only: for [a.jpg, b.mp4,
		// c.jpg] and position 2, one image precedes it, so item 1 of [a.jpg, c.jpg] is shown.
		intent.setCurrentItem(urls.subList(0, position).count { !it.endsWith(".mp4") }) // 试图切换到指定下标
		val photoPaths: MutableList<String> = ArrayList()
		photoPaths.addAll(urls.filter { !it.endsWith(".mp4") })
		intent.setPhotoPaths(photoPaths)
		startActivity(intent)
	}
	// Runs after either branch, so both video and image previews use the fade transition.
	overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha)
}

/**
 * Java-facing wrapper that forwards to the extension function.
 */
@JvmName("startMediaOf") fun startMedia(activity: Activity, urls: List<String>, position: Int) = activity.startMedia(urls, position)

fun Activity.startMedia(url: String, position: Int) {
	if (url.endsWith(".mp4")) { // 视频
		PictureSelector.create(this).externalPictureVideo(url)
	} else { // 图片
		val intent = PhotoPreIntent(this)
		// Position is passed unchanged although the preview list holds only one path.
		intent.setCurrentItem(position) // 试图切换到指定下标
		val photoPaths: MutableList<String> = ArrayList()
		photoPaths.add(url)
		intent.setPhotoPaths(photoPaths)
		startActivity(intent)
	}
	overridePendingTransition(R.anim.enter_alpha, R.anim.exit_alpha)
}

/**
 * 判断是否登录
 */
fun isLogin(): Boolean {
	return SpUtil.getInstance().getBooleanValue("is_login")
}

/**
 * 赞-踩-弹框提示是否隐藏
 */
fun isPraiseMentionHidden(): Boolean {
	return SpUtil.getInstance().getBooleanValue("zan_cai_no_toast_" + AppConfig.getInstance().uid)
}

/**
 * 隐藏赞-踩-弹窗提示
 */
fun hidePraiseMention() {
	SpUtil.getInstance().setBooleanValue("zan_cai_no_toast_" + AppConfig.getInstance().uid, true)
}

/**
 * 存在被拒绝且不再询问的权限时弹框引导去授权，最后回调是否不存在此类权限
 */
@JvmName("onPermissionResultOf") fun onPermissionResult(activity: FragmentActivity, permissions: Array<out String>, grantResults: IntArray, grantedCallBack: ((Boolean) -> Unit)? = null) =
	activity.onPermissionResult(arrayOf(*permissions), grantResults, grantedCallBack)

/**
 * Must be called with the arrays from a permission request result; the two arrays are read by the
 * same index.
 */
fun FragmentActivity.onPermissionResult(
	permissions: Array<String>,
	grantResults: IntArray,
	grantedCallBack: ((Boolean) -> Unit)? = null
) {
	val reRequestList = ArrayList<String>()
	for (index in grantResults.indices) {
		// Only denied permissions for which the system would show no rationale are collected, i.e.
		// those the user can now grant only in settings.
		if (grantResults[index] != PackageManager.PERMISSION_GRANTED
			&& !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[index])) {
			reRequestList.add(permissions[index])
		}
	}
	if (reRequestList.isNotEmpty()) {
		val sb = StringBuilder()
		for (re in reRequestList) {
			// Permissions without a display name are skipped, so the dialog may list none of them.
			val value = getPermissionName(re)
			if (!TextUtils.isEmpty(value)) {
				sb.append(value)
				sb.append("、")
			}
		}
		// Drops the trailing separator; skipped when nothing was appended.
		if (sb.toString().length > 1) {
			sb.delete(sb.length - 1, sb.length)
		}
		AlertDialog.Builder()
			.setContent("未授权${sb}等权限，无法使用此功能。")
			.setCancel("再逛逛")
			.setConfirm("点击去授权", object : AlertDialog.OnConfirmListener {
				override fun onConfirm(view: View) {
					this@onPermissionResult.goToSetting()
				}
			})
			.show(supportFragmentManager)
	}
	// Invoked right after the dialog is shown, not after the user responds; true means no
	// permission needs the settings screen.
	grantedCallBack?.invoke(reRequestList.isEmpty())
}

/**
 * 在设置中打开权限配置页面
 */
fun Activity.goToSetting() {
	// Checks run in this order, and the first match decides; any other device goes straight to the
	// generic screen.
	if (isXiaoMi()) {
		gotoMiuiPermission()
	} else if (isHaiWei()) {
		gotToHaiWeiPermission()
	} else if (isMeiZu()) {
		goToMeiZuPermission()
	} else {
		goToGeneralPermission()
	}
}

/**
 * Tries two editor activities in turn, then the generic screen, each step only if the previous
 * launch threw.
 */
private fun Activity.gotoMiuiPermission() {
	safeExecute({
		val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
		intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
		intent.putExtra("extra_pkgname", packageName)
		startActivity(intent)
	}, {
		safeExecute({
			val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
			intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity")
			intent.putExtra("extra_pkgname", packageName)
			startActivity(intent)
		}, {
			goToGeneralPermission()
		})
	})
}

private fun Activity.goToMeiZuPermission() {
	safeExecute({
		val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
		intent.addCategory(Intent.CATEGORY_DEFAULT)
		intent.putExtra("packageName", "com.elnoza.social")
		startActivity(intent)
	}, {
		goToGeneralPermission()
	})
}

private fun Activity.gotToHaiWeiPermission() {
	safeExecute({
		val intent = Intent()
		intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
		intent.component = ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity")
		startActivity(intent)
	}, {
		goToGeneralPermission()
	})
}

/**
 * Last fallback, with no error handler, so a failure here is silently ignored.
 */
private fun Activity.goToGeneralPermission() {
	safeExecute({
		val intent = Intent()
		intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
		intent.data = Uri.fromParts("package", packageName, null)
		intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
		startActivity(intent)
	})
}

/**
 * Catches Throwable, so any failure in executor, such as a missing activity, leads to error
 * instead of propagating.
 */
private fun safeExecute(executor: () -> Unit, error: (() -> Unit)? = null) {
	try {
		executor.invoke()
	} catch (e: Throwable) {
		error?.invoke()
	}
}

fun isXiaoMi(): Boolean {
	return Build.MANUFACTURER.contains("Xiaomi")
}

fun isHaiWei(): Boolean {
	return Build.MANUFACTURER.contains("HUAWEI")
}

fun isMeiZu(): Boolean {
	return try {
		Build::class.java.getMethod("hasSmartBar")
		true
	} catch (e: Exception) {
		false
	}
}

/**
 * The map is rebuilt on every call; unmapped permissions return an empty string.
 */
fun getPermissionName(permission: String): String {
	val nameMap = HashMap<String, String>().apply {
		put(Manifest.permission.ACCESS_COARSE_LOCATION, "定位")
		put(Manifest.permission.CAMERA, "拍照")
		put(Manifest.permission.RECORD_AUDIO, "录音")
		put(Manifest.permission.WRITE_EXTERNAL_STORAGE, "文件")
	}
	return nameMap[permission] ?: ""
}
