package image.transform;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An object that can add its identifying information to a cache key.
 */
public interface Key {
    /**
     * Charset used to convert strings to bytes.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    /**
     * Adds all uniquely identifying information to the given digest.
     *
     * @param messageDigest The digest to update.
     */
    void updateDiskCacheKey(MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
