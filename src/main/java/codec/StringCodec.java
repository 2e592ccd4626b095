// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package codec;

public class StringCodec {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
