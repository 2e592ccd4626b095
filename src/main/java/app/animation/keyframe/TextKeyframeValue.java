/*
 * Adapts a callback that works on plain strings into one that produces a DocumentData. getValue
 * copies the incoming request's start text, end text and progress into the stored
 * temporaryTextRequest, then asks dynamicValueCallback for a string. It writes that string,
 * together with the style of the current keyframe's document, into the stored documentData.
 */
package app.animation.keyframe;

import com.airbnb.lottie.model.DocumentData;

import java.util.Objects;

import app.animation.callback.ValueCallback2;

public final class TextKeyframeValue extends ValueCallback2 {
    public final TextKeyframeRequest temporaryTextRequest;
    public final ValueCallback2 dynamicValueCallback;
    /**
     * Reused output object; every call overwrites it and returns the same instance.
     */
    public final DocumentData documentData;

    public TextKeyframeValue(TextKeyframeRequest textKeyframeRequest, ValueCallback2 valueCallback2, DocumentData documentData) {
        this.temporaryTextRequest = textKeyframeRequest;
        this.dynamicValueCallback = valueCallback2;
        this.documentData = documentData;
    }

    @Override // app.animation.callback.ValueCallback2
    public final Object getValue(TextKeyframeRequest textKeyframeRequest) {
        TextKeyframeRequest textKeyframeRequest2 = this.temporaryTextRequest;
        Objects.requireNonNull(textKeyframeRequest);
        String str2 = ((DocumentData) textKeyframeRequest.startValue).text;
        String str3 = ((DocumentData) textKeyframeRequest.endValue).text;
        float f = textKeyframeRequest.progress;
        Objects.requireNonNull(textKeyframeRequest2);
        // The temporary request is reused, so it still holds the previous call's texts until these
        // assignments replace them.
        textKeyframeRequest2.startValue = str2;
        textKeyframeRequest2.endValue = str3;
        textKeyframeRequest2.progress = f;
        String str4 = (String) this.dynamicValueCallback.getValue(textKeyframeRequest2);
        // Style is taken from the end document only at progress exactly 1, and from the start
        // document otherwise.
        DocumentData data = (DocumentData) (textKeyframeRequest.progress == 1.0f ? textKeyframeRequest.endValue : textKeyframeRequest.startValue);
        this.documentData.set(str4, data.fontName, data.size, data.justification, data.tracking, data.lineHeight, data.baselineShift, data.color, data.strokeColor, data.strokeWidth, data.strokeOverFill);
        return this.documentData;
    }
}
