/*
 * Reacts to each AppInfoEntity delivered to this lifecycle Observer. It inserts the entity into
 * one of two sectioned lists on the fragment's view model, then tells the matching RecyclerView
 * adapter which rows appeared. Entities with visible set go into installedApps and
 * lockedAppsAdapter, and the rest go into systemApps and unlockedAppsAdapter. Each list holds a
 * category 4 section, then category 3, then category 1, and three counters on the view model
 * record each section's size including its header row. A null value instead refreshes the empty
 * state and launches a refresh block on the IO scope.
 */
package app.listener;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.locker.android.app.main.NewLockFragment;
import app.locker.android.app.main.NewLockFragment$RefreshBlock;
import app.locker.applock.bean.AppInfoEntity;
import coroutines.AppCoroutines;
import coroutines.AppDispatchers;
import util.Checks;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppInfoObserver implements Observer {
    public final NewLockFragment fragment;

    public AppInfoObserver(NewLockFragment newLockFragment) {
        this.fragment = newLockFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        AppInfoEntity appInfoEntity = (AppInfoEntity) obj;
        NewLockFragment newLockFragment = this.fragment;
        int emptyCount = NewLockFragment.EMPTY_COUNT;
        Checks.checkNotNullParameter(newLockFragment, Checks.decodeText(new byte[]{}, new byte[]{}));
        // A null value carries nothing to insert, so the fragment updates its empty state and
        // launches NewLockFragment$RefreshBlock on the AppDispatchers.IO scope. No list or adapter
        // is touched.
        if (appInfoEntity == null) {
            newLockFragment.updateEmptyState();
            Checks.launch(AppCoroutines.getScope(AppDispatchers.IO), new NewLockFragment$RefreshBlock(newLockFragment, null));
            return;
        }
        boolean visible = appInfoEntity.visible;
        // Two rows are inserted when a section header is added along with the entity.
        int insertCount = 2;
        int insertPosition = 1;
        if (visible) {
            LockViewModel viewModel = newLockFragment.getViewModel();
            RecyclerView.Adapter lockedAppsAdapter = newLockFragment.lockedAppsAdapter;
            Checks.checkNotNull(lockedAppsAdapter);
            // Locking the view model keeps the counter reads, increments and list inserts of one
            // update together. Another caller synchronizing on the same view model then cannot see
            // a section count that disagrees with the list.
            synchronized (viewModel) {
                Checks.decodeText(new byte[]{}, new byte[]{});
                Checks.decodeText(new byte[]{}, new byte[]{});
                try {
                    int category = appInfoEntity.category;
                    // Category 1 rows sit after both other sections, so their offset is appCount +
                    // systemCount. pendingCount is this section's size including its header.
                    if (category == 1) {
                        // An empty section first gets a header row, a new AppInfoEntity of the
                        // same category, at the section's start. The entity then goes right after
                        // it, and insertCount stays 2.
                        if (viewModel.pendingCount <= 0) {
                            CopyOnWriteArrayList<AppInfoEntity> installedApps = viewModel.installedApps;
                            int offset = viewModel.appCount + viewModel.systemCount;
                            viewModel.pendingCount++;
                            installedApps.add(viewModel.pendingCount - 1 + offset, new AppInfoEntity(1, false, 59));
                        } else {
                            insertCount = 1;
                        }
                        // The entity is appended at the section's end. With appCount 2,
                        // systemCount 3 and pendingCount 4, pendingCount becomes 5 and the entity
                        // lands at index 5 - 1 + 5 = 9.
                        int offset = viewModel.appCount + viewModel.systemCount;
                        viewModel.pendingCount++;
                        insertPosition = viewModel.pendingCount - 1 + offset;
                        viewModel.installedApps.add(insertPosition, appInfoEntity);
                    } else if (category == 3) {
                        // Category 3 rows follow the category 4 section, so only appCount offsets
                        // them. Growing systemCount also moves the start of the category 1
                        // section, which later offsets pick up by reading the counters afresh.
                        if (viewModel.systemCount <= 0) {
                            CopyOnWriteArrayList<AppInfoEntity> installedApps = viewModel.installedApps;
                            int appCount = viewModel.appCount;
                            viewModel.systemCount++;
                            installedApps.add(viewModel.systemCount - 1 + appCount, new AppInfoEntity(3, false, 59));
                        } else {
                            insertCount = 1;
                        }
                        int appCount = viewModel.appCount;
                        viewModel.systemCount++;
                        insertPosition = viewModel.systemCount - 1 + appCount;
                        viewModel.installedApps.add(insertPosition, appInfoEntity);
                    } else if (category == 4) {
                        // Category 4 starts at index 0. With appCount 0, the header goes to index
                        // 0 and appCount becomes 1; then appCount becomes 2 and the entity goes to
                        // index 1.
                        if (viewModel.appCount <= 0) {
                            CopyOnWriteArrayList<AppInfoEntity> installedApps = viewModel.installedApps;
                            viewModel.appCount++;
                            installedApps.add(viewModel.appCount - 1, new AppInfoEntity(4, false, 59));
                        } else {
                            insertCount = 1;
                        }
                        viewModel.appCount++;
                        insertPosition = viewModel.appCount - 1;
                        viewModel.installedApps.add(insertPosition, appInfoEntity);
                    } else {
                        insertCount = 1;
                    }
                    // The first new row is insertPosition - insertCount + 1. In the example, 1 - 2
                    // + 1 = 0 with count 2 covers header and entity. With a header already present
                    // and appCount going from 3 to 4, the call is (3, 1).
                    lockedAppsAdapter.notifyItemRangeInserted(insertPosition - insertCount + 1, insertCount);
                } catch (Throwable e) {
                    // Any failure during the insert falls back to a full rebind, so the view
                    // re-reads the whole list.
                    lockedAppsAdapter.notifyDataSetChanged();
                }
            }
            return;
        }
        // Non-visible entities follow the same layout on systemApps, with loadedCount, totalCount
        // and visibleCount as the category 4, 3 and 1 section sizes.
        LockViewModel viewModel2 = newLockFragment.getViewModel();
        RecyclerView.Adapter unlockedAppsAdapter = newLockFragment.unlockedAppsAdapter;
        Checks.checkNotNull(unlockedAppsAdapter);
        synchronized (viewModel2) {
            Checks.decodeText(new byte[]{}, new byte[]{});
            Checks.decodeText(new byte[]{}, new byte[]{});
            try {
                int category = appInfoEntity.category;
                if (category == 1) {
                    if (viewModel2.visibleCount <= 0) {
                        CopyOnWriteArrayList<AppInfoEntity> systemApps = viewModel2.systemApps;
                        int offset = viewModel2.loadedCount + viewModel2.totalCount;
                        viewModel2.visibleCount++;
                        systemApps.add(viewModel2.visibleCount - 1 + offset, new AppInfoEntity(1, false, 59));
                    } else {
                        insertCount = 1;
                    }
                    int offset = viewModel2.loadedCount + viewModel2.totalCount;
                    viewModel2.visibleCount++;
                    insertPosition = viewModel2.visibleCount - 1 + offset;
                    viewModel2.systemApps.add(insertPosition, appInfoEntity);
                } else if (category == 3) {
                    if (viewModel2.totalCount <= 0) {
                        CopyOnWriteArrayList<AppInfoEntity> systemApps = viewModel2.systemApps;
                        int loadedCount = viewModel2.loadedCount;
                        viewModel2.totalCount++;
                        systemApps.add(viewModel2.totalCount - 1 + loadedCount, new AppInfoEntity(3, false, 59));
                    } else {
                        insertCount = 1;
                    }
                    int loadedCount = viewModel2.loadedCount;
                    viewModel2.totalCount++;
                    insertPosition = viewModel2.totalCount - 1 + loadedCount;
                    viewModel2.systemApps.add(insertPosition, appInfoEntity);
                } else if (category == 4) {
                    if (viewModel2.loadedCount <= 0) {
                        CopyOnWriteArrayList<AppInfoEntity> systemApps = viewModel2.systemApps;
                        viewModel2.loadedCount++;
                        systemApps.add(viewModel2.loadedCount - 1, new AppInfoEntity(4, false, 59));
                    } else {
                        insertCount = 1;
                    }
                    viewModel2.loadedCount++;
                    insertPosition = viewModel2.loadedCount - 1;
                    viewModel2.systemApps.add(insertPosition, appInfoEntity);
                } else {
                    insertCount = 1;
                }
                unlockedAppsAdapter.notifyItemRangeInserted(insertPosition - insertCount + 1, insertCount);
            } catch (Throwable e) {
                unlockedAppsAdapter.notifyDataSetChanged();
            }
        }
    }
}
