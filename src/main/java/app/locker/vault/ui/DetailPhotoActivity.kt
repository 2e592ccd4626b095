/*
 * Shows one vault photo passed in through the companion's photoInfo. PhotoLauncher stores the
 * entry and starts the activity, and onCreate reads it to set the put-button label, choose the
 * image path and load the picture into a zoomable PhotoView with Glide. As on the file screen, the
 * entry travels through shared static state, so launch must come before creation. Delete, put and
 * detail buttons open dialogs from DetailBaseActivity.
 */
package app.locker.vault.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import bottombar.BottomBarBinding
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.gyf.immersionbar.ImmersionBar
import app.locker.util.package__2
import androidx.viewbinding.ViewBindings
import app.locker.binding.TitleBarBinding

class DetailPhotoActivity : DetailBaseActivity(), View.OnClickListener {
    companion object {
        val launcher = PhotoLauncher()

        /**
         * Set by PhotoLauncher and kept after the screen closes until the next launch.
         */
        var photoInfo: VaultFileInfoEntity? = null
    }

    private lateinit var binding: TitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_detail_photo, null, false)
        val root = view as ConstraintLayout
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.photo_img
        // missingId is updated before each lookup, so the thrown exception names the first view
        // missing from the layout.
        binding = run bind@{
            val photoImg: PhotoView = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.title_bar
            val titleBar: View = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            val titleBarBinding = TitleBarBinding.bind(titleBar)
            missingId = R.id.view_detail_function_bottom_bar
            val bottomBar: View = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            TitleBarBinding(root, root, photoImg, titleBarBinding, BottomBarBinding.bind(bottomBar), 3)
        } ?: throw NullPointerException(
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(missingId)
        )
        setContentView(binding.getRoot())
        ImmersionBar.with(this)
            .titleBar((binding.secondaryView as TitleBarBinding).getRoot())
            .init()
        setTitleText(R.string.photo)

        val tv = (binding.listView as BottomBarBinding).putButton.getChildAt(1) as TextView
        val info = photoInfo
        // With no entry the image stays empty and the label keeps its layout text, while the
        // listeners are still attached.
        if (info != null) {
            var path = ""
            // Type 1 shows move_out and uses newPath, type 3 hides delete and uses newPath, and
            // any other type shows move_in and uses oldPath.
            when (info.localOperatorType) {
                1 -> {
                    tv.text = getString(R.string.move_out)
                    path = info.newPath
                }

                3 -> {
                    (binding.listView as BottomBarBinding).delButton.visibility = View.GONE
                    path = info.newPath
                }

                else -> {
                    tv.text = getString(R.string.move_in)
                    path = info.oldPath
                }
            }

            // Glide loads the path as a bitmap asynchronously, with the request tied to this
            // activity's lifecycle.
            Glide.with(this).asBitmap()
                .load(path).into(binding.footerFrame as PhotoView)
        }

        (binding.listView as BottomBarBinding).delButton.setOnClickListener(this)
        (binding.listView as BottomBarBinding).putButton.setOnClickListener(this)
        (binding.listView as BottomBarBinding).detailButton.setOnClickListener(this)
    }


    class PhotoLauncher {
        fun launch(activity: Activity, item: VaultFileInfoEntity?) {
            // A null item does nothing and leaves the earlier photoInfo in place.
            item?.let {
                photoInfo = it
                val intent = Intent()
                intent.setClass(activity, DetailPhotoActivity::class.java)

                // Uses request code 1120, the same code as the file screen.
                activity.startActivityForResult(intent, 1120)
            }
        }
    }

    /**
     * Throws NullPointerException if photoInfo was never set.
     */
    override val entity: VaultFileInfoEntity
        get() = photoInfo!!

    override fun onClick(v: View) {

        // Clicks do nothing without an entry.
        val item = photoInfo ?: return
        when (v.id) {

            R.id.function_del_btn -> {
                showSortDialog(this)
            }

            R.id.function_put_btn -> {
                // Type 1 opens the copy dialog, matching its move_out label; all other types open
                // the move dialog.
                if (item.localOperatorType == 1) {
                    showCopyDialog(this)
                } else {
                    showMoveDialog(this)
                }

            }

            R.id.function_detail_btn -> {
                showFileInfoDialog()
            }

        }

    }

}
