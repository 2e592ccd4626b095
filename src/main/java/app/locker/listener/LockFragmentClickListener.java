/*
 * Handles taps on the lock fragment's controls and picks one of eight actions from a fixed index.
 * Index 0 updates the toggle states only when accessibility, overlay and a stored status are all
 * in place; otherwise it logs an event and asks the host activity to show a guide dialog. Indexes
 * 1 to 3 open the search, notification and invader screens, and 1 does so only when a permission
 * request does not take over the tap. The remaining indexes set toggle states, and every branch
 * from 1 on logs an event through FirebaseManager once it acts.
 */
package app.locker.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.ui.InvaderActivity;
import app.locker.applock.ui.NotificationActivity;
import app.locker.applock.ui.SearchActivity;
import app.locker.common.manager.FirebaseManager;
import app.ads3.PermissionChecker;
import app.storage2.StoreHolder;
import util.Checks;

// One listener class serves several views; the index picks which action runs.
public final class LockFragmentClickListener implements View.OnClickListener {
    /**
     * 0 checks permissions, 1 to 3 open screens, 4 and 5 call updateToggleStates(true, false), and
     * 6 or any other value calls updateToggleStates(false, false).
     */
    public final int index;
    public final NewLockFragment fragment;

    public LockFragmentClickListener(NewLockFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                NewLockFragment fragment = this.fragment;
                int initialState = NewLockFragment.initialState;
                Checks.checkParam(fragment, Checks.decode(new byte[]{}, new byte[]{}));
                // The fragment must be attached here, because its context is needed for the status
                // query and both permission checks.
                Context context = fragment.getContext();
                Checks.checkNonNull(context);
                Checks.decode(new byte[]{}, new byte[]{});
                boolean isGranted = PermissionChecker.isAccessibilityEnabled(context);
                boolean isEnabled = PermissionChecker.isOverlayEnabled(context);
                // All three conditions must hold: queryStatus is not -1, accessibility is enabled
                // and overlay is enabled. For example, a status of -1 alone sends the tap to the
                // guide dialog even when both permissions are on.
                if (StoreHolder.instance.queryStatus(context) != -1 && isGranted && isEnabled) {
                    fragment.updateToggleStates(false, false);
                } else {
                    // The values 5 and 1 go to the fragment's logger, and then the unselected apps
                    // are handed to the guide dialog together with 5.
                    fragment.logFirebaseEvent(5, 1);
                    // requireActivity is cast to HomeFragmentActivity, so this branch needs the
                    // fragment to be hosted by that activity or it fails with ClassCastException.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireActivity, Checks.decode(new byte[]{}, new byte[]{}));
                    ((HomeFragmentActivity) requireActivity).showLockGuideSelectAppDialog(fragment.getUnselectedApps(), 5);
                }
                return;
            case 1:
                NewLockFragment fragment2 = this.fragment;
                int initialState2 = NewLockFragment.initialState;
                Checks.checkParam(fragment2, Checks.decode(new byte[]{}, new byte[]{}));
                // A true result from requestPermissions(4) ends the tap here, so the search screen
                // does not open and no event is logged.
                if (fragment2.requestPermissions(4)) {
                    return;
                }
                SearchActivity.Companion companion = SearchActivity.Companion;
                Context context2 = fragment2.getContext();
                Checks.checkNonNull(context2);
                Checks.decode(new byte[]{}, new byte[]{});
                // An explicit intent naming SearchActivity starts it from the fragment's context.
                Intent intent = new Intent();
                intent.setClass(context2, SearchActivity.class);
                context2.startActivity(intent);
                FirebaseManager.Companion firebaseManager = FirebaseManager.instance;
                Context context3 = fragment2.getContext();
                Checks.checkNonNull(context3);
                // getContext is called again for logging, so the fragment must still be attached
                // after startActivity returns.
                firebaseManager.logBasicEvent(context3, Checks.decode(new byte[]{}, new byte[]{}));
                return;
            case 2:
                Fragment fragment3 = this.fragment;
                int initialState3 = NewLockFragment.initialState;
                Checks.checkParam(fragment3, Checks.decode(new byte[]{}, new byte[]{}));
                NotificationActivity.Companion companion2 = NotificationActivity.Companion;
                Context context4 = fragment3.getContext();
                Checks.checkNonNull(context4);
                // Unlike indexes 1 and 3, this screen is started through its companion's start
                // method and not through an explicit intent.
                companion2.start(context4);
                FirebaseManager.Companion firebaseManager2 = FirebaseManager.instance;
                Context context5 = fragment3.getContext();
                Checks.checkNonNull(context5);
                firebaseManager2.logBasicEvent(context5, Checks.decode(new byte[]{}, new byte[]{}));
                return;
            case 3:
                Fragment fragment4 = this.fragment;
                int initialState4 = NewLockFragment.initialState;
                Checks.checkParam(fragment4, Checks.decode(new byte[]{}, new byte[]{}));
                InvaderActivity.Companion companion3 = InvaderActivity.Companion;
                Context context6 = fragment4.getContext();
                Checks.checkNonNull(context6);
                Checks.decode(new byte[]{}, new byte[]{});
                // Same explicit-intent launch as index 1, but with no permission request in front
                // of it.
                Intent intent2 = new Intent();
                intent2.setClass(context6, InvaderActivity.class);
                context6.startActivity(intent2);
                FirebaseManager.Companion firebaseManager3 = FirebaseManager.instance;
                Context context7 = fragment4.getContext();
                Checks.checkNonNull(context7);
                firebaseManager3.logBasicEvent(context7, Checks.decode(new byte[]{}, new byte[]{}));
                return;
            case 4:
                NewLockFragment fragment5 = this.fragment;
                int initialState5 = NewLockFragment.initialState;
                Checks.checkParam(fragment5, Checks.decode(new byte[]{}, new byte[]{}));
                // Cases 4 and 5 run the same code: toggle states set with (true, false), followed
                // by a logged event.
                fragment5.updateToggleStates(true, false);
                FirebaseManager.Companion firebaseManager4 = FirebaseManager.instance;
                Context context8 = fragment5.getContext();
                Checks.checkNonNull(context8);
                firebaseManager4.logBasicEvent(context8, Checks.decode(new byte[]{}, new byte[]{}));
                return;
            case 5:
                NewLockFragment fragment6 = this.fragment;
                int initialState6 = NewLockFragment.initialState;
                Checks.checkParam(fragment6, Checks.decode(new byte[]{}, new byte[]{}));
                fragment6.updateToggleStates(true, false);
                FirebaseManager.Companion firebaseManager5 = FirebaseManager.instance;
                Context context9 = fragment6.getContext();
                Checks.checkNonNull(context9);
                firebaseManager5.logBasicEvent(context9, Checks.decode(new byte[]{}, new byte[]{}));
                return;
            case 6:
                NewLockFragment fragment7 = this.fragment;
                int initialState7 = NewLockFragment.initialState;
                Checks.checkParam(fragment7, Checks.decode(new byte[]{}, new byte[]{}));
                // Index 6 and every unmatched index, negatives included, call
                // updateToggleStates(false, false) and then log an event.
                fragment7.updateToggleStates(false, false);
                FirebaseManager.Companion firebaseManager6 = FirebaseManager.instance;
                Context context10 = fragment7.getContext();
                Checks.checkNonNull(context10);
                firebaseManager6.logBasicEvent(context10, Checks.decode(new byte[]{}, new byte[]{}));
                return;
            default:
                NewLockFragment fragment8 = this.fragment;
                int initialState8 = NewLockFragment.initialState;
                Checks.checkParam(fragment8, Checks.decode(new byte[]{}, new byte[]{}));
                fragment8.updateToggleStates(false, false);
                FirebaseManager.Companion firebaseManager7 = FirebaseManager.instance;
                Context context11 = fragment8.getContext();
                Checks.checkNonNull(context11);
                firebaseManager7.logBasicEvent(context11, Checks.decode(new byte[]{}, new byte[]{}));
                return;
        }
    }
}
