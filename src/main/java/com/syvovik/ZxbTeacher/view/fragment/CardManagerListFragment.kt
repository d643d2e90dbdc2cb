/*
 * Shows a paged, pull-to-refresh list of card records for one class and lets the user bind a card
 * to a student or download a student's PDF. Refresh and load-more gestures set pageNum,
 * toRequestData fetches that page, and resetResult appends the rows to cardInfo, the list the
 * adapter displays. Adapter callbacks either open BindCardDialog, whose refresh callback restarts
 * at page 1, or check storage permissions and then open a cached PDF or fetch a download URL and
 * pass it to downFile. An EventBus message of type 7 also restarts the list from page 1.
 */
package com.syvovik.zxbteacher.view.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.FragmentPenListBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.CardInfo
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.model.StudentResult
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.SystemShareUtil
import com.syvovik.zxbteacher.utils.download.DownloadFileManager
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.CardManagerAdapter
import com.syvovik.zxbteacher.view.dialog.BindCardDialog
import com.luck.picture.lib.thread.PictureThreadUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.io.File
import kotlinx.coroutines.launch

class CardManagerListFragment : BaseFragment() {
    lateinit var viewBinding: FragmentPenListBinding
    private var mAdapter: CardManagerAdapter? = null
    /**
     * Holds the rows of every page loaded so far. Refresh paths clear it, and resetResult passes
     * this same list instance to the adapter.
     */
    var cardInfo: MutableList<CardInfo> = mutableListOf()
    /**
     * One-based page index. Load-more raises it before the request, and toRequestData lowers it
     * again only when the result is null.
     */
    var pageNum = 1
    var classId = ""
    var className = ""
    /**
     * Together with filePath it forms the download folder, for example the external storage root
     * plus "/studentFile".
     */
    var abPath: String = Environment.getExternalStorageDirectory().absolutePath
    var filePath = "/studentFile"
    private val pageSize = 10
    companion object {
        @JvmStatic
        fun buildFragment(classId: String,className:String): CardManagerListFragment {
            val args = Bundle()
            args.putString("classId", classId)
            args.putString("className",className)
            val fragment = CardManagerListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun getViewBinding(): ViewBinding {
        viewBinding = FragmentPenListBinding.inflate(layoutInflater)
        return viewBinding
    }
    override fun initData() {
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        viewBinding.refreshLayout.setNoMoreData(false)
        viewBinding.refreshLayout.autoRefresh()
        // If an argument is missing, toString() on the null value gives the text "null", and that
        // text is then sent as classId.
        classId = arguments?.getString("classId").toString()
        className = arguments?.getString("className").toString()
    }

    override fun initListener() {
        mAdapter = CardManagerAdapter()
        viewBinding.penListRecycler.layoutManager = LinearLayoutManager(context)
        viewBinding.penListRecycler.adapter = mAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Moves to the next page before requesting it, so toRequestData sends the new page
                // number.
                pageNum++
                toRequestData()
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets to page 1 and empties the list, so old rows disappear before the first
                // page comes back.
                pageNum = 1
                cardInfo.clear()
                mAdapter?.notifyDataSetChanged()
                toRequestData()
            }
        })
        // Opens a BindCardDialog filled with the tapped row's fields and this fragment's classId.
        // After a bind, the dialog's refresh callback reloads from page 1.
        mAdapter?.showDialog = { name: String, number: String,pn: String, studentId: Int, isHasCard: Boolean ->
            val bindPenDialog = BindCardDialog(requireContext())
            bindPenDialog.name = name
            bindPenDialog.number = number
            bindPenDialog.pn = pn
            bindPenDialog.cId = classId
            bindPenDialog.studentId = studentId
            bindPenDialog.onRefreshData = {
                pageNum = 1
                cardInfo.clear()
                mAdapter?.notifyDataSetChanged()
                toRequestData()
            }
            bindPenDialog.show()
        }
        // Builds the storage permission list and adds MANAGE_EXTERNAL_STORAGE on API 30 (Android
        // 11) and above before asking the user.
        mAdapter?.downPDF = { pageId: String,studentName: String,studentId: String ->
            val permissionArrays = ArrayList<String>()
            permissionArrays.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissionArrays.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //android 11获取所有权限
                permissionArrays.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
            PictureThreadUtils.runOnUiThread {
                IsPermission().isHasPermission(requireActivity(), permissionArrays, "需要授权读写本地文件才能下载文件到本地", object : OnPermissionCallback {
                    override fun permissionSuccess() {
                        // The file name joins class, student and page with hyphens. For example
                        // "C1", "S1" and "7" give "C1-S1-7.pdf" inside getAllPath().
                        val fileName = className+"-"+studentName+"-"+pageId
                        // If a PDF with this name already exists, it is opened in an external app
                        // and no network request is made.
                        if (SystemShareUtil().fileIsExists(getAllPath()+"/${fileName}.pdf")) {
                            SystemShareUtil().openFileThirdApp(
                                getAllPath()+"/${fileName}.pdf",
                                requireActivity()
                            )
                            return
                        }
                        launch {
                            // isCancelLoading = false keeps the loading indicator up through the
                            // download. The failure branch below and the callbacks in downFile
                            // hide it.
                            val result = requestWithTry(isCancelLoading = false) {
                                NetManager.api.getStudentCodeDow(toParams("pageId" to pageId,"studentId" to studentId))
                            }
                            // A null result or a non-zero code stops here. A toast appears only
                            // when the response includes a message.
                            if (result==null || result.code!=0) {
                                showLoading(false)
                                PictureThreadUtils.runOnUiThread{
                                    result?.message?.let { showToast(requireActivity(), it) }
                                }
                                return@launch
                            }
                            // The response data is used as the download URL for the PDF.
                            downFile(
                                fileName = fileName,
                                urlString = result.data
                            )
                        }
                    }

                    // When permission is refused, the loading indicator is hidden and a toast
                    // explains why nothing downloads.
                    override fun error() {
                        showLoading(false)
                        showToast(requireActivity(),getString(R.string.permission_down_load))
                    }
                })
            }
        }
    }

    private fun getAllPath(): String {
        return abPath + filePath
    }

    /**
     * Saves the URL's content as fileName.pdf in the download folder. Every listener callback
     * switches to the UI thread before it touches views or shows toasts.
     */
    private fun downFile(fileName: String, urlString: String?) {
        LogUtil.i("save file name: == $fileName.pdf")
        DownloadFileManager.get()
            .download(
                urlString, getAllPath(), "$fileName.pdf",
                object : DownloadFileManager.OnDownloadListener {
                    // After saving, the file is opened from the same path that the cache check in
                    // downPDF looks at, so the next tap on this row reuses it.
                    override fun onDownloadSuccess(file: File) {
                        PictureThreadUtils.runOnUiThread {
                            showLoading(false)
                            showToast(requireActivity(), "下载成功,已存入studentFile目录文件夹里")
                            SystemShareUtil().openFileThirdApp(
                                getAllPath()+"/${fileName}.pdf",
                                requireActivity()
                            )
                        }
                    }

                    // Sends the download progress to setLoadingContent so the loading view can
                    // display it.
                    override fun onDownloading(progress: Int) {
                        PictureThreadUtils.runOnUiThread {
                            setLoadingContent(progress)
                        }
                    }

                    // A toast appears only when an exception is given, but the log line is written
                    // in every case.
                    override fun onDownloadFailed(e: Exception?) {
                        PictureThreadUtils.runOnUiThread {
                            showLoading(false)
                            e?.let {
                                showToast(requireActivity(), "下载失败，请重试" + e.message)
                            }
                            LogUtil.i("download error " + e?.message)
                        }
                    }
                })
    }


    /**
     * Requests one page of records for classId and the app's schoolId, using pageSize 10 and the
     * current pageNum.
     */
    private fun toRequestData() {
        launch {
            val result = requestWithTry(false){
                NetManager.api.getStulayCode(toParams("classId" to classId,"pageSize" to pageSize.toString(),"pageNum" to pageNum.toString(),"schoolId" to App.instance.schoolId))
            }
            if (result != null) {
                if (result.code==0) {
                    // Both spinners are stopped because this request may have come from either a
                    // refresh or a load-more, each with a 100 ms delay.
                    viewBinding.refreshLayout.finishLoadMore(100)
                    viewBinding.refreshLayout.finishRefresh(100)
                    // This is true when data or its content is null or empty, and then the
                    // no-more-data flag is set.
                    if (result.data?.content.isNullOrEmpty()) {
                        viewBinding.refreshLayout.setNoMoreData(true)
                        return@launch
                    }
                    // The empty check just above means the data passed here has content.
                    resetResult(result.data)
                } else {
                    viewBinding.refreshLayout.finishLoadMore(100)
                    viewBinding.refreshLayout.finishRefresh(100)
                }
            } else {
                // Only a null result rolls the page back. A non-zero code leaves the page as it
                // is and finishes the spinners.
                pageNum--
                viewBinding.refreshLayout.finishLoadMore(100)
                viewBinding.refreshLayout.finishRefresh(100)
            }
        }
    }

    private fun resetResult(
        content: StudentResult<CardInfo>?,
    ) {
        // The error icon replaces the list only when page 1 has no data. Otherwise the list is
        // shown and the new rows are appended.
        if (content==null&&pageNum==1){
            viewBinding.iconError.visibility = View.VISIBLE
            viewBinding.refreshLayout.visibility = View.GONE
        }else{
            viewBinding.iconError.visibility = View.GONE
            viewBinding.refreshLayout.visibility = View.VISIBLE
            content?.content?.let {
                cardInfo.addAll(it)
                // The same accumulated list is handed to the adapter again, and
                // notifyDataSetChanged redraws every row.
                mAdapter?.setNewInstance(cardInfo)
                mAdapter?.notifyDataSetChanged()
            }
        }

    }

    override fun getEvent(event: EventBusMessage) {
        super.getEvent(event)
        // Type 7 reloads from page 1. Unlike a pull-to-refresh, it also clears the no-more-data
        // flag, so load-more works again after the list earlier reached its end.
        if (event.type==7) {
            pageNum = 1
            cardInfo.clear()
            mAdapter?.setNewInstance(cardInfo)
            viewBinding.refreshLayout.resetNoMoreData()
            mAdapter?.notifyDataSetChanged()
            toRequestData()
        }
    }
}
