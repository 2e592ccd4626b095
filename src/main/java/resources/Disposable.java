/*
 * Declares a single dispose operation that takes no arguments and returns nothing.
 */
package resources;

public interface Disposable {
    void dispose();
}
