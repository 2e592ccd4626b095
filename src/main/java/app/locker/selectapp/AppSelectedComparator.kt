/*
 * Sorts app entries by their enabled flag.
 */
package app.locker.selectapp

import app.locker.applock.bean.AppInfoEntity

// Orders enabled apps before the others.
class AppSelectedComparator : Comparator<AppInfoEntity> {
    override fun compare(o1: AppInfoEntity?, o2: AppInfoEntity?): Int {
        val left = !o1!!.enabled
        val right = !o2!!.enabled
        // Enabled negates to false, which compareValues ranks before true, so enabled apps come
        // first.
        return compareValues(left, right)
    }
}
