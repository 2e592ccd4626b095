/*
 * Holds the option values set for one load, keyed by Option, and feeds them into disk cache keys,
 * equality and hashing.
 */
package image.transform;

import app.collection.ArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {

	public final ArrayMap<Option, Object> values = new ArrayMap<>();

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		for (int i = 0; i < values.size(); i++) {
			Option option = values.keyAt(i);
			Object value = values.valueAt(i);

			Option.CacheKeyUpdater updater = option.updater;
			// The key bytes are computed once and kept on the Option itself, so later digests
			// reuse them.
			if (option.cachedKeyBytes == null) {
				option.cachedKeyBytes = option.key.getBytes(Key.CHARSET);
			}
			updater.update(option.cachedKeyBytes, value, messageDigest);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof Options) {
			Options other = (Options) o;
			return values.equals(other.values);
		}
		return false;
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	public <T> T get(Option<T> option) {
		// containsKey separates a stored null, which is returned as null, from an absent option,
		// which falls back to its default value.
		return values.containsKey(option) ? (T) values.getOrDefault(option, /*defaultValue*/ null) : option.value;
	}

	@Override
	public String toString() {
		return "Options{" + "values=" + values +'}';
	}

	public void putAll(Options other) {
		// Incoming entries replace existing ones whose Option has the same key string.
		values.putAll(other.values);
	}
}
