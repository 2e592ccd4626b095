package app.connectivity;

/**
 * Receives the start, stop and destroy events of a host lifecycle.
 */
public interface LifecycleObserver {
  void onStart();

  void onStop();

  void onDestroy();
}
