/*
 * Carries out a confirmed icon switch. It marks the new position in the adapter, logs an event
 * chosen by position, enables the component named at the new position in AppUtils' default package
 * list and disables the one at the previous position. It then stores the new position in MMKV or
 * SharedPreferences and launches KillBackgroundAppsCoroutine on a scope built from the IO context.
 * The new position's list.get runs before any component change, but the old position's list.get
 * runs only after the new component is enabled.
 */
package app.listeners;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.view.View;

import app.ui.adapter.FakeIconAdapter;

import app.locker.applock.ui.FakeAppUnlockAndIconActivity;
import app.locker.common.manager.FirebaseManager;
import app.locker.common.manager.MMKVManager;

import b8.u4e16u754c;

import com.tencent.mmkv.MMKV;

import coroutines.AppCoroutines;

import app.locker.intent.AppUtils;

import java.util.List;
import java.util.Objects;

import scheduling.IoDispatcherHolder;

import settings.PrefsHolder;

public final class IconSwitchClickListener implements View.OnClickListener {
    public final FakeIconAdapter iconAdapter;
    public final int position;
    public final FakeAppUnlockAndIconActivity activity;
    public final int previousPosition;

    @Override
    public final void onClick(View view) {
        FakeIconAdapter iconAdapter = this.iconAdapter;
        int position = this.position;
        FakeAppUnlockAndIconActivity activity = this.activity;
        int previousPosition = this.previousPosition;
        FakeAppUnlockAndIconActivity.Companion companion = FakeAppUnlockAndIconActivity.companion;
        e4.case__2.public__3(iconAdapter, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        e4.case__2.public__3(activity, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
        iconAdapter.selectedPosition = position;
        iconAdapter.notifyDataSetChanged();
        // Positions 1, 2 and 3 each get their own event name. Position 0 and every other value
        // fall to the first string.
        String eventName = position != 1 ? position != 2 ? position != 3 ? e4.case__2.throws__3(new byte[]{}, new byte[]{}) : e4.case__2.throws__3(new byte[]{}, new byte[]{}) : e4.case__2.throws__3(new byte[]{}, new byte[]{}) : e4.case__2.throws__3(new byte[]{}, new byte[]{});

        FirebaseManager.Companion.logEvent(activity, eventName);
        List<String> list = AppUtils.Companion.getDefaultProtectedPackages();

        // 启用新图标
        ComponentName newComponentName = new ComponentName(activity, list.get(position));
        e4.case__2.throws__3(new byte[]{}, new byte[]{});
        e4.case__2.throws__3(new byte[]{}, new byte[]{});
        try {
            // State 1 is COMPONENT_ENABLED_STATE_ENABLED, and flag 1 is DONT_KILL_APP, so the
            // process is not killed. Any failure is swallowed, and the old component is still
            // disabled below.
            activity.getPackageManager().setComponentEnabledSetting(newComponentName, 1, 1);
        } catch (Throwable e) {
        }

        // 禁用旧图标
        AppUtils.Companion appUtils = AppUtils.Companion;
        ComponentName oldComponentName = new ComponentName(activity, list.get(previousPosition));
        e4.case__2.throws__3(new byte[]{}, new byte[]{});
        e4.case__2.throws__3(new byte[]{}, new byte[]{});
        try {
            // State 2 is COMPONENT_ENABLED_STATE_DISABLED, with the same flag, and errors are
            // ignored here too. If position equaled previousPosition, the same component would be
            // enabled and then disabled; FakeIconItemClickListener only creates this listener when
            // the two differ.
            activity.getPackageManager().setComponentEnabledSetting(oldComponentName, 2, 1);
        } catch (Throwable e) {
        }


        MMKV mmkv;
        // The new position is written to just one store, chosen by whether MMKV is enabled.
        if (MMKVManager.Companion.isMmkvEnabled()) {
            // Opens a named MMKV instance in mode 2, which is multi-process mode, and encodes the
            // position under a key.
            mmkv = MMKV.mmkvWithID(e4.case__2.throws__3(new byte[]{}, new byte[]{}), 2, e4.case__2.throws__3(new byte[]{}, new byte[]{}));
            mmkv.encode(e4.case__2.throws__3(new byte[]{}, new byte[]{}), position);
        } else {
            PrefsHolder.Companion prefsCompanion = PrefsHolder.companion;
            PrefsHolder instance = PrefsHolder.instance;
            // Throws NullPointerException if PrefsHolder.instance is null, before any preference
            // is written.
            Objects.requireNonNull(instance);

            SharedPreferences preferences = instance.getPreferences(activity);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(e4.case__2.throws__3(new byte[]{}, new byte[]{}), position);
            // apply updates the in-memory preferences at once and writes to disk asynchronously.
            editor.apply();
        }

        j8.if_ dispatcher = u4e16u754c.do__4;
        // The coroutine receives the activity and is started only after the position has been
        // stored.
        e4.case__2.strictfp__3(AppCoroutines.scopeOf(IoDispatcherHolder.IoContext), new KillBackgroundAppsCoroutine(activity, null));
    }
    public IconSwitchClickListener(FakeIconAdapter iconAdapter, int position, FakeAppUnlockAndIconActivity activity, int previousPosition) {
        this.iconAdapter = iconAdapter;
        this.position = position;
        this.activity = activity;
        this.previousPosition = previousPosition;
    }
}
