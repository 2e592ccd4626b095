/*
 * Contract with one method, delete, that returns a boolean result.
 */
package app.lifecycle;

public interface Deletable {
    boolean delete();
}
