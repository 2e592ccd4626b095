// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.util;

public class case__2 {
    public static String throws__3(byte[] data, byte[] key) {
        return "";
    }
}
