// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.util;

public class Checks {
    public static String stringOf(byte[] data, byte[] key) {
        return "";
    }
}
