package app.locker.click;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.locker.applock.R;
import app.locker.applock.ui.InvaderActivity;
import core.Globals;
import app.locker.data.InvaderEntry;
import app.ui.rating.FileDeleteDialog;
import dispatch.DispatcherProvider;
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
                InvaderActivity.Companion companion = InvaderActivity.companion;
                ImageView ivItem9 = this.activity.binding.ivItem9;
                ivItem9.setSelected(!ivItem9.isSelected());
                Iterator<InvaderGroup> it = this.activity.invadersList.iterator();
                while (it.hasNext()) {
                    for (InvaderEntry invaderEntry : it.next().appInvaders) {
                        invaderEntry.locked = this.activity.binding.ivItem9.isSelected();
                    }
                }
                InvaderActivity invaderActivity = this.activity;
                invaderActivity.index = invaderActivity.binding.ivItem9.isSelected() ? invaderActivity.mode : 0;
                this.activity.refreshItems();
                View view2 = this.activity.binding.notificationLayout;
                int i = this.activity.index != 0 ? R.drawable.shape_general_btn_del_bg : R.drawable.shape_pwd_protected_gray_bg;
                view2.setBackground(ContextCompat.getDrawable(this.activity, i));
                return;
            case 1:
                InvaderActivity.Companion companion2 = InvaderActivity.companion;
                if (this.activity.index > 0) {
                    FileDeleteDialog fileDeleteDialog = new FileDeleteDialog();
                    fileDeleteDialog.setConfirmListener(new InvaderClickListener(this.activity, 3));
                    fileDeleteDialog.show(this.activity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            case 2:
                InvaderActivity.Companion companion3 = InvaderActivity.companion;
                RuntimeUtils.decrypt(new byte[]{}, new byte[]{});
                ActivityCompat.requestPermissions(this.activity, new String[]{}, 823);
                return;
            case 3:
                InvaderActivity.Companion companion4 = InvaderActivity.companion;
                Globals.launch(RuntimeUtils.withDispatcher(DispatcherHolder.io), new DeleteInvadersTask(this.activity, null));
                return;
            default:
                InvaderActivity.Companion companion5 = InvaderActivity.companion;
                if (this.activity.invadersList.size() > 0) {
                    InvaderActivity invaderActivity3 = this.activity;
                    if (!invaderActivity3.isPickImage) {
                        invaderActivity3.isPickImage = true;
                        this.activity.binding.ivItem9.setSelected(false);
                        this.activity.setMoreIcon(R.drawable.icon_bar_vault_cancel);
                    } else {
                        invaderActivity3.isPickImage = false;
                        this.activity.setMoreIcon(R.drawable.icon_invader_del);
                    }
                    Globals.launch(RuntimeUtils.withDispatcher(DispatcherProvider.dispatcher), new RefreshInvadersTask(this.activity, null));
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
