/*
 * Resolves a tapped topic name to an id through the post's subjectList and opens
 * TopicDetailActivity with it under "topid", or shows a toast when nothing usable is found.
 */
package com.elnoza.social.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.elnoza.social.bean.SquareBean
import com.elnoza.social.utils.ToastUtil
import com.elnoza.social.utils.TopicContentTextUtil

class TopicClickListener constructor(val bean : SquareBean.ListBean.ModelsBean,val context : Context): TopicContentTextUtil.OnClickTopic{
    override fun Click(topicName: String) {
        var topicid =""
        // The loop variable shadows the bean property, and the loop never breaks, so with
        // duplicate titles the last match's id wins.
        for (bean in bean.subjectList){
            if(bean.title == topicName){
                topicid = bean.id
            }
        }

            // A null or empty id, whether unmatched or empty on the matched entry, counts as not
            // found.
            if(!TextUtils.isEmpty(topicid)){
                val intent = Intent (context, TopicDetailActivity ::class.java)
                intent.putExtra("topid",topicid)
                context.startActivity (intent)
            }else{
                ToastUtil.show("未找到该话题")
            }
    }

}
