package app.reactive;

import app.functions.Action1;
import app.functions.Operator;
import app.geometry.Default;
import app.geometry.PluginRegistry;
import app.geometry.Shape;

public class RxPlugins<T> {
	public static final Shape plugin;
	static {
		PluginRegistry registry = PluginRegistry.instance;
		// Install the configured plugin, or the default one, if none is set yet.
		if (registry.ref.get() == null) {
			Object instance = PluginRegistry.loadPlugin(Shape.class, System.getProperties());
			if (instance == null) {
				// compareAndSet leaves a plugin that another thread set first untouched.
				registry.ref.compareAndSet(null, Default.instance);
			} else {
				registry.ref.compareAndSet(null, (Shape) instance);
			}
		}
		// Reads whichever plugin won; later changes to the registry are not seen here.
		plugin = registry.ref.get();
	}

	/**
	 * Action that receives a {@link Subscriber}.
	 */
	public interface SubscriberFunction<T> extends Action1<Subscriber<? super T>> {
	}

	/**
	 * Turns a {@link Subscriber} of {@code R} into a {@link Subscriber} of {@code T}.
	 */
	public interface OperatorHook<R, T> extends Operator<Subscriber<? super R>, Subscriber<? super T>> {
	}
}
