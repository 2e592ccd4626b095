/*
 * Stores one vault file as a Room table row: its old and new names and paths, size, timestamps,
 * and separate local and sync state codes, plus selection and position fields.
 */
package app.locker.android.app.googledrive.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class VaultFileInfoEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,//在数据库的ID
    var typeInt: Int = 0,//文件类型
    var typeString: String = "",//文件类型
    var oldName: String = "",//老的保险箱名字
    var newName: String = "",//新的保险箱名字
    var oldPath: String = "",//老的路径
    var newPath: String = "",//新的路径
    var size: Long = 0,//文件大小
    var date: Long = 0,//创建时间
    var duration: Long = 0,//文件时长
    var parentDir: String = "",//是在主目录还是其下级目录
    var localState: Int = -1,//本地隐藏/加密的状态
    var localOperatorType: Int = 0,//本地的操作
    var syncState: Int = -1,//是否解密或者还原的状态
    var localOperatorDate: Long = System.currentTimeMillis(),//操作时间
    var syncOperatorDate: Long = System.currentTimeMillis(),//操作时间
    var md5: String = "",
    var fileId: String = "",
    var isSelect: Boolean = false,
    var position: Int = 0,
){
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isSyncing: Boolean = false
}
