/*
 * Reads the dialog's enabled entries when the user confirms, then, on the main thread, either
 * warns that none are chosen, opens SetLockActivity, or starts inserting them behind a loading
 * dialog.
 */
package app.locker.selectapp

import android.widget.Toast
import app.dialogs.LoadingDialog
import app.locker.applock.bean.AppInfoEntity
import app.locker.applock.ui.guide.SetLockActivity
import app.storage2.StoreHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun SelectAppsLoadCoroutine(view: SelectAppDialogView) {
        // groupBy gives null rather than an empty list when no entry is enabled, and the
        // null-or-empty check below covers that case.
        val locked = view.selectedApps.groupBy { it.enabled }[true]
        withContext(Dispatchers.Main) {
            val ctx = view.context
            if (locked.isNullOrEmpty()) {
                Toast.makeText(ctx, ctx.getString(R.string.select_some_app_to_lock), Toast.LENGTH_SHORT).show()
                view.updateButtons(false)
                return@withContext
            }
            // When StoreHolder.count returns zero or less, the chosen apps go to SetLockActivity
            // and the dialog closes.
            if (StoreHolder.count(ctx) <= 0) {
                SetLockActivity.start(ctx, locked as ArrayList<AppInfoEntity>)
                view.dismiss()
                return@withContext
            }

            val apps = locked as ArrayList<AppInfoEntity>
            val loading = LoadingDialog.create(view.context)
            CoroutineScope(Dispatchers.IO).launch { InsertAppsContinuation(apps, view, loading).run() }
        }
}
