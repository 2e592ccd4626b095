/*
 * Plays one vault video full screen. Launcher.start stores the chosen entity in a shared companion
 * field and then opens this activity, which reads that entity in onCreate to pick the playback
 * path and the action label. onCreate inflates the layout, checks each required child and wraps
 * the children in a binding. Every later method reaches the player through that binding's
 * secondaryWidget, cast to VideoView. The lifecycle callbacks pause, resume and release the
 * player, and each action button pauses it before opening a dialog.
 */
package app.locker.vault.ui

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.ui.binding.LockScreenBinding
import com.gyf.immersionbar.ImmersionBar
import util.StringDecoder
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView

class DetailVideoActivity : DetailBaseActivity(), View.OnClickListener {

  private lateinit var viewBinding: LockScreenBinding
  /**
   * Throws if the shared fileInfo is null; Launcher.start only opens the activity after setting it
   * to a non-null entity.
   */
  override val entity: VaultFileInfoEntity get() = fileInfo!!

  override fun onBackPressed() {
    // The player gets the first chance to handle back; when it returns true, the activity stays
    // open.
    if ((viewBinding.secondaryWidget as VideoView).onBackPressed()) {
      return
    }
    super.onBackPressed()
  }

  override fun onClick(view: View) {
    // Clicks are ignored while no entity is stored.
    val fileInfo = fileInfo ?: return
    when (view.id) {
      R.id.function_del_btn -> {
        (viewBinding.secondaryWidget as VideoView).pause()
        showSortDialog(this)
      }
      R.id.function_put_btn -> {
        (viewBinding.secondaryWidget as VideoView).pause()
        // Type 1 gets the move dialog and every other type gets the copy dialog, matching the
        // move-out label that type 1 selects in onCreate.
        if (fileInfo.localOperatorType == 1) {
          showMoveDialog(this)
        } else {
          showCopyDialog(this)
        }
      }

      R.id.function_detail_btn -> {
        (viewBinding.secondaryWidget as VideoView).pause()
        showFileInfoDialog()
      }
    }
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // The footer shows only in portrait; any other orientation, including landscape, hides it.
    viewBinding.footerView.visibility =
      if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE
      else View.GONE
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val inflater = layoutInflater
    val view = inflater.inflate(R.layout.activity_detail_video, null, false)

    val root: ConstraintLayout = view as ConstraintLayout
    val functionDelBtn: LinearLayout? = view.findViewById(R.id.function_del_btn)
    // Each required child is checked right after inflation, so a layout that lacks one fails here
    // with its resource name instead of failing later at a cast.
    if (functionDelBtn == null) {
      throw missingViewError(view, R.id.function_del_btn)
    }
    val functionDetailBtn: LinearLayout? = view.findViewById(R.id.function_detail_btn)
    if (functionDetailBtn == null) {
      throw missingViewError(view, R.id.function_detail_btn)
    }
    val functionOperationLl: LinearLayout? = view.findViewById(R.id.function_operation_ll)
    if (functionOperationLl == null) {
      throw missingViewError(view, R.id.function_operation_ll)
    }
    val functionPutBtn: LinearLayout? = view.findViewById(R.id.function_put_btn)
    if (functionPutBtn == null) {
      throw missingViewError(view, R.id.function_put_btn)
    }
    val titleBarIcon: ImageView? = view.findViewById(R.id.title_bar_icon)
    if (titleBarIcon == null) {
      throw missingViewError(view, R.id.title_bar_icon)
    }
    val titleBarName: TextView? = view.findViewById(R.id.title_bar_name)
    if (titleBarName == null) {
      throw missingViewError(view, R.id.title_bar_name)
    }
    val videoCoverFl: FrameLayout? = view.findViewById(R.id.video_cover_fl)
    if (videoCoverFl == null) {
      throw missingViewError(view, R.id.video_cover_fl)
    }
    val videoPlayerView: VideoView? = view.findViewById(R.id.video_player_view)
    if (videoPlayerView == null) {
      throw missingViewError(view, R.id.video_player_view)
    }
    // The binding is built only after all eight lookups pass, and every later method relies on it
    // being set.
    viewBinding = LockScreenBinding(
      root, functionDelBtn, functionDetailBtn, functionOperationLl, functionPutBtn, titleBarIcon, titleBarName,
      videoCoverFl, videoPlayerView
    )
    setContentView(viewBinding.layout)

    ImmersionBar.with(this).titleBar(viewBinding.iconView).init()

    val name = fileInfo?.oldName
    // Runs after setContentView so the lookup finds the title in the shown layout; a null oldName
    // leaves the title empty.
    findViewById<TextView>(R.id.title_bar_name)?.text = name

    // Uses the container's second child as the label, which assumes the layout puts a TextView at
    // index 1.
    val detailTv = (viewBinding.containerView as LinearLayout).getChildAt(1) as TextView
    val entity = fileInfo
    if (entity != null) {
      val url: String?
      when (entity.localOperatorType) {
        1 -> {
          //显示移出金库
          detailTv.text = getString(R.string.move_out)
          url = entity.newPath
        }
        3 -> {
          viewBinding.headerView.visibility = View.GONE
          url = entity.newPath
        }
        else -> {
          detailTv.text = getString(R.string.move_in)
          url = entity.oldPath
        }
      }
      (viewBinding.secondaryWidget as VideoView).setUrl(url)
    }

    // Decoded by Android's MediaPlayer (the IJK player and its native library are not served)
    val factory = AndroidMediaPlayerFactory.create()
    (viewBinding.secondaryWidget as VideoView).setPlayerFactory(factory as PlayerFactory<AbstractPlayer>)

    //设置自定时控制器
    val controller = StandardVideoController(this)
    // Reads the shared entity again; the title stays null when no entity is stored.
    val fileInfo = fileInfo
    val videoTitle = fileInfo?.oldName
    val _completeView = CompleteView(controller.context)
    val _errorView = ErrorView(controller.context)
    val _prepareView = PrepareView(controller.context)
    _prepareView.setClickStart()
    val _titleView = TitleView(controller.context)
    _titleView.setTitle(videoTitle)
    controller.addControlComponent(_completeView, _errorView, _prepareView, _titleView)
    controller.addControlComponent(VodControlView(controller.context))
    controller.addControlComponent(GestureView(controller.context))
    // Lets the gesture component seek by changing the playback position.
    controller.setCanChangePosition(true)
    (viewBinding.secondaryWidget as VideoView).setVideoController(controller)

    // All three views route to onClick, which acts only on the delete, put and detail button ids.
    viewBinding.headerView.setOnClickListener(this)
    viewBinding.containerView.setOnClickListener(this)
    viewBinding.labelView.setOnClickListener(this)
  }

  // Error raised when a required child view is missing from the inflated layout.
  private fun missingViewError(view: View, id: Int): NullPointerException {
    // Looks up the full resource name for the id, which ends the exception message.
    val resourceName = view.resources.getResourceName(id)
    return NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
  }

  /**
   * Releases the player after the superclass call; this relies on onCreate having built the
   * binding.
   */
  override fun onDestroy() {
    super.onDestroy()
    (viewBinding.secondaryWidget as VideoView).release()
  }

  override fun onPause() {
    // Pausing here and resuming in onResume ties playback to the activity being in the foreground.
    super.onPause()
    (viewBinding.secondaryWidget as VideoView).pause()
  }

  override fun onResume() {
    super.onResume()
    (viewBinding.secondaryWidget as VideoView).resume()
  }

  override fun onStop() {
    super.onStop()
  }

  companion object {

    /**
     * Shared across instances and kept after the activity closes; each later start replaces it.
     */
    var fileInfo: VaultFileInfoEntity? = null

    @JvmField val launcher = Launcher()
  }

  class Launcher {
    fun start(activity: Activity, fileInfo: VaultFileInfoEntity?) {
      // A null entity starts nothing, so the activity only opens once an entity is stored.
      if (fileInfo == null) return
      Companion.fileInfo = fileInfo
      val intent = Intent()
      intent.setClass(activity, DetailVideoActivity::class.java)
      // Starts the activity for a result with request code 1120, which the caller can match in its
      // result callback.
      activity.startActivityForResult(intent, 1120)
    }
  }
}
