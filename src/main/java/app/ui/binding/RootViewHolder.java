/*
 * Holds a root layout plus four generic view slots and an optional payload, with kind telling
 * which layout they come from. The first constructor fixes kind 1 and puts an ImageView in
 * payload. The second takes kind and payload from the caller. inflate uses the second constructor
 * to build kind 3 for a screen with two tabs, a pager and a title bar.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootViewHolder {
    public final int kind;
    public final ConstraintLayout layout;
    public final View headerView;
    public final View bodyView;
    public final View footerView;
    public final View actionView;
    public final Object payload;

    /**
     * Kind 1: headerView gets the text view, and the three RelativeLayouts fill bodyView,
     * footerView and actionView in order.
     */
    public RootViewHolder(ConstraintLayout l, ImageView iv, TextView tv, RelativeLayout rl, RelativeLayout rl2, RelativeLayout rl3) {
        this.kind = 1;
        this.layout = l;
        this.payload = iv;
        this.headerView = tv;
        this.bodyView = rl;
        this.footerView = rl2;
        this.actionView = rl3;
    }

    /**
     * Generic form: kind and payload are stored as given, and payload may be null, as in inflate.
     */
    public RootViewHolder(ConstraintLayout l, View v1, View v2, View v3, View v4, Object payload, int kind) {
        this.kind = kind;
        this.layout = l;
        this.headerView = v1;
        this.bodyView = v2;
        this.footerView = v3;
        this.actionView = v4;
        this.payload = payload;
    }

    /** The fake cover screen (activity_fake_app_unlock_and_icon): two tabs, the pager under them and the title bar. */
    public static RootViewHolder inflate(android.view.LayoutInflater inflater) {
        View root = inflater.inflate(app.locker.applock.R.layout.activity_fake_app_unlock_and_icon, null, false);
        // The four children go to headerView, bodyView, footerView and actionView in that order,
        // so footerView is the pager and actionView is the title bar root; payload is null and
        // kind is 3.
        return new RootViewHolder((ConstraintLayout) root, root.findViewById(app.locker.applock.R.id.fake_icon_tab), root.findViewById(app.locker.applock.R.id.fake_unlock_tab), root.findViewById(app.locker.applock.R.id.fake_view_pager), root.findViewById(app.locker.applock.R.id.title_bar), null, 3);
    }

    /**
     * Returns layout for every kind, including 3, which falls to the default branch.
     */
    public final ConstraintLayout getLayout() {
        switch (this.kind) {
            case 0: return this.layout;
            case 1: return this.layout;
            default: return this.layout;
        }
    }
}
