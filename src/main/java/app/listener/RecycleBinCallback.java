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

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.applock.R;
import app.locker.applock.bean.AppInfoEntity;
import app.locker.applock.service.NotificationService;
import app.locker.applock.ui.LockThemeSetActivity;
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
import async.ContextHolder;
import async.ScopeFactory;
import app.ui.binding.FormBinding;
import app.ui.binding.LogEvent;
import collections.CollectionUtils;
import com.tencent.mmkv.MMKV;
import app.dao.NotificationItem;
import app.db.FileEntry;
import app.dialogs.NormalMessageDialogFragment;
import app.locker.intent.AppUtils;
import app.locker.intent.IntentFactory;
import o2.ActivityLookup;
import recycle.RecycleBinBinding;
import runtime.RuntimeChecks;
import app.locker.selectapp.SelectAppDialogView;
import settings.PrefsHolder;
import app.listeners.NotificationDeleteCoroutine;
import valnetro.VaultFileUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RecycleBinCallback implements AdapterView.OnItemClickListener {
    // Selects which screen's click handling runs
    public final int dispatchIndex;
    public final Object target;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        try {
            int index = this.dispatchIndex;
            boolean handled = false;
            switch (index) {
                case 0:
                    {
                        BrowserHomeFragment fragment = (BrowserHomeFragment) this.target;
                        int tag = BrowserHomeFragment.TAG;
                        RuntimeChecks.checkNotNullParameter(fragment,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        Object item = fragment.pageItems.items.get(position);
                        RuntimeChecks.checkNotNull(item,
                                RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                        FileEntry entry = (FileEntry) item;
                        if (entry.size == -200L && RuntimeChecks.areEqual(entry.name, fragment.getString(2131820575))) {
                            return;
                        }
                        entry.setMimeType(RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (fragment.getContext() != null) {
                            RuntimeChecks.launch(ScopeFactory.create(ContextHolder.context),
                                    new InitItemClickTask(fragment, entry, position, null));
                        }
                        return;
                    }
                case 1:
                    {
                        NewVaultFragment fragment = (NewVaultFragment) this.target;
                        int tabDefault = NewVaultFragment.TAB_DEFAULT;
                        RuntimeChecks.checkNotNullParameter(fragment,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (position >= 0 && fragment.displayedFiles.size() > position && fragment.getContext() != null) {
                            VaultFileInfoEntity entity = fragment.displayedFiles.get(position);
                            if (fragment.checkFieldNotEmpty(entity.getTypeInt())) {
                                VaultFileUtils.FileHelper helper = VaultFileUtils.helper;
                                Context context = fragment.getContext();
                                RuntimeChecks.checkNotNullExpressionValue(context,
                                        RuntimeChecks.decrypt(new byte[]{},
                                        new byte[]{}));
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
                        SelectAppDialogView dialogView = (SelectAppDialogView) this.target;
                        RuntimeChecks.checkNotNullParameter(dialogView,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        dialogView.selectedCount = ((AppInfoEntity) dialogView.selectedApps.get(position)).enabled
                                ? dialogView.selectedCount + 1
                                : dialogView.selectedCount - 1;
                        dialogView.updateButtons(false);
                        return;
                    }
                case 3:
                    {
                        LockThemeSetActivity activity = (LockThemeSetActivity) this.target;
                        LockThemeSetActivity.Companion companion = LockThemeSetActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        MMKVManager.Companion manager = MMKVManager.Companion;
                        RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{});
                        if (manager.is64Bit()) {
                            manager.getPreferences(activity).edit()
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
                        if (position >= 0 && position < activity.notifications.size()) {
                            NotificationItem item = activity.notifications.get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            String key = item.key;
                            NotificationService.Companion serviceCompanion = NotificationService.Companion;
                            CopyOnWriteArraySet<Notification> postedNotifications = NotificationService.postedNotifications;
                            Iterator<Notification> iterator = postedNotifications.iterator();
                            RuntimeChecks.checkNotNull(iterator,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            boolean sent = false;
                            while (iterator.hasNext()) {
                                Notification notification = iterator.next();
                                if (RuntimeChecks.areEqual(notification.contentIntent.getCreatorPackage(), key)) {
                                    notification.contentIntent.send();
                                    postedNotifications.remove(notification);
                                    sent = true;
                                    break;
                                }
                            }
                            if (!sent) {
                                try {
                                    PendingIntent pendingIntent = IntentFactory.factory.createPendingIntent(activity, item);
                                    if (pendingIntent != null) {
                                        pendingIntent.send();
                                    }
                                    if (pendingIntent != null) {
                                        handled = true;
                                    }
                                } catch (Exception e) {}
                                if (!handled) {
                                    // Fall back to launching the app directly
                                    String packageKey = item.key;
                                    try {
                                        Intent intent = new Intent();
                                        intent.setComponent(ActivityLookup.Companion.findActivity(activity, packageKey));
                                        activity.startActivity(intent);
                                    } catch (Throwable e) {
                                        activity.showToast(R.string.error);
                                    }
                                }
                            }
                            RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{});
                            RuntimeChecks.lastActivity = activity;
                            RuntimeChecks.lastClickTime = System.currentTimeMillis();
                            RuntimeChecks.launch(ScopeFactory.create(ContextHolder.context),
                                    new NotificationDeleteCoroutine(activity, item, null));
                            return;
                        }
                        return;
                    }
                case 5:
                    {
                        SearchActivity activity = (SearchActivity) this.target;
                        SearchActivity.Companion companion = SearchActivity.companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (position >= 0 && position < activity.items.size()) {
                            AppInfoEntity entity = (AppInfoEntity) activity.items.get(position);
                            if (entity != null) {
                                if (CollectionUtils.contains(AppUtils.Companion.getLockedPackages(), entity.packageName)) {
                                    if (!entity.visible) {
                                        activity.toggleSelected(entity, position);
                                    } else {
                                        NormalMessageDialogFragment dialog = new NormalMessageDialogFragment();
                                        dialog.setTitleText(activity.getString(R.string.tips));
                                        dialog.setDescribeText(activity.getString(R.string.unlock_special_app_describe));
                                        dialog.setConfirmText(activity.getString(R.string.yes));
                                        dialog.setCancelText(activity.getString(R.string.cancel));
                                        dialog.setConfirmListener(new LockClickListener(activity, entity, position, 1));
                                        dialog.show(activity.getSupportFragmentManager(), "");
                                    }
                                } else {
                                    activity.toggleSelected(entity, position);
                                }
                            }
                        }
                        return;
                    }
                case 6:
                    {
                        Context context = (SortExitActivity) this.target;
                        SortExitActivity.Companion companion = SortExitActivity.companion;
                        RuntimeChecks.checkNotNullParameter(context,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        Intent intent = new Intent();
                        intent.setAction(RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        intent.putExtra(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}), position);
                        RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{});
                        intent.addFlags(32);
                        intent.setPackage(context.getPackageName());
                        context.sendBroadcast(intent);
                        if (MMKVManager.Companion.is64Bit()) {
                            MMKV.defaultMMKV()
                                    .encode(RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}), position);
                        } else {
                            PrefsHolder.Companion placeholder = PrefsHolder.placeholder;
                            PrefsHolder prefsHolder = PrefsHolder.instance;
                            Objects.requireNonNull(prefsHolder);
                            prefsHolder.getPreferences(context).edit()
                                    .putInt(RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}), position).apply();
                        }
                        String eventName;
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
                        if (position < activity.selectionModel.files.size()) {
                            Object item = activity.selectionModel.files.get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) item;
                            if (activity.selectionModel.editMode) {
                                entity.setSelect(!entity.isSelect());
                                RecyclerView.Adapter adapter = activity.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                if (entity.isSelect()) {
                                    int count = activity.totalCount;
                                    if (count < activity.selectedCount) {
                                        activity.totalCount = count + 1;
                                    }
                                } else {
                                    int count = activity.totalCount;
                                    if (count > 0) {
                                        count--;
                                        activity.totalCount = count;
                                    }
                                }
                                LogEvent binding = activity.binding;
                                if (binding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((ImageView) binding.customData)
                                        .setSelected(activity.totalCount == activity.selectedCount ? true : handled);
                                LogEvent currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((TextView) currentBinding.context)
                                        .setText(activity.getString(app.locker.vault.R.string.move_in) + "("
                                        + activity.totalCount + ")");
                            } else {
                                int typeInt = entity.getTypeInt();
                                if (typeInt == 0) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailPhotoActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailPhotoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 1) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailVideoActivity.fileInfo = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailVideoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 2) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailAudioActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailAudioActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 3) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailFileActivity.currentFile = entity;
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
                        RecycleBinActivity.Companion companion = RecycleBinActivity.companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (position < activity.state.files.size()) {
                            Object item = activity.state.files.get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) item;
                            if (activity.state.editMode) {
                                entity.setSelect(!entity.isSelect());
                                RecyclerView.Adapter adapter = activity.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                if (entity.isSelect()) {
                                    int count = activity.restoreMode;
                                    if (count < activity.pendingCount) {
                                        activity.restoreMode = count + 1;
                                    }
                                } else {
                                    int count = activity.restoreMode;
                                    if (count > 0) {
                                        count--;
                                        activity.restoreMode = count;
                                    }
                                }
                                RecycleBinBinding binding = activity.binding;
                                if (binding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((ImageView) binding.selectIcon)
                                        .setSelected(activity.restoreMode == activity.pendingCount ? true : handled);
                            } else {
                                int typeInt = entity.getTypeInt();
                                if (typeInt == 0) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailPhotoActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailPhotoActivity.class);
                                    activity.startActivityForResult(intent, 726);
                                } else if (typeInt == 1) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailVideoActivity.fileInfo = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailVideoActivity.class);
                                    activity.startActivityForResult(intent, 726);
                                } else if (typeInt == 2) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailAudioActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailAudioActivity.class);
                                    activity.startActivityForResult(intent, 726);
                                } else if (typeInt == 3) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailFileActivity.currentFile = entity;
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
                        SearchVaultActivity.Companion companion = SearchVaultActivity.instance;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (position >= 0 && activity.matchedFiles.size() > position) {
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) activity.matchedFiles.get(position);
                            VaultFileUtils.helper.openDetail(activity, entity);
                        }
                        return;
                    }
                case 10:
                    {
                        VaultFileActivity activity = (VaultFileActivity) this.target;
                        VaultFileActivity.Companion companion = VaultFileActivity.companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (position < activity.state.files.size()) {
                            Object item = activity.state.files.get(position);
                            RuntimeChecks.checkNotNull(item,
                                    RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{}));
                            VaultFileInfoEntity entity = (VaultFileInfoEntity) item;
                            if (activity.state.editMode) {
                                entity.setSelect(!entity.isSelect());
                                RecyclerView.Adapter adapter = activity.adapter;
                                if (adapter != null) {
                                    adapter.notifyItemChanged(position);
                                }
                                if (entity.isSelect()) {
                                    int count = activity.selectedCount;
                                    if (count < activity.totalCount) {
                                        activity.selectedCount = count + 1;
                                    }
                                } else {
                                    int count = activity.selectedCount;
                                    if (count > 0) {
                                        count--;
                                        activity.selectedCount = count;
                                    }
                                }
                                FormBinding binding = activity.binding;
                                if (binding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                ((ImageView) binding.selectAllIcon).setSelected(activity.selectedCount == activity.totalCount ? true : handled);
                                FormBinding currentBinding = activity.binding;
                                if (currentBinding == null) {
                                    RuntimeChecks.throwUninitializedPropertyAccessException(RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                                    throw null;
                                }
                                currentBinding.countText.setText(activity.getString(app.locker.vault.R.string.move_out) + "("
                                        + activity.selectedCount + ")");
                            } else {
                                int typeInt = entity.getTypeInt();
                                if (typeInt == 0) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailPhotoActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailPhotoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 1) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailVideoActivity.fileInfo = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailVideoActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 2) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailAudioActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailAudioActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                } else if (typeInt == 3) {
                                    RuntimeChecks.decrypt(new byte[]{},
                                            new byte[]{});
                                    DetailFileActivity.currentFile = entity;
                                    Intent intent = new Intent();
                                    intent.setClass(activity, DetailFileActivity.class);
                                    activity.startActivityForResult(intent, 912);
                                }
                            }
                        }
                        return;
                    }
                default:
                    {
                        VaultFileListActivity activity = (VaultFileListActivity) this.target;
                        VaultFileListActivity.Companion companion = VaultFileListActivity.Companion;
                        RuntimeChecks.checkNotNullParameter(activity,
                                RuntimeChecks.decrypt(new byte[]{},
                                new byte[]{}));
                        if (activity.fileGroups.size() > position) {
                            VaultFileActivity.Companion vaultCompanion = VaultFileActivity.companion;
                            Object group = activity.fileGroups.get(position);
                            RuntimeChecks.checkNotNull(group,
                                    RuntimeChecks.decrypt(new byte[]{}, new byte[]{}));
                            List files = (List) group;
                            RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{});
                            RuntimeChecks.decrypt(new byte[]{},
                                    new byte[]{});
                            VaultFileActivity.vaultFiles.clear();
                            VaultFileActivity.vaultFiles.addAll(files);
                            Intent intent = new Intent();
                            intent.setClass(activity, VaultFileActivity.class);
                            activity.startActivity(intent);
                        }
                        return;
                    }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public RecycleBinCallback(Object target, int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
        this.target = target;
    }

    // Rethrows checked exceptions (such as from PendingIntent.send) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
