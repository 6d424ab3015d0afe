/*
 * Hosts the home screen: a tabbed pager of people lists, a filter button, a rotating notification
 * banner and location reporting. Filter choices come back from ScreenActivity through
 * onActivityResult and, together with the last known coordinates, are broadcast as a HomeFilter
 * event. postGps broadcasts the same event whenever a new location fix arrives, so both paths
 * share the filter and coordinate fields. The banner fetches notifications once per view creation,
 * then cycles through them with a three-second CountDownTimer that has to be cancelled when the
 * view goes away.
 */
package com.elnoza.social.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.amap.api.location.AMapLocationListener
import com.elnoza.social.R
import com.elnoza.social.activity.ClubActivity
import com.elnoza.social.activity.ClubDetailActivity
import com.elnoza.social.activity.ClubVideoActivity
import com.elnoza.social.activity.ScreenActivity
import com.elnoza.social.activity.UserZoneActivity
import com.elnoza.social.adapter.HomePageAdapter
import com.elnoza.social.bean.NotificationBean
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.event.HomeFilter
import com.elnoza.social.event.post
import com.elnoza.social.fragmentation.FragmentBase
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.LocationManager
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.setClickSpan
import com.elnoza.social.utils.setColorSpan
import com.elnoza.social.view.SKLTabLayout
import com.trello.rxlifecycle2.components.support.RxFragmentActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class HomeFragment : FragmentBase() {
    /**
     * Tab titles, one page per entry; the same list is handed to HomePageAdapter, and the tab
     * layout takes its labels from the pager.
     */
    private val mCategories = mutableListOf("推荐", "同城", "新人")
    private val mLocationManager: LocationManager = LocationManager()
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Last known coordinates; they stay 0.0 until the first location fix, so a filter applied
     * before that is posted with 0.0, 0.0.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Selected positions of each filter option, sent to ScreenActivity so it can reopen with the
     * previous choices.
     */
    private var sex_p: Int = 0
    private var age_scope_p: Int = 0
    private var pos_p: Int = 0
    private var income_p: Int = 0
    private var cup_p: Int = 0
    /**
     * Filter values returned by ScreenActivity; they are null until the user has applied a filter
     * once, and postGps reuses them on every location update.
     */
    private var sex: String? = null
    private var age_scope: String? = null
    private var pos: String? = null
    private var income: String? = null
    private var cup: String? = null

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps up to three pages on each side of the current one alive, so with three tabs none
        // of them is rebuilt when switching.
        view.findViewById<ViewPager>(R.id.vpPeople).offscreenPageLimit = 3
        view.findViewById<ViewPager>(R.id.vpPeople).adapter = HomePageAdapter(childFragmentManager, mCategories)
        view.findViewById<SKLTabLayout>(R.id.tbCategory).setupWithViewPager(view.findViewById<ViewPager>(R.id.vpPeople))
        view.findViewById<ImageView>(R.id.ivFilter).setOnClickListener {
            // While the sex position is still 0 it is preset from the user's own sex: 1 becomes 1,
            // anything else becomes 0. A nonzero value returned from ScreenActivity, including its
            // -1 default, is kept as is.
            if (sex_p == 0)
                sex_p = if (UserManager.user.sex == 1) {
                    1
                } else {
                    0
                }
            val intent = Intent(requireActivity(), ScreenActivity::class.java)
            intent.putExtra("sex_p", sex_p)
            intent.putExtra("age_scope_p", age_scope_p)
            intent.putExtra("pos_p", pos_p)
            intent.putExtra("income_p", income_p)
            intent.putExtra("cup_p", cup_p)
            // Request code 26 must match the branch in onActivityResult.
            startActivityForResult(intent, 26)
        }
        getNotification()
        // LinkMovementMethod is what lets the click spans set in startCountDower receive taps.
        view.findViewById<TextView>(R.id.tvNotification).setMovementMethod(LinkMovementMethod.getInstance())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to the screen starts a new location request when
        // permission is already held.
        updateLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data leaves the current filter untouched.
        data ?: return
        when (requestCode) {
            26 -> {
                sex = data.getStringExtra("sex")
                age_scope = data.getStringExtra("age_scope")
                pos = data.getStringExtra("pos")
                income = data.getStringExtra("income")
                cup = data.getStringExtra("cup")
                sex_p = data.getIntExtra("sex_p", -1)
                age_scope_p = data.getIntExtra("age_scope_p", 0)
                pos_p = data.getIntExtra("pos_p", 0)
                income_p = data.getIntExtra("income_p", 0)
                cup_p = data.getIntExtra("cup_p", 0)
                // Posts the new filter with the coordinates stored by the last fix.
                HomeFilter(sex, age_scope, pos, income, cup, longitude, latitude).post()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    override fun onDestroyView() {
        // The timer callbacks dereference view with !!, so the timer has to stop before the view
        // is destroyed; the second cancel in onDestroy has no effect on a stopped timer.
        mCountDownTimer?.cancel()
        super.onDestroyView()
    }

    private fun getNotification() {
        val activity = activity
        // The request helper takes an RxFragmentActivity, so nothing is fetched from any other
        // host.
        if (activity != null && activity is RxFragmentActivity) {
            RequestUtils.getNotification(activity, object : MyObserver<List<NotificationBean>>(activity) {
                override fun onSuccess(result: List<NotificationBean>?) {
                    // The response can arrive after the view has been destroyed; starting the
                    // banner then would fail on view!! in startCountDower.
                    if (result.isNullOrEmpty() || this@HomeFragment.view == null)
                        return
                    startCountDower(result, 0)
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                }
            })
        }
    }

    /**
     * Shows the notification at position, then schedules the next one after three seconds. p wraps
     * to 0 after the last, so with 3 notifications the order is 0, 1, 2, 0, and so on until the
     * timer is cancelled.
     */
    fun startCountDower(result: List<NotificationBean>, position: Int) {
        var p = position + 1
        if (p == result.size)
            p = 0
        view!!.findViewById<TextView>(R.id.tvCountDown).text = "🔒" + 3 + "s"
        val bean = result[position]
        val string = SpannableString(bean.content)
        // The whole text is grey first; each nickname is then recoloured and made clickable on top
        // of it.
        string.setColorSpan(R.color.textcolor_99, 0, bean.content.length)
        bean.info.forEach { info ->
            val nick = info.nick
            // Only the first occurrence of the nickname in the content is linked.
            val i = bean.content.indexOf(nick)
            string.setClickSpan(R.color.textcolor_grayyellow, i, i + nick.length) {
                // Type 0 opens the user's zone and type 1 opens the club detail with the id as a
                // string; other types make the span do nothing.
                if (info.type == 0) {
                    val intent = Intent(requireActivity(), UserZoneActivity::class.java)
                    intent.putExtra("TaInfo", TaInfoBean().apply { id = info.id })
                    startActivity(intent)
                }
                if (info.type == 1) {
                    val intent = Intent(requireActivity(), ClubDetailActivity::class.java)
                    intent.putExtra("partyid", info.id.toString());
                    intent.putExtra("is_vip", UserManager.user.is_vip);
                    startActivity(intent)
                }
            }
        }
        view!!.findViewById<TextView>(R.id.tvNotification).text = string
        // Cancels any running timer so only one rotation runs at a time.
        mCountDownTimer?.cancel()
        mCountDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                startCountDower(result, p)
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows the seconds rounded up: with 2400 ms left, 2400 / 1000 + 1 = 3, so the
                // label counts down 3s, 2s, 1s.
                view!!.findViewById<TextView>(R.id.tvCountDown).text = "🔒" + (millisUntilFinished / 1000 + 1) + "s"
            }
        }.start()

    }

    /**
     * EasyPermissions calls this again after the request with code 3 is granted. Here it only
     * starts locating when coarse location is already held, and it never asks for the permission
     * itself.
     */
    @AfterPermissionGranted(3)
    fun updateLocation() {
        val perms = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
        context?.let {
            if (EasyPermissions.hasPermissions(it, *perms)) {
                mLocationManager.startLocation(it, AMapLocationListener { location ->
                    postGps(location.longitude, location.latitude)
                })
            }
        }
    }

    private fun postGps(longitude: Double, latitude: Double) {
        // Stores the fix so later filters from onActivityResult carry it. It then re-posts the
        // current filter with the new coordinates and sends them to the server in a user update.
        this.latitude = latitude
        this.longitude = longitude
        HomeFilter(sex, age_scope, pos, income, cup, longitude, latitude).post()
        activity?.run {
            if (this is RxFragmentActivity) {
                val param = hashMapOf<String, Any>()
                param["longitude"] = longitude
                param["latitude"] = latitude
                RequestUtils.user_update(this, param, object : MyObserver<String?>(this) {
                    override fun onSuccess(result: String?) {

                    }

                    override fun onFalied(e: Throwable, errorMsg: String) {

                    }
                })
            }
        }

    }

    private fun goToClub() {
        val activity = activity
        if (activity != null && activity is RxFragmentActivity) {
            RequestUtils.checkClubPermission(activity, object : MyObserver<String?>(activity) {
                override fun onSuccess(result: String?) {
                    result?.run {
                        if (result == "0") {
                            val intent = Intent(requireActivity(), ClubActivity::class.java)
                            intent.putExtra("uid", 0)
                            startActivity(intent)
                        } else {
                            val intent = Intent(requireActivity(), ClubVideoActivity::class.java)
                            intent.putExtra("status", result)
                            startActivity(intent)
                        }
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {

                }
            })
        }
    }

}
