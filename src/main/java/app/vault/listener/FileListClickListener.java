/*
 * Handles a click on the vault file list screen by opening LocalFileActivity for the host's
 * current fileType, passing the label view from its binding, and then calling logFileType. The
 * action code picks a switch branch, but case 0 and the default branch run the same steps, so
 * every action value behaves alike. A null binding stops the click with throwUninitialized before
 * anything is started or logged.
 */
package app.vault.listener;

import android.view.View;

import app.locker.common.widget.HighLightLayout;
import app.locker.vault.ui.LocalFileActivity;
import app.locker.vault.ui.VaultFileListActivity;

import ui.ListItemViewHolder;
import runtime.RuntimeSupport;

public final class FileListClickListener implements View.OnClickListener {
    /**
     * Read only by the switch in onClick; 0 and any other value lead to identical code.
     */
    public final int action;

    public FileListClickListener(VaultFileListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    public final VaultFileListActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                VaultFileListActivity vaultFileListActivity = this.activity;
                VaultFileListActivity.Companion companion = VaultFileListActivity.Companion;
                RuntimeSupport.checkNotNullParameter(vaultFileListActivity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                LocalFileActivity.Companion companion2 = LocalFileActivity.Companion2;
                int i = vaultFileListActivity.fileType;
                ListItemViewHolder listItemViewHolder = vaultFileListActivity.binding;
                if (listItemViewHolder != null) {
                    // The binding's label is cast to HighLightLayout, so a label of another type
                    // fails here with a ClassCastException.
                    companion2.start(vaultFileListActivity, i, (HighLightLayout) listItemViewHolder.label);
                    vaultFileListActivity.logFileType();
                    return;
                }
                // Reached only when the binding is null; neither the launch nor logFileType has
                // run.
                RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
            default: {
                VaultFileListActivity vaultFileListActivity2 = this.activity;
                VaultFileListActivity.Companion companion3 = VaultFileListActivity.Companion;
                RuntimeSupport.checkNotNullParameter(vaultFileListActivity2, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                LocalFileActivity.Companion companion4 = LocalFileActivity.Companion2;
                int i2 = vaultFileListActivity2.fileType;
                ListItemViewHolder listItemViewHolder2 = vaultFileListActivity2.binding;
                if (listItemViewHolder2 != null) {
                    companion4.start(vaultFileListActivity2, i2, (HighLightLayout) listItemViewHolder2.label);
                    vaultFileListActivity2.logFileType();
                    return;
                }
                RuntimeSupport.throwUninitialized(RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                throw null;
            }
        }
    }
}
