package app.future;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The get methods never throw checked exceptions. Failure, interruption and timeout all return
 * null, so a null result cannot be told apart from a computed null.
 */
public final class QuietFuture<T> implements Future<T> {
 public final Future<T> delegate;

 public QuietFuture(Future<T> delegate) {
  this.delegate = delegate;
 }

 /**
  * Waits if necessary for the computation to complete, and then returns its result,
  * or {@code null} if the wait was interrupted or the computation failed.
  */
 @Override
 public final T get() {
  try {
   return delegate.get();
  } catch (InterruptedException e) {
   Thread.currentThread().getName();
   // Restores the interrupt flag so callers up the stack can still see the interruption.
   Thread.currentThread().interrupt();
  } catch (ExecutionException e) {
  }
  return null;
 }

 /**
  * Waits if necessary for at most the given time for the computation to complete, and then retrieves its result, if
  * available; otherwise returns {@code null}.
  *
  * @param timeout the maximum time to wait
  * @param unit    the time unit of the timeout argument
  */
 @Override
 public final T get(long timeout, TimeUnit unit) {
  try {
   return delegate.get(timeout, unit);
  } catch (InterruptedException e) {
   Thread.currentThread().getName();
   Thread.currentThread().interrupt();
  } catch (ExecutionException e) {
  } catch (TimeoutException e) {
   // A timeout returns null without cancelling the delegate, which may keep running.
   Thread.currentThread().getName();
  }
  return null;
 }

 /**
  * Attempts to cancel execution of this task.
  *
  * @param mayInterruptIfRunning true if the thread executing this task should be interrupted; otherwise, in-progress
  *                              tasks are allowed to complete
  */
 @Override
 public final boolean cancel(boolean mayInterruptIfRunning) {
  // Cancel and the status checks pass straight through to the delegate.
  return delegate.cancel(mayInterruptIfRunning);
 }

 /**
  * Returns {@code true} if this task was cancelled before it completed normally.
  */
 @Override
 public final boolean isCancelled() {
  return delegate.isCancelled();
 }

 /**
  * Returns {@code true} if this task completed.
  *
  * <p>Completion may be due to normal termination, an exception, or cancellation -- in all of these cases, this method
  * will return {@code true}.
  */
 @Override
 public final boolean isDone() {
  return delegate.isDone();
 }
}
