/*
 * Records microphone audio for at most 60 seconds in a bottom-aligned dialog, lets the user replay
 * it, and uploads the file. Three panels (startView, centerView, endView) are shown one at a time
 * for the start, recording and review stages. The start icon rebuilds and starts the recorder,
 * chronometer ticks count seconds in miss, and stopRecorder either discards a short take or loads
 * the file into a MediaPlayer. During playback a handler refreshes the times label each second.
 * Confirming uploads the file and hands the returned path and formatted length to
 * recorderListener.
 */
package com.syvovik.zxbteacher.view.dialog

import android.content.DialogInterface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.syvovik.ZxbTeacher.R
import com.syvovik.zxbteacher.utils.LogUtil
import com.syvovik.zxbteacher.utils.photoselector.UploadListener
import com.syvovik.zxbteacher.utils.photoselector.UploadManager
import com.syvovik.zxbteacher.utils.photoselector.UploadResult
import com.syvovik.zxbteacher.utils.showToast
import com.cy.dialog.BaseDialog

import java.io.File

class RecorderDialog(context: FragmentActivity) : BaseDialog(context) {

    private val mContext: FragmentActivity = context
    private var startView: RelativeLayout = RelativeLayout(context)
    private var centerView: RelativeLayout = RelativeLayout(context)
    private var endView: RelativeLayout = RelativeLayout(context)
    private var start: ImageView = ImageView(context)
    private var time: Chronometer = Chronometer(context)
    private var luyining: ImageView = ImageView(context)
    private var play: ImageView = ImageView(context)
    private var left: ImageView = ImageView(context)
    private var right: ImageView = ImageView(context)
    private var times: TextView = TextView(context)
    var closeBg: (() -> Unit)? = null
    /**
     * Handler bound to the constructing thread's looper; it runs updatePosition once a second
     * during playback.
     */
    private val handler = Handler()


    /**
     * The layout must be set before initView looks up views. initData creates the first player and
     * initRecorder configures the first recorder.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView(R.layout.dialog_recorder)
        initView()
        initData()
        initListener()
        initRecorder()
    }

    //----------------------------------recorder--------------------------------//

    private var mediaRecorder: MediaRecorder? = null
    private var mediaPlayer: MediaPlayer? = null

    private var isPlaying = false
    private var isPlayOver = false

    private var outputFile: String? = null

    /**
     * The previous recorder is released before a new one is built. It records from the mic to an
     * MPEG-4 container with AAC-ELD, always at the same path, so each take overwrites the last
     * one. Failures are only logged.
     */
    private fun initRecorder() {
        mediaRecorder?.release()
        try {
            mediaRecorder = MediaRecorder()
            mediaRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC_ELD)
            //设置文件录音的位置
            val file = Environment.getExternalStorageDirectory().absolutePath + "/" + "recording.mp3"
            outputFile = file
            mediaRecorder!!.setOutputFile(file)
        } catch (e: Exception) {
            LogUtil.i("init mediaRecorder error: ${e.message}")
        }
    }

    private fun initListener() {
        // stopRecorder resets the recorder, and a reset MediaRecorder must be configured again, so
        // each start calls initRecorder first.
        start.setOnClickListener {
            //开始录制
            startView.visibility = View.GONE
            centerView.visibility = View.VISIBLE
            endView.visibility = View.GONE
            initRecorder()
            startRecorder()
        }
        luyining.setOnClickListener {
            //结束录制
            stopRecorder()
        }
        play.setOnClickListener {
            // 播放
            if (isPlaying) {
                mediaPlayer!!.pause()
                isPlaying = false
                isPlayOver = false
                play.setImageDrawable(context.getDrawable(R.drawable.re_play))
            } else {
                // The completion listener resets the player, so it has to be rebuilt by
                // setMediaPrepare before it can start again.
                if (isPlayOver) {
                    setMediaPrepare()
                }
                mediaPlayer!!.start()
                playRecorder()
                isPlaying = true
                play.setImageDrawable(context.getDrawable(R.drawable.re_pause))
                // When playback finishes, the player is reset, isPlayOver is set for the rebuild
                // branch above, and the icon goes back to play.
                mediaPlayer!!.setOnCompletionListener {
                    mediaPlayer!!.reset()
                    isPlaying = false
                    isPlayOver = true
                    play.setImageDrawable(context.getDrawable(R.drawable.re_play))
                }
            }
        }
        // Retake shows the start panel and drops the player. The next accepted recording builds a
        // new one in setMediaPrepare.
        left.setOnClickListener {
            //重录
            startView.visibility = View.VISIBLE
            centerView.visibility = View.GONE
            endView.visibility = View.GONE
            mediaPlayer!!.stop()
            mediaPlayer!!.reset()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        right.setOnClickListener {
            //确定
            val outputFile1 = outputFile
            // A null or empty path shows the same damaged-audio toast as an upload error.
            if (outputFile1 != null && outputFile1 != "") {
                UploadManager.upload(true,
                        context,
                        File(outputFile1),
                        object : UploadListener {
                            override fun onSucceed(data: UploadResult.Data) {
                                // The callback receives the uploaded path and the length label
                                // from pageTimes, for example "00:37". The dialog is then
                                // dismissed.
                                recorderListener?.run {
                                    this(data.path, getRealDuration(pageTimes))
                                }
                                dismiss()
                            }

                            override fun onError(error: String) {
                                mContext.showToast("音频损坏,请重新录制")
                            }

                            override fun onProgress(
                                    progress: Long,
                                    currentProgress: Int
                            ) {
                            }

                            override fun onSuccessHead(data: String?) {
                            }
                        })
            } else {
                mContext.showToast("音频损坏,请重新录制")
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseResources()
    }

    /**
     * initView calls this before initData and initRecorder run, when both fields are still null,
     * so nothing is released at that point.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(listener)
        releaseResources()
    }

    private fun releaseResources() {
        if (mediaRecorder != null) {
            mediaRecorder!!.release()
        }
        if (mediaPlayer != null) {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * If prepare or start fails, the start panel is shown again and the chronometer is never
     * started.
     */
    private fun startRecorder() {
        try {
            mediaRecorder!!.prepare()
            mediaRecorder!!.start()
        } catch (e: Exception) {
            LogUtil.i("mediaRecorder error: ${e.message}")
            startView.visibility = View.VISIBLE
            centerView.visibility = View.GONE
            return
        }
        miss = 0
        time.start()
        time.text = "00:00"
        // Each tick adds one to miss and shows it as mm:ss, so 45 ticks show "00:45". At 60 ticks
        // the recording stops on its own.
        time.onChronometerTickListener = Chronometer.OnChronometerTickListener { c ->
            c.text = formatTime(++miss)
            LogUtil.i("miss: $miss,  ----: ${formatTime(miss)}")
            when (miss) {
                60 -> {
                    time.stop()
                    time.text = "00:00"
                    stopRecorder()
                }
            }
        }

    }

    private var miss = 0

    /**
     * With miss at 5 or less, the take is discarded: the recorder is reset and the start panel
     * returns. For example, miss = 5 is rejected and miss = 6 is accepted.
     */
    private fun stopRecorder() {
        if (miss < 6) {
            context.showToast("录音不能少于 5 秒钟")
            startView.visibility = View.VISIBLE
            centerView.visibility = View.GONE
            endView.visibility = View.GONE
            miss = 0
            time.stop()
            mediaRecorder!!.reset()
            return
        }
        miss = 0
        //结束录制:
        mediaRecorder!!.reset()
        startView.visibility = View.GONE
        centerView.visibility = View.GONE
        endView.visibility = View.VISIBLE
        setMediaPrepare()
    }

    /**
     * Clears both play flags, replaces any existing player and loads outputFile synchronously. The
     * label then shows position 0 against the total length.
     */
    private fun setMediaPrepare() {
        isPlayOver = false
        isPlaying = false
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setDataSource(outputFile)
        mediaPlayer!!.prepare()
        val duration = mediaPlayer!!.duration
        val currentPosition = mediaPlayer!!.currentPosition
        play.setImageDrawable(context.getDrawable(R.drawable.re_play))
        setMediaDuration(duration, currentPosition)
    }

    private var pageTimes = 0
    private fun setMediaDuration(
            duration: Int,
            currentPosition: Int
    ) {
        LogUtil.i("current: $currentPosition")
        // Only the seconds within the minute are kept. 37500 ms gives 37, and 60000 ms gives 0,
        // which getRealDuration turns into "01:00".
        pageTimes = duration / 1000 % 60
        val current = currentPosition / 1000 % 60
        if (current > 9) {
            times.text = "00:$current / ${getRealDuration(pageTimes)}"
        } else {
            // Only an exact position of 0 takes this branch. A position of 500 ms gives current 0
            // and ends up as the same "00:00" text through the else branch.
            if (currentPosition == 0) {
                times.text = "00:00" + " / ${getRealDuration(pageTimes)}"
            } else {
                times.text = "00:0$current" + " / ${getRealDuration(pageTimes)}"
            }
        }
    }

    /**
     * A value of 0 is read as a full minute, because a 60-second recording wraps to 0 in
     * setMediaDuration. A value of 7 gives "00:07".
     */
    internal fun getRealDuration(pageTimes: Int): String {
        return if (pageTimes > 9) "00:$pageTimes"
        else if (pageTimes == 0) "01:00"
        else "00:0$pageTimes"
    }

    private fun playRecorder() {
        try {
            // The task re-posts itself only while the player exists and is playing. Pausing,
            // finishing or retaking therefore ends the refresh loop.
            updatePosition = object : Runnable {
                override fun run() {
                    if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                        val duration = mediaPlayer!!.duration
                        val currentPosition = mediaPlayer!!.currentPosition
                        setMediaDuration(duration, currentPosition)
                        handler.postDelayed(this, 1000)
                    }
                }
            }
            mediaPlayer!!.start()
            // 开始每秒更新播放时间
            handler.postDelayed(updatePosition as Runnable, 1000)
        } catch (e: Exception) {
            LogUtil.i("playRecorder error: ${e.message}")
        }
    }

    /**
     * Replaced on each playRecorder call; it holds the per-second label refresh.
     */
    var updatePosition: Runnable? = null

    //---------------------------------recorder---------------------------------//

    private fun initData() {
        // The dialog window is full width, wraps its content height, sits at the bottom of the
        // screen and uses the bottom_dialog_anim animation.
        val attributes = WindowManager.LayoutParams()
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes.gravity = Gravity.BOTTOM
        window?.attributes = attributes
        window?.setWindowAnimations(R.style.bottom_dialog_anim)
        // Starts with an idle player. setMediaPrepare releases it and builds a new one once a
        // recording is accepted.
        mediaPlayer = MediaPlayer()
    }

    private fun initView() {
        //屏幕外区域不可点击 默认可点击
        setCanceledOnTouchOutside(false)
        // Any dismissal of the dialog also calls closeBg. The close icon calls it directly as well
        // before dismissing.
        setOnDismissListener {
            closeBg?.run {
                this.invoke()
            }
        }
        findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            closeBg?.invoke()
            dismiss()
        }
        startView = findViewById(R.id.startView)
        centerView = findViewById(R.id.centerView)
        endView = findViewById(R.id.endView)
        start = findViewById(R.id.start)
        luyining = findViewById(R.id.luyining)
        time = findViewById(R.id.time)
        play = findViewById(R.id.play)
        left = findViewById(R.id.left)
        right = findViewById(R.id.right)
        times = findViewById(R.id.times)
    }

    /**
     * 设置录音完成后进行音频上传 级后续操作
     */
    var recorderListener: ((fileHash: String, length: String) -> Unit)? = null

    /**
     * miss is wrapped at 3600 and split into zero-padded minutes and seconds. For example, 75
     * gives "01:15" and 9 gives "00:09".
     */
    private fun formatTime(miss: Int): String {
        //现在的时间,秒钟
        val second = miss % 3600
        val minutes = "${if (second / 60 > 9) second / 60 else "0${second / 60}"}"
        val seconds = "${if (second % 60 > 9) second % 60 else "0${second % 60}"}"
        return "$minutes:$seconds"
    }

    /**
     * Back presses are ignored, so within this class the dialog closes only through the close icon
     * or after a successful upload.
     */
    override fun onBackPressed() {

    }
}
