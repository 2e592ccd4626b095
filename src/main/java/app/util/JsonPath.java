/*
 * Represents a position in a parsed JSON tree as a chain of links back to the root, with depth 0
 * at the root. toString renders text such as $.items[2].name from the chain and caches it. Because
 * key and parent are final, the cached text stays valid even when value or type change.
 */
package app.util;

import java.lang.reflect.Type;

public final class JsonPath {
    public final int depth;
    public final JsonPath parent;
    /**
     * Marked transient, so the cached text is left out of Java serialization.
     */
    public transient String cachedString;
    public final Object key;
    public Type type;
    public Object value;

    public JsonPath(JsonPath parent, Object value, Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    @Override
    public final String toString() {
        if (cachedString == null) {
            if (parent == null) {
                cachedString = "$";
            } else if (key instanceof Integer) {
                cachedString = parent.toString() + "[" + key + "]";
            } else {
                cachedString = parent.toString() + "." + key;
            }
        }
        return cachedString;
    }
}
