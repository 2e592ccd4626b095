/*
 * Routes clicks on the lock fragment to one action chosen by mode. Modes 0, 1 and 9 open the
 * permission-aware app picker or the search screen. Modes 2 and 3 open the notification and
 * invader screens, and mode 4 checks notification-listener access and password setup. Modes 5 to 8
 * switch the button state, and any other mode clears the lock dialog. Modes 1 to 8 first ask
 * NewLockFragment.isReady with the current Context and do nothing when it refuses. Most successful
 * branches then log an event through FirebaseManager.logPlainEvent.
 */
package app.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentActivity;

import d1.GroupedAppAdapter;
import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.ui.InvaderActivity;
import app.locker.applock.ui.NotificationActivity;
import app.locker.applock.ui.PwdProtectActivity;
import app.locker.applock.ui.SearchActivity;
import app.locker.common.log.LogExpand$GuideDialogDisplayOperatorPositionName;
import app.locker.common.manager.FirebaseManager;
import app.prefs.PrefsHolder;
import util.Checks;

public final class NewLockClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, so one instance always performs the same action. Values 0 to 9 each
     * have a branch, and every other value clears lockDialog.
     */
    public final int mode;
    public final NewLockFragment fragment;

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Opens the picker over the view model's full app list with the LOCK_EMPTY_START
                // position and -1 as the last argument. It runs without any isReady or permission
                // check.
                this$0.selectAppWithPermission(
                        LogExpand$GuideDialogDisplayOperatorPositionName.LOCK_EMPTY_START,
                        this$0.getViewModel().apps,
                        -1
                );
                return;
            }
            case 1: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Search opens only when all permissions are held and there are apps to lock.
                // Otherwise the click falls to the picker below.
                if (this$0.hasAllPermissions() && this$0.hasAppsToLock()) {
                    // Even with permissions and apps present, isReady can still refuse, and then
                    // the click does nothing and logs nothing.
                    if (this$0.isReady(this$0.getContext())) {
                        SearchActivity.SearchCompanion companion = SearchActivity.companion;
                        Context context = this$0.getContext();
                        Checks.checkNotNull(context);
                        Checks.decodeText(new byte[]{}, new byte[]{});
                        Intent intent = new Intent();
                        // Starts SearchActivity through an explicit class Intent on the fragment's
                        // Context.
                        intent.setClass(context, SearchActivity.class);
                        context.startActivity(intent);
                        // The event is logged only after the activity start call returns, so a
                        // failed start logs nothing.
                        FirebaseManager.companion.logPlainEvent(
                                this$0.getContext(),
                                Checks.decodeText(new byte[]{}, new byte[]{})
                        );
                    }
                } else {
                    LogExpand$GuideDialogDisplayOperatorPositionName guidePositionName = LogExpand$GuideDialogDisplayOperatorPositionName.SEARCH;
                    GroupedAppAdapter groupedAppAdapter = this$0.unlockedAppsAdapter;
                    // Prefers the adapter's flattened groups and falls back to the view model's
                    // apps while the adapter is still null.
                    this$0.selectAppWithPermission(
                            guidePositionName,
                            groupedAppAdapter != null ? groupedAppAdapter.flattenGroups() : this$0.getViewModel().apps,
                            -1
                    );
                }
                return;
            }
            case 2: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    NotificationActivity.Companion companion = NotificationActivity.companion;
                    Context context = this$0.getContext();
                    Checks.checkNotNull(context);
                    // The notification screen is started through its companion's start method,
                    // while the search and invader screens use an Intent built here.
                    companion.start(context);
                    FirebaseManager.companion.logPlainEvent(
                            this$0.getContext(),
                            Checks.decodeText(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            case 3: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    InvaderActivity.Companion companion = InvaderActivity.companion;
                    Context context = this$0.getContext();
                    Checks.checkNotNull(context);
                    Checks.decodeText(new byte[]{}, new byte[]{});
                    Intent intent = new Intent();
                    intent.setClass(context, InvaderActivity.class);
                    // Uses the same explicit Intent pattern as the search branch, but targets
                    // InvaderActivity.
                    context.startActivity(intent);
                    FirebaseManager.companion.logPlainEvent(
                            this$0.getContext(),
                            Checks.decodeText(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            case 4: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    Context context = this$0.getContext();
                    Checks.checkNotNull(context);
                    Checks.decodeText(new byte[]{}, new byte[]{});
                    // Starts false, so any exception while reading enabled listener packages
                    // counts as access not granted.
                    boolean isNotificationAccessGranted = false;
                    try {
                        // Access counts as granted when this app's package is among the packages
                        // NotificationManagerCompat reports as enabled notification listeners.
                        isNotificationAccessGranted = NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
                    } catch (Exception ignored) {
                    }

                    if (!isNotificationAccessGranted) {
                        // Without access, the host's checkPermissions runs only while
                        // isActivityAlive accepts the activity. The cast requires the host to be a
                        // HomeFragmentActivity, and no password check happens on this path.
                        if (this$0.isActivityAlive(this$0.getActivity())) {
                            FragmentActivity activity = this$0.getActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, Checks.decodeText(new byte[]{}, new byte[]{}));
                            ((HomeFragmentActivity) activity).checkPermissions();
                            return;
                        }
                        return;
                    }
                    // With access granted, the password screen opens when the saved key or the
                    // saved token is null or empty. For example, a present key with an empty token
                    // gives true, a null key gives true without reading the token, and both
                    // present gives false.
                    PrefsHolder.Store stash = PrefsHolder.INSTANCE;
                    String key = stash.getSavedKey(this$0.getContext());
                    boolean shouldPrompt = false;
                    if (!(key == null ? true : key.length() == 0)) {
                        String token = stash.getSavedToken(this$0.getContext());
                        shouldPrompt = false;
                        if (token == null ? true : token.length() == 0) {
                            shouldPrompt = true;
                        }
                    } else {
                        shouldPrompt = true;
                    }
                    if (shouldPrompt) {
                        PwdProtectActivity.Starter starter = PwdProtectActivity.starter;
                        Context providerId = this$0.getContext();
                        Checks.checkNotNull(providerId);
                        // When both the key and the token are stored, nothing opens and nothing is
                        // logged.
                        starter.start(providerId, 0, 1);
                    }
                }
                return;
            }
            case 5: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    // Modes 5 and 6 run identical code, calling updateButtons with true, false.
                    this$0.updateButtons(true, false);
                    FirebaseManager.companion.logPlainEvent(
                            this$0.getContext(),
                            Checks.decodeText(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            case 6: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    this$0.updateButtons(true, false);
                    FirebaseManager.companion.logPlainEvent(
                            this$0.getContext(),
                            Checks.decodeText(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            case 7: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    // Modes 7 and 8 run identical code and differ from 5 and 6 only in passing
                    // false as updateButtons' first argument.
                    this$0.updateButtons(false, false);
                    FirebaseManager.companion.logPlainEvent(
                            this$0.getContext(),
                            Checks.decodeText(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            case 8: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                if (this$0.isReady(this$0.getContext())) {
                    this$0.updateButtons(false, false);
                    FirebaseManager.companion.logPlainEvent(
                            this$0.getContext(),
                            Checks.decodeText(new byte[]{}, new byte[]{})
                    );
                }
                return;
            }
            case 9: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Mode 9 skips isReady. With permissions and apps present it only calls
                // updateButtons(false, false), logs nothing, and leaves the switch through break.
                // Otherwise it opens the picker with LOCK_EMPTY_START over the adapter's list or
                // the view model's apps.
                if (this$0.hasAllPermissions() && this$0.hasAppsToLock()) {
                    this$0.updateButtons(false, false);
                    break;
                } else {
                    LogExpand$GuideDialogDisplayOperatorPositionName groupLabel = LogExpand$GuideDialogDisplayOperatorPositionName.LOCK_EMPTY_START;
                    GroupedAppAdapter groupedAppAdapter = this$0.unlockedAppsAdapter;
                    this$0.selectAppWithPermission(
                            groupLabel,
                            groupedAppAdapter != null ? groupedAppAdapter.flattenGroups() : this$0.getViewModel().apps,
                            -1
                    );
                    return;
                }
            }
            default: {
                NewLockFragment this$0 = fragment;
                int flags = NewLockFragment.flags;
                Checks.checkNotNullParameter(this$0, Checks.decodeText(new byte[]{}, new byte[]{}));
                // Any mode outside 0 to 9 only drops the fragment's lockDialog reference, leaving
                // the dialog object itself untouched here.
                this$0.lockDialog = null;
                return;
            }
        }
    }

    public NewLockClickListener(NewLockFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
