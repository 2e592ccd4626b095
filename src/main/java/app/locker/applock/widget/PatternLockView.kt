/*
 * Draws a square 3×3 grid of dots, lets the user drag a finger across them, and reports the
 * visited dots through PatternListener. onMeasure sets the side length. onDraw recomputes every
 * dot's position and id from that length and paints the grid, the selected dots and the connecting
 * lines. onTouchEvent hit-tests each touch against those recomputed dots and grows selectedPoints.
 * Touch handling and drawing share the flags isDrawing, isTracking and isFinished and the touch
 * coordinates, and every touch event ends with invalidate so the next onDraw shows the new state.
 */
package app.locker.applock.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt
import app.locker.util.package__2

class PatternLockView : View {

    /**
     * Side length of the square view in pixels, set in onMeasure; dots sit at its quarter marks.
     */
    var viewSize: Int = 0
    /**
     * True from an ACTION_DOWN that lands on a dot until ACTION_UP; only while it is true do moves
     * add dots.
     */
    var isDrawing: Boolean = false
    /**
     * Set on ACTION_UP and cleared on ACTION_DOWN; while it is set, no dots are added and the line
     * to the finger is hidden.
     */
    var isFinished: Boolean = false
    var listener: PatternListener? = null
    /**
     * Set once a move is seen with no dot under the finger; it lets onDraw draw the segment from
     * the last dot to the finger.
     */
    var isTracking: Boolean = false
    var touchX: Float = 0f
    var touchY: Float = 0f
    /**
     * Row-major 3×3 grid, holding placeholder dots at (0,0) with id -1 until the first onDraw
     * replaces them.
     */
    var points: Array<Array<PointView>> = arrayOf()
    /**
     * Running id counter used only inside onDraw, which restarts it at 1 so ids run from 1 to 9
     * row by row.
     */
    var nextPointId: Int = 0

    var colorNormal: Int = 0
    var colorSelected: Int = 0
    var colorLine: Int = 0

    val patternBuilder: StringBuilder = StringBuilder()
    var pointPaint: Paint? = null
    var outlinePaint: Paint? = null
    var linePaint: Paint? = null

    var hitRadius: Float = 0f
    var selectedPoints: ArrayList<PointView> = arrayListOf()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {

        points = Array<Array<PointView>>(3) { Array<PointView>(3) { PointView(-1, 0, 0) } }
        nextPointId = 1
        colorNormal = Color.parseColor(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        colorSelected =
            Color.parseColor(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        colorLine = Color.parseColor(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        pointPaint = Paint().apply { isAntiAlias = true }
        pointPaint?.isDither = true
        pointPaint?.color = colorNormal
        pointPaint?.style = Paint.Style.FILL
        outlinePaint = Paint().apply { isAntiAlias = true }
        outlinePaint?.isDither = true
        outlinePaint?.color = colorNormal
        outlinePaint?.style = Paint.Style.STROKE
        outlinePaint?.strokeWidth = 5f

        linePaint = Paint().apply { isAntiAlias = true }
        linePaint?.isDither = true
        linePaint?.strokeWidth = 30f
        linePaint?.color = colorLine
        linePaint?.style = Paint.Style.STROKE
        // Touch tolerance of 30 dp in pixels; at density 2 this is 60 px, and findHitPoint adds
        // another 20 px.
        hitRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 30F, resources.displayMetrics
        )

        selectedPoints = arrayListOf()
    }

    // Returns the grid point lying within the hit radius of the current touch position, if any.
    fun findHitPoint(): PointView? {
        for (i in points.indices) {
            // Reuses points.indices for the column loop, which works because the grid is square.
            for (j in points.indices) {
                val point = points[i][j]
                // Euclidean distance test; with hitRadius 60 px, a touch within 80 px of a dot's
                // centre hits it, and where ranges overlap the first dot in row-major order wins.
                val exist = sqrt(
                    (touchX - point.x).toDouble().pow(2.0) + (touchY - point.y).toDouble().pow(2.0)
                ) <= (hitRadius + 20).toDouble()
                if (exist) {
                    return point
                }
            }
        }
        return null
    }

    fun drawLine(canvas: Canvas, pt1: Point, pt2: Point) {
        canvas.drawLine(
            pt1.x.toFloat(), pt1.y.toFloat(), pt2.x.toFloat(), pt2.y.toFloat(), linePaint!!
        )
    }

    public override fun onDraw(canvas: Canvas) {
        outlinePaint?.color = colorNormal
        pointPaint?.color = colorNormal
        val max = points.size
        var lastPoint: PointView? = null
        for (position in 0 until max) {
            val max1 = points.size
            for (position2 in 0 until max1) {
                // With viewSize 400 the spacing is 100, giving dots at 100, 200 and 300 on each
                // axis; the id is row*3+column+1, so the centre dot is 5.
                val x = (viewSize / 4) * (position2 + 1)
                val y = (viewSize / 4) * (position + 1)
                val point = PointView(nextPointId++, x, y)
                points[position][position2] = point
                canvas.drawCircle(x.toFloat(), y.toFloat(), 20f, pointPaint!!)
            }
        }
        // Restarts numbering so the next draw gives the same ids to the same positions.
        nextPointId = 1
        // Repaints the selected dots over the grid in colorSelected; pointPaint goes back to
        // colorNormal at the start of the next draw.
        for (point in selectedPoints) {
            lastPoint = point
            outlinePaint?.color = colorSelected
            pointPaint?.color = colorSelected
            canvas.drawCircle(lastPoint.x.toFloat(), lastPoint.y.toFloat(), 20f, pointPaint!!)
        }
        if (!selectedPoints.isEmpty()) {
            // Starting from the first dot makes the first segment zero length; after that, each
            // dot is joined to the one before it.
            var lastPoint: Point = selectedPoints[0]
            for (p in selectedPoints) {
                drawLine(canvas, lastPoint, p)
                lastPoint = p
            }
            if (isTracking && !isFinished) {
                drawLine(canvas, lastPoint, Point(touchX.toInt(), touchY.toInt()))
            }
        }
        super.onDraw(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // Takes the smaller side, so 1080×1500 becomes 1080×1080.
        val size: Int = if (width > height) height else width
        viewSize = size
        setMeasuredDimension(size, size)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        var hitPoint: PointView? = null
        touchX = event.x
        touchY = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.onPatternStart()
                selectedPoints?.clear()
                isFinished = false
                hitPoint = findHitPoint()
                if (hitPoint != null) {
                    isDrawing = true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDrawing) {
                    // hitPoint stays null when no gesture is drawing, which also makes the next
                    // check set isTracking.
                    hitPoint = findHitPoint()
                }
                if (hitPoint == null) {
                    isTracking = true
                }
            }

            MotionEvent.ACTION_UP -> {
                isFinished = true
                isDrawing = false
            }
        }
        // Adds the dot under the finger only while a gesture that began on a dot is still running;
        // ACTION_UP never adds one.
        if (!(isFinished || !isDrawing || hitPoint == null)) {
            // Point equality compares x and y, so a dot already in the path is not added twice.
            if (!selectedPoints.contains(hitPoint)) {
                selectedPoints.add(hitPoint)
            }
        }
        if (isFinished) {
            // A single dot is discarded without calling the listener; 0, 2 or 3 dots report null;
            // 4 or more report the id string.
            if (selectedPoints.size == 1) {
                selectedPoints.clear()
            } else if (selectedPoints.size in 0..3) {
                if (listener != null) {
                    listener?.onPatternComplete(null)
                }
            } else {
                patternBuilder.clear()
                if (listener != null) {
                    // Joins the ids of the selected points, each followed by a separator
                    for (point in selectedPoints) {
                        patternBuilder.append(point.id)
                            .append(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                    }
                    // Reports the built text minus its last character; the builder itself keeps
                    // that character.
                    if (patternBuilder.length > 1) {
                        listener?.onPatternComplete(
                            patternBuilder.substring(0, patternBuilder.length - 1).toString()
                        )
                    }
                }
            }
            // Every finished gesture clears the selection, so the drawn path disappears on the
            // following redraw.
            selectedPoints?.clear()
        }

        invalidate()
        return true
    }

    /**
     * Returns the builder as last filled by a gesture of four or more dots, including the
     * separator after the final id.
     */
    fun getPatternResult(): String = patternBuilder.toString()

    fun setOnListener(listener: PatternListener) {
        this.listener = listener
    }

    class PointView(val id: Int, x: Int, y: Int) : Point(x, y)

    interface PatternListener {
        fun onPatternStart()
        fun onPatternComplete(pattern: String?)
    }
}
