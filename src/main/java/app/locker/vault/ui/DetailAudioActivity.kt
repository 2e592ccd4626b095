/*
 * Plays one vault audio file on a detail screen. A caller stores the file in the companion's
 * currentFile and starts the activity. onCreate then binds the layout by hand, picks the path from
 * the file's localOperatorType, and prepares a MediaPlayer asynchronously with prepared,
 * completion and seek listeners. setPlaying switches playback on and off: it starts or pauses the
 * player, swaps the play/pause icon, spins the cover icon through rotateIcon, and runs or cancels
 * a main-thread job that copies the position to the seek bar each second. The bottom bar buttons
 * open dialogs for the file, and onPause and onDestroy stop playback.
 */
package app.locker.vault.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import bottombar.BottomBarBinding
import cipher.StringCipher
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.locker.binding.FormBinding
import app.locker.binding.TitleBarBinding
import app.listener.AudioCompletionListener
import app.listener.AudioPreparedListener
import app.listener.ProgressSeekListener
import app.googledrive.auth.DateFormatUtil

class DetailAudioActivity : DetailBaseActivity(), View.OnClickListener {

    companion object {

        /**
         * Shared static slot: start writes it before launching and entity reads it with !!, so
         * this screen depends on start having set it first.
         */
        var currentFile: VaultFileInfoEntity? = null

        fun start(activity: Activity, file: VaultFileInfoEntity?) {
            // A null file returns without launching and leaves the previous currentFile in place.
            file ?: return
            currentFile = file
            Intent().also {
                it.setClass(activity, DetailAudioActivity::class.java)
                // Started for a result with request code 1120, so the caller sees this screen's
                // result under that code.
                activity.startActivityForResult(it, 1120)
            }
        }
    }

    lateinit var binding: FormBinding
    var mediaPlayer: MediaPlayer? = null
    /**
     * One AnimatorSet is reused across play and pause, and rotateIcon adds a new rotation to it on
     * each call.
     */
    var rotationAnimator = AnimatorSet()
    val interpolator = LinearInterpolator()
    /**
     * Handle to the progress loop; it is replaced on each start and cancelled on pause and
     * destroy.
     */
    var progressJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the layout by hand; a view missing from it fails with its resource name
        val root = layoutInflater.inflate(R.layout.activity_detail_audio, null, false)
        // Returning Nothing lets each lookup below use it after ?: and still keep a non-null type.
        fun missingView(id: Int): Nothing {
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException(StringCipher.decrypt(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        val audioIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.audio_icon)
            ?: missingView(R.id.audio_icon)
        val audioName = ViewBindings.findChildViewById<TextView>(root, R.id.audio_name)
            ?: missingView(R.id.audio_name)
        val playPause = ViewBindings.findChildViewById<ImageView>(root, R.id.audio_play_pause)
            ?: missingView(R.id.audio_play_pause)
        val seekBar = ViewBindings.findChildViewById<AppCompatSeekBar>(root, R.id.audio_seek_bar)
            ?: missingView(R.id.audio_seek_bar)
        val seekBarText = ViewBindings.findChildViewById<TextView>(root, R.id.audio_seek_bar_text)
            ?: missingView(R.id.audio_seek_bar_text)
        // Unchecked cast, so the layout's root must be a ConstraintLayout.
        val layout = root as ConstraintLayout
        val titleBar = ViewBindings.findChildViewById<View>(root, R.id.title_bar)
            ?: missingView(R.id.title_bar)
        val titleBarBinding = TitleBarBinding.bind(titleBar)
        val bottomBar = ViewBindings.findChildViewById<View>(root, R.id.view_detail_function_bottom_bar)
            ?: missingView(R.id.view_detail_function_bottom_bar)
        val bottomBarBinding = BottomBarBinding.bind(bottomBar)
        binding = FormBinding(
            layout, audioIcon, audioName, playPause, seekBar, seekBarText,
            titleBarBinding, bottomBarBinding
        )
        setContentView(binding.root)

        ImmersionBar.with(this).apply {
            // The casts show that binding.extra holds the title bar binding and binding.helper
            // holds the bottom bar binding.
            titleBar((binding.extra as TitleBarBinding).getRoot())
            init()
        }
        setTitleText(R.string.audio)

        // Takes the put button's second child as its label, which relies on that child order in
        // the layout.
        val moveButtonText = (binding.helper as BottomBarBinding).putButton.getChildAt(1) as TextView
        val fileMode = currentFile
        // localOperatorType chooses both the path and the buttons. With 1, newPath plays and the
        // put label reads move out. With 3, newPath plays and delete is hidden. Any other value
        // plays oldPath with a move in label. With no file the path stays empty.
        val filePath = if (fileMode == null) {
            ""
        } else {
            when (fileMode.localOperatorType) {
                1 -> {
                    moveButtonText.text = getString(R.string.move_out)
                    fileMode.newPath
                }
                3 -> {
                    (binding.helper as BottomBarBinding).delButton.visibility = View.GONE
                    fileMode.newPath
                }
                else -> {
                    moveButtonText.text = getString(R.string.move_in)
                    fileMode.oldPath
                }
            }
        }
        binding.titleText.text = fileMode?.oldName
        (binding.helper as BottomBarBinding).detailButton.setOnClickListener(this)
        (binding.helper as BottomBarBinding).putButton.setOnClickListener(this)
        (binding.helper as BottomBarBinding).delButton.setOnClickListener(this)
        binding.accentBar.setOnClickListener(this)

        // The stored duration, or 0 when there is no file, is formatted once and handed to the
        // seek and completion listeners as the starting text.
        val initialText = DateFormatUtil.formatDate(fileMode?.duration ?: 0)
        // Converts 37dp to pixels, rounded: at density 3.0 this is 37*3+0.5=111.5, which gives
        // 111.
        val margin = (37 * resources.displayMetrics.density + 0.5).toInt()
        (binding.dividerView as AppCompatSeekBar).setOnSeekBarChangeListener(ProgressSeekListener(this, margin, initialText))

        // create returns a player that is already prepared, so reset returns it to the idle state
        // that setDataSource requires. prepareAsync then fires the prepared listener once loading
        // ends. Any throw along the way shows a load-fail toast.
        try {
            mediaPlayer = MediaPlayer.create(this, Uri.parse(filePath))
            mediaPlayer?.apply {
                reset()
                setOnPreparedListener(AudioPreparedListener(this@DetailAudioActivity, margin))
                setOnCompletionListener(AudioCompletionListener(this@DetailAudioActivity, initialText, margin))
                setDataSource(filePath)
                prepareAsync()
            }
        } catch (exception: Throwable) {
            showToast(R.string.load_fail)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Throws if currentFile is null, so it may only be read after start has set it.
     */
    override val entity: VaultFileInfoEntity
        get() = currentFile!!

    override fun onPause() {
        super.onPause()
        // Leaving the screen pauses the audio, the icon spin and the progress job; onResume does
        // not restart playback.
        setPlaying(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are cleared before release so no callback reaches the destroyed activity.
        mediaPlayer?.setOnPreparedListener(null)
        mediaPlayer?.setOnCompletionListener(null)
        mediaPlayer?.reset()
        mediaPlayer?.release()
        try {
            progressJob?.cancel()
        } catch (exception: Throwable) {
        }
    }

    override fun onClick(view: View) {
        // Clicks are ignored while no file is set.
        currentFile?.run {
            when (view.id) {
                R.id.function_del_btn -> showSortDialog(this@DetailAudioActivity)
                R.id.function_put_btn -> {
                    // Type 1, the files labelled move out, opens the move dialog; every other type
                    // opens the copy dialog.
                    if (localOperatorType == 1) {
                        showMoveDialog(this@DetailAudioActivity)
                    } else {
                        showCopyDialog(this@DetailAudioActivity)
                    }
                }
                R.id.function_detail_btn -> {
                    showFileInfoDialog()
                }
                R.id.audio_play_pause -> {
                    // A null player counts as not playing, so setPlaying(true) is called and then
                    // does nothing.
                    if (mediaPlayer?.isPlaying == true) {
                        setPlaying(false)
                    } else {
                        setPlaying(true)
                    }
                }
            }
        }
    }

    fun setPlaying(play: Boolean) {
        if (play) {
            // Only an existing, paused player starts, so repeated calls do not launch a second
            // progress job.
            if (mediaPlayer?.isPlaying == false) {
                mediaPlayer?.start()
                (binding.accentBar as ImageView).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_audio_pause))
                rotateIcon(true, binding.icon)
                // Keeps the seek bar in step with playback until the job is cancelled
                progressJob = CoroutineScope(Dispatchers.Main).launch {
                    while (isActive) {
                        (binding.dividerView as AppCompatSeekBar).progress = mediaPlayer?.currentPosition ?: 0
                        delay(1000)
                    }
                }
            }
            return
        }
        // The pause path runs even when already paused, and resets the icon, the animation and the
        // job each time.
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.pause()
        }
        (binding.accentBar as ImageView).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_audio_play))
        rotateIcon(false, binding.icon)
        try {
            progressJob?.cancel()
        } catch (exception: Throwable) {
        }
    }

    fun rotateIcon(play: Boolean, view: View) {
        if (rotationAnimator == null) {
            rotationAnimator = AnimatorSet()
        }
        rotationAnimator?.interpolator = interpolator

        // Each call builds a full turn of 0 to 360 degrees over 4000 ms that repeats without end.
        val rotation = ObjectAnimator.ofFloat(view, StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 0F, 360F)
            .setDuration(4000).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
            }
        rotationAnimator?.playTogether(rotation)
        if (play) {
            rotationAnimator?.start()
        } else {
            // end stops the set, and the next play starts it again.
            rotationAnimator?.end()
        }
    }
}
