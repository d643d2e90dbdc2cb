/*
 * Shows a short message near the top of the screen with an icon picked from the flags, then closes
 * itself. Layout and content are set in init, so constructing the dialog prepares it fully. A
 * background thread sleeps two seconds and then dismisses it on the UI thread, counting from
 * construction rather than from show.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog
import com.luck.picture.lib.thread.PictureThreadUtils

class TipDialog(context: Context?,private val isSuccess:Boolean, private val msg:String,private val isHaseIcon:Boolean = false) : BaseDialog(context) {

    private var ivTip : ImageView? = null
    private var tvTip : TextView? = null

    init{
        setContentView(R.layout.dialog_tip)
        initId()
        initData()

    }

    private fun initId() {
        tvTip = findViewById(R.id.tv_tip)
        ivTip = findViewById(R.id.iv_tip)
    }

    private fun initData() {
        tvTip!!.text = msg
        // isHaseIcon takes priority: when true the woring image shows whatever isSuccess is.
        if (isHaseIcon){
            ivTip!!.setImageResource(R.drawable.woring)
        }else if(isSuccess){
            ivTip!!.setImageResource(R.drawable.icon_tip_success)
            ivTip!!.setImageResource(R.drawable.icon_tip_success)
        }else{
            ivTip!!.setImageResource(R.drawable.icon_tip_fail)
        }

        // Tapping outside can close it before the timer; the timed dismiss still runs afterwards.
        setCanceledOnTouchOutside(true)
        // Dismiss automatically after two seconds
        object  : Thread(){
            override fun run() {
                super.run()
                SystemClock.sleep(2000)
                PictureThreadUtils.runOnUiThread { dismiss() }
            }
        }.start()
        window?.setGravity(Gravity.TOP)
        window?.setWindowAnimations(R.style.tip_dialog_anim)
    }


}
