/*
 * Lets a teacher publish a notice with a title and body to chosen classes from
 * App.instance.classList. The header select-all box and each row's checkbox both write isCheck on
 * the same ClassData objects, and the adapter's clickListener keeps the header box in step. On
 * publish, the inputs are checked in order: title, then content, then at least one class. The
 * checked classIds then go into a request map, and a success response posts an EventBus message
 * and closes the screen.
 */
package com.syvovik.zxbteacher.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityPublishMessageBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.model.ClassData
import com.syvovik.zxbteacher.net.model.EventBusMessage
import com.syvovik.zxbteacher.utils.KeyboardUtils
import com.syvovik.zxbteacher.utils.showToast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PublishMessageActivity : BaseActivity() {

    lateinit var bind: ActivityPublishMessageBinding

    /**
     * Flipped by the header box and recomputed from the list after each row click.
     */
    private var isAllSelect = false
    val adapter = PublishMsgAdapter()

    override fun getViewBinding(): ViewBinding {
        bind = ActivityPublishMessageBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {

        if(App.instance.classList.size == 0){
            showToast(this,"暂无班级")
            this.finish()
        }

        bind.head.tvTitle.text = "发布通知"
        bind.head.ivBack.setOnClickListener {
            this.finish()
        }

        bind.name.text = App.instance.userName

        bind.list.layoutManager = LinearLayoutManager(context)
        bind.list.adapter = adapter

        //赋值班级列表
        adapter.setNewInstance(App.instance.classList)
    }

    override fun initListener() {

        //全选 全不选
        bind.all.setOnClickListener {
            // Because the state is flipped rather than read from the box, a partial selection
            // becomes all checked on the next click, and a full selection becomes none.
            isAllSelect = !isAllSelect
            bind.all.isChecked = isAllSelect
            App.instance.classList.forEach {
                it.isCheck = isAllSelect
            }
            // Rows read isCheck only when bound, so every row must be redrawn.
            adapter.notifyDataSetChanged()
        }
        //班级选择
        adapter.clickListener = {
            var count = 0
            App.instance.classList.forEach {
                // With 3 classes and 2 checked, count is 2, so the header box is cleared; it is
                // set only when all are checked, and an empty list gives 0 == 0, which also sets
                // it.
                if (it.isCheck) {
                    count++
                }
            }
            isAllSelect = App.instance.classList.size == count
            bind.all.isChecked = isAllSelect

        }
        //标题最长15个字
        bind.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Setting the text fires this watcher again, but the text is then exactly 15
            // characters, so the second call does nothing; pasting 20 characters keeps the first
            // 15.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length > 15) {
                    val temp = p0.subSequence(0,15).toString()
                    bind.title.setText(temp)
                    showToast(this@PublishMessageActivity,"标题过长哦~")
                }
            }

        })
        //内容最长200个字
        bind.content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Same cutoff for the body, at 200 characters.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.length > 200) {
                    val temp = p0.subSequence(0,200).toString()
                    bind.content.setText(temp)
                    showToast(this@PublishMessageActivity,"内容太多啦~")
                }
            }

        })
        //发布
        bind.btn.setOnClickListener {

            // Whitespace-only input counts as empty and is cleared, and only the first failing
            // check shows a toast.
            if(bind.title.text.toString().trim().isEmpty()){
                bind.title.text.clear()
                showToast(this,"请输入标题")
                return@setOnClickListener
            }

            if(bind.content.text.toString().trim().isEmpty()){
                bind.content.text.clear()
                showToast(this,"请输入内容")
                return@setOnClickListener
            }

            // Only rows with isCheck set contribute, in list order.
            val classIds = arrayListOf<Int>()
            App.instance.classList.forEach {
                if(it.isCheck){
                    classIds.add(it.classId.toInt())
                }
            }

            if(classIds.isEmpty()){
                showToast(this,"请选择发布的班级")
                return@setOnClickListener
            }

            // The body is sent under "messageCount", typeId is fixed at "1", and classId carries
            // the whole list of ints.
            val param = hashMapOf(
                "messageTitle" to bind.title.text.toString(),
                "messageCount" to bind.content.text.toString(),
                "typeId" to "1",
                "classId" to classIds,
                "userId" to App.instance.userId
            )

            launch {
                val data = requestWithTry(true) {
                    NetManager.api.getMessagenotification(param)
                }
                if (data?.code == 0) {
                    showToast(this@PublishMessageActivity,"发布成功")
                    EventBus.getDefault().post(EventBusMessage(27))
                    finishDelay(1000)
                } else {
                    // A null response also reaches this branch, and the null-safe lookup then
                    // shows nothing.
                    data?.message?.let { it1 -> showToast(this@PublishMessageActivity,it1) }
                }
            }
        }
    }

    //点击空白处隐藏


    /**
     * 点击空白处隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only finger-down events are checked, and the event always goes on to super so touches
        // still reach the views.
        if(ev?.action == MotionEvent.ACTION_DOWN){
            val v = currentFocus
            if(KeyboardUtils.isShouldHideKeyBord(v, ev)) {
                KeyboardUtils.hintKeyBoards(v)
                bind.title.clearFocus()
                bind.content.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Inner so it can read App.instance.classList; its items are the same ClassData objects, so
     * toggling isCheck here is what the publish button reads.
     */
    inner class PublishMsgAdapter : BaseQuickAdapter<ClassData, BaseViewHolder>(R.layout.item_publish_adapter) {

        var clickListener: (() -> Unit)? = null

        override fun convert(holder: BaseViewHolder, item: ClassData) {
            holder.getView<TextView>(R.id.name).text = item.className

            //线条展示处理
            val line = holder.getView<View>(R.id.line)
            // With 4 classes, only the row at position 3 hides its divider.
            if(getItemPosition(item) == App.instance.classList.size - 1){
                line.visibility = View.GONE
            }else{
                line.visibility = View.VISIBLE
            }

            //是否选择
            val isCheck = holder.getView<CheckBox>(R.id.isSelect)
            //点击事件
            isCheck.isChecked = item.isCheck
            // Set on every bind, replacing the listener left from the item a recycled row showed
            // before.
            isCheck.setOnClickListener {
                item.isCheck = !item.isCheck
                clickListener?.invoke()
            }
        }
    }
}
