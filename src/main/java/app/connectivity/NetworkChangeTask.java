/*
 * Applies one available or lost network event to the tracker on the main thread. It calls the
 * tracker's listener only when the state really flips.
 */
package app.connectivity;

import app.util.ThreadUtils;

public final class NetworkChangeTask implements Runnable {
  public final ConnectivityMonitor.NetworkTracker.NetworkCallbackImpl tracker;
  public final boolean isConnected;

  public NetworkChangeTask(
    ConnectivityMonitor.NetworkTracker.NetworkCallbackImpl callback, boolean isConnected) {
    this.tracker = callback;
    this.isConnected = isConnected;
  }

  @Override
  public void run() {
    ThreadUtils.assertMainThread();
    ConnectivityMonitor.NetworkTracker networkTracker = tracker.tracker;
    boolean wasConnected = networkTracker.connected;
    networkTracker.connected = isConnected;
    // Repeated events are filtered: true then false notifies false, and a second false notifies
    // nothing.
    if (wasConnected != isConnected) {
      networkTracker.listener.onChanged(isConnected);
    }
  }
}
