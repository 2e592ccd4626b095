/*
 * Mutable row of invader data: id, name, value, creation time, two flags.
 */
package app.database2

public data class InvaderRecord(
    public var rowId: Long,
    public var name: String,
    public var value: String,
    public var createdAt: Long,
    public var enabled: Boolean,
    public var locked: Boolean,
)
