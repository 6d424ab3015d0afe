/*
 * Shows a two-tab pager of post categories and a button that starts publishing a post.
 * onViewCreated fills the pager from mCategories through PostPageAdapter, links the tab strip to
 * it, and routes button taps to publishPost. publishPost asks for the listed runtime permissions
 * if any are missing. Once they are all held, it asks the server whether publishing is allowed and
 * opens ReleaseDeseActivity on success. Request code 100 ties the permission request to the
 * @AfterPermissionGranted annotation, so EasyPermissions can call publishPost again once that
 * request ends with every permission granted.
 */
package com.elnoza.social.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elnoza.social.R
import com.elnoza.social.activity.ReleaseDeseActivity
import com.elnoza.social.adapter.PostPageAdapter
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.PageItem
import com.elnoza.social.view.SKLTabLayout
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class TabPostFragment : FragmentBase() {

    /**
     * Each PageItem pairs an index with a tab title, and list order is tab order; the list is
     * passed to PostPageAdapter and its size also sets the offscreen limit.
     */
    private val mCategories: MutableList<PageItem> = mutableListOf(
        PageItem(0, "推荐"),
        PageItem(1, "最新")
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ViewPager>(R.id.vpMessage).apply {
            // With two categories, a limit of 2 keeps both pages alive while the user switches
            // tabs.
            offscreenPageLimit = mCategories.size
            // childFragmentManager is used because the pages are nested inside this fragment.
            adapter =
                PostPageAdapter(
                    childFragmentManager,
                    mCategories
                )
        }.also {
            // Runs in also, after the adapter is assigned, so the tab layout is linked to a pager
            // that already has its pages.
            requireView().findViewById<SKLTabLayout>(R.id.tbCategory).setupWithViewPager(requireView().findViewById(R.id.vpMessage))
        }

        requireView().findViewById<TextView>(R.id.ivAddPost).setOnClickListener {
            publishPost()
        }
    }

    @AfterPermissionGranted(100)
    private fun publishPost() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // context!! throws if the fragment is detached; the cast below also requires the host
        // activity to be an RxFragmentActivity.
        if (EasyPermissions.hasPermissions(context!!, *perms)) {
            RequestUtils.checkPublish(context as RxFragmentActivity,
                object :
                    MyObserver<String>(activity, true) {
                    // The returned string is ignored; any successful check opens the publish
                    // screen.
                    override fun onSuccess(result: String?) {
                        startActivity(Intent(activity, ReleaseDeseActivity::class.java))
                    }
                    // Nothing is added here for a failed check beyond what MyObserver itself does.
                    override fun onFalied(e: Throwable, errorMsg: String) {
                    }
                })

        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this@TabPostFragment, "发布得瑟需要以下权限:\n\n1.定位\n\n2.拍照\n\n3.录音\n\n4.访问设备上的照片", 100, *perms)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_tab_post
    }
}
