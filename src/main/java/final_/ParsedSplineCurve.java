/*
 * Parses the comma-separated numbers between the first '(' and the following ')' of the source
 * text, trimming spaces, and builds a SmoothCurveFit over them. The n values sit at evenly spaced
 * positions from 0 to 1. The points are repeated once to the left and once to the right, shifted
 * in position with their values lowered or raised, which gives 3n-2 knots. getValue and
 * getDerivative delegate to the fit's evaluate and evaluateSlope.
 */
package final_;

import java.util.Arrays;

public final class ParsedSplineCurve extends Curve {
    
    public SmoothCurveFit curve;
    
    public ParsedSplineCurve(String src) {
        this.source = src;
        // n numbers need at least 2n+1 characters, so half the length always leaves room for n
        // values.
        double[] y = new double[src.length() / 2];
        int start = src.indexOf('(') + 1;
        int off = src.indexOf(',', start);
    
    
        int count = 0;
        while (off != -1) {
            String substring = src.substring(start, off).trim();
            // A malformed entry throws NumberFormatException from parseDouble.
            y[count] = Double.parseDouble(substring);
        
            start = off + 1;
            off = src.indexOf(',', start);
            count++;
        }
        off = src.indexOf(')', start);
        String substring = src.substring(start, off).trim();
    
    
        y[count] = Double.parseDouble(substring);
        double[] x = Arrays.copyOf(y, count + 1);
        
        // For 3 values, off2 is 0.5 and the 7 knots sit at -1, -0.5, 0, 0.5, 1, 1.5 and 2.
        double[][] t2 = new double[x.length * 3 - 2][];
        
        double off2 = 1.0 / (x.length - 1);
        double[] t = new double[t2.length];
        for (int i = 0; i < x.length; i++) {
            t2[i + x.length - 1] = new double[]{x[i]};
            t[i + x.length - 1] = i * off2;
            if (i > 0) {
                t2[i + 2 * (x.length - 1)] = new double[]{x[i] + 1};
                t[i + 2 * (x.length - 1)] = i * off2 + 1;
                t2[i - 1] = new double[]{x[i] - 1 - off2};
                t[i - 1] = i * off2 - 1 - off2;
                
            }
        }
        
        SmoothCurveFit winterpolator = new SmoothCurveFit(t, t2);
        System.out.println(" 0 " + winterpolator.evaluate(0));
        System.out.println(" 1 " + winterpolator.evaluate(1));
        curve = winterpolator;
        
    }
    
    @Override
    public final double getValue(double v) {
        return curve.evaluate(v);
    }
    
    @Override
    public final double getDerivative(double v) {
        return curve.evaluateSlope(v);
    }
    
    
}
