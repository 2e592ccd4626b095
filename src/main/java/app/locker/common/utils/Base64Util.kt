/*
 * Static helpers wrap android.util.Base64 so encoding emits no line breaks and no '=' padding, and
 * decoding takes that same format; a third helper builds random strings of letters and digits.
 */
package app.locker.common.utils

import android.util.Base64
import androidx.annotation.Keep
import java.util.Random

class Base64Util {

    companion object {

        @Keep
        @JvmStatic
        fun decodeBase64(input: String): ByteArray {
            return Base64.decode(input, Base64.NO_WRAP or Base64.NO_PADDING)
        }

        @Keep
        @JvmStatic
        fun encodeBase64(input: ByteArray): String {
            return Base64.encodeToString(input, Base64.NO_WRAP or Base64.NO_PADDING)
        }

        @Keep
        @JvmStatic
        fun randomString(length: Int): String {
            val rnd = Random()
            val builder = StringBuilder()
            for(value in 0 until length) {
                // Each position is a digit half the time and otherwise a letter, upper or lower
                // case with equal odds; for example 'a' + 3 gives 'd'.
                val char = if (rnd.nextInt(2) % 2 == 0) {
                    (if (rnd.nextInt(2) % 2 == 0) 'A' else 'a') + rnd.nextInt(26)
                } else {
                    rnd.nextInt(10).toString()
                }
                // The branches give a Char or a String, so toString makes both appendable.
                builder.append(char.toString())
            }
            return builder.toString()
        }
    }
}
