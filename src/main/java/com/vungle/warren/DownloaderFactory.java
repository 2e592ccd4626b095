/*
 * Creates an AssetDownloader from the locator's ContextKey, an EmptyStateView built on that same
 * key, and a CachePolicy that combines the key with the locator's Dispatchers.
 */
package com.vungle.warren;

import com.vungle.warren.downloader.AssetDownloader;
import app.future.ContextKey;
import serialization.EmptyStateView;

import java.util.concurrent.TimeUnit;

public final class DownloaderFactory extends ServiceLocator.ComponentFactory2 {
    public final ServiceLocator serviceLocator;

    public DownloaderFactory(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final Object create() {
        ContextKey contextKey
                = serviceLocator.resolve(ContextKey.class);
        EmptyStateView vgifConverter = new EmptyStateView(contextKey);
        // The last argument is 90 days in milliseconds, 7,776,000,000.
        return new AssetDownloader(contextKey,
                vgifConverter,
                new CachePolicy(contextKey, serviceLocator.
                                         resolve(Dispatchers.class)),
                TimeUnit.DAYS.toMillis(90));
    }
}
