/*
 * One click-handler class serves several controls of InvaderActivity, and each instance is bound
 * to an action code. Action 0 toggles select-all over every record of every invader item and
 * resets selectedCount. Action 1 opens a delete dialog whose listener is a new instance with
 * action 4. Action 2 clears the permission dialog reference. Action 3 flips pendingPrompt, swaps
 * the title-bar icon and launches InvaderViewSetup on the IO scope. Any other code, such as 4,
 * launches InvaderFileCleanup. The paths share the activity fields selectedCount, pendingPrompt
 * and invaderItems.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import app.locker.applock.R$drawable;
import app.locker.applock.ui.InvaderActivity;

import b8.u4e16u754c;

import coroutines.AppCoroutines;
import app.database2.InvaderRecord;
import app.dialogs.FileDeleteDialogFragment;
import model.AppItem;
import scheduling.IoDispatcherHolder;
import ui.ListItemViewHolder;

public final class InvaderClickListener implements View.OnClickListener {
    public final int action;
    public final InvaderActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                InvaderActivity activity = this.activity;
                InvaderActivity.Companion companion = InvaderActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                ListItemViewHolder binding = activity.binding;
                if (binding == null) {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
                ImageView actionButton = (ImageView) binding.actionButton;
                // The button's selected state drives the toggle: it is flipped first and then
                // copied into each record's locked flag.
                actionButton.setSelected(!actionButton.isSelected());
                for (AppItem appItem : activity.invaderItems) {
                    for (InvaderRecord invaderRecord : appItem.records) {
                        binding = activity.binding;
                        if (binding == null) {
                            e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                        // The binding is re-read for every record, and a null binding throws in
                        // the middle of the loop, leaving earlier records already updated.
                        invaderRecord.locked = ((ImageView) binding.actionButton).isSelected();
                    }
                }
                binding = activity.binding;
                if (binding == null) {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
                // With listState 5, selecting all sets selectedCount to 5 and clearing sets it to
                // 0. The list is refreshed only after the count is set.
                activity.selectedCount = ((ImageView) binding.actionButton).isSelected() ? activity.listState : 0;
                activity.refreshList();
                binding = activity.binding;
                if (binding == null) {
                    e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                    throw null;
                }
                View title = binding.title;
                // The title background is gray when nothing is selected and uses the delete-button
                // style otherwise, following the selectedCount just set.
                int background = activity.selectedCount == 0 ? R$drawable.shape_pwd_protected_gray_bg
                        : R$drawable.shape_general_btn_del_bg;
                Object lock = androidx.core.content.do_.do__4;
                title.setBackground(androidx.core.content.do_.for__2.if__3(activity, background));
                return;
            }
            case 1: {
                InvaderActivity activity = this.activity;
                InvaderActivity.Companion companion = InvaderActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // With nothing selected the click is ignored, so the dialog never opens for an
                // empty selection.
                if (activity.selectedCount > 0) {
                    FileDeleteDialogFragment fragment = new FileDeleteDialogFragment();
                    // Action 4 takes the default branch, so this listener launches
                    // InvaderFileCleanup.
                    fragment.setListener(new InvaderClickListener(activity, 4));
                    fragment.show(activity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            }
            case 2: {
                InvaderActivity activity = this.activity;
                InvaderActivity.Companion companion = InvaderActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // Only drops the activity's reference to the permission dialog.
                activity.permissionDialog = null;
                return;
            }
            case 3: {
                InvaderActivity activity = this.activity;
                InvaderActivity.Companion companion = InvaderActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // With an empty item list the click does nothing, and pendingPrompt keeps its
                // value.
                if (activity.invaderItems.size() > 0) {
                    if (activity.pendingPrompt) {
                        activity.pendingPrompt = false;
                        activity.setTitleBarMoreIcon(R$drawable.icon_invader_del);
                    } else {
                        // Setting pendingPrompt to true also clears the select-all button's
                        // selected state, but record locked flags are left as they are.
                        activity.pendingPrompt = true;
                        ListItemViewHolder binding = activity.binding;
                        if (binding != null) {
                            ((ImageView) binding.actionButton).setSelected(false);
                            activity.setTitleBarMoreIcon(R$drawable.icon_bar_vault_cancel);
                        } else {
                            e4.case__2.instanceof__3(e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                            throw null;
                        }
                    }
                    j8.if_ dispatcher = u4e16u754c.do__4;
                    // Runs for both directions of the toggle, after pendingPrompt and the icon
                    // have been updated.
                    e4.case__2.strictfp__3(AppCoroutines.scopeOf(IoDispatcherHolder.IoContext), new InvaderViewSetup(activity, null));
                    return;
                }
                return;
            }
            default: {
                InvaderActivity activity = this.activity;
                InvaderActivity.Companion companion = InvaderActivity.companion;
                e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
                // Unlike action 3, this launch uses a scope built from u4e16u754c.if__3 rather
                // than the IO context.
                e4.case__2.strictfp__3(AppCoroutines.scopeOf(u4e16u754c.if__3), new InvaderFileCleanup(activity, null));
                return;
            }
        }
    }

    public InvaderClickListener(InvaderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

}
