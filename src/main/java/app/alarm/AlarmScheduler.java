/*
 * Arms and cancels exact alarms that fire a service PendingIntent for a work spec, keyed by a
 * system id stored per spec through SystemIdInfoDao. scheduleAlarm is the entry point. When the
 * spec already has a stored id, it cancels the alarm under that id and sets a fresh one. Otherwise
 * it draws a new id inside a database transaction, saves it with the spec's id and generation, and
 * then arms the alarm. cancelAlarm and setAlarm build the intent the same way through do_.if__3
 * and use the id as request code, so both address the same PendingIntent.
 */
package app.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.appcompat.app.static__2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.do_;

import app.logging.Logger;
import app.storage.SystemIdInfo;
import app.storage.SystemIdInfoDao;
import app.storage.WorkDatabaseOptions;
import app.system.AlarmTransaction;
import app.util.Intrinsics;

import java.util.Objects;

public final class AlarmScheduler {
    static {
        Logger.setTag("Alarms");
    }

    /**
     * Passed as the alarm type to setExact; AlarmManager reads type 0 as RTC_WAKEUP, so the
     * trigger time j is taken as wall-clock milliseconds.
     */
    public static final int NONE = 0;

    public static final void cancelAlarm(Context context, WorkDatabaseOptions workSpec, int i) {
        AlarmManager alarmManager;
        alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE | FLAG_IMMUTABLE: only looks up an existing alarm
        PendingIntent service = PendingIntent.getService(context, i, do_.if__3(context, workSpec), 603979776);
        // getService returns null when no matching PendingIntent exists, so cancelling an id that
        // was never set does nothing.
        if (service != null && alarmManager != null) {
            Logger logger = Logger.getInstance();
            workSpec.toString();
            Objects.requireNonNull(logger);
            alarmManager.cancel(service);
        }
    }

    public static final void setAlarm(Context context, WorkDatabaseOptions workSpec, int i, long j) {
        AlarmManager alarmManager;
        alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getService(context, i, do_.if__3(context, workSpec), 201326592);
        // If the alarm service is unavailable, the alarm is silently not set.
        if (alarmManager != null) {
            AlarmScheduler.ExactAlarmSetter.setExact(alarmManager, NONE, j, pendingIntent);
        }
    }

    public static final void scheduleAlarm(Context context, WorkDatabase workDatabase, WorkDatabaseOptions workSpec, long j) {
        SystemIdInfoDao systemIdInfoDao = workDatabase.static__3();
        SystemIdInfo systemIdInfo = systemIdInfoDao.getSystemIdInfo(workSpec);
        if (systemIdInfo != null) {
            // Cancelling before setting leaves the spec with a single alarm under its stored id.
            cancelAlarm(context, workSpec, systemIdInfo.systemId);
            setAlarm(context, workSpec, systemIdInfo.systemId, j);
            return;
        }
        static__2 idGenerator = new static__2(workDatabase);

        // The new id comes back boxed from the transaction and is read as a Number below.
        Object result = ((WorkDatabase) idGenerator.try__4).runInTransaction(new AlarmTransaction(idGenerator, 0));

        Intrinsics.checkNotNullExpressionValue(result, "workDatabase.runInTransa\u2026ANAGER_ID_KEY)\n        })");
        int intValue = ((Number) result).intValue();
        // Saving the id before arming lets the next scheduleAlarm for this spec take the reuse
        // branch above.
        systemIdInfoDao.insertSystemIdInfo(new SystemIdInfo(workSpec.id, workSpec.generation, intValue));
        setAlarm(context, workSpec, intValue, j);
    }

    public static final class ExactAlarmSetter {
        public static final void setExact(AlarmManager alarmManager, int type, long triggerAtMillis, PendingIntent operation) {
            alarmManager.setExact(type, triggerAtMillis, operation);
        }
    }
}
