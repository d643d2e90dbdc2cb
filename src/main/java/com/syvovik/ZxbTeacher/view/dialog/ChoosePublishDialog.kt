/*
 * Shows a bottom-anchored dialog where the user picks one area entry and one subject from two rows
 * of tappable TextViews, then reports the choice through onclickListener. onCreate inflates the
 * layout and runs initView, initData and initListener in that order: views are bound first, then
 * sized and filled, then wired. topItem, bottomItem, selectType and selectSubject should be set
 * before the dialog is first shown, because initData reads them during onCreate. Each tap updates
 * the shared selection fields and rebuilds its row, so the chips whose id matches the selection
 * are highlighted.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.AreaItem
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class ChoosePublishDialog(context: Context) : BaseDialog(context) {

    /**
     * Receives the area id, subject id and both display names; btnPass sends the "0", 0, "全部"
     * defaults, and btnSure sends the current selection.
     */
    var onclickListener: ((selectType: String, selectSubject: Int, selectTypeName: String, selectSubjectName: String) -> Unit)? =
        null
    var close: (() -> Unit)? = null
    /**
     * Compared with Subject.subjectId to pick the highlighted subject chip; 0 matches the value
     * btnPass reports.
     */
    var selectSubject = 0

    var topItem: List<AreaItem> = arrayListOf()
    var bottomItem: List<Subject> = arrayListOf()
    /**
     * Held as a String because it is compared with AreaItem.id and reassigned through a string
     * template.
     */
    var selectType = "0"

    /**
     * These placeholder views only keep the fields non-null until initView swaps in the views from
     * the layout, so listeners must be set after initView.
     */
    var imageClose: ImageView = ImageView(context)
    var btnPass: ShapeButton = ShapeButton(context)
    var btnSure: AppCompatButton = AppCompatButton(context)
    var reset: TextSimpleView = TextSimpleView(context)
    var top: RelativeLayout = RelativeLayout(context)

    var reset1: TextSimpleView = TextSimpleView(context)
    var bottom: RelativeLayout = RelativeLayout(context)
    var topText = "全部"
    var bottomText = "全部"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_publish_work)
        init()
    }

    private fun init() {
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        imageClose.setOnClickListener {
            dismiss()
        }

        // Runs on every dismissal, whether from the close icon, either button or the system, so
        // close fires each time.
        this.setOnDismissListener {
            this.close?.invoke()
        }

        btnPass.setOnClickListener {
            this.onclickListener?.invoke("0", 0, "全部", "全部")
            dismiss()
        }

        btnSure.setOnClickListener {
            dismiss()
            this.onclickListener?.invoke(selectType, selectSubject, topText, bottomText)
        }
    }


     fun initData() {
        val wm: WindowManager = context.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager

        // 获取屏幕的高
        val display: Display = wm.defaultDisplay
        val point = Point()
        display.getSize(point)
        // For a 2000 px tall screen, h = 2000 * 3 / 5 = 1200, which replaces the WRAP_CONTENT
        // height set in initView.
        val height: Int = point.y
        // 对话框高度取屏幕高度的 3/5
        val h = height * 3 / 5
        if (window != null) {
            val params =
                window!!.attributes
            params.height = h
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            window!!.attributes = params

        }

         // An empty list hides both the row's container and its chip parent, so that section takes
         // no space.
         if(topItem.size == 0){
             top.visibility = View.GONE
             reset.visibility = View.GONE
         }else{
             top.visibility = View.VISIBLE
             reset.visibility = View.VISIBLE
             setTopView()
         }

         if(bottomItem.isEmpty()){
             bottom.visibility = View.GONE
             reset1.visibility = View.GONE
         }else{
             bottom.visibility = View.VISIBLE
             reset1.visibility = View.VISIBLE
             setBottomView()
         }
    }

    private fun setBottomView() {
        // Clearing first lets each tap rebuild the row from scratch; without it, chips would pile
        // up on every selection.
        reset1.removeAllViews()
        bottomItem.forEach {
            val textView = TextView(context)
            textView.text = it.subjectName
            if (it.subjectId == selectSubject) {
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.setBackgroundResource(R.drawable.text_y_select)
            } else {
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.text_search_select)
            }
            textView.setPadding(40, 20, 40, 20)
            textView.gravity = Gravity.CENTER
            textView.textSize = 15f
            // Only stores the choice and redraws; the caller learns of it when btnSure is pressed.
            textView.setOnClickListener { _ ->
                selectSubject = it.subjectId
                bottomText = it.subjectName
                setBottomView()
            }
            reset1.addView(textView)
        }
    }

    private fun setTopView() {
        reset.removeAllViews()
        topItem.forEach {
            val textView = TextView(context)
            textView.text = it.name
            if (it.id == selectType) {
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.setBackgroundResource(R.drawable.text_y_select)
            } else {
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.text_search_select)
            }
            textView.setPadding(40, 20, 40, 20)
            textView.gravity = Gravity.CENTER
            textView.textSize = 15f
            textView.setOnClickListener { _ ->
                selectType = "${it.id}"
                topText = "${it.name}"
                setTopView()
            }
            reset.addView(textView)
        }
    }


    private fun initView() {
        // A fresh LayoutParams replaces all window attributes, anchoring the dialog to the bottom
        // edge at full width.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.gravity = Gravity.BOTTOM
        window?.attributes = layoutParams
        window?.setWindowAnimations(R.style.bottom_dialog_anim)

        imageClose = findViewById(R.id.imageClose)
        btnPass = findViewById(R.id.btnPass)
        btnSure = findViewById(R.id.btnSure)
        reset = findViewById(R.id.reset)
        top = findViewById(R.id.top)
        reset1 = findViewById(R.id.reset1)
        bottom = findViewById(R.id.bottom)
    }
}
