/*
 * Opens a file from the vault sync list when a row is tapped. Action 0 takes the entry from the
 * host's uploadList and any other action takes it from its downloadList. The entry is handed to
 * VaultFileUtils.helper.openFile together with the activity.
 */
package app.vault.listener;

import android.view.View;
import android.widget.AdapterView;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.vault.ui.VaultSyncListActivity;

import valnetro.VaultFileUtils;
import runtime.RuntimeSupport;

public final class SyncListItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * Chooses which of the two lists the tapped position indexes into.
     */
    public final int action;
    public final VaultSyncListActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (action) {
            case 0: {
                VaultSyncListActivity vaultSyncListActivity = this.activity;
                VaultSyncListActivity.Companion companion = VaultSyncListActivity.Companion;
                RuntimeSupport.checkNotNullParameter(vaultSyncListActivity, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // Positions at or past the list size are ignored; with three uploads, position 3
                // does nothing while 0 to 2 open files.
                if (position < vaultSyncListActivity.uploadList.size()) {
                    VaultFileUtils.helper.openFile(vaultSyncListActivity, (VaultFileInfoEntity) vaultSyncListActivity.uploadList.get(position));
                    return;
                }
                return;
            }
            default: {
                VaultSyncListActivity vaultSyncListActivity2 = this.activity;
                VaultSyncListActivity.Companion companion2 = VaultSyncListActivity.Companion;
                RuntimeSupport.checkNotNullParameter(vaultSyncListActivity2, RuntimeSupport.decodeString(new byte[]{}, new byte[]{}));
                // The same size guard applies to the download list, so a tap on a row beyond its
                // end opens nothing.
                if (position < vaultSyncListActivity2.downloadList.size()) {
                    VaultFileUtils.helper.openFile(vaultSyncListActivity2, (VaultFileInfoEntity) vaultSyncListActivity2.downloadList.get(position));
                    return;
                }
                return;
            }
        }
    }

    public SyncListItemClickListener(VaultSyncListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
