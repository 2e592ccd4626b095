/*
 * Declares a single delete operation that returns a boolean outcome.
 */
package resources;

public interface Deletable {
    boolean delete();
}
