/*
 * Hides the fragment's loading indicator, then refreshes its vault state, passing false.
 */
package app.locker.android.app.main

suspend fun NewVaultFragmentUpdate(fragment: NewVaultFragment) {
    fragment.showLoading(false)
    fragment.refreshVaultState(false)
}
