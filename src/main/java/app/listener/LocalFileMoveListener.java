/*
 * Opens the local file screen from the vault file list. On click it reads the list activity's file
 * type and guide view, starts LocalFileActivity through its Launcher and then logs the file type.
 * Both branches of the action switch run these same steps, so the action value does not change the
 * outcome. A null binding on the list activity stops the click by throwing before anything is
 * launched or logged.
 */
package app.listener;

import android.view.View;

import app.locker.common.widget.HighLightLayout;
import app.locker.vault.ui.LocalFileActivity;
import app.locker.vault.ui.VaultFileListActivity;
import bindings.VaultFileListBinding;
import util.GifAction;

public final class LocalFileMoveListener implements View.OnClickListener {
    // Selects which of the handlers below this instance runs
    public final int action;
    public final VaultFileListActivity fileListActivity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                 VaultFileListActivity vaultFileListActivity = this.fileListActivity;
                 VaultFileListActivity.Launcher companion = VaultFileListActivity.Launcher;
                 GifAction.checkNotNullParameter(vaultFileListActivity, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                 LocalFileActivity.Launcher localLauncher = LocalFileActivity.Launcher;
                 // fileType is read before the binding check and passed to the launcher unchanged.
                 int i = vaultFileListActivity.fileType;
                 VaultFileListBinding vaultFileListBinding = vaultFileListActivity.binding;
                 if (vaultFileListBinding != null) {
                     // The binding's guide view is passed as a HighLightLayout; the cast fails if
                     // the layout supplies a different view type.
                     localLauncher.start(vaultFileListActivity, i, (HighLightLayout) vaultFileListBinding.guideView);
                     // Logging runs only after start returns, so an exception during the launch
                     // skips it.
                     vaultFileListActivity.logVaultFileType();
                     return;
                 }
                 GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                 throw null;
            }
            default: {
                 VaultFileListActivity vaultFileListActivity2 = this.fileListActivity;
                 VaultFileListActivity.Launcher companion2 = VaultFileListActivity.Launcher;
                 GifAction.checkNotNullParameter(vaultFileListActivity2, GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                 LocalFileActivity.Launcher localLauncher2 = LocalFileActivity.Launcher;
                 int i2 = vaultFileListActivity2.fileType;
                 VaultFileListBinding vaultFileListBinding2 = vaultFileListActivity2.binding;
                 if (vaultFileListBinding2 != null) {
                     localLauncher2.start(vaultFileListActivity2, i2, (HighLightLayout) vaultFileListBinding2.guideView);
                     vaultFileListActivity2.logVaultFileType();
                     return;
                 }
                 GifAction.throwNpe(GifAction.GIFACTION(new byte[]{}, new byte[]{}));
                 throw null;
            }
        }
    }

    /**
     * Any int is accepted for the action; because both branches match, its value has no effect on
     * behaviour.
     */
    public LocalFileMoveListener(VaultFileListActivity vaultFileListActivity, int i) {
        this.action = i;
        this.fileListActivity = vaultFileListActivity;
    }
}
