/*
 * Abstract base class with no members, state or behavior at all.
 */
package app.reactive;

public abstract class AbstractSubscriber {
}
