/*
 * Callback contract with four notifications: trigger, complete, error and cancel.
 */
package app.callback;

public interface ActionListener<T> {
    void onTrigger();

    void onComplete();

    void onError();

    void onCancel();
}
