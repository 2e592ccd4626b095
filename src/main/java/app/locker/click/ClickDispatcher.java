/*
 * One click listener serves many screens. Each instance holds a target object and an integer that
 * picks which branch of onClick runs, and that branch casts the target to its own screen class.
 * The branches either check and send feedback through an intent (limited by a five-minute
 * throttle), start fingerprint authentication, save or verify a protection question and answer,
 * show an interstitial ad before leaving setup, start a background load of locked apps, or simply
 * finish the target. The throttle's timestamp is read and written in MMKV when it is supported and
 * in SharedPreferences otherwise, and both the read and the write use that same check. A throwable
 * from any branch leaves onClick unchanged through rethrow.
 */
package app.locker.click;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.locker.applock.R;
import app.locker.applock.enumclazz.LockOperatorTypeEnum;
import app.locker.applock.ui.FeedbackActivity;
import app.locker.applock.ui.FingerprintLockActivity;
import app.locker.applock.ui.InvaderPhotoDetailActivity;
import app.locker.applock.ui.LockActivity;
import app.locker.applock.ui.PwdProtectActivity;
import app.locker.applock.ui.guide.SetEndActivity2;
import app.locker.applock.ui.guide.SetLockedAppActivity;
import app.locker.applock.ui.window.LockVerifyWindow;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.manager.MMKVManager;
import app.locker.common.ui.BaseActivity;
import app.locker.common.ui.BaseFragmentActivity;
import app.locker.vault.ui.ResultActivity;
import app.ads3.InterstitialAdHelper;
import app.parser.ActivityHolder;
import app.parser.LogMessages;
import app.fingerprint.FingerprintAuthenticator;
import app.locker.binding.FormBinding;
import app.ui.listener.FinishToHomeAction;
import app.ui.listener.LoadLockedAppsCoroutine;
import app.locker.util.DispatcherHolder;
import runtime.RuntimeSupport;
import app.settings.store.SettingsStore;
import app.storage2.StoreHolder;
import kotlin.text.StringsKt;
import utils.AppUtils;
import app.ui.binding.RootViewHolder;

import com.tencent.mmkv.MMKV;

import java.util.Objects;

/**
 * The classId given to the constructor must match the concrete type of target. If it doesn't, the
 * cast at the top of the chosen branch fails with a ClassCastException, and that exception is
 * passed on by the outer catch.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch. Values 0 to 10 have their own cases, and every other value,
     * negative ones included, goes to the default branch, which expects a ResultActivity.
     */
    public final int classId;
    public final Object target;

    /**
     * The target comes first and the branch id second. Both are final, so one instance is fixed to
     * a single target and behaviour.
     */
    public ClickDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Wrapping the whole switch lets checked exceptions, such as
        // PackageManager.NameNotFoundException from getPackageInfo, leave onClick even though the
        // listener method declares none.
        try {
            switch (this.classId) {
                case 0:
                    FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                    FeedbackActivity.Companion feedbackCompanion = FeedbackActivity.Companion;
                    RuntimeSupport.checkParameter(feedbackActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    // A feedback type must be chosen first. While the saved type is null, only a
                    // toast is shown, and the text field is never read.
                    if (feedbackActivity.getSavedText() == null) {
                        feedbackActivity.showToast(R.string.feedback_type);
                        return;
                    }
                    FormBinding formBinding = feedbackActivity.binding;
                    if (formBinding != null) {
                        // Trimming means surrounding spaces don't count toward the length rule.
                        // For example, "  too short  " trims to 9 characters and ends at the
                        // email_content_error toast.
                        String content = StringsKt.trim(((EditText) formBinding.icon).getText().toString()).toString();
                        // Empty text or text under 15 characters skips everything below and falls
                        // through to the email_content_error toast at the end of this block.
                        if (!TextUtils.isEmpty(content) && content.length() >= 15) {
                            // Text made only of digits is rejected even when it is long enough.
                            // For example, "123456789012345" (15 digits) gets the only-digits
                            // toast.
                            if (TextUtils.isDigitsOnly(content)) {
                                feedbackActivity.showToast(R.string.feedback_content_only_digits_error);
                                return;
                            }
                            // The ignoreCase argument is false, so this substring check is
                            // case-sensitive. A match shows the special-characters toast and
                            // nothing is sent.
                            if (StringsKt.contains(content, RuntimeSupport.decode(new byte[]{}, new byte[]{}), false)) {
                                feedbackActivity.showToast(R.string.feedback_content_special_characters_error);
                                return;
                            }
                            // Worked example: with a stored time of 1,000,000 ms and a current
                            // time of 1,200,000 ms, the difference is 200,000, which is under
                            // 300,000, so the frequently_error toast is shown. On the
                            // SharedPreferences path a missing key reads as 0, so the difference
                            // is the whole current time and the check passes.
                            long currentTimeMillis = System.currentTimeMillis();
                            long lastFeedbackTime;
                            if (MMKVManager.Companion.isMmkvSupported()) {
                                lastFeedbackTime = MMKV.defaultMMKV().decodeLong(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                            } else {
                                SettingsStore.Companion settingsCompanion = SettingsStore.Companion;
                                SettingsStore settingsStore = SettingsStore.instance;
                                Objects.requireNonNull(settingsStore);
                                lastFeedbackTime = settingsStore.getPrefs(feedbackActivity).getLong(RuntimeSupport.decode(new byte[]{}, new byte[]{}), 0L);
                            }
                            // At most one feedback every five minutes
                            if (currentTimeMillis - lastFeedbackTime < 300000) {
                                feedbackActivity.showToast(R.string.frequently_error);
                                return;
                            }
                            AppUtils.Companion appUtils = AppUtils.Companion;
                            // The subject suffix is an opening parenthesis, the chosen feedback
                            // type, a fixed separator and the app name. It goes after the version
                            // name in the subject extra set below.
                            String subjectSuffix = "(" + feedbackActivity.getSavedText() + RuntimeSupport.decode(new byte[]{}, new byte[]{}) + feedbackActivity.getString(R.string.app_name);
                            RuntimeSupport.decode(new byte[]{}, new byte[]{});
                            RuntimeSupport.checkParameter(subjectSuffix, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                            RuntimeSupport.decode(new byte[]{}, new byte[]{});
                            if (!TextUtils.isEmpty(content)) {
                                // The body is the user's text followed by the device model and the
                                // SDK level, each placed after its own label string.
                                StringBuilder body = LogMessages.build(content).append(RuntimeSupport.decode(new byte[]{}, new byte[]{})).append(RuntimeSupport.decode(new byte[]{}, new byte[]{}) + Build.MODEL).append(RuntimeSupport.decode(new byte[]{}, new byte[]{}) + Build.VERSION.SDK_INT);
                                String versionLabel = RuntimeSupport.decode(new byte[]{}, new byte[]{});
                                RuntimeSupport.decode(new byte[]{}, new byte[]{});
                                PackageInfo packageInfo = feedbackActivity.getPackageManager().getPackageInfo(feedbackActivity.getPackageName(), 0);
                                String versionText = packageInfo.versionName + "." + packageInfo.versionCode;
                                StringBuilder fullBody = body.append(versionLabel + versionText);
                                // This inner try covers launching the intent and sending the
                                // broadcast. If startActivity throws, for instance
                                // ActivityNotFoundException when no app handles the intent, the
                                // click ends here and the throttle time is left as it was.
                                try {
                                    Intent intent = new Intent();
                                    intent.setData(Uri.parse(RuntimeSupport.decode(new byte[]{}, new byte[]{})));
                                    // The recipients extra is an empty array.
                                    intent.putExtra(RuntimeSupport.decode(new byte[]{}, new byte[]{}), new String[]{});
                                    intent.putExtra(RuntimeSupport.decode(new byte[]{}, new byte[]{}), "" + appUtils.getVersionName(feedbackActivity) + subjectSuffix);
                                    intent.putExtra(RuntimeSupport.decode(new byte[]{}, new byte[]{}), fullBody.toString());
                                    feedbackActivity.startActivity(intent);
                                    ActivityHolder.setActivity(feedbackActivity);
                                    // setPackage makes this broadcast explicit, so it is delivered
                                    // only to receivers in that one package. It is sent only after
                                    // the send intent has started.
                                    Intent openAdIntent = new Intent();
                                    openAdIntent.setAction("app.locker.android.app.OpenAdWaitingReceiver");
                                    openAdIntent.setPackage("app.locker.android.app");
                                    feedbackActivity.sendBroadcast(openAdIntent);
                                } catch (Throwable unused) {
                                    // nothing was sent: the send time stays as it was
                                    return;
                                }
                            }
                            // The timestamp is written only after a successful launch. This is the
                            // value the next click compares against for the five-minute limit.
                            if (MMKVManager.Companion.isMmkvSupported()) {
                                MMKV.defaultMMKV().encode(RuntimeSupport.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                                return;
                            } else {
                                SettingsStore.Companion settingsCompanion = SettingsStore.Companion;
                                SettingsStore settingsStore = SettingsStore.instance;
                                Objects.requireNonNull(settingsStore);
                                SharedPreferences.Editor edit = settingsStore.getPrefs(feedbackActivity).edit();
                                edit.putLong(RuntimeSupport.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
                                // apply() updates the preferences in memory at once and writes to
                                // disk in the background, so the click returns without waiting for
                                // the write.
                                edit.apply();
                                return;
                            }
                        }
                        // Reached when the binding exists but the trimmed text is empty or shorter
                        // than 15 characters.
                        feedbackActivity.showToast(R.string.email_content_error);
                        return;
                    }
                    // A null binding throws here. The throw null after it never runs and only
                    // closes this case.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    throw null;
                case 1:
                    FingerprintLockActivity fingerprintLockActivity = (FingerprintLockActivity) this.target;
                    FingerprintLockActivity.Companion fingerprintCompanion = FingerprintLockActivity.Companion;
                    RuntimeSupport.checkParameter(fingerprintLockActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    FingerprintAuthenticator fingerprintAuthenticator = fingerprintLockActivity.getAuthHelper();
                    // When the helper is null or fingerprint hardware is unavailable, the click
                    // does nothing and shows no message.
                    if (fingerprintAuthenticator != null && fingerprintAuthenticator.isFingerprintAvailable(fingerprintLockActivity)) {
                        // The steps run in order: create the key store, build the cipher from it,
                        // then authenticate with that cipher.
                        fingerprintAuthenticator.authenticate(fingerprintLockActivity, fingerprintAuthenticator.createCipher(fingerprintAuthenticator.createKeyStore()));
                        return;
                    }
                    return;
                case 2:
                    InvaderPhotoDetailActivity invaderPhotoDetailActivity = (InvaderPhotoDetailActivity) this.target;
                    InvaderPhotoDetailActivity.Companion invaderCompanion = InvaderPhotoDetailActivity.Companion;
                    RuntimeSupport.checkParameter(invaderPhotoDetailActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    invaderPhotoDetailActivity.finishWithResult();
                    return;
                case 3:
                    LockActivity lockActivity = (LockActivity) this.target;
                    LockActivity.Companion launcher = LockActivity.Companion;
                    RuntimeSupport.checkParameter(lockActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    // Same fingerprint flow as case 1, for the lock screen's own helper.
                    FingerprintAuthenticator lockFingerprintAuthenticator = lockActivity.getFingerprintAuth();
                    if (lockFingerprintAuthenticator != null && lockFingerprintAuthenticator.isFingerprintAvailable(lockActivity)) {
                        lockFingerprintAuthenticator.authenticate(lockActivity, lockFingerprintAuthenticator.createCipher(lockFingerprintAuthenticator.createKeyStore()));
                        return;
                    }
                    return;
                case 4:
                    PwdProtectActivity pwdProtectActivity = (PwdProtectActivity) this.target;
                    PwdProtectActivity.Companion pwdProtectCompanion = PwdProtectActivity.Companion;
                    RuntimeSupport.checkParameter(pwdProtectActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    RootViewHolder rootViewHolder = pwdProtectActivity.binding;
                    if (rootViewHolder == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                        throw null;
                    } else if ((((EditText) rootViewHolder.footerView).getText().toString().length() == 0 ? 1 : 0) != 0) {
                        pwdProtectActivity.showToast(R.string.pwd_protect_question_empty);
                        return;
                    } else {
                        RootViewHolder answerViewHolder = pwdProtectActivity.binding;
                        if (answerViewHolder == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                            throw null;
                        } else if ((((EditText) answerViewHolder.headerView).getText().toString().length() == 0 ? 1 : 0) != 0) {
                            pwdProtectActivity.showToast(R.string.pwd_protect_answer_empty);
                            return;
                        } else {
                            // Modes 0 and 2 save the question and answer, and mode 1 verifies the
                            // answer. Any other mode returns silently once both fields are
                            // non-empty.
                            int mode = pwdProtectActivity.getMode();
                            if (mode == 0 || mode == 2) {
                                RootViewHolder questionViewHolder = pwdProtectActivity.binding;
                                if (questionViewHolder == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                String question = ((EditText) questionViewHolder.footerView).getText().toString();
                                RuntimeSupport.checkParameter(question, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                                // The question is stored before the answer, and both are written
                                // before the event is logged and the screen closes.
                                StoreHolder.instance.writeProtectQuestion(pwdProtectActivity, question);
                                RootViewHolder savedAnswerViewHolder = pwdProtectActivity.binding;
                                if (savedAnswerViewHolder == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                String answer = ((EditText) savedAnswerViewHolder.headerView).getText().toString();
                                RuntimeSupport.checkParameter(answer, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                                StoreHolder.instance.writeProtectAnswer(pwdProtectActivity, answer);
                                FirebaseManager.instance.logEvent(pwdProtectActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                                pwdProtectActivity.finish();
                                return;
                            }
                            if (mode != 1) {
                                return;
                            }
                            // Verify mode checks only the answer. The typed question must be
                            // non-empty but is not compared with anything.
                            RootViewHolder verifyViewHolder = pwdProtectActivity.binding;
                            if (verifyViewHolder == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                                throw null;
                            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(((EditText) verifyViewHolder.headerView).getText().toString(), StoreHolder.instance.getStore(pwdProtectActivity))) {
                                pwdProtectActivity.showToast(R.string.pwd_verify_fail);
                                return;
                            } else {
                                // On a match, the lock screen starts in FIX_LOCK mode with this
                                // screen's current step, and then this screen finishes.
                                LockActivity.Companion.startLock(pwdProtectActivity, LockOperatorTypeEnum.FIX_LOCK, pwdProtectActivity.getStep());
                                pwdProtectActivity.finish();
                                return;
                            }
                        }
                    }
                case 5:
                    SetEndActivity2 setEndActivity2 = (SetEndActivity2) this.target;
                    int endDefaultMode = SetEndActivity2.DEFAULT_MODE;
                    RuntimeSupport.checkParameter(setEndActivity2, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    InterstitialAdHelper.InterstitialAdController interstitialAdController = InterstitialAdHelper.INSTANCE.getController();
                    // The activity, wrapped in FinishToHomeAction, is passed to showAd as the
                    // callback, together with an empty string and a zero.
                    InterstitialAdHelper.store.showAd(setEndActivity2, "", 0, new FinishToHomeAction(setEndActivity2));
                    return;
                case 6:
                    SetLockedAppActivity setLockedAppActivity = (SetLockedAppActivity) this.target;
                    int initialCount = SetLockedAppActivity.INITIAL_COUNT;
                    RuntimeSupport.checkParameter(setLockedAppActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    kotlinx.coroutines.CoroutineDispatcher mainDispatcher = DispatcherHolder.dispatcher;
                    // LoadLockedAppsCoroutine is launched in a new scope on the IO dispatcher, so
                    // onClick returns at once while the locked-apps work runs off the main thread.
                    ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.IO), new LoadLockedAppsCoroutine(setLockedAppActivity));
                    return;
                case 7:
                    LockVerifyWindow lockVerifyWindow = (LockVerifyWindow) this.target;
                    RuntimeSupport.checkParameter(lockVerifyWindow, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    LockVerifyWindow.FingerprintClickListener fingerprintClickListener = lockVerifyWindow.getFingerprintClickListener();
                    // With no fingerprint listener registered on the window, the click is ignored.
                    if (fingerprintClickListener != null) {
                        fingerprintClickListener.onFingerprintClick();
                        return;
                    }
                    return;
                case 8:
                    // Cases 8, 9 and 10 and the default branch only finish their target. They
                    // differ only in the type they cast to.
                    BaseActivity baseActivity = (BaseActivity) this.target;
                    int baseFlag = BaseActivity.defaultFlag;
                    RuntimeSupport.checkParameter(baseActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    baseActivity.finish();
                    return;
                case 9:
                    BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.target;
                    int fragmentFlag = BaseFragmentActivity.defaultFlag;
                    RuntimeSupport.checkParameter(baseFragmentActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    baseFragmentActivity.finish();
                    return;
                case 10:
                    Activity permissionSimulationGuideInfoSwitchActivity = (Activity) this.target;
                    RuntimeSupport.checkParameter(permissionSimulationGuideInfoSwitchActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    permissionSimulationGuideInfoSwitchActivity.finish();
                    return;
                // This branch also catches every id outside 0 to 10.
                default:
                    ResultActivity resultActivity = (ResultActivity) this.target;
                    ResultActivity.Companion resultCompanion = ResultActivity.Companion;
                    RuntimeSupport.checkParameter(resultActivity, RuntimeSupport.decode(new byte[]{}, new byte[]{}));
                    resultActivity.finish();
                    return;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so the outer throw never actually runs. Its RuntimeException
            // return type only lets this line be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at runtime. The original throwable
        // leaves with its own type and stack trace.
        throw (T) thrown;
    }
}
