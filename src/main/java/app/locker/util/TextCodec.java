// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package app.locker.util;

public class TextCodec {
    public static String getText(byte[] data, byte[] key) {
        return "";
    }
}
