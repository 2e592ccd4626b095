/*
 * Builds an AdRequestBuilder for the service locator. It takes the Android context from the
 * container, resolves the other dependencies from the same locator, and reads the ad config from
 * AppConfig.
 */
package com.vungle.warren;

import app.future.ConfigKey;
import app.future.ContextKey;
import request.AdRequestBuilder;
import utility.AppConfig;

public final class AdRequestBuilderFactory extends ServiceLocator.BaseFactory {
    public final ServiceLocator container;

    public AdRequestBuilderFactory(ServiceLocator container) {
        this.container = container;
    }

    @Override
    public final Object create() {
        AppConfig config = container.get(AppConfig.class);
        return new AdRequestBuilder(container.context, container.get(ContextKey.class), container.get(VungleApiClient.class), config.getAdConfig(), container.get(ConfigKey.class));
    }
}
