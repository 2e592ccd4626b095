/*
 * Piecewise-linear interpolation through nodes given as x positions and rows of y values, with one
 * column per dimension. Inside the range, each method finds the first segment whose right end lies
 * past x and blends that segment's two rows. Outside the range, it extends the first or last
 * segment's straight line. Slopes come from the same segment search with x clamped to the ends.
 * The vector methods use the derivatives array as shared scratch space for extrapolation.
 */
package final_;

public final class SplineInterpolator extends  BaseCurve {
    /**
     * The segment searches assume ascending order.
     */
    public double[] xValues;
    /**
     * yValues[i] is the row for node i; every row is read using the column count of row 0.
     */
    public double[][] yValues;
    public double[] derivatives;
    
    /**
     * Keeps the caller's arrays without copying, so later changes to them change the curve;
     * derivatives gets one slot per column of the first row.
     */
    public SplineInterpolator(final double[] xValues, final double[][] yValues) {
        this.xValues = xValues;
        this.yValues = yValues;
        int arrayLength = xValues.length;
        int dimensions = yValues[0].length;
    
        derivatives = new double[dimensions];
    
        if (dimensions > 2) {
            double p1 = 0.;
            double p2 = 0.;
            for (int k = 0; k < xValues.length; k++) {
                p2 = p1;
                p1 = yValues[k][0];
            
                if (k > 0) {
                    double distance = Math.hypot(p1 - p2, yValues[k][0] - p2);
                }
            }
        }
    }
    
    /**
     * Get the slope at position x.  If x is outside of the range of the control points it will
     * be computed as maintaining the slope of the closest control point.
     *
     * @param x Value in the same units as the node values.
     * @param d output variable with slope at x
     */
    @Override
    public final void getSlope(double x, double[] d) {
        int n = xValues.length;
        int dim = yValues[0].length;
        // Clamping makes any x at or beyond an end use that end segment, e.g. with nodes 0, 1, 2
        // an x of 5 becomes 2 and the search stops at segment 1..2.
        if (x <= xValues[0]) {
            x = xValues[0];
        } else if (x >= xValues[n - 1]) {
            x = xValues[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            // Uses <=, so an x exactly on an inner node takes the slope of the segment to its
            // left, e.g. x = 1 with nodes 0, 1, 2 uses segment 0..1; d must hold at least as many
            // entries as row 0 has columns.
            if (x <= xValues[i + 1]) {
                double h = xValues[i + 1] - xValues[i];
                double t = xValues[i];
                for (int j = 0; j < dim; j++) {
                    double y1 = yValues[i][j];
                    d[j] = (yValues[i + 1][j] - y1) / h;
                }
                break;
            }
        }
    }
    
    @Override
    public final void interpolate(double x, double[] v) {
        int n = xValues.length;
        int dim = yValues[0].length;
        // Left of the range the value follows the first segment's line: nodes (0, 0) and (1, 2)
        // with x = -0.5 give slope 2 and value -1.
        if (x <= xValues[0]) {
            getSlope(xValues[0], derivatives);
            for (int j = 0; j < dim; j++) {
                double y1 = yValues[0][j];
                v[j] = y1 + derivatives[j] * (x - xValues[0]);
            }
            return;
        } else if (x >= xValues[n - 1]) {
            getSlope(xValues[n - 1], derivatives);
            for (int j = 0; j < dim; j++) {
                double y = yValues[n - 1][j];
                v[j] = y + derivatives[j] * (x - xValues[n - 1]);
            }
            return;
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == xValues[i]) {
                for (int j = 0; j < dim; j++) {
                    v[j] = yValues[i][j];
                }
            }
            if (x < xValues[i + 1]) {
                double h = xValues[i + 1] - xValues[i];
                // t is the fraction of the way across the segment: nodes 1 and 3 with x = 1.5 give
                // t = 0.25, so the result is three parts left row and one part right row.
                double t = (x - xValues[i]) / h;
                for (int j = 0; j < dim; j++) {
                    double y2 = yValues[i][j];
                    double y1 = yValues[i + 1][j];
                    v[j] = y1 * t + (1 - t) * y2;
                }
    
                return;
            }
        }
    }
    
    /**
     * Scalar form of interpolate that reads only column 0 and returns at once on an exact node
     * hit.
     */
    @Override
    public final double evaluate(double v) {
        int n = xValues.length;
        if (v <= xValues[0]) {
            double y = yValues[0][0];
            return y + (v - xValues[0]) * evaluateSlope(xValues[0]);
        } else if (v >= xValues[n - 1]) {
            double y = yValues[n - 1][0];
            return y + (v - xValues[n - 1]) * evaluateSlope(xValues[n - 1]);
        }
        for (int i = 0; i < n - 1; i++) {
            if (v == xValues[i]) {
                return yValues[i][0];
            }
            if (v < xValues[i + 1]) {
                double h = xValues[i + 1] - xValues[i];
                double t = (v - xValues[i]) / h;
                double y1 = yValues[i][0];
                double y2 = yValues[i + 1][0];
                return y2 * t + (1 - t) * y1;
                
            }
        }
        // Reached only when no branch matched, e.g. a NaN input, which fails every comparison.
        return 0;
    }
    
    /**
     * Same steps as interpolate, but each result is narrowed to float; the arithmetic stays in
     * double until the final cast.
     */
    @Override
    public final void interpolateFloat(double x, float[] floatV) {
        int n = xValues.length;
        int dim = yValues[0].length;
        if (x <= xValues[0]) {
            getSlope(xValues[0], derivatives);
            for (int j = 0; j < dim; j++) {
                double y = yValues[0][j];
                floatV[j] = (float) (y + derivatives[j] * (x - xValues[0]));
            }
            return;
        } else if (x >= xValues[n - 1]) {
            getSlope(xValues[n - 1], derivatives);
            for (int j = 0; j < dim; j++) {
                double y = yValues[n - 1][j];
                floatV[j] = (float) (y + derivatives[j] * (x - xValues[n - 1]));
            }
            return;
        }
        for (int i = 0; i < n - 1; i++) {
            if (x == xValues[i]) {
                for (int j = 0; j < dim; j++) {
                    floatV[j] = (float) yValues[i][j];
                }
            }
            if (x < xValues[i + 1]) {
                double h = xValues[i + 1] - xValues[i];
                double t = (x - xValues[i]) / h;
                for (int j = 0; j < dim; j++) {
                    floatV[j] = (float) (yValues[i + 1][j] * t + (1 - t) * yValues[i][j]);
                }
                
                return;
            }
        }
    }
    
    /**
     * Column-0 counterpart of getSlope; the result is constant within each segment and jumps at
     * inner nodes.
     */
    @Override
    public final double evaluateSlope(double v) {
        int n = xValues.length;
        if (v < xValues[0]) {
            v = xValues[0];
        } else if (v >= xValues[n - 1]) {
            v = xValues[n - 1];
        }
        for (int i = 0; i < n - 1; i++) {
            if (v <= xValues[i + 1]) {
                double h = xValues[i + 1] - xValues[i];
                double t = xValues[i];
                double y1 = yValues[i][0];
                return (yValues[i + 1][0] - y1) / h;
            }
        }
        return 0;
    }
    
    /**
     * Returns the live node array, not a copy.
     */
    @Override
    public final double[] getXValues() {
        return xValues;
    }
    
}
