/*
 * Loads a school's grades and classes, lets a teacher tick classes and add grades through a
 * dialog, then registers the teacher for the ticked classes and signs them in. initData reads the
 * intent extras and calls toGetData, which fills the shared list through setData. The confirm
 * button starts a chain that must run in order: toNetWorkCreate, getToken, getUserInfo, then
 * getQueryTeacherInfoOn. That chain stores the session in App.instance and MMKV, opens an
 * education screen and finishes. The same list object is shared by the page adapter, the dialog
 * and the grade popup, and tagGid and tagName carry the grade chosen in the dialog between
 * openings.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityTeacherClassBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.TeacherCLass
import com.syvovik.zxbteacher.net.model.YearData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.EncryptionUtils
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.PopAdapter
import com.syvovik.zxbteacher.view.adapter.TeacherClassAdapter
import com.syvovik.zxbteacher.view.dialog.CreateClassDialog

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * Description: 任课班级
 */
class TeacherClassActivity : BaseActivity() {

    /**
     * Assigned in getViewBinding, so it must have run before initData or initListener touch any
     * view.
     */
    lateinit var viewBinding: ActivityTeacherClassBinding
    var schoolId = ""
    var schoolName = ""
    var userId = ""
    var userName = ""
    var mobileField = ""

    /**
     * Year id from the intent, passed to the dialog as yearId.
     */
    var yId = ""
    /**
     * 0 means no grade picked in the dialog yet, so the dialog falls back to the first loaded
     * grade.
     */
    var tagGid = 0
    var mAdapter = TeacherClassAdapter()
    /**
     * Created once in initData and reused on every tap of createClass, so its callbacks are
     * reassigned each time.
     */
    lateinit var dialog: CreateClassDialog


    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityTeacherClassBinding.inflate(layoutInflater)
        return viewBinding
    }

    var data = ArrayList<YearData>()
    /**
     * One list instance shared by reference with mAdapter, dialog.mList and the popup adapter;
     * setData refills it in place so all of them see the same grades.
     */
    var list = mutableListOf<TeacherCLass>()
    var subjectIds = ""
    /**
     * Grades parsed from the yearData JSON extra and sent as grandList in toGetData.
     */
    var requestList = ArrayList<YearData>()
    /**
     * Class ids of every ticked class, rebuilt from scratch on each adapter click.
     */
    var selectId = mutableListOf<Int>()
    /**
     * Distinct grade ids that have at least one ticked class, without repeats.
     */
    var gId = mutableListOf<Int>()
    var subjectList = mutableListOf<Int>()   //创建的任课科目集合
    override fun initData() {
        dialog = CreateClassDialog(this)
        viewBinding.head.tvTitle.text = "任教班级"
        viewBinding.head.ivBack.setOnClickListener {
            this.finish()
        }
        // A missing extra becomes the text "null" through toString, not an empty string.
        schoolId = intent.getStringExtra("schoolId").toString()
        schoolName = intent.getStringExtra("schoolName").toString()
        userId = intent.getStringExtra("userId").toString()
        mobileField = intent.getStringExtra("mobileField").toString()
        userName = intent.getStringExtra("userName").toString()
        yId = intent.getStringExtra("yId").toString()
        subjectIds = intent.getStringExtra("subjectIds").toString()
        subjectList = subjectIds.split(",") as MutableList<Int>
        val result = intent.getStringExtra("yearData").toString()
        requestList = JsonUtil.fromJsonToList<YearData>(result) as ArrayList<YearData>
        // Replaces the adapter built by the field initializer, so it must run before the adapter
        // is attached below.
        mAdapter = TeacherClassAdapter()
        viewBinding.dataView.layoutManager = LinearLayoutManager(context)
        viewBinding.dataView.adapter = mAdapter
        toGetData()

    }

    private fun toGetData() {
        launch {

            val params: Map<String, Any> = hashMapOf(
                "schoolId" to schoolId,
                "grandList" to requestList
            )
            // A null result skips the let block, so the views keep their current state.
            val result = requestWithTry { NetManager.api.getGrandClassId(params as MutableMap<String, Any>) }
            result?.let {
                // Code 0 means success; any other code shows the empty view and the server
                // message.
                if (it.code == 0) {
                    setData(it.data) //赋值给数据list
                } else {
                    viewBinding.noData.visibility = View.VISIBLE
                    viewBinding.nullView.visibility = View.GONE
                    viewBinding.dataView.visibility = View.GONE
                    showToast(this@TeacherClassActivity, it.message)
                }
            }
        }

    }

    private fun setData(resultList: List<TeacherCLass>?) {
        // A null or empty list shows only noData, so the user sees an empty page instead of an
        // empty RecyclerView.
        if (resultList.isNullOrEmpty()) {
            viewBinding.noData.visibility = View.VISIBLE
            viewBinding.nullView.visibility = View.GONE
            viewBinding.dataView.visibility = View.GONE
        } else {
            viewBinding.noData.visibility = View.GONE
            viewBinding.nullView.visibility = View.VISIBLE
            viewBinding.dataView.visibility = View.VISIBLE
            // Clears and refills in place rather than assigning a new list, which keeps the dialog
            // and popup references current.
            list.clear()
            list.addAll(resultList)
            mAdapter.setNewInstance(list)
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Count of ticked classes from the last adapter click; 0 blocks the confirm button, and
     * refreshPage resets it.
     */
    var isCanNextNum = 0
    override fun initListener() {
        viewBinding.createClass.setOnClickListener {
            // Ignored until grades have loaded, because the defaults below read list[0].
            if (list.isEmpty()) return@setOnClickListener
            dialog.sId = schoolId
            dialog.yearId = yId
            dialog.mList = list
            dialog.sIds = subjectIds
            // An empty tagName means nothing was chosen yet, so the first grade's name is the
            // default.
            dialog.defaultName = if (tagName == "") list[0].gradeName else tagName
            dialog.gId = if (tagGid == 0) list[0].gradeId else tagGid
            // The dialog asks the activity to open the grade popup anchored to its view.
            dialog.listenerShowView = { view, type ->
                createPop(view, type)
            }
            // Keeps the dialog's grade choice so the next opening starts on it.
            dialog.setValue = { id, name ->
                tagGid = id
                tagName = name

            }
            // After the dialog adds a class, clears the selection and its count display, then
            // reloads the grades.
            dialog.refreshPage = {
                isCanNextNum = 0
                selectId.clear()
                viewBinding.checked.background = getDrawable(R.drawable.btn_not_sure_shape)
                viewBinding.selectNum.text = "已选择 0 个班级"

                //刷新页面
                toGetData()
            }



            dialog.show()
        }
        // Recounts from the items' isChecked flags. Example: grade 5 with two ticked classes and
        // grade 6 with one gives count 3, three ids in selectId and gId [5, 6].
        mAdapter.clicklistener = {
            selectId.clear()
            gId.clear()
            var count = 0
            list.forEach {
                if (it.classVOS.isNotEmpty()) {
                    it.classVOS.forEach { item ->
                        if (item.isChecked == true) {
                            count++
                            selectId.add(item.classId)
                            if (!gId.contains(it.gradeId)) {
                                gId.add(it.gradeId)
                            }
                        }
                    }
                }
            }
            isCanNextNum = count
            viewBinding.selectNum.text = "已选择 $count 个班级"
            if (count > 0) {
                viewBinding.checked.background = getDrawable(R.drawable.btn_sure_shape)
            } else {
                viewBinding.checked.background = getDrawable(R.drawable.btn_not_sure_shape)
            }
        }
        viewBinding.checked.setOnClickListener {

            // Both checks must pass, so a stale count with an empty id list still does nothing.
            if (isCanNextNum <= 0 || selectId.isEmpty()) return@setOnClickListener
            // 老师添加的班级
            toNetWorkCreate()
        }
    }


    /**
     * Registers the teacher for the ticked classes; on success the returned data is taken as the
     * user id for the passwordless login.
     */
    private fun toNetWorkCreate() {
        launch {
            showLoading(true)
            // classIdList and gradeId are sent as lists built by the adapter click listener.
            val params: Map<String, Any> = hashMapOf(
                "schoolId" to schoolId,
                "schoolName" to schoolName,
                "userId" to userId,
                "name" to userName,
                "subjects" to subjectIds,
                "mobileField" to mobileField,
                "classIdList" to selectId,
                "gradeId" to gId,
                "subjectList" to subjectList
            )
            val result = requestWithTry { NetManager.api.getAddTeacher(params as MutableMap<String, Any>) }
            if (result?.code == 0) {
                result.data?.let {
                    getToken(it)
                }
            } else {
                // A failure shows the message only when the server sent one.
                result?.message?.let { showToast(this@TeacherClassActivity, it) }
            }
        }

    }

    /**
     * Encrypts a fixed key string, strips line breaks, and calls passwordlessLogin for the given
     * user id. On success it stores the returned token in NetManager.token before calling
     * getUserInfo.
     */
    private fun getToken(userId: Int) {
        val stringEncrypt = "PASSWORDLESS_LOGIN_KEY"
        val encrypt = EncryptionUtils.myEncrypt(stringEncrypt)
        // Removes every \n and \r, so "ab\ncd" becomes "abcd".
        val data = encrypt.replace("[\n\r]".toRegex(), "")
        launch {
            val result = requestWithTry {
                NetManager.api.passwordlessLogin(
                    data,
                    toParams("userId" to userId.toString())
                )
            }
            result?.let {
                if (it.code == 0) {
                    NetManager.token = result.data.toString()
                    getUserInfo()
                } else {
                    showToast(this@TeacherClassActivity, it.message)
                }

            }
        }

    }

    private fun getUserInfo() {
        launch {
            val result = requestWithTry(true, false) {
                NetManager.api.getUserInfo()
            }
            result?.let {
                if (result.code == 0) {
                    // The class list is fetched with the userId from the user info, not the one
                    // passed into this activity.
                    result.data?.let { data ->
                        val result2 =
                            requestWithTry(true, false) {
                                NetManager.api.getClassListAll(
                                    toParams("userId" to data.userId)
                                )
                            }

                        // When no class data comes back, the cached class fields are left
                        // untouched.
                        result2?.data?.let { classList ->
                            App.instance.classList.clear()
                            App.instance.classList.addAll(classList)

                            // The first class becomes the current class, saved both in MMKV and in
                            // App.instance.
                            if (classList.isNotEmpty()) {
                                MMKVUtil.saveString("classId", classList[0].classId)
                                MMKVUtil.saveString("stageId", classList[0].stageId)
                                MMKVUtil.saveString("className", classList[0].className)
                                App.instance.classId = classList[0].classId
                                App.instance.className = classList[0].className
                                App.instance.stageId = classList[0].stageId
                            }

                            // Class ids arrive as strings and are converted to Int to be saved as
                            // an int array.
                            val classId = arrayListOf<Int>()
                            classList.forEach {
                                classId.add(it.classId.toInt())
                            }
                            MMKVUtil.saveIntArray("saveClassListId", classId)
                            MMKVUtil.saveString("classList", JsonUtil.toJson(classList))
                        }

                        // Null optional fields are stored as "" or 0, so readers of these keys
                        // never get null.
                        App.instance.userId = data.userId
                        App.instance.gradeId = data.gradeId ?: ""
                        App.instance.schoolId = data.schoolId
                        App.instance.schoolName = data.schoolName ?: ""
                        App.instance.subjectId = data.subjectId ?: ""
                        App.instance.siteId = data.siteId ?: ""
                        App.instance.penType = data.penType ?: ""
                        App.instance.yearId = data.yearId ?: 0
                        MMKVUtil.saveString("gradeId", App.instance.gradeId)
                        MMKVUtil.saveString("subjectId", App.instance.subjectId)
                        // Saves the token that getToken placed in NetManager.
                        MMKVUtil.saveString("token", NetManager.token)
                        MMKVUtil.saveString("penType", App.instance.penType)
                        MMKVUtil.saveString("siteId", App.instance.siteId)
                        MMKVUtil.saveString("userId", App.instance.userId)
                        MMKVUtil.saveString("schoolId", App.instance.schoolId)
                        MMKVUtil.saveString("schoolName", App.instance.schoolName)
                        MMKVUtil.saveString("userInfo", JsonUtil.toJson(data))
                        MMKVUtil.saveInt("yearId", App.instance.yearId)
                        // Clears any stored values for these keys for the newly signed-in user.
                        MMKVUtil.remove("pId")
                        MMKVUtil.remove("cId")
                        MMKVUtil.remove("qId")
                        MMKVUtil.remove("sId")
                        MMKVUtil.remove("pName")
                        MMKVUtil.remove("cName")
                        MMKVUtil.remove("qName")
                        // Only reached when user info succeeded and carried data.
                        getQueryTeacherInfoOn()
                    }
                } else {
                    // Only this failure branch hides the loading indicator.
                    showLoading(false)
                    showToast(this@TeacherClassActivity, result.message)
                }
            }
        }
    }


    /**
     * A null result or a non-zero code shows the message, if any, and returns early, so nothing is
     * posted and the page stays open.
     */
    private fun getQueryTeacherInfoOn() {
        launch {
            val result = requestWithTry(true, false) {
                NetManager.api.queryTeacherInfoOne(toParams("teacherId" to App.instance.userId))
            }
            if (result?.code != 0 || result?.code == null) {
                result?.message?.let { showToast(this@TeacherClassActivity, it) }
                return@launch
            }
            //判断是否有第一份简历
            val state = requestWithTry {
                NetManager.api.getFirsteducation(
                    toParams(
                        "userId" to App.instance.userId,
                        "type" to "3"
                    )
                )
            }
            val curTime = state?.data == 0


            val data = result.data
            // Three outcomes follow. With curTime true and an education list, the list screen
            // opens. With no list, the add screen opens. With a list but curTime false, no screen
            // is started.
            if (curTime && data?.teacherEducationList != null) {
                //代表第一份简历，展示简历列表
                val intent = Intent(this@TeacherClassActivity, EducationInfoListActivity::class.java)
                intent.putExtra("data", JsonUtil.toJson(data.teacherEducationList))
                intent.putExtra("isLoginFrom", 1)
                startActivity(intent)

            } else if (data?.teacherEducationList == null) {
                //代表没有简历，去添加简历
                val toIntent = Intent(this@TeacherClassActivity, AddEducationInfoActivity::class.java)
                toIntent.putExtra("type", 1)
                toIntent.putExtra("isFromLogin", 1)
                toIntent.putExtra("goHome", state?.data)
                toIntent.putExtra("showTitle", 1)
                startActivity(toIntent)


            }


            // Runs after every outcome of the branch above: posts message 1 and closes this page
            // after 500 ms.
            EventBus.getDefault().post(EventBusMessage(1))
            finishDelay(500L)
        }

    }

    /**
     * An empty string means no grade name has been chosen in the dialog yet.
     */
    var tagName = ""
    /**
     * Shows a dropdown under the given view listing the loaded grades. type is passed to the popup
     * adapter as the preselected id, and a pick is forwarded to the dialog before closing.
     */
    private fun createPop(textView: View, type: Int) {
        val popUpWindow = PopupWindow(this)
        popUpWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popUpWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val view = LayoutInflater.from(this).inflate(R.layout.year_popup, null)
        popUpWindow.contentView = view
        popUpWindow.isOutsideTouchable = false
        // Focusable so the popup takes key events, such as back, while open.
        popUpWindow.isFocusable = true
        popUpWindow.isTouchable = true
        popUpWindow.setBackgroundDrawable(getDrawable(R.drawable.pop_item))
        popUpWindow.showAsDropDown(textView)
        val mAdapter = PopAdapter()
        view.findViewById<RecyclerView>(R.id.listView).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = mAdapter
        }
        mAdapter.selectId(type)  //默认
        // Shows the same grade list the page and dialog use.
        mAdapter.setNewInstance(list)
        mAdapter.listener = {
            dialog.setYearName(it)
            popUpWindow.dismiss()
        }
        //关闭
        popUpWindow.setOnDismissListener {
            // Only resets the dialog's arrow icon while the dialog is still open.
            if (dialog.isShowing) {
                //dialog显示的时候点击返回关闭 然后改变正三角方向
                dialog.setCloseIcon()
            }
        }

    }

}
