/*
 * Holds one stored lock record: a row id, a package name, a lock type and an integer flags field
 * that openAttempts reads and writes directly. Equality and hashing use all four fields.
 */
package app.lock.storage

import app.locker.util.package__2

class LockedApp(
    @JvmField
    var rowId: Long,
    @JvmField
    var packageName: String,
    @JvmField
    var lockType: Int,
    @JvmField
    var flags: Int
) {
    /**
     * Builds a record with rowId 0. LockedAppStore.Ops.isLocked treats a rowId of 0 or less as not
     * yet stored and deletes by package name instead.
     */
    constructor(packageName: String, lockType: Int) : this(
        rowId = 0L,
        packageName = packageName,
        lockType = lockType,
        flags = 0
    )

    /** How many times the app was unlocked (kept in [flags]). */
    var openAttempts: Int
        get() = flags
        set(value) {
            flags = value
        }

    /**
     * Combines the four fields with the usual multiply-by-31 scheme over the same fields that
     * equals compares, so equal records hash alike.
     */
    override fun hashCode(): Int {
        var result = rowId.hashCode()
        result = result * 31 + packageName.hashCode()
        result = result * 31 + lockType.hashCode()
        result = result * 31 + flags.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockedApp) return false
        if (this.rowId != other.rowId) return false
        if (this.packageName != other.packageName) return false
        if (this.lockType != other.lockType) return false
        if (this.flags != other.flags) return false
        return true
    }

    override fun toString(): String {
        return package__2.extends__3(byteArrayOf(), byteArrayOf()) + this.rowId + package__2.extends__3(byteArrayOf(), byteArrayOf()) + this.packageName + package__2.extends__3(byteArrayOf(), byteArrayOf()) + this.lockType + package__2.extends__3(byteArrayOf(), byteArrayOf()) + this.flags + ")"
    }
}
