/*
 * Keeps final references to thirteen image, text and frame views of one layout, filled once by the
 * constructor so callers can use them without further lookups. Nothing is inflated or looked up
 * here; the caller finds the views and passes them in.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemBinding {

    public final ImageView arrowIcon;

    public final ImageView avatar;

    public final TextView actionText;

    public final TextView captionText;

    public final ImageView badgeIcon;

    public final ImageView closeIcon;

    public final FrameLayout contentFrame;

    public final TextView subtitleText;

    public final FrameLayout footerFrame;

    public final ImageView iconView;

    public final ImageView overlayIcon;

    public final TextView titleText;

    public final ImageView thumbnail;

    public ItemBinding(@NonNull RelativeLayout rootLayout
            , @NonNull ImageView closeIcon
            ,@NonNull TextView titleText
            ,@NonNull ImageView iconView
            ,@NonNull FrameLayout contentFrame
            ,@NonNull FrameLayout footerFrame
            ,@NonNull ImageView arrowIcon
            ,@NonNull TextView actionText
            ,@NonNull ImageView badgeIcon
            ,@NonNull TextView subtitleText
            ,@NonNull ImageView thumbnail
            ,@NonNull ImageView overlayIcon
            ,@NonNull TextView captionText
            ,@NonNull ImageView avatar
            ) {
        this.closeIcon = closeIcon;
        this.titleText = titleText;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.arrowIcon = arrowIcon;
        this.actionText = actionText;
        this.badgeIcon = badgeIcon;
        this.subtitleText = subtitleText;
        this.thumbnail = thumbnail;
        this.overlayIcon = overlayIcon;
        this.captionText = captionText;
        this.avatar = avatar;
    }
}
