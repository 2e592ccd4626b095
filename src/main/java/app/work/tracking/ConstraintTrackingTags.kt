/*
 * Both checks return scheduler.this__3 for a different value taken from androidx.work.for__2.do_.
 */
package app.work.tracking

import k0.for__2

object ConstraintTrackingTags {

    @JvmField
    val TAG: String = y.this__2.if__3("")

    @JvmStatic
    fun hasTrackingWork(scheduler: for__2): Boolean =
        scheduler.this__3(androidx.work.for__2.do_.do__2())

    @JvmStatic
    fun hasPendingTrackingWork(scheduler: for__2): Boolean =
        scheduler.this__3(androidx.work.for__2.do_.if_())
}
