/*
 * Asks the user, in a dialog at the bottom of the screen, whether to exit while some homework
 * submissions have failed, and shows how many failed. "pass" reports false and "sure" reports
 * true, and each then dismisses. Dismissing runs the optional onDismiss callback.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import com.syvovik.ZxbTeacher.R
import com.cy.dialog.BaseDialog

class CommitBackSureDialog(
	context: Context,
	total: Int,
	val onClickListener:(close: Boolean) -> Unit
) : BaseDialog(context) {

	val number: Int = total

	lateinit var title: TextView
	lateinit var pass: TextView
	lateinit var sure: TextView
	lateinit var biaoti: TextView
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		contentView(R.layout.dialog_error_back_sure)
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
		// The field title is bound to the view with id value, and that view receives the count
		// message.
		title = findViewById(R.id.value)
		pass = findViewById(R.id.pass)
		sure = findViewById(R.id.sure)
		biaoti = findViewById(R.id.title)
	}

	private fun initData() {
		window?.setWindowAnimations(R.style.bottom_dialog_anim)
		// A touch outside closes the dialog without calling onClickListener, so only onDismiss
		// runs.
		setCanceledOnTouchOutside(true)
		// With total 3, the message states that 3 students' submissions failed and asks for
		// confirmation to exit.
		title.text = "共有${number}份同学的作业提交失败，确认退出？"
		pass.setOnClickListener {
			onClickListener(false)
			dismiss()
		}
		sure.setOnClickListener {
			onClickListener(true)
			dismiss()
		}
	}

	var onDismiss:(()->Unit)? = null
	fun setOnDialogDismiss(cancel: () -> Unit){
		onDismiss = cancel
	}
	/**
	 * onDismiss runs after both buttons and after an outside touch.
	 */
	override fun dismiss() {
		super.dismiss()
		onDismiss?.invoke()
	}

	private fun initListener() {
	}
}
