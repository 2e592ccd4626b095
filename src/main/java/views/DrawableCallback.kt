/*
 * Declares setters for an image's main, error and placeholder drawables, and each one accepts
 * null.
 */
package views

import android.graphics.drawable.Drawable

public interface DrawableCallback {
    public fun setDrawable(drawable: Drawable?): Unit
    public fun setErrorDrawable(drawable: Drawable?): Unit
    public fun setPlaceholder(drawable: Drawable?): Unit
}
