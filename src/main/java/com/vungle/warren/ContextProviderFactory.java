/*
 * Creates a ContextProvider for the service locator, wrapping the ContextKey dependency resolved
 * from that same locator.
 */
package com.vungle.warren;

import app.future.ContextKey;
import app.future.ContextProvider;

public final class ContextProviderFactory extends ServiceLocator.BaseFactory {
    public final ServiceLocator container;

    public ContextProviderFactory(ServiceLocator container) {
        this.container = container;
    }

    @Override
    public final Object create() {
        return new ContextProvider(container.get(ContextKey.class));
    }
}
