/*
 * Builds an AdRepository on demand for the service locator. It wires in the locator's
 * EventRepository and a NetworkProvider for the locator's context.
 */
package com.vungle.warren;

import com.vungle.warren.persistence.EventRepository;

public final class AdRepositoryFactory extends ServiceLocator.ComponentFactory2 {
    public final ServiceLocator serviceLocator;

    public AdRepositoryFactory(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object create() {
        EventRepository eventRepository
                = serviceLocator.resolve(EventRepository.class);
        // The network provider comes from its own getInstance for the context, not from the
        // locator's resolve.
        utility.NetworkProvider networkProvider
                = utility.NetworkProvider.getInstance(serviceLocator.context);
        return new AdRepository(eventRepository, networkProvider);
    }
}
