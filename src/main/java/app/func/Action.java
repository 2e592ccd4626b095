/*
 * Declares an action interface that has no members of its own.
 */
package app.func;

@FunctionalInterface
public interface Action {
}
