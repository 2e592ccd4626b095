/*
 * Access contract for InvaderEntry records: list all, insert, and two Int-returning lookups.
 */
package app.locker.data

interface EntryDao {

    fun getAll(): MutableList<InvaderEntry>?

    fun insert(invaderEntry: InvaderEntry): Long

    fun findIndex(invaderEntry: InvaderEntry): Int

    fun findPosition(invaderEntry: InvaderEntry): Int
}
