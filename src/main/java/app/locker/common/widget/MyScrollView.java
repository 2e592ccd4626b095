/*
 * ScrollView that ignores touches in the top 212 dp of its content. When a drag is released, it
 * glides to one of two rest positions: the top, or snapPoint pixels down.
 */
package app.locker.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import app.locker.util.Intrinsics;

public class MyScrollView extends ScrollView {

    public int touchThreshold = 0;
    /**
     * Snap target in raw pixels, not scaled by density.
     */
    public int snapPoint = 380;

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(getContext(), Intrinsics.combine(new byte[]{}, new byte[]{}));
        float paded = 212 * getContext().getResources().getDisplayMetrics().density;
        // Rounded to pixels; at density 3 this gives 636.
        touchThreshold = (int)(paded + 0.5f);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float scrollY = y + getScrollY();
        if (scrollY < touchThreshold) {
            return false;
        }

        // On release, snap either back to the top or to snapPoint
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int posY = getScrollY();
            // The boundary is a third of snapPoint, which is 126 by integer division of 380.
            // Releasing at scrollY 126 or more glides to 380; below that it goes back to 0.
            if (posY >= (snapPoint / 3)) {
                smoothScrollTo(0, snapPoint);
            } else {
                smoothScrollTo(0, 0);
            }
            // The up event never reaches ScrollView, so this release starts no fling of its own;
            // the smooth scroll above is the only motion.
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }
}
