// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package support;

public class AppRuntime {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
