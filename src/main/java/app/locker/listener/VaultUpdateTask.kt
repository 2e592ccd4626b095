/*
 * Suspends while the given fragment's fetchCloudInfo runs, giving that refresh a standalone entry
 * point.
 */
package app.locker.listener

import app.locker.android.app.main.NewVaultFragment

suspend fun runVaultUpdate(
    fragment: NewVaultFragment
) {
    fragment.fetchCloudInfo()
}
