/*
 * Holds the views of five different layouts in one class, with variant recording which constructor
 * built it (0 to 4). What a shared field holds changes with the variant: dividerView is a
 * RecyclerView in variant 4, a TextView in 0, a seek bar in 2, a ConstraintLayout in 3 and a
 * RadioGroup in 1. Only variant 4 has an inflate() factory; callers build the others by passing
 * views in. Check variant before casting any field to a concrete type.
 */
package app.locker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bottombar.BottomBarBinding;

public final class FormBinding {
    public final ConstraintLayout root;
    public final View icon;
    public final TextView titleText;
    public final View accentBar;
    public final View dividerView;
    public final TextView detailText;
    /**
     * extra and helper are Object because, depending on variant, they hold either views or nested
     * bindings such as TitleBarBinding and BottomBarBinding; in variant 4 both are null.
     */
    public final Object extra;
    public final Object helper;
    // The lock-guide app selection dialog's views (variant 4)
    public TextView bottomButton;
    /**
     * These four fields are not final, and only the variant 4 constructor sets them, so they stay
     * null in variants 0 to 3.
     */
    public View closeButton;
    public ImageView closeIcon;
    public TextView confirmText;
    // Tells which of the five layouts this binding was built for
    public final int variant;

    public FormBinding(@NonNull ConstraintLayout root, @NonNull ImageView closeIcon, @NonNull View closeButton, @NonNull TextView bottomButton, @NonNull RecyclerView dividerView, @NonNull TextView confirmText) {
        // icon and closeIcon get the same ImageView, and the five fields this layout lacks are set
        // to null, so code that reads titleText or helper on a variant 4 object must handle null.
        this.variant = 4;
        this.root = root;
        this.icon = closeIcon;
        this.closeIcon = closeIcon;
        this.closeButton = closeButton;
        this.bottomButton = bottomButton;
        this.dividerView = dividerView;
        this.confirmText = confirmText;
        this.titleText = null;
        this.accentBar = null;
        this.detailText = null;
        this.extra = null;
        this.helper = null;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so the caller must attach it; the cast needs the
        // layout's root to be a ConstraintLayout.
        View root = inflater.inflate(R.layout.dialog_lock_guide_select_app, null, false);
        // The argument order puts select_all in closeButton, selected_count in bottomButton and
        // the app list RecyclerView in dividerView, so these field names do not describe the views
        // they hold.
        return new FormBinding((ConstraintLayout) root, root.findViewById(R.id.lock_guide_close_icon), root.findViewById(R.id.lock_guide_select_all), root.findViewById(R.id.lock_guide_selected_count), root.findViewById(R.id.lock_guide_app_list), root.findViewById(R.id.lock_guide_confirm));
    }

    public FormBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull ConstraintLayout accentBar, @NonNull TextView titleText, @NonNull TextView detailText, @NonNull RecyclerView helper, @NonNull TextView dividerView, @NonNull TextView extra) {
        this.variant = 0;
        this.root = root;
        this.icon = icon;
        this.accentBar = accentBar;
        this.titleText = titleText;
        this.detailText = detailText;
        this.helper = helper;
        this.dividerView = dividerView;
        this.extra = extra;
    }

    public FormBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView titleText, @NonNull ImageView accentBar, @NonNull AppCompatSeekBar dividerView, @NonNull TextView detailText, @NonNull TitleBarBinding extra, @NonNull BottomBarBinding helper) {
        this.variant = 2;
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.accentBar = accentBar;
        this.dividerView = dividerView;
        this.detailText = detailText;
        this.extra = extra;
        this.helper = helper;
    }

    public FormBinding(@NonNull ConstraintLayout root, @NonNull TextView titleText, @NonNull ConstraintLayout accentBar, @NonNull ConstraintLayout dividerView, @NonNull ImageView icon, @NonNull TextView detailText, @NonNull TitleBarBinding extra, @NonNull RecyclerView helper) {
        this.variant = 3;
        this.root = root;
        this.titleText = titleText;
        this.accentBar = accentBar;
        this.dividerView = dividerView;
        this.icon = icon;
        this.detailText = detailText;
        this.extra = extra;
        this.helper = helper;
    }

    public FormBinding(@NonNull ConstraintLayout root, @NonNull RadioButton accentBar, @NonNull TextView titleText, @NonNull EditText icon, @NonNull RadioButton detailText, @NonNull RadioGroup dividerView, @NonNull RadioButton extra, @NonNull TitleBarBinding helper) {
        this.variant = 1;
        this.root = root;
        this.accentBar = accentBar;
        this.titleText = titleText;
        this.icon = icon;
        this.detailText = detailText;
        this.dividerView = dividerView;
        this.extra = extra;
        this.helper = helper;
    }

    @NonNull
    public final ConstraintLayout getRoot() {
        ConstraintLayout layout;
        // Every branch returns root, so the result is the same whatever the variant.
        switch(this.variant) {
            case 0: {
                layout = this.root;
                break;
            }
            case 1: {
                layout = this.root;
                break;
            }
            case 2: {
                layout = this.root;
                break;
            }
            default: {
                layout = this.root;
            }
        }
        return layout;
    }
}
