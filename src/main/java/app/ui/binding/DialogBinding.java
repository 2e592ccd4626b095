/*
 * Holds the views of two dialog-like layouts in one set of final fields, with kind recording which
 * constructor filled them: 0 for the text-heavy variant and 1 for the variant with a title bar and
 * a list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.binding.TitleBarBinding;

public final class DialogBinding {
    public final int kind;
    public final ConstraintLayout layout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ConstraintLayout footerLayout;
    public final ImageView iconView;
    public final TextView labelView;
    public final View overlayView;
    public final View shadowView;
    /**
     * Typed Object because it holds a RelativeLayout for kind 0 and a TitleBarBinding for kind 1;
     * cast it only after checking kind.
     */
    public final Object state;
    public final View contentView;

    public DialogBinding(ConstraintLayout l, TextView t1, TextView t2, ConstraintLayout cl, TextView t3, ImageView iv, RelativeLayout rl, View v1, TextView t4, TextView t5) {
        kind = 0;
        layout = l;
        titleView = t1; subtitleView = t2; footerLayout = cl; labelView = t3; iconView = iv;
        // In this kind overlayView and shadowView hold text views, and contentView holds the plain
        // View argument.
        state = rl; contentView = v1; overlayView = t4; shadowView = t5;
    }

    public DialogBinding(ConstraintLayout l, TextView t1, TextView t2, ConstraintLayout cl, ImageView iv1, TextView t3, ConstraintLayout cl2, ImageView iv2, TitleBarBinding tb, RecyclerView rv) {
        kind = 1;
        layout = l;
        // In kind 1 overlayView is a ConstraintLayout, shadowView is an ImageView and contentView
        // is the list.
        titleView = t1; subtitleView = t2; footerLayout = cl; iconView = iv1; labelView = t3; overlayView = cl2;
        shadowView = iv2; state = tb; contentView = rv;
    }
}
