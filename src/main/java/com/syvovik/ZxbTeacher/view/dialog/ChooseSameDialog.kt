/*
 * Shows a bottom-anchored dialog with three rows of tappable chips for class, stage and subject,
 * and reports the chosen ids through onclickListener. The class row comes from
 * App.instance.classList when the dialog is constructed. The stage and subject rows come from
 * bottomItem and bbottomItem, which callers set before the dialog is first shown, because initData
 * reads them once from onCreate. Each selection is kept as a string in selectId, selectStageId or
 * selectSubject, and tapping a chip redraws its whole row. Picking a stage resets the subject to
 * "0" and fetches that stage's subjects over the network.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.QueryItem
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ChooseSameDialog(context : Context) : BaseDialog(context) {
    /**
     * Read once at construction, so later changes to App.instance.classList are not seen by an
     * open dialog.
     */
    var topItem: List<ClassData> = App.instance.classList
    var bottomItem : MutableList<QueryItem> = mutableListOf()
    var bbottomItem : MutableList<Subject> = mutableListOf()
    /**
     * Defaults to "0", which highlights no class unless some classId equals "0".
     */
    var selectId : String = "0"
    var selectSubject : String = "0"
    var selectStageId : String = ""
    /**
     * These views are replaced in initView by the ones found in the inflated layout, so listeners
     * and visibility must be applied only after initView has run.
     */
    var imageClose = ImageView(context)
    var btnPass = ShapeButton(context)
    var btnSure = AppCompatButton(context)

    var reset = TextSimpleView(context)
    var top = RelativeLayout(context)

    var reset1 = TextSimpleView(context)
    var bottom = RelativeLayout(context)

    var bbotoom = RelativeLayout(context)
    var reset2 = TextSimpleView(context)
    var close: (() -> Unit)? = null //取消
    // 外部回调方法 是一个方法 三个string
    // 0 班级  1 科目  2 年级
    var onclickListener: ((String, String, String) -> Unit)? = null
    /**
     * Holds the latest subject request so that a newer stage tap or detaching can cancel it.
     */
    private var subjectJob: Job? = null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops an in-flight subject fetch from rebuilding chips after the dialog has left the
        // window.
        subjectJob?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_choose_same)
        // Runs after contentView so the findViewById calls in initView can find the layout's
        // views.
        init()
    }

    private fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        imageClose.setOnClickListener {
            this.dismiss()
        }
        this.setOnDismissListener {
            close?.invoke()
        }
        btnPass.setOnClickListener {
            this.dismiss()
            // Passes the first class in topItem (selectId when there is none) with subject and stage
            // both "0".
            onclickListener?.invoke(topItem.firstOrNull()?.classId ?: selectId,"0","0")
        }
        btnSure.setOnClickListener{
            this.dismiss()
            onclickListener?.invoke(selectId,selectSubject,selectStageId)
        }
    }


    fun initData() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)

        // Uses four fifths of the display height, e.g. 2000 px gives 1600 px. This overrides the
        // WRAP_CONTENT height that initView set just before.
        val height = point.y * 4 / 5

        val dialogWindow = window
        if (dialogWindow != null) {
            val params = dialogWindow.attributes
            params.height = height
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = params
        }
        // An empty list hides both the row's container and its chip group, so no empty row is
        // shown.
        if (topItem.isNullOrEmpty()){
            top.visibility = View.GONE
            reset.visibility = View.GONE
        }
        else{
            top.visibility = View.VISIBLE
            reset.visibility = View.VISIBLE
            setTopView()
        }

        if (bottomItem.isNullOrEmpty()){
            bottom.visibility = View.GONE
            reset1.visibility = View.GONE
        }
        else{
            bottom.visibility = View.VISIBLE
            reset1.visibility = View.VISIBLE
            setBottomView()
        }

        if (bbottomItem.isNullOrEmpty()){
            bbotoom.visibility = View.GONE
            reset2.visibility = View.GONE
        }
        else{
            bbotoom.visibility = View.VISIBLE
            reset2.visibility = View.VISIBLE
            setBBottomView()
        }
    }

    private fun setBBottomView() {
        reset2.removeAllViews()
        // Rebuilds every chip from scratch, and a chip is highlighted when its subjectId as a
        // string equals selectSubject. With the default "0", the id-0 entry that getSubject adds
        // at the front is the highlighted one.
        for (data: Subject in bbottomItem!!){
            val textView = TextView(context)
            textView.text = data.subjectName
            if (data.subjectId.toString() == selectSubject){
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.setBackgroundResource(R.drawable.text_y_select)
            }
            else{
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.text_search_select)
            }
            textView.setPadding(40,20,40,20)
            textView.gravity = Gravity.CENTER
            textView.textSize = 15F
            textView.setOnClickListener {
                // Only records the subject; nothing is reported until btnSure is tapped.
                selectSubject = data.subjectId.toString()
                setBBottomView()
            }
            reset2.addView(textView)
        }
    }

    private fun setBottomView() {
        reset1.removeAllViews()
        for (data: QueryItem in bottomItem!!){
            val textView = TextView(context)
            textView.text = data.stageName
            // Stage ids are compared as strings, so a stage with id 5 matches selectStageId "5".
            // The initial "" matches no stage.
            if (data.stageId.toString() == selectStageId){
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.setBackgroundResource(R.drawable.text_y_select)
            }
            else{
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.text_search_select)
            }
            textView.setPadding(40,20,40,20)
            textView.gravity = Gravity.CENTER
            textView.textSize = 15F
            textView.setOnClickListener {
                selectStageId = data.stageId.toString()
                setBottomView()
                // Resets the subject to "0" because the subject list is about to be reloaded for
                // the new stage.
                selectSubject = "0"
                getSubject()
            }
            reset1.addView(textView)
        }
    }

    private fun getSubject() {
        // A stage id of "0" is sent to the server as an empty stageId.
        if (selectStageId == "0")selectStageId = ""
        // Cancelling first means that only the response for the most recently tapped stage refills
        // the subject row.
        subjectJob?.cancel()
        // Launched on the main dispatcher, so the code after the suspending call can clear the
        // list and rebuild views directly.
        subjectJob = MainScope().launch {
            try {
                val result = NetManager.api.getWorkSubject(
                    toParams(
                        "schoolId" to App.instance.schoolId,
                        "stageId" to selectStageId,
                        "userId" to App.instance.userId
                    )
                )
               // A non-zero code or a thrown exception leaves bbottomItem and the subject chips
               // unchanged.
               if (result.code == 0){
                   bbottomItem.clear()
                   val qq = Subject(0, "全部")
                   bbottomItem.add(qq)
                   // A null data adds nothing, so the chips show only the 全部 entry.
                   result.data?.let { bbottomItem.addAll(it.toMutableList()) }
                   setBBottomView()
               }
            }
            catch (e:Exception){
                LogUtil.i("getWorkSubject error")
            }

        }

    }

    private fun setTopView(){
        reset.removeAllViews()
        // Unlike the other rows, classId is compared without conversion because selectId holds it
        // in the same form.
        for (data:ClassData in topItem!!){
            val textView = TextView(context)
            textView.text = data.className
            if (data.classId == selectId){
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.setBackgroundResource(R.drawable.text_y_select)
            }
            else{
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.text_search_select)
            }
            textView.setPadding(40,20,40,20)
            textView.gravity = Gravity.CENTER
            textView.textSize = 15F
            textView.setOnClickListener {
                // Tapping a class changes only selectId; the stage and subject selections are left
                // as they were.
                selectId = data.classId
                setTopView()
            }
            reset.addView(textView)
        }
    }

    private fun initView() {
        val params = WindowManager.LayoutParams()
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        // Replaces the window attributes with fresh params anchored to the bottom edge. Width and
        // gravity stay as set here, and initData later resets the height.
        this.window?.attributes = params
        this.window?.setWindowAnimations(R.style.bottom_dialog_anim)
        imageClose = findViewById(R.id.imageClose)
        btnPass = findViewById(R.id.btnPass)
        btnSure = findViewById(R.id.btnSure)
        reset = findViewById(R.id.reset)
        top = findViewById(R.id.top)
        reset1 = findViewById(R.id.reset1)
        bottom = findViewById(R.id.bottom)
        bbotoom = findViewById(R.id.bbotoom)
        reset2 = findViewById(R.id.reset2)
    }
}
