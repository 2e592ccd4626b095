/*
 * Turns timestamps and byte counts into display strings. formatDateTime delegates to Android
 * DateUtils. formatDate reuses one SimpleDateFormat and one Calendar held in the companion, so its
 * calls share that state. formatFileSize scales bytes by powers of 1024, passes the result to
 * formatDecimal and adds a unit suffix.
 */
package app.googledrive.auth

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import app.locker.util.StringCipher
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateFormatUtil {

    companion object {
        /**
         * The pattern is decoded once, when the companion initializes, and is reused by every
         * formatDate call.
         */
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat(StringCipher.decode(byteArrayOf(), byteArrayOf()))
        /**
         * Every formatDate call sets this instance's time, and nothing resets it between calls.
         */
        val calendar = Calendar.getInstance()

        fun formatDateTime(context: Context, time: Long): String {
            // FORMAT_NO_NOON and FORMAT_NO_MIDNIGHT keep 12:00 and 00:00 printed as clock times
            // rather than words.
            val flags = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or
                    DateUtils.FORMAT_NO_NOON or DateUtils.FORMAT_NO_MIDNIGHT
            // A 10-digit timestamp is taken as seconds and converted to milliseconds
            val times = if (time.toString().length == 10) time * 1000 else time
            return DateUtils.formatDateTime(context, times, flags)
        }

        /**
         * Clears hour, minute and second in the default time zone, while the milliseconds of the
         * current instant are kept.
         */
        fun getStartOfToday(): Date {
            val c = Calendar.getInstance()
            c.time = Date()
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            return c.time
        }

        /**
         * A null input returns the decoded placeholder without touching the shared calendar.
         */
        fun formatDate(dateMillis: Long?): String {
            if (dateMillis == null) return StringCipher.decode(byteArrayOf(), byteArrayOf())

            calendar.setTimeInMillis(dateMillis)
            return dateFormat.format(calendar.time)
        }

        /**
         * Null, zero and negative inputs return a decoded fallback. For other inputs, the pattern
         * is one decoded piece plus two more that the loop appends.
         */
        fun formatDecimal(size1: Float?): String {
            if (size1 == null || size1 <= 0)
                return StringCipher.decode(byteArrayOf(), byteArrayOf())
            val sb = StringBuilder(StringCipher.decode(byteArrayOf(), byteArrayOf()))
            for (i in 0 until 2)
                sb.append(StringCipher.decode(byteArrayOf(), byteArrayOf()))

            val format = DecimalFormat(sb.toString())

            return format.format(size1).toString()
        }



        /**
         * Picks the first unit whose scaled value is below 1024. For 1536 bytes, kb is 1.5, so the
         * result is formatDecimal(1.5) plus the kb suffix. For 500 bytes, kb is about 0.49, so it
         * returns formatDecimal(500) with no suffix.
         */
        fun formatFileSize(fullSize: Long?): String {
            if (fullSize == null || fullSize <= 0)
                return StringCipher.decode(byteArrayOf(), byteArrayOf())
            try {
                val kb = (fullSize / 1024f)
                if (kb < 1) return "${formatDecimal(fullSize.toFloat())}"
                if (kb < 1024) {
                    val size1 = fullSize / 1024f
                    return "${formatDecimal(size1)}${StringCipher.decode(byteArrayOf(), byteArrayOf())}"
                }
                val mb = (fullSize / 1024f / 1024f)
                if (mb < 1024) {
                    val size1 = fullSize / 1024f / 1024f
                    return "${formatDecimal(size1)}${StringCipher.decode(byteArrayOf(), byteArrayOf())}"
                }
                val gb = (fullSize / 1024f / 1024f / 1024f)
                if (gb < 1024) {
                    val size1 = fullSize / 1024f / 1024f / 1024f
                    return "${formatDecimal(size1)}${StringCipher.decode(byteArrayOf(), byteArrayOf())}"
                }
                val tb = (fullSize / 1024f / 1024f / 1024f / 1024f)
                if (tb < 1024) {
                    val size1 = fullSize / 1024f / 1024f / 1024f / 1024f
                    return "${formatDecimal(size1)}${StringCipher.decode(byteArrayOf(), byteArrayOf())}"
                }
            } catch (ex: Throwable) {
                // Any exception while scaling or formatting yields the decoded fallback.
                return StringCipher.decode(byteArrayOf(), byteArrayOf())
            }

            // Reached only at 1024 tb or more, and prints the raw byte count without a suffix.
            return formatDecimal(fullSize.toFloat())
        }
    }




}
