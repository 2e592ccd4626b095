/*
 * Serializes a ByteBuffer as a braced object that holds its whole backing array, its limit and its
 * position, and rebuilds a buffer from those three values. writeValue emits the fields in a fixed
 * order; createValue does not parse them itself but reads a ClassToken that the registry returns
 * for the ClassToken class, so a filled token must be available there before it is called.
 */
package serialization;

import app.util.Registry;
import f4.TypeIdentified;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class ByteBufferAdapter implements TypeAdapter, TypeIdentified {

    public static final ByteBufferAdapter INSTANCE = new ByteBufferAdapter();

    @Override
    public final void writeValue(
        WriteContext context,
        Object object,
        Object key,
        Type type,
        int inherit) throws IOException {
        ByteBuffer buffer = (ByteBuffer) object;
        // array() returns the entire backing array, not just the bytes between position and limit,
        // and throws for read-only or direct buffers.
        byte[] bs = buffer.array();
        TokenWriter sink = context.writer;
        // 123 and 125 are the character codes of '{' and '}', which frame the fields as one
        // object.
        sink.write(123);
        sink.writeName("array");
        sink.writeBytes(bs);
        sink.writeField(',', "limit", buffer.limit());
        sink.writeField(',', "position", buffer.position());
        sink.write(125);
    }

    @Override
    public final <T> T createValue(
        Registry registry,
        Type type,
        Object object) {
        ClassToken token = registry.get(ClassToken.class, null);
        byte[] bs = null;
        // A missing token fails here with a NullPointerException before any buffer is built.
        Objects.requireNonNull(token);
        bs = token.array;
        // After wrap the limit equals the array length, so the saved limit is applied first;
        // position() throws if it is set beyond the current limit.
        ByteBuffer buffer = ByteBuffer.wrap(bs);
        ((Buffer) buffer).limit(token.limit);
        ((Buffer) buffer).position(token.position);
        return (T) buffer;
    }

    @Override
    public final int getTypeId() {
        return 14;
    }

    /** The object framed by {@link #writeValue}: the backing array, its limit and position. */
    public static final class ClassToken {
        public byte[] array;
        public int limit;
        public int position;
    }

}
