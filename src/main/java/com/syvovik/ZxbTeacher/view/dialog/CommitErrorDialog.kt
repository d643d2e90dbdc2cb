/*
 * Shows the error for one failed file submission: the server message and the file name. The caller
 * must set data and onClickListener before the dialog is shown, because onCreate dereferences data
 * and each click dereferences the listener. Close and pass report false, and sure reports true.
 * Every button then dismisses the dialog.
 */
package com.syvovik.zxbteacher.view.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.net.model.FileCommitData
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton

@SuppressLint("SetTextI18n")
class CommitErrorDialog(
	context: Context
) : BaseDialog(context) {

	private lateinit var errorInfo: TextView
	private lateinit var value: TextView


	var onClickListener: ((close: Boolean) -> Unit)? = null
	var data: FileCommitData? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		contentView(R.layout.dialog_commit_error)
		// Outside touches are ignored, so the user must choose one of the three buttons.
		setCanceledOnTouchOutside(false)
		initView()
		initData()
		initListener()
	}

	private fun initData() {
		// The message is filled only when data is set.
		data?.let {
			errorInfo.text = it.message
		}
		// A fileName of "a" is shown as "a.txt".
		value.text = data!!.fileName+".txt"
	}


	private fun initView() {
		errorInfo = findViewById(R.id.errorInfo)
		value = findViewById(R.id.value)
	}


	private fun initListener() {
		findViewById<ImageView>(R.id.iv_close).setOnClickListener {
			onClickListener!!(false)
			dismiss()
		}
		findViewById<AppCompatButton>(R.id.btnSure).setOnClickListener {
			onClickListener!!(true)
			dismiss()
		}
		findViewById<ShapeButton>(R.id.btnPass).setOnClickListener {
			onClickListener!!(false)
			dismiss()
		}
	}


}
