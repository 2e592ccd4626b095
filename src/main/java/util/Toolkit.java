// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package util;

public class Toolkit {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
