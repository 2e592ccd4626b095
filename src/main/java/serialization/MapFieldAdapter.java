/*
 * Serializes an object by reflectively reading the field named map on its runtime class and
 * passing that value, with the same key, type and inherit arguments, to ValueAdapter.
 */
package serialization;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

/**
 * Writes the value of an object's {@code map} field in place of the object itself.
 */
public final class MapFieldAdapter implements TypeAdapter {

    public static final MapFieldAdapter INSTANCE = new MapFieldAdapter();

    @Override
    public final void writeValue(
        WriteContext context,
        Object object,
        Object key,
        Type type,
        int inherit) throws IOException {
        TokenWriter sink = context.writer;
        ValueAdapter delegate = ValueAdapter.INSTANCE;
        try {
            // getDeclaredField sees only fields declared on the runtime class itself, so a map
            // field inherited from a superclass is not found.
            Field mapField = object.getClass().getDeclaredField("map");
            if (Modifier.isPrivate(mapField.getModifiers())) {
                mapField.setAccessible(true);
            }
            delegate.writeValue(context, mapField.get(object), key, type, inherit);
        } catch (Exception exception) {
            // Any exception, whether from reflection or from the delegate, reports an error to the
            // writer instead of propagating.
            sink.reportError();
        }
    }

}
