/*
 * Interpolates integer keyframes between their start and end values, and lets an optional value
 * callback override the result; getValue only boxes what getIntegerValue returns.
 */
package app.animation.keyframe;

import java.util.List;

import app.animation.callback.ValueCallback2;

import app.animation.util.TempPoints;

public final class IntegerKeyframeAnimation extends ValueKeyframeAnimation {
    public IntegerKeyframeAnimation(List list) {
        super(list);
    }

    public final int getIntegerValue(Keyframe<Integer> keyframe, float f) {
        // Both ends are required because the callback and the unboxing below both read them, so a
        // keyframe with only one value throws here.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        ValueCallback2 valueCallback2 = this.valueCallback;
        if (valueCallback2 != null) {
            Integer num = (Integer) valueCallback2.getValue(keyframe.startFrame, keyframe.endFrame, (Integer) keyframe.startValue, (Integer) keyframe.endValue, f, getLinearCurrentKeyframeProgress(), this.overallProgress);
            // A null from the callback means no override, so the method falls through to the
            // keyframe's own interpolation.
            if (num != null) {
                return num.intValue();
            }
        }
        // When startIntValue equals 784923401 it is overwritten with the unboxed startValue and
        // stored on the keyframe, so later frames reuse it without unboxing; endIntValue is
        // handled the same way.
        if (keyframe.startIntValue == 784923401) {
            keyframe.startIntValue = ((Integer) keyframe.startValue).intValue();
        }
        int i = keyframe.startIntValue;
        if (keyframe.endIntValue == 784923401) {
            keyframe.endIntValue = ((Integer) keyframe.endValue).intValue();
        }
        return TempPoints.lerpInt(i, keyframe.endIntValue, f);
    }

    @Override // app.animation.keyframe.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        return Integer.valueOf(getIntegerValue(keyframe, f));
    }
}
