/*
 * Handles clicks on the local file screen, with one listener instance per action code fixed at
 * construction. Code 0 toggles edit mode: it sets every file in the activity's selection model to
 * one state and shows or hides the bottom container. Code 1 flips the select-all icon and copies
 * that state onto every file. Any other code gathers the selected files and starts moving them in.
 * All three paths read or write the activity's shared fields, such as totalCount, the file list
 * and the binding views, and the first two refresh the adapter afterward so the rows, header count
 * and icon stay in step.
 */
package app.vault.listener;

import android.app.Application;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.BroadcastHelper;
import functional.OriginDataSyncKit;
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.common.manager.FirebaseManager;
import app.locker.vault.R;
import app.locker.vault.VaultApplication;
import app.locker.vault.ui.LocalFileActivity;
import binding.LocalFileBinding;
import ui.dialog.FileMoreProgressDialog;
import util.Checks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

// Vault 文件夹 界面 事件与方法集合
public final class LocalFileActionListener implements View.OnClickListener {
    /**
     * Screen whose selection model, counts and views each action reads and changes.
     */
    public final LocalFileActivity activity;
    // 0:[编辑] 模式，选择/取消，全部
    // 1:[选择] 模式，全部
    // 其他:[移入] 模式下，点击移入
    public final int action;

    public LocalFileActionListener(LocalFileActivity parameter, int action) {
        this.action = action;
        this.activity = parameter;
    }

    @Override
    public final void onClick(View v) {
        // Any code other than 0 or 1 reaches the move-in path.
        switch (action) {
            case 0:
                edit_pick_cancel(activity);
                break;
            case 1:
                pick_all(activity);
                break;
            default:
                migrate_in(activity);
                break;
        }
    }

    /**
     * Toggles edit mode by flipping selectionModel.allSelected, then forces every file to that
     * same state. Leaving edit mode swaps the title bar icon back to edit, zeroes totalCount and
     * hides the container. Entering edit mode sets totalCount to selectedCount and shows the
     * container.
     */
    private void edit_pick_cancel(LocalFileActivity activity) {
        LocalFileActivity.Companion companion = LocalFileActivity.Companion;
        Checks.checkNotNullParameter(activity, Checks.decodeString(new byte[]{}, new byte[]{}));
        // The branch below reads the flipped value: false now means edit mode is being left.
        activity.selectionModel.allSelected = !activity.selectionModel.allSelected;
        if (!activity.selectionModel.allSelected) {
            //取消
            activity.setTitleBarMoreIcon(R.drawable.icon_bar_vault_edit);
            Iterator<VaultFileInfoEntity> it = activity.selectionModel.files.iterator();
            while (it.hasNext()) {
                it.next().setSelect(false);
            }
            // The adapter is refreshed after the files change so rows redraw with their new
            // selection; a null adapter is skipped.
            activity.totalCount = 0;
            RecyclerView.Adapter<?> adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            LocalFileBinding formBinding = activity.binding;
            if (formBinding != null) {
                ((ConstraintLayout) formBinding.container).setVisibility(View.GONE);
            } else {
                Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        } else {
            //[编辑] 模式
            activity.setTitleBarMoreIcon(R.drawable.icon_bar_vault_cancel);
            Iterator<VaultFileInfoEntity> it = activity.selectionModel.files.iterator();
            while (it.hasNext()) {
                it.next().setSelect(true);
            }
            // Every file is now selected, so the count takes selectedCount, the value the header
            // icon is compared against below.
            activity.totalCount = activity.selectedCount;
            RecyclerView.Adapter<?> adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            LocalFileBinding formBinding2 = activity.binding;
            if (formBinding2 != null) {
                ((ConstraintLayout) formBinding2.container).setVisibility(View.VISIBLE);
            } else {
                Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        LocalFileBinding formBinding3 = activity.binding;
        // The header icon shows as selected only when the count equals selectedCount. For example,
        // with selectedCount 4, entering edit mode gives 4 == 4, a selected icon and a move_in(4)
        // title. Leaving edit mode gives 0, so the icon is unselected unless selectedCount is also
        // 0.
        if (formBinding3 != null) {
            ((ImageView) formBinding3.iconView).setSelected(activity.totalCount == activity.selectedCount);
            LocalFileBinding formBinding4 = activity.binding;
            if (formBinding4 != null) {
                ((TextView) formBinding4.titleText).setText(activity.getString(R.string.move_in) + "(" + activity.totalCount + ")");
            } else {
                Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        } else {
            Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
    }

    /**
     * Flips the select-all icon and uses its new state as the single source for every file's flag
     * and for the count. Unlike action 0, it leaves allSelected, the title bar icon and the
     * container visibility unchanged.
     */
    private void pick_all(LocalFileActivity activity) {
        LocalFileActivity.Companion companion = LocalFileActivity.Companion;
        Checks.checkNotNullParameter(activity, Checks.decodeString(new byte[]{}, new byte[]{}));
        LocalFileBinding formBinding = activity.binding;
        if (formBinding != null) {
            ImageView iconView = (ImageView) formBinding.iconView;
            // Toggled before the loop; each file then reads back the icon's selected state, so all
            // files end up matching it.
            iconView.setSelected(!iconView.isSelected());
            Iterator<VaultFileInfoEntity> it = activity.selectionModel.files.iterator();
            while (it.hasNext()) {
                VaultFileInfoEntity info = it.next();
                LocalFileBinding binding = activity.binding;
                if (binding != null) {
                    info.setSelect(((ImageView) binding.iconView).isSelected());
                } else {
                    Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            LocalFileBinding binding2 = activity.binding;
            if (binding2 != null) {
                // The count is all or nothing: selectedCount when the icon is now selected, else
                // 0. For example, with selectedCount 6, a second click drops the count from 6 to
                // 0.
                activity.totalCount = ((ImageView) binding2.iconView).isSelected() ? activity.selectedCount : 0;
                LocalFileBinding binding3 = activity.binding;
                if (binding3 != null) {
                    ((TextView) binding3.titleText).setText(activity.getString(R.string.move_in) + "(" + activity.totalCount + ")");
                    RecyclerView.Adapter<?> adapter = activity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
            Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
            throw null;
        }
        Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
        throw null;
    }

    /**
     * Collects the files flagged selected, opens a progress dialog and shows a confirmation dialog
     * carrying the move action. It then logs an event chosen by the screen's view type.
     */
    private void migrate_in(LocalFileActivity activity) {
        LocalFileActivity.Companion companion = LocalFileActivity.Companion;
        Checks.checkNotNullParameter(activity, Checks.decodeString(new byte[]{}, new byte[]{}));
        ArrayList<VaultFileInfoEntity> arrayList = new ArrayList<>();
        Iterator<VaultFileInfoEntity> it = activity.selectionModel.files.iterator();
        while (it.hasNext()) {
            VaultFileInfoEntity next = it.next();
            if (next.isSelect()) {
                arrayList.add(next);
            }
        }
        // An empty selection skips the dialog, the confirmation and the event log.
        if (!arrayList.isEmpty()) {
            BroadcastHelper.sender.show(activity, "");
            // 创建进度框
            String progressText = activity.getString(R.string.more_progress);
            Checks.checkNotNullExpressionValue(progressText, Checks.decodeString(new byte[]{}, new byte[]{}));
            // Fills the progress text with a done count of 0 and the selection size; for example,
            // three selected files give 0 and 3.
            String format = String.format(progressText, Arrays.copyOf(new Object[]{0, Integer.valueOf(arrayList.size())}, 2));
            Checks.checkNotNullExpressionValue(format, Checks.decodeString(new byte[]{}, new byte[]{}));
            FileMoreProgressDialog dialog = new FileMoreProgressDialog(format);
            // Kept on the activity, which can then reach the open dialog.
            activity.progressFragment = dialog;
            dialog.setCancelable(true);
            // Dismissal is routed to ProgressDismissCallback built with this activity.
            dialog.dismissCallback = new ProgressDismissCallback(activity);
            String string = activity.getString(R.string.can_moving_background_run);
            Checks.checkNotNullExpressionValue(string, Checks.decodeString(new byte[]{}, new byte[]{}));
            Checks.decodeString(new byte[]{}, new byte[]{});
            dialog.describeInfo = string;
            dialog.show(activity.getSupportFragmentManager(), "");
            // The progress counter restarts at zero for this batch, matching the 0 shown in the
            // dialog text.
            activity.progressCount = 0;
            Application application = activity.getApplication();
            Checks.checkNotNull(application, Checks.decodeString(new byte[]{}, new byte[]{}));
            OriginDataSyncKit helper = ((VaultApplication) application).helper;
            // The selected list and the application's sync helper go to MoveFilesAction, which is
            // passed as the continue action of the stop-warning dialog.
            activity.showConfirmDialog(R.string.moving_stop_warn, R.string.continue_name, new MoveFilesAction(activity, arrayList, helper));
            // 打点
            int viewType = activity.viewType;
            // View types 0, 1 and 2 each pick their own event name; any other value falls to the
            // fourth.
            String logEvent = viewType == 0 ? Checks.decodeString(new byte[]{}, new byte[]{}) : viewType == 1 ? Checks.decodeString(new byte[]{}, new byte[]{}) : viewType == 2 ? Checks.decodeString(new byte[]{}, new byte[]{}) : Checks.decodeString(new byte[]{}, new byte[]{});
            FirebaseManager.Companion.logEvent(activity, logEvent);
        }
    }
}
