/*
 * Keeps every part of the quiz being built in this activity's own fields: the chosen subject, the
 * 1-based quizType and topicType, the uploaded picture addresses, the voice-note pairs and
 * topicList. The tag rows, adapters and dialogs only change those fields and then redraw.
 * BaseActivity calls getViewBinding before initData and initListener, so bind is set before either
 * touches a view. Pictures arrive through PhotoSelectorManager's upload callback and voice notes
 * through setRecorderUi. The preview dialog and the send button both end in send(), which checks
 * subject and title, builds one parameter map and posts it in a coroutine from BaseActivity's
 * MainScope.
 */
package com.syvovik.zxbteacher.view.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.syvovik.ZxbTeacher.R
import com.syvovik.ZxbTeacher.databinding.ActivityAddShiTiBinding
import com.syvovik.zxbteacher.app.App
import com.syvovik.zxbteacher.net.NetManager
import com.syvovik.zxbteacher.net.PreviewData
import com.syvovik.zxbteacher.net.Subject
import com.syvovik.zxbteacher.net.model.AddShiTiData
import com.syvovik.zxbteacher.net.model.AudioData
import com.syvovik.zxbteacher.net.model.SelectItem
import com.syvovik.zxbteacher.utils.H5JumpHelpManager
import com.syvovik.zxbteacher.utils.IsPermission
import com.syvovik.zxbteacher.utils.JsonUtil
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.OnPermissionCallback
import com.syvovik.zxbteacher.utils.photoselector.PhotoSelectorManager
import com.syvovik.zxbteacher.utils.showToast
import com.syvovik.zxbteacher.view.adapter.AddShiTiAdapter
import com.syvovik.zxbteacher.view.adapter.ChooseImgAdapter
import com.syvovik.zxbteacher.view.dialog.AnswerContentDialog
import com.syvovik.zxbteacher.view.dialog.RecorderDialog
import com.syvovik.zxbteacher.view.dialog.ShiTiPreviewDialog
import com.syvovik.zxbteacher.view.ui.TextSimpleView
import kotlinx.coroutines.launch

/**
 * 创建试题小测: subject (from the "data" extra, the teacher's subjects as JSON), quiz type, title,
 * text, up to 3 pictures, up to 2 voice notes and a list of questions. Sending saves it with
 * insertQuizExam and opens the returned quiz in the web page addTopic.
 */
class AddShiTiActivity : BaseActivity() {
    /**
     * Set in getViewBinding, which BaseActivity.onCreate runs before initData, so every later use
     * finds it initialised.
     */
    lateinit var bind: ActivityAddShiTiBinding
    /**
     * Passed to the adapter with setNewInstance in initData; the handlers below change this list
     * in place and then call notifyDataSetChanged.
     */
    val topicList = mutableListOf<AddShiTiData>()
    val adapter = AddShiTiAdapter()

    /**
     * Parsed from the "data" extra; when fromJsonToList gives null the list stays empty, no
     * subject tag is shown, and send() stops at 请选择学科.
     */
    private var subjects = listOf<Subject>()
    /**
     * Stays null until a subject tag is tapped, because that row starts with checked -1; send()
     * refuses to go on while it is null.
     */
    private var subject: Subject? = null

    /** The quiz types, numbered from 1 as queryType in the quiz list. */
    private val quizTypes = listOf("文字", "图片", "音频", "朗读", "跟读", "背诵")
    /**
     * 1-based: the tag row passes a 0-based index, so tapping the third tag 音频 sets quizType 3; it
     * is sent as quizType and passed to addTopic.
     */
    private var quizType = 1

    /** Question types: 1 single choice, 2 multiple choice, 3 true/false, 4 written answer. */
    private val topicTypes = listOf("单选题", "多选题", "判断题", "主观题")
    /**
     * 1-based like quizType; read when + adds a question, to pick that question's starting
     * options.
     */
    private var topicType = 1

    /**
     * Cap on pictures; chooseImg asks the picker only for the free slots, e.g. 3 - 1 = 2 when one
     * picture is held.
     */
    private val maxImage = 3
    /**
     * Uploaded addresses in pick order, sent as imgList; given to chooseImgAdapter in initData,
     * and each change here is followed by notifyDataSetChanged.
     */
    private val imagePath = mutableListOf<String>()
    private val chooseImgAdapter = ChooseImgAdapter(maxImage)

    /** Uploaded voice notes as (path, duration text), at most 2. */
    private val audios = mutableListOf<Pair<String, String>>()
    /**
     * At most one player at a time: playAudio releases the previous one before making the next,
     * and onDestroy releases the last.
     */
    private var player: MediaPlayer? = null

    override fun getViewBinding(): ViewBinding {
        bind = ActivityAddShiTiBinding.inflate(layoutInflater)
        return bind
    }

    override fun initData() {
        bind.head.tvTitle.text = "添加试题"
        subjects = JsonUtil.fromJsonToList<Subject>(intent.getStringExtra("data") ?: "") ?: listOf()
        // The subject row starts with nothing checked; the type rows start on the current value,
        // so quizType 1 checks index 0.
        setTags(bind.muValues, subjects.map { it.subjectName }, -1) { i ->
            subject = subjects[i]
            bind.subjectValue.text = subjects[i].subjectName
        }
        setTags(bind.tiValues, quizTypes, quizType - 1) { quizType = it + 1 }
        setTags(bind.tiNextValues, topicTypes, topicType - 1) { topicType = it + 1 }

        bind.list.layoutManager = LinearLayoutManager(this)
        bind.list.adapter = adapter
        adapter.setNewInstance(topicList)

        chooseImgAdapter.setData(imagePath)
        bind.rvScreenshot.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bind.rvScreenshot.adapter = chooseImgAdapter
        // Run once so the rows match the empty audios list: both voice rows hidden and the record
        // button shown.
        updateRecorderUi()
    }

    /**
     * Fills [view] with one tag per label, the checked one highlighted; a tap checks that tag and
     * passes its index to [onCheck].
     */
    private fun setTags(view: TextSimpleView, labels: List<String>, checked: Int, onCheck: (Int) -> Unit) {
        // The row is rebuilt on every tap, which is how the highlight moves: the old views go and
        // a fresh set is made with the tapped index checked.
        view.removeAllViews()
        labels.forEachIndexed { i, label ->
            val textView = TextView(this)
            textView.text = label
            if (i == checked) {
                textView.setTextColor(Color.parseColor("#2F80ED"))
                textView.setBackgroundResource(R.drawable.text_y_select)
            } else {
                textView.setTextColor(Color.BLACK)
                textView.setBackgroundResource(R.drawable.text_search_select)
            }
            textView.setPadding(40, 20, 40, 20)
            textView.gravity = Gravity.CENTER
            textView.textSize = 15F
            textView.setOnClickListener {
                // onCheck runs before the rebuild, so the caller's field already holds the new
                // choice; each listener captures its own i.
                onCheck(i)
                setTags(view, labels, i, onCheck)
            }
            view.addView(textView)
        }
    }

    override fun initListener() {
        bind.head.ivBack.setOnClickListener { finish() }

        chooseImgAdapter.setOnImageClickListener(object : ChooseImgAdapter.OnImageClickListener {
            override fun onAddClick() {
                // CAMERA is in the list since chooseImg opens the picker with the camera tile
                // shown; MANAGE_EXTERNAL_STORAGE exists only from Android 11 (R), so it is added
                // only there.
                val permission = mutableListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                }
                IsPermission().isHasPermission(
                    this@AddShiTiActivity, permission, "访问相册、拍摄才能选择图片",
                    AddShiTiPermissionCallback(this@AddShiTiActivity)
                )
            }

            override fun onImageClick(position: Int) {
                startActivity(Intent(this@AddShiTiActivity, PhotoPreviewActivity::class.java).apply {
                    // The whole picture list goes as JSON together with the tapped index under
                    // "p".
                    putExtra("imgPath", JsonUtil.toJson(imagePath))
                    putExtra("p", position)
                })
            }

            override fun onImageDelClick(position: Int) {
                // position indexes imagePath directly, so the adapter's positions must follow this
                // list's order.
                imagePath.removeAt(position)
                chooseImgAdapter.notifyDataSetChanged()
            }
        })

        bind.luyinView.setOnClickListener { showRecorder() }
        // Index 0 is the top row and 1 the bottom; removing 0 moves the second note up, and
        // updateRecorderUi redraws both rows.
        bind.deleteReTop.setOnClickListener { removeAudio(0) }
        bind.deleteReBottom.setOnClickListener { removeAudio(1) }
        bind.btnPlayView.setOnClickListener { playAudio(0) }
        bind.btnPlayViewBottom.setOnClickListener { playAudio(1) }

        bind.btnAdd.setOnClickListener {
            // Starting options by question type: choice questions get A to D, true/false gets 对
            // and 错, written answers get none.
            val options = when (topicType) {
                1, 2 -> mutableListOf(SelectItem("A"), SelectItem("B"), SelectItem("C"), SelectItem("D"))
                3 -> mutableListOf(SelectItem("对"), SelectItem("错"))
                else -> mutableListOf<SelectItem>()
            }
            // Numbered size + 1, so the fourth question added gets 4.
            topicList.add(AddShiTiData(topicList.size + 1, false, topicType, options))
            adapter.notifyDataSetChanged()
        }
        // 删除 removes the ticked questions, 取消 unticks them all.
        bind.btnDel.setOnClickListener {
            topicList.removeAll { it.isChecked }
            // The remaining questions are renumbered 1..n, so removing question 2 of 3 turns
            // question 3 into question 2.
            topicList.forEachIndexed { i, item -> item.index = i + 1 }
            adapter.notifyDataSetChanged()
        }
        bind.btnNoDel.setOnClickListener {
            // Only clears the ticks; no question is removed.
            topicList.forEach { it.isChecked = false }
            adapter.notifyDataSetChanged()
        }
        // Choice questions: + adds the next letter, - drops the last one down to 2 options.
        adapter.addDataListener = { isAdd, item, _ ->
            if (isAdd && item.list.size < 26) {
                // The next letter comes from the count: with 4 options 'A' + 4 is 'E'; the size <
                // 26 check stops after 'Z'.
                item.list.add(SelectItem(('A' + item.list.size).toString()))
            } else if (!isAdd && item.list.size > 2) {
                // Only the last option goes, so the letters stay consecutive, and a question never
                // drops below 2 options.
                item.list.removeAt(item.list.size - 1)
            }
            adapter.notifyDataSetChanged()
        }
        // The tapped option becomes the answer; multiple choice toggles it instead.
        adapter.checkNextListener = { tag, position, type ->
            topicList[position].list.forEach {
                // Type 2 is multiple choice: only the tapped option flips, and the others keep
                // their state.
                if (type == 2) {
                    if (it.tag == tag) it.isChecked = !it.isChecked
                } else {
                    // Any other type keeps exactly one answer: tapping C on a single choice checks
                    // C and clears A, B and D.
                    it.isChecked = it.tag == tag
                }
            }
        }
        adapter.showDialogListener = { item, position ->
            val dialog = AnswerContentDialog(this)
            item.content.firstOrNull()?.let {
                dialog.content = it.content ?: ""
                dialog.img = it.imgPath?.toMutableList() ?: mutableListOf()
            }
            dialog.onClickListener = AddShiTiTopicUpdater(item, this, position)
            showWithShade(dialog)
        }

        bind.preview.setOnClickListener {
            val dialog = ShiTiPreviewDialog(this)
            // Nothing entered: the dialog shows its "nothing to preview" message.
            val empty = bind.titleValue.text.isEmpty() && bind.content.text.isEmpty() && imagePath.isEmpty() &&
                audios.isEmpty() && topicList.isEmpty()
            // All five inputs must be empty for the empty message; with any one filled, the whole
            // state is serialised, title and content as plain text.
            dialog.data = if (empty) "" else JsonUtil.toJson(
                PreviewData(
                    bind.titleValue.text.toString(), bind.content.text.toString(), imagePath,
                    audios.map { AudioData() }, topicList, subject?.subjectName ?: ""
                )
            )
            // Sending from the preview goes through the same send() as the button, with the same
            // checks; playRecorder maps the top row to note 0 and the bottom row to note 1.
            dialog.click = { send() }
            dialog.close = HideShowHideAction(this)
            dialog.playRecorder = { top -> playAudio(if (top) 0 else 1) }
            bind.showHide.visibility = View.VISIBLE
            dialog.show()
        }
        bind.btnSure.setOnClickListener { send() }
    }

    /** Shows [dialog] over the shade, which goes again when the dialog is dismissed. */
    private fun showWithShade(dialog: Dialog) {
        val hide = HideShowHideAction(this)
        // Set before show(), so hide runs whether the dialog is dismissed by a button or cancelled
        // with Back.
        dialog.setOnDismissListener { hide() }
        bind.showHide.visibility = View.VISIBLE
        dialog.show()
    }

    /**
     * 选择图片: up to maxImage in all; the uploaded addresses are added to the pictures.
     */
    fun chooseImg() {
        // Asks only for the free slots: with 1 picture held, maxNumber is 3 - 1 = 2; the camera
        // tile is shown and both flags are false.
        PhotoSelectorManager().selectAndUploadPhoto(
            this,
            true,
            maxImage - imagePath.size,
            false,
            false
        ) {
            // Addresses come in pick order, and failed uploads are missing from the list, so fewer
            // may be added than were picked.
            imagePath.addAll(it)
            runOnUiThread { chooseImgAdapter.notifyDataSetChanged() }
        }
    }

    private fun showRecorder() {
        // Two notes is the cap, matching the two rows updateRecorderUi can show.
        if (audios.size >= 2) {
            showToast("最多录制两段语音")
            return
        }
        IsPermission().isHasPermission(this,
            listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            "需要录音、存储权限才能录制语音",
            object : OnPermissionCallback {
                override fun permissionSuccess() {
                    val dialog = RecorderDialog(this@AddShiTiActivity)
                    dialog.recorderListener = RecorderUiUpdater(this@AddShiTiActivity)
                    dialog.closeBg = HideShowHideAction(this@AddShiTiActivity)
                    bind.showHide.visibility = View.VISIBLE
                    dialog.show()
                }

                override fun error() {
                    showToast(getString(R.string.permission_need_user))
                }
            })
    }

    /** Adds an uploaded voice note: [path] as the upload returned it, [time] as "00:ss". */
    fun setRecorderUi(path: String, time: String) {
        // Appends, so the first note takes the top row and the second the bottom row.
        audios.add(path to time)
        updateRecorderUi()
    }

    private fun removeAudio(index: Int) {
        // An index past the end is ignored, e.g. delete on the bottom row while only one note is
        // held; the rows redraw either way.
        if (index < audios.size) audios.removeAt(index)
        updateRecorderUi()
    }

    /** The top and bottom rows show the first and second voice note; recording needs a free row. */
    private fun updateRecorderUi() {
        bind.luyinBtnViewTop.visibility = if (audios.size > 0) View.VISIBLE else View.GONE
        bind.luyinBtnViewBottom.visibility = if (audios.size > 1) View.VISIBLE else View.GONE
        bind.recorderTimesTop.text = audios.getOrNull(0)?.second ?: ""
        bind.recorderTimesBottom.text = audios.getOrNull(1)?.second ?: ""
        // The record button shows only while a row is free: it is visible with 0 or 1 note and
        // hidden with 2.
        bind.luyinView.visibility = if (audios.size < 2) View.VISIBLE else View.GONE
    }

    private fun playAudio(index: Int) {
        // A missing note, e.g. index 1 while one note is held, does nothing and leaves the current
        // player alone.
        val path = audios.getOrNull(index)?.first ?: return
        // The previous note is freed before the new one starts, so two notes never play together.
        player?.release()
        player = MediaPlayer().apply {
            try {
                setDataSource(path)
                setOnPreparedListener { it.start() }
                // prepareAsync returns at once and playback starts in the prepared listener, so
                // preparing the path does not block the main thread; a setup error is only logged,
                // and the new player is kept.
                prepareAsync()
            } catch (e: Exception) {
                LogUtil.i("playAudio error: ${e.message}")
            }
        }
    }

    /**
     * Sends the quiz; on success opens its addTopic page in WebActivity and closes this screen.
     */
    private fun send() {
        // Copied into a local val so the smart cast to non-null still holds inside the coroutine
        // below.
        val subject = subject
        val title = bind.titleValue.text.toString()
        if (subject == null) {
            showToast("请选择学科")
            return
        }
        if (title.isBlank()) {
            showToast("请输入标题")
            return
        }
        // audioList turns each (path, time) pair into a map with the keys path and time.
        val params = mutableMapOf<String, Any>(
            "userId" to App.instance.userId,
            "schoolId" to App.instance.schoolId,
            "classId" to App.instance.classId,
            "subjectId" to subject.subjectId,
            "quizType" to quizType,
            "title" to title,
            "content" to bind.content.text.toString(),
            "imgList" to imagePath,
            "audioList" to audios.map { mapOf("path" to it.first, "time" to it.second) },
            "topicList" to topicList
        )
        launch {
            // The member requestWithTry shows the loading dialog, hands a failed request to
            // ExceptionUtil and returns null, so nothing more happens after a failure.
            val result = requestWithTry { NetManager.api.insertQuizExam(params) } ?: return@launch
            if (result.code == 0) {
                // The page gets quizType, result.data as returned, and the subject id, all as
                // strings.
                val url = H5JumpHelpManager.addTopic(quizType.toString(), result.data, subject.subjectId.toString())
                startActivity(Intent(this@AddShiTiActivity, WebActivity::class.java).putExtra("url", url))
                // The form closes only after the page is started, so Back from the page does not
                // return to it.
                finish()
            } else {
                showToast(result.message)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released after super has cancelled the coroutine scope, so a note still
        // playing stops with the screen.
        player?.release()
    }
}
