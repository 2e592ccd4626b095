// Stands for the app's hidden-string helper and returns the empty string, because the strings are hidden.
package util;

public class Decryptor {
    public static String decryptString(byte[] data, byte[] key) {
        return "";
    }
}
