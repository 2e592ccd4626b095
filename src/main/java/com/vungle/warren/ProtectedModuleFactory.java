/*
 * Factory that returns a new ProtectedModule on each create call; the locator argument is not
 * used.
 */
package com.vungle.warren;

public final class ProtectedModuleFactory extends ServiceLocator.ComponentFactory2 {

    public ProtectedModuleFactory(ServiceLocator serviceLocator) {
    }

    @Override
    public final Object create() {
        return new ProtectedModule();
    }
}
