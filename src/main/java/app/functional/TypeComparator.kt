/*
 * Two comparators that order entities by their type code in ascending order. Equal codes compare
 * as 0, so a stable sort keeps their input order.
 */
package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity
import app.locker.android.app.googledrive.http.entity.OriginEntity

/**
 * OriginEntity 类型比较器
 */
class ServiceFileComparator : Comparator<OriginEntity> {
    override fun compare(o1: OriginEntity, o2: OriginEntity): Int {
        // Reads the type code from appProperties, while TypeComparator reads it from the entity
        // directly.
        return compareValues(o1.appProperties.typeInt, o2.appProperties.typeInt)
    }
}

class TypeComparator : Comparator<VaultFileInfoEntity> {
    override fun compare(o1: VaultFileInfoEntity, o2: VaultFileInfoEntity): Int {
        return compareValues(o1.typeInt, o2.typeInt)
    }
}
