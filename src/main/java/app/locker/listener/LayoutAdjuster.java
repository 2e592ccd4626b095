/*
 * Sizes the banner-layout views of a NewLockFragment from measured view heights, choosing one of
 * two passes by the integer type given at construction. Type 0 fits the adHeader view into the
 * space left below the offset stored in the hosting HomeFragmentActivity. Any other type
 * recomputes that offset from the linearRow bottom, writes it and two other measured heights back
 * to the activity, and resizes the spacer, divider, header and image views to match. Both passes
 * read getHeight and getBottom, so their numbers are only meaningful after the views have been
 * laid out. The activity's pendingCount field is the state the two passes share.
 */
package app.locker.listener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewLockFragment;
import app.locker.binding.NativeBannerBinding;
import util.Checks;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Holds only the two final fields below; every size it computes is read from live views at the
 * moment run is called.
 */
public final class LayoutAdjuster implements Runnable {
    /**
     * Selects the pass: 0 runs the header fit, and every other value runs the full remeasure in
     * the default branch.
     */
    public final int type;
    /**
     * Fragment whose binding views are resized; its activity must be a HomeFragmentActivity, or
     * the casts in run throw ClassCastException.
     */
    public final NewLockFragment fragment;

    public LayoutAdjuster(NewLockFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        NewLockFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = NewLockFragment.initialState;
                Checks.checkNotNullParameter(fragment, Checks.decrypt(new byte[]{}, new byte[]{}));
                FragmentActivity activity = fragment.getActivity();
                Checks.checkNotNullExpressionValue(activity, Checks.decrypt(new byte[]{}, new byte[]{}));
                // Offset that this pass only reads; the default branch below is one place that
                // writes it.
                int i3 = ((HomeFragmentActivity) activity).pendingCount;
                NativeBannerBinding nativeBannerBinding = fragment.binding;
                if (nativeBannerBinding != null) {
                    // Starting height is the root height minus the stored offset; the status bar
                    // and, when shown, the ad container are taken off next.
                    int height = nativeBannerBinding.rootLayout.getHeight() - i3;
                    int height2 = ImmersionBar.getStatusBarHeight(fragment);
                    NativeBannerBinding nativeBannerBinding2 = fragment.binding;
                    // The binding is read from the fragment again before each use and checked
                    // again; a null at any point ends the run by throwing instead of resizing.
                    if (nativeBannerBinding2 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // Visibility 0 is View.VISIBLE. Either way the header ends up as root minus
                    // offset minus status bar minus the ad height if shown: root 2000, offset 300,
                    // status bar 60 and a visible 150 px ad give 1490; with the ad hidden the
                    // result is 1640.
                    if (nativeBannerBinding2.adContainer.getVisibility() == 0) {
                        NativeBannerBinding nativeBannerBinding3 = fragment.binding;
                        if (nativeBannerBinding3 == null) {
                            Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        height = (height - height2) - nativeBannerBinding3.adContainer.getHeight();
                        // The status bar height was already subtracted just above, so zeroing it
                        // keeps the later subtraction from taking it off twice.
                        height2 = 0;
                    }
                    NativeBannerBinding nativeBannerBinding4 = fragment.binding;
                    if (nativeBannerBinding4 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams = nativeBannerBinding4.adHeader.getLayoutParams();
                    layoutParams.height = height - height2;
                    NativeBannerBinding nativeBannerBinding5 = fragment.binding;
                    if (nativeBannerBinding5 != null) {
                        nativeBannerBinding5.adHeader.setLayoutParams(layoutParams);
                        return;
                    } else {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    // Without a binding there are no views to measure, so the pass ends by
                    // throwing.
                    Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
            default:
                int i4 = NewLockFragment.initialState;
                Checks.checkNotNullParameter(fragment, Checks.decrypt(new byte[]{}, new byte[]{}));
                FragmentActivity activity2 = fragment.getActivity();
                Checks.checkNotNullExpressionValue(activity2, Checks.decrypt(new byte[]{}, new byte[]{}));
                int i5 = ((HomeFragmentActivity) activity2).pendingCount;
                NativeBannerBinding nativeBannerBinding6 = fragment.binding;
                if (nativeBannerBinding6 == null) {
                    Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Skips all work when the spacer already has the stored offset as its height; once
                // layout has applied the spacer height set below, a repeat run stops here.
                if (nativeBannerBinding6.spacerOne.getHeight() != i5) {
                    NativeBannerBinding nativeBannerBinding7 = fragment.binding;
                    if (nativeBannerBinding7 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // Root height is used both for the header height and for the scale given to
                    // the two image views.
                    int height3 = nativeBannerBinding7.rootLayout.getHeight();
                    NativeBannerBinding nativeBannerBinding8 = fragment.binding;
                    if (nativeBannerBinding8 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    int height4 = nativeBannerBinding8.headlineText.getHeight();
                    NativeBannerBinding nativeBannerBinding9 = fragment.binding;
                    if (nativeBannerBinding9 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    int bottom = nativeBannerBinding9.linearRow.getBottom();
                    // New offset is the linearRow bottom plus 10 dp rounded to pixels, minus the
                    // status bar height. At density 3.0, 10 dp gives (int)(30 + 0.5) = 30 px, so a
                    // bottom of 340 and a 60 px status bar give 340 + 30 - 60 = 310.
                    Context context = fragment.getContext();
                    Checks.requireContext(context);
                    Checks.decrypt(new byte[]{}, new byte[]{});
                    // 10dp converted to pixels
                    int height5 = (bottom + (int) (context.getResources().getDisplayMetrics().density * 10 + 0.5F)) - ImmersionBar.getStatusBarHeight(fragment);
                    FragmentActivity activity3 = fragment.getActivity();
                    Checks.checkNotNullExpressionValue(activity3, Checks.decrypt(new byte[]{}, new byte[]{}));
                    HomeFragmentActivity homeFragmentActivity = (HomeFragmentActivity) activity3;
                    // These three writes store the new offset, root height and headline height on
                    // the activity; pendingCount is what a later run compares with the spacer
                    // height and what type 0 reads.
                    homeFragmentActivity.pendingCount = height5;
                    homeFragmentActivity.selectedCount = height3;
                    homeFragmentActivity.visibleCount = height4;
                    NativeBannerBinding nativeBannerBinding10 = fragment.binding;
                    if (nativeBannerBinding10 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams2 = nativeBannerBinding10.spacerOne.getLayoutParams();
                    // The spacer takes the full offset, which is what the early-return check above
                    // compares against.
                    layoutParams2.height = height5;
                    NativeBannerBinding nativeBannerBinding11 = fragment.binding;
                    if (nativeBannerBinding11 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    nativeBannerBinding11.spacerOne.setLayoutParams(layoutParams2);
                    NativeBannerBinding nativeBannerBinding12 = fragment.binding;
                    if (nativeBannerBinding12 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams3 = nativeBannerBinding12.divider.getLayoutParams();
                    // Divider fills the offset minus the headline height, e.g. 310 - 100 = 210.
                    layoutParams3.height = height5 - height4;
                    NativeBannerBinding nativeBannerBinding13 = fragment.binding;
                    if (nativeBannerBinding13 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    nativeBannerBinding13.divider.setLayoutParams(layoutParams3);
                    NativeBannerBinding nativeBannerBinding14 = fragment.binding;
                    if (nativeBannerBinding14 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ViewGroup.LayoutParams layoutParams4 = nativeBannerBinding14.adHeader.getLayoutParams();
                    NativeBannerBinding nativeBannerBinding15 = fragment.binding;
                    if (nativeBannerBinding15 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // Header takes what is left of the root below the offset and status bar: 2000
                    // - 310 - 60 = 1630.
                    layoutParams4.height = (nativeBannerBinding15.rootLayout.getHeight() - height5) - ImmersionBar.getStatusBarHeight(fragment);
                    NativeBannerBinding nativeBannerBinding16 = fragment.binding;
                    if (nativeBannerBinding16 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    nativeBannerBinding16.adHeader.setLayoutParams(layoutParams4);
                    // Root height divided by 6200, e.g. 2000 / 6200 ≈ 0.323; the same value goes
                    // into field a of the ConstraintLayout params of both iconImage and logoImage.
                    float f2 = ((float) height3) / 6200.0f;
                    NativeBannerBinding nativeBannerBinding17 = fragment.binding;
                    if (nativeBannerBinding17 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    View view = nativeBannerBinding17.iconImage;
                    Checks.checkNotNullView(view, Checks.decrypt(new byte[]{}, new byte[]{}));
                    ViewGroup.LayoutParams layoutParams5 = view.getLayoutParams();
                    Checks.checkNotNullExpressionValue(layoutParams5, Checks.decrypt(new byte[]{}, new byte[]{}));
                    ((ConstraintLayout.LayoutParams) layoutParams5).a = f2;
                    // Passing the edited params back through setLayoutParams makes the view
                    // request a new layout with them.
                    view.setLayoutParams(layoutParams5);
                    NativeBannerBinding nativeBannerBinding18 = fragment.binding;
                    if (nativeBannerBinding18 == null) {
                        Checks.throwNullAccess(Checks.decrypt(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    View view2 = nativeBannerBinding18.logoImage;
                    Checks.checkNotNullView(view2, Checks.decrypt(new byte[]{}, new byte[]{}));
                    ViewGroup.LayoutParams layoutParams6 = view2.getLayoutParams();
                    Checks.checkNotNullExpressionValue(layoutParams6, Checks.decrypt(new byte[]{}, new byte[]{}));
                    ((ConstraintLayout.LayoutParams) layoutParams6).a = f2;
                    view2.setLayoutParams(layoutParams6);
                    return;
                }
                return;
        }
    }
}
