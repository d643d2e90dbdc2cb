/*
 * Shows a teacher's education records, received as a JSON string in the "data" extra, and lets the
 * user edit or delete them. The adapter's listener sends delete taps through a confirmation dialog
 * to deleteData and edit taps to AddEducationInfoActivity. deleteData removes the record at one
 * index from both dataList and the adapter, and sets isDelete. checkIsDeleteFinish later reads
 * isDelete to decide whether to post event 25 before finishing.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.databinding.ActivityEducationInfoBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.TeacherEducationList
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.EducationListAdapter
import com.syvovik.zxbteacher.view.dialog.EducationDeleteDialog
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EducationInfoListActivity : BaseActivity() {

    private lateinit var bind: ActivityEducationInfoBinding

    /**
     * Position from the "index" extra; initData scrolls the list to it.
     */
    private var index: Int = 0

    /**
     * Set after any successful delete; makes leaving the screen post EventBusMessage(25).
     */
    private var isDelete: Boolean = false

    /**
     * Value 1 hides the back arrow and shows btnSure, and makes leaving open UserCenterActivity.
     */
    private var isLoginFrom: Int = 0

    var adapter: EducationListAdapter = EducationListAdapter()

    /**
     * Must stay in the same order as the adapter's items, because deleteData removes the same
     * position from both.
     */
    private var dataList: MutableList<TeacherEducationList> = mutableListOf()

    override fun getViewBinding(): ViewBinding {
        bind = ActivityEducationInfoBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {
        bind.head.tvTitle.text = "教务信息"
        bind.head.ivBack.setOnClickListener {
            checkIsDeleteFinish()
        }

        val data = intent.getStringExtra("data").toString()
        index = intent.getIntExtra("index", 0)
        isLoginFrom = intent.getIntExtra("isLoginFrom", 0)

        runOnUiThread {
            if (isLoginFrom == 1) {
                bind.head.ivBack.visibility = View.GONE
                bind.btnSure.visibility = View.VISIBLE
            } else {
                bind.head.ivBack.visibility = View.VISIBLE
                bind.btnSure.visibility = View.GONE
            }
        }

        val listType = object : TypeToken<List<TeacherEducationList>>() {}.type
        // A parse failure is caught and yields null instead of crashing here.
        val list = try {
            JsonUtil.gson.fromJson<MutableList<TeacherEducationList>>(data, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        dataList = list!!.toMutableList()

        bind.list.layoutManager = LinearLayoutManager(this)
        bind.list.adapter = adapter
        // Scrolls only when index falls inside the list; for example, index 2 with three records
        // scrolls to the last one, while index 5 leaves the list at the top.
        for ((i, educationList) in dataList.withIndex()) {
            if (index == i) {
                bind.list.scrollToPosition(i)
            }
        }
        // The adapter receives its own copy, so deletions must be applied to both lists
        // separately.
        adapter.setNewInstance(dataList.toMutableList())
    }

    override fun onBackPressed() {
        checkIsDeleteFinish()
    }

    /*** 判断是否需要发通知刷新数据 */
    private fun checkIsDeleteFinish() {
        // Coming from login, leaving returns to the user centre with clickBack set instead of
        // simply closing.
        if (isLoginFrom == 1) {
            val intent = Intent(this@EducationInfoListActivity, UserCenterActivity::class.java)
            intent.putExtra("data", 0)
            intent.putExtra("clickBack", 1)
            startActivity(intent)
        }

        if (isDelete) {
            EventBus.getDefault().post(EventBusMessage(25))
        }
        finish()
    }

    override fun initListener() {
        /** 保存 */
        bind.btnSure.setOnClickListener {
            checkIsDeleteFinish()
        }

        /** 添加 */
        bind.btnPass.setOnClickListener {
            toUpdateInfoPage(false)
        }

        /** item点击 */
        adapter.listener = { isDelete, index, bean ->
            if (isDelete) {// 删除
                val dialog = EducationDeleteDialog(this)
                // Type 0 when other records remain, 1 when the one being deleted is the last.
                dialog.type = if (dataList.size > 1) 0 else 1
                dialog.onClickListener = { isOk ->
                    if (isOk) {
                        deleteData(index, bean)
                    }
                }
                dialog.show()
            } else {// 编辑
                toUpdateInfoPage(true, bean, index)
            }
        }
    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        when (event.type) {

            // Event 26 closes this screen.
            26 -> {
                finish()
            }

            else -> {}
        }
    }

    /**
     * 跳转到更新界面
     * @param isEditInfo Boolean true 跳转到更新信息页面
     */
    private fun toUpdateInfoPage(
        isEditInfo: Boolean,
        data: TeacherEducationList? = null,
        index: Int? = 0
    ) {
        val intent = Intent(this@EducationInfoListActivity, AddEducationInfoActivity::class.java)
        // Type 2 opens the form for editing and type 1 for adding; when adding, data is null and
        // Gson serialises it as "null".
        intent.putExtra("type", if (isEditInfo) 2 else 1)
        val json = try {
            JsonUtil.gson.toJson(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        intent.putExtra("data", json)
        intent.putExtra("index", index)
        // showTitle is 1 only when no records remain, for example after all have been deleted.
        intent.putExtra("showTitle", if (dataList.size != 0) 0 else 1)
        startActivity(intent)
    }

    /**
     * 删除
     * @param index Int
     * @param bean TeacherEducationList
     */
    fun deleteData(index: Int, bean: TeacherEducationList) {
        launch {
            try {
                // Loading is hidden on both the response path and the exception path, so it never
                // stays visible.
                showLoading(true)
                val map = toParams(
                    "teacherEducationId" to "${bean.teacherEducationId}",
                    "teacherId" to App.instance.userId
                )
                val result = NetManager.api.deleteEducationForTeacher(map)
                showLoading(false)
                when (result.code) {
                    0 -> {
                        // index is the position captured when the item was tapped, so it still
                        // matches dataList only if no other removal happened in between.
                        isDelete = true
                        dataList.removeAt(index)
                        this@EducationInfoListActivity.adapter.removeAt(index)
                    }

                    else -> {
                        showToast(this@EducationInfoListActivity, result.message)
                    }
                }
            } catch (e: Exception) {
                showLoading(false)
                LogUtil.i("deleteEducationForTeacher error: " + e.message)
            }
        }
    }
}
