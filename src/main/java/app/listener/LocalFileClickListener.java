/*
 * Handles three kinds of click on the local file screen, all working on the activity's shared
 * state: the file list with per-file select flags, the loaded flag used as edit mode, and the
 * total and remaining counters. Mode 0 switches edit mode on or off, mode 1 toggles select-all,
 * and any other mode starts moving the selected files with a progress dialog and an analytics
 * event. Modes 0 and 1 keep the select-all checkbox, the count label and the adapter in step with
 * the select flags. The move branch reads those flags to decide what to move.
 */
package app.listener;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads3.InterstitialAdHelper;
import app.functional.OriginDataSyncKit2;
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.common.manager.FirebaseManager;
import app.locker.dialog.MoreProgressDialog;
import app.locker.util.Intrinsics;
import app.locker.vault.R;
import app.locker.vault.VaultApplication;
import app.locker.vault.ui.LocalFileActivity;
import app.logging.LogRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The mode tells which control of the local file screen was clicked.
public final class LocalFileClickListener implements View.OnClickListener{
   /**
    * Fixed at construction; every value other than 0 and 1 takes the move branch.
    */
   public final int mode;
    public final LocalFileActivity activity;

    @Override
    public final void onClick(View it) {
        switch (mode){
            case 0: {
                final LocalFileActivity this$0 = activity;
                final LocalFileActivity.Launcher launcher = LocalFileActivity.Launcher;
                Intrinsics.checkNotNullParameter(this$0, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // The loaded flag serves as edit mode; it is flipped first, and every branch below
                // reads the new value.
                this$0.getState().setLoaded(!this$0.getState().isLoaded());
                if (!this$0.getState().isLoaded()) {
                    this$0.setMoreIcon(R.drawable.icon_bar_vault_edit);
                    // Leaving edit mode clears every file's selection and resets the total to 0,
                    // so no selection carries into the next edit session.
                    for (VaultFileInfoEntity f : this$0.getState().getFiles()) {
                        f.setSelect(false);
                    }
                    this$0.setTotalCount(0);
                    if (this$0.getAdapter() != null) {
                        this$0.getAdapter().notifyDataSetChanged();
                    }
                    // A null binding ends the click with an exception, after the select flags and
                    // counter have already changed.
                    LogRecord logRecord = this$0.binding;
                    if (logRecord != null) {
                        ((ConstraintLayout) logRecord.deviceTimestamp).setVisibility(View.GONE);
                    } else {
                        Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    // Entering edit mode selects all files at once and sets the total to the
                    // remaining count, so 7 remaining gives a total of 7.
                    this$0.setMoreIcon(R.drawable.icon_bar_vault_cancel);
                    for (VaultFileInfoEntity f2 : this$0.getState().getFiles()) {
                        f2.setSelect(true);
                    }
                    this$0.setTotalCount(this$0.getRemainingCount());
                    if (this$0.getAdapter() != null) {
                        this$0.getAdapter().notifyDataSetChanged();
                    }
                    LogRecord logRecord2 = this$0.binding;
                    if (logRecord2 != null) {
                        ((ConstraintLayout) logRecord2.deviceTimestamp).setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                }
                // Both branches meet here. The select-all checkbox is checked only when the total
                // equals the remaining count, and the label shows the move text with the total in
                // parentheses, so a total of 3 ends the label with (3).
                LogRecord logRecord3 = this$0.binding;
                if (logRecord3 != null) {
                    ImageView imageView = (ImageView) logRecord3.timeZone;
                    imageView.setSelected(this$0.getTotalCount() == this$0.getRemainingCount());
                    LogRecord logRecord4 = this$0.binding;
                    if (logRecord4 != null) {
                        TextView textView = (TextView) logRecord4.rawLog;
                        StringBuilder sb = new StringBuilder();
                        sb.append(this$0.getString(R.string.move_in));
                        sb.append('(');
                        sb.append(this$0.getTotalCount());
                        sb.append(')');
                        textView.setText(sb.toString());
                        return;
                    }
                    Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
                Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
            case 1: {
                // Toggles select-all: the checkbox's new state is copied to every file, so any
                // partial selection is overwritten.
                final LocalFileActivity this$02 = activity;
                final LocalFileActivity.Launcher launcher2 = LocalFileActivity.Launcher;
                Intrinsics.checkNotNullParameter(this$02, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                LogRecord binding = this$02.binding;
                if (binding != null) {
                    ImageView imageView2 = (ImageView) binding.timeZone;
                    imageView2.setSelected(!imageView2.isSelected());
                    for (VaultFileInfoEntity f3 : this$02.getState().getFiles()) {
                        LogRecord logRecord5 = this$02.binding;
                        if (logRecord5 != null) {
                            ImageView imageView3 = (ImageView) logRecord5.timeZone;
                            f3.setSelect(imageView3.isSelected());
                        } else {
                            Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    LogRecord logRecord6 = this$02.binding;
                    if (logRecord6 != null) {
                        ImageView imageView4 = (ImageView) logRecord6.timeZone;
                        // The total becomes either the full remaining count or 0, never a partial
                        // number; 4 remaining with the box checked gives 4.
                        this$02.setTotalCount(imageView4.isSelected() ? this$02.getRemainingCount() : 0);
                        LogRecord logRecord7 = this$02.binding;
                        if (logRecord7 != null) {
                            TextView textView2 = (TextView) logRecord7.rawLog;
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(this$02.getString(R.string.move_in));
                            sb2.append('(');
                            sb2.append(this$02.getTotalCount());
                            sb2.append(')');
                            textView2.setText(sb2.toString());
                            // The adapter is refreshed last, after the label, and only if one is
                            // set; a null adapter just skips the refresh.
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
                Intrinsics.throwError(Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
            default: {
                final LocalFileActivity this$03 = activity;
                final LocalFileActivity.Launcher launcher3 = LocalFileActivity.Launcher;
                Intrinsics.checkNotNullParameter(this$03, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // Collects the files whose select flag is set, in list order; with none selected
                // the click does nothing at all.
                ArrayList<VaultFileInfoEntity> selectedData = new ArrayList<>();
                for (VaultFileInfoEntity vaultFileInfoEntity : this$03.getState().getFiles()) {
                    if (vaultFileInfoEntity.isSelect()) {
                        selectedData.add(vaultFileInfoEntity);
                    }
                }
                if (!selectedData.isEmpty()) {
                    // The interstitial is preloaded as soon as there is something to move, ahead
                    // of both dialogs.
                    final InterstitialAdHelper.InterstitialAdController controller = InterstitialAdHelper.INSTANCE.getController();
                    controller.preload(this$03);
                    final String templateString = this$03.getString(R.string.more_progress);
                    Intrinsics.checkNotNullExpressionValue(templateString, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    // The progress text is formatted with 0 done out of the selected count, so 3
                    // selected files pass 0 and 3 to the template; Arrays.copyOf only copies the
                    // two-element argument array.
                    final String format = String.format(templateString, Arrays.copyOf(new Object[]{0, Integer.valueOf(selectedData.size())}, 2));
                    Intrinsics.checkNotNullExpressionValue(format, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    final MoreProgressDialog dialog = new MoreProgressDialog(format);
                    // The activity keeps this dialog as its progress view. The dialog can be
                    // cancelled, and LocalFileMoveBackgroundAction for the same activity is
                    // registered as its cancel callback.
                    this$03.setProgressView(dialog);
                    dialog.setCancelable(true);
                    dialog.setCancelCallback(new LocalFileMoveBackgroundAction(this$03));
                    final String s2 = this$03.getString(R.string.can_moving_background_run);
                    Intrinsics.checkNotNullExpressionValue(s2, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    Intrinsics.decodeString(new byte[]{}, new byte[]{});
                    dialog.setDescription(s2);
                    dialog.show(this$03.getSupportFragmentManager(), "");
                    // The completed counter is reset to 0 before any work is handed off, matching
                    // the 0 shown in the progress text.
                    this$03.setCompletedCount(0);
                    // The application object must be a VaultApplication; any other type fails the
                    // cast below with a ClassCastException.
                    Application app = this$03.getApplication();
                    Intrinsics.checkNotNullReturnValue(app, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                    OriginDataSyncKit2 driveClientA = ((VaultApplication) app).getHelper();
                    // The load work, which holds the selected files and the helper, is not run
                    // here. It is handed to showTipsDialog along with the stop warning and
                    // continue labels.
                    this$03.showTipsDialog(R.string.moving_stop_warn, R.string.continue_name, new LocalFileLoadLambda(this$03, selectedData, driveClientA));
                    String event;
                    // The event name depends on the activity's mode: modes 0, 1 and 2 each get
                    // their own name, and all other modes share one.
                    switch (this$03.getMode()) {
                        case 0: {
                            event = Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            break;
                        }
                        case 1: {
                            event = Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            break;
                        }
                        case 2: {
                            event = Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            break;
                        }
                        default: {
                            event = Intrinsics.decodeString(new byte[]{}, new byte[]{});
                            break;
                        }
                    }
                    // The event is logged in the same click, right after showTipsDialog returns,
                    // whatever the user later picks in that dialog.
                    FirebaseManager.Companion firebaseManager = FirebaseManager.instance;
                    firebaseManager.logEvent(this$03, event);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Any int is accepted without a range check, so unexpected values fall into the move branch.
     */
    public LocalFileClickListener(LocalFileActivity activity, int mode) {
        this.mode=mode;
        this.activity=activity;
    }
}
