/*
 * Shows one of two QR code images, chosen by type, and lets the user save it to the gallery with a
 * long press. onCreate binds the views, fills the title, image and captions for the type, then
 * wires the listeners. A long press runs a storage permission check through IsPermission, and only
 * its success callback leads to saveImg. saveImg decodes the drawable, writes it through
 * SaveFileUtil and reports the outcome on the UI thread.
 */
package com.syvovik.zxbteacher.view.dialog

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.SaveFileUtil
import com.syvovik.zxbteacher.utils.showToast
import com.cy.dialog.BaseDialog
import com.luck.picture.lib.thread.PictureThreadUtils

/**
 * 方法描述：微信公众号二维码
 * @param type 1=公众号二维码 2=合作联系二维码
 */
class ImageDialog : BaseDialog {
    private var title = TextView(context)
    private var ivImg = ImageView(context)
    private var tvTitle = TextView(context)
    private var tvDesc = TextView(context)
    private var ivClose = ImageView(context)

    /**
     * Held as a FragmentActivity because it is the object passed to the permission helper.
     */
    private var activity: FragmentActivity
    val type: Int

    constructor(context: FragmentActivity, type: Int) : super(context) {
        this.activity = context
        this.type = type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_image)
        initId()
        initData()
        initListener()
    }

    private fun initId() {
        title = findViewById(R.id.title)
        ivImg = findViewById(R.id.iv_img)
        tvTitle = findViewById(R.id.tv_title)
        tvDesc = findViewById(R.id.tv_desc)
        ivClose = findViewById(R.id.iv_close)
    }

    private fun initData() {
        // Only 1 and 2 are handled. Any other value leaves the layout's own texts and image in
        // place.
        when (type) {
            1 -> {
                title.text = context.getString(R.string.zxb_account)
                ivImg.setImageResource(R.drawable.img_gongzhognhao)
                tvTitle.visibility = View.GONE
                tvDesc.text = context.getString(R.string.click_long_save_zxb_code)
            }
            2 -> {
                title.text = context.getString(R.string.cooperative_association)
                ivImg.setImageResource(R.drawable.img_hezuo)
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = context.getString(R.string.click_long_save_firm_wechat)
                tvDesc.text = context.getString(R.string.more_info)
            }
        }
    }

    private fun initListener() {

        // The image id is chosen again from type here, so any type other than 1 saves the second
        // image. Returning true consumes the long press.
        ivImg.setOnLongClickListener {
            checkPermissions(
                if (type == 1) R.drawable.img_gongzhognhao else R.drawable.img_hezuo,
                type
            )
            true
        }

        ivClose.setOnClickListener { dismiss() }
    }

    private fun checkPermissions(imgId: Int, type: Int) {
        // 判断权限是否已经授权
        val permission = ArrayList<String>()
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        // From API level 30 the list also includes MANAGE_EXTERNAL_STORAGE, so on those devices
        // three permissions go to the helper.
        if (Build.VERSION.SDK_INT >= 30) {
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }

        IsPermission().isHasPermission(activity, permission,
            "授权该权限为了保存图片到本地", object : OnPermissionCallback {
                override fun permissionSuccess() {
                    this@ImageDialog.saveImg(imgId, type)
                }

                override fun error() {
                    showToast(
                        context,
                        context.getString(R.string.need_agree_then_save_icon)
                    )
                }
            })

    }

    /**
     * Decodes the drawable into a bitmap and hands it to SaveFileUtil under a name picked by type:
     * 1 gives the first name and any other value the second. The Boolean result decides which
     * message is shown.
     */
    fun saveImg(imgId: Int, type: Int) {
        val result: Bitmap = BitmapFactory.decodeResource(context.resources, imgId)

        val result2 = SaveFileUtil().saveImageToGallery(
            result, context,
            if (type == 1) "公众号二维码" else "合作联系二维码"
        )
        // The toast and dismiss are run on the UI thread whichever thread called saveImg. The
        // dialog stays open after a failed save, so the long press can be tried again.
        PictureThreadUtils.runOnUiThread {
            showToast(
                context,
                context.getString(if (result2) R.string.save_success else R.string.save_error)
            )
            if (result2)
                dismiss()
        }
    }
}
