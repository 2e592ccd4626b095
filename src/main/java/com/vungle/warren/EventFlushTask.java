/*
 * Flushes session events. It optionally replays events queued while the manager was disabled, then
 * loads every stored event record and sends them in full-size batches through
 * SessionEventManager.sendBatch.
 */
package com.vungle.warren;

import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.EventRepository;

import java.util.ArrayList;
import java.util.List;

import model.SessionEventRecord;

public final class EventFlushTask implements Runnable {

    public final SessionEventManager manager;
    public final boolean force;
    public final EventRepository database;

    public EventFlushTask(SessionEventManager manager, boolean flush, EventRepository database) {
        this.manager = manager;
        this.force = flush;
        this.database = database;
    }

    @Override
    public final void run() {
        if (!manager.pending.isEmpty() && force) {
            for (SessionEventRecord event : manager.pending) {
                manager.addEvent(event);
            }
        }

        // The queue is emptied whether or not force is set, so without force the queued events are
        // dropped rather than replayed.
        manager.pending.clear();

        List<SessionEventRecord> events = database.query(SessionEventRecord.class).get();
        int retry = manager.maxRetries;
        List<List<SessionEventRecord>> batchedList = new ArrayList();
        List<SessionEventRecord> batch = new ArrayList<>();

        // Splits records into chunks of maxRetries size; with 40 and 95 records this gives batches
        // of 40, 40 and 15.
        for (SessionEventRecord event : events) {
            batch.add(event);
            if (batch.size() == retry) {
                batchedList.add(batch);
                batch = new ArrayList<>();
            }
        }

        if (!batch.isEmpty()) {
            batchedList.add(batch);
        }

        // Only full batches are sent. The trailing partial batch instead sets pendingCount to its
        // size, 15 in the example, so a later save sends once the count reaches the limit.
        for (List<SessionEventRecord> records : batchedList) {
            if (records.size() >= manager.maxRetries) {
                try {
                    SessionEventManager.sendBatch(manager, records);
                } catch (DatabaseHelper.DBException e) {
                    SessionEventManager current = SessionEventManager.instance;
                    e.getLocalizedMessage();
                }
            } else {
                manager.pendingCount.set(records.size());
            }
        }
    }
}
