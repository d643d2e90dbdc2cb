/*
 * Shows and edits the signed-in teacher's profile. initData fills the avatar, sex, mobile, name,
 * account, school and class from the user JSON cached in MMKV, and separately fetches the
 * teacher's education records to list their distinct subject names. nextPageData keeps the last
 * fetched records and decides whether tapping the education row opens the add screen or the list
 * screen. An EventBus message of type 25 refetches the records, and tapping the avatar row asks
 * for storage and camera permissions before picking and uploading a new photo. A guide overlay
 * appears when the "data" extra is 0; tapping it hides it, and also closes the screen when
 * "clickBack" is 1.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityUserCenterBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.TeacherEducationList
import com.syvovik.zxbteacher.net.model.UserInfo
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.GlideUtil
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.MMKVUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.photoselector.PhotoSelectorManager
import com.syvovik.zxbteacher.utils.showToast
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UserCenterActivity : BaseActivity() {

    /**
     * Read from the intent with a default of 0; only the value 1 makes dismissing the overlay
     * finish the activity.
     */
    private var clickBack = 0

    lateinit var viewBinding: ActivityUserCenterBinding

    /**
     * Stays empty until a fetch returns a non-empty list, and is replaced on each setData call; a
     * later fetch with an empty list leaves the previous records in place.
     */
    private var nextPageData= mutableListOf<TeacherEducationList>()

    override fun getViewBinding(): ViewBinding {
        // Assigns the lateinit field, so any use of viewBinding before this call throws.
        viewBinding = ActivityUserCenterBinding.inflate(layoutInflater)
        return viewBinding
    }

    override fun initData() {
        val data = intent.getIntExtra("data",0)
        clickBack = intent.getIntExtra("clickBack", 0)
        // A missing extra also reads as 0, so the overlay shows unless the caller passes a
        // non-zero value.
        if (data ==0){
            showTargetViews()
        }
        // Runs asynchronously, so the education text is filled after the profile fields below.
        getQueryTeacherInfoOn()
        viewBinding.head.tvTitle.text = getString(R.string.user_center)

        LogUtil.i(MMKVUtil.getString("userInfo"))

        val userInfoJson = MMKVUtil.getString("userInfo")
        // A parse failure yields null, and then every profile view keeps its layout default.
        val userInfo = try {
            JsonUtil.gson.fromJson(userInfoJson, UserInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
           if(userInfo != null){
               if (userInfo.ico != null && userInfo.ico.isNotEmpty()){
                   GlideUtil.loadCircleImage(this, userInfo.ico, viewBinding.ivHead)
               }else{
                   viewBinding.ivHead.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.icon_head))
               }

               // The stored sex code picks the label: "1" shows man, "2" shows woman, and "0" or
               // any other value shows secrecy.
               when(userInfo.sex){
                   "0" -> {
                       viewBinding.tvSet.text = getString(R.string.secrecy)
                   }
                   "1" -> {
                       viewBinding.tvSet.text = getString(R.string.man)
                   }
                   "2" -> {
                       viewBinding.tvSet.text = getString(R.string.woman)
                   }

                   else -> {
                       viewBinding.tvSet.text = getString(R.string.secrecy)
                   }
               }

               if (userInfo.mobile != null && userInfo.mobile.isNotEmpty()){
                   viewBinding.tvMobile.text = userInfo.mobile
               }else{
                   viewBinding.tvMobile.text = getString(R.string.no_have)
               }
               if (userInfo.realName.isNotBlank()){
                   viewBinding.tvNickname.text = userInfo.realName
               }else{
                   viewBinding.tvNickname.text = getString(R.string.no_have)
               }

               viewBinding.tvAccount.text = App.instance.userId
               // Keeps the last class whose id matches; if none match, the class view is set to an
               // empty string.
               var className = ""
               App.instance.classList.forEach {
                   if (it.classId == App.instance.classId) {
                       className = it.className
                   }
               }
               viewBinding.tvSchool.text = userInfo.schoolName
               viewBinding.tvClass.text = className

           }
    }

    private fun getQueryTeacherInfoOn() {
        launch {
            try {
                // Only code 0 with non-null data and a non-empty list updates the screen; other
                // results are ignored, and exceptions are only logged.
                val request = NetManager.api.queryTeacherInfoOne(toParams("teacherId" to App.instance.userId))
                if (request.code == 0) {
                    request.data?.let {
                        if(!it.teacherEducationList.isNullOrEmpty()){
                            setData(it.teacherEducationList)
                        }

                    }
                }
            } catch (e: Exception) {
                LogUtil.i("queryTeacherInfoOne error: ${e.message}")
            }
        }
    }


    private fun setData( dataList : List<TeacherEducationList>) {
        nextPageData =dataList.toMutableList()
        val array = arrayListOf<String>()
        dataList.forEach {
            // Deduplicates subject names while keeping first-seen order.
            if (!array.contains(it.subjectName)) {
                array.add(it.subjectName.toString())
            }
        }
        val builder = StringBuilder()
        array.forEachIndexed { index, s ->
            builder.append(s)
            // The comma test uses the record count rather than the deduplicated count, so
            // duplicates leave trailing commas. For example, Math, Math, English gives [Math,
            // English], then "Math,English,", which the call below trims to "Math,English".
            if(index<dataList.size-1){
                builder.append(",")
            }
        }
        viewBinding.value.text = removeTrailingCommaDuplicates(builder.toString())
        viewBinding.shadowValue.text = removeTrailingCommaDuplicates(builder.toString())
    }

    /**
     * Strips every trailing comma, not just one; an empty string or a string of commas only comes
     * back empty.
     */
    private fun removeTrailingCommaDuplicates(input: String): String {
        var result = input
        while (result.endsWith(",")) {
            result = result.substring(0, result.length - 1)
        }
        return result
    }

    private fun showTargetViews() {
        // Waits 100 ms off the main thread, then reads mengceng's bottom and height on the UI
        // thread; these read as zero until layout has run.
        thread {
            SystemClock.sleep(100)
            runOnUiThread {
                viewBinding.viewShodaw.visibility = View.VISIBLE
                val top = viewBinding.mengceng.bottom
                // 获取屏幕高度
                val height = resources.displayMetrics.heightPixels
                // 计算目标位置
                val targetTop = height - top - (viewBinding.mengceng.height + viewBinding.mengceng.height / 2)
                // The cast requires shodawView's parent to be a RelativeLayout; otherwise it
                // throws ClassCastException.
                val layoutParams = viewBinding.shodawView.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(0, targetTop, 0, 0)
                viewBinding.shodawView.layoutParams = layoutParams
            }
        }
    }

    override fun initListener() {
        viewBinding.viewShodaw.setOnClickListener {
            it.visibility = View.GONE
            if (clickBack == 1) {
                finish()
            }
        }
        // 添加头像点击事件
        viewBinding.llHead.setOnClickListener {
            checkPermissions()
        }
        viewBinding.head.ivBack.setOnClickListener {
            finish()
        }
        viewBinding.mengceng.setOnClickListener {
            // With no records the add screen opens as type 1, and showTitle is always 1 in this
            // branch.
            if(nextPageData.size == 0){
                startActivity(Intent(this, AddEducationInfoActivity::class.java).apply {
                    putExtra("type",1)
                    putExtra("showTitle",if(nextPageData.size != 0) 0 else 1)
                })
            }else{
                startActivity(Intent(this, EducationInfoListActivity::class.java).apply {
                    // Records that fail to serialize are passed as an empty string.
                    val data = try {
                        JsonUtil.gson.toJson(nextPageData)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ""
                    }
                    putExtra("data",data)
                })
            }

        }

    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Type 25 refetches the education records so the subject text reflects changes made on
        // other screens.
        if (event.type == 25) {
            getQueryTeacherInfoOn()
        }
    }

    private fun checkPermissions() {
        val permissions = mutableListOf<String>()
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        permissions.add(Manifest.permission.CAMERA)
        // MANAGE_EXTERNAL_STORAGE is requested only on Android 11 (API 30) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        val isPermission = IsPermission()
        isPermission.isHasPermission(this, permissions, "访问相册、拍摄才能读取信息更换头像", object : OnPermissionCallback {
            override fun permissionSuccess() {
                changeHead()
            }

            override fun error() {
                showToast(this@UserCenterActivity, getString(R.string.permission_need_ahead))
            }
        })
    }

    /**
     * 更换头像
     */
    private fun changeHead() {
        val photoSelectorManager = PhotoSelectorManager()
        // The upload uses only the first entry of the returned list, so that list must not be
        // empty.
        photoSelectorManager.selectAndUploadPhoto(this) {image->
            launch {
                val body = requestWithTry(true) {
                    NetManager.api.updateHead(
                        toParams(
                            "userId" to App.instance.userId,
                            "photo" to image[0],
                        )
                    )
                }

                // body may be null; then no toast appears and the avatar stays unchanged.
                if (body?.code == 0) {
                    // Posts type 10 before reloading the local avatar from the uploaded image
                    // value.
                    EventBus.getDefault().post(EventBusMessage(10))

                    GlideUtil.loadCircleImage(this@UserCenterActivity, image[0], viewBinding.ivHead)
                } else {
                    body?.message?.let { showToast(this@UserCenterActivity, it) }
                }
            }
        }
    }

}
