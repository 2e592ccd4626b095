/*
 * Creates the EventRepository for the service locator from the container's context, the job
 * executor resolved from the locator, and the settings and clock that AppConfig provides.
 */
package com.vungle.warren;

import com.vungle.warren.persistence.EventRepository;

import app.future.JobExecutorKey;
import utility.AppConfig;

public final class PersistenceFactory extends ServiceLocator.BaseFactory {
    public final ServiceLocator container;

    public PersistenceFactory(ServiceLocator container) {
        this.container = container;
    }

    @Override
    public final Object create() {
        AppConfig config = this.container.get(AppConfig.class);
        return new EventRepository(this.container.context, this.container.get(JobExecutorKey.class), config.getSettings(), config.getClock());
    }
}
