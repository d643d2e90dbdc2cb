/*
 * Collects a teacher's name, school, taught grades and taught subjects, prefills them from a
 * cached page fetched on start, and saves them before moving on to the class screen. initData
 * calls getInfo, and its result feeds setPageInfo. The name watcher and the three selection
 * dialogs update the shared status flags and id lists, and each change calls toSetSureBg to
 * restyle the confirm button. Confirming runs toHandlerResult, then checkHasName on the server,
 * then toNext, which saves the page with type 1, opens TeacherClassActivity and writes the
 * location ids and names to MMKV so the next visit can prefill them.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityCreateClassInfoBinding
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.SaveCreateResult
import com.syvovik.zxbteacher.net.model.SubData
import com.syvovik.zxbteacher.net.model.YearData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.dialog.CreateInfoDialog
import com.syvovik.zxbteacher.view.dialog.CreateSubjectDialog
import com.syvovik.zxbteacher.view.dialog.CreateYearDialog
import com.syvovik.zxbteacher.view.dialog.PenTipDialog
import kotlinx.coroutines.launch

class CreateClassInfoActivity : BaseActivity() {

    /**
     * Assigned in getViewBinding; the other methods read it, so getViewBinding must run before
     * initData or any listener.
     */
    lateinit var viewBinding: ActivityCreateClassInfoBinding
    /**
     * A value of 0 means no location has been picked; sssId != 0 decides whether the school dialog
     * opens prefilled.
     */
    var pppId: Int = 0// 省ID
    var cccId: Int = 0// 市ID
    var qqqId: Int = 0// 区ID
    var sssId: Int = 0// 学校Id
    /**
     * The four flags together gate the confirm button: only when all are true does toSetSureBg
     * pick the active background and the sbLogin click proceed.
     */
    var nameStatus = false
    var schoolStatus = false
    var yearStatus = false
    var subStatus = false
    var userId = ""
    /**
     * Stays empty until a school is set, and while it is empty the grade and subject dialogs
     * refuse to open.
     */
    var schoolId = ""
    /**
     * yyId and yyName are parallel lists in the same order, filled by setPageInfo or replaced by
     * the year dialog's result.
     */
    var yyId = mutableListOf<Int>()// 年级Id
    var yyName = mutableListOf<String>()// 年级名称
    var ssId = mutableListOf<Int>()// 学科Id
    var ssName = mutableListOf<String>()// 学科名称
    /**
     * Taken from the cached page or from the picked school, then sent as yearId in the save
     * request and passed on as the yId extra.
     */
    var yId = ""// 保存获取到的ID
    var number = ""// 手机号填写信息
    /**
     * Comma-joined subject ids with a trailing comma, e.g. ids 3 and 5 give "3,5,", passed to the
     * next screen as subjectIds.
     */
    var subjectIds = StringBuilder()
    /**
     * saveSubData and saveYearData are the lists sent in the save request as subjectVOS and
     * gradeVOS; saveYearData is also passed on as JSON.
     */
    private var saveSubData: java.util.ArrayList<SubData> = arrayListOf()
    private var saveYearData: java.util.ArrayList<YearData> = arrayListOf()
    /**
     * Lazy, so the tip dialog is only built the first time a duplicate name is reported.
     */
    val penTipDialog by lazy { PenTipDialog(this) }
    var pppN = "" // 省
    var cccN = "" // 市
    var qqqN = "" // 区

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityCreateClassInfoBinding.inflate(layoutInflater)
        return viewBinding
    }

    /**
     * Reads the userId and number extras; number is sent as mobileField in both the load and the
     * save request.
     */
    override fun initData() {
        viewBinding.head.ivBack.visibility = View.GONE
        viewBinding.head.tvTitle.text = "任教信息"

        userId = intent.getStringExtra("userId").toString()
        number = intent.getStringExtra("number").toString()
        getInfo()
    }

    /**
     * Loads the cached page with type 2, the same request toNext sends with type 1. A non-zero
     * code shows the server message, and setPageInfo runs only when data is present.
     */
    private fun getInfo() {
        launch {
            val map = hashMapOf<String, Any>(
                "type" to 2,
                "mobileField" to number,
                "userType" to "1"
            )
            val result = requestWithTry(false) { NetManager.api.getPageCache(map) }
            result?.let {
                if (it.code == 0) it.data?.let { it1 -> setPageInfo(it1) } else showToast(
                    this@CreateClassInfoActivity,
                    it.message
                )
            }
        }
    }

    /**
     * Restores the form from the cached page and the location values toNext stored in MMKV. Each
     * section sets its flag from whether the server returned data for it, then the button is
     * restyled once at the end.
     */
    @Suppress(
        "When entry's bool condition matches the 'when' expression. " +
                "//Consider replacing the entry with 'else'."
    )
    private fun setPageInfo(data: SaveCreateResult) {
        pppId = MMKVUtil.getInt("pId", 0)
        cccId = MMKVUtil.getInt("cId", 0)
        qqqId = MMKVUtil.getInt("qId", 0)
        sssId = MMKVUtil.getInt("sId", 0)
        pppN = MMKVUtil.getString("pName")
        cccN = MMKVUtil.getString("cName")
        qqqN = MMKVUtil.getString("qName")
        yId = data.yearId.toString()
        when (data.name != null && data.name.isNotEmpty()) {
            true -> {
                viewBinding.setName.setText(data.name)
                nameStatus = true
            }

            else -> {
                nameStatus = false
            }
        }
        // The school counts only with both a non-empty name and a non-zero id; otherwise schoolId
        // keeps its current value.
        when (data.schoolName.isNotEmpty() && data.schoolId != 0) {
            true -> {
                viewBinding.schoolName.setText(data.schoolName)
                schoolId = data.schoolId.toString()
                schoolStatus = true
            }

            else -> {
                schoolStatus = false
            }
        }
        when (data.gradeVOS.isNotEmpty()) {
            true -> {
                yearStatus = true
                // The three lists are cleared before refilling so that a repeated load does not
                // duplicate entries.
                yyId.clear()
                yyName.clear()
                saveYearData.clear()
                data.gradeVOS.forEach {
                    yyId.add(it.gradeId)
                    yyName.add(it.gradeName)
                    saveYearData.add(YearData().apply {
                        gradeId = it.gradeId
                        gradeName = it.gradeName
                    })
                }
                handlerYearName(yyName)
            }

            else -> {
                yearStatus = false
            }
        }
        when (data.subjectVOS.isNotEmpty()) {
            true -> {
                subStatus = true
                ssId.clear()
                ssName.clear()
                saveSubData.clear()
                data.subjectVOS.forEach {
                    ssId.add(it.subjectId)
                    ssName.add(it.subjectName)
                    saveSubData.add(SubData().apply {
                        subjectId = it.subjectId
                        subjectName = it.subjectName
                    })
                }
                // Builds the id string from ssId in the same order as the names.
                ssId.forEach {
                    subjectIds.append(it)
                    subjectIds.append(",")
                }
                handlerSubjectName(ssName)
            }

            else -> {
                subStatus = false
            }
        }
        toSetSureBg()
    }

    override fun initListener() {
        viewBinding.setName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A whitespace-only name counts as empty, e.g. "  " sets nameStatus to false.
                nameStatus = s != null && s.isNotEmpty() && s.toString().trim().isNotEmpty()
                toSetSureBg()
            }
        })
        viewBinding.schoolView.setOnClickListener {
            // Clears the name field's focus before the dialog opens.
            viewBinding.setName.clearFocus()
            // showHide stays visible while a dialog is open; the result listener or closeBg hides
            // it again.
            viewBinding.showHide.visibility = View.VISIBLE
            val dialog = CreateInfoDialog(this)
            // Prefills the dialog only when a school id is known; otherwise every location field
            // is zeroed or emptied.
            if (sssId != 0) {
                dialog.provinceId = pppId
                dialog.cityId = cccId
                dialog.qId = qqqId
                dialog.sId = sssId
                dialog.pName = pppN
                dialog.qName = qqqN
                dialog.cName = cccN
            } else {
                dialog.provinceId = 0
                dialog.cityId = 0
                dialog.qId = 0
                dialog.sId = 0
                dialog.pName = ""
                dialog.qName = ""
                dialog.cName = ""
            }

            // A new school invalidates the earlier grade and subject picks, so reset clears them
            // and their flags before the button is restyled.
            dialog.listener = { data, pId, cId, qId, sId, ppn, ccn, qqn ->
                viewBinding.showHide.visibility = View.GONE
                viewBinding.schoolName.text = data.schoolName
                schoolId = data.schoolId.toString()
                yId = data.yearId.toString()
                schoolStatus = data.schoolName.isNotEmpty()
                pppId = pId
                cccId = cId
                qqqId = qId
                sssId = sId
                pppN = ppn
                cccN = ccn
                qqqN = qqn
                reset()
                toSetSureBg()
            }
            dialog.closeBg = { viewBinding.showHide.visibility = View.GONE }
            dialog.show()
        }
        viewBinding.yearView.setOnClickListener {
            viewBinding.setName.clearFocus()
            // Grades are chosen per school, so the dialog gets schoolId and is blocked with a
            // toast until one is set.
            if (schoolId == "") {
                showToast(this, "请先选择学校")
                return@setOnClickListener
            }
            viewBinding.showHide.visibility = View.VISIBLE
            val dialog = CreateYearDialog(this)
            dialog.userId = userId
            dialog.schoolId = schoolId
            // Hands the current yyId list to the dialog together with userId and schoolId.
            dialog.yearId = yyId
            // The dialog's result replaces the id, name and data lists outright; an empty name
            // list leaves yearStatus false.
            dialog.listener = { id, name, data ->
                viewBinding.showHide.visibility = View.GONE
                yyId = id as MutableList<Int>
                yyName = name as MutableList<String>
                saveYearData = data
                yearStatus = name.isNotEmpty()
                handlerYearName(yyName)
                toSetSureBg()
            }
            dialog.closeBg = { viewBinding.showHide.visibility = View.GONE }
            dialog.show()
        }
        viewBinding.subjectView.setOnClickListener {
            viewBinding.setName.clearFocus()
            if (schoolId == "") {
                showToast(this, "请先选择学校")
                return@setOnClickListener
            }
            viewBinding.showHide.visibility = View.VISIBLE
            val dialog = CreateSubjectDialog(this)
            dialog.userId = userId
            dialog.schoolId = schoolId
            dialog.sId = ssId
            dialog.listener = { id, name, data ->
                viewBinding.showHide.visibility = View.GONE
                ssId = id as MutableList<Int>
                ssName = name as MutableList<String>
                saveSubData = data
                subjectIds.clear()
                saveSubData.forEach {
                    subjectIds.append(it.subjectId)
                    subjectIds.append(",")
                }
                subStatus = name.isNotEmpty()
                // The label text comes from dialog.sName, while subStatus is decided by the
                // name list.
                handlerSubjectName(dialog.sName)
                toSetSureBg()
            }
            dialog.closeBg = { viewBinding.showHide.visibility = View.GONE }
            dialog.show()
        }
        viewBinding.sbLogin.setOnClickListener {
            // Does nothing unless all four flags are true, which matches the active background set
            // by toSetSureBg.
            when (nameStatus && schoolStatus && yearStatus && subStatus) {
                true -> toHandlerResult()
                false -> {}
            }
        }
    }

    /**
     * Clears the grade and subject labels, ids and flags.
     */
    private fun reset() {
        viewBinding.sName.text = ""
        viewBinding.yName.text = ""
        yyId.clear()
        ssId.clear()
        yearStatus = false
        subStatus = false
    }

    /**
     * Called after every flag change so the button style always follows the current four flags.
     */
    private fun toSetSureBg() {
        when (nameStatus && schoolStatus && yearStatus && subStatus) {
            true -> viewBinding.sbLogin.background = resources.getDrawable(R.drawable.btn_sure_shape)
            else -> viewBinding.sbLogin.background =
                resources.getDrawable(R.drawable.btn_not_sure_shape)
        }
    }


    /**
     * Checks the visible texts rather than the flags, in the order name, school, grade, subject;
     * the first empty one shows its toast and stops.
     */
    private fun toHandlerResult() {
        val teacherName = viewBinding.setName.text.toString().trim().isEmpty()
        if (teacherName) {
            showToast(this, "请输入名字")
            return
        }
        val checkIsEmptySchool = viewBinding.schoolName.text.toString().isEmpty()
        if (checkIsEmptySchool) {
            showToast(this, "请选择学校")
            return
        }
        val checkIsEmptyYear = viewBinding.yName.text.toString().isEmpty()
        if (checkIsEmptyYear) {
            showToast(this, "请选择任教年级")
            return
        }
        val checkIsEmptySubject = viewBinding.sName.text.toString().isEmpty()
        if (checkIsEmptySubject) {
            showToast(this, "请选择任教学科")
            return
        }
        // The trimmed name is what the server checks for duplicates at this school.
        checkHasName(viewBinding.setName.text.toString().trim())
    }

    private fun checkHasName(name: String) {
        launch {
            // Any non-zero code is treated as the name already existing at this school. A null
            // result only hides the loading indicator. In both cases toNext is not reached.
            val result = requestWithTry(true, false, {
                NetManager.api.getCheckTeacherName(toParams("schoolId" to schoolId, "name" to name))
            })
            if (result != null && result.code == 0) {
                toNext()
            } else if (result == null) {
                showLoading(false)
            } else { // 姓名存在
                showLoading(false)
                penTipDialog.setData("姓名已存在", "请联系学校服务人员!")
                penTipDialog.show()
            }
        }
    }

    /**
     * Saves the whole form with type 1. Only on code 0 does it open the class screen with the
     * school, user and selection extras and then store the location values that setPageInfo reads
     * back.
     */
    private fun toNext() {
        launch {
            val map = hashMapOf<String, Any>(
                "type" to 1,// 1 保存 2 获取
                "name" to viewBinding.setName.text.toString(),
                "schoolId" to schoolId,
                "yearId" to yId,
                "schoolName" to viewBinding.schoolName.text.toString(),
                "gradeVOS" to saveYearData,
                "subjectVOS" to saveSubData,
                "mobileField" to number,
                "userType" to "1"
            )
            val result = requestWithTry { NetManager.api.getPageCache(map) }
            result?.let {
                if (it.code == 0) {
                    val intent = Intent(context, TeacherClassActivity::class.java)
                    intent.putExtra("schoolId", schoolId)
                    intent.putExtra("schoolName", viewBinding.schoolName.text.toString())
                    intent.putExtra("yId", yId)
                    intent.putExtra("userId", userId)
                    intent.putExtra("mobileField", number)
                    intent.putExtra("userName", viewBinding.setName.text.toString())
                    intent.putExtra("subjectIds", subjectIds.toString())
                    // If serialization throws, the yearData extra is sent as an empty string.
                    var gson = JsonUtil.gson
                    var jsonStatement = ""
                    try {
                        jsonStatement = gson.toJson(saveYearData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    intent.putExtra("yearData", jsonStatement)
                    startActivity(intent)
                    // Written after startActivity, so these values take effect only when this
                    // screen is next loaded.
                    MMKVUtil.saveInt("pId", pppId)
                    MMKVUtil.saveInt("cId", cccId)
                    MMKVUtil.saveInt("qId", qqqId)
                    MMKVUtil.saveInt("sId", sssId)
                    MMKVUtil.saveString("pName", pppN)
                    MMKVUtil.saveString("cName", cccN)
                    MMKVUtil.saveString("qName", qqqN)
                } else showToast(this@CreateClassInfoActivity, it.message)
            }
        }
    }

    /**
     * Shows up to three names joined by "、" and adds "..." when there are more, e.g.
     * ["G1","G2","G3","G4"] gives "G1、G2、G3..."; an empty list gives "".
     */
    private fun handlerYearName(name: List<String>) {
        if (name.size > 3) {
            viewBinding.yName.text = "${name[0]}、${name[1]}、${name[2]}..."
        } else if (name.size > 2) {
            viewBinding.yName.text = "${name[0]}、${name[1]}、${name[2]}"
        } else if (name.size > 1) {
            viewBinding.yName.text = "${name[0]}、${name[1]}"
        } else {
            viewBinding.yName.text = name.firstOrNull() ?: ""
        }
    }

    /**
     * Same rule as handlerYearName, applied to the subject label, e.g. ["Math","Art"] gives
     * "Math、Art".
     */
    private fun handlerSubjectName(name: List<String>) {
        if (name.size > 3) {
            viewBinding.sName.text = "${name[0]}、${name[1]}、${name[2]}..."
        } else if (name.size > 2) {
            viewBinding.sName.text = "${name[0]}、${name[1]}、${name[2]}"
        } else if (name.size > 1) {
            viewBinding.sName.text = "${name[0]}、${name[1]}"
        } else {
            viewBinding.sName.text = name.firstOrNull() ?: ""
        }
    }

    /**
     * An event of type 1 closes this screen; other types get only the base handling.
     */
    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        when (event.type) {
            1 -> {
                finish()
            }
        }
    }

    /**
     * Back press is ignored, matching the back arrow that initData hides.
     */
    override fun onBackPressed() {}

}
