/*
 * Drives a screen for binding and unbinding student cards by class. A horizontal class tab strip
 * switches a non-swipeable pager and sets the current classId. On setup it fetches the school's
 * editable card-number range, which the bind dialog later receives as start and end. The bind
 * button passes classId and that range to the one-key bind dialog, and the unbind button asks the
 * server to unbind the selected class. Either success shows a tip and posts an EventBusMessage
 * with code 7.
 */
package com.syvovik.zxbteacher.view.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityCardManagerBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.CenterLayoutManager
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.view.adapter.CardManagerFragmentAdapter
import com.syvovik.zxbteacher.view.adapter.PenDataAdapter
import com.syvovik.zxbteacher.view.dialog.OneKeyBindDialog
import com.syvovik.zxbteacher.view.dialog.OneKeyUnBindDialog
import com.syvovik.zxbteacher.view.dialog.TipDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CardManagerActivity : BaseActivity() {
    lateinit var viewBinding: ActivityCardManagerBinding
    /**
     * Stays empty if the class list is empty, and is then sent as an empty classId in both bind
     * and unbind.
     */
    var classId = "";
    private var mAdapter: PenDataAdapter? = null
    private var mPagerAdapter: CardManagerFragmentAdapter? = null
    private var centerLayoutManager: CenterLayoutManager? = null
    private val dialog by lazy{ OneKeyBindDialog(this) }
    private val unbindDialog by lazy { OneKeyUnBindDialog(this) }
    /**开始卡号*/
    private var startCode = ""
    /**结束卡号*/
    private var endCode = ""

    override fun getViewBinding(): ViewBinding {
        viewBinding = ActivityCardManagerBinding.inflate(layoutInflater)
        return viewBinding
    }
    override fun initData() {
        viewBinding.head.tvTitle.text=getString(R.string.bind_card_manager)
    }

    override fun initListener() {
        viewBinding.head.ivBack.setOnClickListener { finish() }

        // The range fetch runs asynchronously, so a bind tap before it finishes gives the dialog
        // empty start and end codes.
        getEditCode()

        // This guard keeps an empty list from being indexed here, but the tab listener below
        // indexes the list by position without a check.
        if (App.instance.classList.isNotEmpty()){
            classId = App.instance.classList[0].classId
        }
        mAdapter = PenDataAdapter()
        viewBinding.titleRecycler.adapter = mAdapter
        centerLayoutManager = CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.titleRecycler.layoutManager = centerLayoutManager
        mAdapter?.setNewInstance(App.instance.classList)

        mPagerAdapter = CardManagerFragmentAdapter(supportFragmentManager, App.instance.classList)
        viewBinding.titleFragment.adapter = mPagerAdapter
        viewBinding.titleFragment.setNoScroll(true)
        // Setting the limit to the class count keeps every class page alive instead of recreating
        // pages when tabs switch.
        viewBinding.titleFragment.offscreenPageLimit =App.instance.classList.size

        // Receives the tapped position. For example, tapping index 2 selects the third class,
        // shows pager page 2 and scrolls the strip to tab 2.
        mAdapter?.listener = {
            classId =  App.instance.classList[it].classId
            viewBinding.titleFragment.currentItem = it
            centerLayoutManager?.smoothScrollToPosition(
                viewBinding.titleRecycler,
                RecyclerView.State(),
                it
            )
        }

        viewBinding.btnPass.setOnClickListener {
            //一键解绑
            unbindDialog.bindSuccess = {
                launch {
                    // A null result fails the code check and falls to the else branch, which shows
                    // a tip with empty text.
                    val result=requestWithTry(isLoading = false){
                        NetManager.api.getStudentUnbind(
                            toParams(
                                "type" to "1",
                                "schoolId" to App.instance.schoolId,
                                "classId" to classId,
                            )
                        )
                    }

                    if (result?.code==0) {
                        showTips(getString(R.string.unbind_success), true)
                        EventBus.getDefault().post(EventBusMessage(7))
                    }
                    else {
                        showTips(result?.message ?: "", false)
                    }

                }
            }
            unbindDialog.show()
        }

        viewBinding.btnSure.setOnClickListener {
            // The lazy dialog is one shared instance, so its fields are overwritten on each tap to
            // carry the current class and range.
            dialog.apply {
                cId = classId
                start = startCode
                end = endCode
                // The boolean reports the dialog's bind outcome; only true posts the refresh
                // event.
                bindSuccess = {
                    if (it){
                        showTips(getString(R.string.bind_success), true)
                        EventBus.getDefault().post(EventBusMessage(7))
                    } else {
                        showTips(getString(R.string.bind_error), false)
                    }
                }
                show()
            }
        }
    }

    /**
     * Creates a new TipDialog on each call and passes suc to it unchanged.
     */
    fun showTips(content: String, suc : Boolean){
        TipDialog(this, suc, content).show()
    }

    var classList = mutableListOf<ClassData>()


    /**
     * 获取可编辑卡号范围
     */
    private fun getEditCode(){
        launch {
            val result=requestWithTry(isLoading = false){
                NetManager.api.getSchoolrange(
                    toParams(
                        "schoolId" to App.instance.schoolId,
                    )
                )
            }

            // Only code 0 updates the range; otherwise the previous values stay, which are empty
            // before the first success. A missing start or over field becomes an empty string.
            if (result?.code==0) {
                startCode = result.data?.start ?: ""
                endCode = result.data?.over ?: ""
                LogUtil.i("start: $startCode, endCode: $endCode")
            }
        }
    }
}
