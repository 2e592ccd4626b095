/*
 * Holds direct references to the views of one screen, so callers reach each widget through a
 * field. Every field is public and final and is set once by the constructor, and the class has no
 * behaviour of its own. Two fields are MultiViewHolder instances that stand for nested
 * sub-layouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.nativead.DefaultNativeBannerAdView;
import app.locker.common.widget.MyNestedScrollView;

import com.airbnb.lottie.LottieAnimationView;

public final class AdScreenBinding {
    /**
     * Passed first to the constructor; nothing here checks that the other views belong to it, so
     * the caller must supply a matching set.
     */
    public final ConstraintLayout root;

    /**
     * Ad view type from the app's ads package; this class only keeps the reference and never loads
     * or shows anything.
     */
    public final DefaultNativeBannerAdView bannerAdView;

    public final FrameLayout adFrame;

    public final View divider;

    public final FrameLayout contentFrame;

    public final ConstraintLayout headerLayout;

    public final TextView titleText;

    public final RecyclerView itemList;

    public final ConstraintLayout emptyLayout;

    /**
     * Two separate Lottie views are kept, loadingAnimation and successAnimation; starting and
     * stopping them is left to the code using this binding.
     */
    public final LottieAnimationView loadingAnimation;

    public final LinearLayout footerLayout;

    public final ConstraintLayout contentLayout;

    public final TextView subtitleText;

    public final TextView actionText;

    public final ConstraintLayout toolbarLayout;

    public final TextView counterText;

    public final LottieAnimationView successAnimation;

    public final MyNestedScrollView scrollView;

    public final ImageView iconImage;

    public final RelativeLayout bannerLayout;

    public final View shadowView;

    public final View overlayView;

    public final ConstraintLayout cardLayout;

    /**
     * Nested holder: read its viewType before casting its Object fields, because each
     * MultiViewHolder constructor puts different widget types in the same slots.
     */
    public final MultiViewHolder firstItemHolder;

    public final View separatorView;

    public final LinearLayout bottomBar;

    public final RecyclerView secondList;

    public final ConstraintLayout panelLayout;

    public final ImageView closeImage;

    /**
     * Separate from firstItemHolder, so the two may carry different viewType values.
     */
    public final MultiViewHolder secondItemHolder;

    /**
     * Stores all thirty arguments in order, with no null checks; a null argument becomes a null
     * field, and swapping two arguments of the same type compiles but binds the wrong view.
     */
    public AdScreenBinding(ConstraintLayout root, DefaultNativeBannerAdView bannerAdView, FrameLayout adFrame, View divider, FrameLayout contentFrame, ConstraintLayout headerLayout, TextView titleText, RecyclerView itemList, ConstraintLayout emptyLayout, LottieAnimationView loadingAnimation, LinearLayout footerLayout, ConstraintLayout contentLayout, TextView subtitleText, TextView actionText, ConstraintLayout toolbarLayout, TextView counterText, LottieAnimationView successAnimation, MyNestedScrollView scrollView, ImageView iconImage, RelativeLayout bannerLayout, View shadowView, View overlayView, ConstraintLayout cardLayout, MultiViewHolder firstItemHolder, View separatorView, LinearLayout bottomBar, RecyclerView secondList, ConstraintLayout panelLayout, ImageView closeImage, MultiViewHolder secondItemHolder) {
        this.root = root;
        this.bannerAdView = bannerAdView;
        this.adFrame = adFrame;
        this.divider = divider;
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyLayout = emptyLayout;
        this.loadingAnimation = loadingAnimation;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.toolbarLayout = toolbarLayout;
        this.counterText = counterText;
        this.successAnimation = successAnimation;
        this.scrollView = scrollView;
        this.iconImage = iconImage;
        this.bannerLayout = bannerLayout;
        this.shadowView = shadowView;
        this.overlayView = overlayView;
        this.cardLayout = cardLayout;
        this.firstItemHolder = firstItemHolder;
        this.separatorView = separatorView;
        this.bottomBar = bottomBar;
        this.secondList = secondList;
        this.panelLayout = panelLayout;
        this.closeImage = closeImage;
        this.secondItemHolder = secondItemHolder;
    }
}
