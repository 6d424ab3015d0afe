/*
 * Hosts ToStrikeUpPreFragment in the flContent container and passes it the launching intent's
 * extras.
 */
package com.elnoza.social.activity

import android.os.Bundle

import com.elnoza.social.R
import com.elnoza.social.fragment.FragmentController
import com.elnoza.social.fragment.ToStrikeUpPreFragment

class ToStrikeUpActivity : BaseActivity() {

    lateinit var mFragmentController:FragmentController

    override fun getLayoutId()= R.layout.activity_to_strike_up
    override fun getPageName() = "一键搭讪"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = pageName
        // The controller must exist before initView, which uses it to add the fragment.
        mFragmentController = FragmentController(supportFragmentManager,R.id.flContent)
        initView()
    }

    fun initView(){
        val bundle = intent?.extras
        // The intent's extras are passed through unchanged, so they may be null.
        mFragmentController.add(ToStrikeUpPreFragment::class.java,"stikeup",bundle)
    }

}
