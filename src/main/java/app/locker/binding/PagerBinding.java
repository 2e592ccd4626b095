/*
 * Holds the views of two different layouts, with variant telling which constructor built it:
 * variant 0 keeps a LinearLayout and a ViewPager2, variant 1 a Switch and a nested
 * TitleBarBinding.
 */
package app.locker.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
    public final ConstraintLayout layout;
    public final TextView titleText;
    public final View contentView;
    public final TextView subtitleText;
    /**
     * pager is Object because it holds a ViewPager2 in variant 0 and a TitleBarBinding in variant
     * 1; cast it only after checking variant.
     */
    public final Object pager;
    // Tells which of the two layouts this binding was built for
    public final int variant;

    public PagerBinding(@NonNull ConstraintLayout layout, @NonNull TextView titleText, @NonNull LinearLayout titleBar, @NonNull TextView subtitleText, @NonNull ViewPager2 pager) {
        this.variant = 0;
        this.layout = layout;
        this.titleText = titleText;
        this.contentView = titleBar;
        this.subtitleText = subtitleText;
        this.pager = pager;
    }

    /**
     * The parameter named titleBar is the Switch and is stored in contentView.
     */
    public PagerBinding(@NonNull ConstraintLayout layout, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Switch titleBar, @NonNull TitleBarBinding pager) {
        this.variant = 1;
        this.layout = layout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentView = titleBar;
        this.pager = pager;
    }
}
