// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package support;

public class Checks {
    public static String text(byte[] data, byte[] key) {
        return "";
    }
}
