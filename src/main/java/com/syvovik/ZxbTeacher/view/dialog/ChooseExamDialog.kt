/*
 * A bottom-anchored dialog where the user picks one item from each of four lists (area, subject,
 * grand, exam type) and gets back the chosen ids as strings. The caller fills the four lists, and
 * may preset s2 to s5, before the dialog is first shown. onCreate then inflates the layout, binds
 * the views and builds one row of tappable labels per list. A tap stores that item's id and
 * redraws only its own row, so each row keeps a single highlighted choice. Sure reports the
 * current four ids and Pass reports "0" for each, and both dismiss the dialog.
 */
package com.syvovik.zxbteacher.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.AreaItem
import com.syvovik.zxbteacher.net.model.ExamType
import com.syvovik.zxbteacher.net.model.Grand
import com.syvovik.zxbteacher.net.model.Subject
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

class ChooseExamDialog(context: Context) : BaseDialog(context) {

    /**
     * Placeholder views that keep the fields non-null until initView swaps in the inflated ones.
     */
    var imageClose: ImageView = ImageView(context)

    var btnPass: ShapeButton = ShapeButton(context)
    var btnSure: AppCompatButton = AppCompatButton(context)

    var reset1: TextSimpleView = TextSimpleView(context)
    var reset2: TextSimpleView = TextSimpleView(context)
    var reset3: TextSimpleView = TextSimpleView(context)
    var reset4: TextSimpleView = TextSimpleView(context)

    /**
     * Called from the dismiss listener, so it runs on every way the dialog closes, including both
     * buttons.
     */
    var close: (() -> Unit)? = null
    /**
     * Arguments arrive in row order: area id, subject id, grand id, exam type id.
     */
    var onclickListener: ((s2:String,s3:String, s4:String,s5:String) -> Unit)? =
        null

    var bottom: RelativeLayout = RelativeLayout(context)

    var index = 0

    /**
     * The rows are built from these lists only during onCreate, so assign them before the dialog
     * is first shown.
     */
    var type: List<ExamType> = ArrayList()
    var subject: List<Subject> = ArrayList()
    var grand: List<Grand> = ArrayList()
    var area:List<AreaItem> = ArrayList()

    /**
     * These hold the selected ids as strings and start empty, so a row never tapped or preset is
     * reported as "" by Sure.
     */
    var s2 = ""
    var s3 = ""
    var s4 = ""
    var s5 = ""


    /**
     * contentView must run before initView's lookups, and initData and initListener need the views
     * that initView binds.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_exam_choose)
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        imageClose.setOnClickListener {
            dismiss()
        }
        setOnDismissListener {
            close?.invoke()
        }
        btnPass.setOnClickListener {
            dismiss()
            // Reports "0" for all four ids and ignores any selection already made.
            onclickListener?.invoke("0","0","0","0" )
        }
        btnSure.setOnClickListener {
            dismiss()
            onclickListener?.invoke(s2, s3, s4, s5)
        }
    }

    @SuppressLint("WrongConstant")
    fun initData() {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        // The dialog takes 70% of the screen height
        val targetHeight: Int = size.y * 7 / 10

        if (window != null) {
            val dialogWindow = window
            // The window's existing attributes object is edited here, so the bottom gravity from
            // initView is kept.
            val lp = dialogWindow!!.attributes
            lp.height = targetHeight
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            dialogWindow.attributes = lp
        }

        setOneView()
        setTwoView()
        setThreeView()
        setFourView()

    }

    /**
     * The row is rebuilt from scratch. An item is highlighted when its id's string form equals s5.
     * For example, with ids 1, 2 and 3 and s5 = "2", only the second label is blue. Tapping 3 sets
     * s5 to "3" and redraws this row only.
     */
    private fun setFourView() {
        reset4.removeAllViews()
        type.forEach { type ->
            val tv = TextView(context)
            tv.text = type.name
            if (type.id.toString() == s5) {
                tv.setTextColor(Color.parseColor("#2F80ED"))
                tv.setBackgroundResource(R.drawable.text_y_select)
            } else {
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.text_search_select)
            }
            tv.setPadding(40, 20, 40, 20)
            tv.gravity = Gravity.CENTER
            tv.textSize = 15f
            tv.setOnClickListener {
                s5 = type.id.toString()
                setFourView()
            }
            reset4.addView(tv)
        }
    }

    private fun setThreeView() {
        reset3.removeAllViews()
        grand.forEach { grand ->
            val tv = TextView(context)
            tv.text = grand.name
            if (grand.id.toString() == s4) {
                tv.setTextColor(Color.parseColor("#2F80ED"))
                tv.setBackgroundResource(R.drawable.text_y_select)
            } else {
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.text_search_select)
            }
            tv.setPadding(40, 20, 40, 20)
            tv.gravity = Gravity.CENTER
            tv.textSize = 15f
            tv.setOnClickListener {
                s4 = grand.id.toString()
                setThreeView()
            }
            reset3.addView(tv)
        }
    }

    private fun setTwoView() {
        reset2.removeAllViews()
        subject.forEach { subject ->
            val tv = TextView(context)
            tv.text = subject.name
            if (subject.id.toString() == s3) {
                tv.setTextColor(Color.parseColor("#2F80ED"))
                tv.setBackgroundResource(R.drawable.text_y_select)
            } else {
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.text_search_select)
            }
            // This row uses 25 px of horizontal padding where the other three rows use 40 px.
            tv.setPadding(25, 20, 25, 20)
            tv.gravity = Gravity.CENTER
            tv.textSize = 15f
            tv.setOnClickListener {
                s3 = subject.id.toString()
                setTwoView()
            }
            reset2.addView(tv)
        }
    }

    private fun setOneView() {
        reset1.removeAllViews()
        area.forEach { item ->
            val tv = TextView(context)
            tv.text = item.name
            if (item.id.toString() == s2) {
                tv.setTextColor(Color.parseColor("#2F80ED"))
                tv.setBackgroundResource(R.drawable.text_y_select)
            } else {
                tv.setTextColor(Color.BLACK)
                tv.setBackgroundResource(R.drawable.text_search_select)
            }
            tv.setPadding(40, 20, 40, 20)
            tv.gravity = Gravity.CENTER
            tv.textSize = 15f
            tv.setOnClickListener {
                s2 = item.id.toString()
                setOneView()
            }
            reset1.addView(tv)
        }
    }

    private fun initView() {
        // This is a fresh LayoutParams rather than the window's own, so it replaces every window
        // attribute with full width, wrapped height and bottom gravity.
        val attr: WindowManager.LayoutParams = WindowManager.LayoutParams()
        attr.width = WindowManager.LayoutParams.MATCH_PARENT
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT
        attr.gravity = Gravity.BOTTOM

        this.window?.attributes = attr
        this.window?.setWindowAnimations(R.style.bottom_dialog_anim)

        // These lookups replace the constructor placeholders. The reset containers have label
        // views added as children, so they must be view groups in the layout.
        imageClose = findViewById(R.id.imageClose)
        btnPass = findViewById(R.id.btnPass)
        btnSure = findViewById(R.id.btnSure)
        reset1 = findViewById(R.id.reset1)
        reset2 = findViewById(R.id.reset2)
        reset3 = findViewById(R.id.reset3)
        reset4 = findViewById(R.id.reset4)
    }

}
