/*
 * Storage calls for LockedApp rows, which LockedAppRepository gets from LockedAppDatabase to find,
 * count, insert and delete rows by package name.
 */
package app.db2

import android.database.Cursor

interface LockedAppDao {

    fun insert(image: LockedApp): Long

    fun findByPackage(packageName: String): LockedApp?

    fun findAllByPackage(packageName: String): List<LockedApp>

    fun update(image: LockedApp): Int

    fun getAll(): List<LockedApp>

    fun count(): Int

    fun queryCursor(): Cursor

    fun countByPackage(packageName: String): Int

    fun delete(image: LockedApp): Int
}
