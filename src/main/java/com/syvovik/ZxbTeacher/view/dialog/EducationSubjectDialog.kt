/*
 * Shows a bottom-anchored, slide-in list of subjects, highlights the row whose subjectId equals
 * selectId, and reports a different pick through onClickListener. The caller must fill data and
 * selectId and assign diss and onClickListener before the dialog is first shown, because onCreate
 * reads them once. initView binds the close button and list from the layout. initData then sets up
 * the window, the adapter, the scroll position and row clicks, and initListener wires the close
 * button. Closing by any route runs diss through the dismiss listener.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.SubjectList
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog

class EducationSubjectDialog(context: Context) : BaseDialog(context) {

    /**
     * Runs on every dismiss; it must be assigned before the dialog closes, or the lateinit access
     * throws.
     */
    lateinit var diss: () -> Unit
    lateinit var onClickListener: (subjectId: Int, subjectName: String) -> Unit
    /**
     * Read only during onCreate, so changing it after the dialog is shown neither moves the
     * highlight nor changes which click is ignored.
     */
    var selectId: Int = 0
    private var close: ImageView = ImageView(context)
    var data = mutableListOf<SubjectList>()
    var adapter: EducationSubjectAdapter = EducationSubjectAdapter()
    var list: RecyclerView = RecyclerView(context)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_subject)
        initView()
        initData()
        initListener()
    }

    private fun initListener() {
        close.setOnClickListener {
            dismiss()
        }

    }

    private fun initData() {
        setOnDismissListener {
            diss.invoke()
        }
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        window?.attributes = params
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Called before setNewInstance, so the first rows bound already compare against the
        // caller's selectId rather than the adapter's starting id.
        adapter.setSelectId(selectId)
        // With six or more subjects the list is fixed at 800 pixels and scrolls; five or fewer
        // keep the layout's own height.
        if (data.size > 5) {
            val layoutParams = list.layoutParams
            layoutParams.height = 800
            list.layoutParams = layoutParams
        }
        // Scrolls to every row whose subjectId equals selectId, so the highlighted subject is
        // brought into view.
        data.forEachIndexed { index, o ->
            if (o.subjectId == selectId) list.smoothScrollToPosition(index)
        }
        adapter.setNewInstance(data)
        // Tapping the row that is already selected only closes the dialog. For example, with
        // selectId 3, tapping subjectId 3 dismisses without calling onClickListener.
        adapter.setOnItemClickListener { adapter, view, position ->
            if (data[position].subjectId != selectId) onClickListener.invoke(data[position].subjectId, data[position].subjectName)
            dismiss()
        }
    }

    private fun initView() {
        close = findViewById(R.id.imageClose)
        list = findViewById(R.id.rv_class)
    }

    inner class EducationSubjectAdapter :
        BaseQuickAdapter<SubjectList, BaseViewHolder>(R.layout.adapter_education_text_item) {
        /**
         * Starts from the school id, but setSelectId replaces it in initData before any rows are
         * bound.
         */
        private var id: Int = App.instance.schoolId.toInt()
        /**
         * A matching subjectId gets blue text on a light-blue background; every other row is reset
         * to black on white, because recycled views keep earlier colours.
         */
        override fun convert(holder: BaseViewHolder, item: SubjectList) {
            val name = holder.getView<TextView>(R.id.name)
            name.text = item.subjectName
            if (id == item.subjectId) {
                name.setTextColor(Color.parseColor("#2F80ED"))
                name.setBackgroundColor(Color.parseColor("#EDF4FF"))
            } else {
                name.setTextColor(Color.BLACK)
                name.setBackgroundColor(Color.WHITE)
            }
        }

        fun setSelectId(selectId: Int) {
            id = selectId
        }
    }
}
