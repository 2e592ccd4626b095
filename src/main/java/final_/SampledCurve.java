/*
 * Points are appended in any order into two parallel arrays that double in size when full. build
 * sorts the points by percent, drops repeated percents, scales percents to fractions and passes
 * the result to BaseCurve.create. getValue and getVelocity read the built curve, so build must run
 * after the last addPoint and before either reader.
 */
package final_;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;

/**
 * Collects (percent, value) points and builds an interpolating curve from them.
 */
public abstract class SampledCurve {
    /**
     * Entry i of percents pairs with entry i of yValues; only the first pointCount entries are in
     * use.
     */
    public int[] percents = new int[10];
    public float[] yValues = new float[10];
    public int pointCount;
    public BaseCurve interpolator;
    
    public String name;
    
    public void addPoint(int period, float value) {
        final int definedLength = percents.length;
        
        // Both arrays double together when full, e.g. the 11th point turns capacity 10 into 20.
        if (definedLength < pointCount + 1) {
            percents = Arrays.copyOf(percents, definedLength * 2);
            yValues = Arrays.copyOf(yValues, yValues.length * 2);
        }
        percents[pointCount] = period;
        yValues[pointCount] = value;
        pointCount++;
    }
    
    public void build(final int cubicType) {
    
        // With no points nothing is built, and interpolator keeps its previous value, which may be
        // null.
        if (pointCount == 0) {
            return;
        }
        
        final int[] percents = this.percents;
        final float[] yValues = this.yValues;
        
        // sort the points by percent with an iterative quicksort
        final int[] stack = new int[percents.length + 10];
        
        // The stack holds (high, low) pairs pushed high first, so each pop reads low and then
        // high; ranges with low >= high are dropped when popped.
        stack[0] = pointCount - 1;
        stack[1] = 0;
        
        int top = 2;
        
        while (top > 0) {
            int low = stack[--top];
            int high = stack[--top];
            if (low < high) {
                // Lomuto partition around the last element; yValues is swapped alongside so each
                // value stays with its percent.
                int pivot = percents[high];
                int store = low;
                
                for (int j = low; j < high; j++) {
                    if (percents[j] <= pivot) {
                        int tmpPercent = percents[store];
                        percents[store] = percents[j];
                        percents[j] = tmpPercent;
                        float tmpValue = yValues[store];
                        yValues[store] = yValues[j];
                        yValues[j] = tmpValue;
                        store++;
                    }
                }
                
                int tmpPercent = percents[store];
                percents[store] = percents[high];
                percents[high] = tmpPercent;
                float tmpValue = yValues[store];
                yValues[store] = yValues[high];
                yValues[high] = tmpValue;
                
                // Pushes the left range (store-1, low) and the right range (high, store+1); the
                // pivot at store is already in its final place.
                stack[top++] = store - 1;
                stack[top++] = low;
                stack[top++] = high;
                stack[top++] = store + 1;
            }
        }
        
        // Counts distinct percents in the sorted array, starting at 1 because at least one point
        // exists, e.g. 0, 50, 50, 100 gives 3.
        int uniqueCount = 1;
        for (int i = 1; i < pointCount; i++) {
            if (percents[i - 1] != percents[i]) {
                uniqueCount++;
            }
        }
        
        double[] times = new double[uniqueCount];
        double[][] values = new double[uniqueCount][1];
        int k = 0;
        
        for (int i = 0; i < pointCount; i++) {
            // For repeated percents only the first sorted entry is kept; quicksort is not stable,
            // so which duplicate survives does not follow insertion order.
            if (i > 0 && percents[i] == percents[i - 1]) {
                continue;
            }
            // Converts percent to a fraction, e.g. 50 becomes 0.5, so percents 0 to 100 map to
            // positions 0 to 1.
            times[k] = percents[i] * 0.01D;
            values[k][0] = yValues[i];
            k++;
        }
        
        this.interpolator = BaseCurve.create(cubicType, times, values);
    }
    
    @Override
    public final String toString() {
        // Starts from name, so a null name prints as "null" ahead of the points.
        String str = name;
        NumberFormat format = new DecimalFormat("##.##");
        for (int i = 0; i < pointCount; i++) {
            str += "[" + percents[i] + " , " + format.format(yValues[i]) + "] ";
        }
        return str;
    }
    
    /**
     * Return the value of the curve at the given position.
     *
     * @param phase position on the curve
     * @return the value of the curve at that position
     */
    public final float getValue(final float phase) {
        return (float) interpolator.evaluate(phase);
    }
    
    /**
     * Get the slope of the curve at the given position.
     *
     * @param phase position on the curve
     * @return the slope of the curve at that position
     */
    public final float getVelocity(final float phase) {
        return (float) interpolator.evaluateSlope(phase);
    }
}
