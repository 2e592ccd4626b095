/*
 * Writes to the default MMKV store under a decoded key: recordTime stores the current epoch
 * milliseconds, and resetCounter stores -100.
 */
package storage

import com.tencent.mmkv.MMKV
import util.StringDecoder

object Trackers {
    class Tracker {
        fun recordTime() {
            MMKV.defaultMMKV()
                .encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
        }

        fun resetCounter() {
            MMKV.defaultMMKV()
                .encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -100)
        }
    }

    @JvmField val tracker = Tracker()
}
