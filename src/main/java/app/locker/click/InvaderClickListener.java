/*
 * Handles taps on the intruder-photo screen, with the constructor's mode choosing the action. Mode
 * 0 toggles select-all, mode 1 asks for delete confirmation, mode 2 requests a permission, and
 * mode 3 runs the cleanup coroutine on the IO dispatcher. Any other mode toggles edit mode and
 * runs a UI coroutine on the main dispatcher. The modes chain: the dialog opened by mode 1 gets a
 * new mode-3 listener as its confirm action. The activity's index field, set here to getMode() or
 * 0, gates deletion and picks the delete button's background.
 */
package app.locker.click;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.locker.applock.R;
import app.locker.applock.ui.InvaderActivity;
import app.parser.ActivityHolder;
import app.locker.data.InvaderEntry;
import app.ui.rating.FileDeleteDialog;
import model.InvaderGroup;
import app.locker.util.DispatcherHolder;
import runtime.RuntimeUtils;

import java.util.Iterator;

public final class InvaderClickListener implements View.OnClickListener {
    public final int mode;
    public final InvaderActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                InvaderActivity.Companion companion = InvaderActivity.Companion;
                ImageView ivItem9 = this.activity.binding.avatarView;
                // Flips the select-all state; the loop then sets every entry in every group to
                // match it.
                ivItem9.setSelected(!ivItem9.isSelected());
                Iterator<InvaderGroup> it = this.activity.getItems().iterator();
                while (it.hasNext()) {
                    for (InvaderEntry invaderEntry : it.next().getEntries()) {
                        invaderEntry.setLocked(this.activity.binding.avatarView.isSelected());
                    }
                }
                InvaderActivity invaderActivity = this.activity;
                // With select-all on, index takes the activity's getMode() value; turning it off
                // resets index to 0, which gives the title view the gray background below.
                invaderActivity.index = invaderActivity.binding.avatarView.isSelected() ? invaderActivity.getMode() : 0;
                this.activity.refreshItems();
                View view2 = this.activity.binding.titleText;
                int i = this.activity.index != 0 ? R.drawable.shape_general_btn_del_bg : R.drawable.shape_pwd_protected_gray_bg;
                view2.setBackground(ContextCompat.getDrawable(this.activity, i));
                return;
            case 1:
                InvaderActivity.Companion companion2 = InvaderActivity.Companion;
                // The dialog opens only when index is above 0, so nothing happens while nothing is
                // marked.
                if (this.activity.index > 0) {
                    FileDeleteDialog fileDeleteDialog = new FileDeleteDialog();
                    // Confirming the dialog runs mode 3 on a fresh listener bound to the same
                    // activity.
                    fileDeleteDialog.setConfirmListener(new InvaderClickListener(this.activity, 3));
                    fileDeleteDialog.show(this.activity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 2:
                InvaderActivity.Companion companion3 = InvaderActivity.Companion;
                RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                // Request code 823 lets the activity match the answer in its permission-result
                // callback.
                ActivityCompat.requestPermissions(this.activity, new String[]{}, 823);
                return;
            case 3:
                InvaderActivity.Companion companion4 = InvaderActivity.Companion;
                // The cleanup runs in a new coroutine scope on the IO dispatcher, so its work
                // stays off the main thread.
                ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.io), (scope, continuation) -> InvaderCleanupCoroutineKt.InvaderCleanupCoroutine(this.activity, continuation));
                return;
            default:
                InvaderActivity.Companion companion5 = InvaderActivity.Companion;
                // Edit mode toggles only when the list has items; with an empty list the tap does
                // nothing.
                if (this.activity.getItems().size() > 0) {
                    InvaderActivity invaderActivity3 = this.activity;
                    if (!invaderActivity3.getEnabled()) {
                        // Entering edit mode clears select-all and shows the cancel icon; leaving
                        // it restores the delete icon.
                        invaderActivity3.setEnabled(true);
                        this.activity.binding.avatarView.setSelected(false);
                        this.activity.setMoreIcon(R.drawable.icon_bar_vault_cancel);
                    } else {
                        invaderActivity3.setEnabled(false);
                        this.activity.setMoreIcon(R.drawable.icon_invader_del);
                    }
                    // The refresh runs on the main dispatcher because the coroutine works with the
                    // activity's views.
                    ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.main), (scope, continuation) -> InvaderUiCoroutineKt.InvaderUiCoroutine(this.activity, continuation));
                    return;
                }
                return;
        }
    }

    public InvaderClickListener(InvaderActivity invaderActivity, int i) {
        this.mode = i;
        this.activity = invaderActivity;
    }
}
