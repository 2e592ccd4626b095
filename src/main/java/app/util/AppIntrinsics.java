// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.util;

public class AppIntrinsics {
    public static String buildName(byte[] data, byte[] key) {
        return "";
    }
}
