/*
 * Row record for one locked package; the short constructor sets rowId and version to zero for new
 * entries.
 */
package app.db2

data class LockedApp(
    var rowId: Long,
    var packageName: String,
    var type: Int,
    var version: Int
) {
    constructor(packageName: String, type: Int) : this(
        rowId = 0,
        packageName = packageName,
        type = type,
        version = 0
    )
}
