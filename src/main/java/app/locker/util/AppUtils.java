// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.locker.util;

public class AppUtils {
    public static String toText(byte[] data, byte[] key) {
        return "";
    }
}
