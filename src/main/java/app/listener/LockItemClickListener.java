/*
 * Handles taps on the two app lists of NewLockFragment; kind 0 reads from the view model's
 * lockedApps and any other kind reads from unlockedApps. Both branches ignore the tap unless the
 * fragment's adsEnabled flag is set, the position lies within the list, no selectAppJob is pending
 * and the entry is non-null. With all permissions granted and hasAppsToLock true, the work is
 * launched as a coroutine whose job is kept in selectAppJob. Otherwise the entry goes to
 * selectAppWithPermission as a one-item list together with its position. Locking a protected
 * package first needs confirmation in a dialog.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.bean.AppInfoEntity;
import app.locker.common.log.LogExpand$GuideDialogDisplayOperatorPositionName;
import app.locker.intent.AppUtils;
import app.dialogs.NormalMessageDialogFragment;
import app.dispatch.AppDispatcher;
import collections.CollectionUtils;
import app.util.Intrinsics;

import app.coroutines.AppCoroutines;
import app.coroutines.AppDispatchers;
import app.scheduling.IoDispatcherHolder;
import app.collections.ListUtils;

public final class LockItemClickListener implements AdapterView.OnItemClickListener {
    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0: {
                NewLockFragment newLockFragment = this.fragment;
                int i2 = NewLockFragment.EMPTY_COUNT;
                if (newLockFragment.adsEnabled) {
                    // Guards against a position that no longer fits the list; for example,
                    // position 3 on a list of size 3 is ignored rather than read.
                    if (i >= 0 && i < newLockFragment.getViewModel().lockedApps.size()) {
                        // A non-null job means an earlier selection is still recorded; while it
                        // is, further taps do nothing, so one tap cannot start two selections.
                        if (newLockFragment.selectAppJob == null) {
                            AppInfoEntity appInfoEntity = newLockFragment.getViewModel().lockedApps.get(i);
                            if (appInfoEntity != null) {
                                if (newLockFragment.hasAllPermissions() && newLockFragment.hasAppsToLock()) {
                                    AppDispatcher dispatcher = AppDispatchers.MainDispatcher;
                                    // The job is stored so the check above blocks repeat taps;
                                    // LockFragmentInitCoroutine receives the fragment, the entry
                                    // and the position.
                                    newLockFragment.selectAppJob = Intrinsics.launch(AppCoroutines.createScope(IoDispatcherHolder.IoContext), new LockFragmentInitCoroutine(newLockFragment, appInfoEntity, i, null));
                                } else {
                                    // UNLOCK_ITEM tells selectAppWithPermission which list the
                                    // request came from; the lock branch passes LOCK_ITEM instead.
                                    newLockFragment.selectAppWithPermission(LogExpand$GuideDialogDisplayOperatorPositionName.UNLOCK_ITEM, ListUtils.listOf(new AppInfoEntity[]{appInfoEntity}), i);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                NewLockFragment newLockFragment2 = this.fragment;
                int i3 = NewLockFragment.EMPTY_COUNT;
                if (newLockFragment2.adsEnabled) {
                    if (i >= 0 && i < newLockFragment2.getViewModel().unlockedApps.size()) {
                        if (newLockFragment2.selectAppJob == null) {
                            AppInfoEntity appInfoEntity2 = newLockFragment2.getViewModel().unlockedApps.get(i);
                            if (appInfoEntity2 != null) {
                                if (newLockFragment2.hasAllPermissions() && newLockFragment2.hasAppsToLock()) {
                                    // Protected packages ask for confirmation before being locked
                                    if (CollectionUtils.contains(AppUtils.companion.getProtectedPackages(), appInfoEntity2.packageName)) {
                                        // Only one confirmation dialog exists at a time: while
                                        // lockDialog is set, taps on protected packages open
                                        // nothing new.
                                        if (newLockFragment2.lockDialog == null) {
                                            NormalMessageDialogFragment normalMessageDialogFragment = new NormalMessageDialogFragment();
                                            normalMessageDialogFragment.setTitleText(newLockFragment2.getString(2131821059));
                                            normalMessageDialogFragment.setDescribeText(newLockFragment2.getString(2131821218));
                                            normalMessageDialogFragment.setConfirmText(newLockFragment2.getString(2131821230));
                                            normalMessageDialogFragment.setCancelText(newLockFragment2.getString(2131820610));
                                            FragmentActionListener dismissListener = new FragmentActionListener(newLockFragment2, 10);
                                            Intrinsics.decodeString(new byte[]{}, new byte[]{});
                                            normalMessageDialogFragment.dismissListener = dismissListener;
                                            // Confirming hands the same entry and position to
                                            // LockClickListener, so the lock happens only after
                                            // the user agrees.
                                            normalMessageDialogFragment.setConfirmListener(new LockClickListener(newLockFragment2, appInfoEntity2, i, 0));
                                            // Stored before show, so the guard above already holds
                                            // if another tap arrives.
                                            newLockFragment2.lockDialog = normalMessageDialogFragment;
                                            normalMessageDialogFragment.show(newLockFragment2.getParentFragmentManager(), "");
                                        }
                                    } else {
                                        AppDispatcher dispatcher2 = AppDispatchers.MainDispatcher;
                                        // Packages outside the protected set are locked without
                                        // confirmation through LockItemTask, and that job is also
                                        // tracked in selectAppJob.
                                        newLockFragment2.selectAppJob = Intrinsics.launch(AppCoroutines.createScope(IoDispatcherHolder.IoContext), new LockItemTask(newLockFragment2, appInfoEntity2, i));
                                    }
                                } else {
                                    newLockFragment2.selectAppWithPermission(LogExpand$GuideDialogDisplayOperatorPositionName.LOCK_ITEM, ListUtils.listOf(new AppInfoEntity[]{appInfoEntity2}), i);
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    public final int kind;
    /**
     * Owning fragment; its view model lists, flags, dialog and job are read and written on each
     * tap.
     */
    public final NewLockFragment fragment;

    public LockItemClickListener(NewLockFragment newLockFragment, int kind) {
        this.kind = kind;
        this.fragment = newLockFragment;
    }

}
