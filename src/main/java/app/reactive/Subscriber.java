package app.reactive;

import app.subscription.CompositeSubscription;

public abstract class Subscriber<T> implements ErrorObserver<T>, Subscription {
	
	public final Subscriber<?> parent = null;
	public final CompositeSubscription subscriptions = new CompositeSubscription();
	
	/**
	 * Long.MIN_VALUE marks that no amount was recorded; setProducer then requests Long.MAX_VALUE.
	 */
	public long requested = Long.MIN_VALUE;

	/**
	 * Hands the producer to the parent while nothing has been requested, otherwise requests
	 * the recorded amount from it (everything if no amount was set).
	 *
	 * @param p
	 *            the producer to set
	 */
	public void setProducer(Producer p) {
		long toRequest;
		boolean passToSubscriber = false;
		// requested and parent are read under the lock; the producer is called after release, so
		// request runs without this monitor held.
		synchronized (this) {
			toRequest = requested;
			if (parent != null) {
				// nothing requested yet, so the parent takes the producer
				if (toRequest == Long.MIN_VALUE) {
					passToSubscriber = true;
				}
			}
		}
		// do after releasing lock
		if (passToSubscriber) {
			parent.setProducer(p);
		} else {
			if (toRequest == Long.MIN_VALUE) {
				p.request(Long.MAX_VALUE);
			} else {
				p.request(toRequest);
			}
		}
	}
	
	@Override
	public final boolean isUnsubscribed() {
		return subscriptions.unsubscribed;
	}

	@Override
	public final void unsubscribe() {
		subscriptions.unsubscribe();
	}
}
