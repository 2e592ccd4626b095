/*
 * Holds the views of the home screen layout: a RelativeLayout root, two FrameLayout containers,
 * and four icon-and-label pairs for the lock, vault, browser and setting tabs. inflate() builds
 * the view tree without a parent and passes each child it finds, by position, to the constructor,
 * which only stores the references.
 */
package app.locker.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class BannerBinding {
    public final RelativeLayout root;
    public final ImageView lockTabIcon;
    public final TextView lockTabText;
    public final FrameLayout dialogContainer;
    public final FrameLayout frameTwo;
    public final ImageView vaultTabIcon;
    public final TextView vaultTabText;
    public final ImageView browserTabIcon;
    public final TextView browserTabText;
    public final ImageView settingTabIcon;
    public final TextView settingTabText;

    /**
     * Arguments are positional and several share a type (two FrameLayouts, four ImageView and
     * TextView pairs), so swapping two of them still compiles but ties a field to the wrong tab or
     * container; frameOne becomes dialogContainer.
     */
    public BannerBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView iconImage, @NonNull TextView titleOne, @NonNull FrameLayout frameOne, @NonNull FrameLayout frameTwo, @NonNull ImageView imageTwo, @NonNull TextView textTwo, @NonNull ImageView imageThree, @NonNull TextView textThree, @NonNull ImageView imageFour, @NonNull TextView textFour) {
        this.root = relativeLayout;
        this.lockTabIcon = iconImage;
        this.lockTabText = titleOne;
        this.dialogContainer = frameOne;
        this.frameTwo = frameTwo;
        this.vaultTabIcon = imageTwo;
        this.vaultTabText = textTwo;
        this.browserTabIcon = imageThree;
        this.browserTabText = textThree;
        this.settingTabIcon = imageFour;
        this.settingTabText = textFour;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, not yet in any
        // hierarchy, so the caller must attach it. The cast needs that root to be a
        // RelativeLayout, or it throws ClassCastException.
        View root = inflater.inflate(R.layout.activity_home_fragment, null, false);
        return new BannerBinding((RelativeLayout) root, root.findViewById(R.id.home_tab_lock_icon), root.findViewById(R.id.home_tab_lock_text), root.findViewById(R.id.home_dialog_container), root.findViewById(R.id.home_fragment_container), root.findViewById(R.id.home_tab_vault_icon), root.findViewById(R.id.home_tab_vault_text), root.findViewById(R.id.home_tab_browser_icon), root.findViewById(R.id.home_tab_browser_text), root.findViewById(R.id.home_tab_setting_icon), root.findViewById(R.id.home_tab_setting_text));
    }
}
