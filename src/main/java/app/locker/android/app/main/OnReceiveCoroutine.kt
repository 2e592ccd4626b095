/*
 * Suspends while the fragment refreshes its vault state with false.
 */
package app.locker.android.app.main

class OnReceiveCoroutine(
    private val fragment: NewVaultFragment
) {
    suspend fun run() {
        fragment.refreshVaultState(false)
    }
}
