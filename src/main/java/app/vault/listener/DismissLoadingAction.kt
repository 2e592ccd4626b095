/*
 * When invoked, resets the skeleton ad holder, passing false.
 */
package app.vault.listener

import app.ads.skeleton.SkeletonAdHolder

class DismissLoadingAction(
    private val callback: SkeletonAdHolder
) : () -> Unit {
    override fun invoke() {
        callback.reset(false)
    }
}
