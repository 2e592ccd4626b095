/*
 * Handles clicks on the vault file screen, with the action code fixed at construction. Code 0
 * toggles edit mode through transfer_out: it sets every file in the activity's model to one
 * selection state and shows or hides the bottom container. Any other code flips the select-all
 * icon through edit_pick_cancel and copies that state onto every file. Both paths update the
 * activity's totalCount, the header icon and the move_out title, and refresh the adapter when one
 * is set.
 */
package app.vault.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.vault.R;
import app.locker.vault.ui.VaultFileActivity;
import app.ui.binding.FormBinding;
import util.Checks;

import java.util.Iterator;

public final class VaultFileActionListener implements View.OnClickListener {
    /**
     * Screen whose model, counts and views both actions read and change.
     */
    public final VaultFileActivity activity;
    // 0:[移出] 点击全选/取消
    // 其他: 全选图标 点击全选/取消
    public final int action;

    public VaultFileActionListener(VaultFileActivity parameter, int action) {
        this.action = action;
        this.activity = parameter;
    }

    @Override
    public final void onClick(View v) {
        if (action == 0) {
            transfer_out(activity);
        } else {
            edit_pick_cancel(activity);
        }
    }

    /**
     * Although it handles code 0, this toggles edit mode: it flips model.allSelected and sets
     * every file to the new value. Leaving edit mode restores the edit icon, zeroes totalCount and
     * hides the container. Entering edit mode sets totalCount to fileCount and shows the
     * container.
     */
    private void transfer_out(VaultFileActivity activity) {
        VaultFileActivity.Companion companion = VaultFileActivity.Companion;
        Checks.checkNotNullParameter(activity, Checks.decodeString(new byte[]{}, new byte[]{}));
        // The branch below acts on the flipped value, so false here means edit mode is being left.
        activity.model.allSelected = !activity.model.allSelected;
        if (!activity.model.allSelected) {
            //取消
            activity.setTitleBarMoreIcon(R.drawable.icon_bar_vault_edit);
            Iterator<VaultFileInfoEntity> it = activity.model.files.iterator();
            while (it.hasNext()) {
                it.next().setSelect(false);
            }
            activity.totalCount = 0;
            RecyclerView.Adapter<?> adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            FormBinding formBinding = activity.binding;
            if (formBinding != null) {
                ((ConstraintLayout) formBinding.container).setVisibility(View.GONE);
            } else {
                Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        } else {
            //[编辑] 模式
            activity.setTitleBarMoreIcon(R.drawable.icon_bar_vault_cancel);
            Iterator<VaultFileInfoEntity> it = activity.model.files.iterator();
            while (it.hasNext()) {
                it.next().setSelect(true);
            }
            // All files are selected, so the count takes fileCount, the figure the header icon is
            // checked against.
            activity.totalCount = activity.fileCount;
            RecyclerView.Adapter<?> adapter = activity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            FormBinding formBinding2 = activity.binding;
            if (formBinding2 != null) {
                ((ConstraintLayout) formBinding2.container).setVisibility(View.VISIBLE);
            } else {
                Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
        FormBinding formBinding3 = activity.binding;
        // The icon shows as selected only when totalCount equals fileCount. For example, fileCount
        // 3 gives move_out(3) and a selected icon on entry. On exit it gives move_out(0) and an
        // unselected icon, unless fileCount is 0.
        if (formBinding3 != null) {
            ((ImageView) formBinding3.iconView).setSelected(activity.totalCount == activity.fileCount);
            FormBinding formBinding4 = activity.binding;
            if (formBinding4 != null) {
                formBinding4.titleText.setText(activity.getString(R.string.move_out) + "(" + activity.totalCount + ")");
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
     * Flips the select-all icon, sets every file's flag from it, then sets totalCount to fileCount
     * or 0. allSelected, the title bar icon and the container are left as they are.
     */
    private void edit_pick_cancel(VaultFileActivity activity) {
        VaultFileActivity.Companion companion = VaultFileActivity.Companion;
        Checks.checkNotNullParameter(activity, Checks.decodeString(new byte[]{}, new byte[]{}));
        FormBinding formBinding = activity.binding;
        if (formBinding != null) {
            ImageView iconView = (ImageView) formBinding.iconView;
            // Toggled before the loop so each file copies the icon's new state.
            iconView.setSelected(!iconView.isSelected());
            Iterator<VaultFileInfoEntity> it = activity.model.files.iterator();
            while (it.hasNext()) {
                VaultFileInfoEntity info = it.next();
                FormBinding binding = activity.binding;
                if (binding != null) {
                    info.setSelect(((ImageView) binding.iconView).isSelected());
                } else {
                    Checks.throwUninitializedPropertyAccessException(Checks.decodeString(new byte[]{}, new byte[]{}));
                    throw null;
                }
            }
            FormBinding binding2 = activity.binding;
            if (binding2 != null) {
                // With fileCount 5, selecting all gives 5 and clicking again gives 0; no partial
                // count is possible here.
                activity.totalCount = ((ImageView) binding2.iconView).isSelected() ? activity.fileCount : 0;
                FormBinding binding3 = activity.binding;
                if (binding3 != null) {
                    binding3.titleText.setText(activity.getString(R.string.move_out) + "(" + activity.totalCount + ")");
                    // Rows redraw after the count and title change; a null adapter skips the
                    // refresh.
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
}
