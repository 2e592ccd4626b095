/*
 * Supplies one shared ValueCallback instance that casts each received value to Boolean and then
 * discards it.
 */
package app.listener;

import android.webkit.ValueCallback;

public final class EmptyBooleanCallback implements ValueCallback {
    public static final EmptyBooleanCallback INSTANCE = new EmptyBooleanCallback();

    @Override
    public final void onReceiveValue(Object obj) {
        // A value that is not a Boolean makes this cast throw ClassCastException.
        Boolean bool = (Boolean) obj;
        int zero = BrowserHomeFragment.zero;
    }
}
