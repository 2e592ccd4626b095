/*
 * Declares a single callback that receives a Throwable reported to the observer.
 */
package app.reactive;

public interface Observer<T> {

    void onError(Throwable e);

}
