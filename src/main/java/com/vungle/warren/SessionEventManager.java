/*
 * Collects session analytics events, filters them, persists them and uploads them in batches.
 * While disabled, addEvent queues records in pending. Otherwise it runs filterEvent and hands kept
 * records to EventSaveTask on the executor, which saves them and calls sendBatch once pendingCount
 * reaches maxRetries. The lifecycle observer adds background and foreground events.
 */
package com.vungle.warren;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vungle.warren.persistence.DatabaseHelper;
import com.vungle.warren.persistence.EventRepository;
import com.vungle.warren.session.SessionAttribute;
import com.vungle.warren.session.SessionEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

import model.SessionEventRecord;
import network.ApiCall;
import network.ApiResponse;
import utility.ProcessLifecycle;
import utility.TimeProvider;

public final class SessionEventManager {

    public static SessionEventManager instance;

    /**
     * Creates the shared manager on the first call; later calls return the same object.
     */
    public static SessionEventManager getInstance() {
        if (instance == null) {
            instance = new SessionEventManager();
        }
        return instance;
    }

    public AtomicInteger pendingCount;
    /**
     * Serves both as the batch size used by the save and flush tasks and as the retry limit after
     * which a failing record is deleted.
     */
    public int maxRetries = 40;
    public boolean enabled = false;
    public ExecutorService executor;
    public EventRepository database;
    public ProcessLifecycle.LifecycleObserver lifecycle;
    // Holds events received while the manager is not enabled.
    public final List<SessionEventRecord> pending =
            Collections.synchronizedList(new ArrayList<SessionEventRecord>());
    public static long lastTimestamp;

    // variables for filter
    public int initCount;
    public final ArrayList placementIds = new ArrayList();
    public final HashMap eventsByUrl = new HashMap();

    public VungleApiClient apiClient;
    /**
     * Background time, in seconds, after which returning to the foreground resets the view count;
     * a value of -1 or less turns the reset off.
     */
    public long timeoutSeconds;
    public TimeProvider clock;
    public Listener listener;

    public interface Listener {
    }

    public SessionEventManager() {
        pendingCount = new AtomicInteger();
        // backgroundedAt stays 0 until the first stop, so a start before any stop adds no
        // foreground event.
        this.lifecycle = new ProcessLifecycle.LifecycleObserver() {
            public long backgroundedAt;

            @Override
            public final void onStop() {
                JsonObject payload = new JsonObject();
                payload.addProperty("event", SessionEvent.APP_BACKGROUND.toString());
                addEvent(new SessionEventRecord(SessionEvent.APP_BACKGROUND, payload));
                Objects.requireNonNull(clock);
                backgroundedAt = System.currentTimeMillis();
            }

            @Override
            public final void onStart() {
                if (backgroundedAt <= 0) {
                    return;
                }

                Objects.requireNonNull(clock);
                long delta = System.currentTimeMillis() - backgroundedAt;
                // With timeoutSeconds at 30 and 45000 ms in the background, 45000 >= 30000, so the
                // view count resets when a listener is set.
                if (timeoutSeconds > -1 && delta > 0 && delta >= timeoutSeconds * 1000) {
                    if (listener != null) {
                        Vungle._instance.hbpOrdinalViewCount.set(0);
                    }
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("event", SessionEvent.APP_FOREGROUND.toString());
                addEvent(new SessionEventRecord(SessionEvent.APP_FOREGROUND, payload));
            }
        };
    }

    /**
     * Returns true to drop the record and false to keep it. Start and end events are paired by
     * counting INIT and recording LOAD_AD placement ids, so an end event with no open start is
     * dropped. ArrayList.remove takes out one matching id at a time.
     */
    public final synchronized boolean filterEvent(SessionEventRecord record) {
        if (SessionEvent.INIT == record.type) {
            ++initCount;
            return false;
        }

        if (SessionEvent.INIT_END == record.type) {
            if (initCount > 0) {
                --initCount;
                return false;
            } else {
                return true;
            }
        }

        if (SessionEvent.LOAD_AD == record.type) {
            placementIds.add(record.getAttribute(SessionAttribute.PLACEMENT_ID));
            return false;
        }

        if (SessionEvent.LOAD_AD_END == record.type) {
            if (placementIds.contains(record.getAttribute(SessionAttribute.PLACEMENT_ID))) {
                placementIds.remove(record.getAttribute(SessionAttribute.PLACEMENT_ID));
                return false;
            } else {
                return true;
            }
        }

        // A cache event without the video attribute is stored by URL and dropped. A later event
        // for the same URL is kept, loses its URL and takes the earlier event's id. Without an
        // earlier record, it is kept only when the attribute is none.
        if (SessionEvent.ADS_CACHED == record.type) {
            if (null == record.getAttribute(SessionAttribute.VIDEO_CACHED)) {
                eventsByUrl.put(record.getAttribute(SessionAttribute.URL), record);
                return true;
            } else {
                SessionEventRecord lastCachedRecord = (SessionEventRecord) eventsByUrl.get(record.getAttribute(SessionAttribute.URL));
                if (null != lastCachedRecord) {
                    eventsByUrl.remove(record.getAttribute(SessionAttribute.URL));
                    record.data.remove(SessionAttribute.URL.toString());
                    record.data.addProperty(SessionAttribute.EVENT_ID.toString(), lastCachedRecord.getAttribute(SessionAttribute.EVENT_ID));
                    return false;
                } else {
                    return !record.getAttribute(SessionAttribute.VIDEO_CACHED).equals("none");
                }
            }
        }
        return false;
    }

    /**
     * Null records are ignored, and records the filter keeps are saved asynchronously only while
     * an executor is set.
     */
    public final synchronized void addEvent(SessionEventRecord record) {
        if (record == null) {
            return;
        }
        // Save events for later.
        if (!enabled) {
            pending.add(record);
            return;
        }

        // Filter events by a set of predefined rules
        if (!filterEvent(record)) {
            synchronized (this) {
                if (executor != null) {
                    executor.submit(new EventSaveTask(this, record));
                }
            }
        }
    }

    /**
     * Does nothing when the manager is disabled or the batch is empty. Each record's JSON is
     * parsed, and only JSON objects go into the upload.
     */
    public static void sendBatch(SessionEventManager flushTask, final List<SessionEventRecord> batch)
            throws DatabaseHelper.DBException {
        synchronized (flushTask) {
            if (!flushTask.enabled || batch.isEmpty()) {
                return;
            }

            final JsonArray jsonArray = new JsonArray();

            for (SessionEventRecord event : batch) {
                JsonElement asJson = JsonParser.parseString(event.toJson());
                if (asJson != null && asJson.isJsonObject()) {
                    jsonArray.add(asJson.getAsJsonObject());
                }
            }

            try {
                ApiResponse response = ((ApiCall) flushTask.apiClient.sendSessionEvents(jsonArray)).execute();

                // Cleanup DB by removing event records that got ack or ran out of retries
                for (SessionEventRecord event : batch) {
                    // On success every record is deleted. On failure a record is deleted once its
                    // retries reach maxRetries; otherwise its retry count goes up and it is saved
                    // again.
                    if (response.isSuccessful() || event.retries >= flushTask.maxRetries) {
                        flushTask.database.delete(event);
                    } else {
                        event.retries++;
                        flushTask.database.save(event);
                    }
                }
            } catch (IOException e) {
                // An I/O failure leaves the stored records unchanged. A DBException from delete or
                // save propagates to the caller before the count is reset.
                e.getLocalizedMessage();
            }
            // Reset the pending count even when sending the batch failed.
            flushTask.pendingCount.set(0);
        }
    }
}
