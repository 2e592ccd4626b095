/*
 * When invoked, it calls reset(true) on the given ad holder.
 */
package app.listeners

import app.ads.skeleton.SkeletonAdHolder

class SetFlagLambda(private val callback: SkeletonAdHolder) : () -> Unit {

    override fun invoke() {
        callback.reset(true)
    }
}
