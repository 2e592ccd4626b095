/*
 * Combines two float animations, one for x and one for y, into a single point value. setProgress
 * forwards progress to both, caches their current values in startPoint and notifies listeners.
 * getValue then fills resultPoint, taking each coordinate from its optional callback when that
 * callback is set and returns non-null, and from startPoint otherwise. The same resultPoint object
 * is returned on every call.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.Collections;

import app.animation.callback.ValueCallback2;

public final class SplitPathKeyframeAnimation extends BaseKeyframeAnimation {
    /**
     * Optional override for the x coordinate, fed with the x animation's current keyframe.
     */
    public ValueCallback2 startCallback;
    /**
     * Optional override for the y coordinate, fed with the y animation's current keyframe.
     */
    public ValueCallback2 endCallback;
    /**
     * Last x and y read from the two child animations in setProgress.
     */
    public final PointF startPoint = new PointF();
    public final PointF resultPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;

    public SplitPathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation, BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2) {
        // The empty keyframe list means this animation has no keyframes of its own; its value
        // comes entirely from xAnimation and yAnimation.
        super(Collections.emptyList());
        this.xAnimation = baseKeyframeAnimation;
        this.yAnimation = baseKeyframeAnimation2;
        // Calling setProgress here fills startPoint before the first getValue call; both child
        // fields are already assigned at this point.
        setProgress(this.overallProgress);
    }

    @Override // app.animation.keyframe.BaseKeyframeAnimation
    public final void setProgress(float f) {
        this.xAnimation.setProgress(f);
        this.yAnimation.setProgress(f);
        this.startPoint.set(((Float) this.xAnimation.getValue()).floatValue(), ((Float) this.yAnimation.getValue()).floatValue());
        // Listeners are notified only after startPoint is updated, so a listener that reads the
        // value sees the new point.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((BaseKeyframeAnimation.AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public final PointF getValue(Keyframe keyframe, float f) {
        Float f2 = null;
        Float f5 = null;
        if (this.startCallback != null) {
            Keyframe keyframe2 = this.xAnimation.getCurrentKeyframe();
            if (keyframe2 != null) {
                float progress = this.xAnimation.getProgress();
                Float f3 = keyframe2.endFrame;
                ValueCallback2 valueCallback2 = this.startCallback;
                float f4 = keyframe2.startFrame;
                // A keyframe without an endFrame passes its startFrame as both ends.
                if (f3 == null) {
                    f3 = Float.valueOf(f4);
                }
                // The fraction f is passed in both fraction slots, with the child's progress last;
                // when reached through getValue() with no arguments, f is 0.
                f5 = (Float) valueCallback2.getValue(f4, f3.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, f, f, progress);
            }
        }
        if (this.endCallback != null) {
            Keyframe<Float> keyframe3 = this.yAnimation.getCurrentKeyframe();
            if (keyframe3 != null) {
                float progress2 = this.yAnimation.getProgress();
                Float f6 = keyframe3.endFrame;
                ValueCallback2 valueCallback22 = this.endCallback;
                float f7 = keyframe3.startFrame;
                if (f6 == null) {
                    f6 = Float.valueOf(f7);
                }
                f2 = (Float) valueCallback22.getValue(f7, f6.floatValue(), (Float) keyframe3.startValue, (Float) keyframe3.endValue, f, f, progress2);
            }
        }
        // Without an x override, x comes from startPoint; y is set to 0 here only as a placeholder
        // and is always overwritten below.
        if (f5 == null) {
            this.resultPoint.set(this.startPoint.x, 0.0f);
        } else {
            this.resultPoint.set(f5.floatValue(), 0.0f);
        }
        if (f2 == null) {
            PointF pointF = this.resultPoint;
            pointF.set(pointF.x, this.startPoint.y);
        } else {
            PointF pointF2 = this.resultPoint;
            pointF2.set(pointF2.x, f2.floatValue());
        }
        return this.resultPoint;
    }

    @Override // app.animation.keyframe.BaseKeyframeAnimation
    public final Object getValue() {
        return getValue(null, 0.0f);
    }
}
