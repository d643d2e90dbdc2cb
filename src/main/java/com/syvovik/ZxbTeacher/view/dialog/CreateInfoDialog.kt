/*
 * Shows a bottom dialog where the user picks a province, then a city, then an area, then a school,
 * loading each level from the network and handing the final choice to `listener`. `selectFlag`
 * records which level is shown: 0 for province, 1 for city, 2 for area and 3 for school. The first
 * three levels share `rvClass`, `mAdapter` and `oneData`. Schools use `schoolClass` and
 * `schoolAdapter`. Each loader cancels `loadJob` before launching its own request, and dismissing
 * the dialog cancels it too. Callers may set `provinceId`, `cityId`, `qId`, the names and `sId`
 * before the dialog is shown; with all three ids set, it opens straight on the school list.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.ExceptionUtil
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ObtainProvinceVOS
import com.syvovik.zxbteacher.net.model.SchoolVO
import com.syvovik.zxbteacher.net.model.SchoolVOS
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.view.adapter.SchoolAdapter
import com.syvovik.zxbteacher.view.adapter.SelectClassAdapter
import com.cy.dialog.BaseDialog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class CreateInfoDialog(context: Context) : BaseDialog(context) {
    /**
     * The views are placeholders so the fields are non-null before `onCreate`; `initId` replaces
     * each one with the view from the layout.
     */
    private var rvClass = RecyclerView(context)
    private var mAdapter: SelectClassAdapter? = null
    /**
     * Arguments, in the order of the call in `getSchool`: the chosen school, `provinceId`,
     * `cityId`, `qId`, the school's `schoolId`, `pName`, `cName` and `qName`.
     */
    var listener: ((SchoolVO,Int,Int,Int,Int,String,String,String) -> Unit)? = null
    var oneData:MutableList<ObtainProvinceVOS> = mutableListOf()
    /**
     * 0 means no province has been chosen yet; `initData` and the tab click listeners test for
     * this value.
     */
    var provinceId = 0
    var cityId = 0
    var qId = 0
     /**
      * A nonzero value is passed to `schoolAdapter.setDrawable` so the matching school is marked
      * when the list loads.
      */
     var sId = 0
    /**
     * The item listener in `initListener` reads this value to decide which id and name a tapped
     * item fills, then moves it to the next level.
     */
    var selectFlag = 0
    var schoolData:MutableList<SchoolVOS> = mutableListOf()
    private var provinceText = TextView(context)
    private var cityText = TextView(context)
    private var qxText = TextView(context)
    private var schoolClass = RecyclerView(context)
    private var schoolAdapter: SchoolAdapter? = null
    var pName = ""
    var cName = ""
    var qName = ""
    /**
     * Run from the dismiss listener after the pending request is cancelled.
     */
    var closeBg :(() ->Unit)? = null
    private var noDataView = RelativeLayout(context)
    private var rlPro = RelativeLayout(context)
    private var viewP = View(context)
    private var rlCity = RelativeLayout(context)
    private var viewC = View(context)
    private var rlQ = RelativeLayout(context)
    private var viewQ = View(context)
    private var rlS = RelativeLayout(context)
    private var viewS = View(context)
    private var imageClose = ImageView(context)
    /**
     * Holds the one request in flight; every loader cancels the old job before launching its own.
     */
    private var loadJob: Job? = null
    /**
     * The order matters: views must be bound by `initId` before `initData` uses them, and
     * `initData` creates `mAdapter` before `initListener` sets its listener. If `initListener` ran
     * first, `mAdapter?.listener` would assign nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_create_school)
        initView()
        initId()
        initData()
        initListener()

    }

    private fun initId() {
        rvClass = findViewById(R.id.rv_class)
        provinceText = findViewById(R.id.provinceText)
        cityText = findViewById(R.id.cityText)
        qxText= findViewById(R.id.qxText)
        schoolClass = findViewById(R.id.school_class)
        noDataView = findViewById(R.id.noDataView)
        rlPro = findViewById(R.id.rlPro)
        viewP = findViewById(R.id.viewP)
        rlCity = findViewById(R.id.rlCity)
        viewC = findViewById(R.id.viewC)
        rlQ = findViewById(R.id.rlQ)
        viewQ = findViewById(R.id.viewQ)
        rlS = findViewById(R.id.rlS)
        viewS = findViewById(R.id.viewS)
        imageClose = findViewById(R.id.imageClose)
    }


    private fun initData() {
        mAdapter = SelectClassAdapter()
        rvClass.layoutManager = LinearLayoutManager(context)
        rvClass.adapter = mAdapter
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        setCanceledOnTouchOutside(false)
        // A caller who preset all three ids skips straight to schools. Each name replaces the
        // label only when it is non-empty, so an unset name keeps the layout's own text.
        if(provinceId != 0 && cityId != 0 && qId != 0){
            getSchool()
            if (pName!= ""){
                provinceText.text = pName
            }
            if (cName!= ""){
                cityText.text = cName
            }
            if (qName!= ""){
                qxText.text = qName
            }
        }else{
            getProvince()
        }

        // Cancelling here stops a late response from updating views after the dialog is gone.
        setOnDismissListener {
            loadJob?.cancel()
            closeBg?.let { it() }
        }

    }

    /**
     * Type "1" with an empty status asks for the top level. The list view is shown before the
     * request, so the old content stays until the response arrives.
     */
    private fun getProvince() {
        schoolClass.visibility = View.GONE
        rvClass.visibility = View.VISIBLE
        noDataView.visibility = View.GONE
        loadJob?.cancel()
        loadJob = MainScope().launch {
            try {
                val response = NetManager.api.getObtainprovince(
                    toParams(
                        "type" to "1",
                        "status" to "",
                    )
                )
                // A nonzero code changes nothing further, and neither does a failure caught below,
                // so the views keep the visibility set before the launch.
                if (response.code == 0) {
                    val list1 = response.data
                    oneData.clear()
                    oneData.addAll(list1)
                    // An empty list shows `noDataView`, but the code still resets the adapter and
                    // the tabs below.
                    if (list1.isEmpty()) {
                        schoolClass.visibility = View.GONE
                        rvClass.visibility = View.GONE
                        noDataView.visibility = View.VISIBLE
                    }
                    if(provinceId != 0){
                        mAdapter?.setDrawable(provinceId)
                    }
                    mAdapter?.setNewInstance(oneData)
                    mAdapter?.notifyDataSetChanged()
                    // Scrolls to the group that holds the previously chosen province, if there is
                    // one.
                    setPosition(provinceId)
                    // Only the province tab and its marker show. The later tabs are INVISIBLE
                    // rather than GONE, so they keep their space in the row.
                    rlPro.visibility = View.VISIBLE
                    viewP.visibility = View.VISIBLE
                    rlCity.visibility = View.INVISIBLE
                    viewC.visibility = View.INVISIBLE
                    rlQ.visibility = View.INVISIBLE
                    viewQ.visibility = View.INVISIBLE
                    rlS.visibility = View.INVISIBLE
                    viewS.visibility = View.INVISIBLE
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }

        }
    }

    private fun initView() {
        //设置对话框宽度和高度
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    private fun initListener() {
        // `it` is the tapped item. The shared list is emptied before the next level loads. Each
        // branch stores the id and name, updates the tab label, hides the current marker, reveals
        // the next tab and starts the next fetch. Example: with `selectFlag` 0, tapping a province
        // with id 12 sets `provinceId` to 12, sets `selectFlag` to 1 and calls `getCity(12)`.
        mAdapter?.listener = {
            oneData.clear()
            mAdapter?.setNewInstance(null)
           when(selectFlag){
                0->{
                    selectFlag = 1
                    provinceId = it.id
                    pName = it.name
                    provinceText.text = it.name
                    viewP.visibility = View.INVISIBLE
                    rlCity.visibility = View.VISIBLE
                    getCity(it.id)
                }
                1->{
                    selectFlag = 2
                    cityId = it.id
                    cName = it.name
                    cityText.text = it.name
                    viewC.visibility = View.INVISIBLE
                    rlQ.visibility = View.VISIBLE
                    getQ(it.id)
                }
                2->{
                    selectFlag = 3
                    qId = it.id
                    qName = it.name
                    qxText.text = it.name
                    viewQ.visibility = View.INVISIBLE
                    rlS.visibility = View.VISIBLE
                    getSchool()
                }
                else -> {

                }
            }
        }
        imageClose.setOnClickListener {
            dismiss()
        }
        // Tapping a tab reloads that level and sets `selectFlag` so the next tap fills the same
        // level again. The later tabs load only when the ids above them are set.
        rlPro.setOnClickListener {
            selectFlag = 0
            getProvince()
        }
        rlCity.setOnClickListener {
            if(provinceId != 0){
                getCity(provinceId)
                selectFlag = 1
            }

        }
        rlQ.setOnClickListener {
            if(cityId != 0){
                getQ(cityId)
                selectFlag = 2
            }


        }
        rlS.setOnClickListener {
            if(provinceId != 0 && cityId != 0 && qId != 0 ){
                getSchool()
                selectFlag = 3
            }

        }
    }

    /**
     * A new `SchoolAdapter` is made on every call, so any earlier school list and its listener are
     * replaced.
     */
    private fun getSchool() {
        schoolAdapter = SchoolAdapter()
        schoolClass.layoutManager = LinearLayoutManager(context)
        schoolClass.adapter = schoolAdapter
        schoolClass.visibility = View.VISIBLE
        rvClass.visibility = View.GONE
        noDataView.visibility = View.GONE
        loadJob?.cancel()
        loadJob = MainScope().launch {
            try {
                val response = NetManager.api.getProvincialSchool( toParams(
                    "province" to provinceId.toString(),
                    "city" to cityId.toString(),
                    "area" to qId.toString(),
                ))
                if (response.code == 0) {
                    // Schools are shown only when the response has at least one group, that group
                    // has schools, and at least one of them has a `yearId`. Otherwise `noDataView`
                    // is shown. Only `data[0]` is checked, but all groups go into the adapter.
                    if (response.data.isNotEmpty() && response.data[0].schoolVOS.isNotEmpty()) {
                        if(checkInfoData(response.data[0].schoolVOS)){
                            val list1 = response.data
                            schoolData.clear()
                            schoolData.addAll(list1)
                            if(sId != 0){
                                schoolAdapter?.setDrawable(sId)
                            }
                            schoolAdapter?.setNewInstance(schoolData)
                            schoolAdapter?.notifyDataSetChanged()
                        }else{
                            schoolClass.visibility = View.GONE
                            rvClass.visibility = View.GONE
                            noDataView.visibility = View.VISIBLE
                        }
                    } else {
                        schoolClass.visibility = View.GONE
                        rvClass.visibility = View.GONE
                        noDataView.visibility = View.VISIBLE
                    }
                    // After the school step, every tab is shown and only the school marker is
                    // visible.
                    rlPro.visibility = View.VISIBLE
                    viewP.visibility = View.INVISIBLE
                    rlCity.visibility = View.VISIBLE
                    viewC.visibility = View.INVISIBLE
                    rlQ.visibility = View.VISIBLE
                    viewQ.visibility = View.INVISIBLE
                    rlS.visibility = View.VISIBLE
                    viewS.visibility = View.VISIBLE


                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }
        // The listener is set on the adapter made in this call. A pick reports every id and name,
        // stores the `schoolId` under "sId" in MMKV, and then dismisses, which also runs the
        // dismiss listener.
        schoolAdapter?.listener = {
            listener?.let { it1 -> it1(it, provinceId,cityId,qId,it.schoolId,pName,cName,qName) }
            MMKVUtil.saveInt("sId", it.schoolId)
            dismiss()

        }
    }

    /**
     * Returns true as soon as any school has a non-null `yearId`, for example [null, 7] gives
     * true. An empty list or all-null values give false.
     */
    private fun checkInfoData(schoolVOSList: List<SchoolVO>): Boolean {
        var flag = false
        schoolVOSList.forEach {
            if(it.yearId != null){
                flag = true
            }

        }
        return flag
    }

    /**
     * Type "3" with the city id as status lists that city's areas. Otherwise it works like
     * `getProvince`, with `qId` as the preselected value.
     */
    private fun getQ(id: Int) {
        schoolClass.visibility = View.GONE
        rvClass.visibility = View.VISIBLE
        noDataView.visibility = View.GONE
        loadJob?.cancel()
        loadJob = MainScope().launch {
            try {
                val response = NetManager.api.getObtainprovince(
                    toParams(
                        "type" to "3",
                        "status" to id.toString(),
                    )
                )
                if (response.code == 0) {
                    val list1 = response.data
                    oneData.clear()
                    oneData.addAll(list1)
                    if (list1.isEmpty()) {
                        schoolClass.visibility = View.GONE
                        rvClass.visibility = View.GONE
                        noDataView.visibility = View.VISIBLE
                    }

                    if(qId != 0){
                        mAdapter?.setDrawable(qId)
                    }
                    mAdapter?.setNewInstance(oneData)
                    mAdapter?.notifyDataSetChanged()
                    setPosition(qId)
                    rlPro.visibility = View.VISIBLE
                    viewP.visibility = View.INVISIBLE
                    rlCity.visibility = View.VISIBLE
                    viewC.visibility = View.INVISIBLE
                    rlQ.visibility = View.VISIBLE
                    viewQ.visibility = View.VISIBLE
                    rlS.visibility = View.INVISIBLE
                    viewS.visibility = View.INVISIBLE
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }

    }

    /**
     * Looks for the index of the group in `oneData` whose `obtainprovinceVOS` holds `id`, and
     * scrolls `rvClass` there. The `break` leaves only the inner loop. With `id` 0, which means
     * nothing is chosen, it never scrolls.
     */
    fun setPosition(id: Int){
        var position = 0
        oneData.forEachIndexed { index, obtainProvinceVOS ->
            for (it in obtainProvinceVOS.obtainprovinceVOS) {
                if(it.id == id){
                    position = index
                    break
                }
            }
            if(id != 0){
                rvClass.smoothScrollToPosition(position)
            }
        }

    }
    /**
     * Type "2" with the province id as status lists that province's cities. On success, the city
     * tab and its marker are shown and the area and school tabs are hidden.
     */
    private fun getCity(id: Int) {
        schoolClass.visibility = View.GONE
        rvClass.visibility = View.VISIBLE
        noDataView.visibility = View.GONE
        loadJob?.cancel()
        loadJob = MainScope().launch {
            try {
                val response = NetManager.api.getObtainprovince(
                    toParams(
                        "type" to "2",
                        "status" to id.toString(),
                    )
                )
                if (response.code == 0) {
                    val list1 = response.data
                    oneData.clear()
                    oneData.addAll(list1)
                    if (list1.isEmpty()) {
                        schoolClass.visibility = View.GONE
                        rvClass.visibility = View.GONE
                        noDataView.visibility = View.VISIBLE
                    }
                    if(cityId != 0){
                        mAdapter?.setDrawable(cityId)
                    }
                    mAdapter?.setNewInstance(oneData)
                    mAdapter?.notifyDataSetChanged()
                    setPosition(cityId)
                    rlPro.visibility = View.VISIBLE
                    viewP.visibility = View.INVISIBLE
                    rlCity.visibility = View.VISIBLE
                    viewC.visibility = View.VISIBLE
                    rlQ.visibility = View.INVISIBLE
                    viewQ.visibility = View.INVISIBLE
                    rlS.visibility = View.INVISIBLE
                    viewS.visibility = View.INVISIBLE
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ExceptionUtil.handlerRequestError(e)
            }
        }
    }
}
