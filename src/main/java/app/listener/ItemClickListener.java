/*
 * Routes a list item click to one of two actions chosen by the mode. Modes 0 and 1 open the detail
 * view of the vault file at the clicked position. Any other mode treats the click as a fake app
 * icon choice that must be confirmed in a dialog. Source and target are stored as plain objects
 * and cast per mode, so a mode that does not match the constructor arguments fails with a
 * ClassCastException on the first click.
 */
package app.listener;

import android.view.View;
import android.widget.AdapterView;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.applock.R;
import adapter.FakeIconAdapter;
import app.locker.applock.ui.FakeAppUnlockAndIconActivity;
import app.locker.click.AppIconClickListener;
import app.locker.util.Intrinsics;
import app.locker.vault.ui.VaultSyncListActivity;
import valnetro.VaultFileUtils;
import app.storage2.StoreHolder;
import app.ui.rating.MessageDialog;

import java.util.List;

// The mode tells how source and target are to be read.
public final class ItemClickListener implements AdapterView.OnItemClickListener{
    public final int mode;
    public final Object source;


    public final Object target;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0: {
                List<VaultFileInfoEntity> dbItems = (List<VaultFileInfoEntity>) source;
                VaultSyncListActivity activity = (VaultSyncListActivity) target;
                // Positions at or past the end of the captured list are ignored, so a click beyond
                // its size does nothing.
                if (position < dbItems.size()) {
                    VaultFileUtils.VaultFileHelper vaultFileUtils = VaultFileUtils.helper;
                    VaultFileInfoEntity vaultFileInfo = dbItems.get(position);
                    vaultFileUtils.openDetail(activity, vaultFileInfo);
                    return;
                }
                return;
            }
            // Behaves exactly like mode 0, so the two modes are interchangeable here.
            case 1: {
                List<VaultFileInfoEntity> dbItems = (List<VaultFileInfoEntity>) source;
                VaultSyncListActivity activity2 = (VaultSyncListActivity) target;
                if (position < dbItems.size()) {
                    VaultFileUtils.VaultFileHelper vaultFileUtilsHelper = VaultFileUtils.helper;
                    VaultFileInfoEntity vaultFileInfo2 = dbItems.get(position);
                    vaultFileUtilsHelper.openDetail(activity2, vaultFileInfo2);
                    return;
                }
                return;
            }
            default: {
                final FakeAppUnlockAndIconActivity activity3 = (FakeAppUnlockAndIconActivity) source;
                final FakeIconAdapter adapter = (FakeIconAdapter) target;
                final FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.Companion;
                Intrinsics.checkNotNullParameter(activity3, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                Intrinsics.checkNotNullParameter(adapter, Intrinsics.decodeString(new byte[]{}, new byte[]{}));
                // The stored selected index is read fresh on every click; clicking the icon that
                // is already selected shows no dialog.
                int selectIconIndex = StoreHolder.INSTANCE.getSelectedIconIndex(activity3);
                if (position != selectIconIndex) {
                    final MessageDialog dialog = new MessageDialog();
                    dialog.setTitleText(activity3.getString(R.string.tips));
                    dialog.setMessageText(activity3.getString(R.string.fake_icon_exit_mes));
                    dialog.setConfirmText(activity3.getString(R.string.continue_name));
                    dialog.setCancelText(activity3.getString(R.string.cancel));
                    // This method writes no new selection itself. The dialog's confirm listener
                    // gets both the new position and the previous index, so switching from icon 2
                    // to icon 5 passes 5 and 2.
                    dialog.setConfirmListener(new AppIconClickListener(adapter,position,activity3,selectIconIndex));
                    dialog.show(activity3.getSupportFragmentManager(), "");
                }
                return;
            }
        }
    }

    public ItemClickListener(Object source,Object target,int mode) {
        this.mode=mode;
        this.source=source;
        this.target=target;
    }
}
