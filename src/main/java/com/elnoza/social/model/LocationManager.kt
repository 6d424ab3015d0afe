/*
 * Wraps an AMap location client together with a caller-supplied listener. startLocation discards
 * any earlier client and creates a new one from a fixed high-accuracy, single-fix option set. It
 * then changes the address flag and interval on the stored option and applies it again before
 * starting.
 */
package com.elnoza.social.model

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

class LocationManager {

    private var locationClient: AMapLocationClient? = null
    /**
     * Replaced by defaultOption whenever a context is given, then changed in place and applied
     * again.
     */
    private var locationOption = AMapLocationClientOption()
    //默认的定位参数
    private val defaultOption: AMapLocationClientOption
        get() {
            val mOption = AMapLocationClientOption()
            mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
            mOption.isGpsFirst = false//设置不优先使用gps
            mOption.httpTimeOut = 30000//设置网络请求超时时间为30秒
            mOption.interval = 2000//设置定位间隔为2秒
            mOption.isNeedAddress = true//设置返回逆地理地址信息
            mOption.isOnceLocation = true//设置单次定位
            mOption.isOnceLocationLatest = false//设置不等待wifi刷新
            // This is a static setter, so it changes the protocol for all clients, not only
            // mOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//设置网络请求的协议为HTTP
            mOption.isSensorEnable = false//设置不使用传感器
            mOption.isWifiScan = true //设置开启wifi扫描
            mOption.setLocationCacheEnable(true) //设置使用缓存定位
            return mOption
        }

    /**
     * With a null context no client is created. The existing client, if there is one, is
     * reconfigured and restarted; if there is none, the safe calls do nothing.
     */
    fun startLocation(context: Context?,listener:AMapLocationListener) {
        context?.let {
            locationClient?.stopLocation()
            locationClient?.onDestroy()
            locationClient = AMapLocationClient(context)
            locationOption = defaultOption
            // defaultOption is evaluated again here, so this is a separate object from
            // locationOption. The final setLocationOption call replaces it.
            locationClient?.setLocationOption(defaultOption)
            locationClient?.setLocationListener(listener)
        }
        locationOption.isNeedAddress = true
        try{
            // 1000*60*10 gives 600000 ms, which is ten minutes and overrides the 2-second default.
            locationOption.interval = 1000*60*10
        } catch (e:Throwable) {
            e.printStackTrace()
        }
        locationClient?.setLocationOption(locationOption)
        locationClient?.startLocation()
    }
}
