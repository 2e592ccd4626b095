/*
 * Declares the reads, counts and writes on stored LockedApp rows. LockedAppStore.Ops calls each of
 * them except query, which returns the rows as a raw Cursor.
 */
package app.lock.storage

import android.database.Cursor

interface LockedAppDao {
    fun query(): Cursor

    fun getAll(): List<LockedApp>

    fun findByPackage(locked: String): LockedApp?

    fun findAllByPackage(locked: String): List<LockedApp>

    fun countAll(): Int

    fun countByPackage(locked: String): Int

    fun insert(locked_app: LockedApp): Long

    fun update(locked_app: LockedApp): Int

    fun delete(locked_app: LockedApp): Int
}
