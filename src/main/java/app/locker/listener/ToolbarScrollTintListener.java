/*
 * Tints a header, a body view and a title with white whose alpha follows the vertical scroll,
 * reaching full opacity once the scroll equals the header's height.
 */
package app.locker.listener;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class ToolbarScrollTintListener implements View.OnScrollChangeListener {
    public final View headerView;
    public final View bodyView;
    public final TextView titleView;

    @Override
    public final void onScrollChange(final View view, final int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
        View view2 = this.headerView;
        View view3 = this.bodyView;
        TextView textView = this.titleView;
        int defaultIndex = BrowserFragment.DEFAULT_INDEX;
        // Float division then truncation: scrollY 40 over an 80-pixel header gives 127, and larger
        // scrolls are capped to 255 when the colour is built.
        int alpha = (int) ((((float) scrollY) / ((float) view2.getHeight()) * 255f));
        int color = Color.argb(alpha > 255 ? 255 : alpha, 255, 255, 255);
        view3.setBackgroundColor(color);
        view2.setBackgroundColor(color);
        textView.setBackgroundColor(color);
    }

    public ToolbarScrollTintListener(final View view, final View view2, final TextView textView) {
        this.headerView = view;
        this.bodyView = view2;
        this.titleView = textView;
    }
}
