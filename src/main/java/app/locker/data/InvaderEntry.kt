/*
 * Mutable record of an entry's id, name, path, size and two flags.
 */
package app.locker.data

data class InvaderEntry(

    var id: Long,
    var name: String,
    var path: String,
    var size: Long,
    var isHidden: Boolean,
    var isLocked: Boolean
)
