/*
 * Text view that always reports itself as focused, so TextView behaviour that checks focus, such
 * as marquee scrolling, runs even when the view does not actually hold focus.
 */
package app.locker.applock.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MyTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    // 始终视为已获得焦点
    override fun isFocused(): Boolean {
        return true
    }
}
