package image.transform;

import java.io.IOException;

/**
 * @param <T> Data type.
 * @param <Z> Resource type.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns {@code true} if this decoder can decode the given data with the given options.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given data into a {@link image.engine.Resource}.
     *
     * @param source The model object to be decoded.
     * @param width The required target width of the returned {@link image.engine.Resource}.
     *              Note if a {@link image.transform.Transformation} scales the size this will be different from the
     *              input width
     * @param height The required target height of the returned {@link image.engine.Resource}.
     *               Note if a {@link image.transform.Transformation} scales the size this will be different from the
     *               input height
     * @param options The options configuring this decode call.
     */
    image.engine.Resource<Z> decode(T source, int width, int height, Options options)
            throws IOException;
}
