/*
 * Sorts AppInfoEntity items so that locked apps come before unlocked ones; two locked or two
 * unlocked apps compare as 0.
 */
package app.locker.sort

import app.locker.applock.bean.AppInfoEntity
import java.util.Comparator

class AppInfoComparator : Comparator<Any> {
    override fun compare(obj1: Any, obj2: Any): Int {
        val info1 = obj1 as AppInfoEntity
        val info2 = obj2 as AppInfoEntity
        val visible1 = info1.locked
        val visible2 = info2.locked
        // visible1 and visible2 hold locked. For example, an unlocked app against a locked one
        // returns 1, so the unlocked app sorts later.
        if (!visible1 || !visible2) {
            if (!visible1 && visible2) {
                return 1
            }
            if ((visible1 || visible2) && visible1 && !visible2) {
                return -1
            }
        }
        return 0
    }
}
