/*
 * Defines listing, inserting, updating and deleting InvaderRecord rows for the invader database.
 */
package app.database2

public interface InvaderDao {
    public fun getAll(): List<InvaderRecord>

    public fun insert(record: InvaderRecord): Long

    public fun update(record: InvaderRecord): Int

    public fun delete(record: InvaderRecord): Int
}
