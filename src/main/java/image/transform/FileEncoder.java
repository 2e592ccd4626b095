package image.transform;

import java.io.File;

/**
 * An interface for encoding data to a file output based on the given options.
 *
 * @param <T> The type of the data that will be encoded.
 */
public interface FileEncoder<T> {
    /**
     * Encodes the given data to the given file and returns
     * True if encoding was successful.
     *
     * @param data    The data to encode.
     * @param file    The File to write the data to.
     * @param options The set of configuration options to apply when encoding.
     */
    boolean encode(T data, File file, Options options);
}
