/*
 * Provides the shared dialogs and transfer handling for a screen that shows a single vault file,
 * which subclasses supply through entity. The copy, move and FileDeleteDialog prompts each give a
 * DetailBaseClickListener this activity and a distinct code: 0, 1 or 2. The activity registers
 * itself as a TransferCallback only between onResume and onPause, so transfer events reach it only
 * while it is in the foreground. When a transfer completes, it updates the progress dialog and
 * shows an interstitial, and only after that does it close with the file's md5 as its result.
 */
package app.locker.vault.ui

import app.locker.listener.ActionClickListener
import app.ads3.BroadcastHelper
import app.ads3.InterstitialAdHelper
import android.app.Activity
import android.content.Intent
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.vault.R
import app.locker.vault.VaultApplication
import app.locker.dialog.DetailDialog
import app.locker.dialog.MoreProgressDialog
import app.locker.dialog.SureDialog
import app.functional.TransferCallback
import app.googledrive.auth.DateFormatUtil
import app.listener.DetailBaseClickListener
import app.ui.rating.FileDeleteDialog
import util.RuntimeChecks

abstract class DetailBaseActivity : BaseVaultActivity(), TransferCallback {

    /**
     * Null until showProgressDialog runs; onComplete uses a safe call, so it skips the message
     * update if no progress dialog was ever shown.
     */
    var progressDialog: MoreProgressDialog? = null

    /**
     * Supplied by the subclass; it is the one file that every dialog, result and listener here
     * acts on.
     */
    abstract val entity: VaultFileInfoEntity

    fun showCopyDialog(activity: Activity) {
        val dialog = SureDialog(true)
        dialog.showCount(1)
        dialog.clickListener = DetailBaseClickListener(this, activity, 0)
        dialog.show(supportFragmentManager, "")
    }

    fun showMoveDialog(activity: Activity) {
        val dialog = SureDialog(false)
        dialog.showCount(1)
        dialog.clickListener = DetailBaseClickListener(this, activity, 1)
        dialog.show(supportFragmentManager, "")
    }

    fun showSortDialog(activity: Activity) {
        val dialog = FileDeleteDialog()
        dialog.setConfirmListener(DetailBaseClickListener(this, activity, 2))
        dialog.show(supportFragmentManager, "")
    }

    fun showFileInfoDialog() {
        val fileInfo = entity
        // Joins the file's original path, formatted size and formatted date, each preceded by a
        // RuntimeChecks.decode result, into the dialog body, with the original name as the title.
        val message = RuntimeChecks.decode(byteArrayOf(), byteArrayOf()) + fileInfo.oldPath +
                RuntimeChecks.decode(byteArrayOf(), byteArrayOf()) + DateFormatUtil.formatFileSize(fileInfo.size) +
                RuntimeChecks.decode(byteArrayOf(), byteArrayOf()) + DateFormatUtil.formatDateTime(this, fileInfo.date)
        DetailDialog(fileInfo.oldName, message, ActionClickListener.DEFAULT_CLICK)
            .show(supportFragmentManager, "")
    }

    fun showProgressDialog() {
        // Fills the template with 0 and 1 for the one file; nothing here advances it, and
        // onComplete replaces the message instead.
        val message = String.format(getString(R.string.more_progress), 0, 1)
        progressDialog = MoreProgressDialog(message)
        // The !! cannot fail, because the field was assigned on the line above.
        progressDialog!!.show(supportFragmentManager, "")
    }

    final override fun onComplete() {
        val message = getString(R.string.successful)
        progressDialog?.setMessage(message)
        // Launching ResultActivity, setting the result and finishing all happen only inside the
        // callback given to the ad controller, so the screen stays open until show invokes it.
        InterstitialAdHelper.controller.show(this) {
            ResultActivity.launch(this)
            val result = Intent()
            // Hands the processed file's md5 back to the starting activity under a decoded key.
            result.putExtra(RuntimeChecks.decode(byteArrayOf(), byteArrayOf()), entity.md5)
            setResult(RESULT_OK, result)
            finish()
        }
    }

    /**
     * These transfer events are ignored here, and because they are final, subclasses cannot react
     * to them.
     */
    final override fun onDoing() {}

    final override fun onItemStart(entity: VaultFileInfoEntity) {}

    final override fun onPreview(entity: VaultFileInfoEntity) {}

    final override fun onBatch(entities: List<VaultFileInfoEntity>) {}

    final override fun onPreviewReady() {
        BroadcastHelper.instance.sendWithExtra(this, RuntimeChecks.decode(byteArrayOf(), byteArrayOf()), true)
    }

    /**
     * Paired with onResume: removing the callback on every pause keeps the registry from
     * delivering events to a paused screen.
     */
    override fun onPause() {
        super.onPause()
        (application as VaultApplication).registry.removeCallback(this)
    }

    override fun onResume() {
        super.onResume()
        (application as VaultApplication).registry.addCallback(this)
    }

    companion object {
        const val NO_ACTION = 0
    }
}
