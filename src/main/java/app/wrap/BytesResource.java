/*
 * Wraps a byte array as a Resource whose get returns that array and whose size is its length.
 */
package app.wrap;

import java.util.Objects;

import resource.Resource;

public final class BytesResource implements Resource<byte[]> {

    public final byte[] bytes;

    public BytesResource(byte[] bytes) {
        // A null array throws NullPointerException here, so later calls never see null.
        this.bytes = Objects.requireNonNull(bytes, "Argument must not be null");
    }

    @Override
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public final byte[] get() {
        return bytes;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
        // do nothing
    }
}
