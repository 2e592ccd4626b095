/*
 * Handles taps on two app lists of the lock fragment: mode 0 serves the selected list, and any
 * other mode serves the unselected list. A tap needs getReady() to be true and requestPermissions
 * to return false, with request code 2 or 3 naming the list. It then looks up the entry by
 * position and toggles its selection, except that a tap on a protected app in the selected list
 * opens a confirmation dialog instead.
 */
package app.locker.listener;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import app.locker.android.R;
import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.bean.AppInfoEntity;
import utils.AppUtils;
import app.ui.rating.MessageDialog;
import util.RuntimeHelper;

public final class AppItemClickListener implements AdapterView.OnItemClickListener {
    public final int mode;
    public final NewLockFragment fragment;

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, long id) {
        switch (mode) {
            case 0:
                NewLockFragment newLockFragment = this.fragment;
                RuntimeHelper.checkNotNullParameter(newLockFragment, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // The conditions run left to right, so requestPermissions is called only when the
                // fragment is ready; a negative position, one at or past the list size, or a null
                // entry leaves the tap with no effect.
                if (newLockFragment.getReady() && !newLockFragment.requestPermissions(2) && position >= 0) {
                    ArrayList arrayList = newLockFragment.getSelectedApps();
                    if (position < arrayList.size()) {
                        AppInfoEntity appInfoEntity = (AppInfoEntity) arrayList.get(position);
                        if (appInfoEntity != null) {
                            // Protected apps need a confirmation before they are locked.
                            if (AppUtils.Companion.getProtectedPackages().contains(appInfoEntity.getAppName())) {
                                MessageDialog messageDialog = new MessageDialog();
                                messageDialog.setTitleText(newLockFragment.getString(R.string.unsupport_tips1));
                                messageDialog.setMessageText(newLockFragment.getString(R.string.string_cant_lock_alert));
                                messageDialog.setConfirmText(newLockFragment.getString(R.string.lock_continue));
                                messageDialog.setCancelText(newLockFragment.getString(R.string.cancel));
                                messageDialog.setConfirmListener(new AppLockClickListener(newLockFragment, appInfoEntity, position, 0));
                                messageDialog.show(newLockFragment.getParentFragmentManager(), "");
                                return;
                            }
                            newLockFragment.toggleAppSelection(appInfoEntity, position);
                        }
                    }
                }
                return;
            default:
                NewLockFragment newLockFragment2 = this.fragment;
                RuntimeHelper.checkNotNullParameter(newLockFragment2, RuntimeHelper.decodeString(new byte[]{}, new byte[]{}));
                // Same gate as the selected list but with request code 3 and no protected-app
                // dialog, so every valid tap toggles directly.
                if (newLockFragment2.getReady() && !newLockFragment2.requestPermissions(3) && position >= 0) {
                    ArrayList arrayList2 = newLockFragment2.getUnselectedApps();
                    if (position < arrayList2.size()) {
                        AppInfoEntity item = (AppInfoEntity) arrayList2.get(position);
                        if (item != null) {
                            newLockFragment2.toggleAppSelection(item, position);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public AppItemClickListener(final NewLockFragment newLockFragment, final int mode) {
        this.mode = mode;
        this.fragment = newLockFragment;
    }
}
