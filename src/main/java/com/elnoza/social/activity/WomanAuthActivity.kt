package com.elnoza.social.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elnoza.social.R
import com.elnoza.social.utils.start

class WomanAuthActivity : BaseActivity() {
    override fun getPageName(): String {
        return "认证介绍页"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvAuth).setOnClickListener {
            start(WWUploadPicActivity::class.java)
            finish()
        }
        if (intent.getIntExtra("status",-1)==1){
            findViewById<TextView>(R.id.tvAuth).setBackgroundResource(R.drawable.shape_already_auth)
            findViewById<TextView>(R.id.tvAuth).setTextColor(ContextCompat.getColor(this,R.color.textcolor_99))
            findViewById<TextView>(R.id.tvAuth).setText("认证通过")
            findViewById<TextView>(R.id.tvAuth).isEnabled=false
        }else{
            findViewById<TextView>(R.id.tvAuth).isEnabled=true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_auth
    }
}
