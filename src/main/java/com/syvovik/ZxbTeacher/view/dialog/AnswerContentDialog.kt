/*
 * Collects a text answer and up to three images in a dialog, then hands both to onClickListener.
 * Callers set content and img before the dialog is shown, because onCreate copies content into the
 * edit field and initData adopts img as the image list. Images are added through
 * PhotoSelectorManager after a permission check, previewed in PhotoPreviewActivity and removed in
 * place, with the adapter refreshed on the UI thread after each change. Confirm requires text or
 * at least one image, while close and pass dismiss without calling back.
 */
package com.syvovik.zxbteacher.view.dialog

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.photoselector.PhotoSelectorManager
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.activity.PhotoPreviewActivity
import com.syvovik.zxbteacher.view.adapter.ChooseImgAdapter
import com.cy.dialog.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.luck.picture.lib.thread.PictureThreadUtils

class AnswerContentDialog(context: FragmentActivity) : BaseDialog(context) {
    /**
     * Must be assigned before the confirm button is tapped; invoking an unassigned lateinit
     * throws.
     */
    lateinit var onClickListener: (String, MutableList<String>) -> Unit

    var mContext = context

    /**
     * Placeholder views created at construction keep these fields non-null; onCreate replaces both
     * with views from the layout.
     */
    var list: RecyclerView = RecyclerView(context)
    var editView: EditText = EditText(context)

    private var chooseImgAdapter: ChooseImgAdapter? = null
    private val maxImage = 3
    private var imagePath: MutableList<String> = java.util.ArrayList()
    var content = ""
    var img: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_anser_content)
        list = findViewById(R.id.rv_screenshot)
        editView = findViewById<EditText>(R.id.titleValue)
        if (content != ""){
            editView.setText(content)
        }
        setCanceledOnTouchOutside(false)
        initData()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(View.OnClickListener {
            dismiss()
        })
        findViewById<AppCompatButton>(R.id.btnSure).setOnClickListener {
            // Only an exactly empty string counts as no text, so whitespace alone passes this
            // check.
            if (editView.text.toString() == "" && imagePath.size == 0) {
                showToast(mContext, "请填写任一项")
                return@setOnClickListener
            }
            onClickListener(editView.text.toString(), imagePath)
            dismiss()
        }
        findViewById<ShapeButton>(R.id.btnPass).setOnClickListener { dismiss() }
    }

    private fun initData() {
        imagePath = java.util.ArrayList()
        chooseImgAdapter = ChooseImgAdapter(maxImage)
        // A non-empty img becomes the very list object used as imagePath, so later adds and
        // deletes also change the caller's img.
        if (img.size!= 0){
            imagePath = img
        }
        chooseImgAdapter!!.setData(imagePath)
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, laying the thumbnails out in one row.
        list.setLayoutManager(LinearLayoutManager(context, 0, false))
        list.setAdapter(chooseImgAdapter)
        chooseImgAdapter!!.setOnImageClickListener(object : ChooseImgAdapter.OnImageClickListener {
            override fun onAddClick() {

                val permissionArr: MutableList<String> = java.util.ArrayList()
                permissionArr.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissionArr.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissionArr.add(Manifest.permission.CAMERA)
                // MANAGE_EXTERNAL_STORAGE exists only from API 30 (R), so it is requested only
                // there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permissionArr.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                }
                IsPermission().isHasPermission(mContext, permissionArr,
                    "访问相册、拍摄才能选择截图",
                    object : OnPermissionCallback{
                        override fun permissionSuccess() {
                            chooseImg()
                        }

                        override fun error() {
                            showToast(context,
                                context.getString(R.string.permission_need_user)
                            )
                        }

                    })
            }

            override fun onImageClick(position: Int) {
                val intent = Intent(context, PhotoPreviewActivity::class.java)
                // The whole list goes to the preview as JSON under key imgPath, with the tapped
                // index under p.
                intent.putExtra("imgPath", JsonUtil.toJson(imagePath))
                intent.putExtra("p", position)
                context.startActivity(intent)
            }

            override fun onImageDelClick(position: Int) {
                imagePath.removeAt(position)
                PictureThreadUtils.runOnUiThread { chooseImgAdapter!!.notifyDataSetChanged() }
            }
        })
    }

    /**
     * 选择照片
     */
    internal fun chooseImg() {
        // Asks only for the remaining slots: with one image already chosen, 3 - 1 = 2 more can be
        // picked.
        PhotoSelectorManager().selectAndUploadPhoto(
            mContext as Activity?,
            true,
            maxImage - imagePath.size,
            false,
            false
        ) { imgList: MutableList<String> ->
            for (path in imgList) {
                imagePath.add(path)
            }
            // The thread that runs the selector callback is not fixed here, so the refresh is
            // posted to the UI thread.
            PictureThreadUtils.runOnUiThread { chooseImgAdapter!!.notifyDataSetChanged() }
        }
    }
}
