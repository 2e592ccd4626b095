// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden; its other members hand on to the Kotlin runtime, kotlinx.coroutines and ViewBindings.
package runtime;

public class RuntimeSupport {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
    public static void checkParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
