/*
 * Calls the fragment's selectTab with -1, synchronously, without any checks.
 */
package app.locker.android.app.main

class ResetSelectionCoroutine(
    private val fragment: NewVaultFragment
) {
    fun run() {
        fragment.selectTab(-1)
    }
}
