// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package runtime;

public class RuntimeSupport {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
