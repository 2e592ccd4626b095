/*
 * Holds the views of one large screen layout and exposes fourteen of them under a second field
 * name as well. The constructor stores its twenty-seven arguments, then points the second set of
 * fields at the same objects; since all fields are final, both names always refer to one view. Two
 * of the fields are nested NativeAdBinding objects, not views. Nothing here looks views up; the
 * caller passes every one in by position.
 */
package app.locker.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.nativead.DefaultNativeBannerAdView;
import app.locker.common.widget.MyNestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

public final class NativeBannerBinding {
    public final ConstraintLayout rootLayout;
    public final DefaultNativeBannerAdView nativeBannerAd;
    public final FrameLayout adContainer;
    public final LottieAnimationView lottieView;
    public final View adHeader;
    public final ConstraintLayout bodyLayout;
    public final TextView titleText;
    public final RecyclerView recycler;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final LinearLayout buttonRow;
    public final TextView headlineText;
    /**
     * bodyText2 is a ConstraintLayout, not a text view; the constructor also exposes it as
     * notifyCard.
     */
    public final ConstraintLayout bodyText2;
    public final TextView callToAction;
    public final MyNestedScrollView scroll;
    public final ImageView mediaImage;
    public final RelativeLayout relativeRow;
    public final View spacerOne;
    public final View spacerTwo;
    public final ConstraintLayout footerLayout;
    /**
     * adBinding and sibling are bindings, reached again as tabBar and stickyTabBar, so their views
     * come through the nested object's fields and getters.
     */
    public final NativeAdBinding adBinding;
    public final View divider;
    public final LinearLayout linearRow;
    public final RecyclerView recyclerTwo;
    public final ConstraintLayout tailLayout;
    public final ImageView logoImage;
    public final NativeAdBinding sibling;
    // The names the lock tab (NewLockFragment) reads the same views under
    public final View statusBarView;
    public final MyNestedScrollView scrollView;
    public final LottieAnimationView loadingView;
    public final NativeAdBinding tabBar;
    public final NativeAdBinding stickyTabBar;
    public final TextView intruderStateText;
    public final TextView notifyStateText;
    public final ConstraintLayout intruderCard;
    public final ConstraintLayout notifyCard;
    public final ImageView toolbarButton;
    public final RelativeLayout headerLayout;
    public final ConstraintLayout lockedEmptyView;
    public final LinearLayout emptyActionView;
    public final ConstraintLayout unlockedEmptyView;

    /**
     * Six ConstraintLayouts, four plain Views, three TextViews and three ImageViews share types
     * among the positional parameters, so a swapped argument still compiles but ties both the
     * field and its alias to the wrong view.
     */
    public NativeBannerBinding(@NonNull ConstraintLayout rootLayout, @NonNull DefaultNativeBannerAdView nativeBannerAd, @NonNull FrameLayout adContainer, @NonNull LottieAnimationView lottieView, @NonNull View adHeader, @NonNull ConstraintLayout bodyLayout, @NonNull TextView titleText, @NonNull RecyclerView recycler, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage, @NonNull LinearLayout buttonRow, @NonNull TextView headlineText, @NonNull ConstraintLayout bodyText2, @NonNull TextView callToAction, @NonNull MyNestedScrollView scroll, @NonNull ImageView mediaImage, @NonNull RelativeLayout relativeRow, @NonNull View spacerOne, @NonNull View spacerTwo, @NonNull ConstraintLayout footerLayout, @NonNull NativeAdBinding adBinding, @NonNull View divider, @NonNull LinearLayout linearRow, @NonNull RecyclerView recyclerTwo, @NonNull ConstraintLayout tailLayout, @NonNull ImageView logoImage, @NonNull NativeAdBinding sibling) {
        this.rootLayout = rootLayout;
        this.nativeBannerAd = nativeBannerAd;
        this.adContainer = adContainer;
        this.lottieView = lottieView;
        this.adHeader = adHeader;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.recycler = recycler;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.buttonRow = buttonRow;
        this.headlineText = headlineText;
        this.bodyText2 = bodyText2;
        this.callToAction = callToAction;
        this.scroll = scroll;
        this.mediaImage = mediaImage;
        this.relativeRow = relativeRow;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.footerLayout = footerLayout;
        this.adBinding = adBinding;
        this.divider = divider;
        this.linearRow = linearRow;
        this.recyclerTwo = recyclerTwo;
        this.tailLayout = tailLayout;
        this.logoImage = logoImage;
        this.sibling = sibling;
        // The aliases reuse the same parameters rather than copying anything: intruderStateText
        // and titleText, for example, are one TextView, so text set through either shows on the
        // same view.
        this.statusBarView = adHeader;
        this.scrollView = scroll;
        this.loadingView = lottieView;
        this.tabBar = adBinding;
        this.stickyTabBar = sibling;
        this.intruderStateText = titleText;
        this.notifyStateText = callToAction;
        this.intruderCard = bodyLayout;
        this.notifyCard = bodyText2;
        this.toolbarButton = mediaImage;
        this.headerLayout = relativeRow;
        this.lockedEmptyView = contentLayout;
        this.emptyActionView = buttonRow;
        this.unlockedEmptyView = tailLayout;
    }
}
