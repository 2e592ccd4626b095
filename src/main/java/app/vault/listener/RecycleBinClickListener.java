/*
 * Handles the recycle bin screen's buttons, choosing the work by the action code: 0 toggles edit
 * mode, 1 toggles selecting every item, 2 restores and 3 asks before deleting. The branches share
 * the activity's state.items list, restoreMode (set here only to 0 or pendingCount) and the list
 * adapter, which is refreshed after selections change. Restore and the delete dialog happen only
 * when restoreMode is above 0. The delete dialog is given a new instance with action 4, which
 * lands in the default branch and starts the delete job on the IO dispatcher behind a loading
 * dialog.
 */
package app.vault.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.case__2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.vault.R;
import app.locker.vault.ui.RecycleBinActivity;

import bindings.RecycleBinBinding;
import coroutines.AppCoroutines;
import coroutines.WorkDispatchers;
import app.dialogs.FileDeleteDialogFragment;
import app.dialogs.LoadingDialog;
import runtime.RuntimeSupport;

public final class RecycleBinClickListener implements View.OnClickListener {
    /**
     * 0 to 3 pick their own branches; 4, passed by the delete dialog, and any other value fall to
     * default.
     */
    public final int action;
    public RecycleBinClickListener(RecycleBinActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final RecycleBinActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                RecycleBinActivity activity = this.activity;
                RecycleBinActivity.Companion companion = RecycleBinActivity.Companion;
                RuntimeSupport.checkNotNullParameter(activity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // editMode is flipped first, so the branch below follows the new value.
                activity.state.editMode = !activity.state.editMode;
                if (activity.state.editMode) {
                    activity.setTitleBarMoreIcon(R.drawable.icon_bar_vault_cancel);
                    for (VaultFileInfoEntity vaultFileInfoEntity : activity.state.items) {
                        vaultFileInfoEntity.setSelect(true);
                    }
                    // Entering edit mode selects every item, so restoreMode is set to
                    // pendingCount; with pendingCount 5 it becomes 5 and the toggle below ends up
                    // selected.
                    activity.restoreMode = activity.pendingCount;
                    // A null adapter only skips the refresh; the rest of the branch still runs.
                    RecyclerView.Adapter<?> adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    // Visibility 0 is View.VISIBLE, showing the bottom bar while in edit mode.
                    RecycleBinBinding recycleBinBinding = activity.binding;
                    if (recycleBinBinding == null) {
                        RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ((ConstraintLayout) recycleBinBinding.bottomBar).setVisibility(0);
                } else {
                    activity.setTitleBarMoreIcon(R.drawable.icon_bar_vault_edit);
                    for (VaultFileInfoEntity vaultFileInfoEntity2 : activity.state.items) {
                        vaultFileInfoEntity2.setSelect(false);
                    }
                    // Leaving edit mode clears every selection and resets restoreMode to 0.
                    activity.restoreMode = 0;
                    RecyclerView.Adapter<?> adapter2 = activity.adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                    // Visibility 8 is View.GONE, which also frees the bar's layout space.
                    RecycleBinBinding recycleBinBinding2 = activity.binding;
                    if (recycleBinBinding2 == null) {
                        RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    ((ConstraintLayout) recycleBinBinding2.bottomBar).setVisibility(8);
                }
                // The toggle is selected when restoreMode equals pendingCount; after leaving edit
                // mode that holds only if pendingCount is 0.
                RecycleBinBinding recycleBinBinding3 = activity.binding;
                if (recycleBinBinding3 != null) {
                    ((ImageView) recycleBinBinding3.toggleView).setSelected(activity.restoreMode == activity.pendingCount);
                    return;
                } else {
                    RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            case 1: {
                RecycleBinActivity activity2 = this.activity;
                RecycleBinActivity.Companion companion2 = RecycleBinActivity.Companion;
                RuntimeSupport.checkNotNullParameter(activity2, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // The toggle is flipped first and its new state is then copied to every item.
                RecycleBinBinding recycleBinBinding4 = activity2.binding;
                if (recycleBinBinding4 == null) {
                    RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ((ImageView) recycleBinBinding4.toggleView).setSelected(!((ImageView) recycleBinBinding4.toggleView).isSelected());
                for (VaultFileInfoEntity vaultFileInfoEntity3 : activity2.state.items) {
                    // The binding is read again on each pass; if it is null mid-loop, the items
                    // already visited keep their new selection when the throw happens.
                    RecycleBinBinding recycleBinBinding5 = activity2.binding;
                    if (recycleBinBinding5 == null) {
                        RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                    vaultFileInfoEntity3.setSelect(((ImageView) recycleBinBinding5.toggleView).isSelected());
                }
                RecycleBinBinding recycleBinBinding6 = activity2.binding;
                if (recycleBinBinding6 == null) {
                    RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // restoreMode becomes pendingCount when all items are now selected and 0 when none
                // are; for example, pendingCount 3 gives 3 or 0.
                activity2.restoreMode = ((ImageView) recycleBinBinding6.toggleView).isSelected() ? activity2.pendingCount : 0;
                RecyclerView.Adapter<?> adapter3 = activity2.adapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                    return;
                }
                return;
            }
            case 2: {
                RecycleBinActivity activity3 = this.activity;
                RecycleBinActivity.Companion companion3 = RecycleBinActivity.Companion;
                RuntimeSupport.checkNotNullParameter(activity3, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // With restoreMode 0 the click does nothing, so no dialog or job is created.
                if (activity3.restoreMode > 0) {
                    case__2 showLoading = LoadingDialog.create(activity3);
                    // The job gets the activity and the loading dialog created just before it, and
                    // runs on the scope for the IO dispatcher instead of the UI thread.
                    RuntimeSupport.launchJob(AppCoroutines.scopeFor(WorkDispatchers.IO), new RecycleBinRestoreJob(activity3, showLoading, null));
                    return;
                }
                return;
            }
            case 3: {
                RecycleBinActivity activity4 = this.activity;
                RecycleBinActivity.Companion companion4 = RecycleBinActivity.Companion;
                RuntimeSupport.checkNotNullParameter(activity4, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                if (activity4.restoreMode > 0) {
                    FileDeleteDialogFragment deleteFragment = new FileDeleteDialogFragment();
                    // The dialog's listener is this class with action 4, which reaches the default
                    // branch and starts deletion.
                    deleteFragment.setListener(new RecycleBinClickListener(activity4, 4));
                    deleteFragment.show(activity4.getSupportFragmentManager(), "");
                    return;
                }
                return;
            }
            default: {
                RecycleBinActivity activity5 = this.activity;
                RecycleBinActivity.Companion companion5 = RecycleBinActivity.Companion;
                RuntimeSupport.checkNotNullParameter(activity5, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // Unlike action 3, this branch does not check restoreMode; it depends on the
                // dialog having been shown only when restoreMode was above 0.
                case__2 showLoading2 = LoadingDialog.create(activity5);
                RuntimeSupport.launchJob(AppCoroutines.scopeFor(WorkDispatchers.IO), new RecycleBinDeleteJob(activity5, showLoading2, null));
                return;
            }
        }
    }
}
