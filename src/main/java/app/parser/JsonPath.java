/*
 * Linked chain of path nodes from a value back to the root: each node holds its parent, its key,
 * its depth and a value with an optional type. `toString` renders the chain as a path expression
 * and caches the result.
 */
package app.parser;

import java.lang.reflect.Type;

public final class JsonPath {
    public final JsonPath parent;
    public final int depth;

    public transient String cachedString;

    public final Object key;

    public Type type;
    public Object value;

    public JsonPath(final JsonPath parent, final Object value, final Object key) {
        this.parent = parent;
        this.value = value;
        this.key = key;
        // Depth counts steps from the root, which is 0; the child of a root has depth 1.
        this.depth = parent == null ? 0 : parent.depth + 1;
    }

    @Override
    public final String toString() {
        // The text depends only on the final `parent` and `key`, so a computed string stays valid
        // for the node's lifetime; root → "a" → 0 renders as "$.a[0]".
        if (this.cachedString == null) {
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
