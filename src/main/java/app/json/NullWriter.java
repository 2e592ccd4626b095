package app.json;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class NullWriter implements Closeable, Flushable {

    // Always throws a NullPointerException.
    @Override
    public final void close() throws IOException {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final void flush() throws IOException {
        throw null;
    }
}
