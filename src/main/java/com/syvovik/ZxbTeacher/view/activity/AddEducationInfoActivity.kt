/*
 * Lets the logged-in teacher add or edit one teaching entry, made of a stage, a subject, a
 * textbook version and a fascicle, plus a source choice. initData reads the launch extras, sets
 * the titles and the mode, and in edit mode fills the form from a TeacherEducationList passed as
 * JSON. The subject, version and fascicle pickers each refuse to open while the id before them is
 * still 0, and clearInfo resets one level together with every level after it. Submitting runs
 * requestData, addTeacherSubject, addRequest or editRequest, then getDataJump and toJumpPage, each
 * launched from the success branch of the step before. The last step opens
 * EducationInfoListActivity with the reloaded list and closes this screen.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityAddEducationInfoBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.QueryItem
import com.syvovik.zxbteacher.net.model.AddEducationFromData
import com.syvovik.zxbteacher.net.model.EditionData
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.FascicleData
import com.syvovik.zxbteacher.net.model.SubjectList
import com.syvovik.zxbteacher.net.model.TeacherEducationList
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.EducationFromDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Holds the current selection ids as mutable fields that the click handlers, the clear logic and
 * the request builders all read and write, so their values at submit time are what gets sent.
 */
class AddEducationInfoActivity : BaseActivity() {
    lateinit var bind: ActivityAddEducationInfoBinding
    override fun getViewBinding(): ViewBinding {
        bind = ActivityAddEducationInfoBinding.inflate(layoutInflater)
        return bind
    }

    /**
     * Rebuilt each time the source picker opens, and handed to EducationFromDialog as its options.
     */
    private var fromData: MutableList<AddEducationFromData> = ArrayList()  //来源
    var duanData: MutableList<QueryItem> = ArrayList()  //学段
    var subjectData: MutableList<SubjectList> = ArrayList()  // 科目
    var editionData: MutableList<EditionData> = ArrayList()  // 版本
    var fascicleData: MutableList<FascicleData> = ArrayList()  //分册
    var selectDuanId = 0 //学段id
    var selectSubjectId = 0  //科目id
    /**
     * Starts as the school id, and initData overwrites it right away according to the mode.
     */
    var selectFromId: Int = App.instance.schoolId.toInt()  //选择来源id
    var selectFenId: Int = 0 //选择分册id
    var selectVersionId: Int = 0 //选择版本id
    /**
     * Read from the "type" extra in initData, so any value other than 1 or 2 takes the non-add
     * branches there.
     */
    private var type: Int = 1 // 1 添加 2编辑
    /**
     * Gates the submit button, and is only ever changed through handlerBtnStatus and
     * handlerEditInfo.
     */
    private var isEnableClick: Boolean = false
    private var showTitle: Int = 0
    /**
     * Runs the mode setup first and the edit prefill after it, then recolours the four value
     * views, so prefilled text turns black and placeholders stay grey.
     */
    override fun initData() {
        type = intent.getIntExtra("type", 0)
        isFromLogin = intent.getIntExtra("isFromLogin", 0)
        goHome = intent.getIntExtra("goHome", 0)
        showTitle = intent.getIntExtra("showTitle", 0)

        if (showTitle == 1) {
            bind.title.visibility = View.VISIBLE
        } else {
            bind.title.visibility = View.GONE
        }

        // When opened from login (isFromLogin == 1) the back arrow is hidden and the jump link
        // stays. In every other case back is shown and jump is made invisible but still takes its
        // space.
        runOnUiThread {
            when (isFromLogin) {
                1 -> {
                    bind.head.ivBack.visibility = View.GONE
                }

                else -> {
                    bind.head.ivBack.visibility = View.VISIBLE
                    bind.jump.visibility = View.INVISIBLE
                }
            }
        }

        bind.head.tvTitle.text = if (type == 2) "编辑教务信息" else "教务信息"
        // Add mode shows the first source option with its fixed id. Any other mode shows the
        // school and uses the school id, matching the two entries built in the source picker.
        if (type == 1) {
            bind.fromValue.text = "系统"
            selectFromId = 78
        } else {
            bind.fromValue.text = "本校"
            selectFromId = App.instance.schoolId.toInt()
        }
        bind.btnSure.text = if (type == 2) "确认" else "添加"
        bind.head.ivBack.setOnClickListener {
            finish()
        }
        if (type == 2) {
            // A missing extra turns into the text "null" here. Gson then gives null, and a parse
            // error is caught and gives null too, so in both cases the form is not prefilled.
            val dataString = intent.getStringExtra("data").toString()
            // Kept so that editRequest can send it back through getDataJump to the list screen.
            index = intent.getIntExtra("index", 0)
            val mData: TeacherEducationList? = try {
                JsonUtil.gson.fromJson(dataString, TeacherEducationList::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            mData?.let {
                handlerEditInfo(it)
            }
        }
        checkViewColor(bind.kemuValue)
        checkViewColor(bind.versonValue)
        checkViewColor(bind.fenceeValue)
        checkViewColor(bind.duanValue)
    }

    /**
     * Copies ids and names from an existing entry into the form and enables submit. The source is
     * always reset to the school in edit mode.
     */
    private fun handlerEditInfo(item: TeacherEducationList) {
        selectFromId = App.instance.schoolId.toInt()
        // Each of the four ids must be present. If any is null nothing below is filled and the
        // form stays unfilled.
        if (item.bookSubBookId == null || item.bookVersionId == null || item.stageId == null || item.subjectId == null) return
        selectFenId = item.bookSubBookId!!
        bind.fenceeValue.text = item.bookSubBookName
        selectVersionId = item.bookVersionId!!
        bind.versonValue.text = item.bookVersionName
        selectDuanId = item.stageId!!
        bind.duanValue.text = item.stageName
        selectSubjectId = item.subjectId!!
        bind.kemuValue.text = item.subjectName
        isEnableClick = true
        // Only editRequest sends this id; addRequest leaves it out.
        teacherEducationId = item.teacherEducationId.toString()
        handlerBtnStatus(true)
    }

    private var goHome = 0
    /**
     * Wires the jump link, the submit button, the source picker and the four chained pickers.
     */
    override fun initListener() {
        bind.jump.setOnClickListener {
            // A goHome of 0 opens UserCenterActivity before closing. Any other value just closes
            // this screen.
            if (goHome == 0) {
                val intent = Intent(this, UserCenterActivity::class.java)
                intent.putExtra("data", 0)
                intent.putExtra("clickBack", 1)
                startActivity(intent)
            }
            finish()
        }
        bind.btnSure.setOnClickListener {
            // Clicks are ignored until handlerBtnStatus(true) has run.
            if (isEnableClick) {
                // Type 1 adds a new entry; every other mode submits as an edit.
                if (type == 1) {
                    requestData(1)
                } else {
                    requestData(2)
                }
            }
        }

        bind.llCarManager.setOnClickListener {
            // Clearing first keeps repeated opens from piling up duplicate options, so the list
            // always holds exactly the two entries added below.
            fromData.clear()

            val data = AddEducationFromData(78, "系统")
            val data2 = AddEducationFromData(App.instance.schoolId.toInt(), "学校")
            fromData.add(data)
            fromData.add(data2)

            val dialog = EducationFromDialog(context)
            // Shown while the dialog is open and hidden again by the diss callback.
            bind.showHide.visibility = View.VISIBLE
            dialog.selectId = this@AddEducationInfoActivity.selectFromId
            dialog.data = this@AddEducationInfoActivity.fromData
            // Any source pick disables submit. Picking the school also wipes all four selections
            // (clearInfo(1)), while picking the other option keeps them.
            dialog.onClickListener = { id: Int, name: String ->
                runOnUiThread {
                    bind.fromValue.text = name
                }
                selectFromId = id
                handlerBtnStatus(false)
                if (id == App.instance.schoolId.toInt()) {
                    //  需要清空数据
                    clearInfo(1)
                }
            }
            dialog.diss = {
                bind.showHide.visibility = View.GONE
            }
            dialog.show()
        }

        bind.llXueduan.setOnClickListener {
            launch {
                loadDuanList()
            }
        }
        bind.llGeren.setOnClickListener {
            // The pickers only open in order: subject needs a stage, version needs a subject,
            // fascicle needs a version.
            if (selectDuanId == 0) {
                showToast(this@AddEducationInfoActivity, "请先选择学段")
                return@setOnClickListener
            }
            launch {
                loadSubjectList()
            }
        }
        bind.llMessage.setOnClickListener {
            if (selectSubjectId == 0) {
                showToast(this@AddEducationInfoActivity, "请先选择科目")
                return@setOnClickListener
            }
            launch {
                EducationVersionLoader(this@AddEducationInfoActivity).load()
            }
        }
        bind.llBanji.setOnClickListener {
            if (selectVersionId == 0) {
                showToast(this@AddEducationInfoActivity, "请先选择版本")
                return@setOnClickListener
            }
            launch {
                EducationFascicleLoader(this@AddEducationInfoActivity).load()
            }
        }
    }

    private var isFromLogin = 0

    private var teacherEducationId = "0"

    /**
     * Same parameters as addRequest plus teacherEducationId. On success it passes the index saved
     * in initData to getDataJump with type 0.
     */
    private fun editRequest() {
        launch {
            try {
                // Every selection id is sent as text, so a level that was cleared goes out as "0".
                val result = NetManager.api.updateEducationForTeacher(
                    toParams(
                        "schoolId" to App.instance.schoolId,
                        "teacherId" to App.instance.userId,
                        "stageId" to "$selectDuanId",
                        "subjectId" to "$selectSubjectId",
                        "bookVersionId" to "$selectVersionId",
                        "bookSubBookId" to "$selectFenId",
                        "teacherEducationId" to teacherEducationId,
                    )
                )
                if (result.code == 0) {
                    getDataJump(0, index)
                } else {
                    showLoading(false)
                    showToast(this@AddEducationInfoActivity, result.message)
                }
            } catch (e: Exception) {
                showLoading(false)
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    /**
     * Creates a new entry from the current ids. On success getDataJump runs with type 1 and the
     * default index 0.
     */
    private fun addRequest() {
        launch {
            try {
                val result = NetManager.api.insertEducationForTeacher(
                    toParams(
                        "schoolId" to App.instance.schoolId,
                        "teacherId" to App.instance.userId,
                        "stageId" to "$selectDuanId",
                        "subjectId" to "$selectSubjectId",
                        "bookVersionId" to "$selectVersionId",
                        "bookSubBookId" to "$selectFenId",
                    )
                )
                if (result.code == 0) {
                    getDataJump(1)
                } else {
                    showLoading(false)
                    showToast(this@AddEducationInfoActivity, result.message)
                }
            } catch (e: Exception) {
                showLoading(false)
                LogUtil.i("insertEducationForTeacher error: ${e.message}")
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    // 1 添加  // 2 编辑
    private fun requestData(type: Int) {
        launch {
            // Submission runs as a chain with the loading indicator left on between steps:
            // AcademicDataLoader, then addTeacherSubject, then addRequest or editRequest, then
            // getDataJump, then toJumpPage. Each failure branch turns loading off itself. A null
            // from requestWithTry ends the chain here.
            val result = requestWithTry(
                showLoading = true,
                block = { AcademicDataLoader(this@AddEducationInfoActivity).load() }
            ) ?: return@launch

            // Only code 0 moves on. Any other code ends the chain and shows the server message.
            if (result.code == 0) {
                addTeacherSubject(type)
            } else {
                showLoading(false)
                showToast(this@AddEducationInfoActivity, result.message)
            }
        }
    }

    /**
     * Step two of the submit chain: it registers only the currently selected subject id as the
     * teacher's subject, then branches to add or edit by type.
     */
    private fun addTeacherSubject(type: Int) {
        launch {
            try {
                val result = NetManager.api.addTeacherSubject(
                    toParams(
                        "userId" to App.instance.userId,
                        "subjectIds" to "$selectSubjectId"
                    )
                )
                if (result.code == 0) {
                    if (type == 1) {
                        addRequest()
                    } else {
                        editRequest()
                    }
                } else {
                    showLoading(false)
                    showToast(this@AddEducationInfoActivity, result.message)
                }
            } catch (e: Exception) {
                showLoading(false)
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    /**
     * Position of the edited entry in the list, read from the "index" extra in edit mode and 0
     * otherwise.
     */
    private var index: Int = 0
    /**
     * Loading is turned off before the result is checked, so it ends up off on every path. If data
     * is null or the list is empty, nothing happens and the user stays on this screen.
     */
    private fun getDataJump(type: Int, index: Int = 0) {
        launch {
            try {
                val result = NetManager.api.queryTeacherInfoOne(
                    toParams("teacherId" to App.instance.userId)
                )
                showLoading(false)
                if (result.code == 0) {
                    result.data?.let {
                        if (!it.teacherEducationList.isNullOrEmpty()) {
                            toJumpPage(it.teacherEducationList!!, index, type)
                        }
                    }
                } else {
                    showToast(this@AddEducationInfoActivity, result.message)
                }
            } catch (e: Exception) {
                showLoading(false)
                LogUtil.i("queryTeacherInfoOne error: ${e.message}")
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }

    /**
     * Posts two EventBus messages, codes 26 then 25, for any listening screen, then opens the list
     * with the reloaded entries as JSON. It finishes this activity so back does not return to the
     * form.
     */
    private fun toJumpPage(dataList: List<TeacherEducationList>, index: Int, type: Int) {
        EventBus.getDefault().post(EventBusMessage(26))
        EventBus.getDefault().post(EventBusMessage(25))
        val intent = Intent(this@AddEducationInfoActivity, EducationInfoListActivity::class.java)
        val dataString = try {
            JsonUtil.gson.toJson(dataList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        intent.putExtra("data", dataString)
        intent.putExtra("index", index)
        startActivity(intent)
        finish()
    }

    /**
     * Clears one level of the chain and every level below it, both text and id. For example, type
     * 3 resets version and fascicle to the grey placeholder and 0, while stage and subject stay as
     * they are.
     */
    fun clearInfo(type: Int) {
        runOnUiThread {
            when (type) {
                1 -> {
                    bind.let {
                        it.duanValue.text = "请设置"
                        it.duanValue.setTextColor(Color.parseColor("#72859f"))
                        selectDuanId = 0
                        it.kemuValue.text = "请设置"
                        it.kemuValue.setTextColor(Color.parseColor("#72859f"))
                        selectSubjectId = 0
                        it.versonValue.text = "请设置"
                        it.versonValue.setTextColor(Color.parseColor("#72859f"))
                        selectVersionId = 0
                        it.fenceeValue.text = "请设置"
                        it.fenceeValue.setTextColor(Color.parseColor("#72859f"))
                        selectFenId = 0
                    }
                }

                2 -> {
                    bind.let {
                        it.kemuValue.text = "请设置"
                        it.kemuValue.setTextColor(Color.parseColor("#72859f"))
                        selectSubjectId = 0
                        it.versonValue.text = "请设置"
                        it.versonValue.setTextColor(Color.parseColor("#72859f"))
                        selectVersionId = 0
                        it.fenceeValue.text = "请设置"
                        it.fenceeValue.setTextColor(Color.parseColor("#72859f"))
                        selectFenId = 0
                    }
                }

                3 -> {
                    bind.let {
                        it.versonValue.text = "请设置"
                        it.versonValue.setTextColor(Color.parseColor("#72859f"))
                        selectVersionId = 0
                        it.fenceeValue.text = "请设置"
                        it.fenceeValue.setTextColor(Color.parseColor("#72859f"))
                        selectFenId = 0
                    }
                }

                4 -> {
                    bind.let {
                        it.fenceeValue.text = "请设置"
                        it.fenceeValue.setTextColor(Color.parseColor("#72859f"))
                        selectFenId = 0
                    }
                }
            }
        }
    }

    /**
     * Keeps the flag and the button background in step: the enabled shape when clicks are
     * accepted, the disabled shape otherwise.
     */
    fun handlerBtnStatus(isEnable: Boolean) {
        isEnableClick = isEnable
        if (isEnable) {
            bind.btnSure.background = getDrawable(R.drawable.btn_sure_shape)
        } else {
            bind.btnSure.background = getDrawable(R.drawable.btn_not_sure_shape)
        }
    }

    /**
     * Grey for the placeholder text and black for a real value. It is only called from initData,
     * so clearInfo sets the grey colour itself.
     */
    private fun checkViewColor(view: TextView) {
        if (view.text == "请设置") {
            view.setTextColor(Color.parseColor("#72859f"))
        } else {
            view.setTextColor(Color.BLACK)
        }
    }
}
