/*
 * Shows the signed-in teacher's profile tab: it loads the user's info and then their class list
 * from the network each time the view is created, the fragment resumes or an event of type 10
 * arrives. It caches the results into App.instance fields and MMKV keys. getData runs both
 * requests in order in one coroutine and hands the user info to setUserInfo, which then fetches
 * the unread message count. If the account is flagged invalid, the stored session is wiped and the
 * login screen opens instead. Click listeners send each row to its activity or dialog.
 */
package com.syvovik.zxbteacher.view.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.FragmentMyBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.UserInfo
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.activity.CardManagerActivity
import com.syvovik.zxbteacher.view.activity.ChangeAccActivity
import com.syvovik.zxbteacher.view.activity.LoginActivity
import com.syvovik.zxbteacher.view.activity.MessageActivity
import com.syvovik.zxbteacher.view.activity.PenManagerActivity
import com.syvovik.zxbteacher.view.activity.SettingActivity
import com.syvovik.zxbteacher.view.activity.UserCenterActivity
import com.syvovik.zxbteacher.view.dialog.ClassDialog
import com.syvovik.zxbteacher.view.dialog.ImageDialog
import java.io.Serializable
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MyFragment : BaseFragment() {
    /**
     * Assigned only in getViewBinding; because it is lateinit, reading it before that call throws.
     */
    lateinit var viewBinding: FragmentMyBinding

    /**
     * nick and real stay empty until setUserInfo receives a user info response.
     */
    var nick: String = ""
    var real: String = ""

    override fun getViewBinding(): ViewBinding {
        viewBinding = FragmentMyBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * Fetches the unread message count for App.instance.userId without a loading indicator. Only a
     * non-null result with code 0 and non-null data reaches handlerResult; anything else leaves
     * the badge as it was.
     */
    private fun getMessageData() {
        launch {
            val result = requestWithTry(
                showLoading = false
            ) {
                NetManager.api.getMessage(
                    toParams(
                        "userId" to App.instance.userId
                    )
                )
            }
            if (result != null) {
                if (result.code == 0) {
                    result.data?.let { handlerResult(it) }
                }
            }
        }
    }

    /**
     * data must be a decimal integer string. For example, "5" shows 5, "150" shows "99+", and "0"
     * hides the badge. The work is posted to the UI thread because it changes views.
     */
    private fun handlerResult(data: String) {
        requireActivity().runOnUiThread {
            if (data.toInt() > 0) {
                viewBinding.count.visibility = View.VISIBLE
                if (data.toInt() > 99) {
                    viewBinding.count.text = "99+"
                } else {
                    viewBinding.count.text = data
                }
            } else {
                viewBinding.count.visibility = View.GONE
            }
        }
    }

    override fun initData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getData()
    }

    private fun setUserInfo(info: UserInfo) {
        // A null isPass counts as a valid account; only an exact 0 triggers the logout path.
        if (info.isPass != null && info.isPass == 0) {
            //账号已失效
            MMKVUtil.remove("token")
            MMKVUtil.remove("userId")
            MMKVUtil.remove("userInfo")
            MMKVUtil.remove("classList")
            MMKVUtil.remove("classId")
            MMKVUtil.remove("schoolId")
            MMKVUtil.remove("schoolName")
            MMKVUtil.remove("yearId")
            MMKVUtil.remove("saveClassListId")
            // The flag is set and event 5 is posted before the login screen opens. The return then
            // skips all caching, so the invalid user's data is never written back.
            App.instance.isLoginOutDis = true
            EventBus.getDefault().post(EventBusMessage(5))
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            requireActivity().startActivity(intent)
            requireActivity().showToast("账号失效，请重新登录")
            return
        }

        // A blank ico falls back to the bundled icon_head drawable.
        if (info.ico.isNotBlank()) {
            GlideUtil.loadCircleImage(requireActivity(), info.ico, viewBinding.ivHead)
        } else {
            viewBinding.ivHead.setImageDrawable(context?.getDrawable(R.drawable.icon_head))
        }

        viewBinding.tvName.text = info.realName
        nick = info.nickName.toString()
        real = info.realName
        // If Gson serialization throws, the stack trace is printed and an empty string is stored
        // under userInfo.
        MMKVUtil.saveString("userInfo", try {
            JsonUtil.gson.toJson(info)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        })
        // Nullable fields are stored with defaults ("" for strings, 0 for yearId), so these
        // App.instance fields never become null here.
        App.instance.userId = info.userId
        App.instance.gradeId = info.gradeId ?: ""
        App.instance.schoolId = info.schoolId
        App.instance.schoolName = info.schoolName ?: ""
        App.instance.subjectId = info.subjectId ?: ""
        App.instance.siteId = info.siteId ?: ""
        App.instance.penType = info.penType ?: ""
        App.instance.yearId = info.yearId ?: 0
        App.instance.userName = info.realName
        MMKVUtil.saveString("gradeId", App.instance.gradeId)
        MMKVUtil.saveString("subjectId", App.instance.subjectId)
        // The token is taken from NetManager.token, not from the user info.
        MMKVUtil.saveString("token", NetManager.token)
        MMKVUtil.saveString("penType", App.instance.penType)
        MMKVUtil.saveString("siteId", App.instance.siteId)
        MMKVUtil.saveString("userId", App.instance.userId)
        MMKVUtil.saveString("schoolId", App.instance.schoolId)
        MMKVUtil.saveString("schoolName", App.instance.schoolName)
        MMKVUtil.saveString("userInfo", try {
            JsonUtil.gson.toJson(info)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        })
        MMKVUtil.saveInt("yearId", App.instance.yearId)
        // Called only after userId is set above, so the message request uses the fresh id.
        getMessageData()
        // Posted after every cache write, so subscribers see the updated App.instance values.
        EventBus.getDefault().post(EventBusMessage(23))
    }

    override fun initListener() {
        /**
         * ai 排版*/

        viewBinding.aiIcon.visibility = View.GONE

        viewBinding.llName.setOnClickListener {
            showClass()
        }

        viewBinding.llGeren.setOnClickListener {
            // showTargetView defaults to true. While it stays true, the server is asked (type "3")
            // which value to pass on. Once a value of 1 has been used, the flag is false and later
            // clicks open the page directly with 1.
            if (!MMKVUtil.getBoolean("showTargetView", true)) {
                startUserCenterPages(1)
            } else {
                launch {
                    try {
                        // This path calls the API directly rather than through requestWithTry, so
                        // loading is shown and hidden by hand on both success and failure.
                        showLoading(true)
                        val result = NetManager.api.getFirsteducation(
                            toParams(
                                "userId" to App.instance.userId,
                                "type" to "3"
                            )
                        )
                        showLoading(false)
                        startUserCenterPages(result.data)
                    } catch (e: Exception) {
                        showLoading(false)
                        ExceptionUtil.handlerRequestError(e)
                        // On any request error the page still opens, falling back to 1.
                        startUserCenterPages(1)
                        LogUtil.i("insertQuizExam error: " + e.message)
                    }
                }
            }
        }

        viewBinding.llCarManager.setOnClickListener {
            //卡号管理
            requireActivity().startActivity(Intent(requireActivity(), CardManagerActivity::class.java))
        }
        viewBinding.llMessage.setOnClickListener {
            val bundle = Bundle()
            val intent = Intent(activity, MessageActivity::class.java)
            intent.putExtras(bundle)
            activity?.startActivity(intent)
        }

        viewBinding.llBanji.setOnClickListener {
            //设置笔/班级管理
            requireActivity().startActivity(Intent(requireActivity(), PenManagerActivity::class.java))
        }

        viewBinding.xitong.setOnClickListener {
            //系统
            requireActivity().startActivity(Intent(requireActivity(), SettingActivity::class.java))
        }

        viewBinding.llGuanzhu.setOnClickListener {
            showQrCode(1)
        }
        viewBinding.llHezuo.setOnClickListener {
            showQrCode(2)
        }

        viewBinding.changeUser.setOnClickListener {
            requireActivity().startActivity(Intent(requireActivity(), ChangeAccActivity::class.java))
        }
    }

    private fun startUserCenterPages(data: Int?) {
        // Passing 1 clears showTargetView so later clicks skip the server request. The value,
        // possibly null, travels as the Serializable extra "data".
        if (data == 1) {
            MMKVUtil.saveBoolean("showTargetView", false)
        }
        val intent = Intent(requireActivity(), UserCenterActivity::class.java)
        intent.putExtra("data", data as Serializable?)
        requireActivity().startActivity(intent)
    }

    private fun showClass() {
        val classList = App.instance.classList
        // With no classes loaded, a toast is shown and no dialog opens.
        if (classList.size < 1) {
            requireActivity().showToast("暂无班级信息！")
            return
        }
        // The arrow switches to its collapsed image while the dialog is open and back on dismiss.
        viewBinding.ivZhankai.setImageResource(R.drawable.icon_shouqi)
        ClassDialog(
            requireContext(),
            classList
        ) {
            // The chosen classId is kept both in App.instance and in MMKV.
            App.instance.classId = it
            MMKVUtil.saveString("classId", it)
        }.apply {
            setOnDialogDismiss {
                viewBinding.ivZhankai.setImageResource(R.drawable.icon_zhankai)
                viewBinding.showHide.visibility = View.GONE
            }
            // The showHide overlay appears about 300 ms after the dialog is shown, using a
            // background sleep and then the UI thread. Dismissing the dialog hides it again.
            thread {
                SystemClock.sleep(300)
                requireActivity().runOnUiThread {
                    viewBinding.showHide.visibility = View.VISIBLE
                }
            }
        }.show()
    }

    private fun showQrCode(type: Int) {
        // type is 1 from llGuanzhu and 2 from llHezuo.
        ImageDialog(requireActivity(), type).show()
    }

    fun toWeb(url: String) {
        // Only shows the url as a toast, and does nothing when the fragment has no context.
        context?.let {
            it.showToast(url)
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Event type 10 triggers a full reload of user info and classes.
        if (event.type == 10) {
            getData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Both data and class rows refresh on every resume. checkClassList runs right away on the
        // current list, and again inside getData once the new list arrives.
        getData()
        checkClassList()
    }

    private fun checkClassList() {
        // The pen/class management and card manager rows, with their dividers, are shown only when
        // at least one class is loaded.
        if (App.instance.classList.size < 1) {
            viewBinding.llBanji.visibility = View.GONE
            viewBinding.penLine.visibility = View.GONE
            viewBinding.llCarManager.visibility = View.GONE
            viewBinding.carView.visibility = View.GONE
        } else {
            viewBinding.llBanji.visibility = View.VISIBLE
            viewBinding.penLine.visibility = View.VISIBLE
            viewBinding.llCarManager.visibility = View.VISIBLE
            viewBinding.carView.visibility = View.VISIBLE
        }
    }

    private fun getData() {
        // Both requests run one after another in one coroutine. The class request therefore uses
        // the userId that setUserInfo just stored, or the previous one if user info failed.
        launch {
            val info = requestWithTry(
                showLoading = false
            ) {
                NetManager.api.getUserInfo()
            }
            info?.data?.let { setUserInfo(it) }
            val result = requestWithTry(
                showLoading = false
            ) {
                NetManager.api.getClassListAll(
                    toParams(
                        "userId" to App.instance.userId
                    )
                )
            }
            // Each classId must be a numeric string. On a failed or empty response the list is
            // empty, and it still overwrites saveClassListId.
            val list = ArrayList<Int>()
            result?.data?.forEach {
                list.add(it.classId.toInt())
            }
            MMKVUtil.saveIntArray("saveClassListId", list)
            // The cached class list is replaced only by a non-empty response, so a failure keeps
            // the old list. When no class is selected yet, the first returned class becomes
            // current. For example, with no saved classId and classes [A, B], A is chosen and
            // saved.
            if (result !== null && result.data != null && result.data.isNotEmpty()) {
                App.instance.classList.clear()
                App.instance.classList.addAll(result.data)
                if (App.instance.classId.isEmpty()) {
                    App.instance.classId = result.data[0].classId
                    MMKVUtil.saveString("classId", result.data[0].classId)
                }
            }
            // Runs even when both requests fail, so the rows reflect whatever classList holds.
            checkClassList()
        }
    }
}
