/*
 * Holds the views of a settings screen with a toggle, a list and a title bar binding; the
 * constructor copies its arguments into final fields.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.binding.TitleBarBinding;

public final class SettingsBinding {
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Switch toggle;
    public final ImageView iconView;
    public final ImageView avatarView;
    public final TitleBarBinding controller;

    /**
     * rootLayout is set from the third argument, l2, while the remaining fields follow parameter
     * order.
     */
    public SettingsBinding(ConstraintLayout l, TextView tv, ConstraintLayout l2, RecyclerView rv, Switch s, ImageView iv, ImageView iv2, TitleBarBinding tb) {
        this.titleText = tv;
        this.rootLayout = l2;
        this.recyclerView = rv;
        this.toggle = s;
        this.iconView = iv;
        this.avatarView = iv2;
        this.controller = tb;
    }
}
