/*
 * Sends one broadcast through BroadcastHelper with the given context; both string arguments are
 * produced by package__2.extends__3 from empty byte arrays.
 */
package app.locker.android.app.main

import android.content.Context
import app.ads3.BroadcastHelper
import app.locker.util.package__2

class LockedStateChangeDone(private val context: Context) {
    operator fun invoke() {
        BroadcastHelper.sendBroadcast(
            context,
            package__2.extends__3(byteArrayOf(), byteArrayOf()),
            package__2.extends__3(byteArrayOf(), byteArrayOf())
        )
    }
}
