/*
 * Draws a circular progress ring. A full track circle is painted first, then a wider progress arc
 * starting at the top and sweeping clockwise by progressAngle. setProgress turns a percentage into
 * that angle, and each setter stores its value and calls invalidate so onDraw repaints.
 */
package app.locker.vault.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcCircleView extends View {
    public Context context;
    public int circleBackgroundColor;
    public int progressColor;
    public Paint textPaint, arcPaint;
    /**
     * Sweep in degrees for the progress arc; setProgress keeps it within 0 to 360 for inputs from
     * 0 to 100.
     */
    public int progressAngle;
    public float width;
    private boolean widthSet;
    public int strokeWidth, innerStrokeWidth;

    public ArcCircleView(Context context) {
        super(context);
        init(context);
    }

    public ArcCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ArcCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor calls this. The defaults of 50 and 80 make the progress band 30 px thicker
     * than the track.
     */
    public final void init(Context context) {

        width = 200;
        this.progressAngle = 0;
        circleBackgroundColor = 0xFF9CA2A7;
        progressColor = 0xFFffffff;

        strokeWidth = 50;
        innerStrokeWidth = 80;

        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setLinearText(true);
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Unless setWidth was called, this uses the laid-out width on every draw.
        if (!widthSet) {
            width = this.getWidth();
        }

        arcPaint.setColor(this.circleBackgroundColor);
        arcPaint.setStrokeWidth(strokeWidth);
        int viewWidth = this.getMeasuredWidth();

        final RectF oval = new RectF();
        // Centres the box horizontally, with its height covering the middle 60% of width. For
        // example, width 200 in a 300 px view gives left 50, right 250, top 40 and bottom 160.
        oval.left = (viewWidth - width) / 2;
        oval.top = width * 0.2f;
        oval.right = (viewWidth - width) / 2 + width;
        oval.bottom = width * 0.8f;

        // shrink horizontally so the oval becomes a circle
        if ((oval.right - oval.left) > (oval.bottom - oval.top)) {
            // Continuing the example, the box is 200 wide and 120 tall, so 40 is trimmed from each
            // side, giving left 90 and right 210, a 120 px circle.
            float remainingWidth = ((oval.right - oval.left) - (oval.bottom - oval.top)) / 2.0f;
            oval.left += remainingWidth;
            oval.right -= remainingWidth;
        }

        canvas.drawArc(oval, 270, 360, false, arcPaint);

        arcPaint.setColor(this.progressColor);

        arcPaint.setStrokeCap(Paint.Cap.BUTT);
        arcPaint.setStrokeWidth(innerStrokeWidth);

        RectF innerOval = new RectF();
        // Strokes are centred on the path, so growing the oval by half the stroke difference (15
        // by default) lines up the inner edges of both bands; the extra 30 px all lies outside the
        // track.
        innerOval.left = oval.left - (innerStrokeWidth - strokeWidth) / 2.0f;
        innerOval.top = oval.top - (innerStrokeWidth - strokeWidth) / 2.0f;
        innerOval.right = oval.right + (innerStrokeWidth - strokeWidth) / 2.0f;
        innerOval.bottom = oval.bottom + (innerStrokeWidth - strokeWidth) / 2.0f;
        // On a canvas, 270 degrees points straight up and positive sweeps run clockwise.
        canvas.drawArc(innerOval, 270, progressAngle, false, arcPaint);

    }

    public void setProgress(float progress) {

        // Percent maps linearly to degrees and the cast truncates; for example 25 gives 90 and
        // 37.9 gives 136.
        int angle = (int) ((progress * 1.0 / 100.0) * 360);

        // a value above 100 keeps the previous progress
        if (progress <= 100) {
            this.progressAngle = angle;
        }

        invalidate();
    }

    /**
     * Once this is called, onDraw stops replacing width with the view's laid-out width.
     */
    public void setWidth(float width) {
        this.width = width;
        this.widthSet = true;
        invalidate();
    }

    public void setCircleBackgroundColor(int color) {
        // The argument is a colour resource id, which is resolved here to an ARGB value.
        this.circleBackgroundColor = context.getResources().getColor(color);
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = context.getResources().getColor(color);
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setInnerStrokeWidth(int innerStrokeWidth) {
        this.innerStrokeWidth = innerStrokeWidth;
        invalidate();
    }

}
