/*
 * Captures a generic type argument at runtime from an anonymous subclass. Types are canonicalized
 * through one shared concurrent map, so equal types resolve to a single stored instance.
 */
package app.json;

import reflect.TypeKey;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TypeReference<T> {

    public final Type capturedType;

    public static ConcurrentHashMap typeCache = new ConcurrentHashMap(16, 0.75F, 1);

    // One anonymous subclass is created when the class is loaded.
    static {
        new TypeReference<List<String>>() {};
    }

    public TypeReference() {

        Type superClass = getClass().getGenericSuperclass();

        // Needs a subclass that names a concrete type argument; without one the generic superclass
        // is not a ParameterizedType and the cast throws ClassCastException.
        Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];

        Type cachedType = (Type) typeCache.get(type);
        if (cachedType == null) {
            // putIfAbsent followed by get means racing callers all end up with whichever instance
            // was stored first.
            typeCache.putIfAbsent(type, type);
            cachedType = (Type) typeCache.get(type);
        }

        capturedType = cachedType;
    }

    public static Type canonicalType(TypeKey typeKey) {
        Type canonicalType = (Type) typeCache.get(typeKey);

        if (canonicalType == null) {
            typeCache.putIfAbsent(typeKey, typeKey);
            canonicalType = (Type) typeCache.get(typeKey);
        }

        return canonicalType;
    }

}
