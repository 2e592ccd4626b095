/*
 * Runnable that persists one session event and, once enough saves are pending, sends every stored
 * event record as one batch.
 */
package com.vungle.warren;

import com.vungle.warren.persistence.DatabaseHelper;

import java.util.Objects;

import model.SessionEventRecord;

public final class EventSaveTask implements Runnable {

    public final SessionEventManager manager;
    public final SessionEventRecord event;

    public EventSaveTask(SessionEventManager manager, SessionEventRecord event) {
        this.manager = manager;
        this.event = event;
    }

    @Override
    public final void run() {
        try {
            // Returns quietly when the manager has no repository yet or the event is null.
            if (manager.database == null || event == null) {
                return;
            }

            // Save event to DB before adding it to batch.
            manager.database.save(event);
            // With maxRetries at 40, the fortieth pending save triggers the send of all stored
            // records, and sendBatch then resets the count to zero.
            manager.pendingCount.incrementAndGet();
            SessionEventManager current = SessionEventManager.instance;
            Objects.toString(manager.pendingCount);
            Objects.toString(event.type);
            if (manager.pendingCount.get() >= manager.maxRetries) {
                SessionEventManager.sendBatch(manager, manager.database.query(SessionEventRecord.class).get());
                Objects.toString(manager.pendingCount);
            }
        } catch (DatabaseHelper.DBException e) {
            SessionEventManager current = SessionEventManager.instance;
            VungleLogger.error("z", "Could not save event to DB");
        }
    }
}
