// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package util;

public class RuntimeSupport {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
    public static String decrypt(byte[] data, byte[] key) {
        return "";
    }
    public static String unscramble(byte[] data, byte[] key) {
        return "";
    }
}
