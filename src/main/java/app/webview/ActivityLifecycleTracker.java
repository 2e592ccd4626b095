/*
 * Tracks whether the app has gone to the background through activity lifecycle callbacks and
 * reports each change to web views as a setState call. onActivityStarted marks the app foreground.
 * onActivityStopped marks it background only when the process is not at foreground importance and
 * no started, unfinished pending session has a view with window focus. setBackgrounded stores each
 * real change. While tracking is set, it pushes the state through SessionRegistry and
 * OmidBridgeCaller and, when a callback is set, resets or cancels the check held by
 * ViewabilityState.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;

import e6.Session;
import i6.SessionHolder;
import j6.ViewabilityState;

import java.util.Collection;
import java.util.Objects;

public final class ActivityLifecycleTracker
    implements Application.ActivityLifecycleCallbacks {
    
    @SuppressLint("StaticFieldLeak")
    public static ActivityLifecycleTracker instance =
            new ActivityLifecycleTracker();
    
    /**
     * When non-null, state changes also reset or cancel ViewabilityState's pending check; the
     * callback object itself is only null-checked here.
     */
    public Callback callback;
    
    public interface Callback {
    }
    
    public boolean backgrounded;
    
    public boolean tracking;
    
    /**
     * Repeated calls with the same value do nothing, so two starts in a row send one update at
     * most; the flag is stored even while tracking is off, and later notifications read it.
     */
    public final void setBackgrounded(boolean backgrounded) {
    
        if (this.backgrounded != backgrounded) {
        
            this.backgrounded = backgrounded;
            
            if (tracking) {
            
                notifySessions();
                if (callback != null) {
                    // Coming to the foreground resets the viewability callback; going to the
                    // background removes the queued pendingCheck from its handler and drops the
                    // handler reference.
                    if (!backgrounded) {
                        ViewabilityState.callback.reset();
                        
                    }
                    else {
                        // Throws NullPointerException when ViewabilityState.callback is null,
                        // before the handler is touched.
                        Objects.requireNonNull(ViewabilityState.callback);
                        Handler handler = ViewabilityState.handler;
                        if (handler != null) {
                            handler.removeCallbacks(ViewabilityState.pendingCheck);
                            ViewabilityState.handler = null;
                        }
                    }
                    
                }
                
            }
            
        }
        
    }
    
    public final void notifySessions() {
        boolean visible = !backgrounded;
        Collection<Session> sessionStringSet = SessionRegistry.instance
                .getSessions();
        
        for (Session session : sessionStringSet) {
            SessionHolder holder = session.holder;
            
            // Sessions whose web view reference has been cleared are skipped, so only live views
            // receive the script.
            if (holder.webViewReference.get() != null) {
                String hiddenState = visible ? "foregrounded" : "backgrounded";
                WebView webView = holder.getWebView();
                OmidBridgeCaller.instance.evaluateScript(webView, "setState",
                                                         hiddenState);
            }
            
        }
        
    }
    
    @Override
    public void onActivityResumed(Activity activity) {
    
    }
    
    @Override
    public void onActivityPaused(Activity activity) {
    
    }
    
    @Override
    public void onActivityStarted(Activity activity) {
        setBackgrounded(false);
    }
    
    @Override
    public void onActivityStopped(Activity activity) {
        ActivityManager.RunningAppProcessInfo info =
                new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // Importance comes from getMyMemoryState for this process; any value other than
        // IMPORTANCE_FOREGROUND counts toward background.
        boolean notForegroundImportance = info.importance != ActivityManager.
                RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        boolean noFocusedView = true;
        for (Session session : SessionRegistry.instance
                .getPendingSessions()) {
            if (session.started && !session.finished) {
                View view = session.getView();
                if (view != null) {
                    if (view.hasWindowFocus()) {
                        noFocusedView = false;
                    }
                    
                }
                
            }
            
        }
        // Both conditions must hold: a stop while the process is at foreground importance, or
        // while a session view is focused, keeps the app marked foreground.
        setBackgrounded(notForegroundImportance && noFocusedView);
        
    }
    
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    
    }
    
    @Override
    public void onActivityDestroyed(Activity activity) {
    
    }
    
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    
    }
    
}
