/*
 * Holds thirty-two views of one screen under a ConstraintLayout root, among them a FrameLayout
 * container, a RecyclerView, an items LinearLayout with five more LinearLayout rows, and a
 * MyNestedScrollView. It has no factory or logic: a caller finds every view and passes it to the
 * constructor, which stores each reference in the field of the same name.
 */
package app.locker.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.common.widget.MyNestedScrollView;

public final class ScreenBinding {
    /**
     * Callers read root directly to attach or show the screen, as the class offers no getter for
     * it.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout content;
    public final TextView title;
    public final FrameLayout container;
    public final View divider;
    public final ConstraintLayout header;
    public final TextView subtitle;
    public final TextView caption;
    public final LinearLayout itemsContainer;
    public final RecyclerView recyclerView;
    /**
     * rowOne to rowFive arrive as five adjacent parameters of the same type, so their order in the
     * call alone decides which row each field names.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final TextView label;
    public final ConstraintLayout panel;
    public final TextView hint;
    public final MyNestedScrollView scrollView;
    public final ImageView iconStart;
    public final View shadow;
    public final View overlay;
    public final ConstraintLayout card;
    public final ImageView iconEnd;
    public final ImageView badge;
    public final TextView status;
    public final View separator;
    public final ImageView thumbnail;
    public final ConstraintLayout bottomBar;
    public final TextView actionText;
    public final ConstraintLayout actionBar;
    public final TextView actionLabel;

    /**
     * Parameters come in the same order as the fields, and types repeat heavily (eight TextViews,
     * seven ConstraintLayouts, six LinearLayouts, four ImageViews, four plain Views), so a caller
     * that swaps two arguments of one type compiles but binds the wrong view.
     */
    public ScreenBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout content, @NonNull TextView title, @NonNull FrameLayout container, @NonNull View divider, @NonNull ConstraintLayout header, @NonNull TextView subtitle, @NonNull TextView caption, @NonNull LinearLayout itemsContainer, @NonNull RecyclerView recyclerView, @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive, @NonNull TextView label, @NonNull ConstraintLayout panel, @NonNull TextView hint, @NonNull MyNestedScrollView scrollView, @NonNull ImageView iconStart, @NonNull View shadow, @NonNull View overlay, @NonNull ConstraintLayout card, @NonNull ImageView iconEnd, @NonNull ImageView badge, @NonNull TextView status, @NonNull View separator, @NonNull ImageView thumbnail, @NonNull ConstraintLayout bottomBar, @NonNull TextView actionText, @NonNull ConstraintLayout actionBar, @NonNull TextView actionLabel) {
        this.root = root;
        this.content = content;
        this.title = title;
        this.container = container;
        this.divider = divider;
        this.header = header;
        this.subtitle = subtitle;
        this.caption = caption;
        this.itemsContainer = itemsContainer;
        this.recyclerView = recyclerView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
        this.label = label;
        this.panel = panel;
        this.hint = hint;
        this.scrollView = scrollView;
        this.iconStart = iconStart;
        this.shadow = shadow;
        this.overlay = overlay;
        this.card = card;
        this.iconEnd = iconEnd;
        this.badge = badge;
        this.status = status;
        this.separator = separator;
        this.thumbnail = thumbnail;
        this.bottomBar = bottomBar;
        this.actionText = actionText;
        this.actionBar = actionBar;
        this.actionLabel = actionLabel;
    }
}
