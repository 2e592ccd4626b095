/*
 * Eases an animation by linear lookup in evenly spaced samples, with inputs at or beyond 0 and 1
 * clamped.
 */
package app.animation;

import android.view.animation.Interpolator;

import app.parser.LogMessages;

public abstract class LookupInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public LookupInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0F / (this.values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0F) {
            return 1.0F;
        } else if (input <= 0.0F) {
            return 0.0F;
        } else {
            // For 5 samples stepSize is 0.25, so input 0.6 gives index 2 and weight (0.6 - 0.5) /
            // 0.25 = 0.4; the min keeps index + 1 in bounds.
            int index = Math.min((int) ((this.values.length - 1) * input), this.values.length - 2);
            float weight = (input - index * this.stepSize) / this.stepSize;
            float[] table = this.values;
            return LogMessages.lerp(table[index + 1], table[index], weight, table[index]);
        }
    }
}
