/*
 * Shows a 60-second progress countdown for a learning report, then opens WebActivity for some
 * types and closes itself. initData reads the intent ids and parses arrId as a JSON list, then
 * starts a CountDownTimer that advances both progress bars. The timer's onFinish calls getP, which
 * maps the type through getType and serializes everything as ToJsData. onDestroy cancels the
 * timer.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.os.CountDownTimer
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivityReportBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.ToJsData
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.google.gson.reflect.TypeToken

class ReportActivity : BaseActivity() {

    lateinit var viewBinding: ActivityReportBinding
    private lateinit var countDownTimer: CountDownTimer
    private var type: String = ""
    private var classId: String = ""
    private var workId: String = ""
    private var cataId: String = ""
    private var paperId: String = ""
    private var arrId: String = ""
    private var realArrId = arrayListOf<String>()
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityReportBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text = "学情报告"
        // Both bars use a max of 60,000 so each 100 ms tick adds 100, matching the timer's 60,000
        // ms length; the ring starts at 1000.
        viewBinding.pb.max = 60 * 1000
        viewBinding.pb.circularProgressBar.circleWidth = 60f
        viewBinding.pb.progress = 1000
        // A missing extra becomes the text "null", not an empty string, because toString is called
        // on the nullable value.
        type = (intent.getStringExtra("type") as String?).toString()
        classId = (intent.getStringExtra("classId") as String?).toString()
        workId = (intent.getStringExtra("workId") as String?).toString()
        cataId = (intent.getStringExtra("cataId") as String?).toString()
        paperId = (intent.getStringExtra("paperId") as String?).toString()
        arrId = (intent.getStringExtra("arrId") as String?).toString()
        val list: List<String>? = try {
            val jsonType = object : TypeToken<List<String>>() {}.type
            JsonUtil.gson.fromJson(arrId, jsonType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // No list ("null", or text that isn't one) leaves the ids empty.
        realArrId = list as? ArrayList<String> ?: arrayListOf()

        LogUtil.i("classId: $classId, workId: $workId, cataId: $cataId, paperId: $paperId, arrId: $realArrId, type: ${getType()}")
        viewBinding.pbWebProgress.max = 60 * 1000
        countDownTimer = object : CountDownTimer(60 * 1000, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // The bars count ticks received rather than being set from millisUntilFinished.
                viewBinding.pbWebProgress.progress = viewBinding.pbWebProgress.progress + 100
                viewBinding.pb.progress = viewBinding.pb.circularProgressBar.progress + 100
            }

            override fun onFinish() {
                // Only these raw types open the web page; any other type just closes after 500 ms.
                if (type == "9" || type == "1" || type == "3") {
                    val ts = H5JumpHelpManager.workbookLearning(getP())
                    val intent = Intent(context,WebActivity::class.java)
                    intent.putExtra("url", ts)
                    startActivity(intent)
                }
                finishDelay(500)
            }
        }
        countDownTimer.start()
    }

    /**
     * Serialization errors are printed and give an empty string. With type "9", getType returns
     * "5", so ToJsData gets 5.
     */
    fun getP():String{
        val data =ToJsData(getType().toInt(), App.instance.userId, 
            workId, App.instance.schoolId, 
            cataId, classId, "", paperId,
            "1", realArrId)
        try {
            return JsonUtil.gson.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    /**
     * For example, "7" becomes "5", "2" becomes "1", and "3" stays "3".
     */
    private fun getType(): String {
        return if(type == "7" || type == "9"){
            "5"
        }else if(type == "2") "1" else type
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener { finish() }
        viewBinding.sbHome.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this cancel, onFinish could still start WebActivity after the screen is gone.
        countDownTimer.cancel()
    }

}
