package image.transform;

import android.content.Context;

import image.engine.Resource;

public interface Transformation<T> extends Key {
    /**
     * Transforms a given resource of the given data type to a new
     * resource represented by the same data type, of the given
     * dimensions.
     *
     * @param resource The resource to transform.
     * @param outWidth The ideal width of the transformed resource.
     * @param outHeight The ideal height of the transformed resource.
     */
    Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight);
}
