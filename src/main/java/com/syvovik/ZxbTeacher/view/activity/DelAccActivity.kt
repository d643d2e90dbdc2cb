/*
 * Screen for requesting account deletion, where the action button opens the phone dialer only once
 * the user has agreed. Both cbAgreement and the isAgree view call toHandler, which flips the flag,
 * syncs the checkbox and swaps the button background.
 */
package com.syvovik.zxbteacher.view.activity

import android.content.Intent
import android.net.Uri
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityDelAccBinding

class DelAccActivity : BaseActivity() {
    /**
     * Starts false, so taps on the agree button do nothing until the first toggle.
     */
    private var isAgree = false
    lateinit var viewBinding: ActivityDelAccBinding
    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityDelAccBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        viewBinding.head.tvTitle.text = "申请账号注销"
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initListener() {
        viewBinding.agree.setOnClickListener {
            if (isAgree) {
                // ACTION_DIAL only fills the number into the dialer and places no call.
                val intent = Intent(Intent.ACTION_DIAL)
                intent.action = Intent.ACTION_DIAL
                intent.data = Uri.parse("tel:010-55501234")
                startActivity(intent)
            }
        }
        viewBinding.cbAgreement.setOnClickListener {
            toHandler()
        }
        viewBinding.isAgree.setOnClickListener {
            toHandler()
        }
    }

    private fun toHandler() {
        isAgree = !isAgree
        // Setting the checkbox from the flag keeps it matching isAgree whether the box itself or
        // the isAgree view was tapped.
        viewBinding.cbAgreement.isChecked = isAgree
        viewBinding.agree.background =
            if (isAgree) getContext().getDrawable(R.drawable.btn_sure_shape) else getContext().getDrawable(
                R.drawable.btn_not_sure_shape)
    }
}
