/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package app.reactive;

public abstract class Subscriptions {
}
