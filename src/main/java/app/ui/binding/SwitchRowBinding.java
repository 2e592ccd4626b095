/*
 * Holds the switch-row views of two layouts, with kind 0 or 1 naming which constructor built it.
 * Both constructors fill the same five references: a root layout, one row, two switches and a
 * title bar binding. Readers can therefore use the fields without checking kind.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.locker.binding.TitleBarBinding;

public final class SwitchRowBinding {
    public final int kind;
    public final ConstraintLayout layout;
    public final RelativeLayout rowView;
    public final Switch primarySwitch;
    public final Switch secondarySwitch;
    public final TitleBarBinding controller;

    public SwitchRowBinding(ConstraintLayout l, RelativeLayout rl, Switch s1, Switch s2, TitleBarBinding tb) {
        kind = 0;
        layout = l;
        rowView = rl; primarySwitch = s1; secondarySwitch = s2; controller = tb;
    }

    public SwitchRowBinding(ConstraintLayout l, ImageView iv, TextView tv, TextView tv2, TextView tv3, RelativeLayout rl, Switch s1, RelativeLayout rl2, Switch s2, ConstraintLayout cl, TitleBarBinding tb) {
        kind = 1;
        layout = l;
        // In kind 1, rowView is the first RelativeLayout and primarySwitch is the switch after it,
        // while secondarySwitch is the switch after the second RelativeLayout.
        rowView = rl; primarySwitch = s1; secondarySwitch = s2; controller = tb;
    }
}
