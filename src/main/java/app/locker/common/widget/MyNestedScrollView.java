/*
 * NestedScrollView that ignores touches falling in the top 240 dp of its content, so that band
 * cannot start a scroll. The threshold is converted to pixels once, at construction, from the
 * display density.
 */
package app.locker.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import app.locker.util.Intrinsics;

public class MyNestedScrollView extends NestedScrollView {

    public int touchThreshold = 0;

    public MyNestedScrollView(Context context) {
        this(context, null);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(getContext(), Intrinsics.combine(new byte[]{}, new byte[]{}));
        // Converts dp to px with rounding. At density 2.75, 240 × 2.75 = 660, and adding 0.5 then
        // truncating gives 660.
        float paded = 240 * getContext().getResources().getDisplayMetrics().density;
        touchThreshold = (int)(paded + 0.5f);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Touches above the threshold in content coordinates are not handled
        float y = event.getY();
        // Adding the scroll offset puts the test in content coordinates. After scrolling 500 px, a
        // touch at y 200 lies at 700 and is handled against a 660 threshold.
        float scrollY = y + getScrollY();
        if (scrollY < touchThreshold) {
            // Returning false leaves the event unconsumed, so it goes back to the parent views.
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // Passes straight through to NestedScrollView.
        return super.dispatchTouchEvent(event);
    }
}
