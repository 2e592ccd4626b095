/*
 * Cache settings where only the enabled flag comes from the builder. The byte limits are fixed: 50
 * MiB minimum (52,428,800 bytes), 51 MiB threshold and 100 MiB maximum (104,857,600 bytes).
 */
package com.vungle.warren;

public final class ConfigSnapshot {
    public final boolean enabled;
    public final long minCacheBytes;
    public final long maxCacheBytes;
    public final long cacheThresholdBytes;

    public ConfigSnapshot(CacheConfigBuilder builder) {
        minCacheBytes = 50 * 1024 * 1024L;
        cacheThresholdBytes = 51 * 1024 * 1024L;
        enabled = builder.enabled;
        maxCacheBytes = 100 * 1024 * 1024L;
    }

    public static final class CacheConfigBuilder {
        public boolean enabled;

        public final ConfigSnapshot build() {
            return new ConfigSnapshot(this);
        }
    }
}
