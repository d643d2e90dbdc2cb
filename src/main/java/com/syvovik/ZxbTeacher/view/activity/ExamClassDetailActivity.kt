/*
 * Shows one class's results for an exam as two switchable lists, one of students' scores as
 * progress bars and one of times formatted as hh:mm:ss, under bars for the class and grade
 * averages. On each resume, getData requests the report card twice, with whatSort "1" and "0".
 * setData fills the averages and hands each response to setBottomData, which picks the list by the
 * sort it was requested with. The tab handlers switch lists and refetch. A scroll listener swaps
 * the tab bar for a floating copy once it nears the top of the scroll view.
 */
package com.syvovik.zxbteacher.view.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityExamClassDetailBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.ExamListDetail
import com.syvovik.zxbteacher.net.InfoVos
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.toParams
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.math.BigDecimal

import kotlinx.coroutines.launch

class ExamClassDetailActivity : BaseActivity() {

    private lateinit var bind: ActivityExamClassDetailBinding
    private var leftAdapter: LeftAdapter? = null
    private var rightAdapter: RightAdapter? = null
    /**
     * Holds the selected tab, and the tab handlers act only when it changes; starting at "1" means
     * the score list counts as selected from the start.
     */
    private var type = "1" // 0 领跑者   1总分
    var classId = ""
    var testId = ""
    var paperId = ""
    /**
     * Both flags start true so the first fetches show loading and animate the bars; setData clears
     * them after the first successful response, so later resumes refetch quietly and without
     * animation.
     */
    private var allLoading = true
    private var allAnimator = true

    override fun getViewBinding(): ViewBinding {
        bind = ActivityExamClassDetailBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {
        bind.head.ivBack.setOnClickListener { finish() }
        bind.head.tvTitle.text = intent.getStringExtra("title")
        // toString on a missing extra gives the text "null" rather than an empty id, and that text
        // is what gets sent in the request.
        classId = intent.getStringExtra("classId").toString()
        testId = intent.getStringExtra("testId").toString()
        paperId = intent.getStringExtra("paperId").toString()
    }

    override fun onResume() {
        super.onResume()
        // Both sorts are fetched on every resume, so each list is refreshed when returning from
        // the student detail page.
        getData(allLoading, allAnimator,"1")
        getData(allLoading, allAnimator,"0")
    }


    private fun getData(loading: Boolean, isAnimator: Boolean = false, type: String) {
        launch {
            requestWithTry(loading) {
                val data =
                    NetManager.api.getReportcard(
                        toParams(
                            "classId" to classId,
                            "testId" to testId,
                            "userId" to App.instance.userId,
                            "paperId" to paperId,
                            "schoolId" to App.instance.schoolId,
                            "yearId" to App.instance.yearId.toString(),
                            "whatSort" to type
                        )
                    )

                // Code 0 with a body goes to setData; a null body or any other code closes the
                // screen and shows a toast, using the server message when the code is not 0.
                when (data.code) {
                    0 -> {
                        val examListDetail = data.data as ExamListDetail?
                        if (examListDetail != null) {
                            setData(examListDetail,isAnimator,type)
                        } else {
                            finish()
                            showToast(this@ExamClassDetailActivity, "未知错误")
                        }
                    }

                    else -> {
                        finish()
                        showToast(this@ExamClassDetailActivity, data.message)
                    }
                }
            }
        }
    }

    fun setData(data: ExamListDetail,isAnimator: Boolean = false, sort: String) {
        // Cleared before the lists are filled, so only this first round of calls is made with
        // loading and animation on.
        allAnimator = false
        allLoading = false
        runOnUiThread {
            bind.left.setProgress(data.classAvg!!.toInt())
            bind.right.setProgress(data.geandAvg!!.toInt())
            bind.leftValue.text = processString(data.classAvg.toString())
            bind.rightValue.text = processString(data.geandAvg.toString())

        }
        // An empty or null student list leaves the lists as they were; the averages above are
        // still updated.
        data.userInfoVos?.run {
            if (!this.isNullOrEmpty()) {
                setBottomData(data,isAnimator,sort)
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setBottomData(data: ExamListDetail, isAnimator: Boolean = false, sort: String) {
        // The list is chosen by the whatSort value the response was requested with: "1" fills the
        // left list, any other the right.
        if (sort == "1") {
            if (leftAdapter == null) {
                // The per-point scale is computed only when the adapter is first created, so later
                // responses keep the first response's sumScore.
                leftAdapter = LeftAdapter(divideAndFormat(data.sumScore))

                bind.leftList.layoutManager = LinearLayoutManager(this)
                bind.leftList.adapter = leftAdapter
            }
            // The animation flag is set before the new data so that convert, which runs after the
            // notify, reads the current value.
            leftAdapter!!.setAnimation(isAnimator)
            leftAdapter!!.setNewInstance(data.userInfoVos!!.toMutableList())
            leftAdapter!!.notifyDataSetChanged()
            // The listener is set again on every update so its lambda reads the latest response;
            // rows with no score or a score of 0 do not open the detail page.
            leftAdapter!!.setOnItemClickListener { _, _, position ->
                data.userInfoVos?.run {
                    if (this[position].studentScor != null && this[position].studentScor!!.toInt() != 0) {
                        toJumpPage(this[position].studentId, this[position].realName)
                    }
                } ?: showToast(this, "未知错误")

            }

        } else {
            if (rightAdapter == null) {
                rightAdapter = RightAdapter()

                bind.rightList.layoutManager = LinearLayoutManager(this)
                bind.rightList.adapter = rightAdapter
            }
            rightAdapter!!.setNewInstance(data.userInfoVos!!.toMutableList())
            rightAdapter!!.notifyDataSetChanged()
            rightAdapter!!.setOnItemClickListener { _, _, position ->

                data.userInfoVos?.run {
                    if (this[position].studentScor != null && this[position].studentScor!!.toInt() != 0) {
                        toJumpPage(this[position].studentId, this[position].realName)
                    }
                }?: showToast(this, "未知错误")

            }
        }
    }

    /**
     * Builds the detail URL from this screen's test, paper and class ids plus the student, and
     * opens it in WebActivity under the "url" extra.
     */
    private fun toJumpPage(integer: Int?, name: String?) {
        val url = H5JumpHelpManager.jumpExamDetail(testId, paperId, integer.toString(), name,classId)
                            val intent = Intent(this@ExamClassDetailActivity, WebActivity::class.java)
                            intent.putExtra("url", url)
                            startActivity(intent)
    }

    /**
     * Gives how much one point adds to a 0–100 bar, rounded half-up to two places; for example, a
     * total of 150 gives 100/150 = 0.666… → 0.67.
     */
    private fun divideAndFormat(value: Int): Double {
        return (100.0 / value).toBigDecimal().setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
    }

    inner class LeftAdapter(private var total: Double) :
        BaseQuickAdapter<InfoVos, BaseViewHolder>(R.layout.adaper_exam_detail_left) {
        /**
         * When true, bars animate from their current progress to the target; when false, they jump
         * straight to it.
         */
        private var nimator = true

        fun setAnimation(animator: Boolean) {
            nimator = animator
        }

        override fun convert(holder: BaseViewHolder, item: InfoVos) {
            holder.getView<TextView>(R.id.name).text = item.realName
            val num = holder.getView<ProgressBar>(R.id.pro)
            val tx = holder.getView<TextView>(R.id.number)
            // Converts a score to a bar position with the rounded scale; for example, 120 × 0.67 =
            // 80.4, which is cut to 80 by toInt. A missing score draws an empty bar and shows
            // "--".
            val progress: Double = if (item.studentScor == null) {
                0.0
            } else {
                item.studentScor!! * total
            }

            if (nimator) {
                setProgressAnimation(num, progress.toInt())
            } else {
                num.progress = progress.toInt()
            }
            num.max = 100
            if (item.studentScor != null) {
                tx.text = processString(item.studentScor.toString()) + "分"
            } else {
                tx.text = "--"
            }

        }
    }

    inner class RightAdapter :
        BaseQuickAdapter<InfoVos, BaseViewHolder>(R.layout.adaper_exam_detail_right) {
        override fun convert(holder: BaseViewHolder, item: InfoVos) {
            holder.getView<TextView>(R.id.name).text = item.realName
            holder.getView<TextView>(R.id.number).text = formatTime(item.times)

            val v = holder.getView<LinearLayout>(R.id.all)
            // Rows alternate between a white background for odd positions and the shaped drawable
            // for even ones.
            if (getItemPosition(item) % 2 == 1) {
                v.setBackgroundColor(getColor(R.color.white))
            } else {
                v.background = getDrawable(R.drawable.exam_list_item_shape)
            }
        }

        /**
         * 秒转时分秒
         *
         * @param time 秒
         * @return 时分秒
         */
        @SuppressLint("DefaultLocale")
        private fun formatTime(time: Int?): String? {
            // Null or 0 seconds both show "--"; for example, 3725 gives 1 h, 62 % 60 = 2 min and 5
            // s, which is "01:02:05".
            if (time != null && time != 0) {
                // Hours wrap at 24, so whole days are dropped from the result.
                val hours = (time / 60 / 60 % 24).let { if (it < 10) "0$it" else it.toString() }
                val mins = (time / 60 % 60).let { if (it < 10) "0$it" else it.toString() }
                val seconds = (time % 60).let { if (it < 10) "0$it" else it.toString() }
                return "$hours:$mins:$seconds"
            }
            return "--"
        }
    }

    /**
     * Drops the last two characters when the text ends in '0', which removes a trailing ".0", as
     * in "85.0" → "85"; any other text is returned as it is.
     */
    private fun processString(input: String): String {
        return input.takeIf { it.isNotEmpty() && it.last() == '0' }
            ?.let { it.substring(0, it.length - 2) }
            ?: input
    }


    private fun handlerDataLeft() {
        // The guard makes a tap on the tab that is already selected do nothing.
        if (type != "1") {
            type = "1"

            // Refetches the score sort without the loading indicator or bar animation.
            getData(false,false,"1")
            runOnUiThread {
                bind.itemTitle.setTextColor(Color.BLACK)
                bind.line.visibility = View.VISIBLE
                // Both sets of tab views are styled together, so the bar and its floating copy
                // show the same selection.
                setAnimation(bind.line, bind.line.width.toFloat())
                bind.itemTitle8.setTextColor(Color.BLACK)
                bind.line8.visibility = View.VISIBLE
                setAnimation(bind.line8, bind.line8.width.toFloat())

                bind.itemTitle1.setTextColor(Color.parseColor("#72859f"))
                bind.itemTitle9.setTextColor(Color.parseColor("#72859f"))
                bind.line1.visibility = View.INVISIBLE
                bind.line9.visibility = View.INVISIBLE
                bind.leftList.visibility = View.VISIBLE
                bind.leftList.visibility = View.VISIBLE
                // The score list slides in from the left, starting one width off to the left and
                // moving to 0, while the time list is hidden with GONE.
                setAnimation(bind.leftList, -bind.leftList.width.toFloat())

                bind.rightList.visibility = View.GONE
            }
        }
    }

    private fun handlerDataRight() {
        if (type != "0") {
            type = "0"

            // Refetches the time sort quietly; the underlines slide in from the left and the time
            // list from the right.
            getData(false,false,"0")
            runOnUiThread {
                bind.itemTitle1.setTextColor(Color.BLACK)
                bind.line1.visibility = View.VISIBLE
                bind.itemTitle.setTextColor(Color.parseColor("#72859f"))
                bind.itemTitle9.setTextColor(Color.BLACK)
                bind.line9.visibility = View.VISIBLE
                bind.itemTitle8.setTextColor(Color.parseColor("#72859f"))
                bind.line8.visibility = View.INVISIBLE
                bind.line.visibility = View.INVISIBLE
                bind.leftList.visibility = View.GONE
                bind.rightList.visibility = View.VISIBLE
                setAnimation(bind.line1, -bind.line1.width.toFloat())
                setAnimation(bind.line9, -bind.line1.width.toFloat())
                setAnimation(bind.rightList, bind.rightList.width.toFloat())
            }
        }
    }


    override fun initListener() {
        bind.dataLeft.setOnClickListener { handlerDataLeft() }
        bind.dataLeft1.setOnClickListener { handlerDataLeft() }
        bind.dataRight.setOnClickListener { handlerDataRight() }
        bind.dataRight1.setOnClickListener { handlerDataRight() }


        // 滚动视图位置
        val flLocation = IntArray(2)

        // 监听滚动事件
        bind.scroll.setOnScrollChangeListener { _, _, _, _, _ ->
            // 获取滚动视图在窗口中的位置
            bind.scroll.getLocationOnScreen(flLocation)
            // Screen coordinates are used for all three views so their tops can be compared
            // directly; the array above is allocated once and reused on each scroll event.
            val scrollViewTop = flLocation[1]

            // 获取浮动视图在窗口中的位置
            val floatingViewLocation = IntArray(2)
            bind.linear.getLocationOnScreen(floatingViewLocation)
            val floatingViewTop = floatingViewLocation[1]

            // 获取给浮动视图添加的margin值
            val visi = IntArray(2)
            bind.visiView.getLocationOnScreen(visi)
            val newTop = visi[1]
            // visi[1] - newTop is always 0, so the margin equals visiView's height.
            val topMargin = visi[1] - newTop+bind.visiView.height

            // 计算浮动视图顶部与滚动视图顶部的距离
            val distanceFromBottom = floatingViewTop - scrollViewTop - topMargin
            // 根据距离切换悬浮视图的显示
            if (distanceFromBottom > 0) {
                // 如果距离大于零，则显示正常位置的视图
                runOnUiThread {
                    bind.linearNew.visibility = View.GONE
                    bind.linear.visibility = View.VISIBLE
                }
            } else {
                // 如果距离小于等于零，则显示悬浮视图
                runOnUiThread {
                    bind.linearNew.visibility = View.VISIBLE
                    // INVISIBLE rather than GONE keeps the normal bar in the layout, so its
                    // position can still be measured and it can come back when scrolling up.
                    bind.linear.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * 水平平移动画：translationX 从 value 移动到 0
     */
    private fun setAnimation(view: View, value: Float) {
        // 属性动画：设置 translationX 的开始值和结束值
        val propertyValuesHolder = ObjectAnimator.ofFloat(view, "translationX", value, 0f)
        // A positive value slides the view in from the right and a negative one from the left,
        // ending at its laid-out position after 150 ms.
        propertyValuesHolder.duration = 150

        // 开始动画
        propertyValuesHolder.start()
    }

    /**
     * 设置进度条动画
     */
    private fun setProgressAnimation(progressBar: ProgressBar, targetProgress: Int) {
        // 使用ValueAnimator实现进度条动画
        val progressAnimator = ValueAnimator.ofInt(progressBar.progress, targetProgress)

        // 设置动画持续时间，这里设为1000毫秒（1秒）
        progressAnimator.duration = 1000

        // 添加动画更新监听器
        progressAnimator.addUpdateListener { animation ->
            // 更新进度条的值
            val progress = animation.animatedValue as Int
            // Starts from the bar's current progress, so a bar that is reused moves from its old
            // value rather than from zero.
            progressBar.progress = progress
        }

        // 开始动画
        progressAnimator.start()
    }

}
