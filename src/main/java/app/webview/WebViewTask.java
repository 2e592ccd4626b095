package app.webview;

import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.WebViewBridge;
import app.display.SharedState;
import app.script.ResultSink;
import app.script.ScriptValue;
import app.state.AppHolder;
import app.ui.binding.MultiViewHolder;

public final class WebViewTask extends BaseWebView {
    public final Map<String, ScriptValue> callbacks;

    // time the WebView was created, in nanoseconds
    public Long startNanos = null;
    public final String script;
    public WebView webView;

    public WebViewTask(final Map<String, ScriptValue> callbacks, final String script) {
        this.callbacks = callbacks;
        this.script = script;
    }

    @Override
    public final void createWebView() {
        webView = new WebView(AppHolder.app.context);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);

        bridge = new WebViewBridge(webView);

        // execute the JS, stored in task script
        if (webView != null && !TextUtils.isEmpty(script)) {
            webView.loadUrl("javascript: " + script);
        }

        // any registered callback fails here
        for (final String key : callbacks.keySet()) {
            Objects.requireNonNull(callbacks.get(key));
            throw null;
        }

        // Reached only after the callback loop; a null here makes the delay use the full window as
        // elapsed.
        startNanos = System.nanoTime();
    }

    @Override
    public final void dispatchResult(final ResultSink setter, final MultiViewHolder holder) {
        final JSONObject obj = new JSONObject();
        final Map<String, ScriptValue> cache = Collections.unmodifiableMap(holder.cache);
        for (final String key : cache.keySet()) {
            final ScriptValue value = cache.get(key);
            final WindowManager windowManager = SharedState.windowManager;
            try {
                // An entry JSONObject rejects is left out; the rest are still sent.
                obj.put(key, value);
            } catch (JSONException ignored) {
            }
        }

        sendResult(setter, holder, obj);
    }

    @Override
    public final void scheduleDestroy() {
        bridge.clear();

        // delay cleanup by up to 4 seconds, counted from creation
        long delay = 4000;
        // Remaining part of a 4000 ms window since creation; e.g. created 1500 ms ago gives 2500
        // ms, and no start time gives 0.
        delay -= startNanos == null ? 4000
                : TimeUnit.MILLISECONDS.convert(System.nanoTime() - startNanos, TimeUnit.NANOSECONDS);
        // wait at least 2 seconds
        if (delay < 2000) {
            // So a view created 3000 ms ago, or never timed, still waits 2000 ms.
            delay = 2000;
        }

        // destroy the WebView later on the handler
        new Handler().postDelayed(new Runnable() {
            public final WebView webView;

            {
                // Captures the current view before the field is cleared below, so the runnable
                // destroys this instance.
                this.webView = WebViewTask.this.webView;
            }

            // clean-up
            @Override
            public final void run() {
                webView.destroy();
            }
        }, delay);

        // drop our reference
        webView = null;
    }
}
