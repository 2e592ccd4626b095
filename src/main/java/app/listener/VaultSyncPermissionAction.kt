/*
 * Acts on the sync setting's current value. When enabled is false, it checks storage access and
 * either shows a confirm dialog whose action asks for that access or, if access exists, reads the
 * stored string and starts a sync-setting request on the main dispatcher. When enabled is true, it
 * clears the activity's token and rechecks permissions.
 */
package app.listener

import android.os.Build
import app.device.PermissionChecks
import app.locker.vault.R
import app.locker.vault.ui.VaultSyncSettingActivity
import app.prefs2.KeyValueStore
import app.utils.runWhileAlive
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    class VaultSyncPermissionAction(private val enabled: Boolean, private val activity: VaultSyncSettingActivity) : Function0<Unit> {
        override fun invoke() {
            if (!enabled) {
                // Storage access: all-files access on API 30+, read/write permissions below
                var granted = false
                if (Build.VERSION.SDK_INT >= 30) {
                    // From API 30 (Android 11), access requires all-files access rather than the
                    // read/write permissions.
                    if (!PermissionChecks.instance.hasAllFilesAccess()) {
                        activity.showConfirmDialog(
                            R.string.manager_file_permission, R.string.manager_file_permission_mes,
                            R.string.grant_permission, R.string.later, SyncSettingAdLambda(activity)
                        )
                    } else {
                        granted = true
                    }
                } else {
                    // Below API 30 the permission must be granted and not denied; failing either
                    // check shows the read/write dialog.
                    if (!PermissionChecks.instance.hasPermission(activity) || !PermissionChecks.instance.isPermissionNotDenied(activity)) {
                        activity.showConfirmDialog(
                            R.string.read_write_permission, R.string.vault_read_write_permission_mes,
                            R.string.grant_permission, R.string.later, ReadWritePermissionAction(activity)
                        )
                    } else {
                        granted = true
                    }
                }
                // granted stays false whenever a dialog was shown, so the request starts only when
                // access already existed.
                if (granted) {
                    val path = KeyValueStore.accessor.readStringOrEmpty(activity)
                    val syncRequest = SyncSettingRequester(activity, path)
                    // The request runs through runWhileAlive with the activity on a new
                    // main-dispatcher scope.
                    CoroutineScope(Dispatchers.Main).launch { runWhileAlive(activity) { syncRequest.request() } }
                }
            } else {
                // The token is cleared to null before permissions are rechecked.
                activity.applyToken(null)
                activity.checkPermissions()
            }
        }

    }
