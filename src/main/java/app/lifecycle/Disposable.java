/*
 * Contract with one method, dispose, that takes no arguments and returns nothing.
 */
package app.lifecycle;

public interface Disposable {
    void dispose();
}
