/*
 * Pairs a typed View with the DrawableCallback setters, so implementers expose their view.
 */
package views

import android.view.View

public interface ViewHolder<T : View> : DrawableCallback {
    public val view: T
}
