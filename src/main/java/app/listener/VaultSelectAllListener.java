/*
 * Implements two ways of selecting or clearing every file in the vault file list and keeping the
 * screen in step with that choice. Action 0 flips a loaded flag in the activity's state and uses
 * the new value to select or deselect all files, swap the toolbar icon and show or hide the accent
 * bar. Any other action flips the selection of the icon view and copies it to every file. Both
 * paths set the activity's total count, show it in the title after the move_out text and ask the
 * adapter, when present, to redraw all rows.
 */
package app.listener;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.vault.R;
import app.locker.vault.ui.VaultFileActivity;
import app.locker.binding.FormBinding;
import util.GifAction;

import java.util.Iterator;

public final class VaultSelectAllListener implements View.OnClickListener {
    public final VaultFileActivity selectActivity;
    // Selects which of the handlers below this instance runs
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = action;
        // i2 stays 0 on the action 0 path, so the ternary further down reduces to a count
        // comparison; the default path reuses it to hold the new total count.
        int i2 = 0;
        switch(i) {
            case 0:
                VaultFileActivity vaultFileActivity = this.selectActivity;
                VaultFileActivity.Companion companion = VaultFileActivity.Companion;
                GifAction.checkNotNullParameter(vaultFileActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                // The flag is toggled first and then read back, so each branch acts on the new
                // state: a click while it is false selects everything, and a click while it is
                // true clears it.
                vaultFileActivity.getState().setLoaded(!vaultFileActivity.getState().isLoaded());
                if (!vaultFileActivity.getState().isLoaded()) {
                    vaultFileActivity.setMoreIcon(R.drawable.icon_bar_vault_edit);
                    Iterator<VaultFileInfoEntity> it = vaultFileActivity.getState().getFiles().iterator();
                    while (it.hasNext()) {
                        it.next().setSelect(false);
                    }
                    // Clearing sets the count straight to 0 instead of counting deselected files.
                    vaultFileActivity.setTotalCount(0);
                    RecyclerView.Adapter adapter = vaultFileActivity.getAdapter();
                    if (adapter != null) {
                        // notifyDataSetChanged redraws every row so each item reflects its new
                        // select flag; if there is no adapter the redraw is skipped.
                        adapter.notifyDataSetChanged();
                    }
                    FormBinding formBinding = vaultFileActivity.binding;
                    if (formBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) formBinding.accentBar;
                        // 8 is View.GONE, so the accent bar is hidden and takes no layout space
                        // while nothing is selected.
                        constraintLayout.setVisibility(8);
                    } else {
                        GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    vaultFileActivity.setMoreIcon(R.drawable.icon_bar_vault_cancel);
                    Iterator<VaultFileInfoEntity> it = vaultFileActivity.getState().getFiles().iterator();
                    while (it.hasNext()) {
                        it.next().setSelect(true);
                    }
                    // The total comes from getPendingCount, not from the number of files iterated
                    // above.
                    vaultFileActivity.setTotalCount(vaultFileActivity.getPendingCount());
                    RecyclerView.Adapter adapter = vaultFileActivity.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    FormBinding formBinding = vaultFileActivity.binding;
                    if (formBinding != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) formBinding.accentBar;
                        // 0 is View.VISIBLE, so the accent bar appears once files are selected.
                        constraintLayout.setVisibility(0);
                    } else {
                        GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                }
                FormBinding formBinding = vaultFileActivity.binding;
                if (formBinding != null) {
                    ImageView imageView = (ImageView) formBinding.icon;
                    // The icon is selected exactly when the total count equals the pending count.
                    // Example: with pending 5, select-all gives total 5 and a selected icon, and
                    // clearing gives total 0 and an unselected one. With pending 0, clearing still
                    // leaves the icon selected because 0 equals 0.
                    imageView.setSelected(vaultFileActivity.getTotalCount() == vaultFileActivity.getPendingCount() ? true : i2 != 0);
                    FormBinding formBinding2 = vaultFileActivity.binding;
                    if (formBinding2 != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(vaultFileActivity.getString(R.string.move_out));
                        sb.append("(");
                        sb.append(vaultFileActivity.getTotalCount());
                        sb.append(")");
                        // For a total of 3 the title reads the move_out string followed by (3).
                        formBinding2.titleText.setText(sb.toString());
                        return;
                    }
                    GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                    throw null;
                }
                GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                throw null;
            default:
                VaultFileActivity vaultFileActivity2 = this.selectActivity;
                VaultFileActivity.Companion serBinding2 = VaultFileActivity.Companion;
                GifAction.checkNotNullParameter(vaultFileActivity2, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                FormBinding b = vaultFileActivity2.binding;
                if (b != null) {
                    ImageView imageView = (ImageView) b.icon;
                    // XOR with true inverts the icon's current selection, and that new value then
                    // drives every file below.
                    imageView.setSelected(imageView.isSelected() ^ true);
                    for (VaultFileInfoEntity vaultFileInfoEntity : vaultFileActivity2.getState().getFiles()) {
                        FormBinding loopBinding = vaultFileActivity2.binding;
                        if (loopBinding != null) {
                            // Each file's select flag is copied from the icon, with the binding
                            // re-read on every pass; an empty file list changes only the icon, the
                            // count and the title.
                            vaultFileInfoEntity.setSelect(((ImageView) loopBinding.icon).isSelected());
                        } else {
                            GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    FormBinding b2 = vaultFileActivity2.binding;
                    if (b2 != null) {
                        if (!((ImageView) b2.icon).isSelected()) {
                            i2 = 0;
                        } else {
                            // A selected icon counts all pending files as chosen; otherwise the
                            // count drops to 0. Example: with pending 4 and the icon now selected,
                            // the total becomes 4 and the title ends in (4).
                            i2 = vaultFileActivity2.getPendingCount();
                        }
                        vaultFileActivity2.setTotalCount(i2);
                        FormBinding b3 = vaultFileActivity2.binding;
                        if (b3 != null) {
                            b3.titleText.setText(vaultFileActivity2.getString(R.string.move_out) + "(" + vaultFileActivity2.getTotalCount() + ")");
                            // Unlike action 0, the adapter is refreshed after the title is set,
                            // and the accent bar and toolbar icon are left unchanged.
                            RecyclerView.Adapter adapter2 = vaultFileActivity2.getAdapter();
                            if (adapter2 != null) {
                                adapter2.notifyDataSetChanged();
                            }
                        } else {
                            GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    } else {
                        GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                        throw null;
                    }
                } else {
                    GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                    throw null;
                }
                break;
        }
    }

    /**
     * Action 0 picks the state-flag path; every other value picks the icon-toggle path.
     */
    public VaultSelectAllListener(VaultFileActivity vaultFileActivity, int i) {
        this.action = i;
        this.selectActivity = vaultFileActivity;
    }
}
