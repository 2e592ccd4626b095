/*
 * Tints a fragment's header views as its content scrolls, picking the fragment by the page type
 * given at construction: 0 for the lock fragment, 1 for the settings fragment, any other value for
 * the vault fragment. Each branch turns scrollY into an alpha from the height of one reference
 * view, builds a color with it, and applies that color as the background of three views; the lock
 * branch also toggles a footer. The host's binding is read again before every view update, and a
 * null binding at any read ends in a NullPointerException, so the listener must only fire while
 * the fragment's views exist.
 */
package app.listener;

import android.graphics.Color;
import android.view.View;

import app.locker.android.app.main.NewLockFragment;
import app.locker.android.app.main.NewSettingFragment;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.permission.BasePermissionFragment;
import app.locker.binding.NativeBannerBinding;
import app.locker.binding.ContentBinding;
import app.ui.binding.ScreenBinding;
import app.util.Checks;

public final class ScrollTintListener implements View.OnScrollChangeListener {
    public final int pageType;
    /**
     * Must be an instance of the fragment that pageType selects, or the cast in onScrollChange
     * throws ClassCastException.
     */
    public final BasePermissionFragment scrollHost;

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The header background fades in as the content scrolls by the header's height
        switch (pageType) {
            case 0:
                NewLockFragment fragment = (NewLockFragment) scrollHost;
                int EMPTY_COUNT = NewLockFragment.initialState;
                Checks.checkNotNullParameter(fragment, Checks.stringOf(new byte[]{}, new byte[]{}));
                NativeBannerBinding adScreenBinding = fragment.binding;
                if (adScreenBinding != null) {
                    // alpha is scrollY as a fraction of the divider height, scaled to 0–255; e.g.
                    // scrollY 60 over a height of 120 gives 0.5 × 255 = 127.5, truncated to 127. A
                    // zero height makes the float division infinite, which casts to
                    // Integer.MAX_VALUE and is then clamped to 255; if scrollY is also 0 the
                    // result is NaN, which casts to 0.
                    int alpha = (int) ((((float) scrollY) / ((float) adScreenBinding.divider.getHeight())) * 255.0f);
                    // Scrolling past the divider's height gives values above 255, so the alpha is
                    // capped to stay in the single-byte range that Color.argb expects.
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    // White with the scroll-driven alpha, shared by the three views tinted below.
                    int color = Color.argb(alpha, 255, 255, 255);
                    NativeBannerBinding adScreenBinding2 = fragment.binding;
                    if (adScreenBinding2 != null) {
                        adScreenBinding2.spacerTwo.setBackgroundColor(color);
                        NativeBannerBinding adScreenBinding3 = fragment.binding;
                        if (adScreenBinding3 != null) {
                            adScreenBinding3.divider.setBackgroundColor(color);
                            NativeBannerBinding adScreenBinding4 = fragment.binding;
                            if (adScreenBinding4 != null) {
                                adScreenBinding4.headlineText.setBackgroundColor(color);
                                NativeBannerBinding adScreenBinding5 = fragment.binding;
                                if (adScreenBinding5 != null) {
                                    // 0 and 8 are View.VISIBLE and View.GONE. The footer shows
                                    // only once alpha has reached full opacity, that is once
                                    // scrollY is at least the divider height. Otherwise it is
                                    // removed from the layout.
                                    adScreenBinding5.footerLayout.setVisibility(alpha >= 255 ? 0 : 8);
                                    return;
                                }
                                // Reached when the binding has become null between reads. throw
                                // null raises a NullPointerException, and the throw also marks
                                // this path as never returning.
                                Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                                throw null;
                            }
                            Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // A null binding before any tinting ends here, so no view is changed.
                Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                throw null;
            case 1:
                NewSettingFragment fragment2 = (NewSettingFragment) scrollHost;
                int PAGE_INDEX = NewSettingFragment.FLAG_NOT_USED;
                Checks.checkNotNullParameter(fragment2, Checks.stringOf(new byte[]{}, new byte[]{}));
                ContentBinding bindingS = fragment2.binding;
                if (bindingS != null) {
                    // Same scale as the lock branch, but measured against dividerThree, which is
                    // also one of the views it tints.
                    int alpha2 = (int) ((((float) scrollY) / ((float) bindingS.dividerThree.getHeight())) * 255.0f);
                    if (alpha2 > 255) {
                        alpha2 = 255;
                    }
                    // Light grey rather than white: at alpha 0 the views are fully transparent and
                    // at 255 fully covered.
                    int color2 = Color.argb(alpha2, 245, 246, 248);
                    ContentBinding lb = fragment2.binding;
                    if (lb != null) {
                        lb.dividerTwo.setBackgroundColor(color2);
                        ContentBinding lb2 = fragment2.binding;
                        if (lb2 != null) {
                            lb2.dividerThree.setBackgroundColor(color2);
                            ContentBinding lb3 = fragment2.binding;
                            if (lb3 != null) {
                                lb3.titleText.setBackgroundColor(color2);
                                // The settings branch has no footer to toggle, so it returns after
                                // the third view.
                                return;
                            }
                            Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                throw null;
            default:
                NewVaultFragment fragment3 = (NewVaultFragment) scrollHost;
                int DEFAULT_TAB = NewVaultFragment.DEFAULT_TAB;
                Checks.checkNotNullParameter(fragment3, Checks.stringOf(new byte[]{}, new byte[]{}));
                ScreenBinding screenBinding = fragment3.binding;
                if (screenBinding != null) {
                    // The vault branch measures against separator, which it also tints below, and
                    // applies the same clamp at 255.
                    int alpha3 = (int) ((((float) scrollY) / ((float) screenBinding.separator.getHeight())) * 255.0f);
                    if (alpha3 > 255) {
                        alpha3 = 255;
                    }
                    int color3 = Color.argb(alpha3, 245, 246, 248);
                    ScreenBinding screenBinding2 = fragment3.binding;
                    if (screenBinding2 != null) {
                        screenBinding2.bottomDivider.setBackgroundColor(color3);
                        ScreenBinding screenBinding3 = fragment3.binding;
                        if (screenBinding3 != null) {
                            screenBinding3.separator.setBackgroundColor(color3);
                            ScreenBinding screenBinding4 = fragment3.binding;
                            if (screenBinding4 != null) {
                                // Last of the three tinted views; as in the settings branch, no
                                // visibility changes here.
                                screenBinding4.durationText.setBackgroundColor(color3);
                                return;
                            }
                            Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Checks.throwNpe(Checks.stringOf(new byte[]{}, new byte[]{}));
                throw null;
        }
    }

    /**
     * The host is stored as the common base type; the concrete fragment is only recovered by the
     * cast that pageType selects.
     */
    public ScrollTintListener(BasePermissionFragment host, int pageType) {
        this.pageType = pageType;
        this.scrollHost = host;
    }
}
