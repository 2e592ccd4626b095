/*
 * Custom keypad view that lays out a four-by-three grid of keys, collects tapped keys into a
 * capped list and reports the resulting password string to a listener. onDraw both paints the key
 * labels and rebuilds the hit rectangles in gridViews, so hit-testing only matches real keys after
 * a draw at the current size. onTouchEvent pairs the key under ACTION_DOWN with the key under
 * ACTION_UP. A matching pair counts as a tap: key 12 deletes the last entry, and any other key is
 * appended while the list is below maxCount. Each accepted change is followed by onPasswordChanged
 * with getPassword's output.
 */
package app.locker.applock.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import strings.StringDecoder
import app.utils.UiUtils

class NumberLockView : View {
    private var altLabel: String
    private var digitCounter: Int = 0
    private var emptyLabel: String
    private var enabled: Boolean = false
    /**
     * Four rows of three cells in row-major order; every cell starts as a zero-size placeholder
     * with digit -1 until onDraw replaces it.
     */
    private lateinit var gridViews: Array<Array<RectFView>>
    private lateinit var highlightPaint: Paint
    private var listener: OnPasswordListener? = null
    var mRadius: Int = 0
    private var maxCount: Int = 0
    /**
     * Scratch buffer reused by getPassword and cleared at the start of every call.
     */
    private val passwordBuilder: StringBuilder
    /**
     * Key under the finger at ACTION_DOWN; while it is non-null, onDraw paints it highlighted.
     */
    var selectDownRectFView: RectFView? = null
    var selectUpRectFView: RectFView? = null
    private var strokeColor: Int = 0
    /**
     * Keys accepted so far, in tap order, with at most maxCount entries; getPassword later filters
     * and remaps them.
     */
    @Volatile
    private var selectedViews: ArrayList<RectFView>?
    private var textColor: Int = 0
    private lateinit var textPaint: Paint
    private var touchX: Float = 0f
    private var touchY: Float = 0f
    private var viewSize: Int = 0
    private var padding: Int = 0
    private var gap: Int = 0
    /**
     * Horizontal shift that onDraw applies to each column: -gap, 0 or +gap.
     */
    var offsetX: Int = 0

    class RectFView(var digit: Int, left: Float, top: Float, right: Float, bottom: Float) :
        RectF(left, top, right, bottom)

    // 自绘控件
    // 构造函数
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        gridViews = Array(4) { Array(3) { RectFView(-1, 0f, 0f, 0f, 0f) } }
        textColor = Color.WHITE
        strokeColor = Color.WHITE
        /**
         * The hit radius used in findTouchedView is mRadius plus padding, the converted values of
         * 25 and 10.
         */
        mRadius = UiUtils.instance.dpToPx(context, 25).toInt()
        passwordBuilder = StringBuilder()
        emptyLabel = ""
        altLabel = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        maxCount = 6
        padding = UiUtils.instance.dpToPx(context, 10).toInt()
        gap = UiUtils.instance.dpToPx(context, 20).toInt()
        enabled = true
        //第一个画笔
        textPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = textColor
            style = Paint.Style.FILL
            textSize = UiUtils.instance.dpToPx(context,25).toFloat()

            // 设置字体加粗
            isFakeBoldText = true
        }

        //第二个画笔（画边框）
        val paint2 = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = strokeColor
            textSize = UiUtils.instance.dpToPx(context,2).toFloat()
            style = Paint.Style.STROKE
        }

        //高亮画笔
        highlightPaint = Paint().apply {
            isAntiAlias = true
            isDither = true
            color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            style = Paint.Style.FILL
        }
        selectedViews = ArrayList()

        padding = UiUtils.instance.dpToPx(context, 10).toInt()
    }

    fun setMaxCount(maxCount: Int) {
        this.maxCount = maxCount
    }

    fun setOnListener(listener: OnPasswordListener) {
        this.listener = listener
    }

    fun setEnableCallback(b: Boolean) {
        this.enabled = b
    }

    private fun getPassword(): String {
        passwordBuilder.clear()
        for (selectedView in selectedViews!!) {
            var digit: Int = selectedView.digit
            // Keys are numbered 1 to 12 in row-major order. Keys 10 and 12 contribute nothing, and
            // 11, the bottom-middle cell, stands for 0.
            if (digit != 10 && digit != 12) {
                if (digit == 11) digit = 0
                passwordBuilder.append(digit).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // The final character appended is removed; a builder of length 0 or 1 yields an empty
        // string instead.
        return if (passwordBuilder.length > 1) passwordBuilder.substring(
            0,
            passwordBuilder.length - 1
        ) else ""
    }

    /**
     * Scans cells in row-major order and returns the first one whose centre lies within mRadius
     * plus padding of the last touch point, a circle inscribed in the cell's square bounds;
     * returns null if none match. Until onDraw has run, every cell is a zero-size placeholder
     * centred at (0,0).
     */
    fun findTouchedView(): RectFView? {
        for (gridViews in gridViews) {
            for (rectFView in gridViews) {
                val centerX = rectFView.centerX()
                val centerY = rectFView.centerY()
                val maxDistance = mRadius.toFloat() + padding
                // 触摸点与按键中心的距离不超过半径加内边距时视为命中
                val powX = Math.pow((touchX - centerX).toDouble(), 2.0)
                val containsPoint =
                    Math.sqrt(Math.pow((touchY - centerY).toDouble(), 2.0) + powX) <= maxDistance
                if (containsPoint) {
                    return rectFView
                }
            }
        }
        return null
    }

    fun removeLastView() {
        // Does nothing on an empty list.
        if (selectedViews != null && selectedViews!!.size >= 1) selectedViews!!.removeAt(
            selectedViews!!.size - 1
        )
    }

    fun reset() {
        if (selectedViews != null) selectedViews!!.clear()
        passwordBuilder.clear()
        // The listener receives an empty password so its display can clear.
        listener?.onPasswordChanged("")
    }

    public override fun onDraw(canvas: Canvas) {
        for (i in gridViews.indices) {
            for (j: Int in gridViews[i].indices) {
                val val1 = j + 1
                //绘制文本
                val x: Float = ((viewSize / 4) * val1).toFloat()
                val y: Float = ((viewSize / 5) * (i + 1)).toFloat()

                // digitCounter runs from 1 to 12 across the cells and is reset to 0 after the
                // loop, so every draw numbers the keys the same way.
                digitCounter++
                var text = digitCounter.toString()
                if (text == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    text = emptyLabel
                else if (text == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else if (text == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    text = altLabel
                // Cells whose label ends up empty are neither drawn nor given a new rectangle, so
                // they keep their previous bounds.
                if (text.isNotEmpty()) {
                    when (j) {
                        0 -> offsetX = -gap
                        1 -> offsetX = 0
                        2 -> offsetX = gap
                    }
                    val fontWidth = textPaint.measureText(text)
                    // Bounds are square, reaching mRadius plus padding from the shifted label
                    // centre on every side; their digit is the cell's counter value.
                    gridViews[i][j] =
                        RectFView(
                            digitCounter,
                            x - mRadius + offsetX - padding, y - mRadius - padding,
                            x + mRadius + offsetX + padding, y + mRadius + padding
                        )
                    val fontMetrics = textPaint.fontMetrics
                    val fontX = gridViews[i][j].centerX() - fontWidth / 2
                    // Adds half the font's height minus its descent to the centre, which places
                    // the baseline so the glyphs sit vertically centred on the key.
                    val fontY =
                        gridViews[i][j].centerY() + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom)
                    canvas.drawText(text, fontX, fontY, textPaint)
                }
            }
        }
        digitCounter = 0
        // 绘制高亮区域
        if (selectDownRectFView != null) {
            // The highlight shows only between ACTION_DOWN on a key and the matching ACTION_UP,
            // because every completed or mismatched tap clears selectDownRectFView.
            canvas.drawRoundRect(selectDownRectFView!!, 50f, 50f, highlightPaint)
        }
        super.onDraw(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The view is a square of the smaller available side, and onDraw derives its grid spacing
        // from that size.
        val size = if (width > height) height else width
        viewSize = size
        setMeasuredDimension(size, size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When the view is disabled, all touches are consumed and ignored, with no redraw.
        if (!enabled) {
            return true
        }

        touchX = event.x
        touchY = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 手指按下时，记录按下时刻的矩形
                selectDownRectFView = findTouchedView()
            }

            MotionEvent.ACTION_UP -> {
                // 手指抬起时，记录抬起时刻的矩形
                selectUpRectFView = findTouchedView()
                // 如果按下和抬起是同一个矩形，表示用户点击了该矩形
                if (selectDownRectFView != selectUpRectFView) {
                    // A release on a different key, or on no key, cancels the press, so sliding
                    // off a key does not enter it.
                    selectDownRectFView = null
                }
            }
        }

        // Both references are cleared in every branch below, so the next tap starts fresh.
        if (selectDownRectFView != null && selectUpRectFView != null) {
            synchronized(this) {
                // Without a listener, the tap is dropped rather than recorded.
                if (null == listener) {
                    selectDownRectFView = null
                    selectUpRectFView = null
                } else {
                    if (selectDownRectFView != null && selectDownRectFView!!.digit == 12) {
                        removeLastView()
                        listener?.onPasswordChanged(getPassword())
                        selectDownRectFView = null
                        selectUpRectFView = null
                    } else if (selectedViews?.size!! < maxCount) {
                        selectedViews!!.add(selectDownRectFView!!)
                        listener?.onPasswordChanged(getPassword())
                        selectDownRectFView = null
                        selectUpRectFView = null
                    } else {
                        selectDownRectFView = null
                        selectUpRectFView = null
                    }
                }
            }
        }

        // Redraws after every handled touch event so the highlight follows press and release.
        invalidate()
        return true
    }

    public interface OnPasswordListener {
        fun onPasswordChanged(password: String)
    }
}
