/*
 * Each scroll event turns the vertical offset into an alpha from 0 to 255, scaled by the height of
 * one reference view, and paints three views of the chosen fragment with that alpha over a fixed
 * colour. Mode 0 serves the lock fragment and also shows its footer only at full opacity, mode 1
 * serves the setting fragment, and any other mode serves the vault fragment. The target is cast to
 * the fragment type that matches the mode, so a mismatch throws ClassCastException. The fragment's
 * binding is read again before every step, and a null binding at any step ends in
 * RuntimeHelper.throwError followed by throw null.
 */
package app.locker.listener;

import android.graphics.Color;
import android.view.View;

import app.locker.android.app.main.NewLockFragment;
import app.locker.android.app.main.NewSettingFragment;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.binding.NativeBannerBinding;
import app.locker.binding.ContentBinding;
import app.ui.binding.ScreenBinding;
import app.locker.permission.BasePermissionFragment;
import util.RuntimeHelper;

// Fades in the header of the lock, setting or vault fragment as its content scrolls.
public final class FragmentScrollListener implements View.OnScrollChangeListener {
    /**
     * 0 for the lock fragment, 1 for the setting fragment, anything else for the vault fragment.
     */
    public final int mode;
    public final BasePermissionFragment target;

    @Override
    public final void onScrollChange(final View view, final int scrollX, final int scrollY, int oldScrollX, int oldScrollY) {
        int mode = this.mode;
        int alpha;
        switch (mode) {
            case 0:
                NewLockFragment fragment = (NewLockFragment) this.target;
                RuntimeHelper.checkNotNullParameter(fragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                NativeBannerBinding binding = fragment.binding;
                if (binding != null) {
                    // Float division then truncation: scrollY 30 over a 60-pixel divider gives 0.5
                    // × 255 = 127.5, so alpha 127, and any offset at or beyond the height caps at
                    // 255. A zero height gives Infinity, which casts to Integer.MAX_VALUE and is
                    // capped to 255, while scrollY 0 over height 0 gives NaN, which casts to 0.
                    alpha = (int) ((((float) scrollY) / ((float) binding.divider.getHeight()) * 255f));
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    // White with the computed alpha; the setting and vault branches use a light
                    // grey instead.
                    int color = Color.argb(alpha, 255, 255, 255);
                    NativeBannerBinding binding2 = fragment.binding;
                    if (binding2 != null) {
                        binding2.spacerTwo.setBackgroundColor(color);
                        NativeBannerBinding binding3 = fragment.binding;
                        if (binding3 != null) {
                            binding3.divider.setBackgroundColor(color);
                            NativeBannerBinding binding4 = fragment.binding;
                            if (binding4 != null) {
                                binding4.headlineText.setBackgroundColor(color);
                                NativeBannerBinding binding5 = fragment.binding;
                                if (binding5 != null) {
                                    // 0 and 8 are View.VISIBLE and View.GONE, so the footer
                                    // appears only when alpha reaches 255 and disappears again as
                                    // soon as scrolling back lowers it.
                                    binding5.footerLayout.setVisibility(alpha >= 255 ? 0 : 8);
                                    return;
                                } else {
                                    // Reached when the binding has become null between reads; if
                                    // throwError returns, throw null raises a
                                    // NullPointerException.
                                    RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                            }
                            RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            case 1:
                NewSettingFragment newSettingFragment = (NewSettingFragment) this.target;
                RuntimeHelper.checkNotNullParameter(newSettingFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                ContentBinding settingBinding = newSettingFragment.binding;
                if (settingBinding != null) {
                    // Same scaling as the lock branch but against dividerThree's height; e.g.
                    // scrollY 90 over a 45-pixel divider gives 510, which is capped to 255.
                    alpha = (int) ((((float) scrollY) / ((float) settingBinding.dividerThree.getHeight())) * 255f);
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    int color2 = Color.argb(alpha, 245, 246, 248);
                    ContentBinding settingBinding2 = newSettingFragment.binding;
                    if (settingBinding2 != null) {
                        settingBinding2.dividerTwo.setBackgroundColor(color2);
                        ContentBinding settingBinding3 = newSettingFragment.binding;
                        if (settingBinding3 != null) {
                            settingBinding3.dividerThree.setBackgroundColor(color2);
                            ContentBinding settingBinding4 = newSettingFragment.binding;
                            if (settingBinding4 != null) {
                                settingBinding4.titleText.setBackgroundColor(color2);
                                return;
                            }
                            RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            default:
                NewVaultFragment newVaultFragment = (NewVaultFragment) this.target;
                RuntimeHelper.checkNotNullParameter(newVaultFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                ScreenBinding vaultBinding = newVaultFragment.binding;
                if (vaultBinding != null) {
                    // Scaled against the separator's height, and the separator is also one of the
                    // three views tinted below.
                    alpha = (int) ((((float) scrollY) / ((float) vaultBinding.separator.getHeight())) * 255f);
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    int color3 = Color.argb(alpha, 245, 246, 248);
                    ScreenBinding vaultBinding2 = newVaultFragment.binding;
                    if (vaultBinding2 != null) {
                        vaultBinding2.bottomDivider.setBackgroundColor(color3);
                        ScreenBinding vaultBinding3 = newVaultFragment.binding;
                        if (vaultBinding3 != null) {
                            vaultBinding3.separator.setBackgroundColor(color3);
                            ScreenBinding vaultBinding4 = newVaultFragment.binding;
                            if (vaultBinding4 != null) {
                                vaultBinding4.durationText.setBackgroundColor(color3);
                                return;
                            }
                            RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                RuntimeHelper.throwError(RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                throw null;
        }
    }

    /**
     * The mode must match the target's concrete type, since onScrollChange casts target according
     * to the mode.
     */
    public FragmentScrollListener(final BasePermissionFragment target, final int mode) {
        this.mode = mode;
        this.target = target;
    }
}
