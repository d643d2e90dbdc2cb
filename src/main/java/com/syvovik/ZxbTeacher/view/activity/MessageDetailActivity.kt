/*
 * Displays one pushed message whose fields arrive as a JSON string in the "data" extra, parsed
 * with the shared Gson instance into MessageData.
 */
package com.syvovik.zxbteacher.view.activity

import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivityMessageDetailBinding
import com.syvovik.zxbteacher.net.MessageData
import com.syvovik.zxbteacher.utils.JsonUtil

class MessageDetailActivity : BaseActivity() {

    private lateinit var bind: ActivityMessageDetailBinding

    override fun getViewBinding(): ViewBinding {
        bind = ActivityMessageDetailBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {
        bind.head.tvTitle.text = "我的消息"
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        // A missing extra becomes the text "null" here. If parsing throws, the error is logged,
        // messageData stays null and the text views are left unfilled.
        val dataString = intent.getStringExtra("data").toString()
        var messageData: MessageData? = null
        try {
            messageData = JsonUtil.gson.fromJson(
                dataString, MessageData::class.java
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }


        messageData?.let {

            bind.bt.text = it.pushTitle
            bind.fbr.text = it.pushContent
            bind.sj.text = it.pushName
            bind.sjj.text = it.addTime
        }


    }

    override fun initListener() {
    }
}
