/*
 * Single-method contract that receives a failure as a Throwable.
 */
package app.reactive;

public interface ErrorObserver<T> {
	public abstract void onError(Throwable e);
}
