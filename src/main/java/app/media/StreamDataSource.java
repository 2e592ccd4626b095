/*
 * Adapts a seekable ExifReader.ReadStream to MediaDataSource by tracking where the stream
 * currently sits. Sequential reads skip seeking, and the size is reported as unknown (-1).
 */
package app.media;

import android.media.MediaDataSource;

import java.io.IOException;

public final class StreamDataSource extends MediaDataSource {
    private final ExifReader.ReadStream stream;
    /**
     * Holds -1 after a failed read, which forces a seek on the next call.
     */
    private long position;

    public StreamDataSource(ExifReader.ReadStream readStream) {
        this.stream = readStream;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (size == 0) {
            return 0;
        }
        if (position < 0) {
            return -1;
        }
        try {
            long current = this.position;
            if (current != position) {
                // Rejects targets at or past the end. With current at 100 and 50 bytes available,
                // position 150 returns -1.
                if (current >= 0 && position >= ((long) this.stream.available()) + current) {
                    return -1;
                }
                this.stream.seek(position);
                this.position = position;
            }
            // Clamps the read so it never asks for more than remains.
            if (size > this.stream.available()) {
                size = this.stream.available();
            }
            int read = this.stream.read(buffer, offset, size);
            if (read >= 0) {
                this.position += (long) read;
                return read;
            }
        } catch (IOException ignored) {
        }
        // An IOException or a negative read lands here and resets the tracked position.
        this.position = -1;
        return -1;
    }

    @Override
    public final long getSize() throws IOException {
        return -1;
    }

    @Override
    public final void close() throws IOException {
    }
}
