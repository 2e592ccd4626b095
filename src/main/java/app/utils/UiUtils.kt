package app.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import app.locker.common.R

object UiUtils {
    val instance = DisplayHelper()

    class DisplayHelper {
        fun loadDinBoldFont(resources: Resources): Typeface =
            resources.getFont(R.font.dinpro_bold)

        fun dpToPx(context: Context, dp: Int): Float =
            dp * context.resources.displayMetrics.density + 0.5f
    }
}
