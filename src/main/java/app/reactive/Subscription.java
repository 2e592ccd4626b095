/*
 * Contract to cancel a subscription and to query whether that happened.
 */
package app.reactive;

public interface Subscription {
    boolean isUnsubscribed();
    void unsubscribe();
}
