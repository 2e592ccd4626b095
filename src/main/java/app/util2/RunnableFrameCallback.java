package app.util2;

import android.view.Choreographer;

/**
 * Adapts a Runnable to a Choreographer frame callback. doFrame ignores the frame time.
 */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
 public final Runnable action;

 public RunnableFrameCallback(Runnable action) {
  this.action = action;
 }

 @Override
 public final void doFrame(long frameTimeNanos) {
  action.run();
 }
}
