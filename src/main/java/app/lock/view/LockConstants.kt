/*
 * Holds one label string, produced once at object initialization by Intrinsics.decode.
 */
package app.lock.view

import app.util.Intrinsics

object LockConstants {
    @JvmField
    val label: String = Intrinsics.decode(byteArrayOf(), byteArrayOf())
}
