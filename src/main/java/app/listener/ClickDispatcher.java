/*
 * Routes clicks from many screens and list rows through one View.OnClickListener. Each instance
 * stores an integer action code plus two untyped objects, and onClick switches on the code, casts
 * the two objects to the types that case expects, and runs that case's work. Most cases forward
 * the click to an adapter's item listener with the holder's adapter position and an id of -1, and
 * some first update selection state on the clicked view. The others start screens, launch a
 * coroutine, check for an app update or dismiss a lock window. The instance holds no mutable state
 * of its own; any state it changes lives in the adapters, activities and windows passed in.
 */
package app.listener;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.broadcast.Params;
import app.functional.LocalDataFileKit;
import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.android.app.main.NewLockFragment;
import app.locker.applock.ui.guide.SetLockActivity;
import app.locker.applock.ui.window.LockVerifyWindow;
import app.locker.common.manager.MMKVManager;
import o2.ActivityLookup;
import d1.AppListAdapter;
import d1.GroupedAppAdapter;
import app.locker.selectapp.SelectAppDialogView;
import app.locker.selectapp.ToggleAllCoroutineKt;
import app.recyclebin.AudioFileAdapter;
import app.recyclebin.BaseClickAdapter;
import app.recyclebin.FileListAdapter;
import app.recyclebin.FolderAdapter;
import app.recyclebin.PhotoAdapter;
import app.recyclebin.RecycleBinFileAdapter;
import app.recyclebin.SearchVaultAdapter;
import app.recyclebin.SyncListAdapter;
import app.recyclebin.VideoAdapter;
import app.ui.adapter.AppInfoAdapter;
import app.ui.adapter.FakeIconAdapter;
import adapter.InvaderPhotoAdapter;
import app.ui.adapter.LockThemeAdapter;
import adapter.NotificationAdapter;
import app.ui.adapter.QuestionAdapter;
import app.ui.adapter.SettingsFunctionAdapter;
import app.ui.adapter.SortExitAdapter;
import app.android.ads.openad.AppOpenManager;
import app.util.Core;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared click listener; {@link #action} selects which screen or adapter handles the click.
 */
public final class ClickDispatcher implements View.OnClickListener {
   /**
    * Selects the switch case in onClick; 0 to 23 have their own cases and every other value falls
    * to the video adapter case.
    */
   public final int action;
   /**
    * First object for the chosen case. Its type depends on the action: usually an adapter, but the
    * view holder for actions 4, 8 and 10, and a fragment, activity, view, window or callback for
    * others.
    */
   public final Object target;
   /**
    * Second object for the chosen case, paired with target: a holder when target is an adapter,
    * the adapter when target is a holder, or a context, activity, binding, list or file kit for
    * the other cases.
    */
   public final Object extra;

   /**
    * Stores the three values without checking them; a target or extra that does not match the
    * action's expected types fails only when the view is clicked, as a ClassCastException from the
    * casts in onClick.
    */
   public ClickDispatcher(final Object target, final Object extra, final int action) {

      this.action = action;
      this.target = target;
      this.extra = extra;
   }

   /**
    * Runs on each click of the view this listener is set on. Each case reads only target, extra
    * and the clicked view v, and the forwarding cases report v as the item view with a null parent
    * AdapterView and an id of -1.
    */
   @Override
   public final void onClick(final View v) {
      switch (this.action) {
         case 0: {
            final Params data = (Params) this.target;
            final HomeFragmentActivity activity = (HomeFragmentActivity) this.extra;
            // The Params label is treated as a package name: a non-blank name other than this
            // app's own opens an external page for it, while a null, blank or own name goes to the
            // in-app update check instead.
            final String packageName = data.getLabel();
            boolean needApp = false;
            if (packageName != null && !kotlin.text.StringsKt.isBlank(packageName)
                  && !Core.areEqual(packageName, activity.getPackageName())) {
               needApp = true;
            }
            if (needApp) {
               activity.openExternalPage(packageName);
            } else {
               // A new AppUpdateManager is created and stored on the activity each time this
               // branch runs. The update info query is asynchronous, so its result arrives later
               // through the success listener, which runs CheckAppUpdateAction, or the failure
               // listener bound to the activity.
               activity.setAppUpdateManager(AppUpdateManagerFactory.create((Context) activity));
               final AppUpdateManager appUpdateManager = activity.getAppUpdateManager();
               if (appUpdateManager != null) {
                  final Task appUpdateInfo = appUpdateManager.getAppUpdateInfo();
                  if (appUpdateInfo != null) {
                     final CheckAppUpdateAction action = new CheckAppUpdateAction(activity);
                     appUpdateInfo.addOnSuccessListener(new InvokeSuccessListener(action));
                     appUpdateInfo.addOnFailureListener(new HomeFailureListener(activity));
                  }
               }
            }
            break;
         }

         case 1: {
            final app.locker.listener.BrowserFragment browserFragment = (app.locker.listener.BrowserFragment) this.target;
            final androidx.appcompat.app.BrowserPageBinding pageBinding = (androidx.appcompat.app.BrowserPageBinding) this.extra;
            // Passes null as the first argument together with the page binding given at
            // construction.
            browserFragment.setupWebView(null, pageBinding);
            break;
         }

         case 2: {
            final NewLockFragment fragment = (NewLockFragment) this.target;
            final List apps = (List) this.extra;
            // The lock setup screen starts only when the fragment's permission check passes;
            // otherwise the click does nothing here. The app list is cast to ArrayList, so the
            // extra must be one.
            if (fragment.checkPermissions(fragment.getContext())) {
               final Context context = fragment.getContext();
               SetLockActivity.Companion.start(context, (ArrayList) apps);
            }
            break;
         }

         case 3: {
            final GroupedAppAdapter adapter = (GroupedAppAdapter) this.target;
            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.extra;
            // The listener is read from the adapter at click time, so one set after the row was
            // bound still receives the click; when none is set the click is dropped.
            final AdapterView.OnItemClickListener listener = adapter.onItemClickListener;
            if (listener != null) {
               // Forwards the holder's current adapter position, read at click time rather than
               // when this listener was built, so it follows moves and inserts in the list.
               listener.onItemClick(null, v, ((GroupedAppAdapter.AppItemHolder) holder).getAdapterPosition(), -1L);
            }
            break;
         }

         case 4: {
            final RecyclerView.ViewHolder holder = (AppListAdapter.AppViewHolder) this.target;
            final AppListAdapter adapter = (AppListAdapter) this.extra;
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position; the range check skips such clicks and any position beyond the
            // adapter's item list.
            final int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < adapter.items.size()) {
               // toggles the item's selection and mirrors it on the view
               v.setSelected(adapter.items.get(adapterPosition).selected ^= true);
               final AdapterView.OnItemClickListener listener = adapter.onItemClickListener;
               if (listener != null) {
                  listener.onItemClick(null, v, adapterPosition, -1L);
               }
            }
            break;
         }

         case 5: {
            final SelectAppDialogView dialogView = (SelectAppDialogView) this.target;
            final AppListAdapter adapter = (AppListAdapter) this.extra;
            // allSelected is read before updateButtons and before the coroutine starts, so the
            // toggle works from the state at the moment of the click: a count of 5 with 5 selected
            // apps gives true, 3 with 5 gives false.
            final boolean allSelected = dialogView.getSelectedCount() == dialogView.getSelectedApps().size();
            dialogView.updateButtons(true);
            // The toggle runs in a new coroutine scope on the IO dispatcher, so this click returns
            // at once and the work happens off the main thread.
            Core.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                  (s, c) -> ToggleAllCoroutineKt.ToggleAllCoroutine(dialogView, allSelected, adapter, c));
            break;
         }

         case 6: {
            final FakeIconAdapter adapter = (FakeIconAdapter) this.target;
            final RecyclerView.ViewHolder holder = (FakeIconAdapter.FakeIconViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 7: {
            final InvaderPhotoAdapter adapter = (InvaderPhotoAdapter) this.target;
            final RecyclerView.ViewHolder holder = (InvaderPhotoAdapter.InvaderPhotoViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 8: {
            final RecyclerView.ViewHolder holder = (LockThemeAdapter.LockThemeViewHolder) this.target;
            final LockThemeAdapter adapter = (LockThemeAdapter) this.extra;
            final int adapterPosition = holder.getAdapterPosition();
            // Keeps a single selected row: the view remembered by the adapter is deselected, then
            // the clicked view is selected and stored so the next click can clear it. A click with
            // no valid position changes nothing.
            if (adapterPosition >= 0 && adapterPosition < adapter.getItemCount()) {
               final View selectedView = adapter.getSelectedView();
               if (selectedView != null) {
                  selectedView.setSelected(false);
               }
               v.setSelected(true);
               adapter.setSelectedView(v);
               final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
               if (listener != null) {
                  listener.onItemClick(null, v, adapterPosition, -1L);
               }
            }
            break;
         }

         case 9: {
            final NotificationAdapter adapter = (NotificationAdapter) this.target;
            final RecyclerView.ViewHolder holder = (NotificationAdapter.NotificationViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 10: {
            final RecyclerView.ViewHolder holder = (QuestionAdapter.QuestionViewHolder) this.target;
            final QuestionAdapter adapter = (QuestionAdapter) this.extra;
            final int adapterPosition = holder.getAdapterPosition();
            // The listener hears the new position before the adapter records it, then
            // notifyDataSetChanged rebinds every row so the new selection is drawn.
            if (adapterPosition >= 0 && adapterPosition < adapter.getQuestions().size()) {
               final QuestionAdapter.QuestionSelectListener listener = adapter.getListener();
               if (listener != null) {
                  listener.onQuestionSelected(adapterPosition);
               }
               adapter.setSelectedPosition(adapterPosition);
               adapter.notifyDataSetChanged();
            }
            break;
         }

         case 11: {
            final AppInfoAdapter adapter = (AppInfoAdapter) this.target;
            final RecyclerView.ViewHolder holder = (AppInfoAdapter.AppInfoViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 12: {
            final SettingsFunctionAdapter adapter = (SettingsFunctionAdapter) this.target;
            final RecyclerView.ViewHolder holder = (SettingsFunctionAdapter.SettingsViewHolder) this.extra;
            // ignores clicks that come within 500 ms of the previous one
            if (System.currentTimeMillis() - adapter.lastClickTime >= 500L) {
               // Only accepted clicks update lastClickTime, so a burst does not push the window
               // forward: clicks at 1000, 1400 and 1500 ms pass the first, drop the second (400 ms
               // later) and pass the third (500 ms later).
               adapter.lastClickTime = System.currentTimeMillis();
               final AdapterView.OnItemClickListener listener = adapter.onItemClickListener;
               if (listener != null) {
                  listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
               }
            }
            break;
         }

         case 13: {
            final SortExitAdapter adapter = (SortExitAdapter) this.target;
            final RecyclerView.ViewHolder holder = (SortExitAdapter.SortExitViewHolder) this.extra;
            // Each row must be a ViewGroup whose child at index 1 is an ImageView. The previous
            // row's icon is deselected before the clicked row's icon is selected, so clicking the
            // same row twice leaves it selected.
            final ViewGroup selectedItem = adapter.getSelectedView();
            if (selectedItem != null) {
               final View previousIcon = selectedItem.getChildAt(1);
               ((ImageView) previousIcon).setSelected(false);
            }
            adapter.setSelectedView((ViewGroup) v);
            final View icon = ((ViewGroup) v).getChildAt(1);
            ((ImageView) icon).setSelected(true);
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 14: {
            final TextView button = (TextView) this.target;
            final SetLockActivity activity = (SetLockActivity) this.extra;
            // The button is disabled before setSuccess so it cannot trigger a second call; the
            // mode passed is 1 when the pattern is visible and 2 otherwise.
            button.setEnabled(false);
            activity.setSuccess(activity.getPendingLock(), activity.isPatternVisible() ? 1 : 2);
            break;
         }

         case 15: {
            final LockVerifyWindow window = (LockVerifyWindow) this.target;
            final Context context = (Context) this.extra;
            final Intent intent = new Intent(Core.decode(new byte[]{}, new byte[]{}));
            // Flag 32 is Intent.FLAG_INCLUDE_STOPPED_PACKAGES, and setPackage then limits delivery
            // of the broadcast to this app's own package.
            intent.addFlags(32);
            intent.setPackage(window.getContext().getPackageName());
            window.getContext().sendBroadcast(intent);
            Core.decode(new byte[]{}, new byte[]{});
            // AppOpenManager loses its current activity and records now as its last shown time,
            // and a flag is written to MMKV through the given context, all before the next screen
            // is started.
            AppOpenManager.Companion.getInstance().setCurrentActivity(null);
            AppOpenManager.Companion.getInstance().setLastShownTime(System.currentTimeMillis());
            MMKVManager.Companion.writeFlag(context, true);
            Core.decode(new byte[]{}, new byte[]{});
            try {
               final Intent homeIntent = new Intent();
               // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which startActivity needs when the
               // context is not an Activity.
               homeIntent.setFlags(268435456);
               homeIntent.setComponent(new ComponentName(context.getPackageName(),
                     Core.decode(new byte[]{}, new byte[]{})));
               context.startActivity(homeIntent);
            } catch (Throwable e) {
               // falls back to the component looked up for this package
               final String packageName = context.getPackageName();
               try {
                  final Intent launchIntent = new Intent();
                  // If the lookup or this start also throws, the error is dropped and the window
                  // is still removed below.
                  launchIntent.setComponent(ActivityLookup.instance.findComponent(context, packageName));
                  context.startActivity(launchIntent);
               } catch (Throwable e2) {
               }
            }
            // Reached after both start attempts whatever their outcome, so the lock view is
            // removed once the broadcast has been sent.
            window.removeLockView();
            break;
         }

         case 16: {
            final kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.target;
            final LocalDataFileKit fileKit = (LocalDataFileKit) this.extra;
            // Hands the stored file kit to the stored callback; the callback's return value is
            // ignored.
            callback.invoke(fileKit);
            break;
         }

         case 17: {
            // Cases 17 to 23 and the default share one shape: the adapter's item listener, if set,
            // gets the clicked view and the holder's position, and only the adapter and holder
            // types differ.
            final BaseClickAdapter adapter = (AudioFileAdapter) this.target;
            final RecyclerView.ViewHolder holder = (AudioFileAdapter.AudioViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 18: {
            final BaseClickAdapter adapter = (FileListAdapter) this.target;
            final RecyclerView.ViewHolder holder = (FileListAdapter.FileViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 19: {
            final BaseClickAdapter adapter = (PhotoAdapter) this.target;
            final RecyclerView.ViewHolder holder = (PhotoAdapter.PhotoViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 20: {
            final BaseClickAdapter adapter = (RecycleBinFileAdapter) this.target;
            final RecyclerView.ViewHolder holder = (RecycleBinFileAdapter.ViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 21: {
            final SearchVaultAdapter adapter = (SearchVaultAdapter) this.target;
            final RecyclerView.ViewHolder holder = (SearchVaultAdapter.SearchVaultViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 22: {
            final FolderAdapter adapter = (FolderAdapter) this.target;
            final RecyclerView.ViewHolder holder = (FolderAdapter.FolderViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         case 23: {
            final SyncListAdapter adapter = (SyncListAdapter) this.target;
            final RecyclerView.ViewHolder holder = (SyncListAdapter.SyncViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }

         default: {
            // Every action not matched above, including negative values and those over 23, lands
            // here, so such an instance must carry a VideoAdapter and its VideoViewHolder or the
            // casts throw.
            final BaseClickAdapter adapter = (VideoAdapter) this.target;
            final RecyclerView.ViewHolder holder = (VideoAdapter.VideoViewHolder) this.extra;
            final AdapterView.OnItemClickListener listener = adapter.getItemClickListener();
            if (listener != null) {
               listener.onItemClick(null, v, holder.getAdapterPosition(), -1L);
            }
            break;
         }
      }

   }
}
