/*
 * Shows one of two relationship lists chosen by the "type" extra. "look" opens the visitors list
 * and any other value opens the likes list. The right-side button swaps in the reverse list and
 * sets step to 2. Back at step 2 lowers step, runs the default back handling and calls initView
 * again to restore the first list's title and button.
 */
package com.elnoza.social.activity

import android.os.Bundle
import android.view.View
import com.elnoza.social.R
import com.elnoza.social.fragment.FragmentController
import com.elnoza.social.fragment.RelationshipFragment
import com.elnoza.social.fragment.VisitorFragment
import com.elnoza.social.fragment.myFansFragment
import com.elnoza.social.fragment.myLookerFragment
import kotlinx.android.synthetic.main.activity_fans_list.*

class RelationshipActivity : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_fans_list

    private lateinit var mFragmentController: FragmentController

    var type="like"

    // 1 while the first list is shown, 2 after the right button swapped lists; onBackPressed reads
    // it to choose between finishing and going back.
    var step = 1
    override fun getPageName() = when (type) {
        "like" -> "谁稀罕我页"
        "look" -> "谁看过我页"
        else -> "who"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFragmentController = FragmentController(supportFragmentManager, R.id.flContent)
        if (intent != null) {
            // A missing extra makes getStringExtra return null, and toString turns that into
            // "null", which initView treats as the likes case and getPageName maps to "who".
            type = intent?.getStringExtra("type").toString()
        }

        initView()
    }

    fun initView() {
        // Any type other than "look", including the "null" string, takes the likes branch.
        when {
            type != "look" -> {
                tvTitle.text = "谁喜欢我"
                mFragmentController.add(myFansFragment::class.java, "like", intent?.extras)
                tvRight.text = "我喜欢的"
                tvRight.visibility = View.VISIBLE
                tvRight.setOnClickListener({
                    step = 2
                    tvTitle.text = "我喜欢的"
                    tvRight.visibility = View.GONE
                    mFragmentController.add(RelationshipFragment::class.java, "myLike", intent?.extras)
                })
            }
            else -> {
                tvTitle.text = "谁看过我"
                mFragmentController.add(myLookerFragment::class.java, "look", intent?.extras)
                tvRight.text = "我看过的"
                tvRight.visibility = View.VISIBLE
                tvRight.setOnClickListener({
                    step = 2
                    tvTitle.text = "我看过的"
                    tvRight.visibility = View.GONE
                    mFragmentController.add(VisitorFragment::class.java, "myLook", intent?.extras)

                })
            }
        }
    }

    override fun onBackPressed() {
        // At step 1 nothing was swapped, so back closes the screen directly.
        if (step < 2) {
            finish()
        } else {
            step -= 1
            super.onBackPressed()
            initView()
        }
    }
}
