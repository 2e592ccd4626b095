/*
 * Draws a fingerprint bitmap and tints the rows from clipTop down to the bitmap's bottom edge to
 * show a verification state. showSuccess, showError and reset each set the state code, set clipTop
 * to 0 so the whole image is tinted or plain, change the paint's colour filter and invalidate.
 * startAnimation sets state 0 and then immediately runs endCallback, which calls reset. onDraw
 * runs endCallback again whenever it finds state 0.
 */
package app.locker.applock.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LightingColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import app.locker.applock.R

class FingerprintView : View {
    companion object {
        const val defaultState = 0
    }

    @JvmField val paint: Paint = Paint()
    private var state = -1 // 指纹自身的状态，-1是开始，0是正在验证，1是成功，2是失败
    private var fingerprintBitmap: Bitmap
    private var bitmapWidth = 0
    @JvmField var bitmapHeight = 0
    /**
     * Top row of the tinted strip: 0 tints the whole bitmap, while bitmapHeight leaves an empty
     * strip, so only the untinted copy shows.
     */
    @JvmField var clipTop = 0
    private val endCallback: Runnable

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        fingerprintBitmap = BitmapFactory.decodeResource(resources, R.drawable.icon_fingerprint_2)
        bitmapWidth = fingerprintBitmap.width
        bitmapHeight = fingerprintBitmap.height
        clipTop = bitmapHeight
        endCallback = Runnable { reset() }
    }


    fun showError() {
        state = 2
        clipTop = 0
        // LightingColorFilter multiplies each channel by the first colour and adds the second,
        // clamped, so the tinted rows take on this colour over the bitmap's own pixels.
        paint.colorFilter = LightingColorFilter(0xE42300, 0xE42300)
        invalidate()
    }

    fun startAnimation() {
        state = 0
        clipTop = bitmapHeight
        endCallback.run()
    }

    fun reset() {
        state = -1
        clipTop = 0
        paint.colorFilter = null
        invalidate()
    }

    fun showSuccess() {
        state = 1
        clipTop = 0
        paint.colorFilter = LightingColorFilter(0x0BE441, 0x0BE441)
        invalidate()
    }

    public override fun onDraw(canvas: Canvas) {
        // The full bitmap is drawn first with a fresh unfiltered paint. The same rows from clipTop
        // down are then drawn over it with the filtered paint, using identical source and
        // destination coordinates.
        canvas.drawBitmap(fingerprintBitmap, 0f, 0f, Paint())
        val rect = Rect(0, clipTop, bitmapWidth, bitmapHeight)
        canvas.drawBitmap(fingerprintBitmap, rect, rect, paint)
        super.onDraw(canvas)
        if (state == 0) endCallback.run()
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view's size is taken from the bitmap alone, whatever the parent's measure specs
        // allow.
        setMeasuredDimension(fingerprintBitmap.width, fingerprintBitmap.height)
    }
}
