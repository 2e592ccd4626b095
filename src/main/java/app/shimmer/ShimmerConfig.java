/*
 * Holds the settings for one shimmer effect on a view, copied from a builder. It also keeps a
 * snapshot of the view's state taken when the config is built.
 */
package app.shimmer;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ethanhua.skeleton.R;

public final class ShimmerConfig {
    public final View view;
    public final int maskWidth;
    public final int duration;
    public final int shimmerColor;
    public final ViewSnapshot viewState;

    public ShimmerConfig(ShimmerBuilder builder) {
        this.view = builder.view;
        this.maskWidth = builder.maskWidth;
        this.duration = builder.duration;
        this.shimmerColor = builder.shimmerColor;
        // Taken now, so it reflects the view's layout params and id at build time.
        this.viewState = new ViewSnapshot(builder.view);
    }


    public static final class ShimmerBuilder {
        public final View view;
        /**
         * Duration defaults to 1000, and maskWidth to 0 unless a caller sets it.
         */
        public int duration = 1000;
        public int shimmerColor;
        public int maskWidth;

        public ShimmerBuilder(View view) {
            this.view = view;
            // Needs the view attached to a context, since the default color is resolved from its
            // resources.
            this.shimmerColor = ContextCompat.getColor(view.getContext(), R.color.shimmer_color);
        }

    }
}
