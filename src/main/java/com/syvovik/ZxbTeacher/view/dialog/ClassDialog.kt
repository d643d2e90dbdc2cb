/*
 * Shows a class picker anchored to the bottom of the screen, with one row per ClassData. Tapping a
 * row sends that class's id to the caller, copies its id, stage, name and grade into App.instance,
 * and closes the dialog. onCreate inflates the layout, sizes the window, looks up the list view
 * and then binds data. The adapter highlights the row whose classId equals App.instance.classId.
 * Every dismiss also runs the optional onDismiss callback.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.model.ClassData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cy.dialog.BaseDialog
import android.widget.TextView

class ClassDialog(context: Context,
				  val classList: MutableList<ClassData>,
				  val onClickListener:(classId:String) -> Unit)   : BaseDialog(context) {

	/**
	 * This placeholder is replaced in initId, so initData must run after initId for the adapter to
	 * attach to the inflated list.
	 */
	private var rvClass = RecyclerView(context)
	val classAdapter by lazy { ClassAdapter() }

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		contentView(R.layout.dialog_class)
		initView()
		initId()
		initData()
		initListener()
	}

	private fun initView() {
		val params = WindowManager.LayoutParams()
		params.width = WindowManager.LayoutParams.MATCH_PARENT
		params.height = WindowManager.LayoutParams.WRAP_CONTENT
		params.gravity = Gravity.BOTTOM
		window?.attributes = params
	}

	private fun initId() {
		rvClass = findViewById(R.id.rv_class)
	}

	private fun initData() {
		rvClass.layoutManager = LinearLayoutManager(context)
		rvClass.adapter = classAdapter
		// The click handler reads classList by position, so the rows shown must stay in the same
		// order as classList.
		classAdapter.setNewInstance(classList)

		window?.setWindowAnimations(R.style.bottom_dialog_anim)
		setCanceledOnTouchOutside(true)
		// Selecting a class reports it and stores it as the current class
		classAdapter.setOnItemClickListener { adapter, view, position ->
			onClickListener(classList[position].classId)
			// The caller's callback runs before these writes, so inside it App.instance still
			// holds the previously selected class.
			App.instance.classId = classList[position].classId
			App.instance.stageId = classList[position].stageId
			App.instance.className = classList[position].className
			// gradeId is stored as text, so a grade of 3 becomes "3".
			App.instance.gradeId = classList[position].gradeId.toString()
			dismiss()
		}
	}

	var onDismiss:(()->Unit)? = null
	fun setOnDialogDismiss(cancel: () -> Unit){
		onDismiss = cancel
	}
	/**
	 * Touching outside goes through cancel, which dismisses, so onDismiss runs for that case as
	 * well as after a selection.
	 */
	override fun dismiss() {
		super.dismiss()
		onDismiss?.invoke()
	}

	private fun initListener() {
	}

	inner class ClassAdapter : BaseQuickAdapter<ClassData, BaseViewHolder>(R.layout.adapter_class_teacher, null) {
		override fun convert(holder: BaseViewHolder, item: ClassData) {
			holder.setText(R.id.class_name, item.className)
			val itemView = holder.getView<TextView>(R.id.class_name)
			// The highlight is decided when a row is bound, so it reflects App.instance.classId as
			// it was when that row was drawn.
			if (App.instance.classId == item.classId) {
				itemView.setBackgroundResource(R.color.color_eae7fe)
			} else {
				itemView.setBackgroundResource(R.color.white)
			}
		}
	}



}
