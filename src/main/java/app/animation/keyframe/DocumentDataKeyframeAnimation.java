/*
 * Picks the text document for a keyframe without blending. A registered value callback decides the
 * result from the keyframe's frames and values. Otherwise the end value is used only at progress
 * exactly 1, and the start value everywhere else.
 */
package app.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;

import java.util.List;

public final class DocumentDataKeyframeAnimation extends ValueKeyframeAnimation {
    public DocumentDataKeyframeAnimation(List list) {
        super(list);
    }

    @Override // app.animation.keyframe.BaseKeyframeAnimation
    public final Object getValue(Keyframe keyframe, float f) {
        if (this.valueCallback != null) {
            // A missing endFrame is passed as Float.MAX_VALUE and a missing endValue falls back to
            // startValue, so the callback always receives two values.
            return (DocumentData) this.valueCallback.getValue(keyframe.startFrame, keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame.floatValue(), (DocumentData) keyframe.startValue, keyframe.endValue == null ? (DocumentData) keyframe.startValue : (DocumentData) keyframe.endValue, f, getProgress(), this.overallProgress);
        }
        if (f == 1.0f) {
            if (keyframe.endValue != null) {
                return (DocumentData) keyframe.endValue;
            }
        }
        return (DocumentData) keyframe.startValue;
    }
}
