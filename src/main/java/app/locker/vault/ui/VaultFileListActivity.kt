/*
 * Lists groups of VaultFileInfoEntity for one file type, picked by an integer intent extra from 0
 * to 3, in a RecyclerView, and sets the title, icon and empty-state texts from that type. onCreate
 * binds every view by hand, then wires the add controls and item clicks to listener objects.
 * onStart starts a background loader and, when the application's registry reports a running job
 * whose first entry has this screen's type, swaps the add and empty controls for a progress bar
 * driven by a second coroutine that onStop cancels. loadGuideView places a highlight box over
 * whichever add control is visible after a delay, retrying while neither is shown, then logs an
 * analytics event.
 */
package app.locker.vault.ui

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewParent
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import app.locker.common.widget.HighLightLayout
import app.locker.common.widget.RoundRectRegion
import app.locker.vault.R
import app.locker.vault.VaultApplication
import strings.StringDecoder
import app.locker.binding.TitleBarBinding
import bindings.VaultFileListBinding
import vault.adapter.VaultFileAdapter
import app.listener.LoadDataCoroutine
import app.listener.LocalFileMoveListener
import app.listener.RefreshProgressCoroutine
import app.locker.listener.ItemClickListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Silences the lint warning for String.format without an explicit Locale, which onCreate uses for
 * both empty-state messages.
 */
@Suppress("DefaultLocale")
class VaultFileListActivity : BaseActivity() {

    lateinit var binding: VaultFileListBinding
    @JvmField var fileType = 0
    /**
     * Holds only the progress-refresh coroutine started in onStart, so that is the one onStop
     * cancels; the data-loading coroutine is not stored.
     */
    var loadJob: Job? = null
    var adapter: VaultFileAdapter? = null
    /**
     * This same list instance is handed to VaultFileAdapter in onCreate.
     */
    val fileGroups = ArrayList<List<VaultFileInfoEntity>>()
    /**
     * Read from an intent extra; loadGuideView acts only while it is true and clears it once the
     * highlight is placed, so one activity instance shows the guide at most once.
     */
    private var guidePending = false
    /**
     * Counts every loadGuideView call, retries included, and is never reset.
     */
    private var guideRetryCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_vault_file_list, null, false)
        val root = view as ConstraintLayout

        // Bind every child view; the first one missing ends the lookup and is reported by name
        var id = R.id.guide_high_view
        // The bind label lets each "?: return@bind null" leave only this block with null, not
        // onCreate, while id still names the view that failed.
        val viewBinding = run bind@{
            val guideView = ViewBindings.findChildViewById<HighLightLayout>(view, id) ?: return@bind null
            id = R.id.title_bar
            val titleBarView = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            // The title bar is a nested layout, so it gets its own binding rather than a plain
            // view.
            val titleBar = TitleBarBinding.bind(titleBarView)
            id = R.id.vault_file_add
            val fileAdd = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = R.id.vault_file_add_icon
            val addIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.vault_file_add_more
            // This image must exist, but it is not kept in the binding.
            ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.vault_file_add_name
            val addName = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.vault_file_empty_add
            val emptyAdd = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.vault_file_empty_icon
            val emptyIcon = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = R.id.vault_file_empty_mes
            val emptyMes = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.vault_file_empty_mes_2
            val emptyMes2 = ViewBindings.findChildViewById<TextView>(view, id) ?: return@bind null
            id = R.id.vault_file_list_recycler
            val recycler = ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = R.id.vault_file_moving_progress
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id) ?: return@bind null
            id = R.id.vault_file_moving_progress_cl
            val progressLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            VaultFileListBinding(
                root, guideView, titleBar, fileAdd, addIcon, addName, emptyAdd,
                emptyIcon, emptyMes, emptyMes2, recycler, progressBar, progressLayout
            )
        }
        if (viewBinding == null) {
            // id still holds the failed lookup; for example, if the recycler is missing, id is
            // R.id.vault_file_list_recycler and its resource name is appended to the message.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName)
        }
        binding = viewBinding
        // Content is set only after every view is found, so a missing view throws before anything
        // is shown.
        setContentView(root)

        // A missing extra gives 0, so the screen falls back to the photo type.
        fileType = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        guidePending = intent.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)

        // The title bar view is given to ImmersionBar before init() applies the settings.
        val bar = ImmersionBar.with(this)
        bar.titleBar(binding.titleBar.getRoot())
        bar.init()

        // These defaults stand when fileType is outside 0 to 3.
        var addName = R.string.file_list_name
        var empty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var icon: Drawable? = null

        when (fileType) {
            0 -> {
                icon = ContextCompat.getDrawable(this, R.drawable.icon_main_photo)
                addName = R.string.photo ; empty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            1 -> {
                icon = ContextCompat.getDrawable(this, R.drawable.icon_main_video)
                addName = R.string.video ; empty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            2 -> {
                icon = ContextCompat.getDrawable(this, R.drawable.icon_main_audio)
                addName = R.string.audio ; empty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            3 -> {
                icon = ContextCompat.getDrawable(this, R.drawable.icon_main_file)
                addName = R.string.file  ; empty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }

        // The type name is lowercased with the device locale before it fills the format string.
        binding.emptyMes.text = String.format(getString(R.string.no_files_mes), getString(addName).lowercase(Locale.getDefault()))
        // The second message takes the per-type text first, then the lowercased type name.
        binding.emptyMes2.text = String.format(getString(R.string.no_files_mes_2), empty, getString(addName).lowercase(Locale.getDefault()))
        binding.addIcon.setImageDrawable(icon)

        setTitleText(addName)
        binding.addName.text = empty
        binding.emptyAdd.text = empty
        // The header add control passes 0 and the empty-state one passes 1 to the same listener
        // class.
        binding.fileAdd.setOnClickListener(LocalFileMoveListener(this, 0))
        binding.emptyAdd.setOnClickListener(LocalFileMoveListener(this, 1))

        binding.recycler.layoutManager = LinearLayoutManager(this)
        adapter = VaultFileAdapter(this, fileGroups)
        binding.recycler.adapter = adapter

        adapter?.setItemClickListener(ItemClickListener(this, 9))

        binding.guideView.setOnCloseClickListener(object : HighLightLayout.OnCloseClickListener {})
    }

    override fun onStart() {
        super.onStart()
        // The scope is not stored, so onStop does not cancel this load, and a new one starts on
        // every onStart.
        CoroutineScope(Dispatchers.IO).launch {
            LoadDataCoroutine(this@VaultFileListActivity).run()
        }
        val vid = application as VaultApplication
        val callbackHub = vid.registry
        val localFiles = callbackHub.allFiles
        // An empty registry leaves the normal add and empty-state views as they are.
        if (localFiles.isEmpty()) {
            return
        }
        // Progress shows only for a running job whose first file matches this screen, e.g.
        // fileType 1 with an entry whose typeInt is 1; other screens keep their usual views.
        if (callbackHub.isRunning && fileType == localFiles[0].typeInt) {
            binding.fileAdd.visibility = View.INVISIBLE
            binding.progressLayout.visibility = View.VISIBLE
            binding.emptyAdd.visibility = View.GONE
            binding.emptyMes2.visibility = View.GONE
            binding.emptyMes.visibility = View.GONE
            binding.emptyIcon.visibility = View.GONE

            // The size is read once here, and the refresh coroutine gets this same total as its
            // target.
            val total = callbackHub.allFiles.size
            binding.progressBar.max = total

            loadJob = CoroutineScope(Dispatchers.IO).launch {
                RefreshProgressCoroutine(callbackHub, this@VaultFileListActivity, total).run()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // loadJob stays null when onStart showed no progress, so the safe call then does
            // nothing.
            loadJob?.cancel()
        } catch (th: Throwable) {
        }
    }

    companion object Launcher {

        /**
         * Puts the type under one extra key and a false boolean under another before starting the
         * activity.
         */
        fun start(context:Context,fileType:Int) {
            val name = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val intent = Intent()
            intent.setClass(context, VaultFileListActivity::class.java)
            intent.putExtra(name,fileType)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            context.startActivity(intent)
        }
    }

    fun logVaultFileType() {
        // Types 0 to 2 get their own event value; 3 and any other number share the else value.
        val eventValue: String = when (fileType) {
            0 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            1 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            2 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        FirebaseManager.logValueEvent(this,eventValue)
    }

    fun loadGuideView() {
        val retryCount = guideRetryCount
        // The counter rises before the coroutine starts, so retries launched from inside it see
        // the updated count.
        guideRetryCount = retryCount + 1
        CoroutineScope(Dispatchers.Main).launch {
            // Each attempt, retries included, waits 500 ms on the main dispatcher before it reads
            // visibility and positions.
            delay(500L)
            // Checked after the delay, so once an earlier attempt has placed the guide, a later
            // one does nothing.
            if (this@VaultFileListActivity.guidePending) {
                // Highlight whichever add control is visible, the empty-state one first
                val targetView: View? = when {
                    binding.emptyAdd.visibility == View.VISIBLE -> binding.emptyAdd
                    binding.fileAdd.visibility == View.VISIBLE -> binding.fileAdd
                    else -> null
                }

                // Neither is shown yet: try again, at most a limited number of times
                if (targetView == null) {
                    // The first call sets the count to 1; retries continue while it is at most 10,
                    // so the call that sets it to 11 stops, giving at most 11 attempts from a
                    // fresh count.
                    if (this@VaultFileListActivity.guideRetryCount <= 10) loadGuideView()
                } else {
                    // --- Walk up the view tree to collect absolute coordinates ---
                    // A view's .left/.top is relative to its parent, so we add up every
                    // ancestor's offset to get the position in the whole hierarchy
                    var absX = targetView.left.toFloat()
                    var absY = targetView.top.toFloat()
                    var ancestor: ViewParent? = targetView.parent
                    // The loop stops at the first parent that is not a View. Example: left 16
                    // inside a parent at 24 inside a root at 0 gives absX 40.
                    while (ancestor != null && ancestor is View) {
                        absX += ancestor.left.toFloat()
                        absY += ancestor.top.toFloat()
                        ancestor = (ancestor as View).parent
                    }

                    val screenLeft = absX
                    val screenTop = absY

                    // A dimension looked up by identifier, with a reflective fallback;
                    // it is subtracted from the top of the highlighted area
                    val ctx: Context? = targetView.context
                    // Without a context the highlight is not shifted.
                    val offset = if (ctx == null) {
                        0
                    } else {
                        val defaultOffset = -1
                        val resId = ctx.resources.getIdentifier(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // getIdentifier returns 0 for an unknown name, which leaves the default of
                        // -1 here.
                        val dimenPx =
                            if (resId > 0) ctx.resources.getDimensionPixelSize(resId) else defaultOffset

                        // A missing or zero size tries a second source: a field read from a new
                        // instance of a class looked up by name, parsed as a resource id. Any
                        // exception there keeps dimenPx, possibly -1.
                        if (dimenPx <= 0) {
                            try {
                                val cls = Class.forName(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                val obj = cls.newInstance()
                                val field = cls.getField(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                val fallbackId = field.get(obj).toString().toInt()
                                ctx.resources.getDimensionPixelSize(fallbackId)
                            } catch (e: Exception) {
                                // Keep the value we already have
                                dimenPx
                            }
                        } else {
                            dimenPx
                        }
                    }

                    // For example, screenTop 300 with offset 60 gives absTop 240; an offset of -1
                    // moves the box one pixel down.
                    val absTop = screenTop - offset

                    // Expand the highlight box by 20 pixels on every side,
                    // so it's slightly bigger than the target view itself
                    val rectLeft   = (screenLeft - 20)
                    val rectTop    = (absTop     - 20)
                    // For example, screenLeft 40 and width 100 give a rectangle from 20 to 160
                    // horizontally.
                    val rectRight  = (screenLeft + targetView.width  + 20).toFloat()
                    val rectBottom = (absTop     + targetView.height + 20).toFloat()
                    val region = RectF(rectLeft, rectTop, rectRight, rectBottom)

                    val eventValue = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    binding.guideView.setRegion(RoundRectRegion(region))
                    binding.guideView.visibility = View.VISIBLE
                    // Cleared right after the guide is shown, so later pending calls skip it.
                    this@VaultFileListActivity.guidePending = false

                    // The analytics event carries one string parameter holding the value decoded
                    // above.
                    val paramKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val bundle = Bundle()
                    bundle.putString(paramKey,eventValue)
                    FirebaseAnalytics.getInstance(this@VaultFileListActivity.applicationContext)
                        .logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()),bundle)
                }
            }
        }
    }
}
