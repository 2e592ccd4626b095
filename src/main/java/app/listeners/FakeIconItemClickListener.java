/*
 * Reacts to a tap on a fake-icon grid item by comparing the tapped position with the icon index
 * stored in IconPrefs. Tapping the current icon does nothing. Tapping another icon opens a message
 * dialog whose listener, IconSwitchClickListener, receives the adapter, the new position, the
 * activity and the old index so that it can carry out the switch.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.ui.adapter.FakeIconAdapter;

import app.locker.applock.R$string;
import app.locker.applock.ui.FakeAppUnlockAndIconActivity;

import app.dialogs.NormalMessageDialogFragment;

import prefs.IconPrefs;

public final class FakeIconItemClickListener implements AdapterView.OnItemClickListener {
    public final FakeAppUnlockAndIconActivity activity;
    public final FakeIconAdapter iconAdapter;

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        FakeAppUnlockAndIconActivity activity = this.activity;
        FakeIconAdapter iconAdapter = this.iconAdapter;
        FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.companion;
        e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        e4.case__2.public__3(iconAdapter, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        int currentIconIndex = IconPrefs.INSTANCE.getCurrentIconIndex(activity);
        // Positions and stored indexes share one numbering. For example, tapping position 2 while
        // index 0 is stored opens the dialog with 2 as the new value and 0 as the old one.
        if (position != currentIconIndex) {
            NormalMessageDialogFragment dialog = new NormalMessageDialogFragment();
            dialog.setTitleText(activity.getString(R$string.tips));
            dialog.setDescribeText(activity.getString(R$string.fake_icon_exit_mes));
            dialog.setConfirmText(activity.getString(R$string.continue_name));
            dialog.setCancelText(activity.getString(R$string.cancel));
            dialog.setListener(new IconSwitchClickListener(iconAdapter, position, activity, currentIconIndex));
            dialog.show(activity.getSupportFragmentManager(), "");
        }
    }

    public FakeIconItemClickListener(FakeAppUnlockAndIconActivity activity, FakeIconAdapter iconAdapter) {
        this.activity = activity;
        this.iconAdapter = iconAdapter;
    }
}
