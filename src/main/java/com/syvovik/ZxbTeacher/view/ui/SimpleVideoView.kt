/*
 * Wraps a VideoView in a layout with a spinning big play button, a bottom control panel (play
 * button, seek bar, time label) and a top panel with a back button. Once the video is prepared, a
 * background thread polls the playback position every 500 ms and posts it to the handler, which
 * updates the seek bar and time label on the handler's thread. The same handler hides both panels
 * three seconds after they are shown or after the user releases the seek bar. The volatile
 * stopThread flag is shared by the polling loop, the completion listener and detach, and it ends
 * the loop. Callers set videoUri to start loading, and can restore a position with
 * setVideoProgress or switch orientation with setFullScreen and setNoFullScreen, all of which need
 * the view's context to be an Activity.
 */
package com.syvovik.zxbteacher.view.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.VideoView

import com.syvovik.ZxbTeacher.R

class SimpleVideoView : RelativeLayout, View.OnClickListener {
    private lateinit var mBigPlayBtn: ImageView
    private lateinit var mPlayBtn: ImageView
    private lateinit var mPlayProgressBar: SeekBar
    private lateinit var back: ImageView
    /**
     * Message codes for the handler; they must differ so that removeMessages(EXIT_CONTROL_PANEL)
     * cancels only pending hides.
     */
    private var UPDATE_PROGRESS = 0
    private val EXIT_CONTROL_PANEL = 1
    private lateinit var mPlayTime: TextView
    private lateinit var mView: View
    private lateinit var mControlPanel: LinearLayout
    private lateinit var mControlPanelTop: LinearLayout
    private lateinit var mAllVIew: RelativeLayout
    private lateinit var mVideoView: VideoView
    /**
     * Written on the main thread and read by the polling thread; true ends the loop at its next
     * check, which can be up to one 500 ms sleep later.
     */
    @Volatile
    private var stopThread = true
    /**
     * Called from the VideoView error listener, which then returns false, so the error is not
     * reported as handled by this view.
     */
    var errorVideoListener: (() -> Unit)? = null
    var clickBackListener: (() -> Unit)? = null
    /**
     * 更新进度的线程
     */
    private var mUpdateThread: Thread? = null

    /**
     * 更新进度的任务
     */
    private var mUpdateTask: Runnable? = null


    /**
     * 视频源路径
     */
    private var mVideoUri: Uri? = null

    /**
     * 视频的播放进度
     */
    private var mCurrentProgress = 0

    /**
     * 视频长度
     */
    private var mVideoDuration = 0

    /**
     * 控制面板的出场动画和进场动画
     */
    private lateinit var outAnima: Animation
    private lateinit var inAnima: Animation

    private lateinit var topOutAnima: Animation
    private lateinit var topInAnima: Animation

    /**
     * Size recorded at the end of initVideo and restored by setSize when leaving full screen.
     */
    private var mWidth = 0
    private var mHeigth = 0

    /**
     * 记录是否进入全屏
     */
    var isFullScreen = false
        private set

    /**
     * Filled once in init from the default display in the orientation the activity had then;
     * setSize reads it for full screen.
     */
    private val screenSize = Point()

    private lateinit var context: Context

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so messages
     * posted by the polling thread are handled there and may touch views.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {

            when {
                msg.what == UPDATE_PROGRESS -> {
                    mPlayProgressBar.progress = mCurrentProgress
                    setPlayTime(mCurrentProgress)
                }
                // Only panels that are not already gone are animated out, so the exit animation is
                // not replayed.
                msg.what == EXIT_CONTROL_PANEL -> {
                    if (mControlPanelTop.visibility != View.GONE) {
                        mControlPanelTop.startAnimation(topOutAnima)
                        mControlPanelTop.visibility = View.GONE
                    }

                    if (mControlPanel.visibility != View.GONE) {
                        mControlPanel.startAnimation(outAnima)
                        mControlPanel.visibility = View.GONE
                    }
                }
            }
        }
    }

    private lateinit var animator: ObjectAnimator

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        this.context = context
        mView = LayoutInflater.from(context).inflate(R.layout.simple_video_view, this)
        mBigPlayBtn = mView.findViewById(R.id.big_play_button)
        mAllVIew = mView.findViewById(R.id.allView)
        // Rotates the big play button endlessly, since repeatCount -1 means infinite, at one turn
        // per 700 ms, until initVideo cancels it.
        animator = ObjectAnimator.ofFloat(mBigPlayBtn, "rotation", 0f, 360f)
        animator.duration = 700
        animator.repeatCount = -1
        animator.start()
        mPlayBtn = mView.findViewById(R.id.play_button)
        mPlayProgressBar = mView.findViewById(R.id.progress_bar)
        back = mView.findViewById(R.id.iv_back)
        mPlayTime = mView.findViewById(R.id.time)
        mControlPanel = mView.findViewById(R.id.control_panel)
        mControlPanelTop = mView.findViewById(R.id.control_panelTop)
        mVideoView = mView.findViewById(R.id.video_view)

        (context as Activity).windowManager.defaultDisplay.getSize(screenSize)

        outAnima = AnimationUtils.loadAnimation(context, R.anim.exit_from_bottom)
        inAnima = AnimationUtils.loadAnimation(context, R.anim.enter_from_bottom)
        topOutAnima = AnimationUtils.loadAnimation(context, R.anim.top_exit_from_bottom)
        topInAnima = AnimationUtils.loadAnimation(context, R.anim.top_enter_from_bottom)
        mControlPanel.visibility = View.GONE
        mBigPlayBtn.visibility = View.VISIBLE

        mVideoView.setOnPreparedListener { initVideo() }

        // Rewinds to the start, resets the button and label, and stops polling.
        // toWorkAnimation(true) toggles the panels without scheduling the auto-hide, so a panel it
        // shows stays visible.
        mVideoView.setOnCompletionListener {
            mPlayBtn.setImageResource(R.drawable.play)
            mVideoView.seekTo(0)
            mPlayProgressBar.progress = 0
            setPlayTime(0)
            stopThread = true
            toWorkAnimation(true)
        }
        mVideoView.setOnErrorListener { _, _, _ ->
            errorVideoListener?.invoke()
            false
        }

        mView.setOnClickListener(this)
        back.setOnClickListener(this)
    }

    /**
     * Writes the label as "00:00/" plus the duration, and setPlayTime later rewrites only the part
     * before the slash. Example: 125000 ms gives 125 s, minute 2 and second 5, so the label is
     * "00:00/02:05".
     */
    private fun initVideo() {
        mVideoDuration = mVideoView.duration
        val temp = "00:00/"
        val builder = StringBuilder(temp)
        val seconds = mVideoDuration / 1000
        var minute = seconds / 60
        if (minute > 9) builder.append(minute.toString()) else builder.append("0$minute")
        builder.append(':')
        val second = seconds % 60
        if (second > 9) builder.append(second.toString()) else builder.append("0$second")
        mPlayTime.text = builder.toString()

        // The seek bar counts in milliseconds, so its progress can be passed straight to seekTo.
        mPlayProgressBar.max = mVideoDuration
        mPlayProgressBar.progress = 0

        // The loop only stores the position and posts a message; view updates happen in the
        // handler.
        mUpdateTask = Runnable {
            while (true) {
                if (stopThread) break
                mCurrentProgress = mVideoView.currentPosition
                handler.sendEmptyMessage(UPDATE_PROGRESS)
                try {
                    Thread.sleep(500)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }

            }
        }

        // Preparation ends the spinner and removes any poster drawable set by setInitPicture.
        animator.cancel()
        mBigPlayBtn.visibility = View.GONE
        mVideoView.background = null
        if (!mVideoView.isPlaying) {
            mVideoView.start()
            mPlayBtn.setImageResource(R.drawable.pause)
            startUpdateThread()
            // Hiding the top panel first lets toWorkAnimation show both panels together and
            // schedule their hide.
            mControlPanelTop.visibility = View.GONE
            toWorkAnimation()
        }
        mBigPlayBtn.setOnClickListener(this)
        mPlayBtn.setOnClickListener(this)
        // Dragging cancels the pending hide, and releasing schedules one 3 s later. Only fromUser
        // changes seek, so the handler's own progress updates are not fed back into seekTo.
        mPlayProgressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                handler.removeMessages(EXIT_CONTROL_PANEL)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                if (fromUser) {
                    mVideoView.seekTo(progress)
                    setPlayTime(progress)
                }
            }
        })
        // The view's current size is taken as the size to restore after full screen.
        mWidth = width
        mHeigth = height
    }

    override fun onClick(v: View) {
        if (v === mView) {
            // Taps on the background are ignored while the big play button is visible, that is,
            // before preparation.
            if (mBigPlayBtn.visibility == View.VISIBLE) {
                return
            }
            toWorkAnimation()
        } else if (v.id == R.id.play_button) {
            if (mVideoView.isPlaying) {
                mVideoView.pause()
                mPlayBtn.setImageResource(R.drawable.play)
            } else {
                // The polling thread ends when playback completes, so resuming starts a new one
                // unless the old one is still running.
                startUpdateThread()
                mVideoView.start()
                mPlayBtn.setImageResource(R.drawable.pause)
            }
            // Every play or pause press restarts the 3 s hide timer.
            sendHideControlPanelMessage()
        } else if (v.id == R.id.iv_back) {
            clickBackListener?.invoke()
        }
    }

    /**
     * The flag is cleared before the check, so a thread that is still alive keeps looping and no
     * second poller is started.
     */
    private fun startUpdateThread() {
        stopThread = false
        if (mUpdateThread == null || !mUpdateThread!!.isAlive) {
            mUpdateThread = Thread(mUpdateTask)
            mUpdateThread!!.start()
        }
    }

    /**
     * Stops polling and drops queued progress and hide messages so none reach the views after
     * detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopThread = true
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Toggles each panel separately. Passing true suppresses the auto-hide for any panel it shows.
     */
    private fun toWorkAnimation(isSHowView: Boolean = false) {
        if (mControlPanel.visibility == View.VISIBLE) {
            mControlPanel.startAnimation(outAnima)
            mControlPanel.visibility = View.GONE
        } else {
            mControlPanel.startAnimation(inAnima)
            mControlPanel.visibility = View.VISIBLE
            sendHideControlPanelMessage(isSHowView)
        }
        if (mControlPanelTop.visibility == View.VISIBLE) {
            mControlPanelTop.startAnimation(topOutAnima)
            mControlPanelTop.visibility = View.GONE
        } else {
            mControlPanelTop.startAnimation(topInAnima)
            mControlPanelTop.visibility = View.VISIBLE
            sendHideControlPanelMessage(isSHowView)
        }
    }

    /**
     * Formats milliseconds as MM:SS and replaces the text before the slash, which requires the
     * label written by initVideo. Example: 61500 ms gives "01:01", turning "00:00/02:05" into
     * "01:01/02:05".
     */
    private fun setPlayTime(millisSecond: Int) {
        val builder = StringBuilder()
        val seconds = millisSecond / 1000
        val minute = seconds / 60
        builder.append(
            if (minute > 9) "$minute" else "0$minute"
        )
            .append(':')
        val second = seconds % 60
        builder.append(if (second > 9) "$second" else "0$second")
        val tmp = mPlayTime.text.toString()
        val timeBuilder = StringBuilder(tmp)
        val index = timeBuilder.indexOf("/")
        timeBuilder.replace(0, index, builder.toString())
        mPlayTime.text = timeBuilder
    }

    /**
     * 根据是否全屏设置尺寸
     */
    private fun setSize() {
        // Full screen swaps the display dimensions captured in init to match the landscape
        // orientation that setFullScreen requests.
        val params = layoutParams
        if (isFullScreen) {
            params.width = screenSize.y
            params.height = screenSize.x
        } else {
            params.width = mWidth
            params.height = mHeigth
        }
        layoutParams = params
    }

    private fun sendHideControlPanelMessage(isSHowView: Boolean = false) {
        if (isSHowView){
            return
        }
        // Any queued hide is replaced, so at most one 3 s timer is pending.
        handler.removeMessages(EXIT_CONTROL_PANEL)
        handler.sendEmptyMessageDelayed(EXIT_CONTROL_PANEL, 3000)
    }

    var videoUri: Uri?
        get() = mVideoUri
        set(uri) {
            // The VideoView loads the new source, and its prepared listener then runs initVideo.
            mVideoUri = uri
            mVideoView.setVideoURI(mVideoUri)
        }

    fun setInitPicture(d: Drawable?) {
        // Shown as the VideoView background until preparation or setVideoProgress clears it.
        mVideoView.background = d
    }

    fun suspend() {
        mVideoView.suspend()
    }

    /**
     * Restores a saved state: hides the poster and big button, updates the bar and label, and
     * restarts polling even when paused, then seeks and either plays or pauses.
     */
    fun setVideoProgress(millisSecond: Int, isPlaying: Boolean) {
        mVideoView.background = null
        mBigPlayBtn.visibility = View.GONE
        mPlayProgressBar.progress = millisSecond
        setPlayTime(millisSecond)
        startUpdateThread()
        mVideoView.seekTo(millisSecond)
        if (isPlaying) {
            mVideoView.start()
            mPlayBtn.setImageResource(R.drawable.pause)
        } else {
            mVideoView.pause()
            mPlayBtn.setImageResource(R.drawable.play)
        }
    }

    fun getVideoProgress() = mVideoView.currentPosition

    fun isPlaying() = mVideoView.isPlaying

    /**
     * Requests portrait, clears the full-screen window flag, then restores the size recorded by
     * initVideo.
     */
    fun setNoFullScreen() {
        isFullScreen = false
        val activity = context as Activity
        // 竖屏
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setSize()
    }

    /**
     * Requests landscape and a full-screen window, then sizes the view to the swapped display
     * dimensions.
     */
    fun setFullScreen() {
        isFullScreen = true
        val activity = context as Activity
        // 强制为横屏
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setSize()
    }

}
