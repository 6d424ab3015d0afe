/*
 * Shows the users tied to the strike-up id passed in the intent as "strikeId". Refresh, initial
 * load and load-more all send the same request. Each successful response replaces the whole data
 * source and rebinds the adapter, and each row opens UserZoneActivity for that user.
 */
package com.elnoza.social.activity

import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.elnoza.social.R
import com.elnoza.social.bean.TaInfoBean
import com.elnoza.social.bean.UserBean
import com.elnoza.social.databinding.ItemStrikeUserBinding
import com.elnoza.social.easyadapter.onBind
import com.elnoza.social.httpapi.RequestUtils
import com.elnoza.social.httpapi.apiutils.MyObserver
import com.elnoza.social.utils.throttleClick

import java.io.Serializable

class StrikeUpUsersActivity : PullToRefreshActivity<UserBean>(){

    private var id = ""

    override fun onRefresh() {
        getStrikeUsers()
    }

    override fun onLoad() {
        getStrikeUsers()
    }

    override fun onLoadMore() {
        getStrikeUsers()
    }

    private fun getStrikeUsers(){
        // The id is re-read from the intent on every request, and a missing extra becomes an empty
        // string.
        id = intent.getStringExtra("strikeId") ?: ""
        RequestUtils.strikeUsers(this, id, object : MyObserver<List<UserBean>>(this){
            override fun onSuccess(result: List<UserBean>?) {
                hideIndicators()
                if(result == null) return
                // The list is replaced rather than appended, so load-more returns the same list
                // again.
                mDataSource.clear()
                mDataSource.addAll(result)
                mAdapter.onBind {
                    bindData(R.layout.item_strike_user, bind = { vb: ViewDataBinding, _: Int, data: UserBean ->
                        if (vb is ItemStrikeUserBinding) vb.model = data
                        vb.root.throttleClick{
                            val intent = Intent(this@StrikeUpUsersActivity, UserZoneActivity::class.java)
                            val info = TaInfoBean()
                            info.id = data.id
                            // The cast to Serializable selects the Serializable overload of
                            // putExtra for TaInfoBean.
                            intent.putExtra("TaInfo", info as Serializable)
                            startActivity(intent)
                        }
                        vb.executePendingBindings()
                    }, items = *mDataSource.toTypedArray())
                }
                showLoadMore(false,false)
            }

            override fun onFalied(e: Throwable?, errorMsg: String?) {

            }
        })
    }

    override fun getPageName() = "搭讪列表"

    override fun title() = "搭讪列表"
}
