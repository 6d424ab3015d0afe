package com.elnoza.social.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import butterknife.ButterKnife
import cn.jpush.android.api.JPushInterface
import com.elnoza.social.R
import com.elnoza.social.bean.CommonBean
import com.elnoza.social.bean.NotificationConfigBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.httpapi.apiutils.RSAEncrypt
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.ActivityCollectorUtil
import com.elnoza.social.utils.AppConfig
import com.elnoza.social.utils.SpUtil
import com.elnoza.social.utils.isLogin
import com.hyphenate.chat.EMClient
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class WelcomeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_welcome
    }

    override fun getPageName(): String {
        return "首页欢迎页"
    }

    companion object {
        fun forward(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCollectorUtil.addActivity(this)
        ButterKnife.bind(this)
        requestPermission {
            Handler().postDelayed(Runnable { getKey() }, 1000)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Handler().postDelayed(Runnable { getKey() }, 1000)
    }


    private fun getUserInfo() {
        //获取用户提示设置
        RequestUtils.getNoticeConfig(this,object :
            MyObserver<NotificationConfigBean>(this@WelcomeActivity) {
            override fun onSuccess(result: NotificationConfigBean?) {
                if (result!=null)
                    UserManager.notificationConfig=result
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {
            }

        })
        RequestUtils.user_info(this,
            object : MyObserver<UserBean>(this@WelcomeActivity) {
                override fun onSuccess(result: UserBean?) {
                    if (result != null) {
                        UserManager.user = result
                        if (result.sex == 0) {
                            //新用户
                            SpUtil.getInstance().setStringValue("login_is_new", "1")
                            val intent = Intent(this@WelcomeActivity, PerfectInfoActivity::class.java)
                            startActivity(intent)
                        } else {
                            SpUtil.getInstance().setStringValue("login_is_new", "0")
                            startAlphaClear(MainActivity::class.java,null)
                        }
                        finish()
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    startActivity(Intent(this@WelcomeActivity, WelcomeLoginActivity::class.java))
                    finish()
                }
            })
    }

    @AfterPermissionGranted(100)
    private fun requestPermission(unit: () -> Unit) {
        val perm = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
            , Manifest.permission.ACCESS_FINE_LOCATION,

            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (EasyPermissions.hasPermissions(this, *perm)) {
            unit()
        } else {
            EasyPermissions.requestPermissions(
                this,
                "发布得瑟需要以下权限:\n\n1.定位\n\n2.拍照\n\n3.录音\n\n4.访问设备上的照片",
                3, *perm
            )
        }
    }

    private fun getKey() {
        RequestUtils.get_crypt_key(
            this, "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "" +
                    "", object : MyObserver<CommonBean>(this@WelcomeActivity) {
                override fun onSuccess(result: CommonBean?) {
                    if (result != null) {
                        try {
                            val crypt_key = URLDecoder.decode(result.crypt_key, "UTF-8");
                            val decryptKey =
                                RSAEncrypt.base64Decrypt(crypt_key, "" +
                                        "" +
                                        "" +
                                        "" +
                                        "" +
                                        "" +
                                        "")
                            SpUtil.getInstance().setStringValue("PRECRYPTKEY", decryptKey)
                            SpUtil.getInstance().setBooleanValue("is_login",true)
                            //设置极光推送别名
                            JPushInterface.setAlias(applicationContext, AppConfig.getInstance().getUid(),null)
                                if (EMClient.getInstance().isLoggedInBefore &&isLogin()) {
                                    getUserInfo()
                                }else{
                                    startActivity(Intent(this@WelcomeActivity, WelcomeLoginActivity::class.java))
                                    finish()
                                }
                        } catch (e: UnsupportedEncodingException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFalied(e: Throwable?, errorMsg: String?) {
                    finish()
                }
            })
    }


}
