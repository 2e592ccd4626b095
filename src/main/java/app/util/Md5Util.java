/*
 * Computes the uppercase hex MD5 of a string's UTF-8 bytes with one shared digest, guarded by a
 * class lock.
 */
package app.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {

    public static final MessageDigest md5Digest;
    public static final char[] HEX_DIGITS;

    static {
        MessageDigest md5 = null;
        try {
            // If MD5 is unavailable, the digest stays null and md5Hex returns "" for every input.
            md5 = MessageDigest.getInstance("md5");
        } catch (NoSuchAlgorithmException ignore) {
        }
        md5Digest = md5;
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    }

    public static String md5Hex(String data) {
        if (md5Digest == null || TextUtils.isEmpty(data)) {
            return "";
        }
        byte[] bytes = data.getBytes(Charset.forName("UTF-8"));
        byte[] digestBytes;
        // The shared digest instance is not thread-safe.
        synchronized (Md5Util.class) {
            digestBytes = md5Digest.digest(bytes);
        }
        if (digestBytes == null || digestBytes.length == 0) {
            return null;
        }
        int length = digestBytes.length;
        // Two hex characters per byte, so a 16-byte MD5 gives 32 characters.
        char[] resultChars = new char[length << 1];
        int index = 0;
        for (byte b : digestBytes) {
            // Masking before the shift avoids sign extension: byte 0xAB is -85, and (b & 0xF0) >>
            // 4 is 10, giving 'A', where b >> 4 would be -6.
            resultChars[index++] = HEX_DIGITS[(b & 0xF0) >> 4];
            resultChars[index++] = HEX_DIGITS[b & 0x0F];
        }
        return new String(resultChars);
    }
}
