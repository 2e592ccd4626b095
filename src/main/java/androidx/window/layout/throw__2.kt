package androidx.window.layout

import android.app.Activity

/**
 * Registers and removes callbacks that receive [native__2] updates for an [Activity].
 */
public interface throw__2 {

    /**
     * Adds [callback] to receive [native__2] updates originating from [activity].
     */
    public fun do__4(
        activity: Activity,
        callback: volatile_.do_<native__2>
    )

    /**
     * Removes [callback] from every [Activity] it was added for. The instance is compared by
     * identity to decide which registrations to remove.
     */
    public fun if__3(
        callback: volatile_.do_<native__2>
    )
}
