package app.json;

import java.io.Closeable;

public final class NullCloseable implements Closeable {

    // Always throws a NullPointerException.
    @Override
    public final void close() {
        throw null;
    }
}
