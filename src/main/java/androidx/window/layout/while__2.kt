package androidx.window.layout

import android.app.Activity

public interface while__2 {
    /**
     * Returns the [native__2] updates for the given [activity].
     */
    public fun do__4(activity: Activity): f8.try__2<native__2>

    public companion object do_ {
        init {
            (t7.goto__2.do__4(while__2::class.java) as t7.for__2).if__3()
        }

        // The init block above runs once, the first time the companion is accessed.
        public var if__3: return__2 = return__2.if__3
    }
}
