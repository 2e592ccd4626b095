/*
 * Serves two roles through one set of untyped fields. The string constructor (kind 7) fills them
 * with log text and metadata, which toJson turns into a JSON string. Each of the seven view
 * constructors (kinds 0 to 6) instead stores a layout's root and child views in the same fields.
 * kind records which constructor ran and therefore what each field holds, so readers must cast by
 * kind; toJson needs the string form and getRootView needs a ConstraintLayout in rootView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.nativead.DefaultNativeBannerAdView;

import com.airbnb.lottie.LottieAnimationView;
import xyz.doikki.videoplayer.player.VideoView;
import com.google.gson.JsonObject;

import holder.Trackers;

public final class LogEvent {

    /**
     * Holds the log level String in kind 7 and the layout's root ConstraintLayout in every other
     * kind, which is why it is typed Object.
     */
    public Object rootView;

    /**
     * Like rootView, each of these fields holds whatever its constructor passed; threadId, for
     * example, holds a VideoView in kind 4, RecyclerViews in kinds 5 and 6, and a String in kind
     * 7.
     */
    public Object rawLog;

    public Object context;

    public Object eventId;

    public Object sdkUserAgent;

    public Object bundleId;

    public Object timeZone;

    public Object deviceTimestamp;

    public Object customData;

    public Object exceptionClass;

    public Object threadId;

    /**
     * Builds the loggable form. Every argument is a String and may be null, in which case toJson
     * leaves that metadata entry out; the log level is stored in rootView rather than in a field
     * of its own.
     */
    public LogEvent(String rawLog, String logLevel, String context, String sdkUserAgent, String bundleId,
                    String timeZone, String deviceTimestamp, String customData, String exceptionClass, String threadId) {
        this.kind = 7;
        this.rootView = logLevel;
        this.rawLog = rawLog;
        this.context = context;
        // eventId has no parameter and is set to a non-null constant, so toJson always writes an
        // event_id entry.
        this.eventId = "";
        this.sdkUserAgent = sdkUserAgent;
        this.bundleId = bundleId;
        this.timeZone = timeZone;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
    }


    /**
     * Valid only for kind 7, because the String casts below throw ClassCastException when a field
     * holds a view. raw_log is always added, while each metadata entry is added only when its
     * field is non-null. With rawLog and logLevel set and every other argument null, metadata ends
     * up holding just log_level and event_id.
     */
    public final String toJson() {
        JsonObject root = new JsonObject();
        root.addProperty("raw_log", (String) this.rawLog);

        JsonObject metadata = new JsonObject();
        // metadata is attached before it is filled, and root keeps the same object, so the entries
        // added below still appear in the output.
        root.add("metadata", metadata);

        // log_level is read from rootView, where the string constructor stored it.
        addIfPresent(metadata, "log_level", (String) this.rootView);
        addIfPresent(metadata, "context", (String) this.context);
        addIfPresent(metadata, "event_id", (String) this.eventId);
        addIfPresent(metadata, "sdk_user_agent", (String) this.sdkUserAgent);
        addIfPresent(metadata, "bundle_id", (String) this.bundleId);
        addIfPresent(metadata, "time_zone", (String) this.timeZone);
        addIfPresent(metadata, "device_timestamp", (String) this.deviceTimestamp);
        addIfPresent(metadata, "custom_data", (String) this.customData);
        addIfPresent(metadata, "exception_class", (String) this.exceptionClass);
        addIfPresent(metadata, "thread_id", (String) this.threadId);

        // Gson's JsonObject keeps insertion order, so raw_log comes before metadata and the
        // metadata keys follow the order of the calls above.
        return root.toString();
    }

    /**
     * Skips only null; any non-null value, including an empty one, is written under key.
     */
    public final void addIfPresent(final JsonObject obj, final String key, final String value) {
        if (value != null) {
            obj.addProperty(key, value);
        }
    }

    /**
     * Set once by each constructor to a value from 0 to 7 that identifies the constructor and so
     * the type stored in each field.
     */
    public final int kind;

     /**
      * Every branch, including default, does the same cast, so kind never changes the result. Call
      * this only on kinds 0 to 6: for kind 7, rootView holds a String and the cast throws
      * ClassCastException.
      */
     public final ConstraintLayout getRootView() {
        int i = this.kind;
        switch (i) {
            case 0:
                return (ConstraintLayout) this.rootView;
            case 1:
                return (ConstraintLayout) this.rootView;
            case 2:
                return (ConstraintLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            case 4:
                return (ConstraintLayout) this.rootView;
            case 5:
                return (ConstraintLayout) this.rootView;
            default:
                return (ConstraintLayout) this.rootView;
        }
    }

    /**
     * Kind 2: rawLog, deviceTimestamp, customData, exceptionClass and threadId hold ImageViews,
     * and timeZone holds a LinearLayout.
     */
    public LogEvent(ConstraintLayout rootView, TextView context, TextView eventId, TextView sdkUserAgent, ImageView rawLog, ImageView deviceTimestamp, ImageView customData, ImageView exceptionClass, ImageView threadId, LinearLayout timeZone, TextView bundleId) {
        this.kind = 2;
        this.rootView = rootView;
        this.context = context;
        this.eventId = eventId;
        this.sdkUserAgent = sdkUserAgent;
        this.rawLog = rawLog;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
        this.timeZone = timeZone;
        this.bundleId = bundleId;
    }

    /**
     * Kind 5: exceptionClass holds a nested TitleBarBinding rather than a view, so callers reach
     * its views through that binding's fields.
     */
    public LogEvent(ConstraintLayout rootView, TextView context, ConstraintLayout rawLog, ConstraintLayout bundleId, ImageView timeZone, TextView eventId, ConstraintLayout deviceTimestamp, ImageView customData, TextView sdkUserAgent, TitleBarBinding exceptionClass, RecyclerView threadId) {
        this.kind = 5;
        this.rootView = rootView;
        this.context = context;
        this.rawLog = rawLog;
        this.bundleId = bundleId;
        this.timeZone = timeZone;
        this.eventId = eventId;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.sdkUserAgent = sdkUserAgent;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
    }

    /**
     * Kind 0: rawLog holds a native banner ad view, and deviceTimestamp and customData hold Lottie
     * animation views.
     */
    public LogEvent(ConstraintLayout rootView, DefaultNativeBannerAdView rawLog, TextView context, LinearLayout timeZone, TextView eventId, LottieAnimationView deviceTimestamp, TextView sdkUserAgent, LottieAnimationView customData, View exceptionClass, View threadId, TextView bundleId) {
        this.kind = 0;
        this.rootView = rootView;
        this.rawLog = rawLog;
        this.context = context;
        this.timeZone = timeZone;
        this.eventId = eventId;
        this.deviceTimestamp = deviceTimestamp;
        this.sdkUserAgent = sdkUserAgent;
        this.customData = customData;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
        this.bundleId = bundleId;
    }

    /**
     * Kind 4: threadId holds a VideoView from the player library and customData a FrameLayout.
     */
    public LogEvent(ConstraintLayout rootView, ConstraintLayout rawLog, LinearLayout timeZone, LinearLayout eventId, LinearLayout sdkUserAgent, LinearLayout bundleId, ImageView deviceTimestamp, TextView context, View exceptionClass, FrameLayout customData, VideoView threadId) {
        this.kind = 4;
        this.rootView = rootView;
        this.rawLog = rawLog;
        this.timeZone = timeZone;
        this.eventId = eventId;
        this.sdkUserAgent = sdkUserAgent;
        this.bundleId = bundleId;
        this.deviceTimestamp = deviceTimestamp;
        this.context = context;
        this.exceptionClass = exceptionClass;
        this.customData = customData;
        this.threadId = threadId;
    }

    /**
     * Kind 6: bundleId and threadId both hold RecyclerViews, and exceptionClass holds a
     * TitleBarBinding.
     */
    public LogEvent(ConstraintLayout rootView, ConstraintLayout rawLog, RecyclerView bundleId, ConstraintLayout deviceTimestamp, TextView context, ImageView customData, TextView eventId, LinearLayout timeZone, TextView sdkUserAgent, TitleBarBinding exceptionClass, RecyclerView threadId) {
        this.kind = 6;
        this.rootView = rootView;
        this.rawLog = rawLog;
        this.bundleId = bundleId;
        this.deviceTimestamp = deviceTimestamp;
        this.context = context;
        this.customData = customData;
        this.eventId = eventId;
        this.timeZone = timeZone;
        this.sdkUserAgent = sdkUserAgent;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
    }

    /**
     * Kind 1: exceptionClass holds a Switch, threadId a TitleBarBinding and deviceTimestamp a
     * RecyclerView.
     */
    public LogEvent(ConstraintLayout rootView, ConstraintLayout rawLog, FrameLayout bundleId, ImageView timeZone, TextView context, TextView eventId, RecyclerView deviceTimestamp, ConstraintLayout customData, Switch exceptionClass, TitleBarBinding threadId, TextView sdkUserAgent) {
        this.kind = 1;
        this.rootView = rootView;
        this.rawLog = rawLog;
        this.bundleId = bundleId;
        this.timeZone = timeZone;
        this.context = context;
        this.eventId = eventId;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
        this.sdkUserAgent = sdkUserAgent;
    }

    /**
     * Kind 3: sdkUserAgent holds a CardView, exceptionClass a TitleBarBinding and threadId a
     * Trackers instance.
     */
    public LogEvent(ConstraintLayout rootView, DefaultNativeBannerAdView rawLog, CardView sdkUserAgent, FrameLayout bundleId, ConstraintLayout deviceTimestamp, ImageView customData, LinearLayout timeZone, TextView context, TextView eventId, TitleBarBinding exceptionClass, Trackers threadId) {
        this.kind = 3;
        this.rootView = rootView;
        this.rawLog = rawLog;
        this.sdkUserAgent = sdkUserAgent;
        this.bundleId = bundleId;
        this.deviceTimestamp = deviceTimestamp;
        this.customData = customData;
        this.timeZone = timeZone;
        this.context = context;
        this.eventId = eventId;
        this.exceptionClass = exceptionClass;
        this.threadId = threadId;
    }
}
