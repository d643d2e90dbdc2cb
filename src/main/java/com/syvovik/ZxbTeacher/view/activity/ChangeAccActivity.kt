/*
 * Lists the account entries the signed-in teacher can switch to and performs the switch. initData
 * sets up the header and list, then requests the entries using the user and school values held in
 * App.instance. initListener sets the adapter callback, which logs in as the chosen entry's user,
 * saves the returned token, clears cached account keys, posts two EventBus messages and closes the
 * screen. getViewBinding must assign viewBinding before initData reads it.
 */
package com.syvovik.zxbteacher.view.activity

import android.os.SystemClock
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivityChangeAccBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.ChangeAccAdapter
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ChangeAccActivity : BaseActivity() {

    lateinit var viewBinding: ActivityChangeAccBinding

    override fun getViewBinding(): ViewBinding {

        viewBinding = ActivityChangeAccBinding.inflate(layoutInflater)
        return viewBinding
    }

    private var mAdapter = ChangeAccAdapter()

    override fun initData() {
        viewBinding.head.ivBack.setOnClickListener { finish() }
        viewBinding.head.tvTitle.text = "切换账号"
        mAdapter = ChangeAccAdapter()
        viewBinding.listAcc.layoutManager = LinearLayoutManager(context)
        viewBinding.listAcc.adapter = mAdapter

        getAccData()
    }

    private fun getAccData() {
        launch {
            val data = requestWithTry {
                val params = toParams(
                    "userId" to App.instance.userId,
                    "schoolId" to App.instance.schoolId,
                    "schoolName" to App.instance.schoolName,
                )
                NetManager.api.getTeacherSchool(params)
            }
            if (data != null) {
                // A successful response with an empty list also shows the server message, while a
                // null result from requestWithTry shows nothing.
                if (data.code == 0 && data.data.isNotEmpty()){
                    mAdapter.setNewInstance(data.data.toMutableList())
                }else{
                    showToast(this@ChangeAccActivity,data.message)
                }
            }
        }
    }

    override fun initListener() {
        mAdapter.listener = {
            launch {
                // Shows the loading text about 100 ms later, posted back to the UI thread, without
                // blocking the coroutine that makes the login request.
                thread {
                    SystemClock.sleep(100)
                    runOnUiThread { setLoadingSocket("正在切换") }
                }
                val data = requestWithTry {
                    val params = toParams(
                        "userId" to it.userId.toString(),
                    )
                    NetManager.api.getUserLogin(params)
                }
                if (data!=null){
                    if (data.code==0 && !data.data.isNullOrEmpty()){
                        // The new token replaces both the in-memory and persisted token before the
                        // previous account's cached keys are removed.
                        NetManager.token = data.data
                        MMKVUtil.remove("token")
                        MMKVUtil.saveString("token",NetManager.token)

                        MMKVUtil.remove("userId")
                        MMKVUtil.remove("userInfo")
                        MMKVUtil.remove("classList")
                        MMKVUtil.remove("classId")
                        MMKVUtil.remove("schoolId")
                        MMKVUtil.remove("schoolName")
                        MMKVUtil.remove("yearId")
                        MMKVUtil.remove("saveClassListId")

                        App.instance.isLoginOutDis = true

                        EventBus.getDefault().post(EventBusMessage(5))
                        EventBus.getDefault().post(EventBusMessage(22))

                        // Closes the screen about 200 ms after the events are posted, waiting on a
                        // worker thread and finishing on the UI thread.
                        thread {
                            SystemClock.sleep(200)
                            runOnUiThread {
                                finish()
                            }
                        }
                    }else{
                        showToast(this@ChangeAccActivity,data.message)
                    }
                }
            }
        }
    }
}
