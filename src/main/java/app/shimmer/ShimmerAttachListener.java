package app.shimmer;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Forwards attach and detach events of a view to a {@link ShimmerLayout}.
 */
public final class ShimmerAttachListener implements View.OnAttachStateChangeListener {
    public final ShimmerLayout shimmerLayout;

    public ShimmerAttachListener(ShimmerLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Fires on every attach, so a view detached and reattached calls for__4 again after new__4.
     */
    @Override
    public void onViewAttachedToWindow(View v) {
        shimmerLayout.for__4();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        shimmerLayout.new__4();
    }
}
