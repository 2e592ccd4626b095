package app.storage

import com.tencent.mmkv.MMKV
import runtime.decodeText

object StorageHolder {
    val instance = MmkvWriter()

    class MmkvWriter {
        fun saveTimestamp() {
            MMKV.defaultMMKV().encode(decodeText(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        }
        fun saveSentinel() {
            MMKV.defaultMMKV().encode(decodeText(byteArrayOf(), byteArrayOf()), -100)
        }
    }
}
