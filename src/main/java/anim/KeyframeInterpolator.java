/*
 * Turns an animation fraction into a value taken from evenly spaced keyframes. Fractions at or
 * beyond either end clamp to 0 and 1, and any other fraction finds its segment and a weight inside
 * it, which go to FileNameUtil.lerp.
 */
package anim;

import util.FileNameUtil;

import android.view.animation.Interpolator;

public abstract class KeyframeInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public KeyframeInterpolator(float[] values) {
        this.values = values;
        step = 1.0f / (this.values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;

        }

        if (input <= 0f) {
            return 0f;

        }


        // Capping at length - 2 keeps position + 1 inside the array. With five values (step 0.25),
        // input 0.6 gives position 2, quantized 0.5, diff 0.1 and weight 0.4.
        final int position = Math.min(
                (int) (input * (values.length - 1)), values.length - 2
        );

        final float quantized = position * step;
        final float diff = input - quantized;
        final float weight = diff / step;

        return FileNameUtil.lerp(
                values[position + 1], values[position], weight, values[position]
        );

    }

}
