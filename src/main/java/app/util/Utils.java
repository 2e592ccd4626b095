// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.util;

public class Utils {
    public static String decodeText(byte[] data, byte[] key) {
        return "";
    }
}
