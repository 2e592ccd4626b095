/*
 * Sorts OriginEntity values in ascending order of appProperties.typeInt with compareValues.
 */
package app.drivesync

import app.locker.android.app.googledrive.http.entity.OriginEntity

class TypeIntComparator<T> : Comparator<Any?> {
    /**
     * Both arguments are cast to OriginEntity, so an element of any other type throws
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int =
        compareValues((a as OriginEntity).appProperties.typeInt, (b as OriginEntity).appProperties.typeInt)
}
