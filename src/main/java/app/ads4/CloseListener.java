package app.ads4;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface CloseListener {
  /**
   * Called when a close is requested.
   */
  void close();
}
