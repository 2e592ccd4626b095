/*
 * Handles a tap on one entry of the icon-choice list. It marks the tapped position as selected in
 * the adapter and logs an analytics event chosen by that position. It then switches which launcher
 * component of this package is enabled, stores the choice, sends a broadcast only to this app's
 * receivers, and starts a coroutine on the main dispatcher. The tapped position and the previously
 * active position both index the list from AppUtils.getIgnoredPackages(), so both must be valid
 * indexes into it.
 */
package app.locker.click;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import app.locker.applock.ui.FakeAppUnlockAndIconActivity;
import adapter.FakeIconAdapter;
import app.listeners.KillBackgroundAppsCoroutineKt;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.manager.MMKVManager;
import utils.AppUtils;
import app.settings.store.SettingsStore;
import app.storage2.StoreHolder;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Objects;

public final class AppIconClickListener implements View.OnClickListener {
    public final FakeIconAdapter adapter;
    /**
     * Index of the tapped icon: it is the adapter selection, picks the event name, indexes the
     * component list and is the value stored.
     */
    public final int position;
    public final FakeAppUnlockAndIconActivity activity;
    /**
     * Index of the icon that was active before the tap; its component is the one disabled.
     */
    public final int otherPosition;

    public AppIconClickListener(FakeIconAdapter fakeIconAdapter, int i, FakeAppUnlockAndIconActivity fakeAppUnlockAndIconActivity, int i2) {
        this.adapter = fakeIconAdapter;
        this.position = i;
        this.activity = fakeAppUnlockAndIconActivity;
        this.otherPosition = i2;
    }

    @Override
    public final void onClick(View view) {
        FakeIconAdapter fakeIconAdapter = this.adapter;
        int i = this.position;
        FakeAppUnlockAndIconActivity fakeAppUnlockAndIconActivity = this.activity;
        int i2 = this.otherPosition;
        FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fakeIconAdapter, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fakeAppUnlockAndIconActivity, l8.package__2.extends__3(new byte[]{}, new byte[]{}));
        fakeIconAdapter.setSelectedIndex(i);
        fakeIconAdapter.notifyDataSetChanged();
        // Positions 1, 2 and 3 each pick their own event name; any other position, including 0,
        // takes the outermost fallback name.
        String eventName = i != 1 ? i != 2 ? i != 3 ? l8.package__2.extends__3(new byte[]{}, new byte[]{}) : l8.package__2.extends__3(new byte[]{}, new byte[]{}) : l8.package__2.extends__3(new byte[]{}, new byte[]{}) : l8.package__2.extends__3(new byte[]{}, new byte[]{});
        FirebaseManager.instance.logEvent(fakeAppUnlockAndIconActivity, eventName);
        List<String> ignoredPackages = AppUtils.Companion.getIgnoredPackages();
        // Enable the component of the chosen icon, then disable the previous one.
        ComponentName componentName = new ComponentName(fakeAppUnlockAndIconActivity, ignoredPackages.get(i));
        l8.package__2.extends__3(new byte[]{}, new byte[]{});
        l8.package__2.extends__3(new byte[]{}, new byte[]{});
        try {
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED and flag 1 is DONT_KILL_APP, so the
            // process keeps running while the launcher entry changes. Any Throwable is caught and
            // ignored, so the later steps still run.
            fakeAppUnlockAndIconActivity.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
        } catch (Throwable th) {
        }
        AppUtils.Companion companion3 = AppUtils.Companion;
        ComponentName componentName2 = new ComponentName(fakeAppUnlockAndIconActivity, ignoredPackages.get(i2));
        l8.package__2.extends__3(new byte[]{}, new byte[]{});
        l8.package__2.extends__3(new byte[]{}, new byte[]{});
        try {
            // State 2 is COMPONENT_ENABLED_STATE_DISABLED. Because this runs after the enable
            // step, a tap where position equals otherPosition leaves that component disabled.
            fakeAppUnlockAndIconActivity.getPackageManager().setComponentEnabledSetting(componentName2, 2, 1);
        } catch (Throwable th2) {
        }
        // The stored index is the tapped position, the same value used to pick the component
        // enabled above.
        StoreHolder.instance.writeSelectedIconIndex(fakeAppUnlockAndIconActivity, i);
        String action = l8.package__2.extends__3(new byte[]{}, new byte[]{});
        l8.package__2.extends__3(new byte[]{}, new byte[]{});
        Intent intent = new Intent(action);
        // Flag 32 is FLAG_INCLUDE_STOPPED_PACKAGES; setPackage restricts delivery to receivers
        // inside this app.
        intent.addFlags(32);
        intent.setPackage(fakeAppUnlockAndIconActivity.getPackageName());
        fakeAppUnlockAndIconActivity.sendBroadcast(intent);
        kotlinx.coroutines.Dispatchers dispatcher = kotlinx.coroutines.Dispatchers.INSTANCE;
        // The returned Job is not kept, so nothing here cancels the coroutine if the activity is
        // destroyed while it runs.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> KillBackgroundAppsCoroutineKt.KillBackgroundAppsCoroutine(fakeAppUnlockAndIconActivity, continuation));
    }
}
