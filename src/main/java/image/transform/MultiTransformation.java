/*
 * Chains several transformations into one. Each runs on the previous one's output in list order,
 * and intermediate resources are recycled once replaced. The cache key, equality and hash all
 * derive from the ordered list.
 */
package image.transform;

import android.content.Context;

import image.engine.Resource;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

public final class MultiTransformation<T> implements Transformation<T> {
    public final List<Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(Transformation<T>... transformations) {
        // Rejects an empty list, so transform always runs at least one step.
        if (transformations.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain "
                    + "at least one Transformation");
        }
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    public Resource<T> transform(Context context, Resource<T> resource, int outWidth,
            int outHeight) {
        Resource<T> previous = resource;
        for (Transformation<T> transformation : transformations) {
            final Resource<T> transformed =
                    transformation.transform(context, previous, outWidth, outHeight);
            // Frees only intermediates, never the caller's original and never a resource a step
            // returned unchanged. E.g. t1 turns R into X, with R kept; then t2 turns X into Y, and
            // X is recycled.
            if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // MessageDigest is order-sensitive, so the same transformations in another order give a
        // different disk key.
        for (Transformation<?> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }
    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }
    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
