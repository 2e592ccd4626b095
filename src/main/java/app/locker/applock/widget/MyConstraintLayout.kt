/*
 * Layout that reports back-key presses to a single registered listener while still passing every
 * key event on to ConstraintLayout's normal dispatch, so the back press is never consumed here.
 */
package app.locker.applock.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout

class MyConstraintLayout : ConstraintLayout {

    interface OnBackListener {
        fun onBack()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private var backListener: OnBackListener? = null

    // 设置返回按钮的点击监听器
    fun setBackBtnClickListener(listener: OnBackListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        backListener = listener
    }

    // 处理键盘事件分发
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // Fires on ACTION_DOWN only, so one press followed by its ACTION_UP notifies once,
                // while key repeats that arrive as further ACTION_DOWN events notify again.
                KeyEvent.KEYCODE_BACK -> {
                    // 当按下返回键时，调用返回监听器
                    backListener?.onBack()
                    return super.dispatchKeyEvent(event)
                }
                else -> return super.dispatchKeyEvent(event)
            }
        }
        // 如果不需要处理这个事件，将它交给父类处理
        return super.dispatchKeyEvent(event)
    }
}
