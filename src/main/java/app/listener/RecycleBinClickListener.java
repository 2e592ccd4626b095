/*
 * Handles clicks on the recycle bin screen, chosen by mode. Mode 0 switches edit mode, mode 1
 * toggles select-all, and mode 2 starts recycleBinSelectCoroutine with a loading dialog. Mode 3
 * asks for delete confirmation, and mode 4 or any other value runs DeleteSelectedFilesTask. Modes
 * 0 and 1 keep the per-file select flags, the activity's selected count and the select-all
 * checkbox consistent; modes 2 and 3 act only when that count is above zero. Deleting takes two
 * steps: mode 3 shows a dialog whose confirm listener is a new instance in mode 4.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.util.DispatcherHolder;
import app.locker.util.Intrinsics;
import app.locker.vault.R;
import app.locker.vault.ui.RecycleBinActivity;
import app.parser.ActivityHolder;
import app.ui.binding.DialogBinding;
import app.ui.rating.FileDeleteDialog;
import app.dialogs.LoadingDialog;

// The mode tells which control of the recycle bin screen was clicked.
public final class RecycleBinClickListener implements View.OnClickListener{

    public final int mode;
    public final RecycleBinActivity activity;


    @Override
    public final void onClick(View it) {
        switch (mode) {
            case 0: {
                final RecycleBinActivity this$0 = activity;
                final RecycleBinActivity.Companion companion = RecycleBinActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                this$0.getSelectionState().setLoaded(!this$0.getSelectionState().isLoaded());
                // The loaded flag acts as edit mode and is flipped before this test. Leaving
                // deselects everything and hides the footer; entering selects every file and sets
                // the count to the item count, so 6 items give a count of 6.
                if (!this$0.getSelectionState().isLoaded()) {
                    this$0.setMoreIcon(R.drawable.icon_bar_vault_edit);
                    for (VaultFileInfoEntity f : this$0.getSelectionState().getFiles()) {
                        f.setSelect(false);
                    }
                    this$0.setSelectedCount(0);
                    if (this$0.getAdapter() != null) {
                        this$0.getAdapter().notifyDataSetChanged();
                    }
                    // A missing list binding ends the click with an exception, after the select
                    // flags and count have already changed.
                    DialogBinding binding = this$0.getRecyclerListBinding();
                    if (binding != null) {
                        binding.footerLayout.setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    this$0.setMoreIcon(R.drawable.icon_bar_vault_cancel);
                    for (VaultFileInfoEntity f2 : this$0.getSelectionState().getFiles()) {
                        f2.setSelect(true);
                    }
                    this$0.setSelectedCount(this$0.getItemCount());
                    if (this$0.getAdapter() != null) {
                        this$0.getAdapter().notifyDataSetChanged();
                    }
                    DialogBinding binding2 = this$0.getRecyclerListBinding();
                    if (binding2 != null) {
                        binding2.footerLayout.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                }
                // The checkbox ends up checked only when the selected count equals the item count.
                DialogBinding binding3 = this$0.getRecyclerListBinding();
                if (binding3 != null) {
                    ImageView imageView = (ImageView) binding3.shadowView;
                    imageView.setSelected(this$0.getSelectedCount() == this$0.getItemCount());
                    return;
                } else {
                    Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            case 1: {
                final RecycleBinActivity this$02 = activity;
                final RecycleBinActivity.Companion companion2 = RecycleBinActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                DialogBinding binding4 = this$02.getRecyclerListBinding();
                if (binding4 != null) {
                    ImageView imageView2 = (ImageView) binding4.shadowView;
                    // Select-all flips the checkbox and copies its new state to every file, wiping
                    // any partial selection; the count then becomes the item count or 0.
                    imageView2.setSelected(!imageView2.isSelected());
                    for (VaultFileInfoEntity f3 : this$02.getSelectionState().getFiles()) {
                        DialogBinding binding5 = this$02.getRecyclerListBinding();
                        if (binding5 != null) {
                            ImageView imageView3 = (ImageView) binding5.shadowView;
                            f3.setSelect(imageView3.isSelected());
                        } else {
                            Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    DialogBinding binding6 = this$02.getRecyclerListBinding();
                    if (binding6 != null) {
                        ImageView imageView4 = (ImageView) binding6.shadowView;
                        this$02.setSelectedCount(imageView4.isSelected() ? this$02.getItemCount() : 0);
                        if (this$02.getAdapter() != null) {
                            this$02.getAdapter().notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
            case 2: {

                final RecycleBinActivity this$0 = activity;
                final RecycleBinActivity.Companion companion = RecycleBinActivity.Companion;
                Intrinsics.checkNotNullParameter(this$0, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // With no selection nothing happens. Otherwise a loading dialog is created on the
                // click thread and passed to the coroutine, which ActivityHolder.launch starts in
                // a new scope on the dispatcher held by DispatcherHolder.io.
                if (this$0.getSelectedCount() > 0) {
                    AlertDialog dialog = LoadingDialog.create(activity);
                    ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.io), (scope, continuation) -> RecycleBinSelectCoroutineKt.recycleBinSelectCoroutine(this$0, dialog, continuation));
                    return;
                }
                return;
            }
            case 3:
                final RecycleBinActivity this$03 = activity;
                final RecycleBinActivity.Companion companion3 = RecycleBinActivity.Companion;
                Intrinsics.checkNotNullParameter(this$03, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // Confirmation is skipped when nothing is selected, so within this listener a mode
                // 4 instance is only created while at least one file is selected.
                if (this$03.getSelectedCount() > 0) {
                    FileDeleteDialog deleteDialog = new FileDeleteDialog();
                    // The confirm listener is a fresh instance in mode 4, which has no case of its
                    // own and falls through to the code after the switch.
                    deleteDialog.setConfirmListener(new RecycleBinClickListener(this$03,4));
                    deleteDialog.show(this$03.getSupportFragmentManager(), "");
                }
                return;
        }
        // Reached by mode 4 and by any mode without a case; unlike modes 2 and 3, it does not
        // recheck the selected count before starting the delete.
        final RecycleBinActivity this$04 = activity;
        final RecycleBinActivity.Companion companion4 = RecycleBinActivity.Companion;
        Intrinsics.checkNotNullParameter(this$04, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
        AlertDialog dialog = LoadingDialog.create(activity);
        // Each click builds a new coroutine scope that is not stored, so a later click cannot
        // cancel a task that is already running.
        ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.io), (scope, continuation) -> new DeleteSelectedFilesTask(this$04, dialog).run(continuation));
    }


    /**
     * There is no range check on the mode; unknown values behave like mode 4.
     */
    public RecycleBinClickListener(RecycleBinActivity activity,int mode) {
        this.mode=mode;
        this.activity=activity;

    }
}
