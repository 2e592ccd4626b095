/*
 * Holds the views of a list row or list screen; unlike the other bindings, the kind is passed in
 * by the caller instead of being fixed per constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding {
    public final int kind;
    public final ConstraintLayout layout;
    public final TextView titleView;
    public final ImageView iconView;
    public final EditText inputField;
    public final RecyclerView listView;
    public final View dividerView;

    /**
     * kind is stored as given, with no range check, so callers must pass values that the code
     * reading it recognizes.
     */
    public ListItemBinding(ConstraintLayout l, TextView tv, ImageView iv, EditText et, RecyclerView rv, View v, int kind) {
        this.kind = kind;
        this.layout = l;
        this.titleView = tv;
        this.iconView = iv;
        this.inputField = et;
        this.listView = rv;
        this.dividerView = v;
    }
}
