/*
 * Routes a click to one of nine behaviours picked by type, with target cast to the matching
 * activity or adapter. The position field carries the item index, or for type 6 a request code.
 * Most adapter cases forward the click to the adapter's OnItemClickListener with a null parent and
 * id -1; type 5 first moves a selection mark from the old item view to the clicked one. Type 0
 * opens the password-protection screen when a question and answer are stored, or shows a message
 * and starts a coroutine on that view. Type 6 logs an event for a known code and finishes the
 * activity.
 */
package app.locker.click;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import adapter.FakeIconAdapter;
import adapter.InvaderPhotoAdapter;
import adapter.NotificationAdapter;
import adapter.SearchAppAdapter;
import adapter.SortExitAdapter;
import app.locker.applock.R;
import app.locker.applock.ui.LockActivity;
import app.locker.applock.ui.PwdProtectActivity;
import app.locker.common.manager.FirebaseManager;
import app.listeners.LockActivityTimerCoroutineKt;
import app.listeners.LockHideViewAction;
import app.storage2.StoreHolder;
import vault.adapter.SearchVaultAdapter;
import vault.adapter.VaultFileAdapter;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which screen or adapter this listener serves.
    public final int type;
    /**
     * Cast in onClick according to type; a type that does not fit the object's class throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The item index for the adapter cases and type 0. For type 6 it is a code from 10001 to 10004
     * that selects the event.
     */
    public final int position;

    /**
     * Always builds a type 6 listener; the int is the code checked in case 6 and the activity is
     * finished on click.
     */
    public MultiClickListener(int i, Activity permissionSimulationGuideActivity) {
        this.type = 6;
        this.position = i;
        this.target = permissionSimulationGuideActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                LockActivity lockActivity = (LockActivity) this.target;
                int i = this.position;
                LockActivity.Companion companion = LockActivity.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                StoreHolder storeHolder = StoreHolder.instance;
                // Both question and answer must be non-null; if either is missing, the else branch
                // runs.
                if (storeHolder.getProtectQuestion(lockActivity) != null && storeHolder.getProtectAnswer(lockActivity) != null) {
                    // Passes 1 and the clicked position unchanged to PwdProtectActivity.start.
                    PwdProtectActivity.Companion.start(lockActivity, 1, i);
                    FirebaseManager.instance.logEvent(lockActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                } else {
                    View emptyMsgView = lockActivity.findViewById(R.id.lock_forget_empty_msg_ll);
                    // 0 is View.VISIBLE, so the empty-message view is shown before the coroutine
                    // starts.
                    emptyMsgView.setVisibility(0);
                    LockHideViewAction hideViewAction = new LockHideViewAction(lockActivity, emptyMsgView);
                    // Runs on the IO dispatcher with a LockHideViewAction wrapping the activity
                    // and the view just shown. The Job is not kept, so nothing here cancels it.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LockActivityTimerCoroutineKt.LockActivityTimerCoroutine(hideViewAction, continuation));
                }
                return;
            }
            case 1: {
                FakeIconAdapter fakeIconAdapter = (FakeIconAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fakeIconAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                AdapterView.OnItemClickListener onItemClickListener = fakeIconAdapter.getItemClickListener();
                if (onItemClickListener != null) {
                    // Receivers get a null parent and id -1, so they can only rely on the view and
                    // position arguments.
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
            case 2: {
                InvaderPhotoAdapter invaderPhotoAdapter = (InvaderPhotoAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invaderPhotoAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                AdapterView.OnItemClickListener onItemClickListener = invaderPhotoAdapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
            case 3: {
                NotificationAdapter notificationAdapter = (NotificationAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notificationAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                AdapterView.OnItemClickListener onItemClickListener = notificationAdapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
            case 4: {
                SearchAppAdapter searchAppAdapter = (SearchAppAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchAppAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                AdapterView.OnItemClickListener onItemClickListener = searchAppAdapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
            case 5: {
                SortExitAdapter sortExitAdapter = (SortExitAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sortExitAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                // Unmark the previously selected item and mark the clicked one.
                ViewGroup selectedItem = sortExitAdapter.getSelectedView();
                if (selectedItem != null) {
                    // Child 1 of each item view is cast to ImageView; a different child at that
                    // index throws ClassCastException.
                    View previousChild = selectedItem.getChildAt(1);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(previousChild, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                    ((ImageView) previousChild).setSelected(false);
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                // The clicked view must be a ViewGroup. It becomes the remembered selection, so
                // the next click can clear its mark. For example, clicking item 2 after item 0
                // unmarks item 0's image and marks item 2's.
                sortExitAdapter.setSelectedView((ViewGroup) view);
                View selectedChild = ((ViewGroup) view).getChildAt(1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectedChild, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                ((ImageView) selectedChild).setSelected(true);
                // The listener is called only after both marks are updated, so it sees the new
                // selection already drawn.
                AdapterView.OnItemClickListener onItemClickListener = sortExitAdapter.getOnItemClickListener();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
            case 6: {
                int i = this.position;
                Activity guideActivity = (Activity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guideActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                // Codes outside 10001 to 10004 log nothing, but the activity is still finished
                // below.
                switch (i) {
                    case 10001:
                        FirebaseManager.instance.logEvent(guideActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                        break;
                    case 10002:
                        FirebaseManager.instance.logEvent(guideActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                        break;
                    case 10003:
                        FirebaseManager.instance.logEvent(guideActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                        break;
                    case 10004:
                        FirebaseManager.instance.logEvent(guideActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                        break;
                    default:
                        break;
                }
                guideActivity.finish();
                return;
            }
            case 7: {
                SearchVaultAdapter searchVaultAdapter = (SearchVaultAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchVaultAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                // Read as a public field rather than through a getter. If it is null, the click is
                // dropped.
                AdapterView.OnItemClickListener onItemClickListener = searchVaultAdapter.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
            default: {
                // Reached for type 8 and any other value not matched above.
                VaultFileAdapter vaultFileAdapter = (VaultFileAdapter) this.target;
                int i = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vaultFileAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
                AdapterView.OnItemClickListener onItemClickListener = vaultFileAdapter.itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(null, view, i, -1L);
                }
                return;
            }
        }
    }

    /**
     * General constructor; note the argument order is target, position, then type.
     */
    public MultiClickListener(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.position = i;
    }
}
