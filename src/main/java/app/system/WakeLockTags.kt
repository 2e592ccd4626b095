/*
 * Holds a single shared map from wake locks to String tags.
 */
package app.system

import android.os.PowerManager
import java.util.WeakHashMap

/**
 * WakeLock ごとのタグを保持する。キーは弱参照で保持される。
 */
object WakeLockTags {
    /**
     * Java callers read this as a static field.
     */
    @JvmField
    val tags = WeakHashMap<PowerManager.WakeLock, String>()
}
