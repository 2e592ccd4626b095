package app.functional

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity

class TypeComparator : Comparator<VaultFileInfoEntity> {
    override fun compare(o1: VaultFileInfoEntity, o2: VaultFileInfoEntity): Int {
        return compareValues(o1.typeInt, o2.typeInt)
    }
}
