/*
 * Routes clicks from several unrelated screens through one listener: the constructor fixes an
 * activity and an index, and each click casts that activity to the screen type the index selects
 * and runs that screen's action. Most branches simply finish or return a result, while the
 * feedback branch validates text, enforces a send interval stored in MMKV or shared preferences
 * and launches a send intent. Other branches start fingerprint authentication, toggle the
 * fingerprint lock and broadcast its state, or verify and save a security answer. The index must
 * match the activity's real class, or the cast throws ClassCastException when the view is clicked.
 */
package click2;

import text.StringNormalizer;
import text.StringUtils;

import strings.FileNameUtil;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import app.locker.android.app.permissions.guide.view.ui.PermissionSimulationActivity;
import app.locker.applock.R;
import app.locker.applock.enumclazz.LockOperatorTypeEnum;
import app.locker.applock.ui.FeedbackActivity;
import app.locker.applock.ui.FingerprintLockActivity;
import app.locker.applock.ui.FingerprintSettingActivity;
import app.locker.applock.ui.InvaderPhotoDetailActivity;
import app.locker.applock.ui.LockActivity;
import app.locker.applock.ui.PwdProtectActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.manager.MMKVManager;
import app.locker.common.ui.BaseActivity;
import app.locker.common.ui.BaseFragmentActivity;
import app.locker.vault.ui.ResultActivity;

import app.locker.intent.AppUtils;

import app.ui.binding.FormBinding;
import app.ui.binding.MultiViewHolder;

import com.tencent.mmkv.MMKV;

import app.permissions.PermissionListener;

import prefs.PrefsHolder;

import settings.LockSettings;

import support.Checks;

import java.util.Objects;

import fingerprint.FingerprintChecker;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Screen this listener acts on; its runtime class must be the one the index selects, because
     * every branch casts it without checking.
     */
    public final Activity activity;
    /**
     * Selects the branch in onClick and never changes after construction; 0 to 8 have their own
     * cases and every other value, negatives included, reaches the default branch.
     */
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        // Shared "is empty" flag used by the fingerprint-setting and security-answer branches; it
        // starts false on every click so a previous click cannot leave it set.
        boolean z = false;
        switch (i) {
            case 0:
                PermissionSimulationActivity permissionSimulationActivity = (PermissionSimulationActivity) this.activity;
                PermissionSimulationActivity.SimulationHolder simulationHolder = PermissionSimulationActivity.holder;
                Checks.checkParameter(permissionSimulationActivity, Checks.text(new byte[]{}, new byte[]{}));
                PermissionListener permissionListener = PermissionSimulationActivity.callback;
                // The callback is optional; when present it is told the request was dismissed
                // before the screen closes.
                if (permissionListener != null) {
                    permissionListener.onRequestDismissed();
                }
                permissionSimulationActivity.finish();
                return;
            case 1:
                FeedbackActivity feedbackActivity = (FeedbackActivity) this.activity;
                FeedbackActivity.Companion companion = FeedbackActivity.Companion;
                Checks.checkParameter(feedbackActivity, Checks.text(new byte[]{}, new byte[]{}));
                // Without a chosen feedback type the click stops at a toast and nothing else is
                // validated or stored.
                if (feedbackActivity.label == null) {
                    feedbackActivity.showToast(R.string.feedback_type);
                    return;
                }
                FormBinding formBinding = feedbackActivity.binding;
                // A missing view binding ends the click with an exception rather than a toast.
                if (formBinding == null) {
                    Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                    throw null;
                } else {
                    // Validation runs on the trimmed text, so surrounding spaces count neither
                    // toward the length rule nor toward the sent body.
                    String trim = StringNormalizer.trim(((EditText) formBinding.editView).getText().toString()).toString();
                    // Text must be non-empty and at least 15 characters after trimming; for
                    // example, "   short note   " trims to 10 characters and falls to the
                    // email-content error toast.
                    if (!StringUtils.isEmpty(trim) && trim.length() >= 15) {
                        // Checked before the special-character test, so text such as
                        // "123456789012345" gets the digits-only message rather than another one.
                        if (TextUtils.isDigitsOnly(trim)) {
                            feedbackActivity.showToast(R.string.feedback_content_only_digits_error);
                            return;
                        } else if (StringNormalizer.containsSpecial(trim, Checks.text(new byte[]{}, new byte[]{}), false)) {
                            feedbackActivity.showToast(R.string.feedback_content_special_characters_error);
                            return;
                        } else {
                            // Current time is read once, before the stored send time, and only
                            // this value is compared against the interval.
                            long currentTimeMillis = System.currentTimeMillis();
                            long longValue;
                            // Storage is MMKV when enabled and shared preferences otherwise; both
                            // paths read a long that defaults to 0 when never written, so the
                            // first feedback always passes the interval check.
                            if (MMKVManager.Companion.isEnabled()) {
                                longValue = MMKV.defaultMMKV().decodeLong(Checks.text(new byte[]{}, new byte[]{}));
                            } else {
                                PrefsHolder.Companion prefsCompanion = PrefsHolder.Companion;
                                PrefsHolder prefsHolder = PrefsHolder.instance;
                                Objects.requireNonNull(prefsHolder);
                                longValue = prefsHolder.getPreferences(feedbackActivity).getLong(Checks.text(new byte[]{}, new byte[]{}), 0L);
                            }
                            // feedback may be sent at most once every five minutes
                            if (currentTimeMillis - longValue < 300000L) {
                                feedbackActivity.showToast(R.string.frequently_error);
                                return;
                            }
                            AppUtils.Companion companion2 = AppUtils.Companion;
                            // Subject suffix starts with "(", then the chosen label, a fixed piece
                            // of text and the app name; it is later joined after the version name.
                            String sb = FileNameUtil.builderWithChar('(').append(feedbackActivity.label).append(Checks.text(new byte[]{}, new byte[]{})).append(feedbackActivity.getString(R.string.app_name)).toString();
                            Checks.text(new byte[]{}, new byte[]{});
                            Checks.checkParameter(sb, Checks.text(new byte[]{}, new byte[]{}));
                            Checks.text(new byte[]{}, new byte[]{});
                            if (!StringUtils.isEmpty(trim)) {
                                // Body is the trimmed text followed by the device model, the SDK
                                // level and the app version string, each preceded by its own fixed
                                // label.
                                StringBuilder append = FileNameUtil.builderOf(trim).append(Checks.text(new byte[]{}, new byte[]{}));
                                append.append(Checks.text(new byte[]{}, new byte[]{}) + Build.MODEL);
                                append.append(Checks.text(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
                                append.append(Checks.text(new byte[]{}, new byte[]{}) + companion2.getVersionString(feedbackActivity));
                                try {
                                    // Intent carries a data URI, an empty string-array extra, the
                                    // subject and the body; if startActivity throws, for example
                                    // when no app handles it, the catch below ends the click.
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(Checks.text(new byte[]{}, new byte[]{})));
                                    intent.putExtra(Checks.text(new byte[]{}, new byte[]{}), new String[]{});
                                    intent.putExtra(Checks.text(new byte[]{}, new byte[]{}), "" + companion2.getVersionName(feedbackActivity) + sb);
                                    intent.putExtra(Checks.text(new byte[]{}, new byte[]{}), append.toString());
                                    feedbackActivity.startActivity(intent);
                                    Checks.text(new byte[]{}, new byte[]{});
                                    // Records the screen and moment of the last successful launch
                                    // in static fields of Checks, only after startActivity
                                    // returned normally.
                                    Checks.lastActivity = feedbackActivity;
                                    Checks.lastSentTime = System.currentTimeMillis();
                                } catch (Throwable unused) {
                                    // nothing was sent: the send time stays as it was
                                    return;
                                }
                            }
                            // Reached only after a successful launch; the stored time is a fresh
                            // reading taken now, and later clicks compare against it to enforce
                            // the interval.
                            if (MMKVManager.Companion.isEnabled()) {
                                MMKV.defaultMMKV().encode(Checks.text(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                                return;
                            } else {
                                PrefsHolder.Companion prefsCompanion = PrefsHolder.Companion;
                                PrefsHolder prefsHolder = PrefsHolder.instance;
                                Objects.requireNonNull(prefsHolder);
                                prefsHolder.getPreferences(feedbackActivity).edit().putLong(Checks.text(new byte[]{}, new byte[]{}), System.currentTimeMillis()).apply();
                                return;
                            }
                        }
                    } else {
                        feedbackActivity.showToast(R.string.email_content_error);
                        return;
                    }
                }
            case 2:
                FingerprintLockActivity fingerprintLockActivity = (FingerprintLockActivity) this.activity;
                FingerprintLockActivity.Companion companion3 = FingerprintLockActivity.companion;
                Checks.checkParameter(fingerprintLockActivity, Checks.text(new byte[]{}, new byte[]{}));
                // Fingerprint lock screen: the click only restarts fingerprint scanning on that
                // activity.
                fingerprintLockActivity.startFingerprint();
                return;
            case 3:
                FingerprintSettingActivity fingerprintSettingActivity = (FingerprintSettingActivity) this.activity;
                FingerprintSettingActivity.Companion companion4 = FingerprintSettingActivity.Companion;
                Checks.checkParameter(fingerprintSettingActivity, Checks.text(new byte[]{}, new byte[]{}));
                MultiViewHolder multiViewHolder = fingerprintSettingActivity.binding;
                if (multiViewHolder == null) {
                    Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((Switch) multiViewHolder.switchCompat).setChecked(LockSettings.Companion.isEnabled(fingerprintSettingActivity));
                String savedName = LockSettings.Companion.getSavedName(fingerprintSettingActivity);
                // A null or zero-length saved name refuses the toggle with a toast, leaving the
                // switch at the stored state.
                if (savedName == null || savedName.length() == 0) {
                    z = true;
                }
                if (z) {
                    fingerprintSettingActivity.showToast(R.string.only_fingerprint_lock_close_error);
                    return;
                } else if (new FingerprintChecker().isAvailable(fingerprintSettingActivity)) {
                    MultiViewHolder multiViewHolder2 = fingerprintSettingActivity.binding;
                    if (multiViewHolder2 == null) {
                        Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    // New state is the inverse of the restored switch; for example, stored true
                    // gives false, which is saved, shown on the switch and treated as turning the
                    // lock off.
                    boolean z2 = !((Switch) multiViewHolder2.switchCompat).isChecked();
                    LockSettings.Companion.setFlag(fingerprintSettingActivity, z2);
                    MultiViewHolder multiViewHolder3 = fingerprintSettingActivity.binding;
                    if (multiViewHolder3 == null) {
                        Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ((Switch) multiViewHolder3.switchCompat).setChecked(z2);
                    // Turning the lock off also clears the pinned setting and logs an analytics
                    // event; turning it on leaves pinned as it was.
                    if (!z2) {
                        LockSettings.Companion.setPinned(fingerprintSettingActivity, false);
                        FirebaseManager.companion.logEvent(fingerprintSettingActivity, Checks.text(new byte[]{}, new byte[]{}));
                    }
                    // Broadcast announcing the new lock state, limited to this app's package by
                    // setPackage.
                    Intent intent2 = new Intent();
                    intent2.setAction(Checks.text(new byte[]{}, new byte[]{}));
                    // Both extras are read back from LockSettings after setFlag, so receivers see
                    // the value just saved, not the one from before the click.
                    intent2.putExtra(Checks.text(new byte[]{}, new byte[]{}), LockSettings.Companion.isEnabled(fingerprintSettingActivity));
                    intent2.putExtra(Checks.text(new byte[]{}, new byte[]{}), LockSettings.Companion.isActive(fingerprintSettingActivity));
                    Checks.text(new byte[]{}, new byte[]{});
                    // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, letting the broadcast also reach
                    // the app if it is in the stopped state.
                    intent2.addFlags(32);
                    intent2.setPackage(fingerprintSettingActivity.getPackageName());
                    fingerprintSettingActivity.sendBroadcast(intent2);
                    // One of two analytics events is logged, chosen by whether the lock was just
                    // turned on or off.
                    FirebaseManager.companion.logEvent(fingerprintSettingActivity, z2 ? Checks.text(new byte[]{}, new byte[]{}) : Checks.text(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    // Without available fingerprint hardware the switch is forced off and a toast
                    // explains why; no setting is changed.
                    MultiViewHolder multiViewHolder4 = fingerprintSettingActivity.binding;
                    if (multiViewHolder4 == null) {
                        Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ((Switch) multiViewHolder4.switchCompat).setChecked(false);
                    fingerprintSettingActivity.showToast(R.string.fingerprint_error);
                    return;
                }
            case 4:
                InvaderPhotoDetailActivity invaderPhotoDetailActivity = (InvaderPhotoDetailActivity) this.activity;
                InvaderPhotoDetailActivity.Companion companion5 = InvaderPhotoDetailActivity.companion;
                Checks.checkParameter(invaderPhotoDetailActivity, Checks.text(new byte[]{}, new byte[]{}));
                // Invader photo detail: the activity sets its result and closes.
                invaderPhotoDetailActivity.setResultAndFinish();
                return;
            case 5:
                LockActivity lockActivity = (LockActivity) this.activity;
                LockActivity.Launcher launcher = LockActivity.companion;
                Checks.checkParameter(lockActivity, Checks.text(new byte[]{}, new byte[]{}));
                FingerprintChecker fingerprintChecker = lockActivity.controller;
                // When fingerprint authentication is unavailable the click does nothing; otherwise
                // authentication starts with a crypto object built from the controller's cipher.
                if (fingerprintChecker.isAvailable(lockActivity)) {
                    fingerprintChecker.authenticate(lockActivity, fingerprintChecker.createCryptoObject(fingerprintChecker.getCipher()));
                    return;
                }
                return;
            case 6:
                PwdProtectActivity pwdProtectActivity = (PwdProtectActivity) this.activity;
                PwdProtectActivity.Starter starter = PwdProtectActivity.starter;
                Checks.checkParameter(pwdProtectActivity, Checks.text(new byte[]{}, new byte[]{}));
                MultiViewHolder multiViewHolder5 = pwdProtectActivity.binding;
                if (multiViewHolder5 == null) {
                    Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // Answer text is taken as typed, not trimmed, so a lone space counts as a
                // non-empty answer and is stored or compared as is.
                String obj = ((EditText) multiViewHolder5.options).getText().toString();
                if (obj.length() == 0) {
                    z = true;
                }
                if (z) {
                    pwdProtectActivity.showToast(R.string.pwd_protect_answer_empty);
                    return;
                }
                // Mode 0 and mode 2 both skip to saving the answer, mode 1 verifies it instead,
                // and any other mode ignores the click.
                int i2 = pwdProtectActivity.mode;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            return;
                        }
                    } else {
                        MultiViewHolder multiViewHolder6 = pwdProtectActivity.binding;
                        if (multiViewHolder6 == null) {
                            Checks.throwNpe(Checks.text(new byte[]{}, new byte[]{}));
                            throw null;
                        } else if (!Checks.matches(((EditText) multiViewHolder6.options).getText().toString(), LockSettings.Companion.getSavedToken(pwdProtectActivity))) {
                            pwdProtectActivity.showToast(R.string.pwd_verify_fail);
                            return;
                        } else {
                            // When the lock is active the type passed on becomes 1; otherwise the
                            // activity's existing type is used to start the lock screen in
                            // FIX_LOCK mode.
                            if (LockSettings.Companion.isActive(pwdProtectActivity)) {
                                pwdProtectActivity.type = 1;
                            }
                            LockActivity.companion.start(pwdProtectActivity, LockOperatorTypeEnum.FIX_LOCK, pwdProtectActivity.type);
                            pwdProtectActivity.finish();
                            return;
                        }
                    }
                }
                // Saving path: the chosen question index decides whether an extra stored string is
                // reset before the new state is written.
                int i3 = pwdProtectActivity.questionIndex;
                Checks.text(new byte[]{}, new byte[]{});
                String[] stringArray = pwdProtectActivity.getResources().getStringArray(R.array.security_question);
                Checks.checkArray(stringArray, Checks.text(new byte[]{}, new byte[]{}));
                // Only an index inside the security_question array clears that stored string to an
                // empty value, through whichever storage backend is active.
                if (i3 < stringArray.length) {
                    Checks.text(new byte[]{}, new byte[]{});
                    if (MMKVManager.Companion.isEnabled()) {
                        Checks.text(new byte[]{}, new byte[]{});
                        MMKV.defaultMMKV().encode(Checks.text(new byte[]{}, new byte[]{}), "");
                    } else {
                        PrefsHolder.Companion prefsCompanion = PrefsHolder.Companion;
                        PrefsHolder prefsHolder = PrefsHolder.instance;
                        Objects.requireNonNull(prefsHolder);
                        Checks.text(new byte[]{}, new byte[]{});
                        prefsHolder.getPreferences(pwdProtectActivity).edit().putString(Checks.text(new byte[]{}, new byte[]{}), "").apply();
                    }
                }
                // State is set from the index even when it lies outside the question array.
                LockSettings.Companion.setState(pwdProtectActivity, i3);
                Checks.text(new byte[]{}, new byte[]{});
                // The answer is saved in the same storage backend the rest of the click used, then
                // an action is logged and the screen closes.
                if (MMKVManager.Companion.isEnabled()) {
                    Checks.text(new byte[]{}, new byte[]{});
                    MMKV.defaultMMKV().encode(Checks.text(new byte[]{}, new byte[]{}), obj);
                } else {
                    PrefsHolder.Companion prefsCompanion = PrefsHolder.Companion;
                    PrefsHolder prefsHolder = PrefsHolder.instance;
                    Objects.requireNonNull(prefsHolder);
                    Checks.text(new byte[]{}, new byte[]{});
                    prefsHolder.getPreferences(pwdProtectActivity).edit().putString(Checks.text(new byte[]{}, new byte[]{}), obj).apply();
                }
                FirebaseManager.companion.logAction(pwdProtectActivity, Checks.text(new byte[]{}, new byte[]{}));
                pwdProtectActivity.finish();
                return;
            case 7:
                BaseActivity baseActivity = (BaseActivity) this.activity;
                int i4 = BaseActivity.NO_VALUE;
                Checks.checkParameter(baseActivity, Checks.text(new byte[]{}, new byte[]{}));
                // Plain close action for a screen based on BaseActivity.
                baseActivity.finish();
                return;
            case 8:
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.activity;
                int i5 = BaseFragmentActivity.NO_VALUE;
                Checks.checkParameter(baseFragmentActivity, Checks.text(new byte[]{}, new byte[]{}));
                // Same close action for a screen based on BaseFragmentActivity.
                baseFragmentActivity.finish();
                return;
            default:
                // Any index other than 0 to 8 lands here, so the activity must then be a
                // ResultActivity or the cast throws.
                ResultActivity resultActivity = (ResultActivity) this.activity;
                ResultActivity.Launcher launcher2 = ResultActivity.launcher;
                Checks.checkParameter(resultActivity, Checks.text(new byte[]{}, new byte[]{}));
                resultActivity.finish();
                return;
        }
    }

    /**
     * Nothing is checked here; an activity that does not match the index fails only when the view
     * is clicked.
     */
    public ActivityClickListener(Activity activity, int i) {
        this.index = i;
        this.activity = activity;
    }
}
