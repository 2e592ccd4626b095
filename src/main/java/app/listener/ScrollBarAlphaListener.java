/*
 * Fades three views' backgrounds from transparent to opaque white as the scrolled view moves
 * through one header height.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class ScrollBarAlphaListener implements View.OnScrollChangeListener {
    public final View headerView;
    public final View toolbarView;
    public final TextView titleView;

    @Override  // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View headerView = this.headerView;
        View toolbarView = this.toolbarView;
        View titleView = this.titleView;
        int zero = BrowserHomeFragment.zero;
        // Alpha scales scrollY by header height: scrolling 150 px over a 300 px header gives 127,
        // and 300 px or more reaches the 255 cap.
        int height = (int) ((((float) scrollY) / ((float) headerView.getHeight())) * ((float) 255));
        if (height > 255) {
            height = 255;
        }
        // One white color with the shared alpha goes to all three views so they fade together.
        int argb = Color.argb(height, 255, 255, 255);
        toolbarView.setBackgroundColor(argb);
        headerView.setBackgroundColor(argb);
        titleView.setBackgroundColor(argb);
    }

    public ScrollBarAlphaListener(View headerView, View toolbarView, TextView titleView) {
        this.headerView = headerView;
        this.toolbarView = toolbarView;
        this.titleView = titleView;
    }
}
