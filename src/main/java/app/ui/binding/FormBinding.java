/*
 * Holds a root and seven child references for one of four layouts, chosen by which constructor is
 * called, and layoutVariant records that choice as 0 to 3. Child fields are typed View, TextView
 * or Object so each layout can store its own widget types in them, and callers must cast according
 * to the variant. getRootView returns rootView whatever the variant.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import holder.Trackers;

public final class FormBinding {

    public final ConstraintLayout rootView;

    /**
     * Each case returns the same field, so the result never depends on layoutVariant.
     */
    public final ConstraintLayout getRootView() {
        return switch (this.layoutVariant) {
            case 0 -> this.rootView;
            case 1 -> this.rootView;
            case 2 -> this.rootView;
            default -> this.rootView;
        };
    }

    /**
     * Set once by the constructors to 1, 2, 0 and 3 in declaration order; it is the only way to
     * tell which widget type sits in each child field.
     */
    public final int layoutVariant;

    /**
     * Variant 1: container, valueText and primaryAction hold RadioButtons, seekBar a RadioGroup,
     * iconView an EditText and secondaryAction a TitleBarBinding.
     */
    public FormBinding(ConstraintLayout rootView, RadioButton container, TextView titleText, EditText iconView, RadioButton valueText, RadioGroup seekBar, RadioButton primaryAction, TitleBarBinding secondaryAction) {
        this.layoutVariant = 1;
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
        this.seekBar = seekBar;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    /**
     * Variant 2: seekBar holds an AppCompatSeekBar, container an ImageView, primaryAction a
     * TitleBarBinding and secondaryAction a Trackers instance.
     */
    public FormBinding(ConstraintLayout rootView, ImageView iconView, TextView titleText, ImageView container, AppCompatSeekBar seekBar, TextView valueText, TitleBarBinding primaryAction, Trackers secondaryAction) {
        this.layoutVariant = 2;
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.container = container;
        this.seekBar = seekBar;
        this.valueText = valueText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public final View container;

    public final View iconView;

    /**
     * Typed Object because it holds a view in some variants and a binding in others, for example a
     * TextView in variant 0 and a TitleBarBinding in variants 2 and 3.
     */
    public final Object primaryAction;

    /**
     * Also Object: a TitleBarBinding in variant 1, a Trackers in variant 2 and a RecyclerView in
     * variants 0 and 3.
     */
    public final Object secondaryAction;

    public final View seekBar;

    public final TextView titleText;

    public final TextView valueText;

    /**
     * Variant 0: container is a ConstraintLayout, seekBar a TextView and primaryAction a TextView.
     */
    public FormBinding(ConstraintLayout rootView, ImageView iconView, ConstraintLayout container, TextView titleText, TextView valueText, RecyclerView secondaryAction, TextView seekBar, TextView primaryAction) {
        this.layoutVariant = 0;
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleText = titleText;
        this.container = container;
        this.valueText = valueText;
        this.secondaryAction = secondaryAction;
        this.seekBar = seekBar;
        this.primaryAction = primaryAction;
    }

    /**
     * Variant 3: container and seekBar both hold ConstraintLayouts and iconView an ImageView.
     */
    public FormBinding(ConstraintLayout rootView, TextView titleText, ConstraintLayout container, ConstraintLayout seekBar, ImageView iconView, TextView valueText, TitleBarBinding primaryAction, RecyclerView secondaryAction) {
        this.layoutVariant = 3;
        this.rootView = rootView;
        this.titleText = titleText;
        this.container = container;
        this.seekBar = seekBar;
        this.iconView = iconView;
        this.valueText = valueText;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
