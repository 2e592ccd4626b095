/*
 * Resizes views in a NewLockFragment's binding so they fill the screen height around its host
 * HomeFragmentActivity. The mode picks one of two passes, and both do nothing unless
 * isHomeActivity returns true for the fragment's activity. The nonzero pass measures the bottom
 * bar, the root and the action text. It stores the derived height and two raw heights on the
 * activity, then sizes the shadow, separator and divider views from them. The zero pass reads that
 * stored tabCount back and sizes only the divider, leaving room for the ad frame when it is
 * visible.
 */
package app.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewLockFragment;
import app.ui.binding.AdScreenBinding;
import util.Checks;

import com.gyf.immersionbar.ImmersionBar;

public final class LockLayoutAdjuster implements Runnable {
    /**
     * Zero selects the divider-only pass in run; every other value selects the full measuring
     * pass.
     */
    public final int mode;
    /**
     * Fragment whose binding views are read and resized; its binding must be set by the time run
     * executes, since every null binding check ends the run with an exception.
     */
    public final NewLockFragment fragment;

    @Override  // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        if (mode == 0) {
            NewLockFragment newLockFragment = fragment;
            int emptyCount = NewLockFragment.EMPTY_COUNT;
            Checks.checkNotNullParameter(newLockFragment, Checks.decode(new byte[]{}, new byte[]{}));
            // The HomeFragmentActivity cast below is reached only after isHomeActivity returned
            // true; otherwise this pass changes nothing.
            if (newLockFragment.isHomeActivity(newLockFragment.getActivity())) {
                FragmentActivity activity = newLockFragment.getActivity();
                Checks.checkNotNullExpressionValue(activity, Checks.decode(new byte[]{}, new byte[]{}));
                // tabCount is the value the nonzero pass stores, so this pass gives the intended
                // height only after that pass has set it.
                int tabCount = ((HomeFragmentActivity) activity).tabCount;
                AdScreenBinding adScreenBinding = newLockFragment.binding;
                if (adScreenBinding == null) {
                    // throw null raises a NullPointerException if the helper call returns, so an
                    // unset binding always aborts the run here.
                    Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Example: a root height of 2000, a status bar of 80 and a tabCount of 1148 give a
                // divider height of 772.
                int height = (adScreenBinding.root.getHeight() - ImmersionBar.getStatusBarHeight(newLockFragment)) - tabCount;
                AdScreenBinding adScreenBinding2 = newLockFragment.binding;
                if (adScreenBinding2 == null) {
                    Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Visibility 0 is View.VISIBLE; a shown 150 px ad frame lowers the example height
                // from 772 to 622, while a hidden or gone frame takes nothing off.
                if (adScreenBinding2.adFrame.getVisibility() == 0) {
                    AdScreenBinding adScreenBinding3 = newLockFragment.binding;
                    if (adScreenBinding3 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    height -= adScreenBinding3.adFrame.getHeight();
                }
                AdScreenBinding adScreenBinding4 = newLockFragment.binding;
                if (adScreenBinding4 == null) {
                    Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = adScreenBinding4.divider.getLayoutParams();
                // Changing the returned params alone does not lay the view out again, so they are
                // handed back through setLayoutParams below.
                layoutParams.height = height;
                AdScreenBinding adScreenBinding5 = newLockFragment.binding;
                if (adScreenBinding5 != null) {
                    adScreenBinding5.divider.setLayoutParams(layoutParams);
                } else {
                    Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
        } else {
            NewLockFragment newLockFragment2 = fragment;
            int emptyCount = NewLockFragment.EMPTY_COUNT;
            Checks.checkNotNullParameter(newLockFragment2, Checks.decode(new byte[]{}, new byte[]{}));
            if (newLockFragment2.isHomeActivity(newLockFragment2.getActivity())) {
                FragmentActivity activity2 = newLockFragment2.getActivity();
                Checks.checkNotNullExpressionValue(activity2, Checks.decode(new byte[]{}, new byte[]{}));
                HomeFragmentActivity homeFragmentActivity = (HomeFragmentActivity) activity2;
                int tabCount = homeFragmentActivity.tabCount;
                AdScreenBinding adScreenBinding6 = newLockFragment2.binding;
                if (adScreenBinding6 == null) {
                    Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Once a layout pass applies the height written to shadowView, that height equals
                // the stored tabCount, so later runs skip this block instead of recomputing it.
                if (adScreenBinding6.shadowView.getHeight() != tabCount) {
                    AdScreenBinding adScreenBinding7 = newLockFragment2.binding;
                    if (adScreenBinding7 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    int height2 = adScreenBinding7.root.getHeight();
                    AdScreenBinding adScreenBinding8 = newLockFragment2.binding;
                    if (adScreenBinding8 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    int height3 = adScreenBinding8.actionText.getHeight();
                    AdScreenBinding adScreenBinding9 = newLockFragment2.binding;
                    if (adScreenBinding9 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    int bottom = adScreenBinding9.bottomBar.getBottom();
                    Checks.decode(new byte[]{}, new byte[]{});
                    // 10dp below the bottom bar
                    int dimensionPixelSize = bottom + ((int) (homeFragmentActivity.getResources().getDisplayMetrics().density * 10 + 0.5f));
                    // With a bottom of 1200 px and a density of 2.75, 10 * 2.75 + 0.5 truncates to
                    // 28, so 1228 minus an 80 px status bar gives 1148.
                    int statusBarHeight = dimensionPixelSize - ImmersionBar.getStatusBarHeight(newLockFragment2);
                    // These activity fields carry the derived height, the root height and the
                    // action text height; tabCount is the one the zero pass and the guard above
                    // read back.
                    homeFragmentActivity.tabCount = statusBarHeight;
                    homeFragmentActivity.pendingTabCount = height2;
                    homeFragmentActivity.retryCount = height3;
                    AdScreenBinding adScreenBinding10 = newLockFragment2.binding;
                    if (adScreenBinding10 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams2 = adScreenBinding10.shadowView.getLayoutParams();
                    layoutParams2.height = statusBarHeight;
                    AdScreenBinding adScreenBinding11 = newLockFragment2.binding;
                    if (adScreenBinding11 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    adScreenBinding11.shadowView.setLayoutParams(layoutParams2);
                    AdScreenBinding adScreenBinding12 = newLockFragment2.binding;
                    if (adScreenBinding12 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams3 = adScreenBinding12.separatorView.getLayoutParams();
                    // The separator takes the derived height less the action text height, so in
                    // the example 1148 - 100 = 1048.
                    layoutParams3.height = statusBarHeight - height3;
                    AdScreenBinding adScreenBinding13 = newLockFragment2.binding;
                    if (adScreenBinding13 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    adScreenBinding13.separatorView.setLayoutParams(layoutParams3);
                    AdScreenBinding adScreenBinding14 = newLockFragment2.binding;
                    if (adScreenBinding14 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams4 = adScreenBinding14.divider.getLayoutParams();
                    AdScreenBinding adScreenBinding15 = newLockFragment2.binding;
                    if (adScreenBinding15 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // The divider gets the part of the root left after the derived height and the
                    // status bar: 2000 - 1148 - 80 = 772, the same value the zero pass computes
                    // from tabCount.
                    layoutParams4.height = (adScreenBinding15.root.getHeight() - statusBarHeight) - ImmersionBar.getStatusBarHeight(newLockFragment2);
                    AdScreenBinding adScreenBinding16 = newLockFragment2.binding;
                    if (adScreenBinding16 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    adScreenBinding16.divider.setLayoutParams(layoutParams4);
                    // Root height divided by 4500, so 2000 gives about 0.444; the same value is
                    // written to both the loading animation and the close image.
                    float f = ((float) height2) / 4500.0f;
                    AdScreenBinding adScreenBinding17 = newLockFragment2.binding;
                    if (adScreenBinding17 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    View view = adScreenBinding17.loadingAnimation;
                    Checks.checkViewNotNull(view, Checks.decode(new byte[]{}, new byte[]{}));
                    ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
                    Checks.checkNotNullExpressionValue(layoutParams5, Checks.decode(new byte[]{}, new byte[]{}));
                    // The cast requires this view's params to be ConstraintLayout.LayoutParams,
                    // otherwise it throws ClassCastException; the close image below has the same
                    // requirement.
                    ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams) layoutParams5;
                    constraintParams.a = f;
                    view.setLayoutParams(constraintParams);
                    AdScreenBinding adScreenBinding18 = newLockFragment2.binding;
                    if (adScreenBinding18 == null) {
                        Checks.throwUninitializedProperty(Checks.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    View view2 = adScreenBinding18.closeImage;
                    Checks.checkViewNotNull(view2, Checks.decode(new byte[]{}, new byte[]{}));
                    ViewGroup.LayoutParams layoutParams6 = view2.getLayoutParams();
                    Checks.checkNotNullExpressionValue(layoutParams6, Checks.decode(new byte[]{}, new byte[]{}));
                    ConstraintLayout.LayoutParams constraintParams2 = (ConstraintLayout.LayoutParams) layoutParams6;
                    constraintParams2.a = f;
                    view2.setLayoutParams(constraintParams2);
                }
            }
        }
    }

    /**
     * Stores the fragment and mode unchanged; run reads both each time it executes, so one
     * instance can be posted more than once.
     */
    public LockLayoutAdjuster(NewLockFragment newLockFragment, int i) {
        this.mode = i;
        this.fragment = newLockFragment;
    }
}
