package app.utils

import android.content.Context
import androidx.core.app.MmkvLibLoader
import com.tencent.mmkv.MMKV
import com.tencent.mmkv.MMKVLogLevel
import java.util.LinkedHashSet
import runtime.decodeText

object MmkvInitializer {
    val instance = MmkvHelper()

    class MmkvHelper {
        fun initialize(context: Context) {
            val libLoader = MmkvLibLoader(context)
            val logLevel = MMKVLogLevel.LevelError
            MMKV.initialize(context, context.filesDir.absolutePath, libLoader, logLevel)

            // Write and remove a probe value; re-initialize without the loader if storage fails
            try {
                MMKV.defaultMMKV().encode(decodeText(byteArrayOf(), byteArrayOf()), decodeText(byteArrayOf(), byteArrayOf()))
                MMKV.defaultMMKV().removeValueForKey(decodeText(byteArrayOf(), byteArrayOf()))
            } catch (e: Throwable) {
                MMKV.initialize(context, context.filesDir.absolutePath, null, MMKVLogLevel.LevelInfo)
            }
        }

        fun resetFlags() {
            MMKV.mmkvWithID(decodeText(byteArrayOf(), byteArrayOf()))
                .encode(decodeText(byteArrayOf(), byteArrayOf()), LinkedHashSet<String>())
        }

        fun getStringSet(): Set<String> {
            return MMKV.mmkvWithID(decodeText(byteArrayOf(), byteArrayOf()))
                .decodeStringSet(decodeText(byteArrayOf(), byteArrayOf()), null) ?: LinkedHashSet()
        }
    }
}
