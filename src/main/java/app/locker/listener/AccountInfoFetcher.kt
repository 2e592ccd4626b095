/*
 * Fetches the cloud account details with the stored access token and acts on the result. A 401 or
 * a code of -1 ends quietly. A missing body clears the saved token and falls back to
 * fetchCloudInfo. A body resets the auth retry counter, updates the view and, only when
 * showBroadcast is set, sends a broadcast restricted to this app's own package.
 */
package app.locker.listener

import android.app.Activity
import android.content.Intent
import app.googledrive.auth.GoogleAuthUtils
import app.locker.android.app.googledrive.http.entity.CloudDiskInfoEntity
import app.locker.android.app.main.NewVaultFragment
import app.prefs2.KeyValueStore
import kotlinx.coroutines.withContext

suspend fun NewVaultFragment.fetchAccountInfo(showBroadcast: Boolean) {
	val currentContext = context
	// Stops early when the fragment has no usable context or its activity is finishing, so nothing
	// below touches a dead UI.
	if (currentContext == null || currentContext.applicationContext == null || (currentContext is Activity && currentContext.isFinishing)) return

	if (showBroadcast) showAddCloud(false)

	val token = KeyValueStore.accessor.getAccessToken(context)
	val response =
		withContext(l8.transient__2.if__4) {
			requestAccountInfo(token)
		}
	if (response.code == 401 || response.code == -1) return
	// Any other code without an entity, such as a 500, is treated as a stale token.
	if (response.entity == null) {
		KeyValueStore.accessor.saveAccessToken(context, null)
		fetchCloudInfo()
	} else {
		GoogleAuthUtils.retryCount = 0
		updateCloudInfo(response.entity as CloudDiskInfoEntity)
		if (!showBroadcast) return
		val context = context ?: return
		context.sendBroadcast(Intent(l8.package__2.extends__3(byteArrayOf(), byteArrayOf())).addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES).setPackage(context.packageName))
	}
}
