/*
 * Lets Glide re-read ByteBuffer data: the nested factory wraps the given buffer, and rewindAndGet
 * moves its position back to zero and returns that same buffer, so each read starts from the
 * beginning while the limit stays as it was.
 */
package app.wrap;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements DataRewinder {

    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void cleanup() {
        // do nothing
    }

    @Override
    public final Object rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public static final class Factory implements DataRewinder.Factory {

        @Override
        public final DataRewinder build(Object data) {
            // Data that is not a ByteBuffer fails here with ClassCastException.
            ByteBuffer buffer = (ByteBuffer) data;
            return new ByteBufferFetcher(buffer);
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
