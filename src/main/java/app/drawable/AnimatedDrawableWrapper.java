/*
 * A drawable that draws nothing, ignores alpha and color filter changes, and reports itself as
 * translucent.
 */
package app.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;

public final class AnimatedDrawableWrapper extends AnimatedDrawable {
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // PixelFormat.TRANSLUCENT
        return -3;
    }
}
