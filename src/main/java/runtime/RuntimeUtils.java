// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package runtime;

public class RuntimeUtils {
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
