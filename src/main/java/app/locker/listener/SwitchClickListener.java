/*
 * Serves as one click listener for many unrelated screens and list adapters. The constructor
 * stores a kind number plus two untyped objects, and onClick casts host and extra to the types
 * that kind expects before acting. Most list kinds forward the click to the adapter's
 * OnItemClickListener with the holder's adapter position, a null AdapterView and an id of -1. The
 * other kinds log and hide the home app list, start an app update check or open a page, set up a
 * browser page, confirm a pending lock, or hand a file object to a callback. Objects that do not
 * match the kind fail with a ClassCastException at click time.
 */
package app.locker.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.AdVersion;
import app.drivesync.LocalDataFileKit2;
import app.locker.android.app.main.HomeFragmentActivity;
import app.locker.applock.ui.guide.SetLockActivity;
import app.locker.common.manager.FirebaseManager;
import util.RuntimeChecks;
import app.locker.vault.ui.BaseVaultActivity;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import adapter.SettingsAdapter;
import kotlin.text.StringsKt;

import d1.GroupedAppAdapter;
import app.locker.applock.bean.AppInfoEntity;
import adapter2.AppListAdapter2;

import vault.adapter.PhotoListAdapter;
import vault.adapter.RecycleBinAdapter;
import vault.adapter.SyncListAdapter;
import vault.adapter.VaultAudioAdapter;
import vault.adapter.VideoAdapter;
import vault.adapter.VideoListAdapter;

public final class SwitchClickListener implements View.OnClickListener {
    // selects which screen or adapter this listener was created for
    public final int kind;
    /**
     * Cast in onClick to the activity, fragment, adapter, holder, text view or callback that the
     * kind needs. Kinds 4 and 6 keep the holder or view here, not the adapter or activity.
     */
    public final Object host;
    /**
     * Holds the second object: an AdVersion for kind 1, and for most list kinds the view holder
     * whose position is reported.
     */
    public final Object extra;

    /**
     * Takes its arguments in the order host, extra, kind. The kind-1 constructor below takes its
     * two objects in the opposite order.
     */
    public SwitchClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.host = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragmentActivity homeFragmentActivity = (HomeFragmentActivity) this.host;
                String str = (String) this.extra;
                RuntimeChecks.checkParameter(homeFragmentActivity, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // Logs through FirebaseManager with the extra string as the value, then hides the
                // home activity's app list.
                FirebaseManager.Companion.logEvent(homeFragmentActivity, RuntimeChecks.decodeText(new byte[]{}, new byte[]{}), str);
                HomeFragmentActivity.hideAppList(homeFragmentActivity);
                return;
            case 1:
                AdVersion adVersion = (AdVersion) this.extra;
                HomeFragmentActivity homeFragmentActivity2 = (HomeFragmentActivity) this.host;
                RuntimeChecks.checkParameter(adVersion, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(homeFragmentActivity2, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                String str2 = adVersion.getLabel();
                // The label decides the action. A null label, a blank one such as "  ", or one
                // equal to this app's own package name starts an in-app update check. Any other
                // label is handed to openExternalPage.
                if ((str2 == null || StringsKt.isBlank(str2)) || kotlin.jvm.internal.Intrinsics.areEqual(str2, homeFragmentActivity2.getPackageName())) {
                    AppUpdateManager create = AppUpdateManagerFactory.create(homeFragmentActivity2);
                    // The manager is passed to setAppUpdateManager before the null check, so a
                    // null result is handed over too.
                    homeFragmentActivity2.setAppUpdateManager(create);
                    if (create != null) {
                        Task appUpdateInfo = create.getAppUpdateInfo();
                        if (appUpdateInfo != null) {
                            AppUpdateCheckLambda appUpdateCheckLambda = new AppUpdateCheckLambda(homeFragmentActivity2);
                            // Results arrive asynchronously. Success goes through SuccessListener
                            // into AppUpdateCheckLambda with the update info, and failure goes to
                            // HomeFailureListener; both listeners hold the activity.
                            appUpdateInfo.addOnSuccessListener(new SuccessListener(appUpdateCheckLambda));
                            appUpdateInfo.addOnFailureListener(new HomeFailureListener(homeFragmentActivity2));
                        }
                    }
                } else {
                    homeFragmentActivity2.openExternalPage(str2);
                }
                return;
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) this.host;
                androidx.appcompat.app.BrowserPageBinding pageBinding = (androidx.appcompat.app.BrowserPageBinding) this.extra;
                RuntimeChecks.checkParameter(browserFragment, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(pageBinding, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // Calls setupWebView with null as its first argument and the binding captured at
                // construction.
                browserFragment.setupWebView(null, pageBinding);
                return;
            case 3:
                GroupedAppAdapter appListAdapter = (GroupedAppAdapter) this.host;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.extra;
                RuntimeChecks.checkParameter(appListAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(viewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // The adapter's listener field is read at click time, so a listener assigned after
                // binding is still used. With no listener set, the click is dropped.
                AdapterView.OnItemClickListener onItemClickListener = appListAdapter.onItemClickListener;
                if (onItemClickListener != null) {
                    // The position is read at click time, so it reflects moves since binding. It
                    // can be -1 (RecyclerView.NO_POSITION) while the holder is being removed, and
                    // that value is passed on as is.
                    onItemClickListener.onItemClick((AdapterView) null, view, ((GroupedAppAdapter.AppItemHolder) viewHolder).getAdapterPosition(), -1);
                    return;
                }
                return;
            case 4:
                AppListAdapter2.AppViewHolder appViewHolder = (AppListAdapter2.AppViewHolder) this.host;
                AppListAdapter2 appListAdapter3 = (AppListAdapter2) this.extra;
                RuntimeChecks.checkParameter(appViewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(appListAdapter3, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                int adapterPosition = appViewHolder.getAdapterPosition();
                // Drops clicks whose position is -1 or past the current list before any state is
                // touched. For example, position 5 on a 5-item list is rejected.
                if (adapterPosition >= 0 && adapterPosition < appListAdapter3.getApps().size()) {
                    // toggles the item's selection and mirrors it on the view
                    AppInfoEntity entity = appListAdapter3.getApps().get(adapterPosition);
                    // Flips the hidden flag on the entity itself, so the change lives in the
                    // adapter's list; the view's selected state then shows the new value.
                    entity.setHidden(!entity.getHidden());
                    view.setSelected(entity.getHidden());
                    AdapterView.OnItemClickListener onItemClickListener2 = appListAdapter3.getOnItemClickListener();
                    if (onItemClickListener2 != null) {
                        // The listener receives the position after the flag has changed, so it
                        // sees the new hidden value.
                        onItemClickListener2.onItemClick((AdapterView) null, view, adapterPosition, -1);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.host;
                SettingsAdapter.SettingsHolder settingsHolder = (SettingsAdapter.SettingsHolder) this.extra;
                RuntimeChecks.checkParameter(settingsAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(settingsHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // Ignores a click within 500 ms of the last accepted one. For example, with the
                // last click at 10,000 ms, a click at 10,300 ms gives 300 < 500 and is dropped,
                // while one at 10,500 ms is accepted. The time is recorded before the listener
                // runs.
                if (System.currentTimeMillis() - settingsAdapter.getLastClickTime() >= 500) {
                    settingsAdapter.setLastClickTime(System.currentTimeMillis());
                    AdapterView.OnItemClickListener onItemClickListener3 = settingsAdapter.getOnItemClickListener();
                    if (onItemClickListener3 != null) {
                        onItemClickListener3.onItemClick((AdapterView) null, view, settingsHolder.getAdapterPosition(), -1);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                TextView textView = (TextView) this.host;
                SetLockActivity setLockActivity = (SetLockActivity) this.extra;
                SetLockActivity.Companion companion5 = SetLockActivity.Companion;
                RuntimeChecks.checkParameter(textView, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(setLockActivity, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // Disabling the view before setSuccess makes this a one-shot click; nothing here
                // enables it again.
                textView.setEnabled(false);
                // Passes the pending lock with a second argument of 1 when the pattern is visible
                // and 2 otherwise.
                setLockActivity.setSuccess(setLockActivity.getPendingLock(), setLockActivity.isPatternVisible() ? 1 : 2);
                return;
            case 7:
                Function1 argCallback = (Function1) this.host;
                LocalDataFileKit2 localDataFileKit2 = (LocalDataFileKit2) this.extra;
                BaseVaultActivity.Companion companion6 = BaseVaultActivity.Companion;
                RuntimeChecks.checkParameter(argCallback, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(localDataFileKit2, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // Hands the file object captured at construction to the callback and discards the
                // return value.
                argCallback.invoke(localDataFileKit2);
                return;
            case 8:
                VaultAudioAdapter vaultAudioAdapter = (VaultAudioAdapter) this.host;
                VaultAudioAdapter.AudioViewHolder audioViewHolder = (VaultAudioAdapter.AudioViewHolder) this.extra;
                RuntimeChecks.checkParameter(vaultAudioAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(audioViewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                // Kinds 8 to 12 and the default repeat the same forwarding for different vault
                // adapters. Each reports the holder's current adapter position, or drops the click
                // when the adapter has no listener.
                AdapterView.OnItemClickListener onItemClickListener4 = vaultAudioAdapter.getItemClickListener();
                if (onItemClickListener4 != null) {
                    onItemClickListener4.onItemClick((AdapterView) null, view, audioViewHolder.getAdapterPosition(), -1);
                    return;
                }
                return;
            case 9:
                VideoListAdapter videoListAdapter = (VideoListAdapter) this.host;
                VideoListAdapter.VideoViewHolder videoViewHolder = (VideoListAdapter.VideoViewHolder) this.extra;
                RuntimeChecks.checkParameter(videoListAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(videoViewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                AdapterView.OnItemClickListener onItemClickListener5 = videoListAdapter.getItemClickListener();
                if (onItemClickListener5 != null) {
                    onItemClickListener5.onItemClick((AdapterView) null, view, videoViewHolder.getAdapterPosition(), -1);
                    return;
                }
                return;
            case 10:
                PhotoListAdapter photoListAdapter = (PhotoListAdapter) this.host;
                PhotoListAdapter.PhotoViewHolder photoViewHolder = (PhotoListAdapter.PhotoViewHolder) this.extra;
                RuntimeChecks.checkParameter(photoListAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(photoViewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                AdapterView.OnItemClickListener onItemClickListener6 = photoListAdapter.getItemClickListener();
                if (onItemClickListener6 != null) {
                    onItemClickListener6.onItemClick((AdapterView) null, view, photoViewHolder.getAdapterPosition(), -1);
                    return;
                }
                return;
            case 11:
                RecycleBinAdapter recycleBinAdapter = (RecycleBinAdapter) this.host;
                RecycleBinAdapter.RecycleBinViewHolder recycleBinViewHolder = (RecycleBinAdapter.RecycleBinViewHolder) this.extra;
                RuntimeChecks.checkParameter(recycleBinAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(recycleBinViewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                AdapterView.OnItemClickListener onItemClickListener7 = recycleBinAdapter.getItemClickListener();
                if (onItemClickListener7 != null) {
                    onItemClickListener7.onItemClick((AdapterView) null, view, recycleBinViewHolder.getAdapterPosition(), -1);
                    return;
                }
                return;
            case 12:
                SyncListAdapter syncListAdapter = (SyncListAdapter) this.host;
                SyncListAdapter.SyncViewHolder syncViewHolder = (SyncListAdapter.SyncViewHolder) this.extra;
                RuntimeChecks.checkParameter(syncListAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(syncViewHolder, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                AdapterView.OnItemClickListener onItemClickListener8 = syncListAdapter.getItemClickListener();
                if (onItemClickListener8 != null) {
                    onItemClickListener8.onItemClick((AdapterView) null, view, syncViewHolder.getAdapterPosition(), -1);
                    return;
                }
                return;
            // Any kind not listed above, negative values included, lands here and expects a
            // VideoAdapter and its VideoViewHolder.
            default:
                VideoAdapter videoAdapter = (VideoAdapter) this.host;
                VideoAdapter.VideoViewHolder videoViewHolder2 = (VideoAdapter.VideoViewHolder) this.extra;
                RuntimeChecks.checkParameter(videoAdapter, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                RuntimeChecks.checkParameter(videoViewHolder2, RuntimeChecks.decodeText(new byte[0], new byte[0]));
                AdapterView.OnItemClickListener onItemClickListener9 = videoAdapter.getItemClickListener();
                if (onItemClickListener9 != null) {
                    onItemClickListener9.onItemClick((AdapterView) null, view, videoViewHolder2.getAdapterPosition(), -1);
                    return;
                }
                return;
        }
    }

    /**
     * Fixes the kind at 1 and takes the AdVersion first and the activity second, the reverse of
     * the generic constructor's host-then-extra order.
     */
    public SwitchClickListener(AdVersion adVersion, HomeFragmentActivity homeFragmentActivity) {
        this.kind = 1;
        this.extra = adVersion;
        this.host = homeFragmentActivity;
    }
}
