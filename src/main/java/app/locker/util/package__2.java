// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.locker.util;

public class package__2 {
    public static String extends__3(byte[] data, byte[] key) {
        return "";
    }
}
