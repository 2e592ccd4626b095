/*
 * Blends two keyframe shapes into a reusable ShapeData and turns the result into an android Path.
 * getValue resizes the scratch shape's curve list to the shorter input and interpolates the start
 * point and each curve's two control points and vertex by the fraction f. It then passes the
 * result through any transforms and rebuilds the path from scratch. The same shape and path
 * objects come back on every call, so a caller holding the Path sees it change on the next call.
 */
package app.animation.keyframe;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import app.animation.model.CubicCurveData;
import app.animation.model.ShapeData;
import app.animation.model.ShapeTransform;

import app.animation.util.Logger;
import app.animation.util.TempPoints;

import app.parser.LogMessages;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Reset and refilled on each getValue call and returned as the value; the field itself is
     * never replaced.
     */
    public final Path path = new Path();
    /**
     * Scratch shape that holds the blended curves; it is reused across calls, so its curve list is
     * grown or trimmed instead of rebuilt.
     */
    public final ShapeData shape = new ShapeData();
    /**
     * Optional; when set, each transform is applied in turn to the blended shape before it is
     * drawn.
     */
    public List<ShapeTransform> transforms;

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override // app.animation.keyframe.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        ShapeData shapeData = (ShapeData) keyframe.startValue;
        ShapeData shapeData2 = (ShapeData) keyframe.endValue;
        ShapeData shapeData3 = this.shape;
        if (shapeData3.initialPoint == null) {
            shapeData3.initialPoint = new PointF();
        }
        // The result is closed if either end shape is closed.
        shapeData3.closed = shapeData.closed || shapeData2.closed;
        // Differing curve counts are only logged; the blend uses the smaller count and ignores the
        // extra curves of the longer shape.
        if (shapeData.curves.size() != shapeData2.curves.size()) {
            Logger.warn(LogMessages.build("Curves must have the same number of control points. Shape 1: ").append(shapeData.curves.size()).append("\tShape 2: ").append(shapeData2.curves.size()).toString());
        }
        int min = Math.min(shapeData.curves.size(), shapeData2.curves.size());
        // Example: with 5 curves in the scratch list and min 3, the second loop removes two from
        // the tail; with 1 curve, the first loop appends two new ones.
        if (shapeData3.curves.size() < min) {
            for (int size = shapeData3.curves.size(); size < min; size++) {
                shapeData3.curves.add(new CubicCurveData());
            }
        } else if (shapeData3.curves.size() > min) {
            for (int size2 = shapeData3.curves.size() - 1; size2 >= min; size2--) {
                ArrayList arrayList = shapeData3.curves;
                arrayList.remove(arrayList.size() - 1);
            }
        }
        PointF pointF = shapeData.initialPoint;
        PointF pointF2 = shapeData2.initialPoint;
        float f2 = pointF.x;
        PointF tempPoint = TempPoints.tempPoint;
        // For y the blend is written inline as start + f * (end - start), so f 0 gives the start
        // shape and f 1 the end shape; x goes through LogMessages.lerp with the same operands.
        float lerp = LogMessages.lerp(pointF2.x, f2, f, f2);
        float f3 = pointF.y;
        shapeData3.setInitialPoint(lerp, (f * (pointF2.y - f3)) + f3);
        // Curve i of the result blends curve i of both inputs; after the resize above, all three
        // lists hold at least the number of curves the loop visits.
        for (int size3 = shapeData3.curves.size() - 1; size3 >= 0; size3--) {
            CubicCurveData cubicCurveData = (CubicCurveData) shapeData.curves.get(size3);
            CubicCurveData cubicCurveData2 = (CubicCurveData) shapeData2.curves.get(size3);
            PointF pointF3 = cubicCurveData.controlPoint1;
            PointF pointF4 = cubicCurveData.controlPoint2;
            PointF pointF5 = cubicCurveData.vertex;
            PointF pointF6 = cubicCurveData2.controlPoint1;
            PointF pointF7 = cubicCurveData2.controlPoint2;
            PointF pointF8 = cubicCurveData2.vertex;
            CubicCurveData cubicCurveData3 = (CubicCurveData) shapeData3.curves.get(size3);
            float f4 = pointF3.x;
            float lerp2 = LogMessages.lerp(pointF6.x, f4, f, f4);
            float f5 = pointF3.y;
            cubicCurveData3.setControlPoint1(lerp2, (f * (pointF6.y - f5)) + f5);
            CubicCurveData cubicCurveData4 = (CubicCurveData) shapeData3.curves.get(size3);
            float f6 = pointF4.x;
            float lerp3 = LogMessages.lerp(pointF7.x, f6, f, f6);
            float f7 = pointF4.y;
            cubicCurveData4.setControlPoint2(lerp3, (f * (pointF7.y - f7)) + f7);
            CubicCurveData cubicCurveData5 = (CubicCurveData) shapeData3.curves.get(size3);
            float f8 = pointF5.x;
            float lerp4 = LogMessages.lerp(pointF8.x, f8, f, f8);
            float f9 = pointF5.y;
            cubicCurveData5.setVertex(lerp4, (f * (pointF8.y - f9)) + f9);
        }
        ShapeData shapeData4 = shapeData3;
        // The shape in use starts as the scratch shape and is replaced by whatever each transform
        // returns, so each transform sees the previous one's output; the list is walked from its
        // last entry to its first.
        List<ShapeTransform> list = this.transforms;
        if (list != null) {
            for (int size4 = list.size() - 1; size4 >= 0; size4--) {
                shapeData4 = this.transforms.get(size4).applyTo(shapeData4);
            }
        }
        Path path = this.path;
        // Reset drops the previous frame's contours before the new one is drawn.
        path.reset();
        PointF pointF10 = shapeData4.initialPoint;
        path.moveTo(pointF10.x, pointF10.y);
        // TempPoints.tempPoint is a shared object that tracks the pen position, which is the
        // previous vertex; it is overwritten here and after every segment.
        TempPoints.tempPoint.set(pointF10.x, pointF10.y);
        for (int i = 0; i < shapeData4.curves.size(); i++) {
            CubicCurveData cubicCurveData6 = (CubicCurveData) shapeData4.curves.get(i);
            PointF pointF11 = cubicCurveData6.controlPoint1;
            PointF pointF12 = cubicCurveData6.controlPoint2;
            PointF pointF13 = cubicCurveData6.vertex;
            // A curve whose first control point sits on the previous vertex and whose second
            // control point sits on its own vertex is drawn as a straight line instead of a cubic.
            if (pointF11.equals(TempPoints.tempPoint) && pointF12.equals(pointF13)) {
                path.lineTo(pointF13.x, pointF13.y);
            } else {
                path.cubicTo(pointF11.x, pointF11.y, pointF12.x, pointF12.y, pointF13.x, pointF13.y);
            }
            TempPoints.tempPoint.set(pointF13.x, pointF13.y);
        }
        if (shapeData4.closed) {
            path.close();
        }
        return this.path;
    }
}
