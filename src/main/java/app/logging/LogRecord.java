/*
 * Holds one record of eleven untyped slots whose meaning depends on which constructor filled them.
 * The string constructor fills the slots with log text and metadata for JSON output. The other
 * four constructors reuse the same slots to hold the views of different screen layouts. kind is
 * fixed at construction and tells which layout the slots follow. toJsonString reads the slots as
 * strings, writes raw_log at the top level and nests the non-null metadata entries under
 * "metadata", relying on putOptional to drop absent values.
 */
package app.logging;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.nativead.DefaultNativeBannerAdView;
import app.locker.binding.TitleBarBinding;

import com.google.gson.JsonObject;

import bottombar.BottomBarBinding;

public final class LogRecord {
    /**
     * Set once by each constructor: 4 for the string record and 0 to 3 for the view layouts;
     * getLogLevel switches on it.
     */
    public final int kind;
    public Object logLevel;
    public Object rawLog;
    public Object context;
    public Object eventId;
    public Object bundleId;
    public Object timeZone;
    public Object deviceTimestamp;
    public Object customData;
    public Object exceptionClass;
    public Object threadId;
    public Object userAgent;

    /**
     * Kind 4 record. Note that userAgent is the fourth parameter, out of field order. eventId is
     * always the empty string here rather than null, so event_id is always written to the
     * metadata, while any other argument passed as null is left out of the JSON.
     */
    public LogRecord(String rawLog, String logLevel, String context, String userAgent, String bundleId, String timeZone, String deviceTimestamp, String customData, String exceptionClass, String threadId) {
        this.kind = 4;
        this.logLevel = logLevel;
        this.rawLog = rawLog;
        this.context = context;
        this.eventId = "";
        this.userAgent = userAgent;
        this.bundleId = bundleId;
        this.timeZone = timeZone;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
    }

    /**
     * Kind 0: the slots take the views in parameter order, with the last text view stored in
     * userAgent.
     */
    public LogRecord(ConstraintLayout l, TextView tv1, TextView tv2, TextView tv3, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView iv5, LinearLayout ll, TextView tv4) {
        this.kind = 0;
        this.logLevel = l;
        this.rawLog = tv1;
        this.context = tv2;
        this.eventId = tv3;
        this.bundleId = iv1;
        this.timeZone = iv2;
        this.deviceTimestamp = iv3;
        this.customData = iv4;
        this.exceptionClass = iv5;
        this.threadId = ll;
        this.userAgent = tv4;
    }

    /**
     * Kind 2 spreads the views over the slots in a different order than kind 0; for example the
     * title bar binding lands in exceptionClass and the list in threadId, so code reading these
     * slots must check kind first.
     */
    public LogRecord(ConstraintLayout l, TextView tv, ConstraintLayout cl1, ConstraintLayout cl2, ImageView iv1, TextView tv2, ConstraintLayout cl3, ImageView iv2, TextView tv3, TitleBarBinding tb, RecyclerView rv) {
        this.kind = 2;
        this.logLevel = l;
        this.rawLog = tv;
        this.userAgent = cl1;
        this.deviceTimestamp = cl2;
        this.bundleId = iv1;
        this.context = tv2;
        this.customData = cl3;
        this.timeZone = iv2;
        this.eventId = tv3;
        this.exceptionClass = tb;
        this.threadId = rv;
    }

    /**
     * Kind 3: here the title bar binding goes to customData and the second list to exceptionClass.
     */
    public LogRecord(ConstraintLayout l, ConstraintLayout cl1, RecyclerView rv1, ConstraintLayout cl2, TextView tv, ImageView iv, TextView tv2, LinearLayout ll, TextView tv3, TitleBarBinding tb, RecyclerView rv2) {
        this.kind = 3;
        this.logLevel = l;
        this.userAgent = cl1;
        this.timeZone = rv1;
        this.deviceTimestamp = cl2;
        this.rawLog = tv;
        this.bundleId = iv;
        this.context = tv2;
        this.threadId = ll;
        this.eventId = tv3;
        this.customData = tb;
        this.exceptionClass = rv2;
    }

    /**
     * Kind 1 holds an ad view in eventId, and a bottom bar binding in exceptionClass beside the
     * title bar in customData.
     */
    public LogRecord(ConstraintLayout l, DefaultNativeBannerAdView av, CardView cv, FrameLayout fl, ConstraintLayout cl, ImageView iv, LinearLayout ll, TextView tv1, TextView tv2, TitleBarBinding tb, BottomBarBinding bb) {
        this.kind = 1;
        this.logLevel = l;
        this.eventId = av;
        this.userAgent = cv;
        this.timeZone = fl;
        this.deviceTimestamp = cl;
        this.bundleId = iv;
        this.threadId = ll;
        this.rawLog = tv1;
        this.context = tv2;
        this.customData = tb;
        this.exceptionClass = bb;
    }

    /**
     * Precondition: only a kind 4 record can be serialized, because each slot is cast to String
     * and a view stored by the other kinds throws ClassCastException. Example: rawLog "boom",
     * logLevel "ERROR" and every other argument null gives
     * {"raw_log":"boom","metadata":{"log_level":"ERROR","event_id":""}}.
     */
    public final String toJsonString() {
        JsonObject root = new JsonObject();
        root.addProperty("raw_log", (String) this.rawLog);
        JsonObject metadata = new JsonObject();
        // The metadata object is attached before it is filled; since Gson stores it by reference,
        // the later putOptional calls still appear in the output.
        root.add("metadata", metadata);

        putOptional(metadata, "log_level", (String) this.logLevel);
        putOptional(metadata, "context", (String) this.context);
        putOptional(metadata, "event_id", (String) this.eventId);
        putOptional(metadata, "sdk_user_agent", (String) this.userAgent);
        putOptional(metadata, "bundle_id", (String) this.bundleId);
        putOptional(metadata, "time_zone", (String) this.timeZone);
        putOptional(metadata, "device_timestamp", (String) this.deviceTimestamp);
        putOptional(metadata, "custom_data", (String) this.customData);
        putOptional(metadata, "exception_class", (String) this.exceptionClass);
        putOptional(metadata, "thread_id", (String) this.threadId);

        return root.toString();
    }

    /**
     * Adds the key only for a non-null value, so absent fields are omitted rather than written as
     * JSON null; an empty string is still written.
     */
    public final void putOptional(JsonObject object, String key, String value) {
        if (value != null) {
            object.addProperty(key, value);
        }
    }

    /**
     * Every branch returns the same cast of logLevel, so for kinds 0 to 3 this is the root layout
     * passed first to the constructor. On a kind 4 record the cast throws ClassCastException when
     * the slot holds a String.
     */
    public final ConstraintLayout getLogLevel() {
        switch (this.kind) {
            case 0: return (ConstraintLayout) this.logLevel;
            case 1: return (ConstraintLayout) this.logLevel;
            case 2: return (ConstraintLayout) this.logLevel;
            default: return (ConstraintLayout) this.logLevel;
        }
    }
}
