/*
 * Routes item clicks from many list screens through one AdapterView.OnItemClickListener. The
 * constructor pairs a target object with a dispatch index, and onItemClick switches on that index,
 * casts the target to the screen type that branch expects and reads the clicked row from that
 * screen's own list. Depending on the branch, a click toggles selection and refreshes counts and
 * check icons, opens a detail viewer, saves the chosen position, fires a notification's intent, or
 * starts work in a coroutine on the IO dispatcher. Detail viewers receive the clicked entity
 * through static companion setters called before the activity starts. Any throwable raised inside
 * leaves through sneakyThrow.
 */
package app.listener;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.openad.AppOpenManager;
import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.applock.R;
import app.locker.applock.bean.AppInfoEntity;
import app.locker.applock.service.NotificationService;
import app.locker.applock.ui.NotificationActivity;
import app.locker.applock.ui.SearchActivity;
import app.locker.applock.ui.SortExitActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.manager.MMKVManager;
import app.locker.common.ui.BaseFragmentActivity;
import app.locker.vault.ui.DetailAudioActivity;
import app.locker.vault.ui.DetailFileActivity;
import app.locker.vault.ui.DetailPhotoActivity;
import app.locker.vault.ui.DetailVideoActivity;
import app.locker.vault.ui.LocalFileActivity;
import app.locker.vault.ui.RecycleBinActivity;
import app.locker.vault.ui.SearchVaultActivity;
import app.locker.vault.ui.VaultFileActivity;
import app.locker.vault.ui.VaultFileListActivity;
import app.locker.binding.FormBinding;
import app.logging.LogRecord;
import app.ui.binding.DialogBinding;
import com.tencent.mmkv.MMKV;
import app.data.dao.NotificationEntity;
import app.bookmark.Bookmark;
import app.locker.listener.BrowserFragment;
import app.locker.listener.InitViewCoroutineKt;
import app.dialogs.NormalMessageDialogFragment;
import app.locker.intent.AppUtils;
import app.locker.intent.IntentFactory;
import o2.ActivityLookup;
import runtime.RuntimeChecks;
import app.locker.selectapp.SelectAppDialogView;
import settings.PrefsHolder;
import app.locker.click.NotificationDismissCoroutineKt;
import valnetro.VaultFileUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One instance serves one screen, and its behaviour is fixed at construction. The index and the
 * target's type must agree, or the cast in onItemClick throws ClassCastException on the first
 * click.
 */
public final class RecycleBinCallback implements AdapterView.OnItemClickListener {
    // Selects which screen's click handling runs
    public final int dispatchIndex;
    /**
     * Screen object that the chosen branch casts and works on. Indexes 0 to 10 expect, in order,
     * BrowserFragment, NewVaultFragment, SelectAppDialogView, a Context, NotificationActivity,
     * SearchActivity, SortExitActivity, LocalFileActivity, RecycleBinActivity, SearchVaultActivity
     * and VaultFileActivity; any other index expects VaultFileListActivity.
     */
    public final Object target;

    /**
     * Runs the branch chosen by dispatchIndex for the clicked row. Position indexes into the
     * target's own list, while the view and id arguments are not read.
     */
    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // The whole switch sits in one try, so any checked exception, such as from
        // PendingIntent.send, leaves through sneakyThrow without being declared here.
        try {
            int index = this.dispatchIndex;
            // Only the notification branch ever sets this to true. The selection branches read it
            // while it is still false, so their select-all icon depends only on a count
            // comparison.
            boolean handled = false;
            switch (index) {
                case 0:
                    {
                        BrowserFragment fragment = (BrowserFragment) this.target;
                        int tag = BrowserFragment.DEFAULT_INDEX;
                        RuntimeChecks.checkNotNullParameter(fragment,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Looks up the bookmark at the clicked row in the fragment's page list.
                        // There is no range check in this branch, so position must be valid for
                        // items.
                        Object item = fragment.getPageList().items.get(position);
                        RuntimeChecks.checkNotNull(item,
                                RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                        Bookmark entry = (Bookmark) item;
                        // An entry with id -200 whose group equals the string resource read here
                        // is ignored: its title stays unchanged and no coroutine starts. Both
                        // conditions must hold, so an id of -200 in another group goes on to the
                        // steps below.
                        if (entry.getId() == -200L && RuntimeChecks.areEqual(entry.getGroup(), fragment.getString(2131820575))) {
                            return;
                        }
                        // The title is replaced on the same bookmark object that the coroutine
                        // later receives, so the coroutine sees the new title.
                        entry.setTitle(RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // The coroutine starts only while the fragment has a context. On a
                        // detached fragment the click still changes the title, then nothing more
                        // happens.
                        if (fragment.getContext() != null) {
                            // The work continues in InitViewCoroutineKt on the IO dispatcher with
                            // the fragment, the edited entry and the row position, so this
                            // listener returns without waiting for it.
                            RuntimeChecks.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(app.locker.util.DispatcherHolder.IO),
                                    (scope, continuation) -> InitViewCoroutineKt.initViewCoroutine(fragment, entry, position, continuation));
                        }
                        return;
                    }
                case 1:
                    {
                        NewVaultFragment fragment = (NewVaultFragment) this.target;
                        int tabDefault = NewVaultFragment.DEFAULT_TAB;
                        RuntimeChecks.checkNotNullParameter(fragment,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Requires position to fall inside the displayed file list and the
                        // fragment to be attached. A negative position or one past the end is
                        // dropped, as is any click on a detached fragment.
                        if (position >= 0 && fragment.getDisplayedFiles().size() > position && fragment.getContext() != null) {
                            VaultFileInfoEntity entity = fragment.getDisplayedFiles().get(position);
                            // Only entities whose type int passes checkFieldNotEmpty are opened;
                            // the others are ignored without feedback.
                            if (fragment.checkFieldNotEmpty(entity.getTypeInt())) {
                                VaultFileUtils.VaultFileHelper helper = VaultFileUtils.helper;
                                Context context = fragment.getContext();
                                RuntimeChecks.checkNotNullExpressionValue(context,
                                        RuntimeChecks.decrypt(new byte[]{},
                                        new byte[]{}));
                                // The host context is cast to BaseFragmentActivity, so this branch
                                // assumes the fragment lives in such an activity and throws
                                // ClassCastException otherwise.
                                BaseFragmentActivity activity = (BaseFragmentActivity) context;
                                RuntimeChecks.decrypt(new byte[]{},
                                        new byte[]{});
                                helper.openDetail(activity, entity);
                            }
                        }
                        return;
                    }
                case 2:
                    {
                        // The clicked row is read from getSelectedApps without a range check, so
                        // position must index that list.
                        SelectAppDialogView dialogView = (SelectAppDialogView) this.target;
                        RuntimeChecks.checkNotNullParameter(dialogView,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Moves the selected count in step with the row's enabled flag as read
                        // now: an enabled row adds one and a disabled row subtracts one. For
                        // example, with a count of 3, a row that reads enabled gives 4 and one
                        // that reads disabled gives 2.
                        dialogView.setSelectedCount(((AppInfoEntity) dialogView.getSelectedApps().get(position)).enabled
                                ? dialogView.getSelectedCount() + 1
                                : dialogView.getSelectedCount() - 1);
                        // Runs after setSelectedCount, so the buttons reflect the count just
                        // written.
                        dialogView.updateButtons(false);
                        return;
                    }
                case 3:
                    {
                        // This branch accepts any Context and uses it only to reach a preference
                        // store.
                        Context activity = (Context) this.target;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        MMKVManager.Companion manager = MMKVManager.Companion;
                        RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{});
                        // The clicked position itself is stored, so row 0 saves 0 and row 2 saves
                        // 2. When isMmkvSupported returns true, the value goes to the
                        // SharedPreferences from getPrefs; otherwise it goes to the default MMKV
                        // instance.
                        if (manager.isMmkvSupported()) {
                            manager.getPrefs(activity).edit()
                                    .putInt(RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}), position).apply();
                        } else {
                            MMKV.defaultMMKV()
                                    .encode(RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}), position);
                        }
                        return;
                    }
                case 4:
                    {
                        NotificationActivity activity = (NotificationActivity) this.target;
                        NotificationActivity.Companion companion = NotificationActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // A position outside the group list returns with no effect. Each group is
                        // a list, and only its first entry decides what gets opened.
                        if (position >= 0 && position < activity.getGroups().size()) {
                            NotificationEntity item = activity.getGroups().get(position).get(0);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            // The key is compared with each posted notification's PendingIntent
                            // creator package, so here it acts as a package name for matching.
                            String key = item.getKey();
                            NotificationService.Companion serviceCompanion = NotificationService.Companion;
                            // Set shared through NotificationService. Because it is a
                            // CopyOnWriteArraySet, its iterator walks a snapshot, so the remove
                            // inside the loop does not disturb iteration.
                            CopyOnWriteArraySet<Notification> postedNotifications = NotificationService.postedNotifications;
                            Iterator<Notification> iterator = postedNotifications.iterator();
                            RuntimeChecks.checkNotNull(iterator,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            boolean sent = false;
                            // Sends the content intent of the first posted notification created by
                            // that package, then stops. Later matches are left in the set
                            // untouched.
                            while (iterator.hasNext()) {
                                Notification notification = iterator.next();
                                if (RuntimeChecks.areEqual(notification.contentIntent.getCreatorPackage(), key)) {
                                    // PendingIntent.send throws CanceledException if the intent
                                    // was cancelled, and that exception leaves through the outer
                                    // catch and sneakyThrow.
                                    notification.contentIntent.send();
                                    // Removed after sending so that the same notification is not
                                    // reused on a later click.
                                    postedNotifications.remove(notification);
                                    sent = true;
                                    break;
                                }
                            }
                            // When no posted notification can be reused, a PendingIntent is built
                            // from the stored entity instead.
                            if (!sent) {
                                try {
                                    // Any exception while building or sending is caught here and
                                    // leaves handled false, so the direct-launch fallback below
                                    // runs. A null result also counts as not handled.
                                    PendingIntent pendingIntent = IntentFactory.IntentBuilder.build(activity, item);
                                    if (pendingIntent != null) {
                                        pendingIntent.send();
                                    }
                                    if (pendingIntent != null) {
                                        handled = true;
                                    }
                                } catch (Exception e) {}
                                if (!handled) {
                                    // Fall back to launching the app directly
                                    String packageKey = item.getKey();
                                    try {
                                        Intent intent = new Intent();
                                        // The component is resolved from the package key through
                                        // ActivityLookup. Any throwable, whether from resolving or
                                        // from starting, ends in an error toast rather than
                                        // escaping the listener.
                                        intent.setComponent(ActivityLookup.instance.findComponent(activity, packageKey));
                                        activity.startActivity(intent);
                                    } catch (Throwable e) {
                                        activity.showToast(R.string.error);
                                    }
                                }
                            }
                            RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{});
                            // These two calls run after whichever launch route was taken, even
                            // when only the error toast was shown. The AppOpenManager singleton
                            // records this activity and the current time.
                            AppOpenManager.Companion.getInstance().setCurrentActivity(activity);
                            AppOpenManager.Companion.getInstance().setLastShownTime(System.currentTimeMillis());
                            // The clicked group is then passed, with the activity, to
                            // NotificationDismissCoroutine on the IO dispatcher. The lambda reads
                            // the group by position from getGroups when it runs.
                            RuntimeChecks.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(app.locker.util.DispatcherHolder.IO),
                                    (scope, continuation) -> NotificationDismissCoroutineKt.NotificationDismissCoroutine(activity.getGroups().get(position), activity, continuation));
                            return;
                        }
                        return;
                    }
                case 5:
                    {
                        SearchActivity activity = (SearchActivity) this.target;
                        SearchActivity.Companion companion = SearchActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Out-of-range positions and null entries in the filtered list are
                        // ignored.
                        if (position >= 0 && position < activity.getFilteredList().size()) {
                            AppInfoEntity entity = (AppInfoEntity) activity.getFilteredList().get(position);
                            if (entity != null) {
                                // Packages in the AppUtils special list get extra handling; every
                                // other package toggles straight away.
                                if (AppUtils.Companion.getSpecialPackages().contains(entity.getPackageName())) {
                                    // For a special package, a row whose visible flag is false
                                    // toggles at once. A visible row shows a confirmation dialog
                                    // first, and the confirm button hands the activity, entity,
                                    // position and the value 1 to LockClickListener.
                                    if (!entity.visible) {
                                        activity.toggleItemSelected(entity, position);
                                    } else {
                                        NormalMessageDialogFragment dialog = new NormalMessageDialogFragment();
                                        dialog.setTitleText(activity.getString(R.string.tips));
                                        dialog.setDescribeText(activity.getString(R.string.unlock_special_app_describe));
                                        dialog.setConfirmText(activity.getString(R.string.yes));
                                        dialog.setCancelText(activity.getString(R.string.cancel));
                                        dialog.setConfirmListener(new LockClickListener(activity, entity, position, 1));
                                        // The dialog is shown through the activity's support
                                        // fragment manager with an empty tag.
                                        dialog.show(activity.getSupportFragmentManager(), "");
                                    }
                                } else {
                                    activity.toggleItemSelected(entity, position);
                                }
                            }
                        }
                        return;
                    }
                case 6:
                    {
                        // The SortExitActivity itself serves as the context, and its package name
                        // limits the broadcast below.
                        Context context = (SortExitActivity) this.target;
                        SortExitActivity.Companion companion = SortExitActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(context,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Tells the app's own receivers about the new choice. The broadcast is
                        // restricted to this package and carries the clicked position as an int
                        // extra.
                        Intent intent = new Intent();
                        intent.setAction(RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        intent.putExtra(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}), position);
                        RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{});
                        // 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, so receivers in stopped apps
                        // are matched as well.
                        intent.addFlags(32);
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                        // The same position is also saved. Here MMKV is used when isMmkvSupported
                        // returns true, and the SharedPreferences from PrefsHolder are used
                        // otherwise.
                        if (MMKVManager.Companion.isMmkvSupported()) {
                            MMKV.defaultMMKV()
                                    .encode(RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}), position);
                        } else {
                            PrefsHolder.Companion placeholder = PrefsHolder.Companion;
                            PrefsHolder prefsHolder = PrefsHolder.Companion.getInstance();
                            // requireNonNull throws NullPointerException at this point if the
                            // PrefsHolder instance is missing, before getPreferences is reached.
                            Objects.requireNonNull(prefsHolder);
                            prefsHolder.getPreferences(context).edit()
                                    .putInt(RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}), position).apply();
                        }
                        String eventName;
                        // Each position from 1 to 6 picks its own analytics event name; position 0
                        // and any value above 6 share the default name. For example, position 3
                        // logs the name set in case 3, while position 0 or 7 logs the default.
                        switch (position) {
                            case 1:
                                eventName = RuntimeChecks.decrypt(new byte[]{}, new byte[]{});
                                break;
                            case 2:
                                eventName = RuntimeChecks.decrypt(new byte[]{}, new byte[]{});
                                break;
                            case 3:
                                eventName = RuntimeChecks.decrypt(new byte[]{}, new byte[]{});
                                break;
                            case 4:
                                eventName = RuntimeChecks.decrypt(new byte[]{}, new byte[]{});
                                break;
                            case 5:
                                eventName = RuntimeChecks.decrypt(new byte[]{}, new byte[]{});
                                break;
                            case 6:
                                eventName = RuntimeChecks.decrypt(new byte[]{},
                                        new byte[]{});
                                break;
                            default:
                                eventName = RuntimeChecks.decrypt(new byte[]{}, new byte[]{});
                                break;
                        }
                        // Logging comes after the broadcast and the saved value, so an exception
                        // here leaves both already done.
                        FirebaseManager.companion.logEvent(context, eventName);
                        return;
                    }
                case 7:
                    {
                        LocalFileActivity activity = (LocalFileActivity) this.target;
                        LocalFileActivity.Companion companion = LocalFileActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Only the upper bound is checked, so position must not be negative here.
                        if (position < activity.getState().getFiles().size()) {
                            Object item = activity.getState().getFiles().get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            // Each entry in the state's file list must be a VaultFileInfoEntity,
                            // or this cast throws ClassCastException.
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) item;
                            // When the state reports isLoaded, the click toggles selection.
                            // Otherwise it opens the file in a viewer chosen by its type.
                            if (activity.getState().isLoaded()) {
                                // The row's flag is flipped and its adapter item refreshed first.
                                // The count is then adjusted from the new flag value.
                                entity.setSelect(!entity.isSelect());
                                RecyclerView.Adapter adapter = activity.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                // Keeps the total count between 0 and getRemainingCount: selecting
                                // adds one only below that limit, and deselecting subtracts one
                                // only above zero. For example, with a remaining count of 5 and a
                                // total of 4, a select makes 5, and a further select leaves it at
                                // 5.
                                if (entity.isSelect()) {
                                    int count = activity.getTotalCount();
                                    if (count < activity.getRemainingCount()) {
                                        activity.setTotalCount(count + 1);
                                    }
                                } else {
                                    int count = activity.getTotalCount();
                                    if (count > 0) {
                                        count--;
                                        activity.setTotalCount(count);
                                    }
                                }
                                LogRecord binding = activity.binding;
                                // A null binding stops here with an exception instead of reaching
                                // the view updates below.
                                if (binding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((ImageView) binding.timeZone)
                                        .setSelected(activity.getTotalCount() == activity.getRemainingCount() ? true : handled);
                                LogRecord currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((TextView) currentBinding.rawLog)
                                        .setText(activity.getString(app.locker.vault.R.string.move_in) + "("
                                        + activity.getTotalCount() + ")");
                            } else {
                                // Type ints 0 to 3 map to the photo, video, audio and file viewers
                                // in that order; any other type opens nothing.
                                int typeInt = entity.getTypeInt();
                                if (typeInt == 0) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    // The entity is handed over through a static companion setter
                                    // rather than an Intent extra, and it is set before the
                                    // activity starts.
                                    DetailPhotoActivity.Companion.setPhotoInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailPhotoActivity.class);
                                    // The result comes back to this activity's onActivityResult
                                    // under request code 912.
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 1) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailVideoActivity.Companion.setFileInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailVideoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 2) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailAudioActivity.Companion.setCurrentFile(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailAudioActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 3) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailFileActivity.Companion.setFileInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailFileActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                }
                            }
                        }
                        return;
                    }
                case 8:
                    {
                        RecycleBinActivity activity = (RecycleBinActivity) this.target;
                        RecycleBinActivity.Companion companion = RecycleBinActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Only the upper bound is checked, so position must not be negative for
                        // this screen's file list either.
                        if (position < activity.getSelectionState().getFiles().size()) {
                            Object item = activity.getSelectionState().getFiles().get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) item;
                            // Same toggle-or-open split as the local file screen. Here the
                            // selected count is bounded by getItemCount, and no label is updated.
                            if (activity.getSelectionState().isLoaded()) {
                                entity.setSelect(!entity.isSelect());
                                RecyclerView.Adapter adapter = activity.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                if (entity.isSelect()) {
                                    int count = activity.getSelectedCount();
                                    // For example, with 10 items and 10 selected, another select
                                    // leaves the count at 10, and a deselect with 0 selected
                                    // leaves it at 0.
                                    if (count < activity.getItemCount()) {
                                        activity.setSelectedCount(count + 1);
                                    }
                                } else {
                                    int count = activity.getSelectedCount();
                                    if (count > 0) {
                                        count--;
                                        activity.setSelectedCount(count);
                                    }
                                }
                                DialogBinding binding = activity.recyclerListBinding;
                                if (binding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((ImageView) binding.shadowView)
                                        .setSelected(activity.getSelectedCount() == activity.getItemCount() ? true : handled);
                            } else {
                                int typeInt = entity.getTypeInt();
                                if (typeInt == 0) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailPhotoActivity.Companion.setPhotoInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailPhotoActivity.class);
                                    // Viewers opened from this screen report back under request
                                    // code 726, unlike the 912 used by the local file and vault
                                    // file screens.
                                    activity.startActivityForResult(intent, 726);
                                } else if (typeInt == 1) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailVideoActivity.Companion.setFileInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailVideoActivity.class);
                                    activity.startActivityForResult(intent, 726);
                                } else if (typeInt == 2) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailAudioActivity.Companion.setCurrentFile(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailAudioActivity.class);
                                    activity.startActivityForResult(intent, 726);
                                } else if (typeInt == 3) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailFileActivity.Companion.setFileInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailFileActivity.class);
                                    activity.startActivityForResult(intent, 726);
                                }
                            }
                        }
                        return;
                    }
                case 9:
                    {
                        SearchVaultActivity activity = (SearchVaultActivity) this.target;
                        SearchVaultActivity.Companion companion = SearchVaultActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Out-of-range positions are ignored. Within range, the same
                        // VaultFileUtils helper used by the index 1 branch chooses and opens the
                        // viewer.
                        if (position >= 0 && activity.getFilteredFiles().size() > position) {
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) activity.getFilteredFiles().get(position);
                            VaultFileUtils.helper.openDetail(activity, entity);
                        }
                        return;
                    }
                case 10:
                    {
                        VaultFileActivity activity = (VaultFileActivity) this.target;
                        VaultFileActivity.Companion companion = VaultFileActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Same toggle-or-open flow as the local file screen, with only an upper
                        // bound on position.
                        if (position < activity.getState().getFiles().size()) {
                            Object item = activity.getState().getFiles().get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) item;
                            if (activity.getState().isLoaded()) {
                                entity.setSelect(!entity.isSelect());
                                RecyclerView.Adapter adapter = activity.getAdapter();
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                if (entity.isSelect()) {
                                    int count = activity.getTotalCount();
                                    // Bounded by getPendingCount: with a pending count of 2 and a
                                    // total of 2, a further select leaves the total at 2.
                                    if (count < activity.getPendingCount()) {
                                        activity.setTotalCount(count + 1);
                                    }
                                } else {
                                    int count = activity.getTotalCount();
                                    if (count > 0) {
                                        count--;
                                        activity.setTotalCount(count);
                                    }
                                }
                                FormBinding binding = activity.binding;
                                if (binding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((ImageView) binding.icon).setSelected(activity.getTotalCount() == activity.getPendingCount() ? true : handled);
                                FormBinding currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                // The label is the move-out string with the current total in
                                // parentheses, such as "(2)" after two selections.
                                currentBinding.titleText.setText(activity.getString(app.locker.vault.R.string.move_out) + "("
                                        + activity.getTotalCount() + ")");
                            } else {
                                // Same type-to-viewer mapping and the same request code 912 as the
                                // local file screen.
                                int typeInt = entity.getTypeInt();
                                if (typeInt == 0) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailPhotoActivity.Companion.setPhotoInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailPhotoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 1) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailVideoActivity.Companion.setFileInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailVideoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 2) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailAudioActivity.Companion.setCurrentFile(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailAudioActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 3) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailFileActivity.Companion.setFileInfo(entity);
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailFileActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                }
                            }
                        }
                        return;
                    }
                // Every index other than 0 to 10, negatives included, lands here and treats the
                // target as a VaultFileListActivity.
                default:
                    {
                        VaultFileListActivity activity = (VaultFileListActivity) this.target;
                        VaultFileListActivity.Companion companion = VaultFileListActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        // Only the upper bound is checked, and the entry at position must be a
                        // List of files or the cast below throws.
                        if (activity.getFileGroups().size() > position) {
                            VaultFileActivity.Companion vaultCompanion = VaultFileActivity.Companion;
                            Object group = activity.getFileGroups().get(position);
                            RuntimeChecks.checkNotNull(group,
                                    RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                            List files = (List) group;
                            RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{});
                            RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{});
                            // The companion's static file list is emptied and then refilled with
                            // this group, so it holds only these files, with none left from an
                            // earlier click, when VaultFileActivity is started.
                            VaultFileActivity.Companion.getFileItems().clear();
                            VaultFileActivity.Companion.getFileItems().addAll(files);
                            Intent intent = new Intent();
                            intent.setClass(activity, VaultFileActivity.class);
                            activity.startActivity(intent);
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            // The caught throwable is rethrown as itself, not wrapped. Because sneakyThrow ends by
            // throwing, the throw keyword in front of it is never reached.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Arguments arrive as target first, then index.
     */
    public RecycleBinCallback(Object target, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
    }

    // Rethrows checked exceptions (such as from PendingIntent.send) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at run time, so this cast does not change or check the object:
        // the original throwable is thrown as it is, whatever its class.
        throw (T) thrown;
    }
}
