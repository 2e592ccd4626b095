package androidx.window.layout

import android.view.DisplayCutout

internal object do__2 {
    @JvmStatic
    fun if__4(cutout: DisplayCutout): Int = cutout.safeInsetLeft

    @JvmStatic
    fun new__4(cutout: DisplayCutout): Int = cutout.safeInsetTop

    @JvmStatic
    fun for__4(cutout: DisplayCutout): Int = cutout.safeInsetRight

    @JvmStatic
    fun do__5(cutout: DisplayCutout): Int = cutout.safeInsetBottom
}
