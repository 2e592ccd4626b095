/*
 * Keeps references to the views of one card-style layout in final fields, so callers can reach
 * them without repeated lookups; the constructor only copies its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding {
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout rootLayout;
    public final View dividerView;
    public final ImageView arrowView;
    public final RelativeLayout trailingLayout;
    public final ConstraintLayout actionLayout;
    public final View backgroundView;
    public final TextView labelView;

    /**
     * Several arguments share a type, for example two RelativeLayouts and two Views, so swapping
     * them at a call site still compiles but wires the wrong view.
     */
    public CardBinding(ConstraintLayout l, ImageView iv, RelativeLayout rl, ConstraintLayout cl, View v, ImageView iv2, RelativeLayout rl2, ConstraintLayout cl2, View v2, TextView tv) {
        iconView = iv;
        headerLayout = rl;
        rootLayout = cl;
        dividerView = v;
        arrowView = iv2;
        trailingLayout = rl2;
        actionLayout = cl2;
        backgroundView = v2;
        labelView = tv;
    }
}
