/*
 * Keeps one process-wide monitor that reads the system's default-network state and fans changes
 * out to registered callbacks. The monitor builds a tracker that holds the connectivity service
 * provider, the current connected flag and a system network callback. System events are posted as
 * tasks that update the flag and, on a real change, call the monitor's callback. That callback
 * then notifies a copy of the listener set. register must run after listeners are added, since an
 * empty set skips registration.
 */
package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.util.LazyProvider;
import app.util.Provider;
import app.util.ThreadUtils;

/**
 * Process-wide singleton that tracks whether a default network is available and forwards changes
 * to its listeners.
 */
public final class ConnectivityMonitor {

  /**
   * Volatile so the double-checked lock in getInstance never hands out a half-built monitor.
   */
  public volatile static ConnectivityMonitor instance;

  public boolean registered;

  public final NetworkTracker tracker;
  public final HashSet listeners = new HashSet();

  public static ConnectivityMonitor getInstance(Context context) {
    if (instance == null) {
      synchronized (ConnectivityMonitor.class) {
        if (instance == null) {
          // Uses the application context so the singleton holds no activity.
          instance = new ConnectivityMonitor(context.getApplicationContext());
        }
      }
    }
    return instance;
  }

  public ConnectivityMonitor(Context context) {
    tracker =
      new NetworkTracker(
        new LazyProvider(new ConnectivityServiceProvider(context)),
        new NetworkMonitor.Callback() {
          @Override
          public void onChanged(boolean isConnected) {
            ArrayList copy;
            // Copy the listeners under the lock and notify them outside of it.
            synchronized (ConnectivityMonitor.this) {
              // Notifying a copy lets listeners change the set during callbacks without
              // ConcurrentModificationException; HashSet gives no notification order.
              copy = new ArrayList(listeners);
            }
            Iterator it = copy.iterator();
            while (it.hasNext()) {
              ((NetworkMonitor.Callback) it.next()).onChanged(isConnected);
            }
          }
        });
  }

  public final void register() {
    if (!registered) {
      // With no listeners nothing is registered, and registered stays false so a later call can
      // retry.
      if (!listeners.isEmpty()) {
        NetworkTracker tracker = this.tracker;
        Network activeNetwork = tracker.connectivityProvider.get().getActiveNetwork();
        boolean registered = true;
        // Seeds the flag from the active network so the first callback is compared with the real
        // starting state.
        tracker.connected = activeNetwork != null;
        try {
          tracker.connectivityProvider.get().registerDefaultNetworkCallback(tracker.networkCallback);
        } catch (RuntimeException e) {
          // Registration failed; stay unregistered instead of crashing.
          registered = false;
        }
        this.registered = registered;
      }
    }
  }

  public static final class NetworkTracker {
    public final Provider<ConnectivityManager> connectivityProvider;
    public final NetworkCallbackImpl networkCallback = new NetworkCallbackImpl(this);

    public final NetworkMonitor.Callback listener;

    /**
     * Last known state; NetworkChangeTask reads and writes it on the main thread.
     */
    public boolean connected;

    public NetworkTracker(
        Provider<ConnectivityManager> connectivityProvider, NetworkMonitor.Callback listener) {
      this.connectivityProvider = connectivityProvider;
      this.listener = listener;
    }

    public static final class NetworkCallbackImpl
      extends ConnectivityManager.NetworkCallback {
      final NetworkTracker tracker;

      NetworkCallbackImpl(NetworkTracker tracker) {
        this.tracker = tracker;
      }

      @Override
      public void onAvailable(Network network) {
        // NetworkChangeTask asserts the main thread, so ThreadUtils.post must run it there.
        ThreadUtils.post(new NetworkChangeTask(this, true));
      }

      @Override
      public void onLost(Network network) {
        ThreadUtils.post(new NetworkChangeTask(this, false));
      }
    }
  }
}
