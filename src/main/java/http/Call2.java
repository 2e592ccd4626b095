/*
 * Declares one request exchange, run synchronously or by callback, cancelable and with a timeout;
 * CallFactory creates them.
 */
package http;

import java.io.IOException;

public interface Call2 extends Cloneable {
	Request request();

	Response2 execute() throws IOException;

	void enqueue(Callback responseCallback);

	void cancel();

	boolean isCanceled();

	io.Timeout timeout();

	interface CallFactory {
		Call2 newCall(Request request);
	}

}
