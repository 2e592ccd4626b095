/*
 * RecyclerView whose interception of child touches can be switched off. The switch starts on, so
 * every gesture is taken from the item views and handled by the list itself.
 */
package app.locker.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    public boolean intercepting = true;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setInterceptState(boolean state) {
        intercepting = state;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent e) {
        // Returning true claims the gesture before any item sees it. Call setInterceptState(false)
        // to let items receive taps again.
        if (intercepting) {
            return true;
        }

        return super.onInterceptTouchEvent(e);
    }
}
