/*
 * Service locator factory that ignores its container and constructs a fresh PublicSettings on
 * every create.
 */
package com.vungle.warren;

import utility.PublicSettings;

public final class PublicSettingsFactory extends ServiceLocator.BaseFactory {
    public PublicSettingsFactory(ServiceLocator container) {}

    @Override
    public final Object create() {
        return new PublicSettings();
    }
}
