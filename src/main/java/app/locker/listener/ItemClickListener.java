/*
 * Routes item clicks from list screens to one of ten behaviours, chosen by the type code given at
 * construction: nine numbered codes plus a default. The host object is kept as target and cast to
 * the matching screen class inside each branch. Bookmark, app-search and notification screens
 * launch work on an IO coroutine scope, show a confirmation dialog, or start a component and send
 * broadcasts. Vault-style screens either toggle a row's selection and keep a bounded counter plus
 * header views in step, or pass the file to a detail activity through a static setter before
 * starting it.
 */
package app.locker.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import utils.AppUtils;
import app.ui.binding.DialogBinding;
import app.bookmark.Bookmark;
import app.locker.click.NotificationDismissCoroutineKt;
import app.data.dao.NotificationEntity;
import app.locker.binding.FormBinding;
import valnetro.VaultFileUtils;
import app.logging.LogRecord;
import app.parser.ActivityHolder;
import app.ui.rating.MessageDialog;
import app.settings.store.SettingsStore;
import app.storage2.StoreHolder;
import util.Checks;
import app.locker.util.DispatcherHolder;

import app.locker.android.app.googledrive.db.entity.VaultFileInfoEntity;
import app.locker.android.app.main.NewVaultFragment;
import app.locker.applock.R;
import app.locker.applock.bean.AppInfoEntity;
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

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Objects;

/**
 * The listener holds no state of its own beyond the two final fields, so one instance can serve
 * every row of a list; all per-click data comes from the host screen's current lists.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    // Selects which host screen this listener handles clicks for
    public final int type;
    /**
     * Host screen for this listener. Its runtime class must match the type code, because each
     * branch casts it directly and a mismatch throws ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Pass the host screen and the code for its branch: 0 browser fragment, 1 vault fragment, 2
     * notifications, 3 app search, 4 sort, 5 local files, 6 recycle bin, 7 vault search, 8 vault
     * files, any other value vault file list.
     */
    public ItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Each branch re-reads its host's current list on every click, so position is resolved against
     * whatever the screen shows at that moment, and each branch returns once its work is done.
     */
    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int i = this.type;
        switch (i) {
            case 0: {
                BrowserFragment brsFragment = (BrowserFragment) this.target;
                int defaultIndex = BrowserFragment.DEFAULT_INDEX;
                
                // Fails fast if the host is null before any of its members are read.
                Checks.checkParameter(brsFragment, Checks.decode(new byte[]{}, new byte[]{}));
                // The item is read by position with no bounds check in this branch, so the page
                // list must hold at least position + 1 items.
                Object item = brsFragment.getPageList().items.get(position);
                Checks.checkExpression(item, Checks.decode(new byte[]{}, new byte[]{}));
                Bookmark bookmark = (Bookmark) item;
                // A click does nothing only for the placeholder entry, which has id -200 and a
                // group equal to the localized "add" string. For example, id -200 with a group of
                // "add" is skipped, while id -200 with any other group is still handled.
                if (bookmark.getId() != -200L || !Checks.areEqual(bookmark.getGroup(), brsFragment.getString(R.string.add))) {
                   // The title is overwritten before the coroutine starts, so the coroutine sees
                   // the new title.
                   bookmark.setTitle(Checks.decode(new byte[]{}, new byte[]{}));
                   // The coroutine starts only while the fragment is attached, which is when
                   // getContext is non-null. A detached fragment keeps the title change but
                   // launches nothing.
                   if (brsFragment.getContext() != null) {
                      // The view work runs on a fresh scope backed by the IO dispatcher, not on
                      // the click thread. It receives the fragment, bookmark and position.
                      ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.IO), (scope, continuation) -> InitViewCoroutineKt.initViewCoroutine(brsFragment, bookmark, position, continuation));
                   }
                }
                
                return;
             }
             case 1: {
                NewVaultFragment vaultFragment = (NewVaultFragment) this.target;
                
                Checks.checkParameter(vaultFragment, Checks.decode(new byte[]{}, new byte[]{}));
                // All three conditions must hold: a non-negative index, an index inside the
                // displayed list, and an attached fragment. The last one lets the context cast
                // below go ahead.
                if (position >= 0 && vaultFragment.getDisplayedFiles().size() > position && vaultFragment.getContext() != null) {
                   VaultFileInfoEntity fileInfo = vaultFragment.getDisplayedFiles().get(position);
                   // The file's type code must pass the fragment's own check before a detail
                   // screen is opened; otherwise the click is ignored.
                   if (vaultFragment.checkFieldNotEmpty(fileInfo.getTypeInt())) {
                      VaultFileUtils.VaultFileHelper helper = VaultFileUtils.helper;
                      Context context = vaultFragment.getContext();
                      Checks.checkNotNull(context, Checks.decode(new byte[]{}, new byte[]{}));
                      // The fragment's context is cast to BaseFragmentActivity, so this branch
                      // needs the fragment to be hosted by that activity type.
                      BaseFragmentActivity baseActivity = (BaseFragmentActivity) context;
                      Checks.decode(new byte[]{}, new byte[]{});
                      // The shared helper picks and opens the detail screen for this file, using
                      // the activity as launcher.
                      helper.openDetail(baseActivity, fileInfo);
                   }
                }
                
                return;
             }
             case 2: {
                NotificationActivity.Companion notifyCompanion;
                NotificationActivity notifyActivity = (NotificationActivity) this.target;
                notifyCompanion = NotificationActivity.Companion;
                
                Checks.checkParameter(notifyActivity, Checks.decode(new byte[]{}, new byte[]{}));
                // Only an index below the group count is handled; larger indexes return without
                // action.
                if (position < notifyActivity.getGroups().size()) {
                   // Each group is a list of notification entities, and an empty group is skipped
                   // entirely.
                   List entryList = (List) notifyActivity.getGroups().get(position);
                   if (!entryList.isEmpty()) {

                      // Any Throwable from resolving or starting the component shows an error
                      // toast. The broadcast and dismissal below still run either way.
                      try {
                         Intent intent = new Intent();
                         // The target component is resolved from the body of the group's first
                         // entry only.
                         intent.setComponent(notifyActivity.resolveComponent(((NotificationEntity) entryList.get(0)).getBody()));
                         notifyActivity.startActivity(intent);
                      } catch (Throwable e) {
                         notifyActivity.showToast(R.string.error);
                      }
                      // The activity is registered with ActivityHolder before the broadcast is
                      // sent.
                      ActivityHolder.setActivity(notifyActivity);
                      Intent actionIntent = new Intent();
                      // The action string and package are fixed, so this broadcast reaches only
                      // receivers in that package that register this action.
                      actionIntent.setAction("app.locker.android.app.OpenAdWaitingReceiver");
                      actionIntent.setPackage("app.locker.android.app");
                      notifyActivity.sendBroadcast(actionIntent);
                      // Every entry of the clicked group is handed to the dismiss coroutine on the
                      // IO dispatcher, after the launch attempt.
                      ActivityHolder.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(DispatcherHolder.IO), (scope, continuation) -> NotificationDismissCoroutineKt.NotificationDismissCoroutine(entryList, notifyActivity, continuation));
                   }
                }
                
                return;
             }
             case 3: {
                SearchActivity.Companion searchCompanion;
                SearchActivity searchActivity = (SearchActivity) this.target;
                searchCompanion = SearchActivity.Companion;
                
                Checks.checkParameter(searchActivity, Checks.decode(new byte[]{}, new byte[]{}));
                // Both bounds are checked, so out-of-range clicks return quietly. A null element
                // in the filtered list is also skipped.
                if (position >= 0 && position < searchActivity.getFilteredList().size()) {
                   AppInfoEntity appInfo = (AppInfoEntity) searchActivity.getFilteredList().get(position);
                   if (appInfo != null) {
                      AppUtils.Companion appInfoCompanion = AppUtils.Companion;
                      // Apps listed as special are matched by app name. An unlocked special app is
                      // toggled at once; a locked one needs the user to confirm first.
                      if (appInfoCompanion.getSpecialApps().contains(appInfo.getAppName())) {
                         if (!appInfo.getLocked()) {
                            searchActivity.toggleItemSelected(appInfo, position);
                         } else {
                            // The dialog's confirm action is an AppLockClickListener built with
                            // the same app, position and mode 1. Cancelling leaves the selection
                            // unchanged.
                            MessageDialog messageDialog = new MessageDialog();
                            messageDialog.setTitleText(searchActivity.getString(R.string.tips));
                            messageDialog.setMessageText(searchActivity.getString(R.string.unlock_special_app_describe));
                            messageDialog.setConfirmText(searchActivity.getString(R.string.yes));
                            messageDialog.setCancelText(searchActivity.getString(R.string.cancel));
                            messageDialog.setConfirmListener(new AppLockClickListener(searchActivity, appInfo, position, 1));
                            messageDialog.show(searchActivity.getSupportFragmentManager(), "");
                         }
                      } else {
                         // Apps not in the special list toggle directly, with no dialog.
                         searchActivity.toggleItemSelected(appInfo, position);
                      }
                   }
                }
                
                return;
             }
             case 4: {
                SortExitActivity.Companion sortCompanion;
                // Only Context methods are needed here, so the activity is held as a Context.
                Context sortActivity = (SortExitActivity) this.target;
                sortCompanion = SortExitActivity.Companion;

                Checks.checkParameter(sortActivity, Checks.decode(new byte[]{}, new byte[]{}));
                Intent intent = new Intent();
                intent.setAction(Checks.decode(new byte[]{}, new byte[]{}));
                // The clicked position goes out as the broadcast extra, so receivers get the raw
                // index, not a sort key.
                intent.putExtra(Checks.decode(new byte[]{}, new byte[]{}), position);
                Checks.decode(new byte[]{}, new byte[]{});
                // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast also reach receivers in a
                // package that is in the stopped state.
                int flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
                
                intent.addFlags(flags);
                // Limiting the intent to this app's own package keeps the broadcast inside the
                // app.
                intent.setPackage(sortActivity.getPackageName());
                sortActivity.sendBroadcast(intent);
                // The same index is saved through StoreHolder after the broadcast is sent.
                StoreHolder.instance.saveSortItems(sortActivity, position);
                
                String referenceId;
                // Positions 1 to 6 each pick their own event id; position 0 and any other value
                // fall to the default id.
                switch(position) {
                   case 1:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                      break;
                   case 2:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                      break;
                   case 3:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                      break;
                   case 4:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                      break;
                   case 5:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                      break;
                   case 6:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                      break;
                   default:
                      referenceId = Checks.decode(new byte[]{}, new byte[]{});
                }
                
                FirebaseManager.Companion firebase = FirebaseManager.instance;
                // One analytics event is logged per click, using the id chosen above.
                firebase.logEvent(sortActivity, referenceId);
                
                return;
             }
             case 5: {
                LocalFileActivity.Launcher localLoader;
                LocalFileActivity localActivity = (LocalFileActivity) this.target;
                localLoader = LocalFileActivity.Launcher;

                Checks.checkParameter(localActivity, Checks.decode(new byte[]{}, new byte[]{}));
                boolean error = false;
                // Only the upper bound is checked before the list is read.
                if (position < localActivity.getState().getFiles().size()) {
                   Object entry = localActivity.getState().getFiles().get(position);
                   Checks.checkExpression(entry, Checks.decode(new byte[]{}, new byte[]{}));
                   VaultFileInfoEntity fileInfo = (VaultFileInfoEntity) entry;
                   // When the state reports loaded, the click toggles selection; otherwise it
                   // opens the file's detail screen.
                   if (localActivity.getState().isLoaded()) {
                      // XOR with true flips the flag, so a second click on the same row undoes the
                      // first.
                      fileInfo.setSelect(fileInfo.isSelect() ^ true);
                      RecyclerView.Adapter adapter = localActivity.getAdapter();
                      if (adapter != null) {
                         // Only the clicked row is refreshed. If the adapter is not yet set, the
                         // flag still changes but the row redraws later.
                         adapter.notifyItemChanged(position);
                      }

                      // The counter stays between 0 and the remaining count. For example, with
                      // total 4 and remaining 5, a select makes it 5; a further select leaves it
                      // at 5, and a deselect brings it back to 4.
                      if (fileInfo.isSelect()) {
                         if (localActivity.getTotalCount() < localActivity.getRemainingCount()) {
                            localActivity.setTotalCount(localActivity.getTotalCount() + 1);
                         }
                      } else if (localActivity.getTotalCount() > 0) {
                         localActivity.setTotalCount(localActivity.getTotalCount() - 1);
                      }
                      
                      LogRecord logBinding = localActivity.binding;
                      if (logBinding == null) {
                         // An unset binding throws UninitializedPropertyAccessException, so this
                         // path needs the activity's views to be bound already.
                         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Checks.decode(new byte[]{}, new byte[]{}));
                         throw null;
                      }

                      ((ImageView) logBinding.timeZone).setSelected(localActivity.getTotalCount() == localActivity.getRemainingCount() ? true : error);
                      // The binding is read again before the label is updated and gets the same
                      // null check.
                      logBinding = localActivity.binding;
                      if (logBinding == null) {
                         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Checks.decode(new byte[]{}, new byte[]{}));
                         throw null;
                      }
                      
                      ((TextView) logBinding.rawLog).setText(localActivity.getString(app.locker.vault.R.string.move_in) + '(' + localActivity.getTotalCount() + ')');
                   } else {
                      // Type codes 0 to 3 open the photo, video, audio and file detail screens;
                      // any other code does nothing. The entity goes through each screen's
                      // companion setter, not an Intent extra, so the setter must run before the
                      // activity starts.
                      switch(fileInfo.getTypeInt()) {
                         case 0:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailPhotoActivity.Companion.setPhotoInfo(fileInfo);
                            Intent photoDetail = new Intent();
                            photoDetail.setClass(localActivity, DetailPhotoActivity.class);
                            // Request code 912 tags the result that comes back to this activity
                            // when the detail screen closes.
                            localActivity.startActivityForResult(photoDetail, 912);
                            break;
                         case 1:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailVideoActivity.Companion.setFileInfo(fileInfo);
                            Intent videoDetail = new Intent();
                            videoDetail.setClass(localActivity, DetailVideoActivity.class);
                            localActivity.startActivityForResult(videoDetail, 912);
                            break;
                         case 2:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailAudioActivity.Companion.setCurrentFile(fileInfo);
                            Intent audioDetail = new Intent();
                            audioDetail.setClass(localActivity, DetailAudioActivity.class);
                            localActivity.startActivityForResult(audioDetail, 912);
                            break;
                         case 3:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailFileActivity.Companion.setFileInfo(fileInfo);
                            Intent fileDetail = new Intent();
                            fileDetail.setClass(localActivity, DetailFileActivity.class);
                            localActivity.startActivityForResult(fileDetail, 912);
                      }
                   }
                }
                
                return;
             }
             case 6: {
                RecycleBinActivity.Companion trashCompanion;
                RecycleBinActivity trashActivity = (RecycleBinActivity) this.target;
                trashCompanion = RecycleBinActivity.Companion;

                Checks.checkParameter(trashActivity, Checks.decode(new byte[]{}, new byte[]{}));
                boolean highlight = false;
                // Only the upper bound is checked before the list is read.
                if (position < trashActivity.getSelectionState().getFiles().size()) {
                   Object entryObj = trashActivity.getSelectionState().getFiles().get(position);
                   Checks.checkExpression(entryObj, Checks.decode(new byte[]{}, new byte[]{}));
                   VaultFileInfoEntity fileInfo = (VaultFileInfoEntity) entryObj;
                   // When the state reports loaded, the click toggles selection; otherwise it
                   // opens the file's detail screen.
                   if (trashActivity.getSelectionState().isLoaded()) {
                      // XOR with true flips the flag, so clicking a row twice restores its earlier
                      // state.
                      fileInfo.setSelect(fileInfo.isSelect() ^ true);
                      RecyclerView.Adapter adapter = trashActivity.getAdapter();
                      if (adapter != null) {
                         adapter.notifyItemChanged(position);
                      }
                      
                      if (fileInfo.isSelect()) {
                         // The selected count is held between 0 and the item count. With 3 of 3
                         // selected, a further select leaves it at 3, and a deselect makes it 2.
                         if (trashActivity.getSelectedCount() < trashActivity.getItemCount()) {
                            trashActivity.setSelectedCount(trashActivity.getSelectedCount() + 1);
                         }
                      } else if (trashActivity.getSelectedCount() > 0) {
                         trashActivity.setSelectedCount(trashActivity.getSelectedCount() - 1);
                      }

                      // Unlike the local and vault file screens, only the select-all icon is
                      // updated here; no label with the count is rewritten.
                      DialogBinding dialogBinding = trashActivity.recyclerListBinding;
                      if (dialogBinding == null) {
                         // An unset binding throws UninitializedPropertyAccessException before the
                         // icon is touched.
                         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Checks.decode(new byte[]{}, new byte[]{}));
                         throw null;
                      } else {
                         ((ImageView) dialogBinding.shadowView).setSelected(trashActivity.getSelectedCount() == trashActivity.getItemCount() ? true : highlight);
                      }
                   } else {
                      // Same mapping as the other file screens (0 photo, 1 video, 2 audio, 3
                      // file), but results come back under request code 726.
                      switch(fileInfo.getTypeInt()) {
                         case 0:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailPhotoActivity.Companion.setPhotoInfo(fileInfo);
                            Intent photoDetail = new Intent();
                            photoDetail.setClass(trashActivity, DetailPhotoActivity.class);
                            trashActivity.startActivityForResult(photoDetail, 726);
                            break;
                         case 1:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailVideoActivity.Companion.setFileInfo(fileInfo);
                            Intent videoDetail = new Intent();
                            videoDetail.setClass(trashActivity, DetailVideoActivity.class);
                            trashActivity.startActivityForResult(videoDetail, 726);
                            break;
                         case 2:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailAudioActivity.Companion.setCurrentFile(fileInfo);
                            Intent audioDetail = new Intent();
                            audioDetail.setClass(trashActivity, DetailAudioActivity.class);
                            trashActivity.startActivityForResult(audioDetail, 726);
                            break;
                         case 3:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailFileActivity.Companion.setFileInfo(fileInfo);
                            Intent fileDetail = new Intent();
                            fileDetail.setClass(trashActivity, DetailFileActivity.class);
                            trashActivity.startActivityForResult(fileDetail, 726);
                      }
                   }
                }
                
                return;
             }
             case 7: {
                SearchVaultActivity.Companion vaultSearchCompanion;
                SearchVaultActivity vaultSearchActivity = (SearchVaultActivity) this.target;
                vaultSearchCompanion = SearchVaultActivity.Companion;

                Checks.checkParameter(vaultSearchActivity, Checks.decode(new byte[]{}, new byte[]{}));
                // The index must be non-negative and inside the filtered list before the entity is
                // read.
                if (position >= 0 && vaultSearchActivity.getFilteredFiles().size() > position) {
                   VaultFileInfoEntity fileInfo = (VaultFileInfoEntity) vaultSearchActivity.getFilteredFiles().get(position);
                   VaultFileUtils.VaultFileHelper vaultFileHelper = VaultFileUtils.helper;
                   // Detail opening goes through the shared helper, as in the vault fragment
                   // branch, not through per-type intents.
                   vaultFileHelper.openDetail(vaultSearchActivity, fileInfo);
                }
                
                return;
             }
             case 8: {
                VaultFileActivity.Companion vaultCompanion;
                VaultFileActivity vaultFileActivity = (VaultFileActivity) this.target;
                vaultCompanion = VaultFileActivity.Companion;

                Checks.checkParameter(vaultFileActivity, Checks.decode(new byte[]{}, new byte[]{}));
                boolean activateHighlight = false;
                // Only the upper bound is checked before the list is read.
                if (position < vaultFileActivity.getState().getFiles().size()) {
                   Object entryObj = vaultFileActivity.getState().getFiles().get(position);
                   Checks.checkExpression(entryObj, Checks.decode(new byte[]{}, new byte[]{}));
                   VaultFileInfoEntity fileInfo = (VaultFileInfoEntity) entryObj;
                   // When the state reports loaded, the click toggles selection; otherwise it
                   // opens the file's detail screen.
                   if (vaultFileActivity.getState().isLoaded()) {
                      // XOR with true flips the flag, so a second click on the same row undoes the
                      // first.
                      fileInfo.setSelect(fileInfo.isSelect() ^ true);
                      RecyclerView.Adapter adapter = vaultFileActivity.getAdapter();
                      if (adapter != null) {
                         adapter.notifyItemChanged(position);
                      }
                      
                      if (fileInfo.isSelect()) {
                         // The counter is capped at the pending count and kept at 0 or above. For
                         // example, pending 2 and total 2 means a further select does not raise
                         // it.
                         if (vaultFileActivity.getTotalCount() < vaultFileActivity.getPendingCount()) {
                            vaultFileActivity.setTotalCount(vaultFileActivity.getTotalCount() + 1);
                         }
                      } else if (vaultFileActivity.getTotalCount() > 0) {
                         vaultFileActivity.setTotalCount(vaultFileActivity.getTotalCount() - 1);
                      }
                      
                      // An unset binding throws UninitializedPropertyAccessException before the
                      // icon is set.
                      FormBinding formBinding = vaultFileActivity.binding;
                      if (formBinding == null) {
                         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Checks.decode(new byte[]{}, new byte[]{}));
                         throw null;
                      }
                      
                      ((ImageView) formBinding.icon).setSelected(vaultFileActivity.getTotalCount() == vaultFileActivity.getPendingCount() ? true : activateHighlight);
                      formBinding = vaultFileActivity.binding;
                      if (formBinding == null) {
                         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(Checks.decode(new byte[]{}, new byte[]{}));
                         throw null;
                      }
                      
                      // The header shows the move-out label followed by the count in parentheses,
                      // for example "(3)" after three selections.
                      formBinding.titleText.setText(vaultFileActivity.getString(app.locker.vault.R.string.move_out) + '(' + vaultFileActivity.getTotalCount() + ')');
                   } else {
                      // Codes 0 to 3 open photo, video, audio and file detail screens with request
                      // code 912; other codes do nothing.
                      switch(fileInfo.getTypeInt()) {
                         case 0:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailPhotoActivity.Companion.setPhotoInfo(fileInfo);
                            Intent photoDetail = new Intent();
                            photoDetail.setClass(vaultFileActivity, DetailPhotoActivity.class);
                            vaultFileActivity.startActivityForResult(photoDetail, 912);
                            break;
                         case 1:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailVideoActivity.Companion.setFileInfo(fileInfo);
                            Intent videoDetail = new Intent();
                            videoDetail.setClass(vaultFileActivity, DetailVideoActivity.class);
                            vaultFileActivity.startActivityForResult(videoDetail, 912);
                            break;
                         case 2:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailAudioActivity.Companion.setCurrentFile(fileInfo);
                            Intent audioDetail = new Intent();
                            audioDetail.setClass(vaultFileActivity, DetailAudioActivity.class);
                            vaultFileActivity.startActivityForResult(audioDetail, 912);
                            break;
                         case 3:
                            Checks.decode(new byte[]{}, new byte[]{});
                            DetailFileActivity.Companion.setFileInfo(fileInfo);
                            Intent fileDetail = new Intent();
                            fileDetail.setClass(vaultFileActivity, DetailFileActivity.class);
                            vaultFileActivity.startActivityForResult(fileDetail, 912);
                      }
                   }
                }
                
                return;
             }
             default: {
                VaultFileListActivity.Launcher vaultLauncher;
                // The default branch handles every type code outside 0 to 8.
                VaultFileListActivity vaultActivity = (VaultFileListActivity) this.target;
                vaultLauncher = VaultFileListActivity.Launcher;

                Checks.checkParameter(vaultActivity, Checks.decode(new byte[]{}, new byte[]{}));
                // Only the upper bound is checked before the group is read.
                if (vaultActivity.getFileGroups().size() > position) {
                   VaultFileActivity.Companion vaultCompanion = VaultFileActivity.Companion;
                   Object entry = vaultActivity.getFileGroups().get(position);
                   Checks.checkExpression(entry, Checks.decode(new byte[]{}, new byte[]{}));
                   // Each group is a list of files that becomes the contents of the vault file
                   // screen.
                   List files = (List) entry;
                   Checks.decode(new byte[]{}, new byte[]{});
                   Checks.decode(new byte[]{}, new byte[]{});
                   // Hand the group's files to the vault screen through its static list
                   VaultFileActivity.Companion.getFileItems().clear();
                   VaultFileActivity.Companion.getFileItems().addAll(files);
                   Intent detailIntent = new Intent();
                   detailIntent.setClass(vaultActivity, VaultFileActivity.class);
                   // Plain startActivity is used here, so no result comes back to this activity.
                   vaultActivity.startActivity(detailIntent);
                }
             }
       }
    }
}
