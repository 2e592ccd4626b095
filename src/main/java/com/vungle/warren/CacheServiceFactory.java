/*
 * Factory that returns a new CacheService on each create call; the locator argument is not used.
 */
package com.vungle.warren;

public final class CacheServiceFactory extends ServiceLocator.ComponentFactory2 {
    public CacheServiceFactory(ServiceLocator serviceLocator) {
    }

    @Override
    public final Object create() {
        return new utility.CacheService();
    }
}
