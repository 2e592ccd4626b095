// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package util;

public class Support {
    public static String stringOf(byte[] data, byte[] key) {
        return "";
    }
}
