/*
 * Forwards each message on the given looper to a listener held only through a weak reference, so
 * the handler does not keep it reachable. Once the listener is collected, messages are dropped.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class MessageHandler extends Handler {

    public final WeakReference<MessageListener> listenerRef;

    public MessageHandler(Looper looper, MessageListener messageListener) {
        super(looper);
        listenerRef = new WeakReference<>(messageListener);
    }

    @Override
    public final void handleMessage(Message message) {
        MessageListener messageListener = listenerRef.get();
        if (messageListener != null && message != null) {
            messageListener.onMessage(message);
        }
    }

    public interface MessageListener {
        void onMessage(Message message);
    }
}
