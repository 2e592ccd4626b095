/*
 * Shows one vault file entry passed in through the companion's fileInfo. FileLauncher stores the
 * entry there and starts the activity, and onCreate then reads it to set the bottom-bar label, the
 * path to open, the icon and the name. Because the entry travels through shared static state and
 * not the intent, launch must run before the activity is created, and a later launch replaces the
 * entry that any open instance sees. Bottom-bar buttons open dialogs from DetailBaseActivity,
 * while the open button hands the file to another app through a FileProvider URI and then sends a
 * broadcast; a native ad is loaded into the ad frame behind a shimmer placeholder.
 */
package app.locker.vault.ui

import app.ads.AdHelper
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.room.AdShimmerPlaceholder
import app.android.ads.nativead.DefaultNativeBannerAdView
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import bottombar.BottomBarBinding
import com.gyf.immersionbar.ImmersionBar
import valnetro.VaultFileUtils
import app.parser.ActivityHolder
import java.io.File
import app.locker.util.package__2
import androidx.viewbinding.ViewBindings
import app.listener.DetailNativeAdLambda
import app.listener.RoomDelegateLambda
import app.logging.LogRecord
import app.locker.binding.TitleBarBinding

class DetailFileActivity : DetailBaseActivity(), View.OnClickListener {
    companion object {
        val launcher = FileLauncher()

        /**
         * Shared between FileLauncher and the activity; it stays set after the screen closes until
         * the next launch overwrites it.
         */
        var fileInfo: VaultFileInfoEntity? = null
    }

    /**
     * Path handed to the viewer on open; it stays empty when fileInfo is null at creation.
     */
    private var filePath = ""

    lateinit var binding: LogRecord

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_detail_file, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.ad_view
        // Each lookup first records its id in missingId, so a null result from any
        // findChildViewById ends the block with null and the thrown exception names exactly the
        // view that is absent from the layout.
        binding = run bind@{
            val adView: DefaultNativeBannerAdView = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.ad_view_cv
            val adViewCv: CardView = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.ad_view_fl
            val adViewFl: FrameLayout = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            val root = view as ConstraintLayout
            missingId = R.id.file_icon
            val fileIcon: ImageView = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.file_info_ll
            val fileInfoLl: LinearLayout = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.file_mes
            val fileMes: TextView = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.file_open_btn
            val fileOpenBtn: TextView = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            missingId = R.id.title_bar
            val titleBar: View = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            val titleBarBinding = TitleBarBinding.bind(titleBar)
            missingId = R.id.view_detail_function_bottom_bar
            val bottomBar: View = ViewBindings.findChildViewById(view, missingId) ?: return@bind null
            // The root layout is passed twice, as the outer view and as one of the inner fields.
            LogRecord(
                root, adView, adViewCv, adViewFl, root, fileIcon,
                fileInfoLl, fileMes, fileOpenBtn, titleBarBinding, BottomBarBinding.bind(bottomBar)
            )
        } ?: throw NullPointerException(
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + view.resources.getResourceName(missingId)
        )
        setContentView(binding.getLogLevel())
        ImmersionBar.with(this)
            .titleBar((binding.customData as TitleBarBinding).getRoot())
            .init()
        setTitleText(R.string.file)

        val tv = (binding.exceptionClass as BottomBarBinding).putButton.getChildAt(1) as TextView
        fileInfo?.let {
            // Type 1 labels the put button move_out and uses newPath; type 3 hides delete and also
            // uses newPath; any other value, for example 2, labels it move_in and uses oldPath.
            when (it.localOperatorType) {
                1 -> {
                    tv.text = getString(R.string.move_out)
                    filePath = it.newPath
                }

                3 -> {
                    (binding.exceptionClass as BottomBarBinding).delButton.visibility = View.GONE
                    filePath = it.newPath
                }

                else -> {
                    tv.text = getString(R.string.move_in)
                    filePath = it.oldPath
                }
            }


            // When the entry's type equals the ninth entry of getFileExtensions(), the view held
            // in context is hidden.
            if (it.typeString == VaultFileUtils.helper.getFileExtensions().get(8)) {
                (binding.context as TextView).visibility = View.GONE
            }
            // Without a drawable the layout's own image stays in place.
            val drawable = VaultFileUtils.helper.getFileIcon(this, it.typeString)
            if (null != drawable) {
                (binding.bundleId as ImageView).setImageDrawable(drawable)
            }
            (binding.rawLog as TextView).text = it.oldName
        }


        (binding.exceptionClass as BottomBarBinding).delButton.setOnClickListener(this)
        (binding.exceptionClass as BottomBarBinding).putButton.setOnClickListener(this)
        (binding.exceptionClass as BottomBarBinding).detailButton.setOnClickListener(this)
        (binding.context as TextView).setOnClickListener(this)

        // The shimmer starts before the request so the frame shows a placeholder while loading,
        // and both callbacks are given that same placeholder.
        val placeHolder = AdShimmerPlaceholder(binding.timeZone as FrameLayout)

        placeHolder.showShimmer(false, false)

        AdHelper.loadNativeAd(this, "", DetailNativeAdLambda(this,placeHolder),RoomDelegateLambda(placeHolder))

    }


    class FileLauncher {
        fun launch(activity: Activity, item: VaultFileInfoEntity?) {
            // A null item starts nothing and leaves the previous fileInfo untouched.
            item ?: return

            fileInfo = item
            val intent = Intent()
            intent.setClass(activity, DetailFileActivity::class.java)

            // Request code 1120 is shared with DetailPhotoActivity, so the caller cannot tell the
            // two screens apart by code alone.
            activity.startActivityForResult(intent, 1120)
        }
    }

    /**
     * Reads the shared entry; throws NullPointerException if fileInfo was never set.
     */
    override val entity: VaultFileInfoEntity
        get() = fileInfo!!

    override fun onClick(v: View) {

        // Clicks are ignored while no entry is set.
        val item = fileInfo ?: return

        when (v.id) {
            R.id.function_del_btn -> {
                showSortDialog(this)
            }

            R.id.function_put_btn -> {
                // Matches the label chosen in onCreate: type 1 shows move_out and opens the copy
                // dialog, and every other type opens the move dialog.
                if (item.localOperatorType == 1) {
                    showCopyDialog(this)
                } else {
                    showMoveDialog(this)
                }
            }

            R.id.function_detail_btn -> {
                showFileInfoDialog()
            }

            R.id.file_open_btn -> {
                val path = filePath
                val fileType = item.typeString

                try {
                    val intent = Intent(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                    // NEW_TASK lets the viewer start in its own task, and the read grant lets it
                    // read the content URI without holding file permission itself.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    val authority = getAuthority(this)

                    val file = File(path)
                    // getUriForFile throws when the file lies outside the provider's configured
                    // paths; that and a missing viewer both end in the catch and a toast.
                    val uri = FileProvider.getUriForFile(
                        this, authority, file
                    )

                    // typeString is passed as the MIME type, which decides which apps can take the
                    // intent.
                    intent.setDataAndType(uri, fileType)

                    startActivity(intent)
                } catch (e: Exception) {
                    showToast(R.string.file_open_fail)
                }
                // Runs whether or not opening succeeded.
                ActivityHolder.activity = this

                val broadcast = Intent()
                broadcast.action =
                    "app.locker.android.app.OpenAdWaitingReceiver"
                // setPackage makes the broadcast explicit, so only receivers in that package get
                // it.
                broadcast.setPackage("app.locker.android.app")

                sendBroadcast(broadcast)
            }

        }

    }

    /**
     * Builds the FileProvider authority by appending a fixed suffix to the package name; it must
     * match the authority the provider is declared with, or getUriForFile fails.
     */
    fun getAuthority(context: Context): String {
        return context.packageName + package__2.extends__3(byteArrayOf(), byteArrayOf())
    }

}
