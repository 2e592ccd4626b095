/*
 * Bridges the platform Animatable2 callback to overridable methods. getPlatformCallback lazily
 * builds a single Animatable2.AnimationCallback that forwards start and end events to
 * onAnimationStart and onAnimationEnd, which do nothing unless a subclass overrides them.
 */
package app.drawable;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimatableDrawableCallback {
    public Animatable2.AnimationCallback mPlatformCallback;

    public Animatable2.AnimationCallback getPlatformCallback() {
        // Created once and cached, so repeated registration hands the platform the same object.
        if (mPlatformCallback == null) {
            mPlatformCallback = new Animatable2.AnimationCallback() {
                @Override
                public final void onAnimationEnd(Drawable drawable) {
                    AnimatableDrawableCallback.this.onAnimationEnd(drawable);
                }

                @Override
                public final void onAnimationStart(Drawable drawable) {
                    AnimatableDrawableCallback.this.onAnimationStart(drawable);
                }
            };
        }
        return mPlatformCallback;
    }

    public void onAnimationEnd(Drawable drawable) {
    }

    public void onAnimationStart(Drawable drawable) {
    }
}
