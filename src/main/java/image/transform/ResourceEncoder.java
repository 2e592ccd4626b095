/*
 * File encoder for resources that also picks an encode strategy from options.
 */
package image.transform;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder<T> extends FileEncoder<image.engine.Resource<T>> {
    EncodeStrategy getEncodeStrategy(Options options);
}
