package androidx.window.layout

import android.annotation.SuppressLint
import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Keeps the layout listeners registered per [Activity] and forwards the layout changes reported
 * by the backing [androidx.window.layout.for__2] to them.
 *
 * @param [do__4] backing implementation to delegate the calls to, or `null` when none is
 * available.
 */
class super__2(
    @JvmField var do__4: androidx.window.layout.for__2?
) : throw__2 {

    /**
     * Holds every registration as one entry per activity and callback pair, so one callback can
     * appear for several activities. Being copy-on-write, forEach in if_ walks a snapshot while
     * entries are added or removed.
     */
    @JvmField
    val if__3 = CopyOnWriteArrayList<for__2>()

    init {
        // Routes layout changes from the backing implementation into the entries held here.
        do__4?.if__3(if_())
    }

    override fun do__4(
        activity: Activity,
        callback: volatile_.do_<native__2>
    ) {
        try__4.withLock {
            val extension = do__4
            // With no backing implementation, the callback gets one empty native__2 at once and is
            // not kept.
            if (extension == null) {
                val currentInfo = native__2(emptyList())
                callback.accept(currentInfo)
                return
            }

            // This is checked before the new entry is added, so true means the activity already
            // had listeners.
            val contextEmpty: Boolean = if__3.any { it.do__4 == activity }
            val listenerEntry = for__2(
                activity,
                callback
            )
            if__3.add(listenerEntry)
            if (contextEmpty) {
                // Add listener to an activity that already has listeners attached
                val lastKnownValue = if__3.firstOrNull { activity == it.do__4 }?.new__4
                if (lastKnownValue != null) {
                    // Deliver the value as we have it here
                    listenerEntry.new__4 = lastKnownValue
                    // The value is passed through the entry's executor rather than being invoked
                    // directly inside the lock.
                    listenerEntry.if__3.execute {
                        listenerEntry.for__4.accept(lastKnownValue)
                    }
                }
            } else {
                // Add a first listener to an activity
                extension.do__4(activity)
            }
        }
    }

    override fun if__3(
        callback: volatile_.do_<native__2>
    ) {
        try__4.withLock {
            do__4?.let {
                // Matching is by identity, so an equal but distinct callback instance stays
                // registered.
                val listenersToDelete = if__3.filter { it.for__4 === callback }
                if__3.removeAll(listenersToDelete)
                for (deletedListenerEntry in listenersToDelete) {
                    val activity = deletedListenerEntry.do__4

                    // Consumer can be registered for different activities.
                    if (if__3.any { it.do__4 == activity }) {
                        // Another entry still uses this activity, so the backing implementation
                        // must keep tracking it.
                        continue
                    }

                    // The activity is no longer associated with a listener.
                    it.for__4(activity)
                }
            }
        }
    }

    inner class if_ : androidx.window.layout.for__2.do_ {
        @SuppressLint("SyntheticAccessor")
        override fun do__4(activity: Activity, newLayout: native__2) {
            if__3.forEach { entry ->
                if (entry.do__4 == activity) {
                    // The value is stored before delivery so that a later listener for this
                    // activity gets it when it registers.
                    entry.new__4 = newLayout
                    // On each layout change, only notify listeners from the updated activity.
                    entry.if__3.execute {
                        entry.for__4.accept(newLayout)
                    }
                }
            }
        }
    }

    /**
     * Listener container that also keeps the last [native__2] delivered for its activity.
     */
    class for__2(
        @JvmField val do__4: Activity,
        @JvmField val for__4: volatile_.do_<native__2>
    ) {
        @JvmField
        val if__3: Executor = break_.do_.break__3

        @JvmField
        var new__4: native__2? = null
    }

    companion object do_ {
        @Volatile
        @JvmField
        var new__4: super__2? = null

        // Guards listener registration and removal.
        @JvmField
        val try__4 = ReentrantLock()
    }
}
