/*
 * Decides whether vault sync can run. If allFilesGranted is false, it checks storage access
 * according to the SDK level. Without access, it shows a permission dialog in the activity's
 * permission container and stops. With access, it reads the account name and launches
 * VaultSyncAction on a main-dispatcher scope. If allFilesGranted is true, it only updates the sync
 * state and refreshes permissions through VaultSyncSettingActivity's companion.
 */
package app.vault.listener

import android.os.Build
import android.widget.FrameLayout
import app.listener.NavigationClickAction
import app.locker.common.dialogview.PermissionDialogView
import app.locker.common.log.LogExpand
import app.locker.vault.ui.VaultSyncSettingActivity
import app.ops.PermissionChecker
import app.preferences.PreferenceStore
import o2.ContextAwareBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VaultSyncPermissionCheck(
    private val allFilesGranted: Boolean,
    private val activity: VaultSyncSettingActivity
) : Function0<Unit> {

    override fun invoke() {
        if (!allFilesGranted) {
            // On Android 11 (R) and later, only the all-files access check counts; older versions
            // need both the permission check and hasBackgroundLocation to pass.
            val hasAccess = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PermissionChecker.instance.isAllFilesAccessGranted()
            } else {
                PermissionChecker.instance.isPermissionGranted(activity) &&
                        PermissionChecker.instance.hasBackgroundLocation(activity)
            }

            if (!hasAccess) {
                activity.permissionDialog = PermissionDialogView(
                    activity,
                    PermissionDialogView.PermissionType.READ_WRITE,
                    LogExpand.GuideDialogDisplayOperatorPositionName.OTHER
                ).apply {
                    setNavigationAction(NavigationClickAction.VAULT_SYNC_ACTION)
                    setClickListener(
                        SyncSettingClickListener(
                            activity,
                            2
                        )
                    )
                    val container = activity.binding.permissionContainer as FrameLayout
                    show(container)
                }
                // Returning here leaves sync unstarted while the dialog is shown.
                return
            }

            // Permission granted — run the sync
            val account = PreferenceStore.storage.getAccountName(activity)
            val callback = VaultSyncAction(activity, account)

            // A new scope is created on each invoke and not stored, so nothing in this class can
            // cancel the launched work.
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch(block = ContextAwareBlock(activity, callback))
        } else {
            VaultSyncSettingActivity.let {
                it.updateSyncState(activity, null)
            }
            VaultSyncSettingActivity.let {
                it.refreshPermissions(activity)
            }
        }
    }
}
