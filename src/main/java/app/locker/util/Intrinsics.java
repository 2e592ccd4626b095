// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.locker.util;

public class Intrinsics {
    public static String combine(byte[] data, byte[] key) {
        return "";
    }
    public static String decodeString(byte[] data, byte[] key) {
        return "";
    }
}
