package image.transform;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An option identified by a string key, with a default value and an updater that
 * adds the option's value to a disk cache key.
 *
 * @param <T> The type of the option.
 */
public final class Option<T> {

    public final T value;

    public final String key;

    public final CacheKeyUpdater<T> updater;

    /** Bytes of {@link #key}, filled in when first needed. */
    public volatile byte[] cachedKeyBytes;

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public void update(
                        byte[] keyBytes, Object value, MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public static <T> Option<T> empty(String key) {
        return new Option<T>(key, /*value=*/ null, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    public static <T> Option<T> memory(String key, final T value) {
        return new Option<>(key, value, (CacheKeyUpdater<T>) EMPTY_UPDATER);
    }

    /**
     * An interface for updating disk cache keys with for option objects.
     *
     * @param <T> The type of data this cache key will be updated with.
     */
    public interface CacheKeyUpdater<T> {
        void update(
                byte[] keyBytes,
                T value,
                MessageDigest messageDigest);
    }
}
