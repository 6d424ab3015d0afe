/*
 * Shows a settings screen as one RecyclerView list: a row for each entry of the settingItem list,
 * then one logout row. Both row kinds come from the same data-binding adapter, set up by two
 * bindData calls inside onBind. Each settings row gets its click action from bindEvent, which maps
 * the item's type code to an action: opening an activity or web page, clearing the cache, checking
 * for an upgrade, or loading the notification config first. The logout row signs out of the chat
 * client, clears the stored login flag and opens the login screen.
 */
package com.elnoza.social.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.elnoza.social.R
import com.elnoza.social.bean.NotificationConfigBean
import com.elnoza.social.databinding.ItemSettingBinding
import com.elnoza.social.easyadapter.createDataBingAdapter
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.model.SettingItem
import com.elnoza.social.model.UserManager
import com.elnoza.social.model.settingItem
import com.elnoza.social.utils.CleanDataUtils
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.start
import com.elnoza.social.utils.throttleClick
import com.elnoza.social.utils.SpUtil
import com.elnoza.social.view.hideProgress
import com.elnoza.social.view.showProgress
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.tencent.bugly.beta.Beta
import kotlinx.android.synthetic.main.activity_recycler_view.*

class SettingActivity:BaseActivity() {
    override fun getLayoutId() = R.layout.activity_recycler_view

    override fun getPageName() = "设置"

    // Built when the activity is constructed; it is attached to rvContent and given its row
    // bindings only in onCreate.
    private val mAdapter = createDataBingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tvTitle.text = "设置"
        ivBack.setOnClickListener { finish() }
        rvContent.layoutManager = LinearLayoutManager(this)
        mAdapter.run {
            rvContent.adapter = this
            this onBind {
                // Each entry of settingItem, spread as varargs, becomes one item_setting row; the
                // binder receives the row's binding, its position and its item.
                bindData(R.layout.item_setting,null, { itemBinding: ViewDataBinding, position: Int, settingItem: SettingItem ->
                    if (itemBinding is ItemSettingBinding) {
                        itemBinding.setting = settingItem
                        // Only position 7 is flagged as last, so the flag falls on the final
                        // settings row only while settingItem has exactly eight entries.
                        itemBinding.isLast = position==7
                    }
                    // The click action is attached on every bind, so a recycled row view acts for
                    // the item it currently shows.
                    bindEvent(itemBinding.root,settingItem)
                },*settingItem.toTypedArray())
                // The logout row is bound to a single placeholder Any() item, and its binder takes
                // only the binding.
                bindData(R.layout.item_setting_logout,{ itemBinding: ViewDataBinding ->
                    itemBinding.root.throttleClick {
                        // onError does the same as onSuccess, so a failed chat logout still
                        // clears is_login and leaves for the login screen.
                        EMClient.getInstance().logout(true,object :
                            EMCallBack {
                            override fun onSuccess() {
                                SpUtil.getInstance().setBooleanValue("is_login", false)
                                startAlphaClear(LoginActivity::class.java)
                            }
                            override fun onProgress(progress: Int, status: String) {
                            }
                            override fun onError(code: Int, message: String) {
                                onSuccess()
                            }
                        })
                    }
                },null,Any())
            }
        }
    }


    // Dispatches on settingItem.type: codes 1 to 8 each have an action, and any other code makes
    // the click do nothing.
    fun  bindEvent(view: View,settingItem:SettingItem){
        view.throttleClick {
            when(settingItem.type){
                1->{
                    start<AccountInfoActivity>()
                }
                2->{
                    // Clears the cache on this tap and confirms with a toast without checking the
                    // result.
                    CleanDataUtils.clearAllCache(this)
                    ToastUtil.show("清除成功")
                }
                3->{
                    // Types 3, 5 and 7 all open WebActivity and differ only in the h5_url and
                    // h5_title extras.
                    val intent = Intent(this@SettingActivity, WebActivity::class.java)
                    intent.putExtra("h5_url", "http://h5.app.example/userAgreement.html")
                    intent.putExtra("h5_title", "用户协议")
                    startActivity(intent)
                }
                4->{
                    // The config is fetched only while UserManager holds none; once it is cached,
                    // the screen opens at once.
                    if(UserManager.notificationConfig==null){
                        showProgress(supportFragmentManager)
                        RequestUtils.getNoticeConfig(this@SettingActivity,object:MyObserver<NotificationConfigBean>(this@SettingActivity){
                            override fun onSuccess(result: NotificationConfigBean?) {
                                hideProgress(supportFragmentManager)
                                // A null result leaves the cache empty but still opens the screen,
                                // so the next tap fetches again.
                                result?.let {
                                    UserManager.notificationConfig = it
                                }
                                start<NotificationManageActivity>()
                            }

                            // On failure the spinner is hidden and the user stays on this screen
                            // with no message from this code.
                            override fun onFalied(e: Throwable?, errorMsg: String?) {
                                hideProgress(supportFragmentManager)
                            }

                        })
                    }else{
                        start<NotificationManageActivity>()
                    }
                }
                5->{
                    val intent = Intent(this@SettingActivity, WebActivity::class.java)
                    intent.putExtra("h5_url", "http://h5.app.example/privacy.html")
                    intent.putExtra("h5_title", "隐私协议")
                    startActivity(intent)
                }
                6->{
                    Beta.checkUpgrade()
                }
                7->{
                    val intent = Intent(this@SettingActivity, WebActivity::class.java)
                    intent.putExtra("h5_url", "http://h5.app.example/aboutUs.html")
                    intent.putExtra("h5_title", "关于我们")
                    startActivity(intent)
                }
                8->{
                    start<CancelActivity>()
                }
            }
        }
    }
}
