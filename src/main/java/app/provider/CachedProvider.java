/*
 * Abstract generic subclass of RxPlugins whose constructor accepts an RxPlugins.Transformer
 * argument.
 */
package app.provider;

import app.reactive.RxPlugins;

public abstract class CachedProvider<T> extends RxPlugins<T> {
    public CachedProvider(RxPlugins.Transformer<T> transformer) {
    }
}
