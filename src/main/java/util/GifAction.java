// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package util;

public class GifAction {
    public static String GIFACTION(byte[] data, byte[] key) {
        return "";
    }
}
