/*
 * Shows one intruder photo full-screen. onCreate inflates the layout, binds the photo view and
 * title bar by hand, and then uses the static pendingPhoto. It sets the title, loads the image
 * with Glide, marks the entry hidden and launches PhotoAccessCheckCoroutine. onStart wires the
 * title bar icon to a ClickDispatcher, and a back press returns RESULT_OK through
 * finishWithResult. pendingPhoto must be set before the activity is created.
 */
package app.locker.applock.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.applock.R
import app.locker.common.ui.BaseActivity
import layouts.BottomBarBinding
import app.locker.click.ClickDispatcher
import app.locker.click.PhotoAccessCheckCoroutine
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import app.locker.util.DispatcherHolder
import helpers.Helpers
import app.locker.data.InvaderEntry
import app.parser.ActivityHolder
import app.locker.binding.TitleBarBinding
import utils.AppUtils

class InvaderPhotoDetailActivity : BaseActivity() {

    /**
     * pendingPhoto is static, so every instance shares it; onCreate reads it but does not clear it
     * here.
     */
    companion object {
        // 待浏览的入侵者照片
        @JvmField
        var pendingPhoto: InvaderEntry? = null
    }

    lateinit var binding: BottomBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 手动绑定布局中的视图，缺失时抛出异常
        val view = layoutInflater.inflate(R.layout.activity_invader_photo_detail, null, false)
        val layout = view as ConstraintLayout
        // viewId holds the last id looked up, so the exception below names whichever view was
        // missing.
        var viewId = R.id.photo_img
        val photoView = Helpers.findChildViewById(view, viewId) as PhotoView?
        if (photoView != null) {
            viewId = R.id.title_bar
            val titleBarView = Helpers.findChildViewById(view, viewId)
            if (titleBarView != null) {
                val titleBar = TitleBarBinding.bind(titleBarView)
                binding = BottomBarBinding(layout, layout, photoView, titleBar, 4)
                setContentView(binding.root)

                ImmersionBar.with(this)
                    .titleBar((binding.titleBar as TitleBarBinding).getRoot())
                    .init()

                // If no photo is pending, the bare layout stays on screen and onCreate still
                // returns normally.
                pendingPhoto?.let { photo ->
                    // 设置标题文字
                    val sizeStr = AppUtils.formatDate(photo.size)
                    findViewById<TextView>(app.locker.common.R.id.title_bar_name)?.text = sizeStr

                    // 加载照片
                    Glide.with(this)
                        .asBitmap()
                        .load(photo.path)
                        .into(binding.contentView as PhotoView)

                    // The flag is changed on the shared entry itself, so any other holder of this
                    // InvaderEntry sees isHidden as true.
                    photo.isHidden = true

                    ActivityHolder.launch(
                        Helpers.createScope(DispatcherHolder.dispatcher)
                    ) { PhotoAccessCheckCoroutine(this@InvaderPhotoDetailActivity, photo) }
                }
                return
            }
        }
        // Reached only when photo_img or title_bar is absent, and viewId points at the absent one.
        val resourceName = view.resources.getResourceName(viewId)
        throw NullPointerException(Helpers.decodeString(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onStart() {
        super.onStart()
        // Each onStart builds a new ClickDispatcher and replaces the icon's previous listener.
        val clickDispatcher = ClickDispatcher(this, 2)
        findViewById<ImageView>(app.locker.common.R.id.title_bar_icon)?.setOnClickListener(clickDispatcher)
    }

    fun finishWithResult() {
        val intent = Intent().apply {
            putExtra(Helpers.decodeString(byteArrayOf(), byteArrayOf()), true)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onBackPressed() {
        // Back skips super and goes through finishWithResult, so the result intent is set before
        // the activity finishes.
        finishWithResult()
    }
}
