/*
 * Inflates the fr_home_vault layout and keeps direct references to its root and thirty child
 * views, so callers can reach them without repeated lookups. from() inflates without attaching,
 * optionally adds the root to the parent itself, then resolves each child by id and passes
 * everything to the constructor in field order. The root ConstraintLayout is stored as
 * headerLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.android.app.R;
import app.locker.common.widget.MyNestedScrollView;

public final class ScreenBinding {

    /**
     * Holds the inflated root itself, not a child found by id.
     */
    @NonNull public final ConstraintLayout headerLayout;

    @NonNull public final ConstraintLayout contentLayout;

    @NonNull public final TextView titleText;

    @NonNull public final FrameLayout imageFrame;

    @NonNull public final View divider;

    @NonNull public final ConstraintLayout footerLayout;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView captionText;

    @NonNull public final RecyclerView itemList;

    @NonNull public final LinearLayout buttonRow;

    @NonNull public final LinearLayout middlePanel;

    @NonNull public final LinearLayout rightPanel;

    @NonNull public final LinearLayout centerPanel;

    @NonNull public final LinearLayout bottomPanel;

    @NonNull public final TextView durationText;

    @NonNull public final ConstraintLayout previewLayout;

    @NonNull public final TextView statusText;

    /**
     * Declared with the app's own scroll view class, so the cast in from() requires the layout to
     * use that class or a subclass at vault_scroll_view.
     */
    @NonNull public final MyNestedScrollView scrollView;

    @NonNull public final ImageView coverImage;

    @NonNull public final View topDivider;

    @NonNull public final View bottomDivider;

    @NonNull public final ConstraintLayout toolbarLayout;

    @NonNull public final ImageView logoImage;

    @NonNull public final ImageView loadingImage;

    @NonNull public final TextView nameText;

    @NonNull public final View separator;

    @NonNull public final ImageView avatarImage;

    @NonNull public final ConstraintLayout searchLayout;

    @NonNull public final TextView countText;

    @NonNull public final ConstraintLayout emptyLayout;

    @NonNull public final TextView hintText;

    /**
     * Stores each argument in the field of the same name. Many parameters share a type, for
     * example TextView or LinearLayout, so a reordered argument in from() would still compile but
     * bind the wrong view; the parameter order and the order of lookups in from() must stay in
     * step.
     */
    public ScreenBinding(
            @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView titleText,
            @NonNull FrameLayout imageFrame,
            @NonNull View divider,
            @NonNull ConstraintLayout footerLayout,
            @NonNull TextView subtitleText,
            @NonNull TextView captionText,
            @NonNull RecyclerView itemList,
            @NonNull LinearLayout buttonRow,
            @NonNull LinearLayout middlePanel,
            @NonNull LinearLayout rightPanel,
            @NonNull LinearLayout centerPanel,
            @NonNull LinearLayout bottomPanel,
            @NonNull TextView durationText,
            @NonNull ConstraintLayout previewLayout,
            @NonNull TextView statusText,
            @NonNull MyNestedScrollView scrollView,
            @NonNull ImageView coverImage,
            @NonNull View topDivider,
            @NonNull View bottomDivider,
            @NonNull ConstraintLayout toolbarLayout,
            @NonNull ImageView logoImage,
            @NonNull ImageView loadingImage,
            @NonNull TextView nameText,
            @NonNull View separator,
            @NonNull ImageView avatarImage,
            @NonNull ConstraintLayout searchLayout,
            @NonNull TextView countText,
            @NonNull ConstraintLayout emptyLayout,
            @NonNull TextView hintText) {
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.imageFrame = imageFrame;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.itemList = itemList;
        this.buttonRow = buttonRow;
        this.middlePanel = middlePanel;
        this.rightPanel = rightPanel;
        this.centerPanel = centerPanel;
        this.bottomPanel = bottomPanel;
        this.durationText = durationText;
        this.previewLayout = previewLayout;
        this.statusText = statusText;
        this.scrollView = scrollView;
        this.coverImage = coverImage;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.toolbarLayout = toolbarLayout;
        this.logoImage = logoImage;
        this.loadingImage = loadingImage;
        this.nameText = nameText;
        this.separator = separator;
        this.avatarImage = avatarImage;
        this.searchLayout = searchLayout;
        this.countText = countText;
        this.emptyLayout = emptyLayout;
        this.hintText = hintText;
    }

    /**
     * Creates the binding from a fresh inflation. parent may be null only when attachToParent is
     * false; otherwise parent.addView throws NullPointerException.
     */
    @NonNull
    public static ScreenBinding from(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout params for the root suited to that
        // parent. false leaves attaching to the branch below, so the returned view is always the
        // layout root, never the parent.
        View root = inflater.inflate(R.layout.fr_home_vault, parent, false);
        if (attachToParent) {
            // Attaching here gives the same tree as inflating with attachToRoot true, while root
            // still refers to the layout's own root view.
            parent.addView(root);
        }
        // The root doubles as headerLayout. Each cast throws ClassCastException if the view with
        // that id has another type, and findViewById returns null for an id not in the tree; that
        // null is stored as is, so a missing vault_hint_text would leave hintText null.
        return new ScreenBinding((ConstraintLayout) root,
                (ConstraintLayout) root.findViewById(R.id.vault_content_layout),
                (TextView) root.findViewById(R.id.vault_title_text),
                (FrameLayout) root.findViewById(R.id.vault_image_frame),
                (View) root.findViewById(R.id.vault_divider),
                (ConstraintLayout) root.findViewById(R.id.vault_footer_layout),
                (TextView) root.findViewById(R.id.vault_subtitle_text),
                (TextView) root.findViewById(R.id.vault_caption_text),
                (RecyclerView) root.findViewById(R.id.vault_item_list),
                (LinearLayout) root.findViewById(R.id.vault_button_row),
                (LinearLayout) root.findViewById(R.id.vault_middle_panel),
                (LinearLayout) root.findViewById(R.id.vault_right_panel),
                (LinearLayout) root.findViewById(R.id.vault_center_panel),
                (LinearLayout) root.findViewById(R.id.vault_bottom_panel),
                (TextView) root.findViewById(R.id.vault_duration_text),
                (ConstraintLayout) root.findViewById(R.id.vault_preview_layout),
                (TextView) root.findViewById(R.id.vault_status_text),
                (MyNestedScrollView) root.findViewById(R.id.vault_scroll_view),
                (ImageView) root.findViewById(R.id.vault_cover_image),
                (View) root.findViewById(R.id.vault_top_divider),
                (View) root.findViewById(R.id.vault_bottom_divider),
                (ConstraintLayout) root.findViewById(R.id.vault_toolbar_layout),
                (ImageView) root.findViewById(R.id.vault_logo_image),
                (ImageView) root.findViewById(R.id.vault_loading_image),
                (TextView) root.findViewById(R.id.vault_name_text),
                (View) root.findViewById(R.id.vault_separator),
                (ImageView) root.findViewById(R.id.vault_avatar_image),
                (ConstraintLayout) root.findViewById(R.id.vault_search_layout),
                (TextView) root.findViewById(R.id.vault_count_text),
                (ConstraintLayout) root.findViewById(R.id.vault_empty_layout),
                (TextView) root.findViewById(R.id.vault_hint_text));
    }
}
